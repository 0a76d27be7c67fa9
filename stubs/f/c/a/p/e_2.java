// Shim: shrunk name of Glide's RequestOptions (c = centerCrop, i = fitCenter, n = placeholder, h = diskCacheStrategy, o = priority).
package f.c.a.p;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class e_2 extends a {
    public e_2 c() {
        options = options.centerCrop();
        return this;
    }

    public e_2 i() {
        options = options.fitCenter();
        return this;
    }

    public e_2 n(int placeholderId) {
        options = options.placeholder(placeholderId);
        return this;
    }

    public e_2 h(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    public e_2 o(Priority priority) {
        options = options.priority(priority);
        return this;
    }
}
