// Shim: shrunk name of ExoPlayer's Player; p0.a is Player.EventListener under its short method names.
package f.d.a.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface p0 extends Player {
    interface a extends Player.EventListener {
        /** onTimelineChanged(timeline, reason) */
        default void B(w0 timeline, int reason) {
        }

        /** onTimelineChanged(timeline, manifest, reason) */
        default void o(w0 timeline, Object manifest, int reason) {
        }

        /** onTracksChanged */
        default void F(f.d.a.b.h1.r0 trackGroups, f.d.a.b.j1.h_2 trackSelections) {
        }

        /** onPlayerStateChanged */
        default void d(boolean playWhenReady, int playbackState) {
        }

        /** onPlayerError */
        default void s(a0 error) {
        }

        /** onPositionDiscontinuity */
        default void i(int reason) {
        }

        /** onPlaybackParametersChanged */
        default void K(m0 playbackParameters) {
        }

        /** onRepeatModeChanged */
        default void q(int repeatMode) {
        }

        /** onShuffleModeEnabledChanged */
        default void I(boolean shuffleModeEnabled) {
        }

        /** onPlaybackSuppressionReasonChanged */
        default void c(int reason) {
        }

        /** onIsPlayingChanged */
        default void S(boolean isPlaying) {
        }

        /** onLoadingChanged */
        default void f(boolean isLoading) {
        }

        /** onSeekProcessed */
        default void v() {
        }

        @Override
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            F(new f.d.a.b.h1.r0(trackGroups), new f.d.a.b.j1.h_2(trackSelections));
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            d(playWhenReady, playbackState);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            s(new a0(error));
        }

        @Override
        default void onPositionDiscontinuity(int reason) {
            i(reason);
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            K(new m0(playbackParameters));
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            q(repeatMode);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            I(shuffleModeEnabled);
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int reason) {
            c(reason);
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            S(isPlaying);
        }

        @Override
        default void onIsLoadingChanged(boolean isLoading) {
            f(isLoading);
        }

        @Override
        default void onSeekProcessed() {
            v();
        }
    }
}
