package com.velvenor.app.ui.lockCategories;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import j.o.a.a;
import kotlin.jvm.internal.Intrinsics;
import j.o.b.h_2;

/**
 * Returns the activity's view model store to the delegate in LockCategoriesActivity, reading it on
 * every call.
 */
public final class ViewModelStoreProvider extends h_2 implements a{
    public final ComponentActivity activity;
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a(){ 
       ViewModelStore store =  ((ComponentActivity)activity).getViewModelStore();
       Intrinsics.checkNotNullExpressionValue(store,"viewModelStore");
       return (Object)store;
    }
}
