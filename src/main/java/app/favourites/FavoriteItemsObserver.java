/*
 * Applies a new list of favourite items to the activity's items adapter and toggles the
 * empty-state text. A non-empty list replaces the adapter's items, refreshes the adapter, attaches
 * it to the items RecyclerView and hides the text. An empty list shows the text.
 */
package app.favourites;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.favourites.FavoriteActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FavoriteItemsObserver implements Observer {
    public final FavoriteActivity activity;

    public FavoriteItemsObserver(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        List favoriteItems = (List) o;
        TextView noContentText;
        int visibility;
        if (!favoriteItems.isEmpty()) {
            FavoriteItemsAdapter adapter = activity.itemsAdapter;
            // The adapter must exist here, whereas the empty branch tolerates it being null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
            // The observed list is kept by reference; getItemCount and binding read it directly.
            adapter.items = favoriteItems;
            adapter.notifyDataSetChanged();
            RecyclerView itemsRecycler = (RecyclerView) activity.findViewById(R.id.items_rv);
            kotlin.jvm.internal.Intrinsics.checkNotNull(itemsRecycler);
            itemsRecycler.setAdapter(activity.itemsAdapter);
            noContentText = (TextView) activity.findViewById(R.id.no_content_txt);
            visibility = View.GONE;
        } else {
            // The previous category's items are cleared behind the empty-state text.
            if (activity.itemsAdapter != null) {
                activity.itemsAdapter.items = favoriteItems;
                activity.itemsAdapter.notifyDataSetChanged();
            }
            noContentText = (TextView) activity.findViewById(R.id.no_content_txt);
            visibility = View.VISIBLE;
        }
        noContentText.setVisibility(visibility);
    }
}
