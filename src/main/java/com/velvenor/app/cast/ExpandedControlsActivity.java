/*
 * Expanded Cast controller screen that adds a cast route button to its options menu. The parent's
 * menu is set up first, then expanded_controller is inflated into the same menu, and then its
 * media_route_menu_item is wired through CastButtonFactory. A missing item and an item without a
 * route provider both end in IllegalArgumentException naming the item id.
 */
package com.velvenor.app.cast;

import android.view.Menu;
import android.view.MenuItem;

import com.new2tourosat.app.R;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Throws if this runs off the main thread.
        Preconditions.checkMainThread("Must be called from the main thread.");
        MenuItem item = menu.findItem(R.id.media_route_menu_item);
        if (item == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "menu doesn't contain a menu item whose ID is %d.", R.id.media_route_menu_item));
        } else {
            try {
                CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
            } catch (IllegalArgumentException e) {
                // Rethrown with a message naming the item id; the original exception is not
                // chained.
                throw new IllegalArgumentException(String.format(Locale.ROOT, "menu item with ID %d doesn't have a MediaRouteActionProvider.", R.id.media_route_menu_item));
            }

            // True lets the menu be shown.
            return true;
        }
    }
}
