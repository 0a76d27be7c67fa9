package app.repository;

import app.database.dao.ContentDao;

/**
 * Holds the ContentDao passed in; the final field is never reassigned.
 */
public final class AuthLocalStore {

    public final ContentDao database;

    public AuthLocalStore(ContentDao database) {
        this.database = database;
    }
}
