/*
 * Zero-argument Kotlin function that returns the given activity's ViewModelStore and throws
 * through Intrinsics if it is null. LockCategoriesActivity hands it to ViewModelLazy, so the view
 * model lives in that store.
 */
package com.velvenor.app.ui.lockCategories;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0{
    public final ComponentActivity activity;
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke(){ 
       ViewModelStore store =  activity.getViewModelStore();
       Intrinsics.checkNotNullExpressionValue(store,"viewModelStore");
       return store;
    }
}
