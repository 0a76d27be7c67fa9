/*
 * Runs the settings screen as a dialog fragment over the host activity. Before inflating
 * settings_fragment it applies the stored language to the activity's resources. It then fills the
 * small-player checkbox and QR images from AppPrefs and queues RecordsLoader. The language and
 * password dialogs refresh the activity-wide settings view model when they close, and the lock
 * button reuses the static password dialog with a CategoryUnlockCallback. Recordings ask for
 * storage permission first, and sign-out clears stored keys before restarting at
 * AuthActiveActivity. settingsStore must be set before onCreateView, because it is read there
 * without a null check.
 */
package com.velvenor.app.ui.newSettings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.prefs.AppPrefs;
import app.tv.core.ui.settings.BaseSettingsDialog;
import app.tv.core.ui.settings.CategoryUnlockCallback;
import app.settings.password.ChangePasswordShowListener;
import app.settings.password.LanguageDialogShowListener;
import app.tv.core.ui.settings.PlayerChangeListener;
import app.tv.core.ui.settings.RecordsLoader;
import app.tv.core.ui.settings.SignOutTask;
import app.tv.core.ui.settings.StoragePermissionErrorListener;
import app.tv.core.ui.settings.StoragePermissionListener;
import app.settings.password.PasswordDialogShowListener;
import app.util.AppUtilsKt;

import com.blankj.utilcode.util.DeviceUtils;
import com.karumi.dexter.Dexter;
import com.new2tourosat.app.R;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class SettingsDialog extends BaseSettingsDialog implements AdapterRecords.RecordActionListener {

    @BindView(R.id.android_qr)
    public ImageView androidQR;
    @BindView(R.id.ios_qr)
    public ImageView iosQR;
    @BindView(R.id.login_scan_img)
    public ImageView loginScanImg;
    @BindView(R.id.login_scan_img2)
    public ImageView loginScanImg2;
    /**
     * Comes from the host activity's ViewModelProvider, so refresh acts on the instance the
     * activity holds; it is called after the language and password dialogs close.
     */
    public com.velvenor.app.ui.SettingsViewModel appSettingsViewModel;
    @BindView(R.id.recordedVideos)
    public TextView recordedVideos;
    @BindView(R.id.personalData)
    public TextView personalData;
    @BindView(R.id.checkbox_small_player_layout)
    public CheckBox checkboxSmallPlayerLayout;
    @BindView(R.id.tv_buy)
    public TextView tv_buy;
    @BindView(R.id.tv_lock_category)
    public TextView tv_lock_category;
    public AdapterRecords recordsAdapter;

    public AppPrefs settingsStore;
    public SettingsViewModel settingsViewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = requireActivity();
        // keyboard visibility listener on the host activity
        KeyboardVisibilityEventListener keyboardListener = isOpen -> { };
        // The library throws when the host window is SOFT_INPUT_ADJUST_NOTHING, since keyboard
        // detection needs the window to resize, and unregisters the listener when the host is destroyed.
        KeyboardVisibilityEvent.setEventListener(activity, keyboardListener);
        // Theme id 0 makes AppCompatDialog resolve the context's default dialog theme. The
        // transparent window background leaves only the layout's own drawing visible.
        Dialog dialog = new AppCompatDialog(requireActivity(), 0);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /*
      Initialise the view models
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are obtained through the activity, not through this dialog.
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        this.appSettingsViewModel = new ViewModelProvider(requireActivity()).get(com.velvenor.app.ui.SettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        // An empty stored language keeps the device default. Any other value, such as "ar",
        // becomes the JVM default and is written into the activity's Configuration. This must
        // happen before the inflate below, so that later string lookups through the activity use
        // that language.
        Locale locale = settingsStore.getLanguage().isEmpty() ? Locale.getDefault() : new Locale(settingsStore.getLanguage());
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        AppUtilsKt.getDeviceType(requireActivity());
        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /*
     * @param view: set setting ui data
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        checkboxSmallPlayerLayout.setChecked(settingsStore.isSmallPlayerStatus());
        // A missing category password is seeded with "0000", so later reads of it return a value
        // instead of null.
        if (settingsStore.getCategoryPassword() == null)
            settingsStore.setCategoryPassword("0000");

        settingsStore.getUserName();
        settingsStore.getPassword();

        String macAddress = DeviceUtils.getMacAddress();
        int placeholder = R.drawable.default_icon;
        // One options object serves all four images: fit inside the view, show default_icon until
        // the image loads, cache both source and resized data on disk, and queue ahead of
        // normal-priority loads.
        RequestOptions options = new RequestOptions().fitCenter().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);

        // The four QR images load only when the first QR value is non-empty. The Android and iOS
        // values are read directly from the shared preferences, and an absent key loads an empty
        // string.
        if (!settingsStore.getQecode().isEmpty()) {
            // The application context binds the requests to the app's lifetime instead of this
            // fragment's, so they are not cancelled when the dialog stops.
            Glide.with(requireActivity().getApplicationContext()).load(settingsStore.getQecode()).apply(options).into(loginScanImg);
            Glide.with(requireActivity().getApplicationContext()).load(settingsStore.getQecode2()).apply(options).into(loginScanImg2);
            RequestManager androidRequests = Glide.with(requireActivity().getApplicationContext());
            Objects.requireNonNull(settingsStore);
            SharedPreferences androidPreferences = AppPrefs.sharedPreferences;
            androidRequests.load(androidPreferences.getString("QECODEAndriod", "")).apply(options).into(androidQR);
            RequestManager iosRequests = Glide.with(requireActivity().getApplicationContext());
            Objects.requireNonNull(settingsStore);
            SharedPreferences iosPreferences = AppPrefs.sharedPreferences;
            iosRequests.load(iosPreferences.getString("QECODEIos", "")).apply(options).into(iosQR);
        }

        // View.post runs RecordsLoader on the main thread only after onViewCreated returns, and it
        // waits until the view is attached if it is not attached yet.
        recordedVideos.post(new RecordsLoader(this));
    }


    @OnClick(R.id.personalData)
    public void showHelp() {
        Activity activity = requireActivity();
        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.help_layout_tv, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogLayout);
        Dialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogLayout.findViewById(R.id.help_View).setVisibility(View.VISIBLE);

        TextView tv_appVersion = dialogLayout.findViewById(R.id.tv_App_Version);
        TextView tv_activationCode = (TextView) dialogLayout.findViewById(R.id.tv_activationCode);
        TextView tv_userName = (TextView) dialogLayout.findViewById(R.id.tv_userName);
        TextView tv_password = (TextView) dialogLayout.findViewById(R.id.tv_password);
        TextView tv_OS_Version = (TextView) dialogLayout.findViewById(R.id.tv_OS_Version);
        TextView tv_macAddress = (TextView) dialogLayout.findViewById(R.id.tv_macAddress);
        TextView tv_Date = (TextView) dialogLayout.findViewById(R.id.tv_Date);
        TextView tv_device = (TextView) dialogLayout.findViewById(R.id.tv_device);

        String appVersion = "1.1.25";
        tv_appVersion.setText(appVersion);
        tv_userName.setText(settingsStore.getUserName());
        tv_password.setText(settingsStore.getPassword());
        tv_macAddress.setText(DeviceUtils.getMacAddress());
        tv_activationCode.setText(settingsStore.getActiveCode());
        // The expiry is stored as epoch seconds in a string. Null or empty leaves the date field
        // blank, and a non-numeric value makes parseLong throw NumberFormatException.
        String myDate = settingsStore.getExpireDate();
        if (myDate != null && !myDate.isEmpty()) {
            tv_Date.setText(formatDate(Long.parseLong(myDate)));

        }
        tv_OS_Version.setText(android.os.Build.MODEL + " - " + android.os.Build.VERSION.RELEASE);
        tv_device.setText(android.os.Build.MANUFACTURER);

        dialog.show();
    }


    /*
     * @param Button: ChangeLanguage
     */
    @OnClick(R.id.btn_change_language)
    public void ChangeLanguage() {
        FragmentActivity activity = requireActivity();
        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_change_language, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogLayout);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new LanguageDialogShowListener(dialogLayout, activity, dialog, settingsStore, null));
        // The chosen language is sent to the server with the other settings.
        dialog.setOnDismissListener(closed -> appSettingsViewModel.refresh());
        dialog.show();
    }


    /*
     * @param Button: ChangePassword
     */
    @OnClick(R.id.btn_change_password)
    public void ChangePassword() {
        FragmentActivity activity = requireActivity();
        // A device type of 0 inflates dialog_change_pass_phone; any other value inflates
        // dialog_change_pass_tv.
        View dialogLayout = LayoutInflater.from(activity).inflate(AppUtilsKt.getDeviceType(activity) == 0 ? R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogLayout);
        AlertDialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new ChangePasswordShowListener(dialogLayout, activity, dialog, settingsStore));
        // A changed category password is sent to the server with the other settings.
        dialog.setOnDismissListener(closed -> appSettingsViewModel.refresh());
        dialog.show();
    }


    /*
     * @param Button: changePlayer
     */
    @OnClick(R.id.btn_change_player)
    public void changePlayer() {
        View dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_change_player, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new PlayerChangeListener(this, dialogView, dialog));
        dialog.show();
    }


    /*
     * @param Button: change player Small Layout status
     */
    @OnClick(R.id.change_small_player_status)
    public void changeSmallPlayerStatus() {
        checkboxSmallPlayerLayout.setChecked(!settingsStore.isSmallPlayerStatus());

        AppPrefs store = settingsStore;
        // This second read still sees the old flag because the write comes after it. The checkbox
        // and the saved value therefore both get its negation: stored false gives a checked box
        // and true saved.
        boolean smallPlayerStatus = !store.isSmallPlayerStatus();
        Objects.requireNonNull(store);
        SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
        // apply updates the in-memory preferences at once and writes to disk later, so reads of
        // these SharedPreferences see the new value immediately.
        sharedPreferences.edit().putBoolean("SMALL_PLAYER_STATUS", smallPlayerStatus).apply();

    }


    /*
     * @param TextView: Redirect user to play store to Update app
     */
    @OnClick(R.id.btn_update_app)
    public void updateApp() {
        String packageName = requireActivity().getPackageName();
        try {
            // If no app handles the market scheme, startActivity throws ActivityNotFoundException
            // and the catch opens the store's web page instead.
            startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))));
        } catch (ActivityNotFoundException e) {
            startActivity
                    (new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } // catch close

    }


    /*
     * @param Button: category Lock
     */
    @OnClick(R.id.tv_lock_category)
    public void categoryLock() {
        Activity activity = requireActivity();
        // The static password dialog receives CategoryUnlockCallback, built around this fragment,
        // as its UnlockCallback.
        showChangePasswordDialog(activity, this.settingsStore, new CategoryUnlockCallback(this));

    }


    /*
     * @param Button: open Recorded Videos
     */
    @OnClick(R.id.recordedVideos)
    public void openRecordedVideos() {
        // Both storage permissions are requested together. StoragePermissionListener gets the
        // combined result and StoragePermissionErrorListener gets request errors. onSameThread
        // delivers those callbacks on the thread that called check, which here is the main thread.
        Dexter.withActivity(requireActivity())
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(this))
                .withErrorListener(new StoragePermissionErrorListener(this))
                .onSameThread()
                .check();

    }


    /*
     *  @param Button: signOut
     */
    @OnClick(R.id.btn_sign_out)
    public void SignOut() {
        Objects.requireNonNull(settingsStore);
        SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
        // Only these keys are removed, so other values such as SMALL_PLAYER_STATUS and the QR keys
        // survive sign-out.
        sharedPreferences.edit().remove("activeCode").remove("userName").remove("password").remove("LANGUAGE").remove("Url")
                .remove("auto_play").remove("SubtitleFontSize").remove("categoryPassword").remove("ExpireDate").apply();
        SettingsViewModel viewModel = settingsViewModel;
        Objects.requireNonNull(viewModel);
        // SignOutTask is started and not waited on, so the auth screen opens and this activity
        // finishes while it may still be running.
        new SignOutTask(viewModel).start();
        Intent intent = new Intent(getContext(), AuthActiveActivity.class);
        intent.putExtra("fromActivity", true);
        // CLEAR_TASK together with NEW_TASK empties the whole task before AuthActiveActivity
        // starts, so Back cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }


    /**
     * Builds the same phone-or-TV password layout as ChangePassword. Its show listener is
     * PasswordDialogShowListener with the caller's callback, and no dismiss listener refreshes
     * settings. It is static, so any activity can show it.
     */
    public static void showChangePasswordDialog(Activity hostActivity, AppPrefs settingsStore, UnlockCallback callback) {
        View dialogView = LayoutInflater.from(hostActivity).inflate(AppUtilsKt.getDeviceType(hostActivity) == 0 ? R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(hostActivity);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new PasswordDialogShowListener(dialogView, hostActivity, dialog, settingsStore, callback));
        dialog.show();
    }

    /**
     * Unlike SignOut, it adds no task-clearing flags, so activities below the finished host stay
     * in the back stack.
     */
    public static void openAuthActivity(Activity hostActivity) {
        Intent intent = new Intent(hostActivity, AuthActiveActivity.class);
        hostActivity.startActivity(intent);
        hostActivity.finish();
    }

    /**
     * Scales dp by screen density and rounds by adding 0.5 before truncating. For example, 10 dp
     * at density 2.625 gives 26.25 + 0.5 = 26.75, returned as 26. Negative inputs truncate toward
     * zero instead.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5f);
    }

    /**
     * Treats the input as epoch seconds: 1,500 becomes 1,500,000 ms, then the default zone's
     * offset at that instant is added. The English locale keeps the digits Western whatever the
     * device language is. Inputs above about 9.2e15 overflow the multiplication.
     */
    public static String formatDate(long milliSeconds) {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getDefault();
        calendar.setTimeInMillis(milliSeconds * 1000);
        calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        return formatter.format(calendar.getTime());
    }


    /**
     * categoryLock passes a CategoryUnlockCallback through PasswordDialogShowListener as this
     * type. onConfirm takes no arguments, so the implementation must hold any state it needs.
     */
    public interface UnlockCallback {
        void onConfirm();
    }

    public static final int NO_FLAGS = 0;

}
