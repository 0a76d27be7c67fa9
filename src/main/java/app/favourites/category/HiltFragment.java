/*
 * Gives a dialog fragment Hilt injection. On attach it wraps the host context, builds one
 * FragmentComponentManager on first use, and injects the fragment through the FragmentInjector
 * cast of the generated component. getContext and onGetLayoutInflater hand out the wrapped
 * context, so callers and inflated views see the fragment's component. Both onAttach overloads
 * share the injected flag, so injection runs at most once per instance.
 */
package app.favourites.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentLock = new Object();

  /**
   * Volatile so the double-checked locking in generatedComponent hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is kept and never rebuilt, so a later attach must come from the same activity
    // the wrapper already wraps.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Before the first attach there is nothing to wrap, so null is returned. After that the kept
    // wrapper is returned even once the base context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so when both onAttach overloads run for one attach only
      // the first one injects. The cast requires this fragment to be an AddFavoriteCategoryDialog.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((AddFavoriteCategoryDialog) this);
    }
  }
}
