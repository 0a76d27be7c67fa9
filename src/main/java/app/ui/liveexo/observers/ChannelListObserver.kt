/*
 * Puts each non-empty channel list into the live player's channel adapter, then restores the
 * highlight and the current channel. A row is highlighted only when the selected channel belongs
 * to the selected category. When no channel is selected yet, it picks the saved channel from the
 * database, or else the first in the list. It saves that choice back to preferences and then calls
 * updatePlayer.
 */
package app.ui.liveexo.observers

import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.ui.liveExo.LiveExoPlayer
import androidx.lifecycle.Observer

class ChannelListObserver(private val player: LiveExoPlayer) : Observer<List<ChannelModel>?> {

    override fun onChanged(channels: List<ChannelModel>?) {
        if (channels.isNullOrEmpty()) return
        val channelList = channels as ArrayList<ChannelModel>
        player.channelAdapter.channels = channelList
        player.channelAdapter.notifyDataSetChanged()

        // Only highlight the selected channel when it belongs to the shown category
        val highlightedIndex = if (player.selectedChannel != null) {
            // selectedCategory must already be set, as CategoryListObserver does, or this throws.
            if (player.selectedChannel!!.categoryId == player.selectedCategory!!.categoryId)
                player.selectedChannelPosition else -1
        } else -1
        player.channelAdapter.setSelectedPosition(highlightedIndex)

        // Once a channel is chosen, later lists stop here, so only the first list picks a channel
        // and calls updatePlayer.
        if (player.selectedChannel != null) return

        val savedChannelId = player.appPrefs().getChannelId()!!.toLong()
        val channel = if (savedChannelId != -1L) {
            player.liveExoViewModel().homeRepo.db.getChannelById(savedChannelId)
        } else null

        player.selectedChannel = channel ?: channelList[0]
        // indexOf returns -1 when the database channel is not in this list, and maxOf turns that
        // into row 0.
        player.selectedChannelPosition = maxOf(0, channelList.indexOf(player.selectedChannel!!))
        player.channelAdapter.setSelectedPosition(player.selectedChannelPosition)
        player.appPrefs().setChannelId(player.selectedChannel!!.streamId!!.toInt())
        player.updatePlayer()
    }
}
