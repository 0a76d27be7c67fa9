// Stand-in for androidx.mediarouter MediaRouteSelector (shrunk name; mediarouter is not served): the control categories of wanted routes.
package d.s.d;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class s {
    public final Bundle bundle;
    public final List<String> controlCategories;

    public s(Bundle bundle, List<String> controlCategories) {
        this.bundle = bundle;
        this.controlCategories = controlCategories == null ? new ArrayList<>() : controlCategories;
    }
}
