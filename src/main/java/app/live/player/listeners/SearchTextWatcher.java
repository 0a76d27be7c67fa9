/*
 * Text watcher that copies the search box's text into the search view model's channel-search value
 * on every change. The before and after callbacks are empty.
 */
package app.live.player.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class SearchTextWatcher implements TextWatcher {
    public final LiveZalPlayer player;

    public SearchTextWatcher(LiveZalPlayer player) {
        this.player = player;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including a setText(""), which pushes an empty query.
        this.player.searchViewModel.getSearchTextChannels().setValue(s.toString());
    }

    @Override public void afterTextChanged(Editable s) {}
}
