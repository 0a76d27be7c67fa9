// Shim: shrunk name of ExoPlayer's ExoPlaybackException (final there, so this carries the real one).
package f.d.a.b;

import com.google.android.exoplayer2.ExoPlaybackException;

public class a0 extends Exception {
    public final ExoPlaybackException exception;

    public a0(ExoPlaybackException exception) {
        super(exception.getMessage(), exception);
        this.exception = exception;
    }

    @Override
    public String toString() {
        return exception.toString();
    }
}
