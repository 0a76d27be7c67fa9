/*
 * Scroller that makes every scroll it starts last 2000 milliseconds, whatever duration the caller
 * asks for.
 */
package app.ui.pager;

import android.content.Context;
import android.widget.Scroller;

public final class FixedSpeedScroller extends Scroller {
    public final int duration;

    public FixedSpeedScroller(Context context) {
        super(context);
        this.duration = 2000;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is ignored in favor of the fixed field value.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
