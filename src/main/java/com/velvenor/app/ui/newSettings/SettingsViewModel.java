/*
 * Holds one ContentDao that is given at construction. There is no no-argument constructor, so the
 * default ViewModelProvider factory cannot build this class.
 */
package com.velvenor.app.ui.newSettings;

import androidx.lifecycle.ViewModel;

import app.database.dao.ContentDao;

/** The settings dialog's access to the database, used to clear it on sign-out. */
public class SettingsViewModel extends ViewModel {
    public final ContentDao database;

    public SettingsViewModel(ContentDao database) {
        this.database = database;
    }
}
