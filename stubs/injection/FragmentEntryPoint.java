// Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint, handing out the stand-in InternalFactoryFactory.
package injection;

public interface FragmentEntryPoint {
    InternalFactoryFactory getHiltInternalFactoryFactory();
}
