/*
 * Feeds the player's channel list into a RecyclerView, showing each channel's three-digit number,
 * name, icon, favourite star and archive marker. A click switches playback through LiveZalPlayer
 * and a long press toggles the favourite flag. Both cast the listener to that player and read its
 * view models, channel list and timers directly. Two fields drive the look of a row:
 * selectedChannel, compared with equals, gets the highlight background, while selectedPosition
 * together with menuType decides which row asks for focus. updateChannels swaps in a new list and
 * keeps or clears selectedPosition before redrawing.
 */
package com.velvenor.app.ui.live.subMenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.new2tourosat.app.R;
import com.sdsmdg.tastytoast.TastyToast;
import app.channels.ChannelFavoriteAddWorker;
import app.channels.ChannelFavoriteRemoveWorker;
import app.channels.EpgRepository;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import app.live.player.listeners.ChannelsLoader;
import app.live.player.listeners.ControlsHideTimer;
import com.velvenor.app.ui.player.listeners.ChannelFocusListener;
import app.util.AppUtilsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

public class AdapterChannels extends RecyclerView.Adapter {
    /**
     * Channel drawn with the highlight background; play() sets it to the clicked row, and null
     * highlights none.
     */
    public ChannelModel selectedChannel;
    public ChannelListener listener;
    public ArrayList<ChannelModel> channels;
    public String menuType = "";
    /**
     * Row index that requests focus on bind; -1, as set by updateChannels, matches no row.
     */
    public int selectedPosition;
    public final Context context;

    public interface ChannelListener {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
    }

    @SuppressLint("NonConstantResourceId")
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_channel_image_item)
        public ImageView img_channel_image_item;
        @BindView(R.id.img_channel_star_item)
        public ImageView img_channel_star_item;
        @BindView(R.id.linear_channel_item)
        public LinearLayout linear_channel_item;
        @BindView(R.id.is_archive)
        public ImageView timeShift;
        @BindView(R.id.tv_channel_name_item)
        public TextView tv_channel_name_item;
        @BindView(R.id.tv_channel_num_item)
        public TextView tv_channel_num_item;

        public ChannelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Needs the binding above to have set linear_channel_item first.
            this.linear_channel_item.setOnFocusChangeListener(new ChannelFocusListener(this));
        }

        @OnLongClick
        public boolean channelFavorite() {
            // A negative adapter position means the holder has no current row, so the long press
            // does nothing but is still reported as consumed.
            if (getAdapterPosition() > -1) {
                ChannelListener channelListener = AdapterChannels.this.listener;
                ChannelModel channelModel = AdapterChannels.this.channels.get(getAdapterPosition());
                int position = getAdapterPosition();
                LiveZalPlayer liveZalPlayer = (LiveZalPlayer) channelListener;
                Objects.requireNonNull(liveZalPlayer);
                if (channelModel.getFavorite() == 1) {
                    TastyToast.makeText(liveZalPlayer, "Channel remove from favorite", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
                    EpgRepository epgRepository = liveZalPlayer.liveViewModel.apiService;
                    Objects.requireNonNull(epgRepository);
                    channelModel.setFavorite(0);
                    new ChannelFavoriteRemoveWorker(epgRepository, channelModel).start();
                    liveZalPlayer.searchViewModel.removeChannelFromFavorites(channelModel);
                    // The row is dropped from the player's channel list only when the player's
                    // current category id is "-1", using the position read before the removal.
                    if (liveZalPlayer.liveViewModel.liveCategories.getCategoryId().equals("-1")) {
                        liveZalPlayer.channels.remove(position);
                    }
                    // This notifies the player's channelsAdapter, which may be another instance
                    // than this adapter.
                    liveZalPlayer.channelsAdapter.notifyDataSetChanged();
                    if (liveZalPlayer.channelsAdapterTemp != null) {
                        // When the player's channelsAdapterTemp is set, ChannelsLoader is posted
                        // to the main looper to run 300 ms later rather than immediately.
                        new Handler(Looper.getMainLooper()).postDelayed(new ChannelsLoader(liveZalPlayer), 300L);
                    }
                } else {
                    TastyToast.makeText(liveZalPlayer, "Channel added to favorite", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
                    EpgRepository epgRepository = liveZalPlayer.liveViewModel.apiService;
                    Objects.requireNonNull(epgRepository);
                    // The model is flagged before the worker starts, so the rebind triggered below
                    // already shows the star.
                    channelModel.setFavorite(1);
                    new ChannelFavoriteAddWorker(epgRepository, channelModel).start();
                    liveZalPlayer.searchViewModel.addChannelToFavorites(channelModel);
                    liveZalPlayer.channelsAdapter.notifyDataSetChanged();
                }
            }
            // Always true, so the long press is consumed and play() does not also run.
            return true;
        }

        @OnClick
        public void play() {
            if (getAdapterPosition() > -1) {
                ChannelListener channelListener = AdapterChannels.this.listener;
                ChannelModel channelModel = AdapterChannels.this.channels.get(getAdapterPosition());
                LiveZalPlayer liveZalPlayer = (LiveZalPlayer) channelListener;
                // Writes the EPG trigger only on mobile with EPG2 enabled, and only when the
                // stream id differs from its current value. getValue() must not be null here.
                if (liveZalPlayer.deviceType.equals("mobile") && liveZalPlayer.userPrefs.isEpg2Enabled() && !liveZalPlayer.liveViewModel.epgIdTrigger.getValue().equals(String.valueOf(channelModel.getStreamId()))) {
                    liveZalPlayer.liveViewModel.epgIdTrigger.setValue(String.valueOf(channelModel.getStreamId()));
                }
                liveZalPlayer.keyHandled = Boolean.TRUE;
                // Cancelling the stored timer before starting a new one leaves only one hide
                // countdown referenced by the player, restarted on every click.
                CountDownTimer countDownTimer = liveZalPlayer.hideTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                liveZalPlayer.hideTimer = new ControlsHideTimer(liveZalPlayer, 8000L, 100L).start();
                // Clicking the channel already playing only reloads the list; the stream is not
                // restarted.
                if (liveZalPlayer.currentChannel.equals(channelModel)) {
                    liveZalPlayer.reloadChannels();
                } else {
                    if (!liveZalPlayer.liveViewModel.liveCategories.getCategoryId().equals("-1")) {
                        // Switches the shown category to the one owning the channel. The loop has
                        // no break, so with duplicate ids the last match wins.
                        for (LiveCategoriesModel liveCategoriesModel : liveZalPlayer.categories) {
                            if (liveCategoriesModel.getCategoryId().equals(channelModel.getCategoryId())) {
                                liveZalPlayer.liveViewModel.liveCategories = liveCategoriesModel;
                                liveZalPlayer.catName.setText(liveCategoriesModel.getCategoryName());
                            }
                        }
                    }
                    // previousChannel must be saved before currentChannel is replaced.
                    liveZalPlayer.previousChannel = liveZalPlayer.currentChannel;
                    liveZalPlayer.currentChannel = channelModel;
                    // indexOf uses equals and yields -1 if the player's list lacks this channel.
                    liveZalPlayer.channelIndex = liveZalPlayer.channels.indexOf(channelModel);
                    liveZalPlayer.scheduleStreamPlay(liveZalPlayer.currentChannel.getChannelStreamUrl(liveZalPlayer.serverUrl, liveZalPlayer.username, liveZalPlayer.password));
                    liveZalPlayer.saveChannelIndex(liveZalPlayer.currentChannel);
                }
                AdapterChannels adapterChannels = AdapterChannels.this;
                // Moves the highlight to the clicked row and redraws every row so the old
                // highlight clears.
                adapterChannels.selectedChannel = adapterChannels.channels.get(getAdapterPosition());
                AdapterChannels.this.notifyDataSetChanged();
            }
        }
    }

    public void updateChannels(ArrayList<ChannelModel> channels, boolean keepSelection) {
        this.channels = channels;
        // Keep the selection inside the new list, or clear it.
        if (!keepSelection) {
            this.selectedPosition = -1;
        } else if (this.selectedPosition > channels.size() - 1) {
            this.selectedPosition--;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Stores the list as given; menuType must be "sub_menu_cha" or "player" for rows to take
     * focus.
     */
    public AdapterChannels(Context context, ArrayList<ChannelModel> channels, ChannelModel selectedChannel, String menuType, int selectedPosition, ChannelListener channelListener) {
        this.context = context;
        this.channels = channels;
        this.menuType = menuType;
        this.selectedChannel = selectedChannel;
        this.selectedPosition = selectedPosition;
        this.listener = channelListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int deviceType = AppUtilsKt.getDeviceType(this.context);
        // Both branches inflate the same layout, so the device type does not change the row.
        if (deviceType == 0 || deviceType == 1 || deviceType == 2) {
            return new ChannelViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_channel_sub_menu_tv, viewGroup, false));
        }
        return new ChannelViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_channel_sub_menu_tv, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
        ChannelModel channelModel = this.channels.get(position);
        // The normal background is set first and then possibly replaced, because recycled rows
        // keep the last drawable they had.
        channelViewHolder.linear_channel_item.setBackground(this.context.getDrawable(R.drawable.item_channel_style_normal));
        // Pads to at least three digits, so 7 shows as "007" and 1234 as "1234".
        channelViewHolder.tv_channel_num_item.setText(new DecimalFormat("000").format(channelModel.getNum()));
        channelViewHolder.tv_channel_name_item.setText(String.valueOf(channelModel.getName()));
        // Glide loads the icon asynchronously into the recycled ImageView, replacing any earlier
        // load for that view and showing default_icon until it arrives.
        Glide.with(this.context).load(channelModel.getStreamIcon()).apply(this.requestOptions).into(channelViewHolder.img_channel_image_item);
        if (channelModel.getFavorite() == 1) {
            channelViewHolder.img_channel_star_item.setVisibility(View.VISIBLE);
        } else {
            channelViewHolder.img_channel_star_item.setVisibility(View.GONE);
        }
        if (this.menuType.equals("sub_menu_cha") || this.menuType.equals("player")) {
            channelViewHolder.linear_channel_item.setFocusable(true);
        } else {
            channelViewHolder.linear_channel_item.setFocusable(false);
        }
        if (this.selectedPosition == position && (this.menuType.equals("sub_menu_cha") || this.menuType.equals("player"))) {
            channelViewHolder.linear_channel_item.requestFocus();
        }
        // A null archive flag counts as no archive.
        if (channelModel.getTvArchive() != null && channelModel.getTvArchive().intValue() == 1) {
            channelViewHolder.timeShift.setVisibility(View.VISIBLE);
        } else {
            channelViewHolder.timeShift.setVisibility(View.GONE);
        }
        // Background precedence is focused style over selected-channel style over normal, since
        // the later setBackground wins.
        ChannelModel selectedChannel = this.selectedChannel;
        if (selectedChannel != null && channelModel.equals(selectedChannel)) {
            channelViewHolder.linear_channel_item.setBackground(this.context.getDrawable(R.drawable.item_channel_new_style_focused));
        }
        if (channelViewHolder.linear_channel_item.hasFocus()) {
            channelViewHolder.linear_channel_item.setBackground(this.context.getDrawable(R.drawable.item_channel_style_focused));
        }
    }

    /**
     * Built once in a field initializer, which runs before the constructor body, and reused for
     * every bind: centre crop, default_icon placeholder, all disk caching, high priority.
     */
    public RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
