/*
 * Chooses which channelRepository query backs a channel list, given a category id string, and
 * returns that query's LiveData unchanged. As a Kotlin Function1 it can be passed wherever a
 * function from String to LiveData is expected.
 */
package app.tv.core.ui.live;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.newLive.LiveViewModel;

import java.util.List;

/**
 * Maps a category id to the DAO's live channel list, as LiveViewModel.getChannelsByCategory does
 * once: "-1" the favourites, "-2" every unlocked channel in number order, else that category.
 */
public class ChannelsByCategoryFunction implements Function1<String, LiveData<List<ChannelModel>>> {
    public final LiveViewModel viewModel;

    public ChannelsByCategoryFunction(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<List<ChannelModel>> invoke(String categoryId) {
        // A switch on a String compares by hashCode and then equals; a null categoryId throws
        // NullPointerException here.
        switch (categoryId) {
            case "-1":
                return viewModel.channelRepository.observeFavoriteChannels();
            case "-2":
                return viewModel.channelRepository.observeUnlockedChannels();
            default:
                // Any other string, empty or unknown, goes to the category query unchanged.
                return viewModel.channelRepository.observeChannelsByCategory(categoryId);
        }
    }
}
