/*
 * Looks up the five views of one EPG row inside the inflated item view by id and assigns each to
 * the matching public field of the holder, cast to its declared type. ButterKnife's
 * findRequiredViewAsType throws when a view is absent or of another type.
 */
package com.velvenor.app.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.new2tourosat.app.R;

public class AdapterEPG$EpgListingViewHolder_ViewBinding implements Unbinder {
  public AdapterEPG$EpgListingViewHolder_ViewBinding(AdapterEPG.EpgListingViewHolder target,
      View source) {
    target.linear_epg_item = Utils.findRequiredViewAsType(source, R.id.linear_epg_item, "field 'linear_epg_item'", ConstraintLayout.class);
    target.epg_name = Utils.findRequiredViewAsType(source, R.id.epg_name, "field 'epg_name'", TextView.class);
    target.epg_time_s = Utils.findRequiredViewAsType(source, R.id.epg_time_s, "field 'epg_time_s'", TextView.class);
    target.epg_time_e = Utils.findRequiredViewAsType(source, R.id.epg_time_e, "field 'epg_time_e'", TextView.class);
    // The view with id is_archive goes into the field timeShift; the quoted text names the field,
    // not the id.
    target.timeShift = Utils.findRequiredViewAsType(source, R.id.is_archive, "field 'timeShift'", ImageView.class);
  }

  /**
   * Empty, so the holder's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
