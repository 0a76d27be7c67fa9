/*
 * Sets up the language dialog once it is shown, when its window and views exist. It sizes the
 * window by device type and makes the two language rows focusable on TV. It marks and focuses the
 * row of the current language, then attaches EnglishLanguageClickListener and
 * PortugueseLanguageClickListener to the rows. The stored language is read once, so the marks do
 * not change while the dialog stays open.
 */
package app.settings.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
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

public final class LanguageDialogShowListener implements DialogInterface.OnShowListener {

    public final View layout;

    public final Activity activity;

    public final AlertDialog dialog;

    public final AppPrefs helper;

    public final NewSettingsActivity settingsActivity;

    public LanguageDialogShowListener(View layout, Activity activity, AlertDialog dialog, AppPrefs helper, NewSettingsActivity settingsActivity) {
        this.layout = layout;
        this.activity = activity;
        this.dialog = dialog;
        this.helper = helper;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The Portuguese row and its mark use the layout's tv_arabic and img_arabic ids.
        LinearLayout portugueseRow = (LinearLayout) layout.findViewById(R.id.tv_arabic);
        ImageView portugueseMark = (ImageView) layout.findViewById(R.id.img_arabic);
        final LinearLayout englishRow = (LinearLayout) layout.findViewById(R.id.tv_english);
        ImageView englishMark = (ImageView) layout.findViewById(R.id.img_english);
        // Device type 0 gets a window 350 dp wide; any other type gets 450 dp. The height always
        // wraps the content.
        if (AppUtilsKt.getDeviceType(activity) == 0) {
            Window window = dialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 350), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Window window = dialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 450), ViewGroup.LayoutParams.WRAP_CONTENT);
            // On non-phone devices the rows become focusable, also in touch mode, so remote
            // navigation can reach them and the requestFocus below can take effect.
            portugueseRow.setFocusable(true);
            portugueseRow.setFocusableInTouchMode(true);
            englishRow.setFocusable(true);
            englishRow.setFocusableInTouchMode(true);
        }
        // Only "pt" selects the Portuguese row; any other value, null included, marks and focuses
        // English.
        if (Intrinsics.areEqual(helper.getLanguage(), "pt")) {
            portugueseMark.setVisibility(View.VISIBLE);
            englishMark.setVisibility(View.GONE);
            portugueseRow.requestFocus();
        } else {
            portugueseMark.setVisibility(View.GONE);
            englishMark.setVisibility(View.VISIBLE);
            englishRow.requestFocus();
        }
        englishRow.setOnClickListener(new EnglishLanguageClickListener(helper, settingsActivity, dialog, activity));
        portugueseRow.setOnClickListener(new PortugueseLanguageClickListener(helper, settingsActivity, dialog, activity));
    }
}
