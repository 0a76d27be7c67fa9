package app.di.ui.home.updates;

import app.ui.updates.FragmentInjector;

/**
 * The last-updates page's injector under the name the fragment component implements.
 */
public interface LastUpdatesFragmentInjector extends FragmentInjector {
}
