// Shim: shrunk name of ExoPlayer's VideoListener under its short method names.
package f.d.a.b.n1;

import com.google.android.exoplayer2.video.VideoListener;

public interface t extends VideoListener {
    /** onVideoSizeChanged */
    default void b(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /** onSurfaceSizeChanged */
    default void J(int width, int height) {
    }

    /** onRenderedFirstFrame */
    default void u() {
    }

    @Override
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        b(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    default void onSurfaceSizeChanged(int width, int height) {
        J(width, height);
    }

    @Override
    default void onRenderedFirstFrame() {
        u();
    }
}
