/*
 * Countdown timer that does all its work when it expires; onTick is empty, so the interval matters
 * only to the base CountDownTimer. On finish it records the channel's stream id as the player's
 * last focused stream. It then moves the EPG trigger to this channel when needed and fills the
 * player's current-channel icon, name and category label.
 */
package app.live.player.listeners;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.newLive.LiveViewModel;

import java.util.Objects;

public class ChannelInfoTimer extends CountDownTimer {
    public final ChannelModel channel;
    public final LiveZalPlayer player;

    public ChannelInfoTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval, ChannelModel model) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.channel = model;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        this.player.lastFocusedStreamId = this.channel.getStreamId();
        // The trigger changes only when EPG2 is enabled, the trigger already has a value, and that
        // value differs from this channel's id. A null trigger value skips the update, and the
        // same channel never retriggers it.
        if (this.player.liveViewModel.epgIdTrigger.getValue() != null && this.player.userPrefs.isEpg2Enabled() && !this.player.liveViewModel.epgIdTrigger.getValue().equals(String.valueOf(this.channel.getStreamId()))) {
            LiveViewModel liveViewModel = this.player.liveViewModel;
            String streamId = String.valueOf(this.channel.getStreamId());
            liveViewModel.epgIdTrigger.setValue(streamId);
        }
        LiveZalPlayer liveZalPlayer = this.player;
        ChannelModel channelModel = this.channel;
        Objects.requireNonNull(liveZalPlayer);
        // Glide shows default_icon while loading, caches every variant on disk and loads at high
        // priority.
        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Glide.with(liveZalPlayer.getApplicationContext()).load(channelModel.getStreamIcon()).apply(options).into(liveZalPlayer.currentChannelIcon);
        liveZalPlayer.currentChannelName.setText(channelModel.getName());
        // The category label comes from the view model's current category, not from the channel.
        liveZalPlayer.currentChannelCat.setText(liveZalPlayer.liveViewModel.liveCategories.getCategoryName());
    }
}
