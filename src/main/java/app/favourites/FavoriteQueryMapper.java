package app.favourites;

import com.velvenor.app.ui.favourites.FavoriteViewModel;

/**
 * Maps the string input to the repository's favourite categories for it.
 */
public final class FavoriteQueryMapper implements d.c.a.c.a {
    public final FavoriteViewModel viewModel;

    public FavoriteQueryMapper(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        return viewModel.favouritesRepo.getFavoriteCategories((String) input);
    }
}
