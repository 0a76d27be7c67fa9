/*
 * Holds the live-TV screen's data as LiveData streams that trigger values drive. Setting a
 * category id on channelIdTrigger switches channelsLiveData to whatever ChannelsByCategoryFunction
 * returns for it. Setting a value on epgIdTrigger switches epgLiveData to a short-EPG request
 * built from the stored server URL and activation code. The DAO, repository and settings are
 * public fields, so the functions read them when they run. getChannelsByCategory maps the special
 * ids to favourites or to the full list.
 */
package com.velvenor.app.ui.newLive;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.prefs.AppPrefs;
import app.database.dao.ContentDao;
import app.channels.EpgRepository;
import app.tv.core.ui.live.ChannelsByCategoryFunction;
import app.util.AppIdentity;

import com.velvenor.app.data.model.RequestBody;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class LiveViewModel extends ViewModel {
    public AppPrefs settingsStore;
    public ContentDao channelRepository;
    public LiveCategoriesModel liveCategories;
    public LiveData<List<ChannelModel>> channelsLiveData;
    public MutableLiveData<String> channelIdTrigger = new MutableLiveData<>();
    public EpgRepository apiService;
    public boolean refreshing = false;
    public LiveData<Resource<Epg>> epgLiveData;
    public MutableLiveData<String> epgIdTrigger = new MutableLiveData<>();
    public MutableLiveData<String> shortEpgTrigger = new MutableLiveData<>();

    public LiveViewModel(AppPrefs settingsStore, ContentDao channelDao, EpgRepository apiService) {
        // The function receives this view model. switchMap calls it only after channelIdTrigger
        // has a value and channelsLiveData is observed, and it drops the previous source each time
        // a new id arrives.
        this.channelsLiveData = Transformations.switchMap(channelIdTrigger, new ChannelsByCategoryFunction(LiveViewModel.this));
        // apiService and settingsStore are read when invoke runs, not here, so they are assigned
        // below; nothing may emit on epgIdTrigger before the constructor ends.
        this.epgLiveData = Transformations.switchMap(epgIdTrigger, new Function1() {
            @Override
            public Object invoke(Object input) {
                // The URL is the stored base URL plus a fixed path, and the trigger value is
                // passed as the second argument; each new value replaces the previous request's
                // LiveData.
                return LiveViewModel.this.apiService.loadEpg
                        (LiveViewModel.this.settingsStore.getRemoteBaseUrl() + "/api/mobile/get-short-epg-streams?", (String) input,
                                new RequestBody
                                        (LiveViewModel.this.settingsStore.getActiveCode(), AppIdentity.cachedDeviceId, AppIdentity.deviceId, "Samplebox1", "android-box", null, null));
            }
        });
        Transformations.switchMap(shortEpgTrigger, new Function1() {
            @Override
            public Object invoke(Object input) {
                return LiveViewModel.this.apiService.loadEpg
                        (LiveViewModel.this.settingsStore.getRemoteBaseUrl() + "/api/mobile/get-short-epg-streams?", (String) input,
                                new RequestBody
                                        (LiveViewModel.this.settingsStore.getActiveCode(), AppIdentity.cachedDeviceId, AppIdentity.deviceId, "Samplebox1", "android-box", null, null));
            }
        });
        this.apiService = apiService;
        this.settingsStore = settingsStore;
        channelRepository = channelDao;
    }


    /**
     * "-1" returns the favourite channels and "-2" the getChannelList result; any other value is passed to
     * getChannelsByCategory. A null category throws NullPointerException in the switch.
     */
    public List<ChannelModel> getChannelsByCategory(String category) {
        // Matching is exact string equality, so " -1" or "1" fall to the default branch like any
        // ordinary category id.
        switch (category) {
            case "-1":
                return channelRepository.getFavoriteChannels();
            case "-2":
                return channelRepository.getChannelList();
            default:
                return channelRepository.getChannelsByCategory(category);

        }
    }
}
