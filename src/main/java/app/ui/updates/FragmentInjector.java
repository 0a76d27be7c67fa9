/*
 * Injection entry point that HiltBaseFragment reaches by casting its generated component to this
 * type.
 */
package app.ui.updates;

public interface FragmentInjector {

    void inject(LastUpdatesFragment lastUpdatesFragment);

}
