/*
 * Binds the search row's linear_channel_item view onto the holder and sends every click on it
 * straight to the holder's play(). It uses a plain click listener, so clicks are not debounced as
 * in the sub-menu bindings, and unbind() releases nothing.
 */
package com.velvenor.app.ui.live.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.new2tourosat.app.R;

import java.util.Objects;

public class AdapterSearch$searchViewHolder_ViewBinding implements Unbinder {
    public AdapterSearch$searchViewHolder_ViewBinding(AdapterSearch.searchViewHolder searchviewholder, View view) {
        LinearLayout linearChannelItem = Utils.castView(Utils.findRequiredView(view, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'"), R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
        Objects.requireNonNull(searchviewholder);
        searchviewholder.linear_channel_item = linearChannelItem;
        linearChannelItem.setOnClickListener(view1 -> searchviewholder.play());
    }

    @Override
    public void unbind() {
    }
}
