package com.velvenor.app.ui.favourites;

import androidx.activity.ComponentActivity;

import j.o.a.a;
import j.o.b.h_2;

/**
 * This holds a strong reference to the activity, so it must not outlive that activity.
 */
public final class FactoryProvider extends h_2 implements a {

    public final ComponentActivity activity;

    @Override
    public Object a() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public FactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
