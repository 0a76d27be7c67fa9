// Shim: shrunk name of Glide's RequestBuilder (b = apply, B = into).
package f.c.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class g_2 {
    public final RequestBuilder<Drawable> requestBuilder;

    public g_2(RequestBuilder<Drawable> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    /** apply(options) */
    public g_2 b(f.c.a.p.a options) {
        return new g_2(requestBuilder.apply(options.options));
    }

    /** into(imageView) */
    public void B(ImageView imageView) {
        requestBuilder.into(imageView);
    }
}
