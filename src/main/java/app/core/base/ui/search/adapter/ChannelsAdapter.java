/*
 * Fits channels into the shared search-row base. It tells the base how to get a channel's name and
 * favourite state, and hands a row pick or a favourite toggle to the listener; the search activity
 * passes itself as that listener.
 */
package app.core.base.ui.search.adapter;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.search.AdapterSearch;

import java.util.List;

/** The channels found by a search. */
public final class ChannelsAdapter extends AdapterSearch<ChannelModel> {
    public final ChannelActionListener listener;

    public ChannelsAdapter(List<ChannelModel> items, ChannelActionListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public String nameOf(ChannelModel item) {
        return item.getName();
    }

    @Override
    public boolean isFavorite(ChannelModel item) {
        // Only exactly 1 counts as favourite; 0 or any other value shows as not favourite.
        return item.getFavorite() == 1;
    }

    @Override
    public void onSelected(ChannelModel item) {
        listener.onChannelSelected(item);
    }

    @Override
    public void onFavoriteToggled(ChannelModel item, int position) {
        // The position is passed on so the listener can refresh just that row after changing the
        // favourite.
        listener.toggleChannelFavourite(item, position);
    }

    public interface ChannelActionListener {
        void onChannelSelected(ChannelModel model);

        void toggleChannelFavourite(ChannelModel model, int position);
    }
}
