/*
 * Only passes the content DAO to SearchLocalStore, whose search queries it inherits unchanged.
 */
package app.di.repository;

import app.di.data.storage.local.dao.AppDao;
import app.repository.SearchLocalStore;

/**
 * The search store under the name the component builds it by.
 */
public class SearchRepo extends SearchLocalStore {
    public SearchRepo(AppDao dao) {
        super(dao);
    }
}
