// Stands for zxing-android-embedded IntentIntegrator (shrunk name): a = ALL_CODE_TYPES, c = the activity,
// d = the extras put on the scan intent, e = the desired formats, f = the capture activity class.
package f.d.f.t.a;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.Collection;
import java.util.Map;

public class a extends IntentIntegrator {
    public static final Collection<String> a = ALL_CODE_TYPES;
    public final Activity c;
    public final Map<String, Object> d;
    public Collection<String> e;
    public Class<?> f;

    @SuppressWarnings("unchecked")
    public a(Activity activity) {
        super(activity);
        c = activity;
        d = (Map<String, Object>) getMoreExtras();
    }
}
