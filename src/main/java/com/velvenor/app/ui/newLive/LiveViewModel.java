package com.velvenor.app.ui.newLive;

import androidx.lifecycle.LiveData;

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

import d.p.a0;
import d.p.s;

import java.util.List;

/**
 * Holds the live channel list and the short EPG streams, each driven by a string trigger.
 */
public class LiveViewModel extends a0 {
    public AppPrefs settingsStore;
    public ContentDao channelRepository;
    public LiveCategoriesModel liveCategories;
    public LiveData<List<ChannelModel>> channelsLiveData;
    public s<String> channelIdTrigger = new s<>();
    public EpgRepository apiService;
    public boolean refreshing = false;
    public LiveData<Resource<Epg>> epgLiveData;
    public s<String> epgIdTrigger = new s<>();
    public s<String> shortEpgTrigger = new s<>();

    public LiveViewModel(AppPrefs settingsStore, ContentDao tvResponseRepository, EpgRepository apiService) {
        // channelsLiveData is derived from channelIdTrigger through ChannelsByCategoryFunction,
        // which receives this view model.
        this.channelsLiveData = d.m.a.c(channelIdTrigger, new ChannelsByCategoryFunction(LiveViewModel.this));
        // apiService and settingsStore are read when apply runs, not here, so they are assigned
        // below; nothing may emit on epgIdTrigger before the constructor ends.
        this.epgLiveData = d.m.a.c(epgIdTrigger, new d.c.a.c.a() {
            @Override
            public Object apply(Object input) {
                return LiveViewModel.this.apiService.loadEpg
                        (LiveViewModel.this.settingsStore.getRemoteBaseUrl() + "/api/mobile/get-short-epg-streams?", (String) input,
                                new RequestBody
                                        (LiveViewModel.this.settingsStore.getActiveCode(), AppIdentity.cachedDeviceId, AppIdentity.deviceId, "Samplebox1", "android-box", null, null));
            }
        });
        d.m.a.c(shortEpgTrigger, new d.c.a.c.a() {
            @Override
            public Object apply(Object input) {
                return LiveViewModel.this.apiService.loadEpg
                        (LiveViewModel.this.settingsStore.getRemoteBaseUrl() + "/api/mobile/get-short-epg-streams?", (String) input,
                                new RequestBody
                                        (LiveViewModel.this.settingsStore.getActiveCode(), AppIdentity.cachedDeviceId, AppIdentity.deviceId, "Samplebox1", "android-box", null, null));
            }
        });
        this.apiService = apiService;
        this.settingsStore = settingsStore;
        channelRepository = tvResponseRepository;
        if (settingsStore.getUserName() != null && settingsStore.getPassword() != null) {
            String apiKey = settingsStore.getUserName();
            String username = settingsStore.getPassword();

        }
    }


    /**
     * "-1" returns every channel and "-2" the getChannelList result; any other value is passed to
     * searchChannels. A null category throws NullPointerException in the switch.
     */
    public List<ChannelModel> getChannelsByCategory(String category) {
        switch (category) {
            case "-1":
                return channelRepository.getAllChannels();
            case "-2":
                return channelRepository.getChannelList();
            default:
                return channelRepository.searchChannels(category);

        }
    }
}
