package app.di.data.storage.local.dao;

import app.database.dao.ContentDao;

/**
 * The content DAO under the name the database hands it out by.
 */
public interface AppDao extends ContentDao {
}
