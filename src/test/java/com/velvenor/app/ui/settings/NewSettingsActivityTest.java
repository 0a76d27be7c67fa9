/*
 * Exercises NewSettingsActivity in a single test, with activation code and login prefs written
 * before it starts. Each row is clicked through a helper that returns the dialog the click opened.
 * Starts of other activities are read from the activity's shadow.
 */
package com.velvenor.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The full-screen settings, started by intent behind the login: help, unlock and language rows. */
@RunWith(RobolectricTestRunner.class)
public class NewSettingsActivityTest {

    /**
     * Idling first lets the click's posted work open its dialog, so the latest dialog returned is
     * the one this row opened.
     */
    private static Dialog click(NewSettingsActivity activity, int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rowsShowHelpUnlockAndRestartOnLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("VelveNor", 0);
        prefs.edit().putString("activeCode", "12345").putString("userName", "demo").putString("password", "demo").commit();
        NewSettingsActivity activity = Robolectric.buildActivity(NewSettingsActivity.class, new Intent(context, NewSettingsActivity.class)).setup().get();

        Dialog help = click(activity, R.id.tv_help);
        // The help dialog shows the userName pref written above.
        assertEquals("demo", ((TextView) help.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("", ((TextView) help.findViewById(R.id.tv_Date)).getText().toString());

        Dialog unlock = click(activity, R.id.tv_lock_category);
        ((EditText) unlock.findViewById(R.id.et_pass)).setText("0000");
        // The password 0000 is accepted and leads to LockCategoriesActivity.
        unlock.findViewById(R.id.tv_ok).performClick();
        assertEquals(LockCategoriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.tv_language).findViewById(R.id.tv_arabic).performClick();
        assertEquals("pt", prefs.getString("LANGUAGE", null));
        // Picking a language restarts the app at AuthActiveActivity and finishes the settings
        // screen, so the new language is applied from the start.
        assertEquals(AuthActiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
