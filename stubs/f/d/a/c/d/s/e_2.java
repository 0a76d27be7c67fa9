// Stand-in for Cast framework OptionsProvider (shrunk name; Play-services Cast is not served, and no cast device exists here).
package f.d.a.c.d.s;

import android.content.Context;

import java.util.List;

public interface e_2 {
    c_2 getCastOptions(Context context);

    List<k_2> getAdditionalSessionProviders(Context context);
}
