/*
 * Turns each new selectedCategoryId into one DAO query and exposes that query's result as
 * channels.
 */
package com.velvenor.app.ui.liveExo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvenor.app.data.model.live.ChannelModel;

import app.database.dao.ContentDao;
import app.repository.LiveSync;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * State of the alternative live player: the selected category id and the channels it lists ("-2"
 * every unlocked channel in number order, "-3" the unlocked favourites, any other id that category).
 */
public class LiveExoPlayerViewModel extends ViewModel {
    public final LiveSync homeRepo;
    public final ContentDao db;
    public final MutableLiveData<String> selectedCategoryId = new MutableLiveData<>();
    public final LiveData<List<ChannelModel>> channels;

    public LiveExoPlayerViewModel(LiveSync homeRepo, ContentDao db) {
        this.homeRepo = homeRepo;
        this.db = db;
        // switchMap drops the previous query's LiveData whenever the id changes, so observers see
        // only the current category. The id is compared with equals, so setting null throws.
        channels = Transformations.switchMap(selectedCategoryId, categoryId -> categoryId.equals("-2")
                ? db.observeUnlockedChannels() : categoryId.equals("-3") ? db.observeFavoriteChannels() : db.observeChannelsByCategory(categoryId));
    }
}
