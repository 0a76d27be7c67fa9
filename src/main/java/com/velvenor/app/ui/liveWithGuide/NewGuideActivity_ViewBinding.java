/*
 * Binds twelve views of a NewGuideActivity layout into that activity's fields by id. ButterKnife's
 * Utils looks up each view in source and casts it to the field's type. All lookups run once, in
 * order, in the constructor. unbind does nothing, so the fields still hold their views after
 * unbind.
 */
package com.velvenor.app.ui.liveWithGuide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;
import com.new2tourosat.app.R;

import butterknife.internal.Utils;

public class NewGuideActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredView fails with an exception naming the field when the id is absent from source,
   * and castView fails when the view is not of the given class, so a layout missing any of these
   * ids cannot be bound. The string argument only appears in those messages.
   */
  public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
    target.epgTitleLayout = Utils.castView(Utils.findRequiredView(source, R.id.epgTitleLayout, "field 'epgTitleLayout'"), R.id.epgTitleLayout, "field 'epgTitleLayout'", ConstraintLayout.class);
    target.epg_title = Utils.castView(Utils.findRequiredView(source, R.id.epg_title, "field 'epg_title'"), R.id.epg_title, "field 'epg_title'", TextView.class);
    target.epg_disc = Utils.castView(Utils.findRequiredView(source, R.id.epg_disc, "field 'epg_disc'"), R.id.epg_disc, "field 'epg_disc'", TextView.class);
    target.channelName = Utils.castView(Utils.findRequiredView(source, R.id.channelName, "field 'channelName'"), R.id.channelName, "field 'channelName'", TextView.class);
    target.epgLoading = Utils.castView(Utils.findRequiredView(source, R.id.epgLoading, "field 'epgLoading'"), R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
    target.guideView = Utils.castView(Utils.findRequiredView(source, R.id.guideView, "field 'guideView'"), R.id.guideView, "field 'guideView'", GuideView.class);
    target.current_time = Utils.castView(Utils.findRequiredView(source, R.id.current_time, "field 'current_time'"), R.id.current_time, "field 'current_time'", TextView.class);
    // The id is player_view while the field is playerView; the description string names the field.
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.player_view, "field 'playerView'"), R.id.player_view, "field 'playerView'", PlayerView.class);
    target.contentLayout = Utils.castView(Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'"), R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.main_media_frame = Utils.castView(Utils.findRequiredView(source, R.id.main_media_frame, "field 'main_media_frame'"), R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
    target.full_screen = Utils.castView(Utils.findRequiredView(source, R.id.full_screen, "field 'full_screen'"), R.id.full_screen, "field 'full_screen'", FrameLayout.class);
    target.player_progress = Utils.castView(Utils.findRequiredView(source, R.id.player_progress, "field 'player_progress'"), R.id.player_progress, "field 'player_progress'", ProgressBar.class);
  }

  /**
   * Empty: no field is cleared and no listener is removed.
   */
  @Override
  public void unbind() {
  }
}
