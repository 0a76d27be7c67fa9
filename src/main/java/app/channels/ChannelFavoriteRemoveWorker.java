/*
 * Saves one channel model through the repository's channel DAO on a separate thread, with the same
 * update as ChannelFavoriteAddWorker. The DAO stores the model as it stands, so the caller's
 * change to it before start() decides what is saved.
 */
package app.channels;

import com.velvenor.app.data.model.live.ChannelModel;

public class ChannelFavoriteRemoveWorker extends Thread {

    public final EpgRepository repository;
    public final ChannelModel channel;


    public ChannelFavoriteRemoveWorker(EpgRepository repository, ChannelModel channel) {
        this.repository = repository;
        this.channel = channel;
    }

    @Override
    public void run() {
        // Thread.run with no Runnable does nothing. The real work is the update below.
        super.run();
        // Blocking DAO call, so start() the thread instead of calling run() directly.
        repository.channelDao.updateChannels(channel);
    }
}
