/*
 * Fills the view model's channelList once. It reads every channel from the database on the IO
 * dispatcher and sorts by num there, then assigns, so channelList holds either its old value or
 * the complete sorted list.
 */
package app.core.base.ui.search

import com.velvenor.app.ui.search.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the full channel list (unlocked categories, by number: the live player's "All Channels"
 * list that it resumes from), so a picked channel's index can be saved.
 */
class InitialLoadTask(val activity: SearchActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        // sortedBy is stable, so channels with equal num keep database order. For nums 3, 1, 2 the
        // list becomes 1, 2, 3.
        viewModel.channelList = withContext(Dispatchers.IO) { viewModel.db.getChannelList().sortedBy { it.num } }
    }
}
