// Stand-in for androidx.databinding.DataBinderMapper (shrunk name; the data-binding runtime is not served here):
// a() = collectDependencies, the mappers of the libraries this one builds on.
package d.k;

import java.util.Collections;
import java.util.List;

public abstract class a {
    public List<a> a() {
        return Collections.emptyList();
    }
}
