package com.velvenor.app.ui.liveWithGuide;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;
import com.new2tourosat.app.R;

import app.di.ui.liveWithGuide.NewGuideActivityInjector;
import app.prefs.AppPrefs;

/**
 * Live player beside a grid guide: the views NewGuideActivity_ViewBinding binds, with the
 * preferences the activity component injects before onCreate.
 */
public class NewGuideActivity extends AppCompatActivity {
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

    public NewGuideActivity() {
        addOnContextAvailableListener(context ->
                ((NewGuideActivityInjector) new g.a.a.c.c.a(this).m()).injectNewGuideActivity(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_live_with_guide);
        ButterKnife.bind(this);
    }
}
