/*
 * Forwards a tap on a favourite card to the adapter's callback, with the item at the position
 * captured when the card was bound.
 */
package app.favourites;

import android.view.View;

public final class FavoriteItemClickListener implements View.OnClickListener {
    public final FavoriteItemsAdapter adapter;
    public final int position;

    public FavoriteItemClickListener(FavoriteItemsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.callback.onItemSelected(adapter.items.get(position));
    }
}
