package app.di.repository;

import app.di.data.storage.local.dao.AppDao;
import app.repository.LiveLocalStore;

/**
 * The search store under the name the component builds it by.
 */
public class SearchRepo extends LiveLocalStore {
    public SearchRepo(AppDao dao) {
        super(dao);
    }
}
