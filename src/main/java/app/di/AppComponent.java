/*
 * Wires the app's object graph as a tree of components. The root holds process-wide singletons
 * (local storage, database and its DAO, HTTP cache and client, remote repository), each built
 * lazily under a double-checked lock on its own sentinel. A retained component adds one lifecycle
 * object and hands out activity builders. Activity components copy singletons into screens and
 * hand out fragment and view model builders. View model components map class names to providers
 * that build a new view model on each get. Children keep their parents and call the root's provide
 * methods, so every consumer sees the same singleton instances.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.velvenor.app.MyApp;
import com.velvenor.app.data.storage.local.db.AppDB;
import com.velvenor.app.ui.MainActivity;
import com.velvenor.app.ui.MainViewModel;
import com.velvenor.app.ui.SettingsViewModel;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.auth.active.AuthActiveViewModel;
import com.velvenor.app.ui.favourites.FavoriteActivity;
import com.velvenor.app.ui.favourites.FavoriteViewModel;
import com.velvenor.app.ui.guide.GuideActivity;
import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.liveExo.LiveExoPlayer;
import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.lockCategories.LockCategoriesViewModel;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.search.SearchActivity;
import com.velvenor.app.ui.search.SearchViewModel;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.di.channels.ChannelsRepository;
import app.di.data.storage.local.LocalStorage;
import app.di.data.storage.local.dao.AppDao;
import app.di.data.storage.remote.RemoteRepository;
import app.repository.AuthRepo;
import app.di.repository.FavoriteRepo;
import app.repository.HomeRepo;
import app.repository.LiveSync;
import app.di.repository.SearchRepo;
import app.favourites.category.AddFavoriteCategoryDialog;
import app.di.ui.home.main.HomeFragment;
import app.ui.updates.LastUpdatesFragment;
import app.di.ui.liveExo.channels.ChannelListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.OkHttpClient;

/**
 * Root component holding the app-wide singletons. Each holder field starts as its own
 * MemoizedSentinel placeholder and is replaced by the real instance on first use. After that it
 * is never reset.
 */
public final class AppComponent extends ApplicationInjectable
{
  /**
   * Reference to this root, handed to each retained-component builder so children reach the
   * singleton holders.
   */
  public final AppComponent selfComponent = this;

  /**
   * Source of the application Context used to build the local storage and the database;
   * ActivityComponent also reads it to reach the Application.
   */
  public final ApplicationContextModule contextModule;

  /**
   * Volatile, so a stored instance is seen by other threads without locking. The sentinel object
   * placed here also serves as the lock for first creation, so each holder locks independently of
   * the others.
   */
  public volatile Object localStorageHolder = new injection.MemoizedSentinel();

  /**
   * Filled by provideAppDb; provideAppDao goes through that method, so asking for the DAO first
   * also creates the database.
   */
  public volatile Object appDbHolder = new injection.MemoizedSentinel();

  public volatile Object appDaoHolder = new injection.MemoizedSentinel();

  /**
   * Read and written only inside provideOkHttpClient, so the cache is created only when the client
   * is.
   */
  public volatile Object cacheHolder = new injection.MemoizedSentinel();

  public volatile Object okHttpClientHolder = new injection.MemoizedSentinel();

  public volatile Object repositoryHolder = new injection.MemoizedSentinel();

  public AppComponent(final ApplicationContextModule contextModule)
  {
    this.contextModule = contextModule;
  }

  /**
   * Returns the one LocalStorage for this root, built from the application context on first call.
   * Later calls see the instance in the volatile field and skip the lock. On a sentinel the thread
   * locks that sentinel and checks again, so when two threads race, the second finds the instance
   * the first stored and builds none.
   */
  public static LocalStorage provideLocalStorage(final AppComponent component)
  {
    Object localStorage = component.localStorageHolder;
    if (localStorage instanceof injection.MemoizedSentinel)
    {
      synchronized (localStorage)
      {
        Object current = component.localStorageHolder;
        if (current instanceof injection.MemoizedSentinel)
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          // A null context throws here before anything is stored, leaving the sentinel in place so
          // a later call tries again.
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          current = new LocalStorage(context);
          // If this check throws, the new instance is dropped and the holder keeps its sentinel.
          injection.DoubleCheck.reentrantCheck(component.localStorageHolder, current);
          component.localStorageHolder = current;
        }
        localStorage = current;
      }
    }
    return (LocalStorage) localStorage;
  }

  /**
   * Returns the one AppDao, taken from the database's appDao() on first call. The database is
   * resolved while this holder's lock is held, so first-call locks are taken in the order DAO,
   * then database.
   */
  public static AppDao provideAppDao(final AppComponent component)
  {
    Object appDao = component.appDaoHolder;
    if (appDao instanceof injection.MemoizedSentinel)
    {
      synchronized (appDao)
      {
        Object current = component.appDaoHolder;
        if (current instanceof injection.MemoizedSentinel)
        {
          AppDB db = component.provideAppDb();
          current = db.appDao();
          // A null DAO throws here, nothing is stored, and the next call retries.
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          injection.DoubleCheck.reentrantCheck(component.appDaoHolder, current);
          component.appDaoHolder = current;
        }
        appDao = current;
      }
    }
    return (AppDao) appDao;
  }

  /**
   * Returns the one RemoteRepository, built over the shared OkHttpClient. On first call the locks
   * nest as repository, then client, then cache, since both the client and its cache are built on
   * demand inside this lock.
   */
  public static RemoteRepository provideRepository(final AppComponent component)
  {
    Object repository = component.repositoryHolder;
    if (repository instanceof injection.MemoizedSentinel)
    {
      synchronized (repository)
      {
        Object current = component.repositoryHolder;
        if (current instanceof injection.MemoizedSentinel)
        {
          current = RemoteRepository.Providers.provideRepository(component.provideOkHttpClient());
          injection.DoubleCheck.reentrantCheck(component.repositoryHolder, current);
          component.repositoryHolder = current;
        }
        repository = current;
      }
    }
    return (RemoteRepository) repository;
  }

  /**
   * An instance method, unlike the static providers; provideAppDao calls it on the component. The
   * database is built once from the application context.
   */
  public final AppDB provideAppDb()
  {
    Object appDb = appDbHolder;
    if (appDb instanceof injection.MemoizedSentinel)
    {
      synchronized (appDb)
      {
        Object current = appDbHolder;
        if (current instanceof injection.MemoizedSentinel)
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          current = RemoteRepository.Providers.provideAppDb(context);
          injection.DoubleCheck.reentrantCheck(appDbHolder, current);
          appDbHolder = current;
        }
        appDb = current;
      }
    }
    return (AppDB) appDb;
  }

  /**
   * Applies the same double-checked pattern on two levels: inside the client's lock the cache
   * holder is resolved under its own sentinel lock, then the cache is handed to the client's
   * provider.
   */
  public final OkHttpClient provideOkHttpClient()
  {
    Object client = okHttpClientHolder;
    if (client instanceof injection.MemoizedSentinel)
    {
      synchronized (client)
      {
        Object currentClient = okHttpClientHolder;
        if (currentClient instanceof injection.MemoizedSentinel)
        {
          // Reached only while the client is still unbuilt; if an earlier attempt stored the cache
          // but then failed building the client, that stored cache is reused here.
          Object cache = cacheHolder;
          if (cache instanceof injection.MemoizedSentinel)
          {
            synchronized (cache)
            {
              Object currentCache = cacheHolder;
              if (currentCache instanceof injection.MemoizedSentinel)
              {
                currentCache = RemoteRepository.Providers.provideCache();
                injection.DoubleCheck.reentrantCheck(cacheHolder, currentCache);
                cacheHolder = currentCache;
              }
              cache = currentCache;
            }
          }
          // The cast is needed because the holder is typed Object.
          currentClient = RemoteRepository.Providers.provideOkHttpClient((okhttp3.Cache) cache);
          injection.DoubleCheck.reentrantCheck(okHttpClientHolder, currentClient);
          okHttpClientHolder = currentClient;
        }
        client = currentClient;
      }
    }
    return (OkHttpClient) client;
  }

  @Override
  public void inject(final MyApp application)
  {

  }

  /**
   * Each call returns a new builder; every ActivityRetainedComponent built from it shares this
   * root's holders.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder()
  {
    return new ActivityRetainedComponentBuilder(selfComponent);
  }


  /**
   * ActivityRetainedComponent
   *
   */
  public static final class ActivityRetainedComponent extends ActivityRetainedInjectable
  {
    /**
     * Passed into each ActivityComponentBuilder so activity components reach this retained
     * component.
     */
    public final ActivityRetainedComponent selfComponent = this;

    /**
     * Memoized like the root's holders, so each retained component has exactly one lifecycle
     * object, distinct from those of other retained components.
     */
    public volatile Object activityRetainedLifecycle = new injection.MemoizedSentinel();

    public final AppComponent appComponent;

    public ActivityRetainedComponent(final AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    /**
     * First call creates the RetainedLifecycleImpl under the sentinel lock; later calls return
     * that same object without locking.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
      Object localActivityRetainedLifecycle = activityRetainedLifecycle;
      if (localActivityRetainedLifecycle instanceof injection.MemoizedSentinel)
      {
        synchronized (localActivityRetainedLifecycle)
        {
          Object current = activityRetainedLifecycle;
          if (current instanceof injection.MemoizedSentinel)
          {
            current = new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
            injection.DoubleCheck.reentrantCheck(activityRetainedLifecycle, current);
            activityRetainedLifecycle = current;
          }
          localActivityRetainedLifecycle = current;
        }
      }
      return (dagger.hilt.android.ActivityRetainedLifecycle) localActivityRetainedLifecycle;
    }

    /**
     * A new builder per call, linked to the root and to this retained component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder()
    {
      return new ActivityComponentBuilder(appComponent, selfComponent);
    }


    /**
     * Supplies view model factories keyed by fully qualified class name. The nine keys here must
     * match the nine names returned by ActivityComponent.getHiltInternalFactoryFactory(); each key
     * maps to one SwitchingProvider id, 0 to 8.
     */
    public static final class ViewModelComponent extends ViewModelInjectable
    {
      /**
       * Each field stays null until the first getHiltViewModelMap call, which stores a
       * SwitchingProvider whose id selects the view model; later calls reuse it.
       */
      public volatile Provider<AuthActiveViewModel> authActiveViewModel;
      public volatile Provider<FavoriteViewModel> favoriteViewModel;
      public volatile Provider<LiveExoPlayerViewModel> liveExoPlayerViewModel;
      public volatile Provider<LiveViewModel> liveViewModel;
      public volatile Provider<LockCategoriesViewModel> lockCategoriesViewModel;
      public volatile Provider<MainViewModel> mainViewModel;
      public volatile Provider<SearchViewModel> searchViewModel;
      public volatile Provider<SettingsViewModel> settingsViewModel;
      public volatile Provider<com.velvenor.app.ui.newSettings.SettingsViewModel> newSettingsViewModel;
      public final ViewModelComponent selfComponent = this;
      public final AppComponent appComponent;
      public final ActivityRetainedComponent activityRetainedComponent;

      public ViewModelComponent(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent, final SavedStateHandle savedStateHandle)
      {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      /**
       * Builds a new nine-entry map on each call, keyed by fully qualified class name, but the
       * providers are reused. Each field is read once; on null a SwitchingProvider with the
       * matching id is made and stored. The map holds providers only, so no view model is built
       * until its get() runs.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap()
      {
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(9);
        Provider<AuthActiveViewModel> authActive = authActiveViewModel;
        if (authActive == null)
        {
          authActive = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 0);
          authActiveViewModel = authActive;
        }
        builder.put("com.velvenor.app.ui.auth.active.AuthActiveViewModel", authActive);
        Provider<FavoriteViewModel> favorite = favoriteViewModel;
        if (favorite == null)
        {
          favorite = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 1);
          favoriteViewModel = favorite;
        }
        builder.put("com.velvenor.app.ui.favourites.FavoriteViewModel", favorite);
        Provider<LiveExoPlayerViewModel> liveExoPlayer = liveExoPlayerViewModel;
        if (liveExoPlayer == null)
        {
          liveExoPlayer = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 2);
          liveExoPlayerViewModel = liveExoPlayer;
        }
        builder.put("com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel", liveExoPlayer);
        Provider<LiveViewModel> live = liveViewModel;
        if (live == null)
        {
          live = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 3);
          liveViewModel = live;
        }
        builder.put("com.velvenor.app.ui.newLive.LiveViewModel", live);
        Provider<LockCategoriesViewModel> lockCategories = lockCategoriesViewModel;
        if (lockCategories == null)
        {
          lockCategories = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 4);
          lockCategoriesViewModel = lockCategories;
        }
        builder.put("com.velvenor.app.ui.lockCategories.LockCategoriesViewModel", lockCategories);
        Provider<MainViewModel> main = mainViewModel;
        if (main == null)
        {
          main = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 5);
          mainViewModel = main;
        }
        builder.put("com.velvenor.app.ui.MainViewModel", main);
        Provider<SearchViewModel> search = searchViewModel;
        if (search == null)
        {
          search = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 6);
          searchViewModel = search;
        }
        builder.put("com.velvenor.app.ui.search.SearchViewModel", search);
        Provider<SettingsViewModel> settings = settingsViewModel;
        if (settings == null)
        {
          settings = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 7);
          settingsViewModel = settings;
        }
        builder.put("com.velvenor.app.ui.SettingsViewModel", settings);
        Provider<com.velvenor.app.ui.newSettings.SettingsViewModel> newSettings = newSettingsViewModel;
        if (newSettings == null)
        {
          newSettings = new SwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 8);
          newSettingsViewModel = newSettings;
        }
        builder.put("com.velvenor.app.ui.newSettings.SettingsViewModel", newSettings);
        return builder.build();
      }

      /**
       * Returns a new HomeRepo on each call; the repository, storage and DAO it wraps are the
       * root's single instances.
       */
      public final HomeRepo getHomeRepo()
      {
        return new HomeRepo(AppComponent.provideRepository(appComponent), AppComponent.provideLocalStorage(appComponent), AppComponent.provideAppDao(appComponent));
      }

      /**
       * Same pattern as getHomeRepo: a new LiveSync per call over the shared singletons.
       */
      public final LiveSync getLiveSync()
      {
        return new LiveSync(AppComponent.provideRepository(appComponent), AppComponent.provideLocalStorage(appComponent), AppComponent.provideAppDao(appComponent));
      }

      /**
       * Builds the view model chosen by id, reaching singletons through viewModelComponent's
       * appComponent. get() constructs a new object on every call and caches nothing.
       */
      public static final class SwitchingProvider<T> implements Provider<T>
      {
        public final ViewModelComponent viewModelComponent;
        public final int id;

        public SwitchingProvider(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent, final ViewModelComponent viewModelComponent, final int id)
        {
          this.viewModelComponent = viewModelComponent;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get()
        {
          final AppComponent appComponent = viewModelComponent.appComponent;
          switch (id)
          {
          case 0:
            // AuthRepo and the view model receive the same LocalStorage object, since
            // provideLocalStorage returns the stored singleton after its first call.
            return (T) new AuthActiveViewModel(new AuthRepo(AppComponent.provideRepository(appComponent), AppComponent.provideLocalStorage(appComponent)), AppComponent.provideLocalStorage(appComponent));

          case 1:
            return (T) new FavoriteViewModel(new FavoriteRepo(AppComponent.provideAppDao(appComponent)), AppComponent.provideAppDao(appComponent));

          case 2:
            // getLiveSync makes a new LiveSync here, so two instances of this view model hold
            // different LiveSync objects over the same singletons.
            return (T) new LiveExoPlayerViewModel(viewModelComponent.getLiveSync(), AppComponent.provideAppDao(appComponent));

          case 3:
            // The view model and its ChannelsRepository share one LocalStorage and one AppDao.
            return (T)
                new LiveViewModel(
                    AppComponent.provideLocalStorage(appComponent),
                    AppComponent.provideAppDao(appComponent),
                    new ChannelsRepository(
                        AppComponent.provideLocalStorage(appComponent),
                        AppComponent.provideAppDao(appComponent),
                        AppComponent.provideRepository(appComponent)
                    )
                );

          case 4:
            return (T) new LockCategoriesViewModel(viewModelComponent.getHomeRepo(), AppComponent.provideAppDao(appComponent));

          case 5:
            // Receives separate new HomeRepo and LiveSync objects, both built over the same
            // repository, storage and DAO.
            return (T) new MainViewModel(viewModelComponent.getHomeRepo(), viewModelComponent.getLiveSync(),
                AppComponent.provideAppDao(appComponent), AppComponent.provideLocalStorage(appComponent));

          case 6:
            // SearchRepo, the new HomeRepo and the view model all work against the one AppDao.
            return (T) new SearchViewModel(new SearchRepo(AppComponent.provideAppDao(appComponent)), viewModelComponent.getHomeRepo(),
                AppComponent.provideAppDao(appComponent));

          case 7:
            return (T) new SettingsViewModel(viewModelComponent.getHomeRepo(), AppComponent.provideLocalStorage(appComponent));

          case 8:
            return (T) new com.velvenor.app.ui.newSettings.SettingsViewModel(AppComponent.provideAppDao(appComponent));

          default:
            // Any id outside 0 to 8 fails here. Adding a view model needs a new case, a field and
            // map entry above, and its name in ActivityComponent.getHiltInternalFactoryFactory().
            throw new AssertionError(id);
          }
        }
      }
    }


    /**
     * Collects the SavedStateHandle and builds a ViewModelComponent that reaches the same root and
     * retained component as the activity component that made this builder.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    {
      public SavedStateHandle savedStateHandle;
      public final AppComponent appComponent;
      public final ActivityRetainedComponent activityRetainedComponent;

      public ViewModelComponentBuilder(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent)
      {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle)
      {
        // A null handle is rejected here with a NullPointerException.
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(final dagger.hilt.android.ViewModelLifecycle lifecycle)
      {
        return this;
      }

      @Override
      public ViewModelComponent build()
      {
        // If savedStateHandle() was never called, the field is still null when passed on.
        return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
      }
    }


    /**
     * Per-activity component: its inject methods copy root singletons into fields of the given
     * screen, and its factory method exposes the view model names and builder.
     */
    public static final class ActivityComponent extends ActivityInjectable
    {
      public final ActivityComponent selfComponent = this;
      public final AppComponent appComponent;
      public final ActivityRetainedComponent activityRetainedComponent;

      public ActivityComponent(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent, final Activity activity)
      {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public injection.InternalFactoryFactory getHiltInternalFactoryFactory()
      {
        // The context module's context is widened to its application context and cast to
        // Application; an application context of another type throws ClassCastException here.
        Application applicationContext = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule).getApplicationContext();
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        ArrayList list = new ArrayList<>(9);
        list.add("com.velvenor.app.ui.auth.active.AuthActiveViewModel");
        list.add("com.velvenor.app.ui.favourites.FavoriteViewModel");
        list.add("com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel");
        list.add("com.velvenor.app.ui.newLive.LiveViewModel");
        list.add("com.velvenor.app.ui.lockCategories.LockCategoriesViewModel");
        list.add("com.velvenor.app.ui.MainViewModel");
        list.add("com.velvenor.app.ui.search.SearchViewModel");
        list.add("com.velvenor.app.ui.SettingsViewModel");
        list.add("com.velvenor.app.ui.newSettings.SettingsViewModel");
        // With nine names the third branch is taken: the list is copied into a HashSet and wrapped
        // unmodifiable, so a duplicate name would collapse into one entry and list order is not
        // kept. The first two branches apply only to zero or one name.
        Set set = list.isEmpty() ? Collections.emptySet()
            : list.size() == 1 ? Collections.singleton(list.get(0))
            : Collections.unmodifiableSet(new HashSet<>(list));
        // Each call creates a new builder and factory, both tied to this activity's root and
        // retained component.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
        return new injection.InternalFactoryFactory(applicationContext, set, viewModelComponentBuilder);
      }

      /**
       * Each inject method here assigns the root's single LocalStorage to a field of the target,
       * so every screen shares that one instance.
       */
      @Override
      public void injectNewGuideActivity(final NewGuideActivity activity)
      {
        activity.localStorage = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void inject(final HomeActivity activity)
      {
        activity.helper = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectAuthActiveActivity(final AuthActiveActivity activity)
      {
        activity.preferencesHelper = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectFavoriteActivity(final FavoriteActivity activity)
      {
        activity.helper = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectLiveExoPlayer(final LiveExoPlayer player)
      {
        player.localStorage = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectNewSettingsActivity(final NewSettingsActivity activity)
      {
        activity.localStorage = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectActivity(final MainActivity activity)
      {
        activity.helper = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectSearchActivity(final SearchActivity activity)
      {
        activity.helper = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectLiveZalPlayer(final LiveZalPlayer player)
      {
        player.userPrefs = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectPlayerExo(final PlayerExo exo)
      {
        // PlayerExo is the only activity target here that also receives the AppDao.
        exo.database = AppComponent.provideAppDao(appComponent);
        exo.appSettings = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectGuideActivity(final GuideActivity activity)
      {
        activity.helper = AppComponent.provideLocalStorage(appComponent);
      }

      @Override
      public void injectLockCategoriesActivity(final LockCategoriesActivity activity)
      {
      }

      /**
       * A new builder per call, holding this activity component so fragments can reach its view
       * model factory.
       */
      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder()
      {
        return new FragmentComponentBuilder(appComponent, activityRetainedComponent, selfComponent);
      }


      /**
       * Per-fragment component; its inject methods hand out the root's LocalStorage, and its view
       * model factory comes from the activity component.
       */
      public static final class FragmentComponent extends FragmentInjectable
      {
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponent(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent, final ActivityComponent activityComponent, final androidx.fragment.app.Fragment fragment)
        {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public void injectSettingsDialog(final SettingsDialog dialog)
        {
          dialog.settingsStore = AppComponent.provideLocalStorage(appComponent);
        }

        @Override
        public void injectHomeFragment(final HomeFragment fragment)
        {
          // Only resolves the local storage singleton; the fragment keeps no reference to it.
          AppComponent.provideLocalStorage(appComponent);
        }

        @Override
        public void inject(final LastUpdatesFragment fragment)
        {
          fragment.localStorage = AppComponent.provideLocalStorage(appComponent);
        }

        /**
         * Delegates to the enclosing activity component, so a fragment sees the same nine view
         * model names and a builder tied to the same retained component; each call still makes a
         * new factory.
         */
        @Override
        public injection.InternalFactoryFactory getHiltInternalFactoryFactory()
        {
          return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectCategoryFragment(final AddFavoriteCategoryDialog fragment)
        {
        }

        @Override
        public void injectChannelListFragment(final ChannelListFragment fragment)
        {
        }
      }


      public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder
      {
        public androidx.fragment.app.Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponentBuilder(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent, final ActivityComponent activityComponent)
        {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
          this.activityComponent = activityComponent;
        }

        /**
         * Stores the argument as given, with no null check; build() passes it on.
         */
        @Override
        public FragmentComponentBuilder fragment(final androidx.fragment.app.Fragment fragment)
        {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build()
        {
          return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
      }
    }


    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder
    {
      public Activity activity;
      public final AppComponent appComponent;
      public final ActivityRetainedComponent activityRetainedComponent;

      public ActivityComponentBuilder(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent)
      {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ActivityComponentBuilder activity(final Activity activity)
      {
        // A null activity is rejected with a NullPointerException; build() passes the last stored
        // value, or null if activity() was never called.
        this.activity = Objects.requireNonNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build()
      {
        return new ActivityComponent(appComponent, activityRetainedComponent, activity);
      }
    }
  }


  /**
   * Each build() returns a new ActivityRetainedComponent over the same root, so the lifecycle
   * object is per retained component while the singletons stay shared.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
  {
    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilder(final AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(final dagger.hilt.android.internal.managers.SavedStateHandleHolder holder)
    {
      return this;
    }

    @Override
    public ActivityRetainedComponent build()
    {
      return new ActivityRetainedComponent(appComponent);
    }
  }
}
