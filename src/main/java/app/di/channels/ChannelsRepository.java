/*
 * Adds nothing to EpgRepository. It passes the preferences, the content DAO and the server API
 * straight to the parent constructor, so all behaviour is the parent's.
 */
package app.di.channels;

import app.channels.EpgRepository;
import app.di.data.storage.local.LocalStorage;
import app.di.data.storage.local.dao.AppDao;
import app.di.data.storage.remote.RemoteRepository;

/**
 * The EPG repository under the name the component builds it by.
 */
public class ChannelsRepository extends EpgRepository {
    public ChannelsRepository(LocalStorage localStorage, AppDao dao, RemoteRepository repository) {
        super(localStorage, dao, repository);
    }
}
