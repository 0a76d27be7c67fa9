/*
 * Holds the channel adapter in a public field, so code outside the fragment can set or replace it;
 * the field is null until something assigns it.
 */
package app.di.ui.liveExo.channels;

import androidx.fragment.app.Fragment;

import com.velvenor.app.ui.newLive.AdapterChannelsNewView;

/**
 * Channel list of the alternative live player as a fragment; ChannelListFragmentObserver refills
 * its adapter.
 */
public class ChannelListFragment extends Fragment {
    public AdapterChannelsNewView channelAdapter;
}
