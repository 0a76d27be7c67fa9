package com.velvenor.app.ui.favourites;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import j.o.a.a;
import kotlin.jvm.internal.Intrinsics;
import j.o.b.h_2;

/**
 * This keeps the activity and reads the store from it on every call instead of caching the store,
 * so the store always comes from this activity.
 */
public final class StoreProvider extends h_2 implements a {

    public final ComponentActivity activity;

    @Override
    public Object a() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
