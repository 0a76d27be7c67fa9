/*
 * Plays a movie, a series episode, a live stream or a plain URL full screen with ExoPlayer, or
 * hands the item to a Cast receiver. onCreate reads the launching intent, looks the content up in
 * the database and builds a ConcatenatingMediaSource: one item, or one tagged item per episode of
 * the season when the auto_play preference is on. It then casts the item or goes through
 * showResumeDialog to initPlayer. Playback state lives in startWindow, position, autoPlay and
 * trackSelectorParameters: saveState and releasePlayer copy it out of the player,
 * onSaveInstanceState writes it to the bundle, and initPlayer reads it back when onStart or
 * onResume rebuilds a released player. onStop writes the watch position to the database.
 */
package com.velvenor.app.ui.player;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.images.WebImage;
import com.new2tourosat.app.R;
import com.velvenor.app.cast.ExpandedControlsActivity;
import com.velvenor.app.data.model.VideoItem;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import app.prefs.AppPrefs;
import app.database.dao.ContentDao;
import app.ui.search.BaseActivity;
import core.ott.app.ui.player.BottomFocusListener;
import core.ott.app.ui.player.CastSessionListener;
import core.ott.app.ui.player.LiveCountDownTimer;
import core.ott.app.ui.player.MediaRouteSetup;
import core.ott.app.ui.player.ResumeClickListener;
import core.ott.app.ui.player.RouteCallback;
import core.ott.app.ui.player.StartOverClickListener;
import core.ott.app.ui.player.TopFocusListener;
import app.core.shared.ui.player.TrackSelectionDialog;
import app.live.player.listeners.NoOpDismissListener;
import core.ott.app.ui.player.TransitionListener;
import app.util.AppIdentity;
import app.util.AppUtilsKt;
import app.util.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity registers itself as the controller visibility listener in onCreate and as the
 * player's event listener in initPlayer. Each new player gets the listener once, so the callbacks
 * below see only the current player.
 */
@SuppressLint("NonConstantResourceId")
public class PlayerExo extends BaseActivity implements PlayerControlView.VisibilityListener, Player.EventListener {

    @BindView(R.id.timerTV)
    public TextView timerTV;

    /**
     * Compared with AppUtilsKt.getDeviceType. Casting is set up only when the two are equal, and
     * the resume dialog makes its actions focusable only when they differ.
     */
    public static final int DEVICE_TYPE_MOBILE = 0;
    public CastContext castContext;
    public ProgressBar loadingBar;
    public ImageButton selectTracksBtn;
    /**
     * Replaced in onCreate by the intent's "type" extra, with null turned into "". The values
     * "movie", "series" and "live" pick branches in onCreate, onStop, onPlayerError and
     * onPlayerStateChanged. Any other value takes the plain URL path.
     */
    public String type = "else";
    /**
     * Gives onCreate its movie, series and episode lookups, and takes the play positions that
     * onStop writes back.
     */
    public ContentDao database;
    /**
     * Supplies the language in onCreate and the parts of every episode URL. With base B, user U,
     * password P, episode id 7 and extension "mkv", the URL is B/series/U/P/7.mkv.
     */
    public AppPrefs appSettings;
    public MoviesModel movie;
    public SeriesModel series;
    /**
     * Holds the season's episodes in database order, with entries already present by equals
     * skipped. In playlist mode, window index i of the player is episodes.get(i).
     */
    public List<EpisodeModel> episodes = new ArrayList<>();
    /**
     * Holds what castVideo sends to the receiver. onPositionDiscontinuity replaces it when the
     * playlist moves to another episode.
     */
    public VideoItem videoItem;
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity.
     * castVideo uses it to delay finishTask.
     */
    public Handler handler = new Handler();
    public PlayerView playerView;
    public MediaRouteButton mediaRouteButton;
    public CastSession castSession;
    public SessionManagerListener<CastSession> sessionListener;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Built by prepareMediaSource or by the series playlist loop before initPlayer runs.
     * initPlayer returns without a player while it is null. It survives releasePlayer, so a
     * rebuilt player prepares the same sources.
     */
    public ConcatenatingMediaSource mediaSource;
    /**
     * Copied from the player's playWhenReady by saveState and carried across recreation in the
     * bundle under "auto_play".
     */
    public boolean autoPlay;
    /**
     * Holds the window to start in. It is -1 on a fresh state. initPlayer treats 0 as "the new
     * player's current window" and seeks to any other value directly.
     */
    public int startWindow;
    /**
     * Start offset in milliseconds inside the start window. It is C.TIME_UNSET before any position
     * is known. showResumeDialog skips the dialog only when the value is exactly 0.
     */
    public long position;
    /**
     * onPlayerError cancels the previous timer before starting a new one, so retries from that
     * method never overlap.
     */
    public CountDownTimer liveTimer;
    public String title = "";
    /**
     * Index into episodes and, in playlist mode, the player's current window. onStop stores it as
     * the series' selected episode.
     */
    public int selectedEpisode = 0;
    public int season = 0;
    public String url;
    /**
     * Subtitle URLs from the intent. prepareMediaSource merges each one as a TTML side track.
     */
    public String[] subtitles;
    public int movieId;
    /** Set when releasePlayer tore the player down, so onStart/onResume build it again. */
    public boolean released;

    @BindView(R.id.controlsLayout2)
    public LinearLayout controlsLayout2;
    @BindView(R.id.motionLayout)
    public MotionLayout motionLayout;
    @BindView(R.id.toolsLayout2)
    public LinearLayout toolsLayout2;
    @BindView(R.id.screenFitBtn)
    public ImageButton screenFitBtn;
    @BindView(R.id.audioBtn)
    public ImageButton audioBtn;
    @BindView(R.id.audioOffsetBtn)
    public ImageButton audioOffsetBtn;
    @BindView(R.id.subtitleBtn)
    public ImageButton subtitleBtn;
    @BindView(R.id.screenFitTV)
    public TextView screenFitTV;
    @BindView(R.id.audioTV)
    public TextView audioTV;
    @BindView(R.id.audioOffsetTV)
    public TextView audioOffsetTV;
    @BindView(R.id.subtitleTV)
    public TextView subtitleTV;
    @BindView(R.id.settingsBtn)
    public ImageButton settingsBtn;
    @BindView(R.id.timerBtn)
    public ImageButton timerBtn;
    @BindView(R.id.liveBtn)
    public ImageButton liveBtn;
    @BindView(R.id.bottomBtn)
    public ImageButton bottomBtn;
    @BindView(R.id.topBtn)
    public ImageButton topBtn;
    @BindView(R.id.exo_pause)
    public ImageButton exo_pause;
    @BindView(R.id.exo_play)
    public ImageButton exo_play;

    /**
     * Opens SettingsDialog through the support fragment manager with no tag.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void openSettings(){
        new SettingsDialog().show(getSupportFragmentManager(), null);
    }
    /**
     * Passes the same track selector as openSubtitleTracks with false as the last argument.
     * trackSelector is null before initPlayer and after releasePlayer, so the dialog gets whatever
     * the field holds at click time.
     */
    @OnClick
    public void openAudioTracks(){
        TrackSelectionDialog.create(
                trackSelector, null, false
        ).show(getSupportFragmentManager(), null);
    }

    @OnClick
    public void openSubtitleTracks(){
        TrackSelectionDialog.create(
                trackSelector, null, true
        ).show(getSupportFragmentManager(), null);
    }

    /**
     * Cycles FILL → ZOOM → FIXED_WIDTH → FIXED_HEIGHT → FILL and updates the label each time.
     * initPlayer starts at FILL with "Normal", so one press gives ZOOM and "Zoom". A mode outside
     * these four, such as FIT, leaves the view and the label unchanged.
     */
    @OnClick
    public void changeAspectRation(){
        switch (playerView.getResizeMode()){
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                screenFitTV.setText("Fixed Height");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                screenFitTV.setText("Normal");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FILL:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                screenFitTV.setText("Zoom");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                screenFitTV.setText("Fixed Width");
                break;
        }

    }

    /**
     * Only playlist sources carry an EpisodeModel tag. A change happens only when the tag is
     * non-null and the window index differs from selectedEpisode. Example: the playlist
     * auto-advances from window 2 to 3, so selectedEpisode becomes 3 and the title, videoItem and
     * a toast switch to episode 3. onStop then saves the position against the new episode.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onPositionDiscontinuity(int reason) {
        int currentItem = player.getCurrentWindowIndex();
        EpisodeModel currentModel = (EpisodeModel) player.getCurrentTag();
        if (currentModel != null) {
            if (this.selectedEpisode != currentItem) {
                this.selectedEpisode = currentItem;

                TextView tv = playerView.findViewById(R.id.title_text);
                tv.setText(series.getName() + " - " + currentModel.getTitle());
                // Rebuilt with the same URL pattern as the playlist loop in onCreate and with
                // player time 0, so a later castVideo starts this episode from the beginning.
                videoItem = new VideoItem(appSettings.getUrl() + "/series/" + appSettings.getUserName() + "/" + appSettings.getPassword() + "/" + currentModel.getId() + "." + currentModel.getContainerExtension(), series.getName() + " - " + currentModel.getTitle(), series.getCover(), 0);
                Toast.makeText(this, series.getName() + " - " + currentModel.getTitle(), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the four player states are handled; anything else is ignored.
        switch (playbackState) {
            case Player.STATE_BUFFERING: {
                Log.i("OttExoPlayer", "playbackState:STATE_BUFFERING");
                break;
            }
            case Player.STATE_ENDED: {
                Log.i("OttExoPlayer", "playbackState:STATE_ENDED");
                // A live stream that ends is rebuilt instead of closing. releasePlayer first saves
                // the current window through saveState. The position is then forced to 0 and
                // initPlayer prepares the kept mediaSource again. Any other type closes the
                // activity.
                if (type.equals("live")) {
                    releasePlayer();
                    position = 0;
                    initPlayer();
                } else {
                    finish();
                }

                break;
            }
            case Player.STATE_READY: {
                // Undoes the dimming that onCreate applies to the audio and subtitle controls. By
                // STATE_READY the player from initPlayer and its trackSelector exist, which the
                // track dialogs need.
                audioBtn.setEnabled(true);
                audioBtn.setAlpha(1f);
                audioTV.setAlpha(1f);

                subtitleBtn.setEnabled(true);
                subtitleBtn.setAlpha(1f);
                subtitleTV.setAlpha(1f);

                Log.i("OttExoPlayer", "playbackState:STATE_READY");
                loadingBar.setVisibility(View.GONE);

                SubtitleView subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    SharedPreferences preferences = AppPrefs.sharedPreferences;
                    // The preference is read as a dp value and defaults to 28. applyDimension
                    // multiplies it by the display density, so 28 on a density 2.0 screen gives 56
                    // px.
                    float defaultFontSizePixels = preferences.getInt("SubtitleFontSize", 28);

                    Context context = subtitleView.getContext();
                    Resources resources;
                    // Falls back to the system resources when the view has no context, so the
                    // conversion always has display metrics.
                    if (context == null) {
                        resources = Resources.getSystem();
                    } else {
                        resources = context.getResources();
                    }
                    float fontScale =
                            TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    defaultFontSizePixels,
                                    resources.getDisplayMetrics());


                    // Absolute text size, only redrawn when it changed
                    subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, fontScale);
                    // Embedded cue styling is ignored, so every subtitle gets this one style:
                    // white bold text, transparent background and window, and a black outline
                    // edge.
                    subtitleView.setApplyEmbeddedStyles(false);
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, Typeface.defaultFromStyle(Typeface.BOLD))
                    );
                }

                break;
            }
            case Player.STATE_IDLE: {
                Log.i("OttExoPlayer", "playbackState:STATE_IDLE");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Replaces mediaSource with a fresh one-item concatenation built from url. Callers must set
     * url first: a null url makes the contains check throw NullPointerException.
     */
    public final void prepareMediaSource() {
        mediaSource = new ConcatenatingMediaSource(new MediaSource[0]);

        // The client id is the user agent on every request this factory makes, and it is also
        // logged.
        String userAgent = AppIdentity.getClientId();
        Log.e("getUserAgent", userAgent);
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, userAgent);

        BaseMediaSource mediaSourceInner;

        // The playlist type is chosen only by the substring ".m3u8" anywhere in the URL. Every
        // other URL goes through the progressive source.
        if (url.contains(".m3u8")) {
            mediaSourceInner = new HlsMediaSource.Factory(factory).createMediaSource(Uri.parse(url));
        } else {
            mediaSourceInner = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory())
                    .setDrmSessionManager(DrmSessionManager.DUMMY).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                    .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(Uri.parse(url));
        }
        // Each subtitle wraps the previous result. With two links the item becomes
        // Merging(Merging(video, s1), s2), and every subtitle track is added as TTML, English and
        // default-selected. A null array leaves the video source alone.
        if (subtitles != null) {
            for (String subtitleLink : subtitles) {

                Format subtitleFormat = Format.createTextSampleFormat(null, "application/ttml+xml", C.SELECTION_FLAG_DEFAULT, "en");

                SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(factory).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                        .setTreatLoadErrorsAsEndOfStream(false).createMediaSource(Uri.parse(subtitleLink), subtitleFormat, C.TIME_UNSET);
                mediaSourceInner = new MergingMediaSource(new MediaSource[]{mediaSourceInner, subtitleSource});
            }
        }
        mediaSource.addMediaSource(mediaSourceInner);

    }

    /**
     * Does nothing without a session or a remote media client. Otherwise it sends videoItem as a
     * buffered stream that starts at position milliseconds, with autoplay as given. One second
     * later finishTask closes this activity, whether or not the load has succeeded.
     */
    public final void castVideo(int position, boolean autoplay) {
        if (castSession == null) {
            return;
        }
        final RemoteMediaClient remoteClient = castSession.getRemoteMediaClient();
        if (remoteClient == null) {
            return;
        }

        // Opens the expanded controls once, then unregisters itself
        RemoteMediaClient.Callback statusListener = new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(PlayerExo.this, ExpandedControlsActivity.class);
                PlayerExo.this.startActivity(intent);
                remoteClient.unregisterCallback(this);
            }
        };

        remoteClient.registerCallback(statusListener);

        MediaMetadata movieMetadata =
                new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        // Title and cover both come from videoItem, so the caller must have set videoItem before
        // casting.
        String videoTitle = videoItem.getTitle();
        movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", videoTitle);

        WebImage image = new WebImage(Uri.parse(
                videoItem.getImageUrl()
        ), 0, 0);
        movieMetadata.addImage(image);

        String contentUrl = videoItem.getUrl();
        MediaInfo.Builder mediaInfo = new MediaInfo.Builder(contentUrl);
        if (contentUrl == null) {
            throw new IllegalArgumentException("contentID cannot be null");
        }
        // Buffered stream with the given content type and metadata
        mediaInfo.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        mediaInfo.setContentType("videos/mkv");
        mediaInfo.setMetadata(movieMetadata);

        // setCurrentTime takes the start offset in milliseconds. Callers pass
        // videoItem.getPlayerTime(), the saved resume point.
        MediaLoadRequestData loadRequest = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo.build())
                .setAutoplay(autoplay)
                .setCurrentTime(position).setPlaybackRate(1.0).build();

        remoteClient.load(loadRequest);

        // Closing after 1000 ms leaves the receiver playing and lets the status callback open the
        // expanded controls.
        handler.postDelayed(finishTask, 1000L);
    }

    /**
     * Shared Runnable that finishes the activity. castVideo posts it after the load request.
     */
    public Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    /**
     * Builds a player only when none exists and mediaSource is set, so repeated calls are
     * harmless. The player is prepared with mediaSource, seeked to startWindow and position, set
     * to play, and given this activity as its listener. Live streams hide the controller.
     */
    public final void initPlayer() {
        if (player == null) {

            if (mediaSource == null)
                return;

            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            // Reapplies the parameters kept by releasePlayer or restored from the bundle, so
            // earlier audio and subtitle choices carry over to the new player.
            trackSelector.setParameters(trackSelectorParameters);


            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            // EXTENSION_RENDERER_MODE_PREFER puts extension renderers ahead of the platform ones
            // whenever both can play a track.
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);


            DefaultLoadControl loadControl = new DefaultLoadControl();
            DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
            // myLooper is null on a thread without a looper. In that case the player runs on the
            // main looper.
            Looper looper = Looper.myLooper();
            if (looper == null)
                looper = Looper.getMainLooper();
            Clock clock = Clock.DEFAULT;

            player = new SimpleExoPlayer.Builder(
                    this,
                    renderersFactory,
                    this.trackSelector,
                    new DefaultMediaSourceFactory(this),
                    loadControl,
                    bandwidthMeter,
                    new AnalyticsCollector(clock))
                    .setClock(clock)
                    .setLooper(looper).build();


            playerView.setPlayer(player);
            // Preparing before seekTo lets the seek target a window of the given source.
            player.prepare(mediaSource);

            screenFitTV.setText("Normal");

            // For a fresh player the current window is 0. For example, an auto-play playlist
            // opened at episode 3 with a saved time t seeks to (3, t). A position of C.TIME_UNSET
            // seeks to the window's default position.
            if (startWindow == 0) {
                player.seekTo(player.getCurrentWindowIndex(), this.position);
            } else {
                player.seekTo(this.startWindow, this.position);
            }
            player.setPlayWhenReady(true);
            player.addListener(this);

            // Resets the mode to FILL to match the "Normal" label above, so changeAspectRation's
            // cycle starts from FILL.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

            if (this.type != null && this.type.equals("live")) {
                playerView.setUseController(false);

            }
        }
    }

    /**
     * Does nothing without a player. Track parameters and saveState are read before release()
     * because both need the live player. mediaSource is kept, and released tells onStart or
     * onResume to call initPlayer again.
     */
    public final void releasePlayer() {
        if (player != null) {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
            saveState();
            player.release();
            player = null;
            released = true;
            trackSelector = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty language setting keeps the device locale. Otherwise the chosen language becomes
        // the default locale and the resources' configuration before the layout is inflated.
        String lang = appSettings.getLanguage();
        Locale locale = lang.isEmpty() ? Locale.getDefault() : new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        setContentView(R.layout.activity_player_exo);

        // Binds after setContentView, so every @BindView field finds its view in the inflated
        // layout.
        ButterKnife.bind(this, getWindow().getDecorView());

        loadingBar = findViewById(R.id.loadingView);
        loadingBar.setVisibility(View.VISIBLE);

        playerView = findViewById(R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.setErrorMessageProvider(new ErrorMessageProvider());
        playerView.requestFocus();
        // Returns a boxed Integer. A null result leaves casting off through the null check below.
        Integer deviceType = AppUtilsKt.getDeviceType(PlayerExo.this);
        // Casting needs the mobile device type and SUCCESS from the availability check. Any
        // exception while getting the shared cast context turns it off again.
        boolean castAvailable = false;
        if (deviceType != null && deviceType == DEVICE_TYPE_MOBILE) {
            int googleApi = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            if (googleApi == ConnectionResult.SUCCESS) {
                castAvailable = true;
            }
        }
        // getSharedInstance can throw, for example when Play services cannot provide a cast
        // context. Any exception turns casting off even after a successful availability check.
        try {
            CastContext.getSharedInstance(this);
        } catch (Exception ex) {
            castAvailable = false;
        }

        if (castAvailable) {
            MediaRouter mMediaRouter = MediaRouter.getInstance(this);

            mMediaRouter.getRoutes().size();
            mMediaRouter.getRoutes();

            // Filters route discovery to receivers of the application id in R.string.app_id. The
            // selector is built from a bundle whose "controlCategories" list holds that one
            // category, and the callback asks for active scanning.
            String mMediaCategory = CastMediaControlIntent.categoryForCast(getString(R.string.app_id));
            if (mMediaCategory == null) {
                throw new IllegalArgumentException("category must not be null");
            } else {
                ArrayList<String> categories = new ArrayList<>();
                if (!categories.contains(mMediaCategory)) {
                    categories.add(mMediaCategory);
                }
                Bundle extras = new Bundle();
                extras.putStringArrayList("controlCategories", categories);
                mMediaRouter.addCallback(MediaRouteSelector.fromBundle(extras), new RouteCallback(this), MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
            }

            sessionListener =
                    new CastSessionListener(this);
            castContext = CastContext.getSharedInstance(PlayerExo.this);
            // A session that is already connected here makes the content branches below cast
            // instead of playing locally.
            castSession = castContext.getSessionManager().getCurrentCastSession();
            mediaRouteButton = playerView.findViewById(R.id.mediaRouteButton);

            // Attaches the cast route selector to the button and keeps track of it
            CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton);

            Context context = new ContextThemeWrapper(PlayerExo.this, R.style.Theme_MediaRouter);
            // Posting to the button's queue runs MediaRouteSetup after onCreate returns, with a
            // MediaRouter-themed context.
            mediaRouteButton.post(new MediaRouteSetup(this, context));
        }

        // A restored bundle brings back the saved track choices and position. Without one, the
        // defaults describe a fresh start. The content branches below that start playback set
        // position and startWindow again.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable("track_selector_parameters");
            autoPlay = savedInstanceState.getBoolean("auto_play");
            startWindow = savedInstanceState.getInt("window");
            position = savedInstanceState.getLong("position");
        } else {
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
            autoPlay = true;
            startWindow = -1;
            // C.TIME_UNSET marks "no position yet". saveState never stores a negative value,
            // because it clamps to 0.
            position = C.TIME_UNSET;
        }

        selectTracksBtn = playerView.findViewById(R.id.select_tracks_button);

        // Opens the same track dialog as openAudioTracks, but with NoOpDismissListener as the
        // dismiss listener.
        selectTracksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrackSelectionDialog.create(
                        trackSelector, NoOpDismissListener.INSTANCE, false
                ).show(getSupportFragmentManager(), null);
            }
        });

        // Immersive fullscreen flags
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Missing extras give null strings and 0 ints. title and type are turned into "" so the
        // string calls below never see null. url stays null when absent.
        Intent intent = getIntent();
        if (intent != null) {
            this.type = intent.getStringExtra("type");
            this.movieId = intent.getIntExtra("movieId", 0);
            this.selectedEpisode = intent.getIntExtra("selectedEpisode", 0);
            this.season = intent.getIntExtra("season", 0);
            this.url = intent.getStringExtra("url");
            this.title = intent.getStringExtra("title");

            if (this.title == null) {
                this.title = "";
            }

            if (this.type == null) {
                this.type = "";
            }
            this.subtitles = intent.getStringArrayExtra("subtitles");

            if (this.type != null) {
                if (this.type.equals("movie")) {
                    // The movie's saved playerTime becomes both videoItem's cast start time and,
                    // through playUrl, the local start position.
                    movie = database.getMovieById(movieId);
                    if (movie != null) {
                        int playerTime = movie.getPlayerTime();

                        String url = this.url;
                        String title = movie.getName();
                        String imageUrl = movie.getStreamIcon();

                        videoItem = new VideoItem(url, title, imageUrl, playerTime);

                        playUrl(this.url, movie.getName(), playerTime);
                    }
                } else if (this.type.equals("series")) {
                    // movieId is used as the series id here. selectedEpisode must index into the
                    // resulting episodes list, or episodes.get throws IndexOutOfBoundsException.
                    series = database.getSeriesById(movieId);
                    if (series != null) {
                        List<EpisodeModel> models = database.getEpisodes(movieId, this.season);
                        if (models.size() > 0) {
                            episodes.clear();
                            for (EpisodeModel model : models) {
                                if (!episodes.contains(model)) {
                                    episodes.add(model);
                                }
                            }
                        }

                        String url = this.url;
                        String title = series.getName() + " - " + episodes.get(selectedEpisode).getTitle();
                        String imageUrl = series.getCover();
                        int playerTime = episodes.get(selectedEpisode).getPlayerTime();

                        videoItem = new VideoItem(url, title, imageUrl, playerTime);


                        TextView tv = playerView.findViewById(R.id.title_text);
                        tv.setText(series.getName() + " - " + episodes.get(selectedEpisode).getTitle());
                        position = episodes.get(selectedEpisode).getPlayerTime();
                        SharedPreferences preferences = AppPrefs.sharedPreferences;
                        // The auto_play preference defaults to true. When it is on, every episode
                        // of the season becomes one tagged window, and playback starts at window
                        // selectedEpisode. The intent's url and subtitles are not used for local
                        // playback in this case.
                        if (preferences.getBoolean("auto_play", true)) {
                            startWindow = selectedEpisode;
                            mediaSource = new ConcatenatingMediaSource(new MediaSource[0]);

                            String userAgent = AppIdentity.getClientId();
                            Log.e("getUserAgent", userAgent);

                            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, userAgent);

                            // All episodes of the season in one playlist
                            for (EpisodeModel episode : episodes) {
                                String episodeUrl = appSettings.getUrl() + "/series/" + appSettings.getUserName() + "/" + appSettings.getPassword() + "/" + episode.getId() + "." + episode.getContainerExtension();
                                mediaSource.addMediaSource(new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory())
                                        .setDrmSessionManager(DrmSessionManager.DUMMY).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                                        .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).setTag(episode).createMediaSource(Uri.parse(episodeUrl)));
                            }


                        } else {
                            // With auto_play off, only the chosen episode is played. Its URL is
                            // built the same way and passed through prepareMediaSource, so
                            // subtitles from the intent are merged.
                            startWindow = 0;

                            EpisodeModel episode = episodes.get(selectedEpisode);
                            this.url = appSettings.getUrl() + "/series/" + appSettings.getUserName() + "/" + appSettings.getPassword() + "/" + episode.getId() + "." + episode.getContainerExtension();

                            prepareMediaSource();
                        }
                        // A connected cast session sends the episode to the receiver from its
                        // saved time. Otherwise showResumeDialog either asks about resuming or
                        // starts at once.
                        if (castSession != null && castSession.isConnected()) {
                            castVideo(videoItem.getPlayerTime(), true);
                        } else {
                            showResumeDialog();
                        }

                    }
                } else if (this.type.equals("live")) {
                    // A live stream always starts at position 0 without the resume dialog.
                    position = 0;
                    startWindow = 0;
                    prepareMediaSource();
                    initPlayer();
                } else {
                    // A plain URL has no cover and player time 0. Because position is set to 0,
                    // showResumeDialog goes straight to initPlayer.
                    videoItem = new VideoItem(url, title, "", 0);
                    Log.e("Url", this.url);
                    position = 0;
                    startWindow = 0;
                    prepareMediaSource();

                    TextView tv = playerView.findViewById(R.id.title_text);
                    tv.setText(title);

                    if (castSession != null && castSession.isConnected()) {
                        castVideo(videoItem.getPlayerTime(), true);
                    } else {
                        showResumeDialog();
                    }
                }
            } else {
                videoItem = new VideoItem(url, title, "", 0);
                Log.e("Url", this.url);
                position = 0;
                startWindow = 0;
                prepareMediaSource();


                TextView tv = playerView.findViewById(R.id.title_text);
                tv.setText(title);

                if (castSession != null && castSession.isConnected()) {
                    castVideo(videoItem.getPlayerTime(), true);
                } else {
                    showResumeDialog();
                }
            }
        }

        // The audio and subtitle controls stay dimmed and disabled until onPlayerStateChanged
        // reports STATE_READY.
        audioBtn.setEnabled(false);
        audioBtn.setAlpha(0.4f);
        audioTV.setAlpha(0.4f);

        subtitleBtn.setEnabled(false);
        subtitleBtn.setAlpha(0.4f);
        subtitleTV.setAlpha(0.4f);

        // The focus listeners and the transition listener each receive this activity.
        bottomBtn.setOnFocusChangeListener(new BottomFocusListener(PlayerExo.this));
        topBtn.setOnFocusChangeListener(new TopFocusListener(PlayerExo.this));

        motionLayout.setTransitionListener(new TransitionListener(PlayerExo.this));

    }

    /**
     * Any key pressed while the controls are hidden resets the motion layout to progress 0 and
     * shows the controller. The key is still passed to super, so normal handling continues.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean controlVisible = playerView.isControllerVisible();
        if (!controlVisible) {
            motionLayout.setProgress(0);

            playerView.showController();
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Releases the current player, resets the playback state to the fresh-start defaults and
     * stores the new intent, which getIntent returns from then on.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        autoPlay = true;
        startWindow = -1;
        position = C.TIME_UNSET;
        setIntent(intent);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with the saved language before any resources load. A new AppPrefs
        // is built from the incoming context for this.
        super.attachBaseContext(LocaleContextWrapper.wrap(context, new AppPrefs(context).getLanguage()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The parameters and saveState are refreshed first, so the four bundle keys hold the
        // player's live values that onCreate reads back.
        super.onSaveInstanceState(outState);
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
        saveState();
        outState.putParcelable("track_selector_parameters", trackSelectorParameters);
        outState.putBoolean("auto_play", autoPlay);
        outState.putInt("window", startWindow);
        outState.putLong("position", position);
    }

    @Override
    public void onStop() {
        if (player != null && type != null) {
            // Only remember the position when more than two minutes are left
            long position = 0;
            // 120 * 1000L = 120000 ms. With 3600000 and 3500000 only 100000 ms remain, so 0 is
            // stored and the next start begins from the top.
            if (player.getDuration() - player.getCurrentPosition() > 120 * 1000L) {
                // When the duration is unknown, ExoPlayer returns C.TIME_UNSET, a large negative
                // number. The difference is then negative, so 0 is stored.
                position = player.getCurrentPosition();
            }

            if (type.equals("movie")) {
                if (movie != null) {
                    // The (int) cast keeps positions up to 2147483647 ms, about 24.8 days.
                    database.updateMoviePlayerTime(movie.getStreamId(), (int) position, System.currentTimeMillis());
                }
            } else if (type.equals("series")) {
                // Stores the currently selected episode on the series, then that episode's own
                // resume time.
                EpisodeModel episode = episodes.get(selectedEpisode);

                if (episode != null) {
                    database.updateSeriesSelectedEpisode(series.getSeriesId(), selectedEpisode, System.currentTimeMillis());
                    database.updateEpisodePlayerTime(episode.getId(), (int) position, System.currentTimeMillis());

                }
            }
        }
        // On API 24 and above the player is released here, and onPause releases it only on older
        // versions. Either way the release is paired with the rebuild in onStart or onResume for
        // the same API range.
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
        super.onStop();
    }

    /**
     * Errors on live streams start a LiveCountDownTimer that runs for 5000 ms and ticks every 1000
     * ms. Errors on any other type are only logged and shown by the player view through
     * ErrorMessageProvider.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.i("OttExoPlayer", "error Exo: " + error);
        if (type.equals("live")) {


            if (liveTimer != null) liveTimer.cancel();
            liveTimer = new LiveCountDownTimer(
                    PlayerExo.this,
                    5000L,
                    1000L
            ).start();

        }
    }

    /**
     * Gives PlayerView error code 0 and the exception's toString() as the message for every
     * playback error.
     */
    public class ErrorMessageProvider implements com.google.android.exoplayer2.util.ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException throwable) {
            return Pair.create(0, throwable.toString());
        }
    }

    /**
     * Sets url and the title, then uses playerTime in milliseconds as the start position in window
     * 0. It builds the source, then casts when a session is connected or goes through
     * showResumeDialog. videoItem must be set before this call, because castVideo reads it.
     */
    public final void playUrl(String url, String title, int playerTime) {
        this.url = url;
        ((TextView) playerView.findViewById(R.id.title_text)).setText(title);
        position = playerTime;
        startWindow = 0;
        prepareMediaSource();
        if (castSession != null && castSession.isConnected()) {

            castVideo(videoItem.getPlayerTime(), true);
        } else {


            showResumeDialog();
        }
    }

    /**
     * Sends only url and type. onCreate then sees movieId, season and selectedEpisode as 0 and
     * turns the missing title into "".
     */
    public static void startWithUrl(Context context, String url, String type) {
        Intent i = new Intent(context, PlayerExo.class);
        i.putExtra("url", url);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
            // released is set only by releasePlayer. On the first start it is false, so this call
            // never builds a second player next to the one from onCreate.
            if (released) {
                released = false;
                initPlayer();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
        if (castContext != null) {
            // Removes the session listener that onResume adds, so it is registered only while the
            // activity is resumed.
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the resume dialog is open, player is null but released is false, so the dialog
        // still decides when playback starts.
        if ((Util.SDK_INT <= 23 || player == null)) {
            if (playerView != null) {
                playerView.onResume();
            }
            if (released) {
                released = false;
                initPlayer();
            }
        }
        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        }
        if (castSession != null) {
            castSession.isConnected();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (playerView != null) {
            // Reapplies the same immersive flags as onCreate each time the window gains or loses
            // focus.
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }


    /**
     * A position of exactly 0 plays at once. Any other value, including C.TIME_UNSET, shows the
     * dialog. For example, a movie with playerTime 0 starts directly, while one with playerTime
     * 65000 asks first. The chosen action's listener receives the dialog.
     */
    public final void showResumeDialog() {
        if (this.position == 0) {
            initPlayer();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(PlayerExo.this);
        View layout = inflater.inflate(R.layout.resume_dialog_layout, null);

        TextView resumeAction = layout.findViewById(R.id.resumeAction);
        TextView startOverAction = layout.findViewById(R.id.startOverAction);

        // On a device type other than mobile, both actions are made focusable so a remote can
        // reach them.
        boolean isTV = AppUtilsKt.getDeviceType(PlayerExo.this) != DEVICE_TYPE_MOBILE;

        // Making both actions focusable in touch mode lets a D-pad move between them.
        if (isTV) {
            resumeAction.setFocusable(true);
            resumeAction.setFocusableInTouchMode(true);
            startOverAction.setFocusable(true);
            startOverAction.setFocusableInTouchMode(true);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(PlayerExo.this).create();
        alertDialog.show();
        // The window is sized after show(): full screen with a transparent background, so the
        // inflated layout draws the whole dialog.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setContentView(layout);
        alertDialog.setCancelable(true);


        resumeAction.setOnClickListener(new ResumeClickListener(PlayerExo.this, alertDialog));
        startOverAction.setOnClickListener(new StartOverClickListener(PlayerExo.this, alertDialog));

    }

    /**
     * Does nothing without a player. The content position is in milliseconds within the current
     * window, and recording the current window index lets a rebuilt player return to the same
     * episode.
     */
    public final void saveState() {
        if (player != null) {
            autoPlay = player.getPlayWhenReady();
            startWindow = player.getCurrentWindowIndex();
            position = Math.max(0, player.getContentPosition());
        }
    }

}
