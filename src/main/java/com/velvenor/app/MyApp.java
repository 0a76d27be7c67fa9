package com.velvenor.app;

import com.blankj.utilcode.util.Utils;

import app.di.BaseApplication;

import j.o.b.g_2;

public final class MyApp extends BaseApplication {

  public static MyApp instance;

  /**
   * Valid only after onCreate has stored the instance. Before that, g_2.l is called and the method
   * does not return normally.
   */
  public static final MyApp getInstance() {
    MyApp current = instance;
    if (current == null) {
      g_2.l("instance");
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
