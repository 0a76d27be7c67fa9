/*
 * Hands every category list emitted by the observed LiveData straight to the player's
 * setCategories, keeping nothing but the player reference it was built with.
 */
package app.live.player.listeners;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.List;

/**
 * Forwards the observed list to the player.
 */
public final class ChannelListObserver implements Observer<List<LiveCategoriesModel>> {

    public final LiveZalPlayer player;

    public ChannelListObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(List<LiveCategoriesModel> categories) {
        player.setCategories(categories);
    }
}
