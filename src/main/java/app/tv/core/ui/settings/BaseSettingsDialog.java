/*
 * Gives SettingsDialog its component and injection. On attach it wraps the context with
 * FragmentComponentManager and injects the dialog once through SettingsDialogInjector; afterwards
 * getContext and onGetLayoutInflater serve the wrapped context. generatedComponent creates the
 * FragmentComponentManager lazily, and the default ViewModel factory is routed through
 * injection.DefaultViewModelFactories.
 */
package app.tv.core.ui.settings;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvenor.app.ui.newSettings.SettingsDialog;

import app.di.ui.newSettings.SettingsDialogInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SettingsDialog, in the shape of Hilt's generated fragment base: the dialog is
 * injected once, when it is attached.
 */
public abstract class BaseSettingsDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made on the first attach and kept for later attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // injected is set before the injector runs, so a later onAttach never injects again. The
        // cast fails with ClassCastException for any subclass other than SettingsDialog.
        if (!injected) {
            injected = true;
            ((SettingsDialogInjector) generatedComponent()).injectSettingsDialog((SettingsDialog) this);
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper != null ? contextWrapper : super.getContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // volatile lets the unlocked first check see a fully built manager; the second check
        // inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return injection.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
