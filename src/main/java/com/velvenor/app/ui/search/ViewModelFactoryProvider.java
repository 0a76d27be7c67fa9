/*
 * Returns the activity's default ViewModel factory when invoked. SearchActivity hands it to
 * ViewModelLazy, so the factory is only fetched when the view model is first needed.
 */
package com.velvenor.app.ui.search;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
