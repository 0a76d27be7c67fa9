// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint: the view-model providers keyed by class name.
package injection;

import java.util.Map;

import javax.inject.Provider;

public interface ViewModelFactoriesEntryPoint {
    Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap();
}
