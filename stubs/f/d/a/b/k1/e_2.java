// Shim: shrunk name of ExoPlayer's PlayerControlView; d_2 is its VisibilityListener (O = onVisibilityChange).
package f.d.a.b.k1;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerControlView;

public class e_2 extends PlayerControlView {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface d_2 extends PlayerControlView.VisibilityListener {
        void O(int visibility);

        @Override
        default void onVisibilityChange(int visibility) {
            O(visibility);
        }
    }
}
