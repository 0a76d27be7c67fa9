// Stand-in for com.hmaserv.guideview.ui.GuideView (a grid programme-guide view; not served by any
// registry): a plain container that lays out the views it is given, enough for the layout that holds it.
package com.hmaserv.guideview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GuideView extends FrameLayout {
    public GuideView(Context context) {
        super(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
