/*
 * Feeds the dialog's category list into its adapter. When the observed list is empty, it first
 * inserts three categories named "general", with types "live", "movie" and "series", through the
 * repository's ContentDao. The adapter still receives the empty list on that call. The list must
 * be an ArrayList, or the cast throws.
 */
package app.favourites.category;

import app.database.dao.ContentDao;
import app.repository.FavoriteLocalStore;

import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.ui.favourites.FavoriteViewModel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class CategoriesObserver implements Observer {
    public final AddFavoriteCategoryDialog fragment;

    public CategoriesObserver(AddFavoriteCategoryDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List favoriteCategories = (List) o;
        if (favoriteCategories.isEmpty()) {
            // Create the default categories on first use
            FavoriteViewModel viewModel = fragment.getViewModel();
            // Each insert goes straight to the repository's DAO on the thread that delivers the
            // observer callback, which for LiveData is the main thread.
            FavoriteLocalStore liveStore = viewModel.favouritesRepo;
            // Name comes first and type second, matching SaveCategoryClickListener.
            FavoriteCategory liveCategory = new FavoriteCategory("general", "live");
            ContentDao liveDao = liveStore.contentDao;
            kotlin.jvm.internal.Intrinsics.checkNotNull(liveCategory);
            liveDao.insertFavoriteCategory(liveCategory);
            FavoriteLocalStore movieStore = viewModel.favouritesRepo;
            FavoriteCategory movieCategory = new FavoriteCategory("general", "movie");
            ContentDao movieDao = movieStore.contentDao;
            kotlin.jvm.internal.Intrinsics.checkNotNull(movieCategory);
            movieDao.insertFavoriteCategory(movieCategory);
            FavoriteLocalStore seriesStore = viewModel.favouritesRepo;
            FavoriteCategory seriesCategory = new FavoriteCategory("general", "series");
            ContentDao seriesDao = seriesStore.contentDao;
            kotlin.jvm.internal.Intrinsics.checkNotNull(seriesCategory);
            seriesDao.insertFavoriteCategory(seriesCategory);
        }
        CategoriesAdapter adapter = fragment.categoriesAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
        ArrayList categories = (ArrayList) favoriteCategories;
        adapter.categories = categories;
        adapter.notifyDataSetChanged();
    }
}
