// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager (shrunk name): m() = generatedComponent,
// b(context) = findActivity; a = its FragmentComponentBuilderEntryPoint (n() = fragmentComponentBuilder).
package g.a.a.c.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object m() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        g.a.a.c.a.c_2 n();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return n();
        }
    }
}
