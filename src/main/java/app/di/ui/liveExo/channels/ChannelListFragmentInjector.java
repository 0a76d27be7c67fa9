/*
 * A single method the component implements to fill a ChannelListFragment's injected members.
 */
package app.di.ui.liveExo.channels;

public interface ChannelListFragmentInjector {
    void injectChannelListFragment(ChannelListFragment fragment);
}
