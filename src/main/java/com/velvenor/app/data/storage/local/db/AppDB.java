/*
 * Declares the Room database at version 1 over eight entity classes, with no exported schema, and
 * exposes a single DAO accessor that all queries go through.
 */
package com.velvenor.app.data.storage.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesModel;

import app.di.data.storage.local.dao.AppDao;

/**
 * The app's Room database; AppDB_Impl creates its tables and its DAO.
 */
@Database(entities = {ChannelModel.class, LiveCategoriesModel.class, FavoriteCategory.class, MoviesModel.class,
        MoviesCategoriesModel.class, SeriesModel.class, SeriesCategoriesModel.class, EpisodeModel.class},
        version = 1, exportSchema = false)
public abstract class AppDB extends RoomDatabase {
    // The implementation builds this DAO on the first call and returns the same object on every
    // call after that.
    public abstract AppDao appDao();
}
