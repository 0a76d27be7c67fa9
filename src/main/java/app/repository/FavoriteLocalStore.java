/*
 * Returns the ContentDao's LiveData for favourite categories or favourite items of a content type,
 * with nothing cached or changed on the way. Callers observe the DAO's results directly.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.data.model.favorite.FavoriteItem;

import java.util.List;

import app.database.dao.ContentDao;

/**
 * Holds the ContentDao passed in; the final field is never reassigned.
 */
public class FavoriteLocalStore {

    public final ContentDao contentDao;

    public FavoriteLocalStore(ContentDao database) {
        this.contentDao = database;
    }

    public LiveData<List<FavoriteCategory>> getFavoriteCategories(String type) {
        return contentDao.observeFavoriteCategories(type);
    }

    /**
     * The boxed Integer lets a null categoryId reach observeFavorites unchanged.
     */
    public LiveData<List<FavoriteItem>> getFavoriteItems(String type, Integer categoryId) {
        return contentDao.observeFavorites(type, categoryId);
    }
}
