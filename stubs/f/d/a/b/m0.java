// Shim: shrunk name of ExoPlayer's PlaybackParameters (final there, so this carries the real one).
package f.d.a.b;

import com.google.android.exoplayer2.PlaybackParameters;

public class m0 {
    public final PlaybackParameters parameters;

    public m0(PlaybackParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "speed=" + parameters.speed + ", pitch=" + parameters.pitch;
    }
}
