package app.settings.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import app.prefs.AppPrefs;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up the language dialog once it is shown: it sizes the window, marks the current choice and
 * wires both rows.
 */
public final class LanguageDialogShowListener implements DialogInterface.OnShowListener {

    public final View layout;

    public final Activity $activity;

    public final AlertDialog $dialog;

    public final AppPrefs $helper;

    public final NewSettingsActivity settingsActivity;

    public LanguageDialogShowListener(View view, Activity activity, AlertDialog alertDialog, AppPrefs appPrefs, NewSettingsActivity newSettingsActivity) {
        this.layout = view;
        this.$activity = activity;
        this.$dialog = alertDialog;
        this.$helper = appPrefs;
        this.settingsActivity = newSettingsActivity;
    }

    @Override
    public final void onShow(DialogInterface dialog1) {
        View view = this.layout;
        Activity activity = this.$activity;
        AlertDialog alertDialog = this.$dialog;
        AppPrefs appPrefs = this.$helper;
        final NewSettingsActivity newSettingsActivity = this.settingsActivity;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tv_arabic);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_arabic);
        final LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.tv_english);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.img_english);
        // Device type 0 gets a 350 dp width. Other devices get 450 dp and focusable rows, so a
        // remote can move between them. On type 0 the focus requests below depend on the layout's
        // own focus settings.
        if (AppUtilsKt.getDeviceType(activity) == 0) {
            Window window = alertDialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 350), -2);
        } else {
            Window window2 = alertDialog.getWindow();
            window2.setLayout(SettingsDialog.dpToPx(activity, 450), -2);
            linearLayout.setFocusable(true);
            linearLayout.setFocusableInTouchMode(true);
            linearLayout2.setFocusable(true);
            linearLayout2.setFocusableInTouchMode(true);
        }
        // A stored "pt" marks and focuses the tv_arabic row. Any other value, null included, marks
        // and focuses the tv_english row.
        if (Intrinsics.areEqual(appPrefs.getLanguage(), "pt")) {
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            linearLayout.requestFocus();
        } else {
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
            linearLayout2.requestFocus();
        }
        // The tv_english row stores "en" and the tv_arabic row stores "pt".
        linearLayout2.setOnClickListener(new EnglishLanguageClickListener(appPrefs, newSettingsActivity, alertDialog, activity));
        linearLayout.setOnClickListener(new PortugueseLanguageClickListener(appPrefs, newSettingsActivity, alertDialog, activity));
    }
}
