package app.favourites.category;

/**
 * Whatever m() returns is cast to this type so the dialog can be injected.
 */
public interface FragmentInjector {
  void inject(AddFavoriteCategoryDialog addFavoriteCategoryDialog);
}
