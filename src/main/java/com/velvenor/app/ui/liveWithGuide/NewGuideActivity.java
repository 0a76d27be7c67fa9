/*
 * Starts a ticking clock and reads the channel from the intent. If there is one, it builds a
 * player for the channel's stream URL and asks LiveViewModel for the EPG by setting the trigger to
 * the channel's stream id. showEpg turns each listing into a guide programme and fills the card.
 * Full-screen state is nothing more than which frame holds playerView, so toggleFullScreen and
 * onBackPressed both read the parent rather than a flag. onDestroy stops the clock and releases
 * the player.
 */
package com.velvenor.app.ui.liveWithGuide;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;
import com.new2tourosat.app.R;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.newLive.LiveViewModel;

import app.di.ui.liveWithGuide.NewGuideActivityInjector;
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
import app.util.AppIdentity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Live player beside a grid guide: plays the channel given in the "channel" extra, lays its
 * programmes out in the guide and shows the running one's title and description, with a clock.
 * A click on the picture toggles full screen; Back leaves full screen first.
 */
public class NewGuideActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public AppPrefs localStorage;
    public ConstraintLayout epgTitleLayout;
    public TextView epg_title;
    public TextView epg_disc;
    public TextView channelName;
    public ProgressBar epgLoading;
    public GuideView guideView;
    public TextView current_time;
    public PlayerView playerView;
    public LinearLayout contentLayout;
    public FrameLayout main_media_frame;
    public FrameLayout full_screen;
    public ProgressBar player_progress;
    public ChannelModel channel;
    public SimpleExoPlayer player;
    /**
     * Reposts itself every second, so it keeps running until onDestroy removes it. current_time
     * must be bound before the first run.
     */
    public final Runnable clock = new Runnable() {
        @Override
        public void run() {
            current_time.setText(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date()));
            current_time.postDelayed(this, 1000);
        }
    };

    public NewGuideActivity() {
        // Injection runs during super.onCreate, so localStorage is ready before the stream URL is
        // built.
        addOnContextAvailableListener(context -> ((NewGuideActivityInjector) generatedComponent()).injectNewGuideActivity(this));
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_live_with_guide);
        ButterKnife.bind(this);
        // The first run shows the time at once, then repeats through the view's queue. It starts
        // even when no channel was passed.
        clock.run();
        channel = getIntent().getParcelableExtra("channel");
        // Without a channel, only the clock runs: no player is built and no guide is requested,
        // which is why onDestroy checks player for null.
        if (channel == null) {
            return;
        }
        channelName.setText(channel.getName());
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this), new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory()),
                new DefaultMediaSourceFactory(this), new DefaultLoadControl(), DefaultBandwidthMeter.getSingletonInstance(this), new AnalyticsCollector(Clock.DEFAULT))
                .setClock(Clock.DEFAULT).setLooper(Looper.getMainLooper()).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner shows only while buffering; the ready, idle and ended states hide
                // it.
                player_progress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        playerView.setPlayer(player);
        // Clicking anywhere on the picture toggles full screen.
        playerView.setOnClickListener(view -> toggleFullScreen());
        String url = channel.getChannelStreamUrl(localStorage.getUrl(), localStorage.getUserName(), localStorage.getPassword());
        player.prepare(new DefaultMediaSourceFactory(new DefaultDataSourceFactory(this, AppIdentity.getClientId()))
                .createMediaSource(MediaItem.fromUri(url)));
        // Playback begins as soon as enough is buffered.
        player.setPlayWhenReady(true);

        LiveViewModel viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        viewModel.epgLiveData.observe(this, this::showEpg);
        // The observer is attached first; the stream id, converted to a string, is the key used to
        // request this channel's guide.
        viewModel.epgIdTrigger.setValue(String.valueOf(channel.getStreamId()));
    }

    /** Loading keeps the spinner; listings fill the guide and the running programme's card. */
    public void showEpg(Resource<Epg> resource) {
        // Only LOADING shows the spinner. An error hides it and leaves the guide and card as they
        // were.
        epgLoading.setVisibility(resource.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        if (resource.status != Resource.Status.SUCCESS) {
            return;
        }
        // One value of now serves the whole pass, and the same value is passed to setPrograms.
        long now = System.currentTimeMillis();
        List<GuideView.Program> programs = new ArrayList<>();
        for (EpgListing listing : resource.data.getEpgListings()) {
            // Strings of epoch seconds: start "3600" and stop "7200" give 3,600,000 to 7,200,000
            // ms.
            long start = Long.parseLong(listing.getStartTimestamp()) * 1000L;
            long end = Long.parseLong(listing.getStopTimestamp()) * 1000L;
            programs.add(new GuideView.Program(listing.getTitle(), start, end));
            // Start is inclusive and end exclusive, so at a boundary the next programme counts as
            // running. If listings overlap, the last match fills the card; if none is running, the
            // card keeps its earlier text.
            if (start <= now && now < end) {
                epg_title.setText(listing.getTitle());
                epg_disc.setText(listing.getDescription());
            }
        }
        guideView.setPrograms(programs, now);
    }

    /** Moves the picture between its frame beside the guide and the full-screen frame. */
    public void toggleFullScreen() {
        // Reading the current parent decides the direction: beside the guide means go to full
        // screen.
        boolean toFull = playerView.getParent() == main_media_frame;
        ((FrameLayout) playerView.getParent()).removeView(playerView);
        (toFull ? full_screen : main_media_frame).addView(playerView, 0);
        // Shows the full-screen frame and hides the guide content, or the reverse. Only the view
        // moves; the same player keeps running.
        full_screen.setVisibility(toFull ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(toFull ? View.GONE : View.VISIBLE);
        // Focus goes back to the picture so that remote keys still reach it after the move.
        playerView.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Back leaves full screen first; only from the normal layout does it close the activity.
        if (playerView.getParent() == full_screen) {
            toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending tick so the clock stops posting. player is null when no channel was
        // given.
        current_time.removeCallbacks(clock);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
