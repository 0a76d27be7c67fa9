// Stands for androidx.mediarouter MediaRouteSelector (shrunk name): made from its bundle (the control categories)
// as the real selector.
package d.s.d;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

import java.util.List;

public final class s {
    public final MediaRouteSelector selector;

    public s(Bundle bundle, List<String> controlCategories) {
        this.selector = MediaRouteSelector.fromBundle(bundle);
    }
}
