/*
 * Shows the programme guide for one channel that arrives in the launching intent under the key
 * "channel". It loads the channel logo with Glide, shows the channel name, observes the view
 * model's EPG LiveData through an EpgLoadObserver bound to this activity, then starts the load by
 * setting the channel's stream id as text on epgIdTrigger. The activity also implements
 * AdapterEPG's callback interface, which declares no methods.
 */
package com.velvenor.app.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.newLive.LiveViewModel;

import app.prefs.AppPrefs;
import app.ui.guide.EpgLoadObserver;
import app.ui.guide.HiltGuideBaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class GuideActivity extends HiltGuideBaseActivity implements AdapterEPG.EpgCallback {

    /**
     * Scoped to this activity through ViewModelProvider(this), so it survives configuration
     * changes with the activity.
     */
    public LiveViewModel viewModel;

    @BindView(R.id.channelName)
    public TextView channelName;
    @BindView(R.id.date)
    public TextView date_tv;
    @BindView(R.id.channelLogo)
    public ImageView channelLogo;
    @BindView(R.id.epgLoading)
    public ProgressBar epgLoading;
    @BindView(R.id.epg_rv)
    public RecyclerView epg_rv;
    @BindView(R.id.no_content_txt)
    public TextView no_content_txt;

    @Inject
    public AppPrefs helper;

    public ChannelModel channel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hilt fills the injected helper during super.onCreate, so that call must come before
        // helper is read below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide);
        // Binding needs the views from setContentView, so it must follow it.
        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        String username = helper.getUserName();
        String password = helper.getPassword();
        if (getIntent() != null) {
            // The intent must carry a ChannelModel under "channel"; the lines below use it without
            // a null check.
            channel = getIntent().getParcelableExtra("channel");
            // Crops to fill the logo view, shows default_icon until the image loads, caches both
            // source and resized images on disk and loads ahead of normal-priority requests.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide
                    .with(this)
                    .load(channel.getStreamIcon())
                    .apply(options)
                    .into(channelLogo);

            channelName.setText(channel.getName());
            // The observer is bound to this activity's lifecycle, so it only receives EPG results
            // while the activity is started.
            viewModel.epgLiveData.observe(this, new EpgLoadObserver(this));
            // Requesting the channel's id triggers loading of its EPG
            viewModel.epgIdTrigger.setValue(String.valueOf(channel.getStreamId()));
        }



    }
}
