/*
 * Fills PlayerExo's player-control fields from the inflated player layout, using ButterKnife's
 * lookup and cast helpers. Views that are only stored are found and cast in one expression. Views
 * that also react to taps are kept in the local view, so a debouncing click listener can call the
 * matching PlayerExo method. The listeners call openAudioTracks, openSubtitleTracks,
 * changeAspectRation and openSettings. Any missing id or mismatched widget type makes the helpers
 * throw during construction.
 */
package com.velvenor.app.ui.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.new2tourosat.app.R;

public class PlayerExo_ViewBinding implements Unbinder {
  public PlayerExo_ViewBinding(PlayerExo target, View source) {
    View view;
    // Nested form: findRequiredView throws if the id is absent, and castView throws if the view is
    // not an ImageButton.
    target.exo_play = Utils.castView(Utils.findRequiredView(source, R.id.exo_play, "field 'exo_play'"), R.id.exo_play, "field 'exo_play'", ImageButton.class);
    target.exo_pause = Utils.castView(Utils.findRequiredView(source, R.id.exo_pause, "field 'exo_pause'"), R.id.exo_pause, "field 'exo_pause'", ImageButton.class);
    target.bottomBtn = Utils.castView(Utils.findRequiredView(source, R.id.bottomBtn, "field 'bottomBtn'"), R.id.bottomBtn, "field 'bottomBtn'", ImageButton.class);
    target.topBtn = Utils.castView(Utils.findRequiredView(source, R.id.topBtn, "field 'topBtn'"), R.id.topBtn, "field 'topBtn'", ImageButton.class);
    // This field is typed as MotionLayout, so the layout's motionLayout element must be that class
    // or a subclass.
    target.motionLayout = Utils.castView(Utils.findRequiredView(source, R.id.motionLayout, "field 'motionLayout'"), R.id.motionLayout, "field 'motionLayout'", MotionLayout.class);
    target.liveBtn = Utils.castView(Utils.findRequiredView(source, R.id.liveBtn, "field 'liveBtn'"), R.id.liveBtn, "field 'liveBtn'", ImageButton.class);
    // audioBtn is both stored and clickable, so the view is held in the local to attach the
    // listener after the cast.
    view = Utils.findRequiredView(source, R.id.audioBtn, "field 'audioBtn' and method 'openAudioTracks'");
    target.audioBtn = Utils.castView(view, R.id.audioBtn, "field 'audioBtn'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAudioTracks();
      }
    });
    target.audioTV = Utils.castView(Utils.findRequiredView(source, R.id.audioTV, "field 'audioTV'"), R.id.audioTV, "field 'audioTV'", TextView.class);
    // The audio offset button and its label are bound without a click handler here.
    target.audioOffsetBtn = Utils.castView(Utils.findRequiredView(source, R.id.audioOffsetBtn, "field 'audioOffsetBtn'"), R.id.audioOffsetBtn, "field 'audioOffsetBtn'", ImageButton.class);
    target.audioOffsetTV = Utils.castView(Utils.findRequiredView(source, R.id.audioOffsetTV, "field 'audioOffsetTV'"), R.id.audioOffsetTV, "field 'audioOffsetTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subtitleBtn, "field 'subtitleBtn' and method 'openSubtitleTracks'");
    target.subtitleBtn = Utils.castView(view, R.id.subtitleBtn, "field 'subtitleBtn'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSubtitleTracks();
      }
    });
    target.subtitleTV = Utils.castView(Utils.findRequiredView(source, R.id.subtitleTV, "field 'subtitleTV'"), R.id.subtitleTV, "field 'subtitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.screenFitBtn, "field 'screenFitBtn' and method 'changeAspectRation'");
    target.screenFitBtn = Utils.castView(view, R.id.screenFitBtn, "field 'screenFitBtn'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAspectRation();
      }
    });
    target.screenFitTV = Utils.castView(Utils.findRequiredView(source, R.id.screenFitTV, "field 'screenFitTV'"), R.id.screenFitTV, "field 'screenFitTV'", TextView.class);
    // The timer button is also bound only as a field; no tap handler is wired for it in this
    // binding.
    target.timerBtn = Utils.castView(Utils.findRequiredView(source, R.id.timerBtn, "field 'timerBtn'"), R.id.timerBtn, "field 'timerBtn'", ImageButton.class);
    target.timerTV = Utils.castView(Utils.findRequiredView(source, R.id.timerTV, "field 'timerTV'"), R.id.timerTV, "field 'timerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingsBtn, "field 'settingsBtn' and method 'openSettings'");
    target.settingsBtn = Utils.castView(view, R.id.settingsBtn, "field 'settingsBtn'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    // The two LinearLayout containers are stored, so PlayerExo can reach the grouped tool and
    // control rows.
    target.toolsLayout2 = Utils.castView(Utils.findRequiredView(source, R.id.toolsLayout2, "field 'toolsLayout2'"), R.id.toolsLayout2, "field 'toolsLayout2'", LinearLayout.class);
    target.controlsLayout2 = Utils.castView(Utils.findRequiredView(source, R.id.controlsLayout2, "field 'controlsLayout2'"), R.id.controlsLayout2, "field 'controlsLayout2'", LinearLayout.class);
  }

  /**
   * No references are released; the fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
