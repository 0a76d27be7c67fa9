// Stand-in for the Callable that FirebaseRemoteConfig.setConfigSettingsAsync runs (shrunk name): stores the settings.
package f.d.c.z;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    public final f_2 remoteConfig;
    public final k_2 settings;

    public e_2(f_2 remoteConfig, k_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
