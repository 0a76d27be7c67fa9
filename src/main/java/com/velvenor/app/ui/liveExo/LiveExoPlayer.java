package com.velvenor.app.ui.liveExo;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.newLive.AdapterChannelsNewView;
import com.velvenor.app.ui.newLive.AdapterLiveCategories;

import app.di.ui.liveExo.LiveExoPlayerInjector;
import app.prefs.AppPrefs;
import f.d.a.b.l1.r;
import f.d.a.b.v0;
import app.ui.liveexo.observers.CategoryListObserver;
import app.ui.liveexo.observers.ChannelListObserver;
import app.util.AppIdentity;

/**
 * Alternative live player: categories and channels side by side and the selected channel playing.
 * The saved channel (pref ChannelID, a stream id here) is restored when the lists arrive.
 */
public class LiveExoPlayer extends AppCompatActivity implements g.a.b.b_2 {
    public final g.a.a.c.c.a componentManager = new g.a.a.c.c.a(this);
    public AppPrefs localStorage;
    public LiveExoPlayerViewModel viewModel;
    public AdapterLiveCategories categoryAdapter;
    public AdapterChannelsNewView channelAdapter;
    public LiveCategoriesModel selectedCategory;
    public ChannelModel selectedChannel;
    public int selectedChannelPosition = -1;
    public PlayerView playerView;
    public v0 player;

    public LiveExoPlayer() {
        addOnContextAvailableListener(context -> ((LiveExoPlayerInjector) m()).injectLiveExoPlayer(this));
    }

    @Override
    public Object m() {
        return componentManager.m();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f.i.a.i.a.b.a.a_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    public AppPrefs appPrefs() {
        return localStorage;
    }

    public LiveExoPlayerViewModel liveExoViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_exo_player);
        playerView = findViewById(R.id.video_view);
        viewModel = new ViewModelProvider(this).get(LiveExoPlayerViewModel.class);
        categoryAdapter = new AdapterLiveCategories(this);
        channelAdapter = new AdapterChannelsNewView(this);
        RecyclerView categoriesList = findViewById(R.id.rv_categorySubMenu);
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        categoriesList.setAdapter(categoryAdapter);
        RecyclerView channelsList = findViewById(R.id.rv_channelsSubMenu);
        channelsList.setLayoutManager(new LinearLayoutManager(this));
        channelsList.setAdapter(channelAdapter);
        viewModel.db.observeLiveCategories().observe(this, new CategoryListObserver(this));
        viewModel.channels.observe(this, new ChannelListObserver(this));
    }

    /**
     * Plays selectedChannel's stream; the media type (HLS or progressive) follows its URL.
     */
    public void updatePlayer() {
        if (selectedChannel == null) {
            return;
        }
        if (player == null) {
            player = new v0(this, new f.d.a.b.z(this), new f.d.a.b.j1.c_2(this, new f.d.a.b.j1.a.d_2()), new f.d.a.b.x(),
                    f.d.a.b.c1.g_2.a, f.d.a.b.l1.p.j(this), new f.d.a.b.z0.a(f.d.a.b.m1.e_2.a), f.d.a.b.m1.e_2.a,
                    Looper.getMainLooper());
            playerView.setPlayer(player);
        }
        String url = selectedChannel.getChannelStreamUrl(localStorage.getUrl(), localStorage.getUserName(), localStorage.getPassword());
        player.stop();
        player.L(new DefaultMediaSourceFactory(new r(this, AppIdentity.getClientId()))
                .createMediaSource(MediaItem.fromUri(url)));
        player.b(true);
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.M();
            player = null;
        }
        super.onDestroy();
    }
}
