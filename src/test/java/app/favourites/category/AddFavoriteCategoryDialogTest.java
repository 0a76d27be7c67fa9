/*
 * Walks the add-to-favourites flow from the search screen through the category dialog to the saved
 * row and the request sent to the server. The search callback fills the activity's channel
 * adapter, and toggling a result's favourite opens the dialog fragment. The dialog's adapter first
 * holds one created category, the new-category form adds a second, and clicking that row writes
 * the channel's favourite flag and category id and posts to the favourites endpoint. Each step
 * needs the main looper idled, because the results arrive as posted work.
 */
package app.favourites.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import backend.BackendServer;
import com.new2tourosat.app.R;
import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.search.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adding a channel to favourites from search opens the category dialog: it lists the "general"
 * live category it makes, rejects a short new name, adds a valid one, and the picked category
 * goes to the channel's row, which is posted to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFavoriteCategoryDialogTest {

    /**
     * Polls up to 1500 times at 20 ms, about 30 seconds at most, idling the main looper each round
     * so posted results are delivered. It returns quietly on timeout, so the asserts that follow
     * report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void picksOrCreatesTheCategoryOfTheAddedChannel() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The stored base URL sends the app's calls to the local server, and the stored
            // activation code is what those calls are made with.
            context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                    .putString("activeCode", "12345").commit();
            AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
            app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO channel (num, name, streamId, categoryId, favorite, fav_cat_id) VALUES (1, 'Film TV', 101, '1', 0, 0)");
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            // Typing "film" runs the search, and channelsAdapter stays null until its results have
            // come back, which is what the next line waits for.
            new app.core.base.ui.search.SearchKeyboardCallback(activity).onTextChanged("film");
            waitFor(() -> activity.channelsAdapter != null);

            // Toggling the favourite on the first result opens the dialog, and the idle lets the
            // fragment transaction commit so the fragment can be found.
            activity.channelsAdapter.onFavoriteToggled(activity.channelsAdapter.items.get(0), 0);
            shadowOf(Looper.getMainLooper()).idle();
            AddFavoriteCategoryDialog dialog = null;
            // If more than one dialog fragment were attached, the loop keeps the last one it
            // meets.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AddFavoriteCategoryDialog) {
                    dialog = (AddFavoriteCategoryDialog) fragment;
                }
            }
            assertNotNull(dialog);
            // The lambdas below need an effectively final reference, and dialog is reassigned in
            // the loop.
            AddFavoriteCategoryDialog shown = dialog;
            waitFor(() -> shown.categoriesAdapter.getItemCount() == 1);
            assertEquals("general", shown.categoriesAdapter.categories.get(0).getCategoryName());
            assertEquals("live", shown.categoriesAdapter.categories.get(0).getType());

            shown.requireView().findViewById(R.id.add_new_cat).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog form = ShadowDialog.getLatestDialog();
            EditText name = form.findViewById(R.id.et_category);
            // A two-letter name is refused: the field gets an error and the form stays open.
            name.setText("ab");
            form.findViewById(R.id.tv_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(name.getError());
            assertTrue(form.isShowing());
            name.setText("Sport");
            form.findViewById(R.id.tv_ok).performClick();
            waitFor(() -> shown.categoriesAdapter.getItemCount() == 2);
            assertFalse(form.isShowing());
            assertEquals("Sport", shown.categoriesAdapter.categories.get(1).getCategoryName());
            // The new category's id is kept so it can be compared with the channel row's
            // fav_cat_id at the end.
            int sportId = shown.categoriesAdapter.categories.get(1).getCategoryId();

            RecyclerView list = shown.requireView().findViewById(R.id.categories_rv);
            // The list gets an explicit 1000 by 1000 layout; without it no view holders are bound
            // and findViewHolderForAdapterPosition returns null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 1000);
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.category_name).performClick();
            // The wait ends once the favourites request has reached the server. By then the dialog
            // is no longer attached and the row holds favorite 1 and the picked id.
            waitFor(() -> server.wasRequested("/api/mobile/favourites"));
            assertFalse(shown.isAdded());
            ChannelModel row = AppComponent.provideAppDao(app).getChannelList().get(0);
            assertEquals(1, row.getFavorite());
            assertEquals(sportId, row.getFav_cat_id());
            assertTrue(server.wasRequested("/api/mobile/favourites"));
        } finally {
            server.stop();
        }
    }
}
