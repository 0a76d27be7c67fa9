package com.velvenor.app.ui.lockCategories;

import androidx.lifecycle.LiveData;

import b.a.a.n_2;

import com.velvenor.app.data.model.LockCategoriesModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.database.dao.ContentDao;
import app.repository.HomeRepo;

import app.network.CoroutineHelpers;

import j.j_2;
import j.m.d_2;
import j.m.i.a.h_2;
import j.o.a.p;
import j.o.b.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the live, movie and series categories from ContentDao into lock rows and writes lock flags
 * back through a coroutine per toggle.
 */
public final class LockCategoriesViewModel extends ViewModel {
    public final ContentDao database;
    public final HomeRepo homeRepository;
    public ArrayList<LockCategoriesModel> categories;

    public LockCategoriesViewModel(HomeRepo homeRepo, ContentDao db) {
        g_2.e(homeRepo, "homeRepo");
        g_2.e(db, "db");

        this.homeRepository = homeRepo;
        this.database = db;

        this.categories = new ArrayList<LockCategoriesModel>();
    }

    /**
     * categories is replaced with a new list on every call, so a list published earlier is not
     * changed by later loads. An unknown type string publishes an empty list.
     */
    public final LiveData<List<LockCategoriesModel>> loadCategories(String contentType) {
        MutableLiveData<List<LockCategoriesModel>> categoryList = new MutableLiveData<>();
        this.categories = new ArrayList<>();

        // A switch on a null String throws NullPointerException, so null has to be handled before
        // the switch.
        if (contentType == null) {
            // Without a type the empty list is published
            categoryList.setValue(this.categories);
            return categoryList;
        }

        //  Load Movies,Live Tv And Series Lock Categories
        switch (contentType) {
            case "series":
                List<SeriesCategoriesModel> seriesCategories = this.database.getSeriesCategories();
                this.categories.clear();

                for (int index = 0; index < seriesCategories.size(); index++) {
                    // Only the stored value 1 shows as locked. Any other value shows as unlocked.
                    boolean isLocked = seriesCategories.get(index).isLocked() == 1;
                    // Inserting at index into a list of size index appends, so rows keep the DAO
                    // order. The type string stored with each row is what updateLockCategory
                    // switches on.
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
     * A null type returns without storing anything, and a type other than movie, series or live
     * also stores nothing. The flag is written as 1 or 0, matching the value 1 that loadCategories
     * reads as locked.
     */
    public final void updateLockCategory(LockCategoriesModel language, boolean isLocked) {
        // Store the lock state of one category in a coroutine
        g_2.e(language, "category");

        if (language.getType() == null)
            return;

        switch (language.getType()) {
            case "movie": {
                // Movie categories are written with updateMovieOrder(id, flag), the moviesCategory lock. The task captures
                // the category and isLocked, and a() builds a fresh task for each completion.
                final class UpdateMovieCategoryTask extends h_2 implements p<Object, Object, Object> {
                    UpdateMovieCategoryTask(d_2<? super UpdateMovieCategoryTask> completion) {
                        super(2, (d_2) completion);
                    }

                    @Override
                    public final d_2<j_2> a(Object value, d_2<?> completion) {
                        return (d_2<j_2>) (d_2) new UpdateMovieCategoryTask((d_2) completion);
                    }

                    @Override
                    public Object e(Object scope, Object completion) {
                        // Invoked as a function: runs the body right away
                        d_2 continuation = (d_2) completion;
                        if (continuation != null) {
                            continuation.c();
                        }
                        j_2 unit = j_2.a;
                        CoroutineHelpers.throwOnFailure(unit);
                        // parseInt runs inside the task, so a non-numeric id fails there rather
                        // than in the caller.
                        database.updateMovieOrder(Integer.parseInt(language.getCategoryId()), isLocked ? 1 : 0);
                        return unit;
                    }

                    @Override
                    public final Object h(Object result) {
                        CoroutineHelpers.throwOnFailure(result);
                        database.updateMovieOrder(Integer.parseInt(language.getCategoryId()), isLocked ? 1 : 0);
                        return j_2.a;
                    }
                }
                // Every call launches its own task on a newly created scope. Nothing here orders
                // two writes for the same id.
                CoroutineHelpers.launch$default(CoroutineHelpers.createScope(n_2.b), null, 0, new UpdateMovieCategoryTask(null), 3, null);
                break;
            }
            case "series": {
                // Series categories are written with updateChannelOrder(id, flag), the seriesCategory lock.
                final class UpdateSeriesCategoryTask extends h_2 implements p<Object, Object, Object> {
                    UpdateSeriesCategoryTask(d_2<? super UpdateSeriesCategoryTask> completion) {
                        super(2, (d_2) completion);
                    }

                    @Override
                    public final d_2<j_2> a(Object value, d_2<?> completion) {
                        return (d_2<j_2>) (d_2) new UpdateSeriesCategoryTask((d_2) completion);
                    }

                    @Override
                    public Object e(Object scope, Object completion) {
                        // Invoked as a function: runs the body right away
                        d_2 continuation = (d_2) completion;
                        if (continuation != null) {
                            continuation.c();
                        }
                        j_2 unit = j_2.a;
                        CoroutineHelpers.throwOnFailure(unit);
                        database.updateChannelOrder(Integer.parseInt(language.getCategoryId()), isLocked ? 1 : 0);
                        return unit;
                    }

                    @Override
                    public final Object h(Object result) {
                        CoroutineHelpers.throwOnFailure(result);
                        database.updateChannelOrder(Integer.parseInt(language.getCategoryId()), isLocked ? 1 : 0);
                        return j_2.a;
                    }
                }
                CoroutineHelpers.launch$default(CoroutineHelpers.createScope(n_2.b), null, 0, new UpdateSeriesCategoryTask(null), 3, null);
                break;
            }
            case "live": {
                // Live categories are written with setLiveCategoryPlaceholder(id, flag), the liveCategory lock.
                final class UpdateLiveCategoryTask extends h_2 implements p<Object, Object, Object> {
                    UpdateLiveCategoryTask(d_2<? super UpdateLiveCategoryTask> completion) {
                        super(2, (d_2) completion);
                    }

                    @Override
                    public final d_2<j_2> a(Object value, d_2<?> completion) {
                        return (d_2<j_2>) (d_2) new UpdateLiveCategoryTask((d_2) completion);
                    }

                    @Override
                    public Object e(Object scope, Object completion) {
                        // Invoked as a function: runs the body right away
                        d_2 continuation = (d_2) completion;
                        if (continuation != null) {
                            continuation.c();
                        }
                        j_2 unit = j_2.a;
                        CoroutineHelpers.throwOnFailure(unit);
                        database.setLiveCategoryPlaceholder(Integer.parseInt(language.getCategoryId()), isLocked ? 1 : 0);
                        return unit;
                    }

                    @Override
                    public final Object h(Object result) {
                        CoroutineHelpers.throwOnFailure(result);
                        database.setLiveCategoryPlaceholder(Integer.parseInt(language.getCategoryId()), isLocked ? 1 : 0);
                        return j_2.a;
                    }
                }
                CoroutineHelpers.launch$default(CoroutineHelpers.createScope(n_2.b), null, 0, new UpdateLiveCategoryTask(null), 3, null);
                break;
            }
        }
    }
}
