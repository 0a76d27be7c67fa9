/*
 * Runnable that reads the favorite channels from the player's view model repository and pushes
 * them into the temporary channel adapter, on whatever thread the caller runs it.
 */
package app.live.player.listeners;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads channels from the repository and updates the temp adapter.
 */
public final class ChannelsLoader implements Runnable {

    public final LiveZalPlayer player;

    public ChannelsLoader(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        List<ChannelModel> channels = player.liveViewModel.channelRepository.getFavoriteChannels();
        // The cast requires the repository to return an ArrayList; any other List implementation
        // throws ClassCastException here.
        player.channelsAdapterTemp.updateChannels((ArrayList<ChannelModel>) channels, true);
    }
}
