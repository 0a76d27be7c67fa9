/*
 * Exposes favorite categories and favorite items as LiveData, each driven by its own trigger.
 * Setting categoryTrigger to a content type re-runs the category lookup through
 * FavoriteQueryMapper. Setting categoryIdTrigger re-runs the item lookup through FavoriteIdMapper.
 * Whenever a trigger changes, switchMap stops following the previous source, so observers only get
 * results for the latest value.
 */
package com.velvenor.app.ui.favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.database.dao.ContentDao;
import app.repository.FavoriteLocalStore;
import app.favourites.FavoriteIdMapper;
import app.favourites.FavoriteQueryMapper;

import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.data.model.favorite.FavoriteItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoriteViewModel extends ViewModel {

    public final FavoriteLocalStore favouritesRepo;
    public final ContentDao db;
    public LiveData<List<FavoriteCategory>> categories;
    public LiveData<List<FavoriteItem>> favorites;
    public MutableLiveData<String> categoryTrigger;
    public MutableLiveData<Integer> categoryIdTrigger;

    public FavoriteViewModel(FavoriteLocalStore favouritesRepo, ContentDao db) {
        super();
        Intrinsics.checkNotNullParameter(favouritesRepo, "favouritesRepo");
        Intrinsics.checkNotNullParameter(db, "db");

        this.favouritesRepo = favouritesRepo;
        this.db = db;

        categoryTrigger = new MutableLiveData<>();

        // Built in the constructor so the chain exists before FavoriteActivity starts observing
        // categories.
        LiveData<List<FavoriteCategory>> cat = Transformations.switchMap(categoryTrigger, new FavoriteQueryMapper(this));

        // Throws if switchMap returned null; the text is used only as the error message.
        Intrinsics.checkNotNullExpressionValue(cat, "switchMap(catTrigger) { input: String? ->\n            db.getFavoriteCategory(input)\n        }");
        categories = cat;
        categoryIdTrigger = new MutableLiveData<>();

        // Item results depend only on categoryIdTrigger, so they stay empty until a category is
        // clicked or focused.
        LiveData<List<FavoriteItem>> fav = Transformations.switchMap(categoryIdTrigger, new FavoriteIdMapper(this));
        Intrinsics.checkNotNullExpressionValue(fav, "switchMap(catIdTrigger) { catId: Int? ->\n            db.getFavoriteList(catTrigger.value, catId)\n        }");
        favorites = fav;
    }

}
