/*
 * Opens the favourites screen for the live type over rows written straight to the database, then
 * checks the category and item lists, the player intent and the empty state. Only categories of
 * the requested type are listed, and the first one's items load. Picking an item builds a stream
 * URL from the stored Url, userName and password. Clicking another category reloads the items
 * list.
 */
package com.velvenor.app.ui.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import com.new2tourosat.app.R;
import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.favorite.FavoriteItem;
import com.velvenor.app.ui.player.PlayerExo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The favourite categories of a type, the first one's items, a live item played in PlayerExo, and
 * an empty category chosen next showing no items and the no-content text; an empty stored language
 * keeps the locale.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    /**
     * Counts the items in a list's adapter, or 0 while no adapter has been set yet, so the wait
     * loops can poll before the data arrives.
     */
    private static int count(FavoriteActivity activity, int list) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void listsTheFirstCategorysItemsAndPlaysALiveOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stored Url, userName and password are what the play URL is built from. The empty
        // LANGUAGE checks that no locale change happens.
        context.getSharedPreferences("VelveNor", 0).edit().putString("Url", "http://127.0.0.1:9")
                .putString("userName", "user").putString("password", "pass").putString("LANGUAGE", "").commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        // Two live categories and one movie category are inserted, so the live screen should list
        // 2. Channel 11 is a favourite in category 3, the first one, and category 4 stays empty.
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO fav_category (categoryId, categoryName, type) VALUES (3, 'Sport', 'live'), (4, 'Empty', 'live'), (5, 'Films', 'movie')");
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO channel (num, name, streamType, streamId, favorite, fav_cat_id) VALUES (1, 'One', 'live', 11, 1, 3)");

        Intent intent = new Intent(context, FavoriteActivity.class).putExtra("type", "live");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        for (int i = 0; i < 1500 && count(activity, R.id.items_rv) == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An empty stored language must leave the default locale's language non-empty.
        assertNotEquals("", Locale.getDefault().getLanguage());
        assertEquals(2, count(activity, R.id.categories_rv));
        assertEquals(1, count(activity, R.id.items_rv));

        FavoriteItem item = activity.itemsAdapter.items.get(0);
        activity.itemClickListener.onItemSelected(item);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerExo.class.getName(), played.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/live/user/pass/11.ts", played.getStringExtra("url"));

        RecyclerView categories = activity.findViewById(R.id.categories_rv);
        // The category list is laid out by hand so the view holder at position 1 exists to be
        // clicked.
        categories.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 1000, 1000);
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.category_name).performClick();
        // Waits until the items list has emptied after the empty category is chosen.
        for (int i = 0; i < 1500 && count(activity, R.id.items_rv) != 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, count(activity, R.id.items_rv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_content_txt).getVisibility());
    }
}
