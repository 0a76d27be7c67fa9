/*
 * On sign-out, run deletes channels, unused live categories, movies, movie categories, series,
 * episodes and series categories through the view model's ContentDao. Each call is separate, so an
 * exception in one skips every call after it and leaves earlier deletions in place.
 */
package app.tv.core.ui.settings;

import com.velvenor.app.ui.newSettings.SettingsViewModel;

import app.database.dao.ContentDao;

/** On sign-out the signed-in user's cached content is cleared from the database, off the UI thread. */
public final class SignOutTask extends Thread {
    public final SettingsViewModel viewModel;

    public SignOutTask(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        ContentDao database = viewModel.database;
        database.deleteAllChannels();
        database.deleteUnusedLiveCategories();
        database.deleteAllMovies();
        database.deleteAllMoviesCategories();
        database.deleteAllSeries();
        database.deleteAllEpisodes();
        database.clearSeriesCategories();
    }
}
