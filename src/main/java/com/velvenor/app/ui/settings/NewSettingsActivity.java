/*
 * Sets up the settings screen. After the layout is inflated, each top-bar icon gets a focus
 * listener and each row gets a click listener. Every listener is handed this activity so it can
 * call back into it. The view model comes from the default ViewModelProvider, scoped to this
 * activity, and getHelper returns the localStorage field as it stands.
 */
package com.velvenor.app.ui.settings;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.SettingsViewModel;

import app.prefs.AppPrefs;
import app.settings.password.BackPressClickListener;
import app.settings.password.BaseSettingsActivity;
import app.settings.password.ChangePasswordClickListener;
import app.settings.password.LockCategoriesClickListener;
import app.settings.password.HelpClickListener;
import app.settings.password.LanguageClickListener;
import app.settings.password.LiveIconFocusListener;
import app.settings.password.SearchClickListener;
import app.settings.password.SearchIconFocusListener;
import app.settings.password.SettingsIconFocusListener;

/**
 * The full-screen settings: a top bar (live, search, settings) and the rows for the category
 * password, locking categories, help and language.
 */
public class NewSettingsActivity extends BaseSettingsActivity {
    public AppPrefs localStorage;
    public SettingsViewModel settingsViewModel;

    public AppPrefs getHelper() {
        return localStorage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null without
        // it.
        setContentView(R.layout.activity_new_settings);
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        findViewById(R.id.ic_live).setOnFocusChangeListener(new LiveIconFocusListener(this));
        findViewById(R.id.ic_search).setOnFocusChangeListener(new SearchIconFocusListener(this));
        findViewById(R.id.ic_settings).setOnFocusChangeListener(new SettingsIconFocusListener(this));
        // ic_search gets both a focus listener and a click listener; the live and settings icons
        // handle only focus here.
        findViewById(R.id.ic_search).setOnClickListener(new SearchClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new BackPressClickListener(this));
        findViewById(R.id.tv_change_pass).setOnClickListener(new ChangePasswordClickListener(this));
        findViewById(R.id.tv_lock_category).setOnClickListener(new LockCategoriesClickListener(this));
        findViewById(R.id.tv_help).setOnClickListener(new HelpClickListener(this));
        findViewById(R.id.tv_language).setOnClickListener(new LanguageClickListener(this));
    }

    /** A focused top-bar icon is shown at full strength, the others dimmed. */
    public void onIconFocusChange(ImageView icon, boolean hasFocus) {
        // Only alpha changes, so dimmed icons keep their place in the layout and stay focusable.
        // For example, gaining focus sets alpha 1 and losing it sets 0.5.
        icon.setAlpha(hasFocus ? 1f : 0.5f);
    }
}
