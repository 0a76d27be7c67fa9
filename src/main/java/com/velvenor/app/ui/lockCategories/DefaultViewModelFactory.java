/*
 * Wraps a ComponentActivity as a zero-argument Kotlin function whose invoke returns
 * getDefaultViewModelProviderFactory. LockCategoriesActivity passes it to ViewModelLazy as the
 * factory producer.
 */
package com.velvenor.app.ui.lockCategories;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory
public  final class DefaultViewModelFactory extends Lambda implements Function0{
    public final ComponentActivity activity;
    @Override
    public Object invoke(){ return  this.activity.getDefaultViewModelProviderFactory();}
    public DefaultViewModelFactory(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }
}
