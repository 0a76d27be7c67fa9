/*
 * Maps a category id to that category's favourite items from the repository, passing the view
 * model's current categoryTrigger value along with the id.
 */
package app.favourites;

import com.velvenor.app.ui.favourites.FavoriteViewModel;

import kotlin.jvm.functions.Function1;

public final class FavoriteIdMapper implements Function1 {
    public final FavoriteViewModel viewModel;

    public FavoriteIdMapper(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return viewModel.favouritesRepo.getFavoriteItems(viewModel.categoryTrigger.getValue(), (Integer) obj);
    }
}
