/*
 * Injection contract for FavoriteActivity; inject only forwards to injectFavoriteActivity.
 */
package app.favourites;

import com.velvenor.app.ui.favourites.FavoriteActivity;

public interface FavoriteActivityInjector {
    default void inject(FavoriteActivity favoriteActivity) { injectFavoriteActivity(favoriteActivity); }

    void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
