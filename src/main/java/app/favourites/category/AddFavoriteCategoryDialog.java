/*
 * Fragment that lists favourite categories of categoryType, reports the tapped one through
 * CategorySelectListener and closes, and can open a prompt to add a new category. Its
 * FavoriteViewModel is created lazily in this fragment's own ViewModelStore through
 * FragmentOwnerProvider and ViewModelStoreProvider, using this fragment's default factory.
 * onViewCreated wires the close and add buttons and installs a CategoriesAdapter whose click
 * handler is CategoryClickHandler. It then sets the view model's categoryTrigger to categoryType
 * and observes categories with CategoriesObserver.
 */
package app.favourites.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.ui.favourites.FavoriteViewModel;

import kotlin.jvm.functions.Function2;

public final class AddFavoriteCategoryDialog extends HiltFragment {
    public static final int NO_FLAGS;
    public AddFavoriteCategoryDialog.CategorySelectListener listener;
    /**
     * Must be set before the view is created; it feeds categoryTrigger and becomes the type of
     * newly added categories.
     */
    public String categoryType;
    public CategoriesAdapter categoriesAdapter;
    public RecyclerView categoriesRecycler;
    public final kotlin.Lazy viewModelDelegate;

    static {
        NO_FLAGS = 0;
    }

    public AddFavoriteCategoryDialog() {
        final FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The method reference defers the factory lookup until getViewModel is first called.
        viewModelDelegate = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelProviderFactory);
    }

    public final FavoriteViewModel getViewModel() {
        return (FavoriteViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.tv_close).setOnClickListener(new DialogCloseClickListener(this));
        view.findViewById(R.id.add_new_cat).setOnClickListener(new AddCategoryClickListener(this));
        this.categoriesRecycler = (RecyclerView) view.findViewById(R.id.categories_rv);
        Context context = requireContext();
        CategoriesAdapter adapter = new CategoriesAdapter(context);
        // Reports the chosen category to the listener and closes the dialog
        final class CategoryClickHandler extends kotlin.jvm.internal.Lambda implements Function2 {
            public CategoryClickHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object category, Object position) {
                FavoriteCategory favoriteCategory = (FavoriteCategory) category;
                ((Number) position).intValue();
                // The listener must be assigned before any category is tapped; otherwise
                // checkNotNull throws.
                CategorySelectListener listener = AddFavoriteCategoryDialog.this.listener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
                listener.onCategorySelected(favoriteCategory.getCategoryId());
                AddFavoriteCategoryDialog.this.dismiss();
                return kotlin.Unit.INSTANCE;
            }
        }
        adapter.onCategoryClick = new CategoryClickHandler();
        this.categoriesAdapter = adapter;
        RecyclerView recyclerView = categoriesRecycler;
        // If the layout lookup returned null, no adapter is attached, but the adapter is still
        // kept in categoriesAdapter.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        getViewModel().categoryTrigger.setValue(this.categoryType);
        // The activity is the lifecycle owner here, so this observer follows the activity's
        // lifecycle rather than the dialog's view.
        getViewModel().categories.observe(requireActivity(), new CategoriesObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_to_favorite_dialog, container, false);
    }

    public interface CategorySelectListener {
        void onCategorySelected(int categoryId);
    }
}
