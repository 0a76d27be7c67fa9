package app.live.player.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes live search result changes and updates the search channel adapter.
 * When the search text is empty, shows an empty list.
 */
public final class SearchResultsObserver implements Observer<List<ChannelModel>> {

    public final LiveZalPlayer player;

    public SearchResultsObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(List<ChannelModel> channels) {
        // channels must not be null, since size() is called first.
        Log.e("alex", String.valueOf(channels.size()));
        if (player.channelsAdapterAlt != null) {
            ArrayList<ChannelModel> currentList;
            if (player.ed_Search.getText().toString().equals("")) {
                currentList = new ArrayList<>();
            } else {
                // The cast requires the emitted list to be an ArrayList. Any other List type
                // throws ClassCastException.
                currentList = (ArrayList<ChannelModel>) channels;
            }
            player.channelsAdapterAlt.updateChannels(currentList, false);
        }
    }
}
