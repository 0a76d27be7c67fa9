package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.updates.LastUpdatesFragment;
import d.m.c.k0;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends k0 {
    /**
     * Page count reported by c(); 5 unless reassigned.
     */
    public int count = 5;

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public int c() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return new LastUpdatesFragment(position);
    }
}
