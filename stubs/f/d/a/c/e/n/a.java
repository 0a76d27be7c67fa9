// Stand-in for Cast WebImage (shrunk name): an image URL with its size.
package f.d.a.c.e.n;

import android.net.Uri;

public final class a {
    public final Uri url;
    public final int width;
    public final int height;

    public a(Uri url, int width, int height) {
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("width and height must not be negative");
        }
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
