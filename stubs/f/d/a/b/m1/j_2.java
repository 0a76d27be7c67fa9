// Shim: shrunk name of ExoPlayer's ErrorMessageProvider (a = getErrorMessage); the player's error
// reaches a(...) as the a0 that carries it.
package f.d.a.b.m1;

import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

import f.d.a.b.a0;

public interface j_2<T extends a0> extends ErrorMessageProvider<ExoPlaybackException> {
    Pair<Integer, String> a(T throwable);

    @SuppressWarnings("unchecked")
    @Override
    default Pair<Integer, String> getErrorMessage(ExoPlaybackException exception) {
        return a((T) new a0(exception));
    }
}
