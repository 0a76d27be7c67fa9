/*
 * Keeps the home tab highlight in step with a ViewPager by passing each newly selected page index
 * to HomeActivity.highlightTab. Scroll progress and scroll-state changes are ignored.
 */
package app.ui.home;

import androidx.viewpager.widget.ViewPager;

import com.velvenor.app.ui.home.HomeActivity;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.highlightTab(position);
    }

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }
}
