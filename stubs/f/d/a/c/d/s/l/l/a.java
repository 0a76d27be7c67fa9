// Stands for Cast framework ExpandedControllerActivity (shrunk name): the full-screen remote control of a cast session.
package f.d.a.c.d.s.l.l;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public abstract class a extends ExpandedControllerActivity {
}
