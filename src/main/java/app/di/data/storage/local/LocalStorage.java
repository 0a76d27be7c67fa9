/*
 * Only passes the context to AppPrefs; all preference reading and writing is the parent's.
 */
package app.di.data.storage.local;

import android.content.Context;

import app.prefs.AppPrefs;

/**
 * The preferences under the name the component builds them by.
 */
public class LocalStorage extends AppPrefs {
    public LocalStorage(Context context) {
        super(context);
    }
}
