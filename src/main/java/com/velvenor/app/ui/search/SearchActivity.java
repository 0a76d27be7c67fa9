/*
 * Runs the search screen for movies, series and live channels. It picks a phone or TV layout,
 * watches three result streams from SearchViewModel, and starts an initial load as a coroutine
 * task. On TV-type devices it opens an on-screen keyboard dialog that carries the current query.
 * The favourite toggles flip the model's flag, start an add or remove task, and redraw the single
 * affected row. Picking a channel saves its position in the view model's channel list to prefs and
 * closes the screen.
 */
package com.velvenor.app.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.network.CoroutineHelpers;
import app.prefs.AppPrefs;
import app.ui.search.AddMovieToFavoritesTask;
import app.ui.search.AddSeriesToFavoritesTask;
import app.ui.search.BaseActivity;
import app.core.base.ui.search.ChannelsResultsObserver;
import app.core.base.ui.search.InitialLoadTask;
import app.core.base.ui.search.MoviesResultsObserver;
import app.ui.search.RemoveMovieFromFavoritesTask;
import app.ui.search.RemoveSeriesFromFavoritesTask;
import app.core.base.ui.search.SearchFocusListener;
import app.core.base.ui.search.SearchKeyboardCallback;
import app.core.base.ui.search.SeriesResultsObserver;
import app.core.base.ui.search.adapter.ChannelsAdapter;
import app.core.base.ui.search.adapter.MoviesAdapter;
import app.core.base.ui.search.adapter.SeriesAdapter;
import app.favourites.category.AddFavoriteCategoryDialog;
import app.util.AppUtilsKt;

import kotlinx.coroutines.Dispatchers;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.keyboard.KeyboardDF;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class SearchActivity extends BaseActivity implements
        MoviesAdapter.MovieActionListener, SeriesAdapter.SeriesActionListener, ChannelsAdapter.ChannelActionListener {
    /**
     * Resolved on the first getValue call, through the store and factory providers built in the
     * constructor.
     */
    public final Lazy viewModelDelegate;
    public static final int defaultMode = 0;
    /**
     * The adapters may be null; every notify call below checks before use.
     */
    public MoviesAdapter moviesAdapter;
    public SeriesAdapter seriesAdapter;
    public ChannelsAdapter channelsAdapter;
    /**
     * Preferences that onChannelSelected writes the chosen channel index into.
     */
    public AppPrefs helper;


    /**
     * Only the lazy holder is built here. The activity's ViewModelStore and factory are read
     * later, when getViewModel is first called.
     */
    public SearchActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    /**
     * The first call creates or fetches the view model; later calls return the same instance from
     * the lazy holder.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A device type of 0 selects the phone layout; any other value gets the TV layout.
        this.setContentView(AppUtilsKt.getDeviceType(this) == 0 ? R.layout.activity_search_phone : R.layout.activity_search_tv);
        // Observers are bound to this activity's lifecycle, so result updates reach the UI only
        // while it is active.
        this.getViewModel().seriesResults.observe(this, new SeriesResultsObserver(this));
        this.getViewModel().moviesResults.observe(this, new MoviesResultsObserver(this));
        this.getViewModel().channelsResults.observe(this, new ChannelsResultsObserver(this));
        // The initial load is launched on a scope using the main dispatcher.
        CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new InitialLoadTask(this, null), 3, null);

        TextView edSearch = findViewById(R.id.ed_search);
        edSearch.requestFocus();
        // On non-phone devices the keyboard dialog opens at once, and a focus listener is added to
        // the search field.
        if (AppUtilsKt.getDeviceType(this) != 0) {
            this.showKeyboard();
            TextView keyboardEd = this.findViewById(R.id.ed_search);
            keyboardEd.setOnFocusChangeListener(new SearchFocusListener(this));
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied on every start, so the immersive full-screen flags return after the activity
        // comes back from the background.
        View decorView = getWindow().getDecorView();
        // Immersive full screen with hidden navigation
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The dialog is seeded with the field's current text, so an existing query can be edited, and
     * the callback gets the result.
     */
    public final void showKeyboard() {
        String prevSearchText = ((TextView) this.findViewById(R.id.ed_search)).getText().toString();
        SearchKeyboardCallback callback = new SearchKeyboardCallback(this);
        KeyboardDF keyboardDF = new KeyboardDF();
        keyboardDF.searchText = prevSearchText;
        keyboardDF.callback = callback;
        keyboardDF.show(this.getSupportFragmentManager(), null);
    }

    /**
     * Selecting a movie or a series does nothing on this screen.
     */
    @Override
    public void onMovieSelected(MoviesModel model) {
    }

    @Override
    public void onSeriesSelected(SeriesModel model) {
    }

    /**
     * A favourite value of 1 means favourited. The flag is flipped on the model before the task
     * launches, so the row redraw at the end shows the new state right away. For example, with
     * favorite 1, the remove message shows, favorite becomes 0, the remove task starts, and row
     * position is redrawn.
     */
    @Override
    public void toggleMovieFavourite(MoviesModel model, int position) {
        String msg;
        if (model.getFavorite() == 1) {
            msg = getResources().getString(R.string.remove_from_favourites);
            AppUtilsKt.showToast(this, msg);
            SearchViewModel viewModel = getViewModel();
            model.setFavorite(0);
            CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new RemoveMovieFromFavoritesTask(viewModel, model, null), 3, null);
        } else {
            msg = getResources().getString(R.string.add_to_favourites);
            AppUtilsKt.showToast(this, msg);
            SearchViewModel viewModel = getViewModel();
            model.setFavorite(1);
            CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new AddMovieToFavoritesTask(viewModel, model, null), 3, null);
        }

        RecyclerView.Adapter adapter = moviesAdapter;
        // Redraws only the one row at position.
        if (adapter != null) adapter.notifyItemRangeChanged(position, 1);

    }

    /**
     * Same flow as the movie toggle, using the series tasks and the series adapter.
     */
    @Override
    public void toggleSeriesFavourite(SeriesModel model, int position) {
        String msg;
        if (model.getFavorite() == 1) {
            msg = getResources().getString(R.string.remove_from_favourites);
            AppUtilsKt.showToast(this, msg);
            SearchViewModel viewModel = getViewModel();
            model.setFavorite(0);
            CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new RemoveSeriesFromFavoritesTask(viewModel, model, null), 3, null);
        } else {
            msg = getResources().getString(R.string.add_to_favourites);
            AppUtilsKt.showToast(this, msg);
            SearchViewModel viewModel = getViewModel();
            model.setFavorite(1);
            CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new AddSeriesToFavoritesTask(viewModel, model, null), 3, null);
        }

        RecyclerView.Adapter adapter = seriesAdapter;
        if (adapter != null) adapter.notifyItemRangeChanged(position, 1);

    }

    /**
     * The channel's index in the view model's channel list becomes the stored channel id, and then
     * the screen finishes.
     */
    @Override
    public void onChannelSelected(ChannelModel model) {
        SearchViewModel viewModel = this.getViewModel();
        long index = viewModel.channelList.indexOf(model);
        AppPrefs prefs = helper;
        prefs.setChannelId((int) index);
        this.finish();
    }

    /**
     * Removal goes straight to the view model. Adding waits for the user to pick a category in a
     * dialog, and the model's favorite flag is not changed here.
     */
    @Override
    public void toggleChannelFavourite(ChannelModel model, int position) {
        String msg;
        if (model.getFavorite() == 1) {
            msg = getResources().getString(R.string.remove_from_favourites);
            AppUtilsKt.showToast(this, msg);
            getViewModel().removeChannelFromFavorites(model);
        } else {
            msg = getResources().getString(R.string.add_to_favourites);
            AppUtilsKt.showToast(this, msg);
            // The channel is added to the favourite category picked in the dialog (its fav_cat_id).
            AddFavoriteCategoryDialog dialog = new AddFavoriteCategoryDialog();
            dialog.categoryType = "live";
            // Runs after a category is chosen. It sets the channel's category id, adds it to
            // favourites, and redraws the row again, because the redraw below has already run.
            dialog.listener = categoryId -> {
                model.setFav_cat_id(categoryId);
                getViewModel().addChannelToFavorites(model);
                if (channelsAdapter != null) channelsAdapter.notifyItemRangeChanged(position, 1);
            };
            dialog.show(getSupportFragmentManager(), null);
        }

        // This redraw happens at once, before any category has been picked.
        RecyclerView.Adapter adapter = channelsAdapter;
        if (adapter != null) adapter.notifyItemRangeChanged(position, 1);

    }
}
