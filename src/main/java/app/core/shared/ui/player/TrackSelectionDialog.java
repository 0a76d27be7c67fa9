/*
 * When the fragment asks for its dialog, this builds the library's track picker for the first
 * renderer of the wanted type that has any track groups, using the selector given to create(). The
 * fields are set only by create() and are not saved in arguments, so after the fragment is
 * recreated they are null and the dialog closes itself. Every dismissal is forwarded to the
 * optional listener.
 */
package app.core.shared.ui.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

/**
 * The players' track choice: the first audio renderer's tracks, or the first text renderer's
 * (subtitles) tracks, chosen through exoplayer-ui's track selection dialog.
 */
public final class TrackSelectionDialog extends DialogFragment {
    public DefaultTrackSelector trackSelector;
    public DialogInterface.OnDismissListener onDismissListener;
    public boolean subtitlesOnly;

    /**
     * Use this instead of the constructor; the listener may be null.
     */
    public static TrackSelectionDialog create(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener, boolean subtitlesOnly) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        dialog.subtitlesOnly = subtitlesOnly;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getCurrentMappedTrackInfo is null until the selector has chosen tracks for some media.
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        int trackType = subtitlesOnly ? C.TRACK_TYPE_TEXT : C.TRACK_TYPE_AUDIO;
        if (info != null) {
            // With renderers video, audio, text and subtitlesOnly true, renderer 2 is chosen. A
            // renderer of the right type with zero groups is skipped, so the picker never opens on
            // an empty list.
            for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
                if (info.getRendererType(renderer) == trackType && info.getTrackGroups(renderer).length > 0) {
                    return new TrackSelectionDialogBuilder(requireContext(), subtitlesOnly ? "Subtitles" : "Audio", trackSelector, renderer).build();
                }
            }
        }
        // Nothing to choose from (no player yet, or no such track): the dialog closes at once.
        setShowsDialog(false);
        // Allowing state loss lets this close even after the host has saved its state. The base
        // dialog is still returned because this method has to hand back a Dialog.
        dismissAllowingStateLoss();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment finishes its own dismissal first, then the listener gets the same dialog.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
