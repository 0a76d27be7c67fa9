/*
 * Page transformer that shrinks and fades pages as they move away from the center, and hides pages
 * that are fully off screen.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        float minScale = 0.85f;
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // Positions outside [-1, 1] are pages wholly off screen, so they are made invisible.
        if (position < -1 || !(position <= 1)) {
            view.setAlpha(0F);
        } else {
            // Example: position -0.1 gives scale max(0.85, 0.9) = 0.9; any |position| of 0.15 or
            // more bottoms out at 0.85.
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // Pages left of center shift right and pages right of center shift left, pulling
                // them toward the middle as they shrink.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between minScale and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(0.5f+(((scaleFactor - minScale) / (1 - minScale)) * 0.5f));
        }
    }
}
