package com.velvenor.app.ui.lockCategories;

import androidx.activity.ComponentActivity;

import j.o.a.a;
import j.o.b.h_2;

// Supplies the activity's default view model factory
public  final class DefaultViewModelFactory extends h_2 implements a{
    public final ComponentActivity activity;
    /**
     * Nothing is cached. Each call asks the activity again.
     */
    @Override
    public Object a(){ return  this.activity.getDefaultViewModelProviderFactory();}
    public DefaultViewModelFactory(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }
}
