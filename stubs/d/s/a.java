// Stands for androidx.room.util.CursorUtil (shrunk name): d = getColumnIndexOrThrow.
package d.s;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a {
    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
