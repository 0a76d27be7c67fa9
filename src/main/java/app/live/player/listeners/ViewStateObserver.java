/*
 * Drives the player's menu layout from view-state strings such as player, sub_menu_cha,
 * sub_menu_cat, epg_List, newBar, and the search, favorite and lock-category menus. For each
 * change it runs every matching branch for entering the new state and for leaving the old one, in
 * written order. Those branches move the MotionLayouts to constraint sets and build or drop the
 * temporary adapters.
 */
package app.live.player.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.live.subMenu.AdapterCategories;
import com.velvenor.app.ui.live.subMenu.AdapterChannels;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Reacts to each new view-state string by comparing it with the previous state in lastMenuState;
 * a value equal to the current state is ignored.
 */
public final class ViewStateObserver implements Observer {
    public final LiveZalPlayer player;
    /** The search box's one watcher, replaced each time the search menu opens. */
    public SearchTextWatcher searchWatcher;

    public ViewStateObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(Object o) {
        LiveZalPlayer liveZalPlayer = this.player;
        String newState = (String) o;
        Objects.requireNonNull(liveZalPlayer);
        Log.e("onCurrentViewChange", "oldViewState: " + liveZalPlayer.lastMenuState + " currentView: " + newState);
        // Every branch below reads lastMenuState as the old state, so the assignment at the end must
        // stay last or the leave-state branches never fire.
        if (!liveZalPlayer.lastMenuState.equals(newState)) {
            // Coming straight from the player, sub_menu_cha opens the submenu on its categories
            // state, hides the channel info and fades in a transparent draggable view.
            if (liveZalPlayer.lastMenuState.equals("player") && newState.equals("sub_menu_cha")) {
                liveZalPlayer.motionSubMenu.setVisibility(View.VISIBLE);
                liveZalPlayer.motionSubMenu.transitionToState(R.id.submenuCategories);
                liveZalPlayer.playersMotion.transitionToState(R.id.submenuCategories);
                liveZalPlayer.motionChannelInfo.transitionToState(R.id.hiddenInfoAndControls);
                if (liveZalPlayer.draggableAnimator != null && liveZalPlayer.draggableView.getAlpha() == 0.0F) {
                    liveZalPlayer.draggableAnimator.start();
                }
            }
            if (newState.equals("player")) {
                // The small-player setting is re-read on every entry to the player state. When it
                // is off, the small player is released before the submenu is hidden.
                liveZalPlayer.smallPlayerEnabled = liveZalPlayer.userPrefs.isSmallPlayerStatus();
                liveZalPlayer.motionSubMenu.transitionToState(R.id.hiddenSubmenu);
                if (liveZalPlayer.smallPlayerEnabled) {
                    liveZalPlayer.playersMotion.transitionToState(R.id.hiddenSubmenuShowSmallPlayer);
                } else {
                    liveZalPlayer.releaseSmallPlayer();
                    liveZalPlayer.playersMotion.transitionToState(R.id.hiddenSubmenu);
                }
                if (liveZalPlayer.currentChannel != null) {
                    liveZalPlayer.showChannelInfo(liveZalPlayer.currentChannel);
                }
            }
            if (newState.equals("options_mune")) {
                liveZalPlayer.motionSubMenu.transitionToState(R.id.submenuMenu);
            }
            if (newState.equals("sub_menu_cat")) {
                liveZalPlayer.motionSubMenu.transitionToState(R.id.submenuCategories);
                liveZalPlayer.playersMotion.transitionToState(R.id.submenuCategories);
            }
            // Excludes the first branch: sub_menu_cha goes to the channel list only when the
            // previous state was not player.
            if (!liveZalPlayer.lastMenuState.equals("player") && newState.equals("sub_menu_cha")) {
                liveZalPlayer.motionSubMenu.transitionToState(R.id.submenuChannels);
                liveZalPlayer.playersMotion.transitionToState(R.id.submenuChannels);
            }
            if (newState.equals("epg_List")) {
                liveZalPlayer.motionSubMenu.transitionToState(R.id.submenuEPG);
            }
            // Switching between player and newBar swaps the channel-info layout between live
            // controls and channel info, keeping controlsLayout visible both ways.
            if (liveZalPlayer.lastMenuState.equals("player") && newState.equals("newBar")) {
                liveZalPlayer.controlsLayout.setVisibility(View.VISIBLE);
                liveZalPlayer.motionChannelInfo.transitionToState(R.id.liveControls);
            }
            if (liveZalPlayer.lastMenuState.equals("newBar") && newState.equals("player")) {
                liveZalPlayer.controlsLayout.setVisibility(View.VISIBLE);
                liveZalPlayer.motionChannelInfo.transitionToState(R.id.channelInfo);
            }
            if (newState.equals("sub_menu_search")) {
                liveZalPlayer.searchLayout2.setVisibility(View.VISIBLE);
                // Removing the previous watcher before adding the new one keeps one watcher on
                // ed_Search. Without it, each visit would add another, and every keystroke would
                // push the search text several times.
                liveZalPlayer.ed_Search.removeTextChangedListener(searchWatcher);
                searchWatcher = new SearchTextWatcher(liveZalPlayer);
                liveZalPlayer.ed_Search.addTextChangedListener(searchWatcher);
                // Search results start from an empty channel adapter; the watcher feeds typed text
                // to searchViewModel.
                liveZalPlayer.channelsAdapterAlt = new AdapterChannels(liveZalPlayer, new ArrayList(), liveZalPlayer.currentChannel, "sub_menu_cha", -1, liveZalPlayer);
                liveZalPlayer.searchRV.setAdapter(liveZalPlayer.channelsAdapterAlt);
                liveZalPlayer.motionSubMenu.transitionToState(R.id.searchMenu);
            }
            // setText("") here fires the watcher once more, pushing an empty query before the
            // adapter is dropped. Leaving search for favorites runs this leave branch and then, in
            // the same call, the favorite enter branch.
            if (liveZalPlayer.lastMenuState.equals("sub_menu_search")) {
                liveZalPlayer.ed_Search.setText("");
                liveZalPlayer.searchLayout2.setVisibility(View.GONE);
                liveZalPlayer.channelsAdapterAlt = null;
            }
            if (newState.equals("sub_menu_favorite")) {
                liveZalPlayer.favoriteLayout2.setVisibility(View.VISIBLE);
                // Entering favorites sets forceCategoryReload and fills a separate temporary
                // adapter from the repository's favorite channels. The cast requires that list to
                // be an ArrayList.
                liveZalPlayer.forceCategoryReload = true;
                liveZalPlayer.channelsAdapterTemp = new AdapterChannels(liveZalPlayer, (ArrayList) liveZalPlayer.liveViewModel.channelRepository.getFavoriteChannels(), liveZalPlayer.currentChannel, "sub_menu_cha", -1, liveZalPlayer);
                liveZalPlayer.favoriteRV.setAdapter(liveZalPlayer.channelsAdapterTemp);
                liveZalPlayer.favoriteRV.setFocusable(false);
                liveZalPlayer.motionSubMenu.transitionToState(R.id.favoriteMenu);
            }
            if (liveZalPlayer.lastMenuState.equals("sub_menu_favorite")) {
                liveZalPlayer.channelsAdapterTemp = null;
                liveZalPlayer.favoriteLayout2.setVisibility(View.GONE);
            }
            // The lock-category menu opens with the unlock button and message shown and the
            // category list hidden. An empty category adapter is set up in selection mode with the
            // sub_menu_cat menu type.
            if (newState.equals("sub_menu_lock_category")) {
                liveZalPlayer.lockCategoryLayout2.setVisibility(View.VISIBLE);
                liveZalPlayer.unlockBtn.setVisibility(View.VISIBLE);
                liveZalPlayer.unlockMessage.setVisibility(View.VISIBLE);
                liveZalPlayer.rv_lockCategory.setVisibility(View.GONE);
                liveZalPlayer.categoriesAdapterAlt = new AdapterCategories(liveZalPlayer, new ArrayList(), 0, liveZalPlayer);
                liveZalPlayer.categoriesAdapterAlt.selectionMode = true;
                liveZalPlayer.categoriesAdapterAlt.menuType = "sub_menu_cat";
                liveZalPlayer.rv_lockCategory.setAdapter(liveZalPlayer.categoriesAdapterAlt);
                liveZalPlayer.motionSubMenu.transitionToState(R.id.lockCategoryMenu);
            }
            if (liveZalPlayer.lastMenuState.equals("sub_menu_lock_category")) {
                liveZalPlayer.categoriesAdapterAlt = null;
                liveZalPlayer.lockCategoryLayout2.setVisibility(View.GONE);
            }
            liveZalPlayer.lastMenuState = newState;
        }
    }
}
