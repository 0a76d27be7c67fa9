/*
 * Binds the views of a live-TV player screen to the fields of a LiveZalPlayer and sends their
 * clicks and focus changes to methods on that same object. All the work happens once, in the
 * constructor. Each view is looked up under the given root by resource ID, cast to the field's
 * declared type and stored. Views that take input also get listeners that call back into the
 * target. Every lookup is required, so a layout missing any of these IDs, or holding one under
 * another widget type, makes the constructor throw partway through: fields bound before the
 * failure are set and later ones keep their defaults. The layout holding these IDs must therefore
 * be inflated before this runs, and the target must not touch the fields until it returns.
 */
package com.velvenor.app.ui.live;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.new2tourosat.app.R;

/**
 * Implements Butter Knife's Unbinder so the caller can keep the result of binding and call unbind
 * later. The instance holds no fields of its own: the constructor writes straight into the target,
 * and each listener captures the target rather than this object.
 */
public class LiveZalPlayer_ViewBinding implements Unbinder {
  /**
   * source is the root view that every ID below is searched under. target is final because each
   * anonymous listener captures it and keeps calling it for as long as that listener stays
   * attached to its view.
   */
  public LiveZalPlayer_ViewBinding(final LiveZalPlayer target, View source) {
    // Each plain field binding follows the same pattern. findRequiredView throws an
    // IllegalStateException whose message uses the quoted field text when the ID is absent.
    // castView throws the same kind of exception when the view it finds is not the listed class;
    // for example, a TextView under video_view would fail here against PlayerView.
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'playerView'"), R.id.video_view, "field 'playerView'", PlayerView.class);
    // Bound from its own ID, so the target holds two separate PlayerView references, one per
    // resource ID.
    target.playerViewSmall = Utils.castView(Utils.findRequiredView(source, R.id.video_view_small, "field 'playerViewSmall'"), R.id.video_view_small, "field 'playerViewSmall'", PlayerView.class);
    target.zalPlayerLoadingView = Utils.castView(Utils.findRequiredView(source, R.id.zalPlayerLoadingView, "field 'zalPlayerLoadingView'"), R.id.zalPlayerLoadingView, "field 'zalPlayerLoadingView'", FrameLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.zalPlayerProgressBar, "field 'progressBar'"), R.id.zalPlayerProgressBar, "field 'progressBar'", ProgressBar.class);
    target.motionSubMenu = Utils.castView(Utils.findRequiredView(source, R.id.motionSubMenu, "field 'motionSubMenu'"), R.id.motionSubMenu, "field 'motionSubMenu'", MotionLayout.class);
    target.playersMotion = Utils.castView(Utils.findRequiredView(source, R.id.playersMotion, "field 'playersMotion'"), R.id.playersMotion, "field 'playersMotion'", MotionLayout.class);
    target.controlsLayout = Utils.castView(Utils.findRequiredView(source, R.id.controlsLayout, "field 'controlsLayout'"), R.id.controlsLayout, "field 'controlsLayout'", LinearLayout.class);
    // The field name and the resource ID differ here (rv_channels and rv_channelsSubMenu).
    // Renaming either side means updating the ID in both calls as well as the quoted description
    // used in the error text.
    target.rv_channels = Utils.castView(Utils.findRequiredView(source, R.id.rv_channelsSubMenu, "field 'rv_channels'"), R.id.rv_channelsSubMenu, "field 'rv_channels'", RecyclerView.class);
    target.catName = Utils.castView(Utils.findRequiredView(source, R.id.catName, "field 'catName'"), R.id.catName, "field 'catName'", TextView.class);
    target.channelsNum = Utils.castView(Utils.findRequiredView(source, R.id.channelsNum, "field 'channelsNum'"), R.id.channelsNum, "field 'channelsNum'", TextView.class);
    // The field name and ID also differ here, so the same care applies when renaming rv_categoryS
    // or rv_categorySubMenu.
    target.rv_categoryS = Utils.castView(Utils.findRequiredView(source, R.id.rv_categorySubMenu, "field 'rv_categoryS'"), R.id.rv_categorySubMenu, "field 'rv_categoryS'", RecyclerView.class);
    target.motionChannelInfo = Utils.castView(Utils.findRequiredView(source, R.id.motionChannelInfo, "field 'motionChannelInfo'"), R.id.motionChannelInfo, "field 'motionChannelInfo'", MotionLayout.class);
    target.channel_info_logo = Utils.castView(Utils.findRequiredView(source, R.id.channel_info_logo, "field 'channel_info_logo'"), R.id.channel_info_logo, "field 'channel_info_logo'", ImageView.class);
    target.tv_channel_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_name, "field 'tv_channel_name'"), R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    target.guideIcon = Utils.castView(Utils.findRequiredView(source, R.id.guideIcon, "field 'guideIcon'"), R.id.guideIcon, "field 'guideIcon'", ImageView.class);
    target.tv_channel_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_num, "field 'tv_channel_num'"), R.id.tv_channel_num, "field 'tv_channel_num'", TextView.class);
    target.tv_group_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'"), R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.epglayout = Utils.castView(Utils.findRequiredView(source, R.id.epglayout, "field 'epglayout'"), R.id.epglayout, "field 'epglayout'", LinearLayout.class);
    target.epgLoading = Utils.castView(Utils.findRequiredView(source, R.id.epgLoading, "field 'epgLoading'"), R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
    target.loginLoadingView = Utils.castView(Utils.findRequiredView(source, R.id.loginLoadingView, "field 'loginLoadingView'"), R.id.loginLoadingView, "field 'loginLoadingView'", ProgressBar.class);
    target.info_now_title = Utils.castView(Utils.findRequiredView(source, R.id.info_now_title, "field 'info_now_title'"), R.id.info_now_title, "field 'info_now_title'", TextView.class);
    target.epg_disc = Utils.castView(Utils.findRequiredView(source, R.id.epg_disc, "field 'epg_disc'"), R.id.epg_disc, "field 'epg_disc'", TextView.class);
    target.epg_duration = Utils.castView(Utils.findRequiredView(source, R.id.epg_duration, "field 'epg_duration'"), R.id.epg_duration, "field 'epg_duration'", TextView.class);
    target.epg_time_progress = Utils.castView(Utils.findRequiredView(source, R.id.epg_time_progress, "field 'epg_time_progress'"), R.id.epg_time_progress, "field 'epg_time_progress'", ProgressBar.class);
    target.now_epg_from = Utils.castView(Utils.findRequiredView(source, R.id.now_epg_from, "field 'now_epg_from'"), R.id.now_epg_from, "field 'now_epg_from'", TextView.class);
    target.now_epg_to = Utils.castView(Utils.findRequiredView(source, R.id.now_epg_to, "field 'now_epg_to'"), R.id.now_epg_to, "field 'now_epg_to'", TextView.class);
    target.info_next_title = Utils.castView(Utils.findRequiredView(source, R.id.info_next_title, "field 'info_next_title'"), R.id.info_next_title, "field 'info_next_title'", TextView.class);
    target.next_epg_from = Utils.castView(Utils.findRequiredView(source, R.id.next_epg_from, "field 'next_epg_from'"), R.id.next_epg_from, "field 'next_epg_from'", TextView.class);
    target.next_epg_to = Utils.castView(Utils.findRequiredView(source, R.id.next_epg_to, "field 'next_epg_to'"), R.id.next_epg_to, "field 'next_epg_to'", TextView.class);
    // Both a FrameLayout container and the TextView below it are bound, so the target can show or
    // hide the container apart from its text.
    target.channelNumView = Utils.castView(Utils.findRequiredView(source, R.id.channelNumView, "field 'channelNumView'"), R.id.channelNumView, "field 'channelNumView'", FrameLayout.class);
    target.tv_channel_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_number, "field 'tv_channel_number'"), R.id.tv_channel_number, "field 'tv_channel_number'", TextView.class);
    target.rv_epg = Utils.castView(Utils.findRequiredView(source, R.id.rv_epg, "field 'rv_epg'"), R.id.rv_epg, "field 'rv_epg'", RecyclerView.class);
    target.rv_days = Utils.castView(Utils.findRequiredView(source, R.id.rv_days, "field 'rv_days'"), R.id.rv_days, "field 'rv_days'", RecyclerView.class);
    // Despite its name, this field holds a CoordinatorLayout taken from the layout, not an
    // Activity.
    target.playerActivity = Utils.castView(Utils.findRequiredView(source, R.id.playerActivity, "field 'playerActivity'"), R.id.playerActivity, "field 'playerActivity'", CoordinatorLayout.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", FrameLayout.class);
    target.currentChannelIcon = Utils.castView(Utils.findRequiredView(source, R.id.currentChannelIcon, "field 'currentChannelIcon'"), R.id.currentChannelIcon, "field 'currentChannelIcon'", ImageView.class);
    target.currentChannelName = Utils.castView(Utils.findRequiredView(source, R.id.currentChannelName, "field 'currentChannelName'"), R.id.currentChannelName, "field 'currentChannelName'", TextView.class);
    target.currentChannelCat = Utils.castView(Utils.findRequiredView(source, R.id.currentChannelCat, "field 'currentChannelCat'"), R.id.currentChannelCat, "field 'currentChannelCat'", TextView.class);
    // The WebView is only located and cast here. None of its settings, client or content are
    // configured by this binding.
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
    target.currentEpgCardView = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgCardView, "field 'currentEpgCardView'"), R.id.currentEpgCardView, "field 'currentEpgCardView'", CardView.class);
    target.currentEpgLayoutForWidth = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgLayoutForWidth, "field 'currentEpgLayoutForWidth'"), R.id.currentEpgLayoutForWidth, "field 'currentEpgLayoutForWidth'", ConstraintLayout.class);
    target.currentEpgLayout = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgLayout, "field 'currentEpgLayout'"), R.id.currentEpgLayout, "field 'currentEpgLayout'", LinearLayout.class);
    target.currentEpgTitle = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgTitle, "field 'currentEpgTitle'"), R.id.currentEpgTitle, "field 'currentEpgTitle'", TextView.class);
    target.currentEpgTime = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgTime, "field 'currentEpgTime'"), R.id.currentEpgTime, "field 'currentEpgTime'", TextView.class);
    target.currentEpgTimeProgress = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgTimeProgress, "field 'currentEpgTimeProgress'"), R.id.currentEpgTimeProgress, "field 'currentEpgTimeProgress'", ProgressBar.class);
    target.remainingEpgTime = Utils.castView(Utils.findRequiredView(source, R.id.remainingEpgTime, "field 'remainingEpgTime'"), R.id.remainingEpgTime, "field 'remainingEpgTime'", TextView.class);
    target.currentEPGDescription = Utils.castView(Utils.findRequiredView(source, R.id.currentEPGDescription, "field 'currentEPGDescription'"), R.id.currentEPGDescription, "field 'currentEPGDescription'", TextView.class);
    target.userDataIcon = Utils.castView(Utils.findRequiredView(source, R.id.userDataIcon, "field 'userDataIcon'"), R.id.userDataIcon, "field 'userDataIcon'", LinearLayout.class);
    // A reused holder for views that need listeners as well as, or instead of, a field. It is
    // reassigned before each group, so each listener block acts on the view fetched just above it.
    View view;
    // The description names the field and both callbacks, so a missing menuIcon reports everything
    // that depends on it. The castView on the next line quotes only the field.
    view = Utils.findRequiredView(source, R.id.menuIcon, "field 'menuIcon', method 'openChannelsList', and method 'menuIconOnFocusChange'");
    target.menuIcon = Utils.castView(view, R.id.menuIcon, "field 'menuIcon'", LinearLayout.class);
    // DebouncingOnClickListener forwards to doClick but drops any click that arrives before its
    // posted re-enable has run on the main thread. Its flag is shared across every debounced
    // listener, so a quick double tap calls openChannelsList once and also briefly blocks clicks
    // on the other buttons bound below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChannelsList();
      }
    });
    // Focus changes are not debounced. Every gain and every loss reaches menuIconOnFocusChange
    // with the view and the new focus state.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.menuIconOnFocusChange(v, hasFocus);
      }
    });
    // Same click-plus-focus wiring as menuIcon, except that the click handler also receives the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.searchIcon, "field 'searchIcon', method 'searchIconOnClick', and method 'searchIconOnFocusChange'");
    target.searchIcon = Utils.castView(view, R.id.searchIcon, "field 'searchIcon'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchIconOnClick(v);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.searchIconOnFocusChange(v, hasFocus);
      }
    });
    // Favorite uses the same two-listener pattern. favoriteIconOnClick gets the view and
    // favoriteIconOnFocusChange gets the view and its focus state.
    view = Utils.findRequiredView(source, R.id.favoriteIcon, "field 'favoriteIcon', method 'favoriteIconOnClick', and method 'favoriteIconOnFocusChange'");
    target.favoriteIcon = Utils.castView(view, R.id.favoriteIcon, "field 'favoriteIcon'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteIconOnClick(v);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.favoriteIconOnFocusChange(v, hasFocus);
      }
    });
    // The click handler's name, lockIconIconOnClick, must match the target method exactly. The
    // focus handler follows the same pattern as the icons above.
    view = Utils.findRequiredView(source, R.id.lockIcon, "field 'lockIcon', method 'lockIconIconOnClick', and method 'lockIconOnFocusChange'");
    target.lockIcon = Utils.castView(view, R.id.lockIcon, "field 'lockIcon'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lockIconIconOnClick(v);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lockIconOnFocusChange(v, hasFocus);
      }
    });
    // This view and settingsBtn further down both call openSettings, which takes no argument. That
    // method therefore cannot tell which of the two views triggered it.
    view = Utils.findRequiredView(source, R.id.settingIcon, "field 'settingIcon' and method 'openSettings'");
    target.settingIcon = Utils.castView(view, R.id.settingIcon, "field 'settingIcon'", LinearLayout.class);
    // settingIcon gets only a click listener, unlike the four icons above, so focus changes on it
    // reach no method of the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    // The audio, subtitle, aspect and replay buttons are ImageViews with click listeners only;
    // focus on them is not reported to the target.
    view = Utils.findRequiredView(source, R.id.audioBtn, "field 'audioBtn' and method 'openAudio'");
    target.audioBtn = Utils.castView(view, R.id.audioBtn, "field 'audioBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitleBtn, "field 'subtitleBtn' and method 'openSubtitle'");
    target.subtitleBtn = Utils.castView(view, R.id.subtitleBtn, "field 'subtitleBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSubtitle();
      }
    });
    // changeAspectRation is called by its exact name, so renaming the target method requires
    // changing this call too.
    view = Utils.findRequiredView(source, R.id.screenFitBtn, "field 'screenFitBtn' and method 'changeAspectRation'");
    target.screenFitBtn = Utils.castView(view, R.id.screenFitBtn, "field 'screenFitBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAspectRation();
      }
    });
    // screenFitTV is a plain field bound between two button groups. Its position in the sequence
    // only affects which missing view is reported first.
    target.screenFitTV = Utils.castView(Utils.findRequiredView(source, R.id.screenFitTV, "field 'screenFitTV'"), R.id.screenFitTV, "field 'screenFitTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReplayBtn, "field 'tvReplayBtn' and method 'openTvReplayBtn'");
    target.tvReplayBtn = Utils.castView(view, R.id.tvReplayBtn, "field 'tvReplayBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTvReplayBtn();
      }
    });
    // The second route into openSettings. It is debounced together with every other click listener
    // here, so tapping settingIcon and then settingsBtn within the same frame opens settings once.
    view = Utils.findRequiredView(source, R.id.settingsBtn, "field 'settingsBtn' and method 'openSettings'");
    target.settingsBtn = Utils.castView(view, R.id.settingsBtn, "field 'settingsBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    target.draggableView = Utils.castView(Utils.findRequiredView(source, R.id.draggableView, "field 'draggableView'"), R.id.draggableView, "field 'draggableView'", CardView.class);
    // The field is ed_Search while the ID is ed_search; the two differ only in case, so both
    // spellings must be kept as they are when editing.
    target.ed_Search = Utils.castView(Utils.findRequiredView(source, R.id.ed_search, "field 'ed_Search'"), R.id.ed_search, "field 'ed_Search'", EditText.class);
    target.searchRV = Utils.castView(Utils.findRequiredView(source, R.id.searchRV, "field 'searchRV'"), R.id.searchRV, "field 'searchRV'", RecyclerView.class);
    target.searchLayout2 = Utils.castView(Utils.findRequiredView(source, R.id.searchLayout2, "field 'searchLayout2'"), R.id.searchLayout2, "field 'searchLayout2'", LinearLayout.class);
    target.favoriteLayout2 = Utils.castView(Utils.findRequiredView(source, R.id.favoriteLayout2, "field 'favoriteLayout2'"), R.id.favoriteLayout2, "field 'favoriteLayout2'", LinearLayout.class);
    target.favoriteRV = Utils.castView(Utils.findRequiredView(source, R.id.favoriteRV, "field 'favoriteRV'"), R.id.favoriteRV, "field 'favoriteRV'", RecyclerView.class);
    // lockCategoryLayout2 is a ConstraintLayout, unlike the LinearLayout search and favorite
    // containers above it, so the target must treat it by that type.
    target.lockCategoryLayout2 = Utils.castView(Utils.findRequiredView(source, R.id.lockCategoryLayout2, "field 'lockCategoryLayout2'"), R.id.lockCategoryLayout2, "field 'lockCategoryLayout2'", ConstraintLayout.class);
    target.unlockMessage = Utils.castView(Utils.findRequiredView(source, R.id.unlockMessage, "field 'unlockMessage'"), R.id.unlockMessage, "field 'unlockMessage'", TextView.class);
    // The unlock button is a TextView, not a Button. It calls categoryLock with no arguments.
    view = Utils.findRequiredView(source, R.id.unlockBtn, "field 'unlockBtn' and method 'categoryLock'");
    target.unlockBtn = Utils.castView(view, R.id.unlockBtn, "field 'unlockBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.categoryLock();
      }
    });
    target.rv_lockCategory = Utils.castView(Utils.findRequiredView(source, R.id.rv_lockCategory, "field 'rv_lockCategory'"), R.id.rv_lockCategory, "field 'rv_lockCategory'", RecyclerView.class);
    // From here on the views only get click listeners and are not stored, so the target cannot
    // reach newBarBtn or the arrow buttons through any field. The description names only the
    // method, so a missing view reports only openNewBar.
    view = Utils.findRequiredView(source, R.id.newBarBtn, "method 'openNewBar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewBar();
      }
    });
    // upBtn, rightBtn, bottomBtn and leftBtn each call their own no-argument method on the target,
    // and all four are required. Because of the shared debounce, a rapid press on two of them runs
    // only the first.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'upBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "method 'rightBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn, "method 'bottomBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftBtn, "method 'leftBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftBtnClicked();
      }
    });
  }

  /**
   * Nothing is released here: the target keeps every view reference assigned above, and the click
   * and focus listeners stay attached after this call returns.
   */
  @Override
  public void unbind() {
  }
}
