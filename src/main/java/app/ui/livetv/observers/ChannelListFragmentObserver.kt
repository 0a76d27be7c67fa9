/*
 * Pushes each delivered channel list into the fragment's channel adapter and redraws it, with no
 * selection or playback handling, unlike the player's channel observer.
 */
package app.ui.livetv.observers

import app.di.ui.liveExo.channels.ChannelListFragment as LiveTvFragment
import com.velvenor.app.data.model.live.ChannelModel
import androidx.lifecycle.Observer

class ChannelListFragmentObserver(private val fragment: LiveTvFragment) : Observer<List<ChannelModel>?> {

    override fun onChanged(channels: List<ChannelModel>?) {
        val adapter = fragment.channelAdapter!!
        adapter.channels = channels as ArrayList<ChannelModel>
        adapter.notifyDataSetChanged()
    }
}
