/*
 * Passes its String input to the repository's getFavoriteCategories and returns the result; input
 * of any other type fails the cast.
 */
package app.favourites;

import com.velvenor.app.ui.favourites.FavoriteViewModel;

import kotlin.jvm.functions.Function1;

public final class FavoriteQueryMapper implements Function1 {
    public final FavoriteViewModel viewModel;

    public FavoriteQueryMapper(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        return viewModel.favouritesRepo.getFavoriteCategories((String) input);
    }
}
