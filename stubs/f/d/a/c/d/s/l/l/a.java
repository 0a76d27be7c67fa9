// Stand-in for Cast framework ExpandedControllerActivity (shrunk name): the full-screen remote control of a cast
// session; with no cast device here it is a plain AppCompat screen.
package f.d.a.c.d.s.l.l;

import androidx.appcompat.app.AppCompatActivity;

public class a extends AppCompatActivity {
}
