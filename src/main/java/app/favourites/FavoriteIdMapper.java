package app.favourites;

import com.velvenor.app.ui.favourites.FavoriteViewModel;

/**
 * Maps a category id to its favourite items, using the view model's category type at call time.
 */
public final class FavoriteIdMapper implements d.c.a.c.a {
    public final FavoriteViewModel viewModel;

    public FavoriteIdMapper(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return viewModel.favouritesRepo.getFavoriteItems(viewModel.categoryTrigger.d(), (Integer) obj);
    }
}
