/*
 * A generic results adapter: subclasses decide how an item is named, whether it is a favourite,
 * and what choosing or toggling it does, while this class binds rows and routes clicks to those
 * hooks. Each holder is given its adapter at bind time, so play() can turn the holder's current
 * position back into an item through select.
 */
package com.velvenor.app.ui.live.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A list of search results: each row shows a name and a favourite star. Clicking the row picks
 * the item and clicking the star toggles it as a favourite.
 */
public abstract class AdapterSearch<T> extends RecyclerView.Adapter<AdapterSearch.searchViewHolder> {
    public List<T> items;

    public AdapterSearch(List<T> items) {
        this.items = items;
    }

    public abstract String nameOf(T item);

    public abstract boolean isFavorite(T item);

    public abstract void onSelected(T item);

    public abstract void onFavoriteToggled(T item, int position);

    public void select(int position) {
        // The position comes from the holder when it is clicked, so items must still contain that
        // index.
        onSelected(items.get(position));
    }

    @NonNull
    @Override
    public searchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new searchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull searchViewHolder holder, int position) {
        T item = items.get(position);
        // Set on every bind because holders are reused; play() depends on this field.
        holder.adapter = this;
        holder.name.setText(nameOf(item));
        // The icon reflects isFavorite only at bind time. Toggling does not change it here; it
        // changes when the row is bound again.
        holder.favorite.setImageResource(isFavorite(item) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        // The listener captures the bound item but passes the holder's position as it stands at
        // click time.
        holder.favorite.setOnClickListener(view -> onFavoriteToggled(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class searchViewHolder extends RecyclerView.ViewHolder {
        public AdapterSearch<?> adapter;
        public LinearLayout linear_channel_item;
        public final TextView name;
        public final ImageView favorite;

        public searchViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.search_name);
            favorite = itemView.findViewById(R.id.search_favorite);
            // ButterKnife connects any annotated views and handlers in this holder to itemView.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Looks up the item by the holder's current position, so a row that has moved still
         * chooses its own item.
         */
        public void play() {
            adapter.select(getAdapterPosition());
        }
    }
}
