/*
 * Pager adapter that reports count pages and builds a LastUpdatesFragment for each position,
 * passing the position in as the page's tab index.
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.updates.LastUpdatesFragment;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page count reported by getCount(); 5 unless reassigned.
     */
    public int count = 5;

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        // The null check runs after super, so a null manager reaches the superclass constructor
        // first.
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so
        // this runs once per page until the fragment is removed.
        return new LastUpdatesFragment(position);
    }
}
