/*
 * Lets the user lock or unlock live, movie and series categories. onCreate picks a layout by
 * device type, tags the three tab layouts with content types and binds focus and click listeners
 * to them; showCategories fills categories and posts a ShowCategoriesTask to the list.
 * onLockToggled flips one model, refreshes its row, writes the flag through
 * LockCategoriesViewModel and appends locked models to lockedCategories. onDestroy merges those
 * ids with the ids the database already marks locked and launches SetLockedCategoriesTask on an IO
 * scope. ViewModelLazy creates the view model on first use from the activity's own store and
 * default factory.
 */
package com.velvenor.app.ui.lockCategories;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.network.CoroutineHelpers;
import app.ui.search.BaseActivity;
import app.client.core.ui.lockcategories.ShowCategoriesTask;
import app.client.core.ui.lockcategories.LockCategoriesAdapter;
import app.client.core.ui.lockcategories.LockCategoryClickListener;
import app.client.core.ui.lockcategories.LockCategoryFocusListener;
import app.ui.lockcategories.SetLockedCategoriesTask;
import app.util.AppUtilsKt;

import kotlinx.coroutines.Dispatchers;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.LockCategoriesModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LockCategoriesActivity extends BaseActivity
    implements LockCategoriesAdapter.OnLockListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Models currently shown; each showCategories call replaces them and onLockToggled scans them.
     */
    public final ArrayList<LockCategoriesModel> categories;
    public final kotlin.Lazy viewModelDelegate;
    /**
     * Locked models collected across toggles. The list is appended to and never cleared, and
     * onDestroy filters it again on isLocked, so models unlocked later are dropped there while
     * repeats stay.
     */
    public final ArrayList<LockCategoriesModel> lockedCategories;
    public LockCategoriesAdapter adapter;

    public LockCategoriesActivity() {
        DefaultViewModelFactory factoryProducer = new DefaultViewModelFactory(this);
        // The view model is not built here. getViewModel resolves it on first use from the
        // activity's ViewModelStore, so a recreated activity gets the instance already in that
        // store.
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LockCategoriesViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        this.categories = new ArrayList<>();
        this.lockedCategories = new ArrayList<>();
    }

    public final LockCategoriesViewModel getViewModel() {
        return (LockCategoriesViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A device type of 0 selects the phone layout and any other value selects the other
        // layout; both must contain the ids looked up below.
        setContentView(AppUtilsKt.getDeviceType(this) == 0 ? R.layout.activity_lock_categories_phone
                : R.layout.activity_lock_categories);
        ((ProgressBar) findViewById(R.id.progress)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.linearLive)).setTag("live");
        ((LinearLayout) findViewById(R.id.linearMovies)).setTag("movie");
        ((LinearLayout) findViewById(R.id.linearSeries)).setTag("series");
        // One tab variable is reused for all three layouts; checkNotNullExpressionValue throws if
        // a layout lacks the id.
        LinearLayout tab = (LinearLayout) findViewById(R.id.linearLive);
        Intrinsics.checkNotNullExpressionValue(tab, "linearLive");
        bindTabListeners(tab);
        tab = (LinearLayout) findViewById(R.id.linearMovies);
        Intrinsics.checkNotNullExpressionValue(tab, "linearMovies");
        this.bindTabListeners(tab);
        tab = (LinearLayout) findViewById(R.id.linearSeries);
        Intrinsics.checkNotNullExpressionValue(tab, "linearSeries");
        this.bindTabListeners(tab);
        ((LinearLayout) findViewById(R.id.linearLive)).requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Immersive sticky full screen with hidden navigation, set again on every start.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public final void bindTabListeners(LinearLayout tab) {
        tab.setOnFocusChangeListener(new LockCategoryFocusListener(this));
        tab.setOnClickListener(new LockCategoryClickListener(this));
    }

    /**
     * The spinner is hidden even when the list is empty; in that case categories stays empty and
     * this method posts nothing. Posting to the RecyclerView defers ShowCategoriesTask until the
     * view's queued work runs on the UI thread.
     */
    public final void showCategories(List<LockCategoriesModel> liveCategories) {
        ((ProgressBar) findViewById(R.id.progress)).setVisibility(View.GONE);
        this.categories.clear();
        if (!liveCategories.isEmpty()) {
            this.categories.addAll(liveCategories);
            ((RecyclerView) findViewById(R.id.lock_category_rv)).post(new ShowCategoriesTask(this, liveCategories));
        }
    }

    @Override
    public void onDestroy() {
        // Ids locked on this screen plus the live, movie and series ids already locked in the database
        ArrayList<LockCategoriesModel> lockedOnScreen = new ArrayList<>();
        for (LockCategoriesModel element : this.lockedCategories) {
            if (element.isLocked()) {
                lockedOnScreen.add(element);
            }
        }
        // sizeOrDefault only supplies the initial capacity. parseInt throws NumberFormatException
        // for any id that is not a decimal integer, which stops onDestroy before super.onDestroy.
        ArrayList<Integer> lockedIds = new ArrayList<>(CoroutineHelpers.sizeOrDefault(lockedOnScreen, 10));
        for (LockCategoriesModel category : lockedOnScreen) {
            lockedIds.add(Integer.parseInt(category.getCategoryId()));
        }
        LockCategoriesViewModel viewModel = this.getViewModel();
        Intrinsics.checkNotNullParameter(lockedIds, "locked");
        kotlin.jvm.internal.Ref.ObjectRef lockedIdsRef = new kotlin.jvm.internal.Ref.ObjectRef();

        ArrayList<LiveCategoriesModel> lockedLive = new ArrayList<>();
        // Database rows count as locked for any nonzero flag, for example 1 or 2, while
        // loadCategories treats only 1 as locked.
        for (Object liveCategory : viewModel.database.getLiveCategoryList()) {
            if (((LiveCategoriesModel) liveCategory).isLocked() != 0) {
                lockedLive.add((LiveCategoriesModel) liveCategory);
            }
        }
        ArrayList<Integer> liveIds = new ArrayList<>(CoroutineHelpers.sizeOrDefault(lockedLive, 10));
        for (LiveCategoriesModel category : lockedLive) {
            liveIds.add(Integer.parseInt(category.getCategoryId()));
        }
        // plus concatenates without removing repeats: if id 7 is locked on screen and already
        // locked in live categories, the result is [7, 7].
        List<Integer> withLiveIds = CollectionsKt.plus(lockedIds, liveIds);

        ArrayList<MoviesCategoriesModel> lockedMovies = new ArrayList<>();
        for (Object category : viewModel.database.getMoviesCategoryList()) {
            if (((MoviesCategoriesModel) category).isLocked() != 0) {
                lockedMovies.add((MoviesCategoriesModel) category);
            }
        }
        ArrayList<Integer> movieIds = new ArrayList<>(CoroutineHelpers.sizeOrDefault(lockedMovies, 10));
        for (MoviesCategoriesModel movieCategory : lockedMovies) {
            movieIds.add(Integer.parseInt(movieCategory.getCategoryId()));
        }
        List<Integer> withMovieIds = CollectionsKt.plus(withLiveIds, movieIds);

        ArrayList<SeriesCategoriesModel> lockedSeries = new ArrayList<>();
        for (Object seriesCategory : viewModel.database.getSeriesCategoriesCached()) {
            if (((SeriesCategoriesModel) seriesCategory).isLocked() != 0) {
                lockedSeries.add((SeriesCategoriesModel) seriesCategory);
            }
        }
        ArrayList<Integer> seriesIds = new ArrayList<>(CoroutineHelpers.sizeOrDefault(lockedSeries, 10));
        for (SeriesCategoriesModel seriesCategory : lockedSeries) {
            seriesIds.add(Integer.parseInt(seriesCategory.getCategoryId()));
        }

        // The final order is screen ids, then live, movie and series ids. The list is held in a
        // Ref, and SetLockedCategoriesTask receives that Ref.
        lockedIdsRef.element = CollectionsKt.plus(withMovieIds, seriesIds);

        // The write is launched on a scope created here from the IO dispatcher, before
        // super.onDestroy, and this method does not wait for it.
        CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getIO()), null, 0, new SetLockedCategoriesTask(viewModel, lockedIdsRef, null), 3, null);

        super.onDestroy();
    }

    @Override
    public void onLockToggled(LockCategoriesModel model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Locked becomes unlocked and the reverse. notifyItemRangeChanged(position, 1) covers
        // exactly one index, so position 4 refreshes row 4 alone.
        if (model.isLocked()) {
            model.setLocked(false);
            RecyclerView.Adapter adapter = this.adapter;
            // With no adapter assigned yet, the model and the database write still change but no
            // row is refreshed.
            if (adapter != null) {
                adapter.notifyItemRangeChanged(position, 1);
            }

            this.getViewModel().updateLockCategory(model, false);
        } else {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyItemRangeChanged(position, 1);
            }

            model.setLocked(true);
            this.getViewModel().updateLockCategory(model, true);
        }

        // Each toggle appends every model in categories that is locked at that moment, so two
        // toggles while two models are locked add four entries to lockedCategories.
        Collection collection = new ArrayList<>(CoroutineHelpers.sizeOrDefault(this.categories, 10));

        for (LockCategoriesModel elem : this.categories) {
            if (elem.isLocked()) {
                this.lockedCategories.add(elem);
            }

            Unit unit = Unit.INSTANCE;
            collection.add(unit);
        }
    }
}
