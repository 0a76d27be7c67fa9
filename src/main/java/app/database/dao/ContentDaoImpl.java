/*
 * Room-backed data access for a media catalogue: live channels, live, movie and series categories,
 * movies, series, episodes and favourite categories, all on one RoomDatabase and implementing
 * AppDao. The constructor builds reusable insert and update adapters and shared single-statement
 * writers. Each write method acquires one, binds arguments in placeholder order, runs it between
 * beginTransaction and endTransaction, and releases it. Blocking reads map cursor columns by name
 * into model objects and release the pooled query in finally. LiveData reads keep their query
 * until the callable is finalized and rerun it whenever a watched table changes, and three methods
 * are suspend functions run through CoroutinesRoom.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.data.model.favorite.FavoriteItem;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.data.model.vodInfo.Info;

import androidx.room.util.CursorUtil;
import app.di.data.storage.local.dao.AppDao;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Each public method is one self-contained AppDao operation and none calls another, so any
 * ordering between them is the caller's concern. Blocking reads and writes run on the calling
 * thread after assertNotSuspendingTransaction. LiveData reads run their callable whenever Room's
 * invalidation tracker reports a change to a listed table, and the suspend methods hand a callable
 * to CoroutinesRoom. Column lookups use getColumnIndexOrThrow, so if a selected column is absent
 * from the table, the first read throws IllegalArgumentException instead of quietly mapping that
 * column to null.
 */
public final class ContentDaoImpl implements AppDao {
    /**
     * Shared by every adapter, shared statement and query built in the constructor.
     * beginTransaction, endTransaction, compileStatement and the invalidation tracker all come
     * from this one handle, so every write here and every LiveData refresh goes through the same
     * database.
     */
    public final RoomDatabase database;

    /**
     * Fed a whole list at once by insertLiveCategories. Its SQL is INSERT OR REPLACE, so an
     * incoming category that collides with a stored row on a unique key replaces that row
     * entirely, including its isLocked value. A lock set earlier through updateLiveCategoryLock is
     * therefore kept only if the incoming model carries it.
     */
    public final EntityInsertionAdapter<LiveCategoriesModel> liveCategoryInsertionAdapter;

    /**
     * getEpisodes checks this holder for null and then decodes the info column through the static
     * GsonHolder.gson. The field is final and created together with the DAO.
     */
    public final GsonHolder jsonConverter = new GsonHolder();

    /**
     * Used only by insertChannels. All thirteen columns, favorite and fav_cat_id included, come
     * from the incoming ChannelModel. Replacing an existing channel therefore also replaces its
     * stored favourite flag and favourite category with whatever the model holds.
     */
    public final EntityInsertionAdapter<ChannelModel> channelInsertionAdapter;

    /**
     * Used only by insertFavoriteCategory. The handling of a zero id lives in its SQL through
     * nullif, not in Java.
     */
    public final EntityInsertionAdapter<FavoriteCategory> favoriteCategoryInsertionAdapter;

    public final EntityDeletionOrUpdateAdapter<ChannelModel> channelUpdateAdapter;

    /**
     * Drives updateLiveCategory. It finds the stored row by the model's own categoryId and
     * overwrites categoryName, parentId and isLocked from the model in one statement.
     */
    public final EntityDeletionOrUpdateAdapter<LiveCategoriesModel> liveCategoryUpdateAdapter;

    /**
     * Single-row favourite toggle for movies, acquired and released by setMovieFavorite on every
     * call. SharedSQLiteStatement hands back the same compiled statement whenever it is not
     * already in use, so repeated calls do not recompile the SQL.
     */
    public final SharedSQLiteStatement updateMovieFavoriteQuery;

    /**
     * Like the other DELETE statements below (series, series categories, episodes, live categories
     * and channels), this one has no WHERE clause and empties its table. None of them touches a
     * related table, so clearing one table leaves the rows of every other table in place.
     */
    public final SharedSQLiteStatement deleteAllMoviesQuery;

    public final SharedSQLiteStatement deleteAllMoviesCategoriesQuery;

    /**
     * Keyed on movies.streamId. updateMoviePlayerTime binds position first, timestamp second and
     * id third, the same order as the placeholders. Any other order would quietly write the id
     * into playerTime.
     */
    public final SharedSQLiteStatement updateMoviePlayerTimeQuery;

    /**
     * Same shape as the movie favourite statement, but matched on series.seriesId.
     * setSeriesFavorite supplies the flag first and the id second.
     */
    public final SharedSQLiteStatement updateSeriesFavoriteQuery;

    public final SharedSQLiteStatement deleteAllSeriesQuery;

    public final SharedSQLiteStatement deleteAllSeriesCategoriesQuery;

    /**
     * Writes the chosen episode and its timestamp for one series. The column is spelled
     * selectedEpisod, matching the name read back in observeSeries and getSeriesById.
     */
    public final SharedSQLiteStatement updateSeriesSelectedEpisodeQuery;

    public final SharedSQLiteStatement deleteAllEpisodesQuery;

    /**
     * Per-episode progress keyed on episode.id rather than on seriesId. One call changes only rows
     * carrying that id and leaves the other episodes of the series untouched.
     */
    public final SharedSQLiteStatement updateEpisodePlayerTimeQuery;

    public final SharedSQLiteStatement deleteAllLiveCategoriesQuery;

    /**
     * Prunes liveCategory against the channel table as it stands when the statement runs. The
     * result therefore depends on whether channels have already been stored, as traced at the SQL
     * and at deleteUnusedLiveCategories.
     */
    public final SharedSQLiteStatement deleteUnusedLiveCategoriesQuery;

    public final SharedSQLiteStatement deleteAllChannelsQuery;

    /**
     * Resets favorite to 0 on every channel in one UPDATE. Together with markFavoriteChannels it
     * lets a caller rebuild the favourite set from a list of stream ids.
     */
    public final SharedSQLiteStatement clearChannelFavoritesQuery;

    /**
     * The three lock statements differ only in table: series, movie and live categories. Each
     * takes the new isLocked value as argument 1 and the categoryId as argument 2, and the
     * matching methods bind them in that order.
     */
    public final SharedSQLiteStatement updateSeriesCategoryLockQuery;

    public final SharedSQLiteStatement updateMoviesCategoryLockQuery;

    public final SharedSQLiteStatement updateLiveCategoryLockQuery;

    /**
     * Builds every adapter and shared statement once. Nothing is compiled here: each holder
     * returns its SQL from createQuery, and Room compiles it the first time the holder is
     * acquired. A mistake in one of these strings therefore surfaces only when the method using it
     * first runs.
     */
    public ContentDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.liveCategoryInsertionAdapter = new EntityInsertionAdapter<LiveCategoriesModel>(__db) {
            @Override
            public String createQuery() {
                // The backticked column list fixes the bind indices: categoryId is 1, categoryName
                // 2, parentId 3 and isLocked 4. Adding or reordering a column means changing both
                // this string and the indices in bind, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `liveCategory` (`categoryId`,`categoryName`,`parentId`,`isLocked`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LiveCategoriesModel value) {
                // An absent string is bound as SQL NULL, never as an empty string. Later
                // comparisons such as categoryId = ? or categoryId > 0 are never true for such a
                // row.
                if (value.getCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                // parentId and isLocked come from primitive getters and are always bound as
                // numbers. Rows written here never hold NULL in those two columns, so the getInt
                // reads in the category queries always get stored values.
                stmt.bindLong(3, value.getParentId());
                stmt.bindLong(4, value.isLocked());
            }
        };
        this.channelInsertionAdapter = new EntityInsertionAdapter<ChannelModel>(__db) {
            @Override
            public String createQuery() {
                // Thirteen columns and thirteen placeholders. bind fills them in exactly this
                // order, and the read methods look up the same column names through
                // getColumnIndexOrThrow.
                return "INSERT OR REPLACE INTO `channel` (`num`,`name`,`streamType`,`streamId`,`streamIcon`,`added`,`categoryId`,`customSid`,`tvArchive`,`directSource`,`tvArchiveDuration`,`favorite`,`fav_cat_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChannelModel value) {
                // num and streamId are nullable, so an absent value is stored as NULL rather than
                // 0. This matters for lookups: getChannelByPosition matches on num, and
                // getChannelById and markFavoriteChannels match on streamId. NULL never equals a
                // bound value, so such a channel cannot be found that way.
                if (value.getNum() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getNum());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getStreamType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStreamType());
                }
                if (value.getStreamId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getStreamId());
                }
                if (value.getStreamIcon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStreamIcon());
                }
                if (value.getAdded() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAdded());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCategoryId());
                }
                if (value.getCustomSid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCustomSid());
                }
                if (value.getTvArchive() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTvArchive());
                }
                if (value.getDirectSource() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDirectSource());
                }
                if (value.getTvArchiveDuration() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTvArchiveDuration());
                }
                // favorite and fav_cat_id are primitive and always written, so inserting or
                // replacing a channel always sets both from the model. Only rows whose favorite is
                // exactly 1 appear in the favourite queries.
                stmt.bindLong(12, value.getFavorite());
                stmt.bindLong(13, value.getFav_cat_id());
            }
        };
        this.favoriteCategoryInsertionAdapter = new EntityInsertionAdapter<FavoriteCategory>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) replaces a bound 0 with NULL, so a FavoriteCategory whose id is
                // still 0 is not stored under the literal key 0. Any other id, for example 7, is
                // stored as 7. Because of OR REPLACE, it then supersedes a stored row it conflicts
                // with on a unique key.
                return "INSERT OR REPLACE INTO `fav_category` (`categoryId`,`categoryName`,`type`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteCategory value) {
                // Bound directly because the getter is primitive. The zero-to-NULL step happens in
                // the SQL, so no Java-side check is needed.
                stmt.bindLong(1, value.getCategoryId());
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
            }
        };
        // This adapter only ever runs an UPDATE. Rows are matched by num,
        // and it is used by the method that takes channel varargs.
        this.channelUpdateAdapter = new EntityDeletionOrUpdateAdapter<ChannelModel>(__db) {
            @Override
            public String createQuery() {
                // SET rewrites num from the same model value that the WHERE clause matches on, so
                // num cannot change through this adapter. OR REPLACE lets the update delete
                // another row that the new values would collide with on a unique column, instead
                // of failing with a constraint error.
                return "UPDATE OR REPLACE `channel` SET `num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?,`favorite` = ?,`fav_cat_id` = ? WHERE `num` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChannelModel value) {
                if (value.getNum() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getNum());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getStreamType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStreamType());
                }
                if (value.getStreamId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getStreamId());
                }
                if (value.getStreamIcon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStreamIcon());
                }
                if (value.getAdded() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAdded());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCategoryId());
                }
                if (value.getCustomSid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCustomSid());
                }
                if (value.getTvArchive() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTvArchive());
                }
                if (value.getDirectSource() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDirectSource());
                }
                if (value.getTvArchiveDuration() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTvArchiveDuration());
                }
                stmt.bindLong(12, value.getFavorite());
                stmt.bindLong(13, value.getFav_cat_id());
                // Index 14 repeats num as the WHERE key. A model whose num is null binds NULL
                // here, and num = NULL is never true, so that model changes no row and no error is
                // reported.
                if (value.getNum() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getNum());
                }
            }
        };
        this.liveCategoryUpdateAdapter = new EntityDeletionOrUpdateAdapter<LiveCategoriesModel>(__db) {
            @Override
            public String createQuery() {
                // Mirrors the insertion adapter's four columns and matches on categoryId. Under
                // UPDATE OR REPLACE, a colliding row elsewhere is removed rather than causing a
                // constraint failure.
                return "UPDATE OR REPLACE `liveCategory` SET `categoryId` = ?,`categoryName` = ?,`parentId` = ?,`isLocked` = ? WHERE `categoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LiveCategoriesModel value) {
                if (value.getCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                stmt.bindLong(3, value.getParentId());
                stmt.bindLong(4, value.isLocked());
                // Index 5 is the WHERE key and repeats categoryId from index 1, so the key itself
                // cannot be renamed through this adapter. A null categoryId matches nothing, and
                // the update becomes a no-op.
                if (value.getCategoryId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryId());
                }
            }
        };
        this.updateMovieFavoriteQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Argument 1 is the new favorite value and argument 2 is the movie's streamId.
                // setMovieFavorite binds them in that order.
                final String _query = "UPDATE movies SET favorite = ? WHERE streamId =?";
                return _query;
            }
        };
        this.deleteAllMoviesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM movies";
                return _query;
            }
        };
        this.deleteAllMoviesCategoriesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM moviesCategory";
                return _query;
            }
        };
        this.updateMoviePlayerTimeQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three arguments in order: playerTime, updatedAt and streamId. updatedAt is the
                // only one the calling method can bind as NULL.
                final String _query = "UPDATE movies SET playerTime = ?, updatedAt = ? WHERE streamId = ?";
                return _query;
            }
        };
        this.updateSeriesFavoriteQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE series SET favorite = ? WHERE seriesId =?";
                return _query;
            }
        };
        this.deleteAllSeriesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM series";
                return _query;
            }
        };
        this.deleteAllSeriesCategoriesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM seriesCategory";
                return _query;
            }
        };
        this.updateSeriesSelectedEpisodeQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table is written Series. SQLite resolves table names without regard to case,
                // so this updates the same series table as the other statements. Only
                // selectedEpisod and updatedAt change; selectedSeason keeps its stored value.
                final String _query = "UPDATE Series SET  selectedEpisod =?, updatedAt = ? WHERE seriesId = ?";
                return _query;
            }
        };
        this.deleteAllEpisodesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM episode";
                return _query;
            }
        };
        this.updateEpisodePlayerTimeQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on the episode id alone. seriesId and season are neither needed nor
                // changed.
                final String _query = "UPDATE episode SET playerTime = ?, updatedAt = ? WHERE id = ?";
                return _query;
            }
        };
        this.deleteAllLiveCategoriesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM liveCategory";
                return _query;
            }
        };
        this.deleteUnusedLiveCategoriesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A category survives only if some channel row carries its categoryId; GROUP BY
                // just collapses duplicate ids in the subquery. If any channel has a NULL
                // categoryId, the subquery contains NULL and NOT IN yields NULL instead of true
                // for every category, so nothing is deleted. A category whose own categoryId is
                // NULL is kept whenever the channel table has rows.
                final String _query = "DELETE FROM liveCategory WHERE categoryId NOT IN (SELECT categoryId FROM channel GROUP BY categoryId)";
                return _query;
            }
        };
        this.deleteAllChannelsQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM channel";
                return _query;
            }
        };
        this.clearChannelFavoritesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every channel's favorite becomes 0, including channels in
                // locked categories and channels already at 0. fav_cat_id keeps its value.
                final String _query = "UPDATE channel SET favorite = 0 ";
                return _query;
            }
        };
        this.updateSeriesCategoryLockQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // isLocked is written exactly as given, with no range check. The channel and movie
                // filters hide content for any non-zero value, while the list queries that return
                // locked categories match only rows equal to 1. A value such as 2 therefore hides
                // content without being listed as locked.
                final String _query = "UPDATE seriesCategory SET isLocked = ? WHERE categoryId = ?";
                return _query;
            }
        };
        this.updateMoviesCategoryLockQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE moviesCategory SET isLocked = ? WHERE categoryId = ?";
                return _query;
            }
        };
        this.updateLiveCategoryLockQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE liveCategory SET isLocked = ? WHERE categoryId = ?";
                return _query;
            }
        };
    }

    /**
     * Removes all series rows in one transaction. Episodes and series categories stay until
     * deleteAllEpisodes or clearSeriesCategories runs, so getEpisodes can still return episodes
     * whose seriesId no longer has a series row.
     */
    @Override
    public void deleteAllSeries() {
        // Room guard that throws if the current thread is running a suspending, coroutine-based
        // transaction, where blocking DAO calls like this one are not allowed.
        database.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in finally after
        // endTransaction, so a delete that throws still returns the statement to the shared slot.
        final SupportSQLiteStatement _stmt = deleteAllSeriesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marked successful only after the delete returns. If executeUpdateDelete throws,
            // endTransaction runs without this mark and the transaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllSeriesQuery.release(_stmt);
        }
    }

    /**
     * One UPDATE over the whole channel table inside its own transaction. After it commits, every
     * LiveData watching channel, such as observeFavoriteChannels, reruns and finds no favourites.
     */
    @Override
    public void clearChannelFavorites() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearChannelFavoritesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearChannelFavoritesQuery.release(_stmt);
        }
    }

    /**
     * Uses the channel table as it is at call time. With no channel rows, the subquery is empty,
     * NOT IN is true for every non-null categoryId, and all those live categories are deleted.
     * With channels only in categories 3 and 5, category 4 is removed and 3 and 5 stay.
     */
    @Override
    public void deleteUnusedLiveCategories() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteUnusedLiveCategoriesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteUnusedLiveCategoriesQuery.release(_stmt);
        }
    }

    /**
     * Inserts one favourite category in its own transaction. The method is void, so when nullif
     * turns an id of 0 into NULL, whatever key the row receives is not reported back. Readers such
     * as observeFavoriteCategories see the stored id.
     */
    @Override
    public void insertFavoriteCategory(final FavoriteCategory item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The inner finally returns the acquired statement to the adapter even when insert
            // throws. The outer finally then ends the transaction without success, so the failed
            // insert rolls back.
            final SupportSQLiteStatement _stmt = favoriteCategoryInsertionAdapter.acquire();
            try {
                favoriteCategoryInsertionAdapter.insert(item);
            } finally {
                favoriteCategoryInsertionAdapter.release(_stmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All models are updated inside one transaction, so if any update throws, none of them commit.
     * An empty varargs array opens and commits an empty transaction and changes nothing.
     */
    @Override
    public void updateChannels(final ChannelModel... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final SupportSQLiteStatement _stmt = channelUpdateAdapter.acquire();
            try {
                for (ChannelModel _item : items) {
                    // handle binds the model through the adapter's bind and runs the UPDATE. The
                    // affected-row count it returns is ignored, so a model whose num matches no
                    // row is skipped without notice.
                    channelUpdateAdapter.handle(_item);
                }
            } finally {
                channelUpdateAdapter.release(_stmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Example: id 12, playerTime 3400 and updatedAt null store playerTime 3400 and updatedAt NULL
     * on the episode whose id is 12. If no episode has that id, the update touches no rows and the
     * method returns normally.
     */
    @Override
    public void updateEpisodePlayerTime(final int id, final int playerTime, final Long updatedAt) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateEpisodePlayerTimeQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playerTime);
        _argIndex = 2;
        // A null updatedAt is stored as SQL NULL rather than 0. getEpisodes maps it back to a null
        // Long through its isNull check.
        if (updatedAt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, updatedAt);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateEpisodePlayerTimeQuery.release(_stmt);
        }
    }

    /**
     * Same sequence as updateEpisodePlayerTime, but on the movies table. getMovieById and
     * observeMovies read playerTime back as a plain int and updatedAt as a nullable Long.
     */
    @Override
    public void updateMoviePlayerTime(final int streamId, final int playerTime, final Long updatedAt) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMoviePlayerTimeQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playerTime);
        _argIndex = 2;
        if (updatedAt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, updatedAt);
        }
        _argIndex = 3;
        // streamId is the WHERE key; the channel table is not touched by this method.
        _stmt.bindLong(_argIndex, streamId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateMoviePlayerTimeQuery.release(_stmt);
        }
    }

    /**
     * Records which episode is selected for a series; selectedEpisode goes into the selectedEpisod
     * column. observeSeries subscribers rerun after commit because series is one of their watched
     * tables.
     */
    @Override
    public void updateSeriesSelectedEpisode(final int seriesId, final int selectedEpisode, final Long updatedAt) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSeriesSelectedEpisodeQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, selectedEpisode);
        _argIndex = 2;
        if (updatedAt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, updatedAt);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, seriesId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateSeriesSelectedEpisodeQuery.release(_stmt);
        }
    }

    /**
     * Empties only the movies table. Movie categories remain until deleteAllMoviesCategories runs,
     * so getMoviesCategories can still return categories that have no movies.
     */
    @Override
    public void deleteAllMovies() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllMoviesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllMoviesQuery.release(_stmt);
        }
    }

    /**
     * Blocking read of one season of one series, ordered by episodeNum. Rows with a NULL
     * episodeNum come first, because SQLite sorts NULL before other values in ascending order.
     * With no match, the method returns an empty list, not null.
     */
    @Override
    public List<EpisodeModel> getEpisodes(final int seriesId, final int season) {
        final String _sql = "SELECT * FROM episode WHERE seriesId = ? AND season = ? ORDER BY episodeNum";
        // RoomSQLiteQuery.acquire borrows a pooled query sized for two arguments. The finally
        // block releases it after closing the cursor, so the pool gets it back even when mapping
        // throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, seriesId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, season);
        database.assertNotSuspendingTransaction();
        // With maybeCopy false the database cursor is returned directly, and the null argument
        // means no cancellation signal. The cursor is read completely and closed before the method
        // returns.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indices are resolved once by name before the loop, so the column order produced by
            // SELECT * does not matter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
            final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfPlayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTime");
            // Sized from getCount so the list does not reallocate while rows are added.
            final List<EpisodeModel> _result = new ArrayList<EpisodeModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EpisodeModel _item;
                final int _tmpId;
                // id is read without an isNull check because the model takes it as a primitive
                // int. playerTime, further down, is handled the same way.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpSeriesId;
                // Nullable columns are checked first, so a NULL becomes null instead of whatever
                // primitive value getInt would hand back.
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeriesId = null;
                } else {
                    _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContainerExtension;
                if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                    _tmpContainerExtension = null;
                } else {
                    _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                }
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                final Integer _tmpEpisodeNum;
                if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
                    _tmpEpisodeNum = null;
                } else {
                    _tmpEpisodeNum = _cursor.getInt(_cursorIndexOfEpisodeNum);
                }
                final Integer _tmpSeason;
                if (_cursor.isNull(_cursorIndexOfSeason)) {
                    _tmpSeason = null;
                } else {
                    _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                }
                final Info _tmpInfo;
                // The info column holds serialized text. A NULL column leaves _tmp null, and that
                // null is still passed to the decoder below.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfInfo);
                }
                // Decode the stored info column into an Info object
                Objects.requireNonNull(this.jsonConverter);
                // InfoTypeToken provides the reflective Type for Info. Gson's fromJson returns
                // null for a null string, so an episode stored without info gets a null Info
                // rather than an exception.
                final Type _infoType = new InfoTypeToken().getType();
                _tmpInfo = GsonHolder.gson.fromJson(_tmp, _infoType);
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                // The constructor takes eleven values and playerTime is not among them, so it is
                // applied with a setter right after construction.
                _item = new EpisodeModel(_tmpId,_tmpSeriesId,_tmpName,_tmpCover,_tmpTitle,_tmpContainerExtension,_tmpLink,_tmpEpisodeNum,_tmpSeason,_tmpInfo,_tmpUpdatedAt);
                final int _tmpPlayerTime;
                _tmpPlayerTime = _cursor.getInt(_cursorIndexOfPlayerTime);
                _item.setPlayerTime(_tmpPlayerTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits live categories whose isLocked is anything other than 1, so 0 and every other value
     * pass. The list is recomputed after each committed change to liveCategory.
     */
    @Override
    public LiveData<List<LiveCategoriesModel>> observeLiveCategories() {
        final String _sql = "SELECT * FROM liveCategory where isLocked != 1";
        // The query has no arguments. The callable holds it for the life of the LiveData instead
        // of releasing it after one read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createLiveData reruns the callable whenever a listed table is invalidated while the
        // LiveData has active observers. The false argument means the callable is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"liveCategory"}, false, new Callable<List<LiveCategoriesModel>>() {
            @Override
            public List<LiveCategoriesModel> call() throws Exception {
                // Runs on Room's query executor while the LiveData is active, not on the thread
                // that called observeLiveCategories.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                    final List<LiveCategoriesModel> _result = new ArrayList<LiveCategoriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveCategoriesModel _item;
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final int _tmpParentId;
                        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        final int _tmpIsLocked;
                        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                        _item = new LiveCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The statement stays alive because the
                    // same query runs again at the next invalidation.
                    _cursor.close();
                }
            }

            // Releases the pooled query when the garbage collector finalizes the callable, after
            // which no rerun can use it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Watches both channel and liveCategory because both feed the result. Marking a channel
     * favourite and locking its category each produce a new list.
     */
    @Override
    public LiveData<List<ChannelModel>> observeFavoriteChannels() {
        // Keeps rows whose favorite is exactly 1 and drops channels whose category has any
        // non-zero isLocked. A channel with a NULL categoryId is left out whenever at least one
        // locked category exists, because NULL NOT IN a non-empty list is never true.
        final String _sql = "SELECT * FROM channel WHERE favorite= 1 AND categoryId NOT IN (SELECT categoryId FROM liveCategory where isLocked != 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"channel","liveCategory"}, false, new Callable<List<ChannelModel>>() {
            @Override
            public List<ChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
                    final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChannelModel _item;
                        final Integer _tmpNum;
                        if (_cursor.isNull(_cursorIndexOfNum)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        }
                        // ChannelModel is created empty and filled through setters, so the order
                        // of these reads does not depend on any constructor signature.
                        _item = new ChannelModel();
                        _item.setNum(_tmpNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _item.setStreamType(_tmpStreamType);
                        // streamId is read as a Long although markFavoriteChannels binds Integer
                        // ids. SQLite stores both as integers, so equal values compare equal.
                        final Long _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        }
                        _item.setStreamId(_tmpStreamId);
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        _item.setStreamIcon(_tmpStreamIcon);
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        _item.setAdded(_tmpAdded);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        _item.setCustomSid(_tmpCustomSid);
                        final Integer _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                        }
                        _item.setTvArchive(_tmpTvArchive);
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        _item.setDirectSource(_tmpDirectSource);
                        final Integer _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                        }
                        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                        final int _tmpFavorite;
                        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        _item.setFavorite(_tmpFavorite);
                        final int _tmpFav_cat_id;
                        _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                        _item.setFav_cat_id(_tmpFav_cat_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Favourite categories of one type. A null type binds NULL, and type = NULL is never true, so
     * such an observer only ever receives an empty list.
     */
    @Override
    public LiveData<List<FavoriteCategory>> observeFavoriteCategories(final String type) {
        final String _sql = "SELECT * FROM fav_category WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // fav_category is the only watched table, so a commit from insertFavoriteCategory
        // refreshes this list.
        return database.getInvalidationTracker().createLiveData(new String[]{"fav_category"}, false, new Callable<List<FavoriteCategory>>() {
            @Override
            public List<FavoriteCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final List<FavoriteCategory> _result = new ArrayList<FavoriteCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavoriteCategory _item;
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        // The constructor takes only name and type. categoryId is applied
                        // afterwards with a setter and is read through getInt without a null
                        // check.
                        _item = new FavoriteCategory(_tmpCategoryName,_tmpType);
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        _item.setCategoryId(_tmpCategoryId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Empties the channel table in one transaction. Observers of channel then receive empty lists,
     * and a later deleteUnusedLiveCategories finds no channel referencing any category.
     */
    @Override
    public void deleteAllChannels() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllChannelsQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllChannelsQuery.release(_stmt);
        }
    }

    /**
     * Deletes the episodes of every series at once. Until episodes are stored again, getEpisodes
     * returns an empty list for every seriesId and season.
     */
    @Override
    public void deleteAllEpisodes() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllEpisodesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllEpisodesQuery.release(_stmt);
        }
    }

    /**
     * Example: streamId 55 and isFav 1 set favorite to 1 on the movie with streamId 55. That movie
     * then appears in the movie branch of observeFavorites if its type and fav_cat_id also match.
     * Any int is stored as given.
     */
    @Override
    public void setMovieFavorite(final int streamId, final int isFav) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMovieFavoriteQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isFav);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, streamId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateMovieFavoriteQuery.release(_stmt);
        }
    }

    /**
     * Series categories whose categoryId compares greater than 0 under SQLite's comparison rules,
     * whatever their lock state. categoryId is read back as a string, and parentId and isLocked as
     * ints.
     */
    @Override
    public List<SeriesCategoriesModel> getSeriesCategories() {
        final String _sql = "SELECT * FROM seriesCategory WHERE categoryId > 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final List<SeriesCategoriesModel> _result = new ArrayList<SeriesCategoriesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SeriesCategoriesModel _item;
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpIsLocked;
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                _item = new SeriesCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same steps as setMovieFavorite, keyed on series.seriesId. The series branch of
     * observeFavorites returns that seriesId as both the item id and num.
     */
    @Override
    public void setSeriesFavorite(final int seriesId, final int isFav) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSeriesFavoriteQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isFav);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateSeriesFavoriteQuery.release(_stmt);
        }
    }

    /**
     * Blocking counterpart of observeFavoriteChannels with identical SQL, so both apply the same
     * favourite and lock rules. Each call reads the table once and returns a new list.
     */
    @Override
    public List<ChannelModel> getFavoriteChannels() {
        final String _sql = "SELECT * FROM channel WHERE favorite= 1 AND categoryId NOT IN (SELECT categoryId FROM liveCategory where isLocked != 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
            // Row mapping is identical to observeFavoriteChannels: nullable columns go through
            // isNull checks, and favorite and fav_cat_id are read as plain ints.
            final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChannelModel _item;
                final Integer _tmpNum;
                if (_cursor.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                }
                _item = new ChannelModel();
                _item.setNum(_tmpNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                _item.setStreamType(_tmpStreamType);
                final Long _tmpStreamId;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                }
                _item.setStreamId(_tmpStreamId);
                final String _tmpStreamIcon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null;
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                _item.setStreamIcon(_tmpStreamIcon);
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                _item.setAdded(_tmpAdded);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpCustomSid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null;
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                _item.setCustomSid(_tmpCustomSid);
                final Integer _tmpTvArchive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null;
                } else {
                    _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                }
                _item.setTvArchive(_tmpTvArchive);
                final String _tmpDirectSource;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null;
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _item.setDirectSource(_tmpDirectSource);
                final Integer _tmpTvArchiveDuration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null;
                } else {
                    _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                }
                _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                final int _tmpFavorite;
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                _item.setFavorite(_tmpFavorite);
                final int _tmpFav_cat_id;
                _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                _item.setFav_cat_id(_tmpFav_cat_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * categoryId is bound with bindString and has no null check, so callers must pass a non-null
     * id. Only channel is watched and the SQL has no lock filter, so locking this category does
     * not remove its channels from this list.
     */
    @Override
    public LiveData<List<ChannelModel>> observeChannelsByCategory(final String categoryId) {
        final String _sql = "SELECT * FROM channel WHERE categoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        // The bound categoryId stays on the held query, so every rerun filters on the same id that
        // was passed in.
        return database.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<List<ChannelModel>>() {
            @Override
            public List<ChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
                    final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChannelModel _item;
                        final Integer _tmpNum;
                        if (_cursor.isNull(_cursorIndexOfNum)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        }
                        _item = new ChannelModel();
                        _item.setNum(_tmpNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _item.setStreamType(_tmpStreamType);
                        final Long _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        }
                        _item.setStreamId(_tmpStreamId);
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        _item.setStreamIcon(_tmpStreamIcon);
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        _item.setAdded(_tmpAdded);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        _item.setCustomSid(_tmpCustomSid);
                        final Integer _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                        }
                        _item.setTvArchive(_tmpTvArchive);
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        _item.setDirectSource(_tmpDirectSource);
                        final Integer _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                        }
                        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                        final int _tmpFavorite;
                        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        _item.setFavorite(_tmpFavorite);
                        final int _tmpFav_cat_id;
                        _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                        _item.setFav_cat_id(_tmpFav_cat_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same condition as observeLiveCategories (isLocked other than 1) with identical column
     * mapping. Both recompute after changes to liveCategory.
     */
    @Override
    public LiveData<List<LiveCategoriesModel>> observeLiveCategoryList() {
        final String _sql = "SELECT * FROM liveCategory WHERE isLocked !=1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"liveCategory"}, false, new Callable<List<LiveCategoriesModel>>() {
            @Override
            public List<LiveCategoriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                    final List<LiveCategoriesModel> _result = new ArrayList<LiveCategoriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveCategoriesModel _item;
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final int _tmpParentId;
                        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        final int _tmpIsLocked;
                        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                        _item = new LiveCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Example: categoryId 4 and isLocked 1 mark series category 4 as locked, after which
     * getSeriesCategoriesCached includes it. Values are written as given; nothing limits isLocked
     * to 0 or 1.
     */
    @Override
    public void updateSeriesCategoryLock(final int categoryId, final int isLocked) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSeriesCategoryLockQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isLocked);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateSeriesCategoryLockQuery.release(_stmt);
        }
    }

    /**
     * Marks channels as favourites by streamId. The SQL is built on each call because an IN list
     * needs one placeholder per id.
     */
    @Override
    public void markFavoriteChannels(final List<Integer> streamIds) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE channel SET favorite = 1 WHERE streamId IN (");
        final int _inputSize = streamIds.size();
        // appendPlaceholders writes one ? per element, separated by commas, so three ids give IN
        // (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement builds a new statement for this exact placeholder count. The shared
        // statements from the constructor all have fixed SQL and cannot serve a variable-length
        // list.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : streamIds) {
            // Placeholders are filled in list order, starting at 1. A null element binds NULL,
            // which equals no streamId, so it marks nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only sets favorite to 1, so channels not listed keep their flag. Running
        // clearChannelFavorites first and this second leaves exactly the listed stream ids marked.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Merges favourite channels, movies and series into one FavoriteItem list. Each branch keeps
     * rows with the given type, the given fav_cat_id and favorite 1. The output type column tags
     * them 'live', 'movie' or 'series'.
     */
    @Override
    public LiveData<List<FavoriteItem>> observeFavorites(final String type, final Integer favCat) {
        // UNION, not UNION ALL, so rows identical across all seven output columns appear once.
        // Movies report streamId as both id and num, and series report seriesId for both.
        // containerExtension is an empty string for channels and series.
        final String _sql = "SELECT streamId id, num, name, streamIcon img,categoryId, 'live' type, '' containerExtension FROM channel WHERE type = ? and fav_cat_id =? and favorite = 1 UNION SELECT streamId id, streamId, name, streamIcon img,categoryId, 'movie' type, containerExtension FROM movies WHERE type = ? and fav_cat_id =? and favorite = 1 UNION SELECT seriesId id, seriesId, name, cover img,categoryId, 'series' type, '' containerExtension FROM series WHERE type = ? and fav_cat_id =? and favorite = 1 ";
        // Six placeholders, because each of the three branches needs its own type and fav_cat_id.
        // type is bound at 1, 3 and 5, and favCat at 2, 4 and 6.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 2;
        // A null favCat binds NULL, and fav_cat_id = NULL is never true, so every branch returns
        // nothing. A null type has the same effect.
        if (favCat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, favCat);
        }
        _argIndex = 3;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 4;
        if (favCat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, favCat);
        }
        _argIndex = 5;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 6;
        if (favCat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, favCat);
        }
        // fav_category is not watched, so only changes in channel, movies or series refresh this
        // list.
        return database.getInvalidationTracker().createLiveData(new String[]{"channel","movies","series"}, false, new Callable<List<FavoriteItem>>() {
            @Override
            public List<FavoriteItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
                    final List<FavoriteItem> _result = new ArrayList<FavoriteItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavoriteItem _item;
                        // FavoriteItem is built empty and filled through setters, and every field
                        // receives a String.
                        _item = new FavoriteItem();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            // Every output column is read as text, so a numeric id of 42 arrives
                            // as "42". This lets the ids of all three branches share one String
                            // field.
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpNum;
                        if (_cursor.isNull(_cursorIndexOfNum)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = _cursor.getString(_cursorIndexOfNum);
                        }
                        _item.setNum(_tmpNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpImg;
                        if (_cursor.isNull(_cursorIndexOfImg)) {
                            _tmpImg = null;
                        } else {
                            _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        }
                        _item.setImg(_tmpImg);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpContainerExtension;
                        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                            _tmpContainerExtension = null;
                        } else {
                            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                        }
                        _item.setContainerExtension(_tmpContainerExtension);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The query is handed to LIKE unchanged, so the caller supplies any wildcards. %war% matches
     * names containing war, while war alone matches only names equal to it, ignoring ASCII case. A
     * null query binds NULL and yields no rows.
     */
    @Override
    public LiveData<List<SeriesModel>> observeSeries(final String query) {
        final String _sql = "SELECT * FROM series WHERE name LIKE ? AND categoryId NOT IN (SELECT categoryId FROM moviesCategory where isLocked != 0) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"series","moviesCategory"}, false, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
                    final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
                    final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfSelectedEpisod = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedEpisod");
                    final int _cursorIndexOfSelectedSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSeason");
                    final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SeriesModel _item;
                        final Integer _tmpSeriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                        }
                        // SeriesModel is filled through setters. favorite, selectedEpisod,
                        // selectedSeason and fav_cat_id are primitive and are read without a null
                        // check.
                        _item = new SeriesModel();
                        _item.setSeriesId(_tmpSeriesId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _item.setCover(_tmpCover);
                        final String _tmpPlot;
                        if (_cursor.isNull(_cursorIndexOfPlot)) {
                            _tmpPlot = null;
                        } else {
                            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        }
                        _item.setPlot(_tmpPlot);
                        final String _tmpCast;
                        if (_cursor.isNull(_cursorIndexOfCast)) {
                            _tmpCast = null;
                        } else {
                            _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        }
                        _item.setCast(_tmpCast);
                        final String _tmpDirector;
                        if (_cursor.isNull(_cursorIndexOfDirector)) {
                            _tmpDirector = null;
                        } else {
                            _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        }
                        _item.setDirector(_tmpDirector);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        _item.setReleaseDate(_tmpReleaseDate);
                        final String _tmpLastModified;
                        if (_cursor.isNull(_cursorIndexOfLastModified)) {
                            _tmpLastModified = null;
                        } else {
                            _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                        }
                        _item.setLastModified(_tmpLastModified);
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        _item.setRating(_tmpRating);
                        final Double _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            // rating5based is a nullable Double, so a NULL column stays null
                            // rather than becoming 0.0. rating is kept as text.
                            _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
                        }
                        _item.setRating5based(_tmpRating5based);
                        final String _tmpYoutubeTrailer;
                        if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                            _tmpYoutubeTrailer = null;
                        } else {
                            _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                        }
                        _item.setYoutubeTrailer(_tmpYoutubeTrailer);
                        final String _tmpEpisodeRunTime;
                        if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                            _tmpEpisodeRunTime = null;
                        } else {
                            _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                        }
                        _item.setEpisodeRunTime(_tmpEpisodeRunTime);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final int _tmpFavorite;
                        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        _item.setFavorite(_tmpFavorite);
                        final int _tmpSelectedEpisod;
                        _tmpSelectedEpisod = _cursor.getInt(_cursorIndexOfSelectedEpisod);
                        _item.setSelectedEpisod(_tmpSelectedEpisod);
                        final int _tmpSelectedSeason;
                        _tmpSelectedSeason = _cursor.getInt(_cursorIndexOfSelectedSeason);
                        _item.setSelectedSeason(_tmpSelectedSeason);
                        final int _tmpFav_cat_id;
                        _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                        _item.setFav_cat_id(_tmpFav_cat_id);
                        final Long _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final String _tmpGenre;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        }
                        _item.setGenre(_tmpGenre);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _item.setYear(_tmpYear);
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _item.setCountry(_tmpCountry);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Channels whose name contains radio anywhere. SQLite's LIKE ignores case for ASCII letters by
     * default, so Radio One and RADIO 2 both match. Channels in categories with a non-zero
     * isLocked are excluded, and changes to channel or liveCategory refresh the list.
     */
    @Override
    public LiveData<List<ChannelModel>> observeRadioChannels() {
        // The pattern is a literal in the SQL, so the query is acquired with zero arguments.
        final String _sql = "SELECT * FROM channel WHERE name LIKE '%radio%' AND categoryId NOT IN (SELECT categoryId FROM liveCategory where isLocked != 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"channel","liveCategory"}, false, new Callable<List<ChannelModel>>() {
            @Override
            public List<ChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
                    final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChannelModel _item;
                        final Integer _tmpNum;
                        if (_cursor.isNull(_cursorIndexOfNum)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        }
                        _item = new ChannelModel();
                        _item.setNum(_tmpNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _item.setStreamType(_tmpStreamType);
                        final Long _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        }
                        _item.setStreamId(_tmpStreamId);
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        _item.setStreamIcon(_tmpStreamIcon);
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        _item.setAdded(_tmpAdded);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        _item.setCustomSid(_tmpCustomSid);
                        final Integer _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                        }
                        _item.setTvArchive(_tmpTvArchive);
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        _item.setDirectSource(_tmpDirectSource);
                        final Integer _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                        }
                        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                        final int _tmpFavorite;
                        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        _item.setFavorite(_tmpFavorite);
                        final int _tmpFav_cat_id;
                        _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                        _item.setFav_cat_id(_tmpFav_cat_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Name search over the whole channel table using a caller-supplied LIKE pattern. This SQL has
     * no lock filter, so channels in locked categories are included. A null query returns no rows.
     */
    @Override
    public LiveData<List<ChannelModel>> observeChannelsFiltered(final String query) {
        final String _sql = "SELECT * FROM channel WHERE name LIKE ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<List<ChannelModel>>() {
            @Override
            public List<ChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
                    final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChannelModel _item;
                        final Integer _tmpNum;
                        if (_cursor.isNull(_cursorIndexOfNum)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        }
                        _item = new ChannelModel();
                        _item.setNum(_tmpNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _item.setStreamType(_tmpStreamType);
                        final Long _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        }
                        _item.setStreamId(_tmpStreamId);
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        _item.setStreamIcon(_tmpStreamIcon);
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        _item.setAdded(_tmpAdded);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        _item.setCustomSid(_tmpCustomSid);
                        final Integer _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                        }
                        _item.setTvArchive(_tmpTvArchive);
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        _item.setDirectSource(_tmpDirectSource);
                        final Integer _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                        }
                        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                        final int _tmpFavorite;
                        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        _item.setFavorite(_tmpFavorite);
                        final int _tmpFav_cat_id;
                        _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                        _item.setFav_cat_id(_tmpFav_cat_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Movies whose name matches the LIKE pattern and whose categoryId is not held by a movie
     * category with non-zero isLocked. Changes to either movies or moviesCategory rerun it, and
     * the caller supplies any wildcards.
     */
    @Override
    public LiveData<List<MoviesModel>> observeMovies(final String query) {
        final String _sql = "SELECT * FROM movies WHERE name LIKE ? AND categoryId NOT IN (SELECT categoryId FROM moviesCategory where isLocked != 0)  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"movies","moviesCategory"}, false, new Callable<List<MoviesModel>>() {
            @Override
            public List<MoviesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfPlayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTime");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final List<MoviesModel> _result = new ArrayList<MoviesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MoviesModel _item;
                        final Integer _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
                        }
                        // MoviesModel is created empty and filled through setters. favorite,
                        // playerTime and fav_cat_id are primitive and read without a null check,
                        // unlike updatedAt, which stays null when unset.
                        _item = new MoviesModel();
                        _item.setStreamId(_tmpStreamId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _item.setStreamType(_tmpStreamType);
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        _item.setStreamIcon(_tmpStreamIcon);
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        _item.setRating(_tmpRating);
                        final Double _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
                        }
                        _item.setRating5based(_tmpRating5based);
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        _item.setAdded(_tmpAdded);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        _item.setVodUrl(_tmpVodUrl);
                        final String _tmpContainerExtension;
                        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                            _tmpContainerExtension = null;
                        } else {
                            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                        }
                        _item.setContainerExtension(_tmpContainerExtension);
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        _item.setCustomSid(_tmpCustomSid);
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        _item.setDirectSource(_tmpDirectSource);
                        final int _tmpFavorite;
                        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        _item.setFavorite(_tmpFavorite);
                        final int _tmpPlayerTime;
                        _tmpPlayerTime = _cursor.getInt(_cursorIndexOfPlayerTime);
                        _item.setPlayerTime(_tmpPlayerTime);
                        final Long _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final int _tmpFav_cat_id;
                        _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                        _item.setFav_cat_id(_tmpFav_cat_id);
                        final String _tmpGenre;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        }
                        _item.setGenre(_tmpGenre);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _item.setYear(_tmpYear);
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _item.setCountry(_tmpCountry);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Example: categoryId 3 and isLocked 1 lock live category 3. observeFavoriteChannels,
     * observeRadioChannels and observeUnlockedChannels watch liveCategory, so their next run drops
     * the channels of category 3; observeChannelsByCategory does not.
     */
    @Override
    public void updateLiveCategoryLock(final int categoryId, final int isLocked) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateLiveCategoryLockQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isLocked);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLiveCategoryLockQuery.release(_stmt);
        }
    }

    /**
     * With every movie category gone, the locked-category subquery in observeMovies is empty. No
     * movie is then hidden by lock state until categories are stored again.
     */
    @Override
    public void deleteAllMoviesCategories() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllMoviesCategoriesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllMoviesCategoriesQuery.release(_stmt);
        }
    }

    /**
     * Every channel outside locked live categories, ordered by num, with channels whose num is
     * NULL sorting first. It is the ordered, observable counterpart of getChannelList.
     */
    @Override
    public LiveData<List<ChannelModel>> observeUnlockedChannels() {
        final String _sql = "SELECT * FROM channel where categoryId NOT IN (SELECT categoryId FROM liveCategory where isLocked != 0) ORDER BY num";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"channel","liveCategory"}, false, new Callable<List<ChannelModel>>() {
            @Override
            public List<ChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
                    final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChannelModel _item;
                        final Integer _tmpNum;
                        if (_cursor.isNull(_cursorIndexOfNum)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        }
                        _item = new ChannelModel();
                        _item.setNum(_tmpNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _item.setStreamType(_tmpStreamType);
                        final Long _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        }
                        _item.setStreamId(_tmpStreamId);
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        _item.setStreamIcon(_tmpStreamIcon);
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        _item.setAdded(_tmpAdded);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        _item.setCustomSid(_tmpCustomSid);
                        final Integer _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                        }
                        _item.setTvArchive(_tmpTvArchive);
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        _item.setDirectSource(_tmpDirectSource);
                        final Integer _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                        }
                        _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                        final int _tmpFavorite;
                        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        _item.setFavorite(_tmpFavorite);
                        final int _tmpFav_cat_id;
                        _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                        _item.setFav_cat_id(_tmpFav_cat_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Movie categories whose categoryId compares greater than 0, whatever their lock state. The
     * table is read once per call on the calling thread.
     */
    @Override
    public List<MoviesCategoriesModel> getMoviesCategories() {
        final String _sql = "SELECT * FROM moviesCategory WHERE categoryId > 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final List<MoviesCategoriesModel> _result = new ArrayList<MoviesCategoriesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MoviesCategoriesModel _item;
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpIsLocked;
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                _item = new MoviesCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Only movie categories whose isLocked equals 1. A category locked with another non-zero value
     * is hidden from observeMovies but is not returned here.
     */
    @Override
    public List<MoviesCategoriesModel> getMoviesCategoryList() {
        final String _sql = "SELECT * FROM moviesCategory WHERE isLocked =1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final List<MoviesCategoriesModel> _result = new ArrayList<MoviesCategoriesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MoviesCategoriesModel _item;
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpIsLocked;
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                _item = new MoviesCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes isLocked for one movie category. observeMovies watches moviesCategory, so its
     * observers refresh with the new lock set after commit.
     */
    @Override
    public void updateMoviesCategoryLock(final int categoryId, final int isLocked) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMoviesCategoryLockQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isLocked);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateMoviesCategoryLockQuery.release(_stmt);
        }
    }

    /**
     * Locks every listed live category with one statement, and unlisted categories keep their
     * flag, so unlocking goes through updateLiveCategoryLock or updateLiveCategory. Placeholder
     * building and null elements work as in markFavoriteChannels.
     */
    @Override
    public void lockLiveCategories(final List<Integer> categoryIds) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE liveCategory SET isLocked = 1 WHERE categoryId IN (");
        final int _inputSize = categoryIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : categoryIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes all series categories in one transaction. Series rows stay until deleteAllSeries
     * runs.
     */
    @Override
    public void clearSeriesCategories() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllSeriesCategoriesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllSeriesCategoriesQuery.release(_stmt);
        }
    }

    /**
     * Seen from Java as a Kotlin suspend function: the Continuation resumes the caller's
     * coroutine, and the Object result is Unit or the suspension marker. With true as the flag,
     * CoroutinesRoom.execute runs the callable on Room's transaction executor.
     */
    @Override
    public Object insertLiveCategories(final List<LiveCategoriesModel> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list is inserted inside one transaction. An exception on any row
                    // skips setTransactionSuccessful and rolls back every row written by this
                    // call. An empty list commits nothing.
                    liveCategoryInsertionAdapter.insert(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Single-model update in its own transaction. A model whose categoryId matches no row leaves
     * the table unchanged and raises nothing.
     */
    @Override
    public void updateLiveCategory(final LiveCategoriesModel item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final SupportSQLiteStatement _stmt = liveCategoryUpdateAdapter.acquire();
            try {
                liveCategoryUpdateAdapter.handle(item);
            } finally {
                liveCategoryUpdateAdapter.release(_stmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Live categories whose categoryId compares greater than 0, locked or not.
     * observeLiveCategories instead filters by lock rather than by id.
     */
    @Override
    public List<LiveCategoriesModel> getLiveCategories() {
        final String _sql = "SELECT * FROM liveCategory WHERE categoryId > 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final List<LiveCategoriesModel> _result = new ArrayList<LiveCategoriesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveCategoriesModel _item;
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpIsLocked;
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                _item = new LiveCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspend form of a table wipe. The shared DELETE is acquired inside the callable, so acquire
     * and release happen on the executor thread that runs the transaction. Observers of
     * liveCategory refresh after commit.
     */
    @Override
    public Object deleteAllLiveCategories(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllLiveCategoriesQuery.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllLiveCategoriesQuery.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns the channel with this streamId, or null when there is none. The SQL has no ORDER BY,
     * so if several rows share a streamId it does not fix which comes first. A null streamId binds
     * NULL and always yields null.
     */
    @Override
    public ChannelModel getChannelById(final Long streamId) {
        final String _sql = "SELECT * FROM channel WHERE streamId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (streamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, streamId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
            final ChannelModel _result;
            // If moveToFirst returns false the result is empty, and the method returns null rather
            // than throwing.
            if(_cursor.moveToFirst()) {
                final Integer _tmpNum;
                if (_cursor.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                }
                // Only the first row is mapped; any further rows in the cursor are ignored.
                _result = new ChannelModel();
                _result.setNum(_tmpNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                _result.setStreamType(_tmpStreamType);
                final Long _tmpStreamId;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                }
                _result.setStreamId(_tmpStreamId);
                final String _tmpStreamIcon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null;
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                _result.setStreamIcon(_tmpStreamIcon);
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                _result.setAdded(_tmpAdded);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.setCategoryId(_tmpCategoryId);
                final String _tmpCustomSid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null;
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                _result.setCustomSid(_tmpCustomSid);
                final Integer _tmpTvArchive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null;
                } else {
                    _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                }
                _result.setTvArchive(_tmpTvArchive);
                final String _tmpDirectSource;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null;
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _result.setDirectSource(_tmpDirectSource);
                final Integer _tmpTvArchiveDuration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null;
                } else {
                    _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                }
                _result.setTvArchiveDuration(_tmpTvArchiveDuration);
                final int _tmpFavorite;
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                _result.setFavorite(_tmpFavorite);
                final int _tmpFav_cat_id;
                _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                _result.setFav_cat_id(_tmpFav_cat_id);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking counterpart of observeChannelsByCategory with the same SQL. categoryId must be
     * non-null, and channels are returned whatever their category's lock state.
     */
    @Override
    public List<ChannelModel> getChannelsByCategory(final String categoryId) {
        final String _sql = "SELECT * FROM channel WHERE categoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
            final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChannelModel _item;
                final Integer _tmpNum;
                if (_cursor.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                }
                _item = new ChannelModel();
                _item.setNum(_tmpNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                _item.setStreamType(_tmpStreamType);
                final Long _tmpStreamId;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                }
                _item.setStreamId(_tmpStreamId);
                final String _tmpStreamIcon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null;
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                _item.setStreamIcon(_tmpStreamIcon);
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                _item.setAdded(_tmpAdded);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpCustomSid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null;
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                _item.setCustomSid(_tmpCustomSid);
                final Integer _tmpTvArchive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null;
                } else {
                    _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                }
                _item.setTvArchive(_tmpTvArchive);
                final String _tmpDirectSource;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null;
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _item.setDirectSource(_tmpDirectSource);
                final Integer _tmpTvArchiveDuration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null;
                } else {
                    _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                }
                _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                final int _tmpFavorite;
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                _item.setFavorite(_tmpFavorite);
                final int _tmpFav_cat_id;
                _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                _item.setFav_cat_id(_tmpFav_cat_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live categories whose isLocked equals exactly 1, the complement of observeLiveCategories.
     * Between them, the two cover every category whose isLocked is not NULL.
     */
    @Override
    public List<LiveCategoriesModel> getLiveCategoryList() {
        final String _sql = "SELECT * FROM liveCategory WHERE isLocked= 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final List<LiveCategoriesModel> _result = new ArrayList<LiveCategoriesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveCategoriesModel _item;
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpIsLocked;
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                _item = new LiveCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Series categories whose isLocked equals 1. The table is read on every call, and this method
     * keeps nothing between calls.
     */
    @Override
    public List<SeriesCategoriesModel> getSeriesCategoriesCached() {
        final String _sql = "SELECT * FROM seriesCategory WHERE isLocked= 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final List<SeriesCategoriesModel> _result = new ArrayList<SeriesCategoriesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SeriesCategoriesModel _item;
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpIsLocked;
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
                _item = new SeriesCategoriesModel(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpIsLocked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a visible channel by number: the row must match num and lie outside locked live
     * categories. LIMIT 1 with no ORDER BY means that if two visible channels share a num, the SQL
     * does not fix which one returns. Returns null when the number is absent or belongs only to
     * locked categories.
     */
    @Override
    public ChannelModel getChannelByPosition(final int num) {
        final String _sql = "SELECT * FROM channel WHERE num = ? and categoryId NOT IN (SELECT categoryId FROM liveCategory where isLocked != 0) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, num);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
            final ChannelModel _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmpNum;
                if (_cursor.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                }
                _result = new ChannelModel();
                _result.setNum(_tmpNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                _result.setStreamType(_tmpStreamType);
                final Long _tmpStreamId;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                }
                _result.setStreamId(_tmpStreamId);
                final String _tmpStreamIcon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null;
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                _result.setStreamIcon(_tmpStreamIcon);
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                _result.setAdded(_tmpAdded);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.setCategoryId(_tmpCategoryId);
                final String _tmpCustomSid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null;
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                _result.setCustomSid(_tmpCustomSid);
                final Integer _tmpTvArchive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null;
                } else {
                    _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                }
                _result.setTvArchive(_tmpTvArchive);
                final String _tmpDirectSource;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null;
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _result.setDirectSource(_tmpDirectSource);
                final Integer _tmpTvArchiveDuration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null;
                } else {
                    _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                }
                _result.setTvArchiveDuration(_tmpTvArchiveDuration);
                final int _tmpFavorite;
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                _result.setFavorite(_tmpFavorite);
                final int _tmpFav_cat_id;
                _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                _result.setFav_cat_id(_tmpFav_cat_id);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspend bulk insert. Rows that collide on a unique key are replaced wholesale, so their
     * favorite and fav_cat_id take whatever each incoming model carries. markFavoriteChannels can
     * reapply favourites by streamId afterwards.
     */
    @Override
    public Object insertChannels(final List<ChannelModel> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // All channels go in through one transaction, so a failure on any row rolls
                    // back the whole batch.
                    channelInsertionAdapter.insert(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same visibility rule as observeUnlockedChannels but without ORDER BY, so rows come back in
     * whatever order SQLite produces.
     */
    @Override
    public List<ChannelModel> getChannelList() {
        final String _sql = "SELECT * FROM channel WHERE categoryId NOT IN (SELECT categoryId FROM liveCategory where isLocked != 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
            final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChannelModel _item;
                final Integer _tmpNum;
                if (_cursor.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                }
                _item = new ChannelModel();
                _item.setNum(_tmpNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                _item.setStreamType(_tmpStreamType);
                final Long _tmpStreamId;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                }
                _item.setStreamId(_tmpStreamId);
                final String _tmpStreamIcon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null;
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                _item.setStreamIcon(_tmpStreamIcon);
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                _item.setAdded(_tmpAdded);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpCustomSid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null;
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                _item.setCustomSid(_tmpCustomSid);
                final Integer _tmpTvArchive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null;
                } else {
                    _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
                }
                _item.setTvArchive(_tmpTvArchive);
                final String _tmpDirectSource;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null;
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _item.setDirectSource(_tmpDirectSource);
                final Integer _tmpTvArchiveDuration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null;
                } else {
                    _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
                }
                _item.setTvArchiveDuration(_tmpTvArchiveDuration);
                final int _tmpFavorite;
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                _item.setFavorite(_tmpFavorite);
                final int _tmpFav_cat_id;
                _tmpFav_cat_id = _cursor.getInt(_cursorIndexOfFavCatId);
                _item.setFav_cat_id(_tmpFav_cat_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the movie with this streamId, or null when none exists. Unlike observeMovies, no
     * lock filter applies.
     */
    @Override
    public MoviesModel getMovieById(final int id) {
        final String _sql = "SELECT * FROM movies WHERE streamId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
            final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfPlayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTime");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final MoviesModel _result;
            if(_cursor.moveToFirst()) {
                _result = new MoviesModel();
                // Each nullable column uses an inline isNull check, and Integer.valueOf boxes the
                // value only when the column is not NULL.
                _result.setStreamId(_cursor.isNull(_cursorIndexOfStreamId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStreamId)));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _result.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _result.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _result.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfRating5based)));
                _result.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _result.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _result.setVodUrl(_cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl));
                _result.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _result.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _result.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                // favorite, playerTime and fav_cat_id have primitive setters and are read without
                // a null check.
                _result.setFavorite(_cursor.getInt(_cursorIndexOfFavorite));
                _result.setPlayerTime(_cursor.getInt(_cursorIndexOfPlayerTime));
                _result.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                _result.setFav_cat_id(_cursor.getInt(_cursorIndexOfFavCatId));
                _result.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _result.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getString(_cursorIndexOfYear));
                _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the series with this seriesId, or null. No lock filter applies, so a series in a
     * locked category is still returned.
     */
    @Override
    public SeriesModel getSeriesById(final int seriesId) {
        final String _sql = "SELECT * FROM series WHERE seriesId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, seriesId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfSelectedEpisod = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedEpisod");
            final int _cursorIndexOfSelectedSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSeason");
            final int _cursorIndexOfFavCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_cat_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final SeriesModel _result;
            if(_cursor.moveToFirst()) {
                // Only the first row is mapped; further rows with the same seriesId would be
                // ignored.
                _result = new SeriesModel();
                _result.setSeriesId(_cursor.isNull(_cursorIndexOfSeriesId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSeriesId)));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                _result.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                _result.setCast(_cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast));
                _result.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                _result.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _result.setLastModified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                _result.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _result.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfRating5based)));
                _result.setYoutubeTrailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                _result.setEpisodeRunTime(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                _result.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _result.setFavorite(_cursor.getInt(_cursorIndexOfFavorite));
                // selectedEpisod and selectedSeason are read as plain ints. selectedEpisod holds
                // the value updateSeriesSelectedEpisode last wrote.
                _result.setSelectedEpisod(_cursor.getInt(_cursorIndexOfSelectedEpisod));
                _result.setSelectedSeason(_cursor.getInt(_cursorIndexOfSelectedSeason));
                _result.setFav_cat_id(_cursor.getInt(_cursorIndexOfFavCatId));
                _result.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                _result.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _result.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getString(_cursorIndexOfYear));
                _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
