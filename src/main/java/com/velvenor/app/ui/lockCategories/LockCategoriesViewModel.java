/*
 * Builds lockable category lists from ContentDao and stores lock flags back. loadCategories reads
 * the live, movie or series categories for a type string, maps each row to a LockCategoriesModel
 * tagged with that type and publishes the list in a new LiveData; categories holds the last list
 * and is replaced on every load. updateLockCategory routes a model by that same type tag to the
 * matching DAO update and launches it as a coroutine on a main-dispatcher scope. Models built by
 * loadCategories therefore carry the type that updateLockCategory needs.
 */
package com.velvenor.app.ui.lockCategories;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.Dispatchers;

import com.velvenor.app.data.model.LockCategoriesModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.database.dao.ContentDao;
import app.repository.HomeRepo;

import app.network.CoroutineHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LockCategoriesViewModel extends ViewModel {
    public final ContentDao database;
    public final HomeRepo homeRepository;
    /**
     * Last list built by loadCategories; the published LiveData holds this same list object.
     */
    public ArrayList<LockCategoriesModel> categories;

    public LockCategoriesViewModel(HomeRepo homeRepo, ContentDao db) {
        Intrinsics.checkNotNullParameter(homeRepo, "homeRepo");
        Intrinsics.checkNotNullParameter(db, "db");

        this.homeRepository = homeRepo;
        this.database = db;

        // Starts empty, so categories is not null before the first load.
        this.categories = new ArrayList<LockCategoriesModel>();
    }

    /**
     * The DAO is read on the calling thread and setValue is LiveData's main-thread setter, so the
     * call belongs on the main thread. Each call returns a new LiveData rather than updating an
     * earlier one.
     */
    public final LiveData<List<LockCategoriesModel>> loadCategories(String contentType) {
        MutableLiveData<List<LockCategoriesModel>> categoryList = new MutableLiveData<>();
        this.categories = new ArrayList<>();

        // The null check comes first because a Java switch on a null String throws
        // NullPointerException.
        if (contentType == null) {
            // Without a type the empty list is published
            categoryList.setValue(this.categories);
            return categoryList;
        }

        //  Load Movies,Live Tv And Series Lock Categories
        switch (contentType) {
            // A type other than series, movie or live matches no case, so the empty list is
            // published.
            case "series":
                List<SeriesCategoriesModel> seriesCategories = this.database.getSeriesCategories();
                this.categories.clear();

                for (int index = 0; index < seriesCategories.size(); index++) {
                    // Only a stored flag of exactly 1 becomes locked; 0 or any other value becomes
                    // unlocked.
                    boolean isLocked = seriesCategories.get(index).isLocked() == 1;
                    // index always equals the current size here, so add(index, ...) appends and
                    // the list keeps the DAO's order.
                    this.categories.add(index, new LockCategoriesModel(
                            seriesCategories.get(index).getCategoryId(),
                            seriesCategories.get(index).getCategoryName(),
                            isLocked, "series")
                    );
                }
                break;
            case "movie":
                List<MoviesCategoriesModel> moviesCategories = this.database.getMoviesCategories();
                this.categories.clear();

                for (int index = 0; index < moviesCategories.size(); index++) {
                    boolean isLocked = moviesCategories.get(index).isLocked() == 1;
                    this.categories.add(index, new LockCategoriesModel(
                            moviesCategories.get(index).getCategoryId(),
                            moviesCategories.get(index).getCategoryName(),
                            isLocked, "movie"));
                }
                break;
            case "live":
                List<LiveCategoriesModel> liveCategories = this.database.getLiveCategories();
                this.categories.clear();

                for (int index = 0; index < liveCategories.size(); index++) {
                    boolean isLocked = liveCategories.get(index).isLocked() == 1;
                    this.categories.add(index, new LockCategoriesModel(
                            liveCategories.get(index).getCategoryId(),
                            liveCategories.get(index).getCategoryName(),
                            isLocked, "live"));
                }
                break;
        }

        categoryList.setValue(this.categories);
        return categoryList;
    }

    /**
     * Returns without writing when the type is null or is not movie, series or live. The id string
     * is parsed inside the task, so a non-numeric id throws there rather than in this method.
     */
    public final void updateLockCategory(LockCategoriesModel category, boolean isLocked) {
        // Store the lock state of one category in a coroutine
        Intrinsics.checkNotNullParameter(category, "category");

        if (category.getType() == null)
            return;

        switch (category.getType()) {
            case "movie": {
                // Movie categories are written with updateMoviesCategoryLock(id, flag), the moviesCategory lock. The task captures
                // the category and isLocked, and create() builds a fresh task for each completion.
                final class UpdateMovieCategoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
                    /**
                     * The completion may be null, as in the launch below.
                     */
                    UpdateMovieCategoryTask(Continuation<? super UpdateMovieCategoryTask> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new UpdateMovieCategoryTask((Continuation) completion);
                    }

                    @Override
                    public Object invoke(Object scope, Object completion) {
                        // Invoked as a function: runs the body right away
                        Continuation continuation = (Continuation) completion;
                        if (continuation != null) {
                            continuation.getContext();
                        }
                        Unit unit = Unit.INSTANCE;
                        CoroutineHelpers.throwOnFailure(unit);
                        // Writes 1 for locked and 0 for unlocked; loadCategories reads a row back
                        // as locked only when the flag equals 1.
                        database.updateMoviesCategoryLock(Integer.parseInt(category.getCategoryId()), isLocked ? 1 : 0);
                        return unit;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineHelpers.throwOnFailure(result);
                        database.updateMoviesCategoryLock(Integer.parseInt(category.getCategoryId()), isLocked ? 1 : 0);
                        return Unit.INSTANCE;
                    }
                }
                // The task is built with a null completion and launched on a newly created scope
                // over the main dispatcher. The write is not awaited, and the DAO call runs on
                // that dispatcher.
                CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new UpdateMovieCategoryTask(null), 3, null);
                break;
            }
            case "series": {
                // Series categories are written with updateSeriesCategoryLock(id, flag), the seriesCategory lock.
                final class UpdateSeriesCategoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
                    /**
                     * Same structure as the movie task; only the DAO method differs.
                     */
                    UpdateSeriesCategoryTask(Continuation<? super UpdateSeriesCategoryTask> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new UpdateSeriesCategoryTask((Continuation) completion);
                    }

                    @Override
                    public Object invoke(Object scope, Object completion) {
                        // Invoked as a function: runs the body right away
                        Continuation continuation = (Continuation) completion;
                        if (continuation != null) {
                            continuation.getContext();
                        }
                        Unit unit = Unit.INSTANCE;
                        CoroutineHelpers.throwOnFailure(unit);
                        // Same 1/0 encoding as for movies, written to series categories.
                        database.updateSeriesCategoryLock(Integer.parseInt(category.getCategoryId()), isLocked ? 1 : 0);
                        return unit;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineHelpers.throwOnFailure(result);
                        database.updateSeriesCategoryLock(Integer.parseInt(category.getCategoryId()), isLocked ? 1 : 0);
                        return Unit.INSTANCE;
                    }
                }
                // Launched the same way as the movie task, so each call starts its own scope over
                // the main dispatcher.
                CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new UpdateSeriesCategoryTask(null), 3, null);
                break;
            }
            case "live": {
                // Live categories are written with updateLiveCategoryLock(id, flag), the liveCategory lock.
                final class UpdateLiveCategoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
                    /**
                     * Same structure as the movie and series tasks; the write targets live
                     * categories.
                     */
                    UpdateLiveCategoryTask(Continuation<? super UpdateLiveCategoryTask> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new UpdateLiveCategoryTask((Continuation) completion);
                    }

                    @Override
                    public Object invoke(Object scope, Object completion) {
                        // Invoked as a function: runs the body right away
                        Continuation continuation = (Continuation) completion;
                        if (continuation != null) {
                            continuation.getContext();
                        }
                        Unit unit = Unit.INSTANCE;
                        CoroutineHelpers.throwOnFailure(unit);
                        database.updateLiveCategoryLock(Integer.parseInt(category.getCategoryId()), isLocked ? 1 : 0);
                        return unit;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineHelpers.throwOnFailure(result);
                        // The id is parsed on each run, so a non-numeric live category id fails
                        // inside the coroutine.
                        database.updateLiveCategoryLock(Integer.parseInt(category.getCategoryId()), isLocked ? 1 : 0);
                        return Unit.INSTANCE;
                    }
                }
                // Launched like the other two types, with a fresh scope for each call.
                CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new UpdateLiveCategoryTask(null), 3, null);
                break;
            }
        }
    }
}
