// Stand-in for androidx.mediarouter MediaRouteButton (mediarouter is not served): the cast button; it has no routes to offer here.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRouteSelector(d.s.d.s selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
    }
}
