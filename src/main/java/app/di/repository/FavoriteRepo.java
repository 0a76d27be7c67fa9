/*
 * Only passes the content DAO to FavoriteLocalStore, whose favourite reads and writes it inherits
 * unchanged.
 */
package app.di.repository;

import app.di.data.storage.local.dao.AppDao;
import app.repository.FavoriteLocalStore;

/**
 * The favourites store under the name the component builds it by.
 */
public class FavoriteRepo extends FavoriteLocalStore {
    public FavoriteRepo(AppDao dao) {
        super(dao);
    }
}
