/*
 * Shows favourite items as poster cards in a RecyclerView and reports taps to a
 * FavoriteItemSelectListener. The items list is replaced from outside and then refreshed.
 * onCreateViewHolder records a view mode from the device type. onBindViewHolder loads the poster
 * with Glide, sets the name and click listener, and turns card focus on or off according to that
 * mode.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.favorite.FavoriteItem;

import app.util.AppUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteItemsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final FavoriteItemSelectListener callback;
    public List<FavoriteItem> items;
    /**
     * Holds "0" or "2". It is written only in onCreateViewHolder, and a holder must be created
     * before it can be bound, so every bind sees a value that has been set.
     */
    public String viewMode;

    public interface FavoriteItemSelectListener {
        void onItemSelected(FavoriteItem favoriteItem);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FavoriteItemsAdapter(Context context, FavoriteItemSelectListener callback) {
        super();
        this.context = context;
        this.callback = callback;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A device type of 0 gives mode "0" and any other value gives "2"; both branches inflate
        // the same layout.
        if (AppUtilsKt.getDeviceType(this.context) == 0) {
            this.viewMode = String.valueOf(0);
            View shortItem = LayoutInflater.from(this.context).inflate(R.layout.item_vod_tv, viewGroup, false);
            return new FavoriteItemViewHolder(shortItem);
        }
        this.viewMode = String.valueOf(2);
        View item = LayoutInflater.from(this.context).inflate(R.layout.item_vod_tv, viewGroup, false);
        return new FavoriteItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavoriteItemViewHolder holder = (FavoriteItemViewHolder) viewHolder;
        FavoriteItem item = this.items.get(position);
        // Reset on every bind because holders are recycled; without it, a card that showed a live
        // item would keep CENTER_INSIDE for the next item.
        holder.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Case-sensitive match, so only the exact type "live" switches the scale type.
        if (kotlin.text.StringsKt.equals(item.getType(), "live", false)) {
            holder.poster.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // The placeholder shows while the image loads, and ALL keeps both the original and the
        // transformed images in the disk cache.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Glide.with(this.context).load(item.getImg()).apply(requestOptions).into(holder.poster);
        holder.nameText.setText(item.getName());
        holder.card.setOnClickListener(new FavoriteItemClickListener(this, position));
        // In mode "2" the card gets the focus background with a callback that ignores the focus
        // flag; otherwise the card cannot take focus at all.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.viewMode, String.valueOf(2))) {
            AppUtilsKt.setFocusBackground(this.context, holder.card, IgnoreBooleanFunction.INSTANCE);
        } else {
            holder.card.setFocusable(false);
            holder.card.setFocusableInTouchMode(false);
        }
    }

    public final class FavoriteItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView nameText;
        public final CardView card;

        public FavoriteItemViewHolder(View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.movieImage);
            this.nameText = (TextView) itemView.findViewById(R.id.itemName);
            this.card = (CardView) itemView.findViewById(R.id.itemMovieCard);
        }
    }
}
