/*
 * Only gaining focus acts. Losing focus leaves the keyboard as it is, and every new focus asks the
 * activity to show it again.
 */
package app.core.base.ui.search;

import android.view.View;

import com.velvenor.app.ui.search.SearchActivity;

/** On TV, focusing the search field opens the on-screen keyboard. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.showKeyboard();
        }
    }
}
