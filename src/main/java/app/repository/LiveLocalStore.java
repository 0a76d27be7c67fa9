package app.repository;

import app.database.dao.ContentDao;

/**
 * Keeps the ContentDao given at construction in a final field.
 */
public final class LiveLocalStore {

    public final ContentDao database;

    public LiveLocalStore(ContentDao database) {
        this.database = database;
    }
}
