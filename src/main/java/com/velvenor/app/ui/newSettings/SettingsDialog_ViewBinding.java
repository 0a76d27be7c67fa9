/*
 * Connects views in the settings dialog's layout to fields of SettingsDialog and sends their
 * clicks to its methods, using ButterKnife's helpers. The constructor looks up each id under the
 * source view. It casts the view to the expected widget type and stores it on the target, then
 * attaches a debouncing click listener that calls a target method. A missing view or a wrong
 * widget type makes the helpers throw, so the layout must contain every id used here. unbind does
 * nothing, so the fields and listeners stay in place for the life of the views.
 */
package com.velvenor.app.ui.newSettings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.new2tourosat.app.R;

public class SettingsDialog_ViewBinding implements Unbinder {
  /**
   * target is final because the anonymous listeners below capture it. The quoted description
   * strings only appear in the error thrown when a lookup or cast fails.
   */
  public SettingsDialog_ViewBinding(final SettingsDialog target, View source) {
    View view;
    // The tv_help view is stored in the personalData field, and its clicks call showHelp.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'personalData' and method 'showHelp'");
    target.personalData = Utils.castView(view, R.id.tv_help, "field 'personalData'", TextView.class);
    // ButterKnife's debouncing listener drops further clicks until a posted re-enable runs on the
    // main thread. This stops a double tap from calling the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lock_category, "field 'tv_lock_category' and method 'categoryLock'");
    target.tv_lock_category = Utils.castView(view, R.id.tv_lock_category, "field 'tv_lock_category'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryLock();
      }
    });
    // tv_buy is only kept as a field; no click handler is attached to it here.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recordedVideos, "field 'recordedVideos' and method 'openRecordedVideos'");
    target.recordedVideos = Utils.castView(view, R.id.tv_recordedVideos, "field 'recordedVideos'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRecordedVideos();
      }
    });
    // The four image views below are only stored, with no listeners.
    view = Utils.findRequiredView(source, R.id.loginScanImg, "field 'loginScanImg'");
    target.loginScanImg = Utils.castView(view, R.id.loginScanImg, "field 'loginScanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.androidQR, "field 'androidQR'");
    target.androidQR = Utils.castView(view, R.id.androidQR, "field 'androidQR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iosQR, "field 'iosQR'");
    target.iosQR = Utils.castView(view, R.id.iosQR, "field 'iosQR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loginScanImg2, "field 'loginScanImg2'");
    target.loginScanImg2 = Utils.castView(view, R.id.loginScanImg2, "field 'loginScanImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkboxSmallPlayerLayout, "field 'checkboxSmallPlayerLayout'");
    target.checkboxSmallPlayerLayout = Utils.castView(view, R.id.checkboxSmallPlayerLayout, "field 'checkboxSmallPlayerLayout'", CheckBox.class);
    // For the remaining ids only a click handler is attached, and the target gets no field for the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_change_player, "method 'changePlayer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.smallPlayerLayout, "method 'changeSmallPlayerStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSmallPlayerStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logOut, "method 'SignOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_language, "method 'ChangeLanguage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'updateApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'ChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangePassword();
      }
    });
  }

  /**
   * Nothing is cleared, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
