// Stands for androidx.fragment.app.FragmentPagerAdapter (shrunk name): c() = getCount.
package d.m.c;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class k0 extends FragmentPagerAdapter {
    public k0(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public abstract int c();

    @Override
    public int getCount() {
        return c();
    }
}
