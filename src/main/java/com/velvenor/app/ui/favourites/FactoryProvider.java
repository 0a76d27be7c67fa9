/*
 * A no-argument function that returns the given activity's default ViewModel factory each time it
 * is called. FavoriteActivity passes it to ViewModelLazy, so the factory is read only when the
 * view model is first needed.
 */
package com.velvenor.app.ui.favourites;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public FactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
