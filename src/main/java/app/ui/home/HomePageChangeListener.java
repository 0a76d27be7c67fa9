package app.ui.home;

import androidx.viewpager.widget.ViewPager;

/**
 * Only a selected page is acted on; the scroll callbacks are empty.
 */
public final class HomePageChangeListener implements ViewPager.i_2 {
    public final HomeActivity activity;

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(int position) {
        // The selected page's position highlights its tab.
        this.activity.highlightTab(position);
    }

    public HomePageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
