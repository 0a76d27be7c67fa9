package app.favourites.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import d.p.c0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only AddFavoriteCategoryDialog may extend this, because injectIfNeeded casts this to it.
 */
public abstract class HiltFragment extends d.m.c.l_2 implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.o(), this);
    }
  }

  @Override
  public void Q(Activity activity) {
    super.Q(activity);
    // An existing wrapper must belong to this same activity; it is never rebuilt for a new one.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both attach overloads call this, and the injected flag keeps injection to a single time.
    injectIfNeeded();
  }

  @Override
  public void R(Context context) {
    super.R(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context o() {
    // Before attach there is neither a base context nor a wrapper, so null is returned.
    if (super.o() == null && contextWrapper == null) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater b0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.b0(savedInstanceState);
    // Views inflated through this inflater see the fragment's context wrapper.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates the manager once, and the volatile field makes it visible to
    // other threads.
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
  public c0.b_2 D() {
    return injection.DefaultViewModelFactories.getFragmentFactory(this, super.D());
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a call made during injection does not inject again.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((AddFavoriteCategoryDialog) this);
    }
  }
}
