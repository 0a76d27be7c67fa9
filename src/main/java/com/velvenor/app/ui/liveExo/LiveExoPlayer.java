/*
 * Builds the two lists and the player view, then lets LiveData drive everything. The category list
 * comes directly from the DAO and the channel list from the view model, each handled by an
 * observer object given this activity. appPrefs and liveExoViewModel expose the injected prefs and
 * the view model to those other classes. selectedCategory, selectedChannel and
 * selectedChannelPosition hold the current choice, and updatePlayer streams selectedChannel using
 * a single player created on first use and released in onDestroy.
 */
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
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import app.ui.liveexo.observers.CategoryListObserver;
import app.ui.liveexo.observers.ChannelListObserver;
import app.util.AppIdentity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Alternative live player: categories and channels side by side and the selected channel playing.
 * The saved channel (pref ChannelID, a stream id here) is restored when the lists arrive.
 */
public class LiveExoPlayer extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public AppPrefs localStorage;
    public LiveExoPlayerViewModel viewModel;
    public AdapterLiveCategories categoryAdapter;
    public AdapterChannelsNewView channelAdapter;
    public LiveCategoriesModel selectedCategory;
    public ChannelModel selectedChannel;
    /**
     * -1 means no channel row has been chosen yet.
     */
    public int selectedChannelPosition = -1;
    public PlayerView playerView;
    public SimpleExoPlayer player;

    public LiveExoPlayer() {
        // Injection runs when the context becomes available, during super.onCreate, so
        // localStorage is set before any stream URL is built.
        addOnContextAvailableListener(context -> ((LiveExoPlayerInjector) generatedComponent()).injectLiveExoPlayer(this));
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the ViewModelProvider in onCreate can build view models
        // whose constructors take dependencies, as LiveExoPlayerViewModel's does.
        return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Scoped to this activity, so the selected category id and its channel list survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(LiveExoPlayerViewModel.class);
        categoryAdapter = new AdapterLiveCategories(this);
        channelAdapter = new AdapterChannelsNewView(this);
        RecyclerView categoriesList = findViewById(R.id.rv_categorySubMenu);
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        categoriesList.setAdapter(categoryAdapter);
        RecyclerView channelsList = findViewById(R.id.rv_channelsSubMenu);
        channelsList.setLayoutManager(new LinearLayoutManager(this));
        channelsList.setAdapter(channelAdapter);
        // Both observers are tied to this activity's lifecycle. channels emits nothing until
        // something sets selectedCategoryId.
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
        // Built once and reused for every channel change. It runs on the main looper, so it must
        // be called from the main thread.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this), new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory()),
                    new DefaultMediaSourceFactory(this), new DefaultLoadControl(), DefaultBandwidthMeter.getSingletonInstance(this), new AnalyticsCollector(Clock.DEFAULT))
                    .setClock(Clock.DEFAULT).setLooper(Looper.getMainLooper()).build();
            playerView.setPlayer(player);
        }
        // The URL is built from the saved server, user name and password at the moment of each
        // switch.
        String url = selectedChannel.getChannelStreamUrl(localStorage.getUrl(), localStorage.getUserName(), localStorage.getPassword());
        // Stopping before prepare ends the old stream so that the new source replaces it.
        player.stop();
        // The data source sends AppIdentity's client id as its user agent.
        player.prepare(new DefaultMediaSourceFactory(new DefaultDataSourceFactory(this, AppIdentity.getClientId()))
                .createMediaSource(MediaItem.fromUri(url)));
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        // Nulling the field after release keeps a later updatePlayer from reusing a released
        // player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
