// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory, whose
// constructor Hilt 2.51 keeps package-private: it builds the component's view models by class name and hands
// every other class to the default factory.
package injection;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class InternalFactoryFactory {
    public final Application application;
    public final Set<String> keySet;
    public final ViewModelComponentBuilder viewModelComponentBuilder;

    public InternalFactoryFactory(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.application = application;
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    /** The factory that builds this component's view models and leaves the rest to delegate. */
    public ViewModelProvider.Factory factory(final ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (!keySet.contains(modelClass.getName())) {
                    return delegate.create(modelClass);
                }
                // Each view model gets a new, empty SavedStateHandle in this stub, unlike Hilt,
                // which fills it from the owner's saved state and default arguments such as intent
                // extras or fragment arguments.
                Object component = viewModelComponentBuilder.savedStateHandle(new SavedStateHandle()).build();
                Provider<ViewModel> provider = ((ViewModelFactoriesEntryPoint) component).getHiltViewModelMap().get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
                            + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap");
                }
                return (T) provider.get();
            }
        };
    }
}
