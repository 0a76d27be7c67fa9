/*
 * A single method the component implements to fill a HomeFragment's injected members.
 */
package app.di.ui.home.main;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
