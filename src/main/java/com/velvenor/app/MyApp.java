package com.velvenor.app;

import com.blankj.utilcode.util.Utils;

import app.di.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends BaseApplication {

  public static MyApp instance;

  /**
   * Valid only after onCreate has stored the instance. Before that, Intrinsics.throwUninitializedPropertyAccessException is called and the method
   * does not return normally.
   */
  public static final MyApp getInstance() {
    MyApp current = instance;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      throw null;
    }
    return current;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Stored before Utils.init runs, so getInstance already works for anything reached from that call.
    instance = this;
    Utils.init(this);
  }
}
