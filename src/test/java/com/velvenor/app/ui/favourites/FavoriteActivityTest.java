package com.velvenor.app.ui.favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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

/** The favourite categories of a type, the first one's items, and a live item played in PlayerExo. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    private static int count(FavoriteActivity activity, int list) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void listsTheFirstCategorysItemsAndPlaysALiveOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", 0).edit().putString("Url", "http://127.0.0.1:9")
                .putString("userName", "user").putString("password", "pass").commit();
        AppComponent app = (AppComponent) ((MyApp) context).m();
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO fav_category (categoryId, categoryName, type) VALUES (3, 'Sport', 'live')");
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO channel (num, name, streamType, streamId, favorite, fav_cat_id) VALUES (1, 'One', 'live', 11, 1, 3)");

        Intent intent = new Intent(context, FavoriteActivity.class).putExtra("type", "live");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && count(activity, R.id.items_rv) == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, count(activity, R.id.categories_rv));
        assertEquals(1, count(activity, R.id.items_rv));

        FavoriteItem item = activity.itemsAdapter.items.get(0);
        activity.itemClickListener.onItemSelected(item);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerExo.class.getName(), played.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/live/user/pass/11.ts", played.getStringExtra("url"));
    }
}
