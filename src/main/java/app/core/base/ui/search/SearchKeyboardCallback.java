/*
 * Each text change from the keyboard dialog is written into the search field and set on the view
 * model's series, movies and channels search texts. The same string goes to all three, an empty
 * one included, so the three lists always search for the same text.
 */
package app.core.base.ui.search;

import android.widget.TextView;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.search.SearchActivity;
import com.velvenor.app.ui.search.SearchViewModel;

/** The text typed on the on-screen keyboard goes into the search field and searches all three lists. */
public final class SearchKeyboardCallback implements KeyboardDF.KeyboardCallback {
    public final SearchActivity activity;

    public SearchKeyboardCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text) {
        ((TextView) activity.findViewById(R.id.ed_search)).setText(text);
        // The text is set on the view model after the field, so the field already shows it when
        // the search values change.
        SearchViewModel viewModel = activity.getViewModel();
        viewModel.getSearchTextSeries().setValue(text);
        viewModel.getSearchTextMovies().setValue(text);
        viewModel.getSearchTextChannels().setValue(text);
    }
}
