/*
 * Opens the SQLite file through the configured helper factory. On first creation it runs CREATE
 * statements whose columns match the entity fields and records an identity hash in
 * room_master_table. The shared TABLES array drives dropping, clearing and invalidation tracking,
 * so a new table must be added both there and to createAllTables. On open, the handle is stored
 * and the invalidation tracker is initialised before any registered RoomDatabase.Callback runs.
 */
package com.velvenor.app.data.storage.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.dao.ContentDaoImpl;
import app.di.data.storage.local.dao.AppDao;

/**
 * Room's implementation of AppDB, in the shape Room generates: it creates the eight tables that
 * ContentDaoImpl's SQL names and hands out one ContentDaoImpl.
 */
public final class AppDB_Impl extends AppDB {
    /**
     * Listed in the same order as the CREATE statements. InvalidationTracker uses these names, so
     * LiveData queries on them are notified when they change.
     */
    private static final String[] TABLES = {"channel", "liveCategory", "fav_category", "movies", "moviesCategory",
            "series", "seriesCategory", "episode"};

    /**
     * Volatile so that the unlocked first check in appDao sees a DAO that another thread has fully
     * constructed.
     */
    private volatile AppDao _appDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 given to the delegate is the version RoomOpenHelper opens the file at, and it must
        // equal the @Database version. A file at any other version goes through upgrade handling
        // instead of createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets each statement run against a file that already has the table.
                // num is an INTEGER primary key, so it becomes the row id and a null num gets an
                // id assigned.
                db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER, `directSource` TEXT, `tvArchiveDuration` INTEGER, `favorite` INTEGER NOT NULL, `fav_cat_id` INTEGER NOT NULL, PRIMARY KEY(`num`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `liveCategory` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
                // fav_category is the only AUTOINCREMENT table, so a deleted favourite category's
                // id is never handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `fav_category` (`categoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT, `type` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`streamId` INTEGER, `name` TEXT, `streamType` TEXT, `streamIcon` TEXT, `rating` TEXT, `rating5based` REAL, `added` TEXT, `categoryId` TEXT, `vodUrl` TEXT, `containerExtension` TEXT, `customSid` TEXT, `directSource` TEXT, `favorite` INTEGER NOT NULL, `playerTime` INTEGER NOT NULL, `updatedAt` INTEGER, `fav_cat_id` INTEGER NOT NULL, `genre` TEXT, `year` TEXT, `country` TEXT, PRIMARY KEY(`streamId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `moviesCategory` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`seriesId` INTEGER, `name` TEXT, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `rating` TEXT, `rating5based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT, `favorite` INTEGER NOT NULL, `selectedEpisod` INTEGER NOT NULL, `selectedSeason` INTEGER NOT NULL, `fav_cat_id` INTEGER NOT NULL, `updatedAt` INTEGER, `genre` TEXT, `year` TEXT, `country` TEXT, PRIMARY KEY(`seriesId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `seriesCategory` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
                // episode.id is NOT NULL, unlike the other integer keys, so every episode must be
                // inserted with its id already set.
                db.execSQL("CREATE TABLE IF NOT EXISTS `episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER, `name` TEXT, `cover` TEXT, `title` TEXT, `containerExtension` TEXT, `link` TEXT, `episodeNum` INTEGER, `season` INTEGER, `info` TEXT, `updatedAt` INTEGER, `playerTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash that RoomOpenHelper compares on later opens with the
                // hashes passed to its constructor; if they differ, the open fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2c0d5e4f1b3a6c8d7e9f0a1b2c3d4e5')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Drops only the names in TABLES. room_master_table survives and is rewritten when
                // the tables are created again.
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase must be set before internalInitInvalidationTracker installs its
                // tracking on this handle. User callbacks run last, so they see a database that is
                // fully set up.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Reports every schema it finds as valid, so the tables on disk are never compared
                // with the statements above.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a2c0d5e4f1b3a6c8d7e9f0a1b2c3d4e5", "b7f3e2d1c0a9b8c7d6e5f4a3b2c1d0e9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and only the TABLES
        // names are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All the deletes share one transaction, so a failure partway through leaves every
            // table unchanged.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends: a full WAL checkpoint writes the deletions into the
            // main file. VACUUM then shrinks the file, but only when no outer transaction is still
            // open, because SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AppDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations, so a version change must be handled by migrations or a
        // fallback set on the builder.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public AppDao appDao() {
        // Double-checked locking: once the DAO exists, callers skip the lock. The second check
        // inside the lock stops two threads from each building their own.
        if (_appDao != null) {
            return _appDao;
        }
        synchronized (this) {
            if (_appDao == null) {
                _appDao = new ContentDaoImpl(this);
            }
            return _appDao;
        }
    }
}
