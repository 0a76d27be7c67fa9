// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint, handing out the stand-in InternalFactoryFactory.
package injection;

public interface ActivityEntryPoint {
    InternalFactoryFactory getHiltInternalFactoryFactory();
}
