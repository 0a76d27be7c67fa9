// Stands for Cast framework OptionsProvider (shrunk name).
package f.d.a.c.d.s;

import com.google.android.gms.cast.framework.OptionsProvider;

public interface e_2 extends OptionsProvider {
}
