package app.ui.livetv.observers

import app.di.ui.liveExo.channels.ChannelListFragment as LiveTvFragment
import com.velvenor.app.data.model.live.ChannelModel
import d.p.t

class ChannelListFragmentObserver(private val fragment: LiveTvFragment) : t<List<ChannelModel>> {

    override fun a(channels: List<ChannelModel>?) {
        // The adapter must already exist; a null list makes the cast throw.
        val adapter = fragment.channelAdapter!!
        adapter.channels = channels as ArrayList<ChannelModel>
        adapter.notifyDataSetChanged()
    }
}
