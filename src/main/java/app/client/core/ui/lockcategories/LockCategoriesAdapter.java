/*
 * Binds each category model to a row that shows its name and a lock or unlock icon chosen by
 * isLocked(). A row click hands the model and its current adapter position to the listener. The
 * icon is set only at bind time, so after a toggle the listener has to notify the adapter (for
 * example notifyItemChanged(position)) before the new icon shows.
 */
package app.client.core.ui.lockcategories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.LockCategoriesModel;

import java.util.List;

/** The categories of one type, each with a lock that a click toggles. */
public final class LockCategoriesAdapter extends RecyclerView.Adapter<LockCategoriesAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's list object itself, so changes the caller makes to it show
     * once the adapter is notified; getItemCount reads its size each time.
     */
    public final List<LockCategoriesModel> categories;
    public final OnLockListener listener;

    public LockCategoriesAdapter(List<LockCategoriesModel> categories, OnLockListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LockCategoriesModel model = categories.get(position);
        holder.name.setText(model.getCategoryName());
        holder.lock.setImageResource(model.isLocked() ? R.drawable.ic_lock : R.drawable.ic_unlock);
        // The position is read at click time rather than taken from the bind-time position, so it
        // stays right after rows move. It can be -1 (RecyclerView.NO_POSITION) while the row is
        // being removed.
        holder.itemView.setOnClickListener(view -> listener.onLockToggled(model, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Looks up the two child views once per row, so each rebind only sets text and image.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView lock;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.lock_category_name);
            lock = itemView.findViewById(R.id.lock_category_icon);
        }
    }

    public interface OnLockListener {
        void onLockToggled(LockCategoriesModel model, int position);
    }
}
