package app.di.repository;

import app.di.data.storage.local.dao.AppDao;
import app.repository.AuthLocalStore;

/**
 * The favourites store under the name the component builds it by.
 */
public class FavoriteRepo extends AuthLocalStore {
    public FavoriteRepo(AppDao dao) {
        super(dao);
    }
}
