/*
 * Routes the base dialog's generic inject call to injectCategoryFragment. An implementation writes
 * only that one method, and both names reach it.
 */
package app.di.ui.favourites.category;

import app.favourites.category.AddFavoriteCategoryDialog;
import app.favourites.category.FragmentInjector;

/**
 * Injects the favourite-category dialog (the component's "category fragment"); it is also the
 * FragmentInjector that the dialog's base calls.
 */
public interface CategoryFragmentInjector extends FragmentInjector {
    void injectCategoryFragment(AddFavoriteCategoryDialog fragment);

    @Override
    default void inject(AddFavoriteCategoryDialog addFavoriteCategoryDialog) {
        injectCategoryFragment(addFavoriteCategoryDialog);
    }
}
