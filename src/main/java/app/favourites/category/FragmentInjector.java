package app.favourites.category;

/**
 * Whatever generatedComponent() returns is cast to this type so the dialog can be injected.
 */
public interface FragmentInjector {
  void inject(AddFavoriteCategoryDialog addFavoriteCategoryDialog);
}
