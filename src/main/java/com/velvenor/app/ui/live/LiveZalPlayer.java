/*
 * Runs the live TV player screen: a main ExoPlayer, an optional muted small player, and menus
 * driven by the menuState string. Key presses, clicks and focus changes set menuState, and its
 * observer and the adapters redraw the menus. Channel changes pass through scheduleStreamPlay,
 * which waits 500 ms before playStream rebuilds the main player. Channel lists load on background
 * threads from liveViewModel and reach channels on the UI thread. Timers held in fields hide the
 * channel info, retry failed streams, delay typed-number lookups and tick EPG progress once a
 * second.
 */
package com.velvenor.app.ui.live;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.new2tourosat.app.R;
import com.sdsmdg.tastytoast.TastyToast;
import com.velvenor.app.data.model.GuideDayModel;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.MainViewModel;
import com.velvenor.app.ui.live.subMenu.AdapterCategories;
import com.velvenor.app.ui.live.subMenu.AdapterChannels;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.search.SearchActivity;
import com.velvenor.app.ui.search.SearchViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import app.prefs.AppPrefs;
import app.live.player.listeners.BaseComponentActivity;
import app.live.player.listeners.ChannelListObserver;
import app.live.player.listeners.ChannelsObserver;
import app.live.player.listeners.DraggableTouchListener;
import app.live.player.listeners.DraggableViewAnimatorListener;
import app.live.player.listeners.EpgResourceObserver;
import app.live.player.listeners.FlagResetTimer;
import app.live.player.listeners.LockCategoriesListener;
import app.live.player.listeners.NoOpDismissListener;
import app.live.player.listeners.PlayPauseClickListener;
import app.live.player.listeners.PlayerTickListener;
import app.live.player.listeners.SearchResultsObserver;
import app.live.player.listeners.StreamRetryTimer;
import app.live.player.listeners.StreamStartTimer;
import app.live.player.listeners.ViewStateObserver;
import app.core.shared.ui.player.TrackSelectionDialog;
import app.util.AppIdentity;
import app.util.AppUtilsKt;
import app.util.CountUpTimer;
import app.util.LocaleContextWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity is also the player, video, adapter and EPG listener, so callbacks from both
 * mainPlayer and smallPlayer, and selections from every adapter, all land in this one object.
 */
@SuppressLint("NonConstantResourceId")
public class LiveZalPlayer extends BaseComponentActivity implements Player.EventListener, VideoListener,
        AdapterChannels.ChannelListener,
        AdapterCategories.CategoryListener, AdapterDays.DayListener, AdapterEpg.EpgListener {
    public static final int DEFAULT_ZERO = 0;
    /**
     * When true and a previousChannel exists, RIGHT in the player state swaps currentChannel with
     * previousChannel and plays the old channel muted in the small player.
     */
    public Boolean smallPlayerEnabled = false;
    /**
     * Digits typed so far. A leading 0 is never added (see the KEYCODE_0 branch), and the value is
     * cleared after a fifth digit and after every lookup by ChannelLookupResult.
     */
    public String channelNumberInput = "";
    /**
     * The channel playing in mainPlayer; every zap, swap and number lookup first copies it into
     * previousChannel.
     */
    public ChannelModel currentChannel;
    public ChannelModel previousChannel;
    /**
     * Auto-hide timer for the channel info panel, replaced on each showChannelInfo call and
     * restarted by keys in the "newBar" state.
     */
    public CountDownTimer channelInfoTimer;
    /**
     * Pending ChannelNumberTimer; each digit cancels it and starts a new 3 s one.
     */
    public CountDownTimer channelNumberTimer;
    @BindView(R.id.loading)
    public FrameLayout loading;
    @BindView(R.id.zalPlayerLoadingView)
    public FrameLayout zalPlayerLoadingView;
    @BindView(R.id.loginLoadingView)
    public ProgressBar loginLoadingView;
    @BindView(R.id.video_view)
    public PlayerView playerView;
    @BindView(R.id.video_view_small)
    public PlayerView playerViewSmall;
    @BindView(R.id.catName)
    public TextView catName;
    @BindView(R.id.channelsNum)
    public TextView channelsNum;
    @BindView(R.id.unlockBtn)
    public TextView unlockBtn;
    @BindView(R.id.unlockMessage)
    public TextView unlockMessage;
    @BindView(R.id.controlsLayout)
    public LinearLayout controlsLayout;
    @BindView(R.id.channelNumView)
    public FrameLayout channelNumView;
    @BindView(R.id.settingsBtn)
    public ImageView settingsBtn;
    @BindView(R.id.audioBtn)
    public ImageView audioBtn;
    @BindView(R.id.subtitleBtn)
    public ImageView subtitleBtn;
    @BindView(R.id.tvReplayBtn)
    public ImageView tvReplayBtn;
    @BindView(R.id.guideIcon)
    public ImageView guideIcon;
    @BindView(R.id.screenFitTV)
    public TextView screenFitTV;
    @BindView(R.id.screenFitBtn)
    public ImageView screenFitBtn;
    @BindView(R.id.motionSubMenu)
    public MotionLayout motionSubMenu;
    @BindView(R.id.playersMotion)
    public MotionLayout playersMotion;
    @BindView(R.id.searchLayout2)
    public LinearLayout searchLayout2;
    @BindView(R.id.lockCategoryLayout2)
    public ConstraintLayout lockCategoryLayout2;
    @BindView(R.id.favoriteLayout2)
    public LinearLayout favoriteLayout2;
    @BindView(R.id.rv_channelsSubMenu)
    public RecyclerView rv_channels;
    @BindView(R.id.rv_categorySubMenu)
    public RecyclerView rv_categoryS;
    @BindView(R.id.rv_epg)
    public RecyclerView rv_epg;
    @BindView(R.id.rv_days)
    public RecyclerView rv_days;
    @BindView(R.id.zalPlayerProgressBar)
    public ProgressBar progressBar;
    @BindView(R.id.motionChannelInfo)
    public MotionLayout motionChannelInfo;
    @BindView(R.id.tv_channel_name)
    public TextView tv_channel_name;
    @BindView(R.id.tv_channel_num)
    public TextView tv_channel_num;
    @BindView(R.id.tv_group_name)
    public TextView tv_group_name;
    @BindView(R.id.tv_channel_number)
    public TextView tv_channel_number;
    @BindView(R.id.ed_search)
    public EditText ed_Search;
    @BindView(R.id.searchRV)
    public RecyclerView searchRV;
    @BindView(R.id.rv_lockCategory)
    public RecyclerView rv_lockCategory;
    @BindView(R.id.favoriteRV)
    public RecyclerView favoriteRV;
    @BindView(R.id.playerActivity)
    public CoordinatorLayout playerActivity;
    @BindView(R.id.currentEpgLayout)
    public LinearLayout currentEpgLayout;
    @BindView(R.id.currentEpgLayoutForWidth)
    public ConstraintLayout currentEpgLayoutForWidth;
    @BindView(R.id.currentEpgCardView)
    public CardView currentEpgCardView;
    @BindView(R.id.currentEpgTitle)
    public TextView currentEpgTitle;
    @BindView(R.id.currentChannelName)
    public TextView currentChannelName;
    @BindView(R.id.currentChannelIcon)
    public ImageView currentChannelIcon;
    @BindView(R.id.currentChannelCat)
    public TextView currentChannelCat;
    @BindView(R.id.currentEPGDescription)
    public TextView currentEPGDescription;
    @BindView(R.id.currentEpgTime)
    public TextView currentEpgTime;
    @BindView(R.id.channel_info_logo)
    public ImageView channel_info_logo;
    @BindView(R.id.currentEpgTimeProgress)
    public ProgressBar currentEpgTimeProgress;
    @BindView(R.id.remainingEpgTime)
    public TextView remainingEpgTime;
    @BindView(R.id.searchIcon)
    public LinearLayout searchIcon;
    @BindView(R.id.favoriteIcon)
    public LinearLayout favoriteIcon;
    @BindView(R.id.lockIcon)
    public LinearLayout lockIcon;
    @BindView(R.id.settingIcon)
    public LinearLayout settingIcon;
    @BindView(R.id.userDataIcon)
    public LinearLayout userDataIcon;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.menuIcon)
    public LinearLayout menuIcon;
    @BindView(R.id.epgLoading)
    public ProgressBar epgLoading;
    @BindView(R.id.epglayout)
    public LinearLayout epglayout;
    /**
     * EPG entries that updateEpgInfo scans in list order; null makes updateEpgInfo return without
     * touching the views.
     */
    public List<EpgListing> epgListings;
    @BindView(R.id.epg_disc)
    public TextView epg_disc;
    @BindView(R.id.epg_time_progress)
    public ProgressBar epg_time_progress;
    @BindView(R.id.info_now_title)
    public TextView info_now_title;
    @BindView(R.id.info_next_title)
    public TextView info_next_title;
    @BindView(R.id.now_epg_from)
    public TextView now_epg_from;
    @BindView(R.id.now_epg_to)
    public TextView now_epg_to;
    @BindView(R.id.next_epg_from)
    public TextView next_epg_from;
    @BindView(R.id.next_epg_to)
    public TextView next_epg_to;
    @BindView(R.id.epg_duration)
    public TextView epg_duration;
    /**
     * Holds liveCategories, the selected category read by getCategoryIndex, showChannelInfo,
     * reloadChannels and scheduleStreamPlay; several methods here and in the lookup threads
     * overwrite it.
     */
    public LiveViewModel liveViewModel;
    public SearchViewModel searchViewModel;
    public AppPrefs userPrefs;
    /**
     * Credentials and base URL, read from userPrefs in onCreate and used to build every channel
     * stream URL; this class reads them only there.
     */
    public String username;
    public String password;
    public String serverUrl;
    @BindView(R.id.draggableView)
    public CardView draggableView;
    /**
     * On mobile this holds only the fade-in, alpha 0 to 0.6 over 1 s.
     */
    public AnimatorSet draggableAnimator;
    public float touchOffsetX;
    public float touchOffsetY;
    /**
     * Null whenever released; playStream always releases the old instance before building a new
     * one.
     */
    public SimpleExoPlayer mainPlayer;
    /**
     * Built only by the RIGHT-key swap, with volume 0; null until then and after
     * releaseSmallPlayer.
     */
    public SimpleExoPlayer smallPlayer;
    public ArrayList<LiveCategoriesModel> categories = new ArrayList<>();
    /**
     * Channels of the selected category, in the order rv_channels shows them and indexed by
     * channelIndex. selectCategory points this field at a new list with a new adapter, while
     * reloadChannels and ChannelCategorySyncThread clear and refill the same list object.
     */
    public ArrayList<ChannelModel> channels = new ArrayList<>();
    public AdapterCategories categoriesAdapter;
    /**
     * Recreated by selectCategory for every loaded list; ChannelSelectRunnable does nothing while
     * it is null.
     */
    public AdapterChannels channelsAdapter;
    public AdapterChannels channelsAdapterAlt, channelsAdapterTemp;
    public AdapterCategories categoriesAdapterAlt;
    public AdapterEpg epgAdapter;
    public AdapterDays daysAdapter;
    /**
     * Kept so key handlers can scroll rv_channels to channelIndex and rv_categoryS to
     * getCategoryIndex() directly.
     */
    public RecyclerView.LayoutManager channelsLayoutManager;
    public RecyclerView.LayoutManager categoriesLayoutManager;
    /**
     * Selector of the current mainPlayer, replaced in every playStream; the audio and subtitle
     * dialogs act on it, never on the small player's.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Names the active screen: "player", "newBar", "options_mune", "sub_menu_cat", "sub_menu_cha",
     * "EPGDAYS", "epg_List", "sub_menu_favorite", "sub_menu_search", "sub_menu_lock_category" or
     * "sub_menu_account". onKeyDown and the click and focus handlers compare against these exact
     * strings, so a renamed value has to change in every switch.
     */
    public MutableLiveData<String> menuState = new MutableLiveData<>("player");
    public boolean categoriesPending = false;
    /**
     * Position of currentChannel in channels; UP raises it and DOWN lowers it, kept between 0 and
     * channels.size() - 1.
     */
    public int channelIndex;
    /**
     * The single pending retry, either a StreamRetryTimer from buffering or a StreamStartTimer
     * from an error. Each new one cancels the previous, and onPause cancels it.
     */
    public CountDownTimer retryTimer;
    public String resolutionText;
    /**
     * "tv" for device types 1 and 2, "mobile" for 0; any other type leaves it null.
     */
    public String deviceType;
    /**
     * Position in the full number-sorted channel list, as stored by saveChannelIndex; -1 until a
     * save.
     */
    public Long channelListIndex = -1L;
    /**
     * When true, selectCategory reloads even when the category equals the current one, and then
     * resets this flag to false.
     */
    public boolean forceCategoryReload = false;
    /**
     * Shared by motionSubMenu and motionChannelInfo, so onTransitionCompleted checks state IDs
     * from both layouts.
     */
    public final MotionLayout.TransitionListener motionTransitionListener = new MotionLayout.TransitionListener() {
        @Override
        public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

        }

        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

        }

        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
            // The submenu view is hidden only when the slide to hiddenSubmenu completes, so the
            // slide-out stays visible while it plays.
            if (currentId == R.id.hiddenSubmenu) {
                motionSubMenu.setVisibility(View.GONE);
            }
            if (currentId == R.id.liveControls) {
                audioBtn.requestFocus();
            }
            // Reaching either the shown or the hidden channel-info state also hides the controls
            // row.
            if (currentId == R.id.channelInfo || currentId == R.id.hiddenInfoAndControls) {
                controlsLayout.setVisibility(View.GONE);
            }
        }
    };
    public String lastMenuState = "player";
    public Long lastFocusedStreamId = 0L;
    public Boolean keyHandled = true;
    /**
     * Gate for D-pad arrows in onKeyDown: each accepted arrow closes it and starts a 100 ms
     * FlagResetTimer.
     */
    public Boolean keyRepeatAllowed = true;
    public CountDownTimer keyRepeatTimer = null;
    /**
     * Stream URL in the small player. A swap back to the same URL keeps the running small player;
     * releaseSmallPlayer sets this back to empty.
     */
    public String lastStreamUrl = "";
    /**
     * True between onPause and onResume; while true, buffering and errors start no retryTimer.
     */
    public Boolean isPaused = false;
    public boolean isBuffering = false;
    /**
     * The programme updateEpgInfo found running; updateEpgProgressBar does nothing while it is
     * null.
     */
    public EpgListing currentEpg = null;
    public CountDownTimer hideTimer;
    public CountDownTimer overlayTimer;
    public CountUpTimer epgProgressTimer;
    /**
     * Bounds in ms for updateCurrentEpg. A start time strictly between them counts as archive and
     * drops the date prefix; with both at 0 nothing falls inside.
     */
    public long epgWindowStart = 0L;
    public long epgWindowEnd = 0L;
    /**
     * Pending 500 ms zap delay from scheduleStreamPlay. Its onFinish sets this back to null, so
     * onResume restarts only a zap that has not run yet.
     */
    public CountDownTimer playDelayTimer;

    /**
     * Starts a CountUpTimer with a 1000 ms interval that reports to PlayerTickListener. It
     * runs from construction, before onCreate has bound any view.
     */
    public LiveZalPlayer() {
        CountUpTimer timer = new CountUpTimer(true);
        timer.period = 1000;
        timer.listener = new PlayerTickListener(this);
        timer.scheduleTick();
        epgProgressTimer = timer;
    }

    /**
     * Called by epgProgressTimer once a second; keeps the now-playing progress bar current.
     */
    public void onTimerTick() {
        updateEpgProgressBar();
    }

    /**
     * Shows one day's EPG in rv_epg through a fresh AdapterEpg. It then selects and scrolls to the
     * first entry that has not ended and shows that entry in the current-EPG panel. A day with
     * null listings changes nothing.
     */
    public void showEpgDay(GuideDayModel guideDayModel, int position) {
        if (guideDayModel.getEpgListings() == null) {
            return;
        }
        epgAdapter = new AdapterEpg(this, (ArrayList<EpgListing>) guideDayModel.getEpgListings(), this);
        epgAdapter.menuType = menuState.getValue();
        rv_epg.setAdapter(epgAdapter);
        int scrollTo = DEFAULT_ZERO;
        ArrayList<EpgListing> tempEpgList = (ArrayList<EpgListing>) guideDayModel.getEpgListings();
        Long now = System.currentTimeMillis();
        for (EpgListing epgListing : tempEpgList) {
            // Stop timestamps are in seconds, so they are scaled by 1000 before the comparison
            // with the ms clock; e.g. "3600" becomes 3,600,000 ms. If every entry has ended,
            // scrollTo stays 0.
            if (Long.parseLong(epgListing.getStopTimestamp()) * 1000L > now) {
                scrollTo = tempEpgList.indexOf(epgListing);
                break;
            }
        }
        // The scroll runs only once the adapter holds its recyclerView; selectedPosition below is
        // set either way.
        RecyclerView epgRecyclerView = epgAdapter.recyclerView;
        if (epgRecyclerView != null) {
            epgRecyclerView.scrollToPosition(scrollTo);
        }
        epgAdapter.selectedPosition = scrollTo;
        epgAdapter.notifyDataSetChanged();
        if (scrollTo != -1) {
            updateCurrentEpg(tempEpgList.get(scrollTo));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle bundle) {
        // userPrefs is read just below, so it must already be non-null when onCreate runs.
        super.onCreate(bundle);
        //set up locale
        String lang = userPrefs.getLanguage();
        // An empty language keeps the device default; otherwise e.g. "pt" becomes new
        // Locale("pt"). The locale is applied before setContentView, so the layout inflates with
        // its strings.
        Locale locale = lang.isEmpty() ? Locale.getDefault() : new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        //handle diff device
        switch (AppUtilsKt.getDeviceType(LiveZalPlayer.this)) {
            // Types 1 and 2 count as TV and 0 as mobile. Both inflate activity_zal_player_tv and
            // differ only through deviceType, which adds the draggable view and the 250 dp widths
            // on mobile.
            case 1:
            case 2:
                deviceType = "tv";
                setContentView(R.layout.activity_zal_player_tv);
                break;
            case 0:
                deviceType = "mobile";
                setContentView(R.layout.activity_zal_player_tv);
                break;
        }
        // Binding must follow setContentView; every @BindView field is null until this line.
        ButterKnife.bind(this, getWindow().getDecorView());
        // updateLocale applies the same locale again through the base context's resources.
        updateLocale();
        //make screen always on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        username = userPrefs.getUserName();
        password = userPrefs.getPassword();
        serverUrl = userPrefs.getUrl();
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        liveViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // LiveData observers fire only while the activity is at least started, so the categories,
        // channels, EPG and search results they deliver arrive after onCreate returns.
        searchViewModel.channelsResults.observe(LiveZalPlayer.this, new SearchResultsObserver(LiveZalPlayer.this));
        liveViewModel.channelRepository.observeLiveCategories().observe(LiveZalPlayer.this, new ChannelListObserver(LiveZalPlayer.this));
        liveViewModel.channelsLiveData.observe(LiveZalPlayer.this, new ChannelsObserver(LiveZalPlayer.this));
        loading.setVisibility(View.VISIBLE);
        liveViewModel.epgLiveData.observe(LiveZalPlayer.this, new EpgResourceObserver(LiveZalPlayer.this));
        channelsAdapter = new AdapterChannels(LiveZalPlayer.this, channels, currentChannel, menuState.getValue(), 0, LiveZalPlayer.this);
        // channels is normally still empty here, so channelsNum starts hidden; selectCategory
        // updates the count later.
        if (channels.size() > 0) {
            channelsNum.setVisibility(View.VISIBLE);
            channelsNum.setText(channels.size() + " ");
        } else {
            channelsNum.setVisibility(View.GONE);
        }
        categoriesAdapter = new AdapterCategories(LiveZalPlayer.this, categories, 0, LiveZalPlayer.this);
        // Both lists are vertical and not reversed; their layout managers are kept in fields for
        // direct scrolling from key handlers.
        channelsLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_channels.setLayoutManager(channelsLayoutManager);
        rv_channels.setHasFixedSize(true);
        rv_channels.setAdapter(channelsAdapter);
        categoriesLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_categoryS.setLayoutManager(categoriesLayoutManager);
        rv_categoryS.setHasFixedSize(true);
        rv_categoryS.setAdapter(categoriesAdapter);
        // set listener
        playerActivity.setOnClickListener(new PlayPauseClickListener(LiveZalPlayer.this));
        // A tap on the video opens the channel submenu from "player"; in any other state it closes
        // the menus through reloadChannels, which sets "player".
        playerView.getVideoSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuState.getValue().equals("player")) {
                    LiveZalPlayer.this.showChannelSubMenu();
                } else {
                    reloadChannels();
                }
            }
        });
        // From here on, each menuState change is delivered to ViewStateObserver.
        menuState.observe(LiveZalPlayer.this, new ViewStateObserver(LiveZalPlayer.this));
        // Both motion layouts start at progress 0, which is the hiddenSubmenu end of the
        // hiddenSubmenu to submenuChannels transition.
        motionSubMenu.setVisibility(View.GONE);
        motionSubMenu.setTransition(R.id.hiddenSubmenu, R.id.submenuChannels);
        motionSubMenu.setProgress(0f);
        playersMotion.setTransition(R.id.hiddenSubmenu, R.id.submenuChannels);
        playersMotion.setProgress(0f);
        motionSubMenu.setTransitionListener(motionTransitionListener);
        motionChannelInfo.setTransitionListener(motionTransitionListener);
        // Audio and subtitle stay disabled until onPlayerStateChanged reports STATE_READY. Replay
        // is enabled only by showChannelInfo, for channels with tvArchive == 1.
        disableView(audioBtn);
        disableView(subtitleBtn);
        disableView(tvReplayBtn);
        // Mobile only: a draggable semi-transparent card whose touch and animator listeners
        // receive this activity.
        if (deviceType.equals("mobile")) {
            draggableView.setVisibility(View.VISIBLE);
            // Set up touch listener for dragging
            DraggableTouchListener  touchListener = new DraggableTouchListener(this);
            draggableView.setOnTouchListener(touchListener);

            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(draggableView, "alpha", 0f, 0.6f)
                    .setDuration(1000);
            ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(draggableView, "alpha", 0.6f, 0f)
                    .setDuration(1000);

            draggableAnimator = new AnimatorSet();
            draggableAnimator.play(fadeInAnimator);
            draggableAnimator.addListener(new DraggableViewAnimatorListener(this));
            // dpToPx scales the 250 dp widths by the display density, e.g. 500 px at density 2.
            if (deviceType == "mobile") {
                currentEpgLayoutForWidth.getLayoutParams().width = dpToPx(250);
                playerViewSmall.getLayoutParams().width = dpToPx(250);
            }
        }
        // On API 23 and later, if SET_TIME is not granted, SET_TIME and SET_TIME_ZONE are both
        // requested with request code 0.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionState = ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.SET_TIME);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.SET_TIME, Manifest.permission.SET_TIME_ZONE}, 0);
            }
        }
        // The WebView sends a fixed desktop Firefox user agent, runs JavaScript with DOM storage,
        // and scales the page to fit its width.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Webview Base Client
        webView.setWebViewClient(new WebViewClient() {

            // Returning true cancels any navigation the page starts, and the extra link is loaded
            // again instead, so the view never leaves that page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LiveZalPlayer.this.webView.loadUrl(LiveZalPlayer.this.userPrefs.getExtraLink());
                return true;
            }
        });
        webView.loadUrl(userPrefs.getExtraLink());
        webView.reload();
    }

    /**
     * Routes each key by menuState. Arrows first pass the keyRepeatAllowed gate, and "newBar" then
     * takes every key. Otherwise BACK, select, digits and the four arrows each switch on
     * menuState. Returning true consumes the key, while super.onKeyDown hands it to the activity's
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        View currentFocus = getCurrentFocus();
        // A D-pad arrow that arrives while keyRepeatAllowed is false is swallowed here, before any
        // mode logic sees it.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (!keyRepeatAllowed) {
                return true;
            }
            // Nothing in this method reopens the gate; that is left to the FlagResetTimer started
            // here with 100 ms total and 100 ms ticks.
            keyRepeatAllowed = false;
            keyRepeatTimer = new FlagResetTimer(this, 100L, 100L);
            keyRepeatTimer.start();
        }
        keyHandled = false;
        // In "newBar", BACK, or LEFT while audioBtn has focus, returns to "player". Any other key
        // restarts the 8 s channel info timer, if one exists, and goes on to the default handling.
        if (menuState.getValue().equals("newBar")) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                menuState.setValue("player");
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (audioBtn.isFocused()) {
                    menuState.setValue("player");
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
            if (channelInfoTimer != null) {

                channelInfoTimer.start();
            }
            return super.onKeyDown(keyCode, event);
        }
        // BACK from any listed submenu returns to "player" through reloadChannels. From "player"
        // or any unlisted state it opens the exit dialog instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String menu = menuState.getValue();
            switch (menu) {
                case "options_mune":
                case "EPGDAYS":
                case "epg_List":
                case "sub_menu_cat":
                case "sub_menu_cha":
                case "sub_menu_favorite":
                case "sub_menu_search":
                case "sub_menu_lock_category":
                case "sub_menu_account":
                    reloadChannels();
                    break;
                default:
                    onBackPressed();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            String menu = menuState.getValue();
            if (menu.equals("player")) {
                showChannelSubMenu();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_0) {
            // A 0 with no digits typed yet is never appended, so typed numbers cannot start with
            // 0; a later 0 extends the number, e.g. 1 then 0 gives "10".
            if (channelNumberInput.equals("")) {
                // If the channel number is empty, start tracking the long press event
                event.startTracking();
                Toast.makeText(this, "long press to record", Toast.LENGTH_SHORT).show();
            } else {
                // Otherwise, update the channel number UI as usual
                channelNumberInput += "0";
                showChannelNumber(channelNumberInput);
            }

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_ALT_LEFT) {
            String menu = menuState.getValue();
            switch (menu) {
                // In "player", LEFT opens the channel submenu when the info panel is at
                // channelInfo, and otherwise shows the panel for currentChannel.
                case "player":
                    if (motionChannelInfo.getCurrentState() == R.id.channelInfo) {
                        showChannelSubMenu();
                        return true;
                    }
                    if (currentChannel != null) {
                        showChannelInfo(currentChannel);
                    }
                    return true;
                // LEFT steps back one level: "epg_List" to "EPGDAYS", "EPGDAYS" to "sub_menu_cha",
                // "sub_menu_cha" to "sub_menu_cat", and "sub_menu_cat" to "options_mune". Each
                // step copies the new state into the adapters' menuType and re-selects the current
                // category.
                case "EPGDAYS":
                    menuState.setValue("sub_menu_cha");
                    categoriesAdapter.menuType = menuState.getValue();
                    categoriesAdapter.setSelectedPosition(getCategoryIndex());
                    categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                    categoriesAdapter.notifyDataSetChanged();
                    channelsAdapter.menuType = menuState.getValue();
                    channelsAdapter.notifyDataSetChanged();
                    if (epgAdapter != null) {
                        epgAdapter.menuType = menuState.getValue();
                        epgAdapter.notifyDataSetChanged();
                    }
                    if (daysAdapter != null) {
                        daysAdapter.menuType = menuState.getValue();
                        daysAdapter.notifyDataSetChanged();
                    }
                    return true;
                case "epg_List":
                    menuState.setValue("EPGDAYS");
                    categoriesAdapter.menuType = menuState.getValue();
                    categoriesAdapter.setSelectedPosition(getCategoryIndex());
                    categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                    categoriesAdapter.notifyDataSetChanged();
                    channelsAdapter.menuType = menuState.getValue();
                    channelsAdapter.notifyDataSetChanged();
                    if (epgAdapter != null) {
                        epgAdapter.menuType = menuState.getValue();
                        epgAdapter.notifyDataSetChanged();
                    }
                    if (daysAdapter != null) {
                        daysAdapter.menuType = menuState.getValue();
                        daysAdapter.notifyDataSetChanged();
                    }
                    return true;
                // Going from the categories to the side menu re-enables icon focus; focusing
                // menuIcon also sets "options_mune" through menuIconOnFocusChange.
                case "sub_menu_cat":
                    menuState.setValue("options_mune");
                    categoriesAdapter.menuType = menuState.getValue();
                    categoriesAdapter.notifyDataSetChanged();
                    enableMenuFocus();
                    menuIcon.requestFocus();
                    break;
                case "sub_menu_cha":
                    menuState.setValue("sub_menu_cat");
                    categoriesAdapter.menuType = menuState.getValue();
                    categoriesAdapter.setSelectedPosition(getCategoryIndex());
                    categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                    categoriesAdapter.notifyDataSetChanged();
                    channelsAdapter.menuType = menuState.getValue();
                    channelsAdapter.notifyDataSetChanged();
                    return true;
                // From these panels LEFT gives focus back to their icon, whose focus handler sets
                // the same menuState again.
                case "sub_menu_favorite":
                    enableMenuFocus();
                    favoriteIcon.requestFocus();
                    return true;
                case "sub_menu_search":
                    enableMenuFocus();
                    searchIcon.requestFocus();
                    return true;
                case "sub_menu_lock_category":
                    enableMenuFocus();
                    lockIcon.requestFocus();
                    return true;
                default:
                    break;
            }
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            String menu = menuState.getValue();
            switch (menu) {
                case "player":
                    // UP zaps to the next entry in channels and DOWN to the previous one; e.g.
                    // with 5 channels and channelIndex 4, UP only shows the toast.
                    if (channelIndex < channels.size() - 1) {
                        channelIndex = channelIndex + 1;
                        previousChannel = currentChannel;
                        currentChannel = channels.get(channelIndex);
                        String streamUrl =
                                currentChannel.getChannelStreamUrl(serverUrl, username, password);
                        scheduleStreamPlay(streamUrl);
                        saveChannelIndex(currentChannel);
                    } else {
                        TastyToast.makeText(LiveZalPlayer.this, "Last Channels in Category", TastyToast.LENGTH_LONG, 0).show();
                    }
                    return true;
                case "sub_menu_cat":
                    // UP on the first category wraps to the last one, categories.size() - 1; from
                    // any other row it goes to the default handling.
                    if (categoriesAdapter.pendingPosition == 0) {
                        categoriesAdapter.setSelectedPosition(categories.size() - 1);
                        categoriesLayoutManager.scrollToPosition(categories.size() - 1);
                        categoriesAdapter.notifyDataSetChanged();
                        return true;
                    }
                    return super.onKeyDown(keyCode, event);
                case "sub_menu_cha":
                    // The channel list wraps the same way, but the test uses selectedPosition
                    // rather than pendingPosition.
                    if (channelsAdapter.selectedPosition == 0) {
                        channelsAdapter.selectedPosition = channels.size() - 1;
                        channelsLayoutManager.scrollToPosition(channels.size() - 1);
                        channelsAdapter.notifyDataSetChanged();
                        return true;
                    }
                    return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            String menu = menuState.getValue();
            switch (menu) {
                case "player":
                    if (channelIndex > 0) {
                        channelIndex = channelIndex - 1;
                        previousChannel = currentChannel;
                        currentChannel = channels.get(channelIndex);
                        String streamUrl =
                                currentChannel.getChannelStreamUrl(serverUrl, username, password);
                        scheduleStreamPlay(streamUrl);
                        saveChannelIndex(currentChannel);
                    } else {
                        TastyToast.makeText(LiveZalPlayer.this, "First Channels in Category", TastyToast.LENGTH_LONG, 0).show();
                    }
                    return true;
                case "sub_menu_cat":
                    // DOWN on the last category wraps to position 0, and the channel list below
                    // wraps the same way.
                    if (categoriesAdapter.pendingPosition == categories.size() - 1) {
                        categoriesAdapter.setSelectedPosition(0);
                        categoriesLayoutManager.scrollToPosition(0);
                        categoriesAdapter.notifyDataSetChanged();
                        return true;
                    }
                    return super.onKeyDown(keyCode, event);
                case "sub_menu_cha":
                    if (channelsAdapter.selectedPosition == channels.size() - 1) {
                        channelsAdapter.selectedPosition = 0;
                        channelsLayoutManager.scrollToPosition(0);
                        channelsAdapter.notifyDataSetChanged();
                        return true;
                    }
                    return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_1) {
            // Digits 1-9 each append to channelNumberInput and restart the 3 s lookup delay in
            // showChannelNumber.
            channelNumberInput += "1";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_2) {
            channelNumberInput += "2";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_3) {
            channelNumberInput += "3";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_4) {
            channelNumberInput += "4";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_5) {
            channelNumberInput += "5";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_6) {
            channelNumberInput += "6";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_7) {
            channelNumberInput += "7";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_8) {
            channelNumberInput += "8";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_9) {
            channelNumberInput += "9";
            showChannelNumber(channelNumberInput);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
            String menu = menuState.getValue();
            switch (menu) {
                case "options_mune":
                    menuState.setValue("sub_menu_cat");
                    categoriesAdapter.menuType = menuState.getValue();
                    categoriesAdapter.setSelectedPosition(getCategoryIndex());
                    categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                    categoriesAdapter.notifyDataSetChanged();
                    channelsAdapter.menuType = menuState.getValue();
                    channelsAdapter.notifyDataSetChanged();
                    return true;
                case "player":
                    // With a small player enabled and a previous channel, RIGHT swaps current and
                    // previous. The main player then plays the new current channel and the small
                    // one plays the other.
                    if (smallPlayerEnabled && previousChannel != null) {
                        ChannelModel tempChannel = currentChannel;
                        currentChannel = previousChannel;
                        previousChannel = tempChannel;
                        playStream(currentChannel.getChannelStreamUrl(serverUrl, username, password));
                        String url = previousChannel.getChannelStreamUrl(serverUrl, username, password);
                        // Within this case menuState is "player" and smallPlayerEnabled is true,
                        // so only a URL equal to lastStreamUrl skips the rebuild and leaves the
                        // small player running.
                        if (!url.equals(lastStreamUrl) && (!menuState.getValue().equals("player") || smallPlayerEnabled)) {
                            Log.e("playExoSmall", "11");
                            releaseSmallPlayer();
                            lastStreamUrl = url;
                            playerViewSmall.setVisibility(View.VISIBLE);
                            String userAgent = AppIdentity.getClientId();
                            Log.e("getUserAgent", userAgent);
                            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(LiveZalPlayer.this, userAgent);
                            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                            DrmSessionManager drmSessionManager = DrmSessionManager.DUMMY;
                            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                            MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory)
                                    .setDrmSessionManager(drmSessionManager).setLoadErrorHandlingPolicy(loadErrorPolicy)
                                    .createMediaSource(MediaItem.fromUri(url));

                            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(LiveZalPlayer.this);
                            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                            // This local selector shadows the field, so trackSelector keeps
                            // pointing at the main player's selector.
                            DefaultTrackSelector trackSelector = new DefaultTrackSelector(LiveZalPlayer.this, trackSelectionFactory);
                            DefaultLoadControl loadControl = new DefaultLoadControl();
                            DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(LiveZalPlayer.this);
                            Looper myLooper = Looper.myLooper();
                            if (myLooper == null) {
                                myLooper = Looper.getMainLooper();
                            }
                            Clock clock = Clock.DEFAULT;
                            AnalyticsCollector analyticsCollector = new AnalyticsCollector(clock);
                            // The player is bound to the calling thread's looper, or to the main
                            // looper when that thread has none.
                            smallPlayer = new SimpleExoPlayer.Builder(
                                    LiveZalPlayer.this,
                                    renderersFactory,
                                    trackSelector,
                                    new DefaultMediaSourceFactory(LiveZalPlayer.this),
                                    loadControl,
                                    bandwidthMeter,
                                    analyticsCollector)
                                    .setClock(clock)
                                    .setLooper(myLooper).build();

                            // Keeps the last frame on screen when the player is reset.
                            playerViewSmall.setKeepContentOnPlayerReset(true);
                            playerViewSmall.setPlayer(smallPlayer);
                            // Set the media source to be played.
                            smallPlayer.prepare(mediaSource);
                            screenFitTV.setText("Normal");
                            // Mute the small player
                            smallPlayer.setVolume(0f);
                            smallPlayer.setPlayWhenReady(true);
                            playerViewSmall.setUseController(false);
                            // Registering this activity sends the small player's state, error and
                            // video-size callbacks to the same handlers as the main player's.
                            smallPlayer.addListener(this);
                            smallPlayer.addVideoListener(this);
                            playerViewSmall.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                        }
                    }
                    return true;
                case "EPGDAYS":
                    // From the day list, RIGHT moves into the programme list.
                    menuState.setValue("epg_List");
                    if (epgAdapter != null) {
                        epgAdapter.menuType = menuState.getValue();
                        epgAdapter.notifyDataSetChanged();
                    }
                    if (daysAdapter != null) {
                        daysAdapter.menuType = menuState.getValue();
                        daysAdapter.notifyDataSetChanged();
                    }
                    return true;
                case "sub_menu_cat":
                    // Entering the channel list turns off focus on the side-menu icons.
                    menuState.setValue("sub_menu_cha");
                    categoriesAdapter.menuType = menuState.getValue();
                    categoriesAdapter.setSelectedPosition(getCategoryIndex());
                    categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                    categoriesAdapter.notifyDataSetChanged();
                    channelsAdapter.menuType = menuState.getValue();
                    channelsAdapter.notifyDataSetChanged();
                    disableMenuFocus();
                    return true;
                case "sub_menu_cha":
                    // Right from the channel list does nothing until daysAdapter exists and
                    // daysAdapter.getItemCount() is non-zero.
                    if (daysAdapter == null) {
                        return true;
                    }
                    if (daysAdapter.getItemCount() == 0) {
                        return true;
                    }
                    // From "sub_menu_cha", RIGHT goes straight to "epg_List" and then still passes
                    // the key on.
                    menuState.setValue("epg_List");
                    categoriesAdapter.menuType = menuState.getValue();
                    categoriesAdapter.setSelectedPosition(getCategoryIndex());
                    categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                    categoriesAdapter.notifyDataSetChanged();
                    channelsAdapter.menuType = menuState.getValue();
                    channelsAdapter.notifyDataSetChanged();
                    if (epgAdapter != null) {
                        epgAdapter.menuType = menuState.getValue();
                        epgAdapter.notifyDataSetChanged();
                    }
                    if (daysAdapter != null) {
                        daysAdapter.menuType = menuState.getValue();
                        daysAdapter.notifyDataSetChanged();
                    }
                    return super.onKeyDown(keyCode, event);
                case "sub_menu_search":
                case "sub_menu_favorite":
                case "sub_menu_lock_category":
                    // Focus on the side icons is turned off 200 ms later, after this key has been
                    // passed on below.
                    new CountDownTimer(200L, 100L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            disableMenuFocus();
                        }
                    }.start();
                    return super.onKeyDown(keyCode, event);
                default:
                    return super.onKeyDown(keyCode, event);
            }
        } else {
            // Keys that match no branch above are logged and then passed on.
            Log.d("OnKey", String.valueOf(keyCode));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the status and navigation bars in immersive mode, with a stable full-screen
        // layout, each time the activity starts.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Applies the same flags again whenever the window regains focus, e.g. after the exit
            // dialog is dismissed.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Makes the six side-menu icons focusable by key and by touch, so D-pad focus can reach them;
     * disableMenuFocus undoes this.
     */
    public final void enableMenuFocus() {
        userDataIcon.setFocusable(true);
        userDataIcon.setFocusableInTouchMode(true);
        menuIcon.setFocusable(true);
        menuIcon.setFocusableInTouchMode(true);
        searchIcon.setFocusable(true);
        searchIcon.setFocusableInTouchMode(true);
        favoriteIcon.setFocusable(true);
        favoriteIcon.setFocusableInTouchMode(true);
        lockIcon.setFocusable(true);
        lockIcon.setFocusableInTouchMode(true);
        settingIcon.setFocusable(true);
        settingIcon.setFocusableInTouchMode(true);
    }

    /**
     * Called when focus moves into the channel list, and 200 ms after RIGHT in the search,
     * favorite and lock panels, so D-pad moves cannot land on the icons.
     */
    public final void disableMenuFocus() {
        userDataIcon.setFocusable(false);
        userDataIcon.setFocusableInTouchMode(false);
        menuIcon.setFocusable(false);
        menuIcon.setFocusableInTouchMode(false);
        searchIcon.setFocusable(false);
        searchIcon.setFocusableInTouchMode(false);
        favoriteIcon.setFocusable(false);
        favoriteIcon.setFocusableInTouchMode(false);
        lockIcon.setFocusable(false);
        lockIcon.setFocusableInTouchMode(false);
        settingIcon.setFocusable(false);
        settingIcon.setFocusableInTouchMode(false);
    }

    /**
     * Opens the channel list on the current channel. It sets "sub_menu_cha", selects
     * currentChannel's category unless the selection is "-1", and scrolls both lists to that
     * category and to channelIndex. Without a currentChannel only the state changes.
     */
    public final void showChannelSubMenu() {
        rv_channels.setVisibility(View.VISIBLE);
        menuState.setValue("sub_menu_cha");
        if (currentChannel != null) {
            String selectedChannelCategoryId = currentChannel.getCategoryId();
            // For any selection other than "-1", the selection becomes the category whose id
            // matches currentChannel's; with no match it stays as it was.
            if (!liveViewModel.liveCategories.getCategoryId().equals("-1")) {
                for (LiveCategoriesModel liveCategories : categories) {
                    if (liveCategories.getCategoryId().equals(selectedChannelCategoryId)) {
                        liveViewModel.liveCategories = liveCategories;
                        catName.setText(liveCategories.getCategoryName());
                    }
                }
            }
            if (channelsAdapter != null) {
                categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                categoriesAdapter.setSelectedPosition(getCategoryIndex());
                categoriesAdapter.notifyDataSetChanged();
                channelsLayoutManager.scrollToPosition(channelIndex);
                channelsAdapter.menuType = menuState.getValue();
                channelsAdapter.selectedChannel = currentChannel;
                channelsAdapter.selectedPosition = channelIndex;
                channelsAdapter.notifyDataSetChanged();
                // selectCategory receives the same object it compares against, so it returns at
                // once unless forceCategoryReload is set, in which case it reloads that category's
                // channels.
                selectCategory(liveViewModel.liveCategories, 0, false);
            }
        }
    }

    /**
     * Playback state callback. isBuffering is true only while STATE_BUFFERING is the latest state.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.i("onPlayerStateChanged", "onPlayerStateChanged");
        isBuffering = false;
        switch (playbackState) {
            case Player.STATE_READY:
                // STATE_READY makes audio and subtitle usable; STATE_IDLE disables them again.
                enableView(audioBtn);
                enableView(subtitleBtn);
                Log.i("ZalApp", "playbackState:STATE_READY");
                break;
            case Player.STATE_BUFFERING:
                Log.i("ZalApp", "playbackState:STATE_BUFFERING");
                isBuffering = true;
                // While not paused, each buffering report replaces the pending retry with a fresh
                // 7 s StreamRetryTimer with 1 s ticks, so it completes only after 7 s without a
                // newer buffering or error report.
                if (!isPaused) {
                    if (retryTimer != null) {
                        retryTimer.cancel();
                    }
                    retryTimer = new StreamRetryTimer(this, 7000, 1000).start();
                }
                break;
            case Player.STATE_ENDED:
                Log.i("ZalApp", "playbackState:STATE_ENDED");
                break;
            case Player.STATE_IDLE:
                Log.i("ZalApp", "playbackState:STATE_IDLE");
                disableView(audioBtn);
                disableView(subtitleBtn);
                break;
            default:
                break;
        }
    }

    /**
     * Playback error: restarts through a StreamStartTimer after 3 s when mainPlayer.getPlayWhenReady() is true,
     * else after 5 s, replacing any pending retry. Nothing is scheduled while paused or without a
     * main player.
     */
    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        Log.e("onPlayerError", exoPlaybackException.toString());
        if (mainPlayer != null) {
            int sec = 5;
            if (mainPlayer.getPlayWhenReady()) {
                sec = 3;
            }
            if (!isPaused) {
                if (retryTimer != null) {
                    retryTimer.cancel();
                }
                retryTimer = new StreamStartTimer(this, sec * 1000L, 1000).start();
            }
        }
    }

    public final void setCategories(List<LiveCategoriesModel> categoriesList) {
        if (categoriesList != null) {
            categories.clear();
            categories.addAll(categoriesList);
            if (categoriesList.size() > 0 && !categoriesList.get(0).getCategoryId().equals("-4")) {
                if (userPrefs.getLanguage().equals("en")) {
                    categories.add(0, new LiveCategoriesModel("-2", "All Channels", 0, 0));
                } else {
                    categories.add(0, new LiveCategoriesModel("-2", "TODOS OS CANAIS", 0, 0));
                }
            }
            categoriesAdapter.notifyDataSetChanged();
            channelsAdapter.notifyDataSetChanged();
            if (categories.size() > 0) {
                // The selection is a new "-2" model named from R.string.all_channels, not the
                // entry just inserted, and its id is pushed to channelIdTrigger.
                liveViewModel.liveCategories =
                        new LiveCategoriesModel("-2", getResources().getString(R.string.all_channels), 0, 0);
                liveViewModel.channelIdTrigger.setValue(liveViewModel.liveCategories.getCategoryId());
                catName.setText(liveViewModel.liveCategories.getCategoryName());
                zalPlayerLoadingView.setVisibility(View.GONE);
            } else {
                zalPlayerLoadingView.setVisibility(View.VISIBLE);
            }
        } else {
            zalPlayerLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plays url in a new mainPlayer. The old player is released first, then a media source, a
     * fresh trackSelector and a renderers factory that prefers extension decoders are built.
     * Playback starts at once, in fill mode and with no on-screen controls. The data source sends
     * AppIdentity.getClientId() as its user agent.
     */
    public final void playStream(String url) {
        releaseMainPlayer();
        playerView.setVisibility(View.VISIBLE);
        String userAgent = AppIdentity.getClientId();
        Log.e("getUserAgent", userAgent);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(LiveZalPlayer.this, userAgent);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DrmSessionManager drmSessionManager = DrmSessionManager.DUMMY;
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory)
                .setDrmSessionManager(drmSessionManager).setLoadErrorHandlingPolicy(loadErrorPolicy)
                .createMediaSource(MediaItem.fromUri(url));
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // Default track parameters for this context, applied to the new selector below.
        DefaultTrackSelector.Parameters trackParameters = new DefaultTrackSelector.ParametersBuilder(LiveZalPlayer.this).build();
        // Replacing the field here is what points the audio and subtitle dialogs at the new
        // player.
        trackSelector = new DefaultTrackSelector(LiveZalPlayer.this, trackSelectionFactory);

        trackSelector.setParameters(trackParameters);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(LiveZalPlayer.this);
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(LiveZalPlayer.this);
        // Same looper rule as for the small player: the calling thread's, or the main looper when
        // it has none.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Clock clock = Clock.DEFAULT;
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(clock);
        mainPlayer =
                new SimpleExoPlayer.Builder(
                        LiveZalPlayer.this,
                        renderersFactory,
                        trackSelector,
                        new DefaultMediaSourceFactory(LiveZalPlayer.this),
                        loadControl,
                        bandwidthMeter,
                        analyticsCollector)
                        .setClock(clock)
                        .setLooper(myLooper).build();
        playerView.setPlayer(mainPlayer);
        // Set the media source to be played.
        mainPlayer.prepare(mediaSource);
        // Matches RESIZE_MODE_FILL set at the end, the "Normal" step of changeAspectRation.
        screenFitTV.setText("Normal");
        mainPlayer.setPlayWhenReady(true);
        // EventLogger logs this player's analytics events, using the new trackSelector.
        EventLogger eventLogger = new EventLogger(trackSelector);
        mainPlayer.addAnalyticsListener(eventLogger);
        playerView.setUseController(false);
        // Listeners are added after prepare; releaseMainPlayer removes both again.
        mainPlayer.addListener(this);
        mainPlayer.addVideoListener(this);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
    }

    /**
     * Releases mainPlayer, detaches this activity's listeners and forgets the player; when
     * mainPlayer is already null it does nothing.
     */
    public void releaseMainPlayer() {
        if (mainPlayer != null) {
            mainPlayer.release();
            mainPlayer.removeListener(this);
            mainPlayer.removeVideoListener(this);
            mainPlayer = null;
        }
    }

    /**
     * Same as releaseMainPlayer for the small player. It also clears lastStreamUrl, so the next
     * swap rebuilds the small player even for the same URL.
     */
    public void releaseSmallPlayer() {
        if (smallPlayer != null) {
            lastStreamUrl = "";
            smallPlayer.release();
            smallPlayer.removeListener(this);
            smallPlayer.removeVideoListener(this);
            smallPlayer = null;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context in the stored language before any resource is read, using a new
        // AppPrefs on the incoming context.
        super.attachBaseContext(LocaleContextWrapper.wrap(context, new AppPrefs(context).getLanguage()));
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation in a dialog with a transparent background: ok finishes the
        // activity and cancel only dismisses the dialog. BACK reaches this through onKeyDown when
        // no listed submenu is open.
        View dialogLayout = LayoutInflater.from(LiveZalPlayer.this).inflate(R.layout.dialog_tv_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveZalPlayer.this);
        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        TextView cancel = dialogLayout.findViewById(R.id.cancel);
        TextView ok = dialogLayout.findViewById(R.id.ok);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ok.requestFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Both players are released and the once-a-second tick stopped before super.onDestroy.
        releaseMainPlayer();
        releaseSmallPlayer();
        epgProgressTimer.running = false;
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                String menu = menuState.getValue();
                if (menu.equals("player")) {
                    showChannelSubMenu();
                    return true;
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mainPlayer != null) {
            mainPlayer.setPlayWhenReady(false);
        }
        // Set after pausing, so buffering or error callbacks from here on schedule no retry; a
        // pending zap or retry waits for the resume.
        isPaused = true;
        // Cancelling leaves playDelayTimer and retryTimer non-null, which is what lets onResume
        // restart them.
        if (playDelayTimer != null) {
            playDelayTimer.cancel();
        }
        if (retryTimer != null) {
            retryTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (mainPlayer != null) {
            mainPlayer.setPlayWhenReady(true);
        }
        // A zap or retry that the pause held back counts down again; a finished one is null.
        if (playDelayTimer != null) {
            playDelayTimer.cancel();
            playDelayTimer.start();
        }
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer.start();
        }
        // The language preference is read again on every resume.
        updateLocale();
        if (categories.size() > 0) {
            // refreshing is set when the search category opens SearchActivity, so coming back
            // re-applies categories and returns to "player". A clone is passed because
            // setCategories clears categories before copying its argument, and passing the list
            // itself would leave it empty.
            if (liveViewModel.refreshing) {
                liveViewModel.refreshing = false;
                setCategories((List<LiveCategoriesModel>) categories.clone());
                categoriesPending = false;
                menuState.setValue("player");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Focus landing on the search icon switches to the search panel; the favorite, lock and menu
     * icons follow the same pattern below.
     */
    @OnFocusChange
    public void searchIconOnFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            menuState.setValue("sub_menu_search");
        }
    }

    @OnClick
    public void upBtnClicked() {
        // The on-screen arrow buttons send a key-down event through dispatchKeyEvent, so they pass
        // the same repeat gate and menuState handling as a remote's arrows; no key-up is sent.
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DPAD_UP));
    }


    @OnClick
    public void leftBtnClicked() {
        // In "newBar" the left button returns to "player" directly, without going through
        // onKeyDown.
        if (menuState.getValue().equals("newBar")) {
            menuState.setValue("player");
        } else {
            dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DPAD_LEFT));
        }
    }

    @OnClick
    public void rightBtnClicked() {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DPAD_RIGHT));
    }


    @OnClick
    public void openNewBar() {
        menuState.setValue("newBar");

    }

    @OnClick
    public void bottomBtnClicked() {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN));
    }

    @OnClick
    public void openAudio() {
        TrackSelectionDialog.create(trackSelector, NoOpDismissListener.INSTANCE, false).show(getSupportFragmentManager(), null);
    }

    @OnClick
    public void openSubtitle() {
        // The selector is read once into a local, and nothing opens while no stream has been
        // played yet, since trackSelector is set only in playStream.
        DefaultTrackSelector currentTrackSelector = trackSelector;
        if (currentTrackSelector == null) {
            return;
        }
        TrackSelectionDialog.create(currentTrackSelector, NoOpDismissListener.INSTANCE, true)
                .show(getSupportFragmentManager(), null);
    }



    /**
     * Returns to "player" and reads currentChannel's category on a background thread, then
     * refills channels in place on the main thread. This is skipped for category "-1" or when
     * there is no current channel, and an empty result keeps the old list.
     */
    public final void reloadChannels() {
        menuState.setValue("player");
        if (liveViewModel.liveCategories != null) {
            if (!liveViewModel.liveCategories.getCategoryId().equals("-1") && currentChannel != null) {
                new Thread(() -> {
                    List<ChannelModel> channelModels =
                            liveViewModel.getChannelsByCategory(currentChannel.getCategoryId());
                    if (channelModels.size() > 0) {
                        runOnUiThread(() -> {
                            channels.clear();
                            channels.addAll(channelModels);
                        });
                    }
                }).start();
            }
        }
    }

    @OnClick
    public void changeAspectRation() {
        // Cycles Normal (fill) → Zoom → Fixed Width → Fixed Height → Normal. Any other mode (fit) is
        // left as it is.
        switch (playerView.getResizeMode()) {
            case AspectRatioFrameLayout.RESIZE_MODE_FILL:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                screenFitTV.setText("Zoom");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                screenFitTV.setText("Normal");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                screenFitTV.setText("Fixed Height");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                screenFitTV.setText("Fixed Width");
                break;
        }
    }

    /**
     * Switches the channel list to categoriesModel. Category "-4" never loads channels: with
     * isSearchCategory it marks liveViewModel.refreshing and opens SearchActivity for live
     * content, which onResume picks up on return. Choosing the current category again does nothing
     * unless forceCategoryReload is set.
     */
    public void selectCategory(LiveCategoriesModel categoriesModel, int position, boolean isSearchCategory) {
        if (categoriesModel.getCategoryId().equals("-4")) {
            if (isSearchCategory) {
                liveViewModel.refreshing = true;
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", "live");
                startActivity(intent);
            }
            return;
        }
        Log.e("ammmmmmmmmmm", lastMenuState);
        if (categoriesModel.equals(liveViewModel.liveCategories) && !forceCategoryReload) {
            return;
        }
        forceCategoryReload = false;
        liveViewModel.liveCategories = categoriesModel;
        catName.setText(categoriesModel.getCategoryName());
        // The fetch runs on a new thread, and channels then points to whatever list
        // getChannelsByCategory returned; the adapter is rebuilt on the UI thread afterwards, so
        // the previous adapter keeps the old list object.
        new Thread() {
            @Override
            public void run() {
                channels = (ArrayList) liveViewModel.getChannelsByCategory(categoriesModel.getCategoryId());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        channelsAdapter = new AdapterChannels(LiveZalPlayer.this, channels,
                                currentChannel, menuState.getValue(), 0, LiveZalPlayer.this);
                        rv_channels.setAdapter(channelsAdapter);
                        // An empty category hides both rv_channels and the channel count.
                        if (channels.size() > 0) {
                            rv_channels.setVisibility(View.VISIBLE);
                        } else {
                            rv_channels.setVisibility(View.GONE);
                        }
                        if (channels.size() > 0) {
                            channelsNum.setVisibility(View.VISIBLE);
                            channelsNum.setText(channels.size() + " ");
                        } else {
                            channelsNum.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }.start();
        // This is set on the calling thread, before the load above finishes.
        categoriesAdapter.menuType = "sub_menu_cat";
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    /**
     * Moves epg_time_progress to the ms elapsed since currentEpg started, e.g. 10 minutes in gives
     * 600,000 against the max set in updateEpgInfo. Once the programme has ended it calls
     * updateEpgInfo to move on; before the start it leaves the bar alone.
     */
    public final void updateEpgProgressBar() {
        if (currentEpg == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long startTime = Long.parseLong(currentEpg.getStartTimestamp()) * 1000L;
        long endTime = Long.parseLong(currentEpg.getStopTimestamp()) * 1000L;
        if (endTime > currentTime) {
            if (currentTime > startTime) {
                epg_time_progress.setProgress((int) (currentTime - startTime));
            }
        } else {
            updateEpgInfo();
        }
    }

    /**
     * Shows up to four digits. A fifth digit hides the view and clears channelNumberInput, but
     * tv_channel_number still holds all five, and that text is what ChannelLookupThread parses.
     * Each call replaces the pending 3 s ChannelNumberTimer with a new one.
     */
    public final void showChannelNumber(String number) {
        if (number.length() < 5) {
            channelNumView.setVisibility(View.VISIBLE);
            tv_channel_number.setText(number);
        } else {
            channelNumView.setVisibility(View.GONE);
            tv_channel_number.setText(number);
            channelNumberInput = "";
        }
        if (channelNumberTimer != null) {
            channelNumberTimer.cancel();
        }
        channelNumberTimer = new ChannelNumberTimer(this, 3000, 1000).start();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.e("onShuffleModeEnabl", "onShuffleModeEnabledChanged");
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoListener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.e("onPlaybackParameter", playbackParameters.toString());
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    /**
     * Video size callback: width x height, tagged HD when the height is at least 720, e.g. "1280 x
     * 720 HD" or "720 x 576 SD". resolutionText holds the value only during the showChannelInfo
     * call.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        resolutionText = width + " x " + height;
        if (height >= 720) {
            resolutionText = resolutionText + " HD";
        } else {
            resolutionText = resolutionText + " SD";
        }
        // Both players register this listener, so a size change in the small player also lands
        // here and shows the info panel for currentChannel.
        showChannelInfo(currentChannel);
        resolutionText = "";
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @OnClick
    public void categoryLock() {
        // Opens the password dialog, with LockCategoriesListener as its listener.
        SettingsDialog.showChangePasswordDialog(LiveZalPlayer.this, userPrefs, new LockCategoriesListener(LiveZalPlayer.this));
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @OnClick
    public void favoriteIconOnClick(View view) {
        menuState.setValue("sub_menu_favorite");
    }

    @OnFocusChange
    public void favoriteIconOnFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            menuState.setValue("sub_menu_favorite");
        }
    }

    /**
     * Hides the EPG lists and the current-EPG panel and shows loginLoadingView.
     */
    public final void showEpgLoading() {
        rv_epg.setVisibility(View.GONE);
        rv_days.setVisibility(View.GONE);
        loginLoadingView.setVisibility(View.VISIBLE);
        currentEpgLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.e("onPositionDiscontinuity", String.valueOf(reason));
    }

    /**
     * Fills the channel info panel for channel, slides it in, and hides it 8 s later if the state
     * is still "player". Outside "player" nothing happens.
     */
    public final void showChannelInfo(ChannelModel channel) {
        if (!menuState.getValue().equals("player")) {
            return;
        }
        // A null tvArchive leaves the guide icon and the replay button as they were. A value of 1
        // shows and enables them, and any other value hides and disables them.
        if (channel.getTvArchive() != null) {
            if (channel.getTvArchive() == 1) {
                guideIcon.setVisibility(View.VISIBLE);
                enableView(tvReplayBtn);
            } else {
                guideIcon.setVisibility(View.GONE);
                disableView(tvReplayBtn);
            }
        }
        // Pads to at least three digits: 7 shows as "007", and 1234 stays "1234".
        DecimalFormat formatter = new DecimalFormat("000");
        String number = formatter.format(channel.getNum());
        tv_channel_num.setText("" + number);
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.app_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(LiveZalPlayer.this.getApplicationContext())
                .load(channel.getStreamIcon())
                .apply(options)
                .into(channel_info_logo);
        // The group line shows the category selected before this call. The loop below then moves
        // the selection to channel's own category and writes that name after the channel name, as
        // "Name  (Group)"; if no category matches, tv_channel_name is left unchanged.
        tv_group_name.setText(liveViewModel.liveCategories.getCategoryName());
        for (LiveCategoriesModel liveCategories : categories) {
            if (liveCategories.getCategoryId().equals(channel.getCategoryId())) {
                liveViewModel.liveCategories = liveCategories;
                tv_channel_name.setText(channel.getName() + "  (" + liveCategories.getCategoryName() + ")");
            }
        }
        motionChannelInfo.transitionToState(R.id.channelInfo);
        if (channelInfoTimer != null) {
            channelInfoTimer.cancel();
        }
        // Each call replaces the previous 8 s timer, so the panel stays until 8 s after the latest
        // call.
        channelInfoTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (menuState.getValue().equals("player")) {
                    motionChannelInfo.transitionToState(R.id.hiddenInfoAndControls);
                }
            }
        }.start();
    }

    /**
     * Sets the default locale from userPrefs, using the device default when the setting is empty,
     * and pushes it into the base context's resources; onCreate and every onResume call it.
     */
    public final void updateLocale() {
        String lang = userPrefs.getLanguage();
        Locale newLocale = lang.isEmpty() ? Locale.getDefault() : new Locale(lang);
        Locale.setDefault(newLocale);
        // Update locale in resources configuration
        Configuration configuration = new Configuration();
        configuration.locale = newLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    @OnFocusChange
    public void menuIconOnFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            menuState.setValue("options_mune");
        }
    }

    @OnClick
    public void searchIconOnClick(View view) {
        menuState.setValue("sub_menu_search");
    }

    @OnClick
    public void lockIconIconOnClick(View view) {
        menuState.setValue("sub_menu_lock_category");
    }

    @OnFocusChange
    public void lockIconOnFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            menuState.setValue("sub_menu_lock_category");
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    /**
     * Position of the selected category in categories, found with indexOf: -1 when it is not in
     * the list, and 0 when nothing is selected.
     */
    public final int getCategoryIndex() {
        int pos = 0;
        if (liveViewModel.liveCategories != null) {
            pos = categories.indexOf(liveViewModel.liveCategories);
        }
        return pos;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.e("onRepeatModeChanged", "onRepeatModeChanged");
    }

    /**
     * Finds the running programme in epgListings, meaning the first entry whose stop time is still
     * ahead, and the one after it, then fills the now and next views and the progress bar. With a
     * non-empty list and no running entry, currentEpg becomes null and the bar is hidden; an empty
     * list changes nothing.
     */
    public final void updateEpgInfo() {
        if (epgListings == null) {
            return;
        }
        EpgListing nextEpg = null;
        long currentTime = System.currentTimeMillis();
        if (epgListings.size() > 0) {
            currentEpg = null;
            for (int index = 0; index < epgListings.size(); index++) {
                EpgListing listing = epgListings.get(index);
                if (Long.parseLong(listing.getStopTimestamp()) * 1000L > currentTime) {
                    currentEpg = listing;
                    // The next entry is the first one with a different title
                    for (; index < epgListings.size(); index++) {
                        // The scan starts at the current entry itself and skips entries with the
                        // same trimmed title, e.g. one show split into several slots.
                        EpgListing following = epgListings.get(index);
                        if (!following.getTitle().trim().equals(currentEpg.getTitle().trim())) {
                            nextEpg = following;
                            break;
                        }
                    }
                    break;
                }
            }
            if (currentEpg != null) {
                epg_time_progress.setProgress(0);
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", new Locale("en"));
                long startTime = Long.parseLong(currentEpg.getStartTimestamp()) * 1000L;
                long endTime = Long.parseLong(currentEpg.getStopTimestamp()) * 1000L;
                String startText = sdf.format(startTime);
                String endText = sdf.format(endTime);
                // Duration comes from the second timestamps in whole minutes, e.g. 1,800 s gives
                // 30, so the bar max below is 30 * 60 * 1000 = 1,800,000 ms; leftover seconds are
                // dropped.
                long durationMinutes = (Long.parseLong(currentEpg.getStopTimestamp()) - Long.parseLong(currentEpg.getStartTimestamp())) / 60L;
                info_now_title.setText(currentEpg.getTitle());
                // An empty description leaves epg_disc with its earlier text and visibility.
                if (!TextUtils.isEmpty(currentEpg.getDescription())) {
                    epg_disc.setText(currentEpg.getDescription());
                    epg_disc.setVisibility(View.VISIBLE);
                }
                now_epg_from.setText(startText);
                now_epg_to.setText(endText);
                // Whole minutes left, e.g. 1,500,000 ms gives 25.
                int remainingMinutes = (int) (endTime - currentTime) / 1000 / 60;
                epg_duration.setText(remainingMinutes + " min");
                epg_time_progress.setMax((int) durationMinutes * 60 * 1000);
                // Sets the progress at once instead of waiting for the next tick.
                updateEpgProgressBar();
                if (nextEpg != null) {
                    String nextStart = sdf.format(Long.parseLong(nextEpg.getStartTimestamp()) * 1000L);
                    String nextStop = sdf.format(Long.parseLong(nextEpg.getStopTimestamp()) * 1000L);
                    info_next_title.setText(nextEpg.getTitle());
                    next_epg_from.setText(nextStart);
                    next_epg_to.setText(nextStop);
                }
                return;
            }
            // Reached only when no entry is still running.
            epg_time_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        Log.e("TAG", "onRenderedFirstFrame");
    }

    @Override
    public void onSeekProcessed() {
        Log.e("TAG", "TAG");
    }

    /**
     * Opens PlayerExo on a timeshift m3u8 URL built from the stored server, user name and
     * password, the number 480, a start time and the current channel's stream id; the channel name
     * goes along as the title.
     */
    @OnClick
    public void openTvReplayBtn() {
        String streamId;
        SimpleDateFormat sdf = new SimpleDateFormat("y-MM-dd:HH-mm", new Locale("en"));
        // The start is 28,800,000 ms (8 h) before now, formatted in the default time zone as
        // year-month-day:hour-minute.
        String currentUtcTimeRounded = sdf.format(new Date(System.currentTimeMillis() - 28800000L));
        streamId = String.valueOf(currentChannel.getStreamId());
        String url = userPrefs.getUrl() + "/timeshift/" + userPrefs.getUserName() + "/" + userPrefs.getPassword() + "/" + 480 + "/" + currentUtcTimeRounded + "/" + streamId + ".m3u8";
        startActivity(new Intent(this, PlayerExo.class).putExtra("url", url).putExtra("title", currentChannel.getName()));
    }

    @OnClick
    public void openSettings() {
        SettingsDialog dialog = new SettingsDialog();
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Opens the categories list on the current category, the same steps LEFT takes from the
     * channel list.
     */
    @OnClick
    public void openChannelsList() {
        menuState.setValue("sub_menu_cat");
        categoriesAdapter.menuType = menuState.getValue();
        categoriesAdapter.setSelectedPosition(getCategoryIndex());
        categoriesLayoutManager.scrollToPosition(getCategoryIndex());
        categoriesAdapter.notifyDataSetChanged();
        channelsAdapter.menuType = menuState.getValue();
        channelsAdapter.notifyDataSetChanged();
    }

    /**
     * Shows nowPlaying in the current-EPG panel. The progress bar and the remaining minutes appear
     * only when now lies strictly between start and stop. The range reads e.g. "08:00 - 09:00 PM",
     * with the start in "hh:mm" and the end in "hh:mm a"; outside the archive window the weekday,
     * month and day go in front.
     */
    public void updateCurrentEpg(EpgListing nowPlaying) {
        currentEpgLayout.setVisibility(View.VISIBLE);
        long startTime = Long.parseLong(nowPlaying.getStartTimestamp()) * 1000L;
        long endTime = Long.parseLong(nowPlaying.getStopTimestamp()) * 1000L;
        long currentTime = System.currentTimeMillis();
        boolean isArchive = false;
        if (startTime > epgWindowStart && startTime < epgWindowEnd) {
            isArchive = true;
        }
        boolean nowPlayingIsLive = currentTime > startTime && currentTime < endTime;
        currentEpgTimeProgress.setVisibility(View.GONE);
        remainingEpgTime.setVisibility(View.GONE);
        if (nowPlayingIsLive) {
            currentEpgTimeProgress.setVisibility(View.VISIBLE);
            remainingEpgTime.setVisibility(View.VISIBLE);
            // Max is the length in ms and progress is the ms elapsed, e.g. a 3,600,000 ms show
            // that is 900,000 ms in is a quarter full.
            currentEpgTimeProgress.setMax((int) (endTime - startTime));
            currentEpgTimeProgress.setProgress((int) (currentTime - startTime));
            int remainingMinutes = (int) (endTime - currentTime) / 1000 / 60;
            remainingEpgTime.setText(remainingMinutes + " min");
        }
        SimpleDateFormat sdf24 = new SimpleDateFormat("hh:mm", new Locale("en"));
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String startDateValue = sdf24.format(startTime);
        String stopDateValue = sdf.format(endTime);
        String date = startDateValue + " - " + stopDateValue;
        if (!isArchive) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, MMM d", new Locale("en"));
            String dateString = sdf2.format(new Date(startTime));
            date = dateString + " " + date;
        }
        currentEpgTitle.setText(nowPlaying.getTitle());
        currentEpgTime.setText(date);
        currentEPGDescription.setText(nowPlaying.getDescription());
    }

    /**
     * Stores the channel's position in the complete DAO list in number order (the "All Channels"
     * list that ChannelsObserver resumes from), not in channels (-1 if absent), on a background
     * thread.
     */
    public final void saveChannelIndex(ChannelModel channelModel) {
        new Thread() {
            @Override
            public void run() {
                List<ChannelModel> channels = liveViewModel.channelRepository.getChannelList();
                // Sorted by number ascending, so the saved index follows channel numbers: numbers
                // 5, 2, 9 sort to 2, 5, 9, and channel 9 is stored as 2. indexOf finds the channel
                // through ChannelModel.equals.
                channels.sort((first, second) -> Integer.compare(first.getNum(), second.getNum()));
                channelListIndex = (long) channels.indexOf(channelModel);
                userPrefs.setChannelId(channelListIndex.intValue());
            }
        }.start();
    }

    /**
     * Zaps to url after a 500 ms delay. The info panel shows at once, and each new call cancels
     * the pending delay, so quick presses play only the last channel. When the delay ends, the EPG
     * trigger is updated and playStream runs.
     */
    public void scheduleStreamPlay(String url) {
        // The panel is shown only with a selected category, since showChannelInfo reads
        // liveViewModel.liveCategories.
        if (currentChannel != null && liveViewModel.liveCategories != null) {
            showChannelInfo(currentChannel);
        }
        if (playDelayTimer != null) {
            playDelayTimer.cancel();
        }
        playDelayTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                playDelayTimer = null;
                // The EPG id is pushed the first time; after that, only when
                // userPrefs.isEpg2Enabled() is true and the stream id differs. currentChannel is
                // read when the delay ends, whereas url was fixed when the call was made.
                if (liveViewModel.epgIdTrigger.getValue() == null) {
                    String selectedStr = String.valueOf(currentChannel.getStreamId());
                    liveViewModel.epgIdTrigger.setValue(selectedStr);
                } else if (userPrefs.isEpg2Enabled()) {
                    String currentStr = liveViewModel.epgIdTrigger.getValue();
                    String selectedStr = String.valueOf(currentChannel.getStreamId());
                    if (!currentStr.equals(selectedStr)) {
                        liveViewModel.epgIdTrigger.setValue(selectedStr);
                    }
                }
                playStream(url);
            }
        }.start();
    }

    /**
     * Disabled views stay visible at 40% opacity; enableView restores full opacity.
     */
    public final void disableView(View button) {
        button.setEnabled(false);
        button.setAlpha(0.4f);
    }

    public final void enableView(View button) {
        button.setEnabled(true);
        button.setAlpha(1f);
    }

    public final int dpToPx(int dp) {
        final float scale =
                getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 1.75
        // gives 17.5 + 0.5 = 18.
        return (int) (dp * scale + 0.5f);
    }
}
