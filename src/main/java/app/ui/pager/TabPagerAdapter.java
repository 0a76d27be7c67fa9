package app.ui.pager;

import d.m.c.c0;
import d.m.c.k0;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends k0 {
    /**
     * Page count reported by c(); 5 unless reassigned.
     */
    public int count = 5;

    public TabPagerAdapter(c0 fm, int behavior) {
        super(fm, behavior);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public int c() {
        return count;
    }
}
