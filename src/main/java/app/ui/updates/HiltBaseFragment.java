/*
 * Hilt plumbing for a fragment. It wraps the fragment's context in a component-aware wrapper,
 * builds its FragmentComponentManager on first use, and injects the fragment once when it is
 * attached. Both onAttach overloads and getContext go through initializeComponentContext, so they
 * share one wrapper. The onGetLayoutInflater override and the view-model factory override route
 * inflation and view models through Hilt. The inject method only works when the concrete instance
 * is a LastUpdatesFragment.
 */
package app.ui.updates;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link LastUpdatesFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * This field is volatile so the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, so re-attaching does not inject again.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper once. Later calls keep the first one, so getContext() always returns the same
     * wrapper.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to the same activity; attaching to a
        // different one fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is wrapped so views inflated by this fragment get the Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily (double-checked locking)
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from creating two managers.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained with the default factory go through Hilt's fragment factory, which
        // is layered over the standard one.
        return injection.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this; the flag makes injection happen once. The cast requires this
        // instance to be a LastUpdatesFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((LastUpdatesFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the fragment is attached, and with no wrapper built, this returns null like the
        // plain Fragment does.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
