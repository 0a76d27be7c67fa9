/*
 * Turns each non-empty category list delivered by LiveData into the live player's category menu.
 * Three fixed entries (search, favourites, all channels) are put in front, the adapter is
 * refreshed, and a starting category is chosen. The saved channel id is looked up in the database
 * to find that channel's category, falling back to the first entry. The choice is stored on the
 * player and in the view model's selectedCategoryId.
 */
package app.ui.liveexo.observers

import com.new2tourosat.app.R
import com.velvenor.app.data.model.live.LiveCategoriesModel
import com.velvenor.app.ui.liveExo.LiveExoPlayer
import androidx.lifecycle.Observer

class CategoryListObserver(private val player: LiveExoPlayer) : Observer<List<LiveCategoriesModel>?> {

    override fun onChanged(categories: List<LiveCategoriesModel>?) {
        if (categories.isNullOrEmpty()) return

        // The fixed entries are inserted into the delivered list itself
        val allCategories = categories as ArrayList<LiveCategoriesModel>
        // The fixed entries take ids -1, -3 and -2 and sit at indices 0, 1 and 2, in that order.
        allCategories.add(0, LiveCategoriesModel("-1", player.resources.getString(R.string.search), 0, 0))
        allCategories.add(1, LiveCategoriesModel("-3", player.resources.getString(R.string.favourites), 0, 0))
        allCategories.add(2, LiveCategoriesModel("-2", player.resources.getString(R.string.all_channels), 0, 0))
        player.categoryAdapter.categories = allCategories
        player.categoryAdapter.notifyDataSetChanged()

        // A saved id of -1 skips the database lookup entirely.
        val savedChannelId = player.appPrefs().getChannelId()!!.toLong()
        val savedCategory = if (savedChannelId != -1L) {
            val db = player.liveExoViewModel().homeRepo.db
            // savedCategory stays null when the channel is not in the database or its category is
            // not in the adapter list.
            db.getChannelById(savedChannelId)?.let { channel ->
                val targetCategoryId = channel.categoryId!!
                player.categoryAdapter.categories
                    .firstOrNull { it.categoryId == targetCategoryId }
            }
        } else null

        // Index 0 is the search entry added above, so with no match the menu starts on search.
        player.selectedCategory = savedCategory ?: allCategories[0]
        player.liveExoViewModel()
            .selectedCategoryId
            .setValue(player.selectedCategory!!.categoryId)
    }
}
