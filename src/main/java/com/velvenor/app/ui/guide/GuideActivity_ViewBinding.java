/*
 * Looks up six views of the guide screen inside the source view by id and assigns each to the
 * matching public field of GuideActivity, cast to its declared type. ButterKnife's
 * findRequiredViewAsType throws when a view is absent or of another type, so the layout must
 * contain all six.
 */
package com.velvenor.app.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.new2tourosat.app.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date, "field 'date_tv'", TextView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channelLogo, "field 'channelLogo'", ImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'channelName'", TextView.class);
    target.epg_rv = Utils.findRequiredViewAsType(source, R.id.epg_rv, "field 'epg_rv'", RecyclerView.class);
    target.epgLoading = Utils.findRequiredViewAsType(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
    target.no_content_txt = Utils.findRequiredViewAsType(source, R.id.no_content_txt, "field 'no_content_txt'", TextView.class);
  }

  /**
   * Empty, so the activity's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
