/*
 * A single method; calling it fills the search activity's injected members from the implementing
 * component.
 */
package app.di.ui.search;

import com.velvenor.app.ui.search.SearchActivity;

/** Injects SearchActivity; the activity component implements it. */
public interface SearchInjector {
    void injectSearchActivity(SearchActivity activity);
}
