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
import f.d.a.b.l1.r;
import f.d.a.b.v0;
import app.util.AppIdentity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Live player beside a grid guide: plays the channel given in the "channel" extra, lays its
 * programmes out in the guide and shows the running one's title and description, with a clock.
 * A click on the picture toggles full screen; Back leaves full screen first.
 */
public class NewGuideActivity extends AppCompatActivity implements g.a.b.b_2 {
    public final g.a.a.c.c.a componentManager = new g.a.a.c.c.a(this);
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
    public v0 player;
    public final Runnable clock = new Runnable() {
        @Override
        public void run() {
            current_time.setText(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date()));
            current_time.postDelayed(this, 1000);
        }
    };

    public NewGuideActivity() {
        addOnContextAvailableListener(context -> ((NewGuideActivityInjector) m()).injectNewGuideActivity(this));
    }

    @Override
    public Object m() {
        return componentManager.m();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f.i.a.i.a.b.a.a_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_live_with_guide);
        ButterKnife.bind(this);
        clock.run();
        channel = getIntent().getParcelableExtra("channel");
        if (channel == null) {
            return;
        }
        channelName.setText(channel.getName());
        player = new v0(this, new f.d.a.b.z(this), new f.d.a.b.j1.c_2(this, new f.d.a.b.j1.a.d_2()), new f.d.a.b.x(),
                f.d.a.b.c1.g_2.a, f.d.a.b.l1.p.j(this), new f.d.a.b.z0.a(f.d.a.b.m1.e_2.a), f.d.a.b.m1.e_2.a,
                Looper.getMainLooper());
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                player_progress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        playerView.setPlayer(player);
        playerView.setOnClickListener(view -> toggleFullScreen());
        String url = channel.getChannelStreamUrl(localStorage.getUrl(), localStorage.getUserName(), localStorage.getPassword());
        player.L(new DefaultMediaSourceFactory(new r(this, AppIdentity.getClientId()))
                .createMediaSource(MediaItem.fromUri(url)));
        player.b(true);

        LiveViewModel viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        viewModel.epgLiveData.observe(this, this::showEpg);
        viewModel.epgIdTrigger.setValue(String.valueOf(channel.getStreamId()));
    }

    /** Loading keeps the spinner; listings fill the guide and the running programme's card. */
    public void showEpg(Resource<Epg> resource) {
        epgLoading.setVisibility(resource.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        if (resource.status != Resource.Status.SUCCESS) {
            return;
        }
        long now = System.currentTimeMillis();
        List<GuideView.Program> programs = new ArrayList<>();
        for (EpgListing listing : resource.data.getEpgListings()) {
            long start = Long.parseLong(listing.getStartTimestamp()) * 1000L;
            long end = Long.parseLong(listing.getStopTimestamp()) * 1000L;
            programs.add(new GuideView.Program(listing.getTitle(), start, end));
            if (start <= now && now < end) {
                epg_title.setText(listing.getTitle());
                epg_disc.setText(listing.getDescription());
            }
        }
        guideView.setPrograms(programs, now);
    }

    /** Moves the picture between its frame beside the guide and the full-screen frame. */
    public void toggleFullScreen() {
        boolean toFull = playerView.getParent() == main_media_frame;
        ((FrameLayout) playerView.getParent()).removeView(playerView);
        (toFull ? full_screen : main_media_frame).addView(playerView, 0);
        full_screen.setVisibility(toFull ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(toFull ? View.GONE : View.VISIBLE);
        playerView.requestFocus();
    }

    @Override
    public void onBackPressed() {
        if (playerView.getParent() == full_screen) {
            toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        current_time.removeCallbacks(clock);
        if (player != null) {
            player.M();
        }
        super.onDestroy();
    }
}
