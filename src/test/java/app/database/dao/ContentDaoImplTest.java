/*
 * Checks that looking up a channel by its number skips channels whose live category is locked, and
 * that a fetched channel and a copy of it with a changed favourite flag still count as one in a
 * hash set. Rows are written straight into the app's database through the component's open helper,
 * then read back through the DAO.
 */
package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.di.AppComponent;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database's channel-number lookup, which live TV's digit keys use; a channel is one per stream id. */
@RunWith(RobolectricTestRunner.class)
public class ContentDaoImplTest {

    @Test
    public void numberLookupLeavesOutChannelsOfLockedCategories() {
        AppComponent app = (AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).generatedComponent();
        SupportSQLiteDatabase db = app.provideAppDb().getOpenHelper().getWritableDatabase();
        // Category '7' has isLocked 1 and category '8' has isLocked 0, so channel 1 is in a locked
        // category and channel 2 is not.
        db.execSQL("INSERT INTO liveCategory (categoryId, categoryName, parentId, isLocked) VALUES ('7', 'News', 0, 1), ('8', 'Kids', 0, 0)");
        db.execSQL("INSERT INTO channel (num, name, streamId, categoryId, favorite, fav_cat_id) VALUES (1, 'News 24', 11, '7', 0, 0), (2, 'Cartoons', 12, '8', 0, 0)");
        ContentDao dao = AppComponent.provideAppDao(app);

        // Number 1 exists but belongs to locked category '7', so the lookup returns null instead
        // of the row.
        assertNull(dao.getChannelByPosition(1));
        assertEquals("Cartoons", dao.getChannelByPosition(2).getName());
        ChannelModel flagged = dao.getChannelByPosition(2);
        flagged.setFavorite(1);
        // The set has size 1, so ChannelModel equality and hash must not depend on the favourite
        // flag: a fresh read and the flagged copy collapse into one entry.
        assertEquals(1, new HashSet<>(Arrays.asList(dao.getChannelByPosition(2), flagged)).size());
    }
}
