/*
 * Shows favorite categories and their items, and starts the player when a live favorite is picked.
 * The view model is created lazily from the activity's store and default factory. onCreate applies
 * the stored language, then picks a phone or TV layout. It then observes the view model's category
 * and item LiveData and wires category click and focus to categoryIdTrigger. Finally it sets
 * categoryTrigger from the intent's "type" extra, which drives the category query. helper must be
 * non-null by onCreate or getHelper throws; attachBaseContext reads its own AppPrefs instead
 * because it runs earlier.
 */
package com.velvenor.app.ui.favourites;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.prefs.AppPrefs;
import app.favourites.FavoriteActivityBase;
import app.favourites.FavoriteCategoriesObserver;
import app.favourites.FavoriteItemsAdapter;
import app.favourites.FavoriteItemsObserver;
import app.favourites.category.CategoriesAdapter;
import app.util.AppUtilsKt;
import app.util.LocaleContextWrapper;

import com.new2tourosat.app.R;
import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.data.model.favorite.FavoriteItem;
import com.velvenor.app.ui.player.PlayerExo;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

/**
 * Activity showing the favorite categories and their items.
 */
public final class FavoriteActivity extends FavoriteActivityBase {
    public FavoriteItemsAdapter itemsAdapter;
    public CategoriesAdapter categoriesAdapter;
    /**
     * Resolved on the first getValue through StoreProvider and FactoryProvider; because it lives
     * in the activity's ViewModelStore, the same instance survives configuration changes.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Holds the intent's "type" extra; it is null when the extra is missing.
     */
    public String contentType;
    public final static int ZERO = 0;
    public AppPrefs helper;

    /**
     * Constructor for Favorite Activity
     */
    public FavoriteActivity() {
        super();
        FactoryProvider factoryProvider = new FactoryProvider(this);
        // Only the recipe is built here; the store and factory are read on first access, since the
        // activity is not yet attached while it is being constructed.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), new StoreProvider(this), factoryProvider);
    }

    /**
     * Applies the language stored in the preferences to the base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        Context result;
        // attachBaseContext runs before onCreate, so preferences are read through the application
        // context rather than through helper.
        final AppPrefs pref = new AppPrefs(MyApp.getInstance().getApplicationContext());

        String language = pref.getLanguage();
        final Configuration cfg = base.getResources().getConfiguration();
        Locale sysLoc;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // getLocales() exists from API 24; entry 0 is the primary locale.
            sysLoc = cfg.getLocales().get(ZERO);
        } else {
            sysLoc = cfg.locale;
        }
        // The locale is overridden only when a language is stored and it differs from the system
        // one. For example, stored "de" with system "en" installs Locale("de"), while an empty
        // stored value or "en" leaves cfg as it is.
        if (!language.equals("") && !sysLoc.getLanguage().equals(language)) {
            final Locale locale = new Locale(language);
            // This also changes the process-wide default, which affects formatting everywhere in
            // the app.
            Locale.setDefault(locale);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cfg.setLocale(locale);
            } else {
                cfg.locale = locale;
            }
        }
        // A configuration context is built even when cfg is unchanged, and it is wrapped in
        // LocaleContextWrapper before being attached.
        result = base.createConfigurationContext(cfg);
        super.attachBaseContext(new LocaleContextWrapper(result));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored value is always applied; an empty one, as in attachBaseContext, keeps the
        // current default.
        String language = getHelper().getLanguage();
        final Locale locale = language.isEmpty() ? Locale.getDefault() : new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Pushes the locale into this activity's resources so that the layout inflated next uses
        // it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // A device type of 0 selects the phone layout; any other value selects the TV layout.
        setContentView(AppUtilsKt.getDeviceType(this) == ZERO ?
                R.layout.activity_favorite_phone :
                R.layout.activity_favorite_tv);
        // switchMap results observe their triggers only while they have active observers, so these
        // observers are what make the queries run.
        getFavoriteViewModel().categories.observe(this, new FavoriteCategoriesObserver(this));
        getFavoriteViewModel().favorites.observe(this, new FavoriteItemsObserver(this));

        // itemClickListener is a field initializer, so it already exists by the time the adapter
        // is built.
        itemsAdapter = new FavoriteItemsAdapter(this, itemClickListener);

        CategoriesAdapter adapter = new CategoriesAdapter(this);
        // Receives a (category, index) pair; the index is ignored, and the category's id is
        // written to categoryIdTrigger, which switches the favorites query.
        final class CategoryClickHandler extends Lambda implements Function2 {

            @Override
            public Object invoke(Object o, Object o1) {
                FavoriteCategory favoriteCategory = (FavoriteCategory) o;
                int index = ((Number) o1).intValue();
                Intrinsics.checkNotNullParameter(favoriteCategory, "favoriteCategory");
                getFavoriteViewModel().categoryIdTrigger.setValue(favoriteCategory.getCategoryId());

                return Unit.INSTANCE;
            }

            CategoryClickHandler() {
                super(2);
            }
        }

        adapter.onCategoryClick = new CategoryClickHandler();

        // Runs on both focus gain and focus loss because hasFocus is not checked; each call sets
        // categoryIdTrigger to that category's id, so moving focus on TV loads items just as a
        // click does.
        final class CategoryFocusHandler extends Lambda implements Function3 {

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                boolean hasFocus = (Boolean) o;
                FavoriteCategory favoriteCategory = (FavoriteCategory) o1;
                int index = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(favoriteCategory, "favoriteCategory");
                getFavoriteViewModel().categoryIdTrigger.setValue(favoriteCategory.getCategoryId());
                return Unit.INSTANCE;
            }

            CategoryFocusHandler() {
                super(3);
            }
        }

        adapter.onCategoryFocus = new CategoryFocusHandler();

        categoriesAdapter = adapter;


        String username = getHelper().getUserName();
        String password = getHelper().getPassword();


        final ProgressBar loginLoadingView = findViewById(R.id.loginLoadingView);
        // Throws if the chosen layout has no loginLoadingView.
        Intrinsics.checkNotNull(loginLoadingView);
        loginLoadingView.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            contentType = getIntent().getStringExtra("type");
            // Setting categoryTrigger starts the category query; null is posted when the extra is
            // absent.
            getFavoriteViewModel().categoryTrigger.setValue(contentType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final View decorView = getWindow().getDecorView();
        // Applied in onStart so that immersive full-screen mode is restored each time the activity
        // becomes visible again.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Returns helper, or throws UninitializedPropertyAccessException naming "helper"; the throw
     * null only closes the method for Java's flow analysis, since the call above already throws.
     */
    public final AppPrefs getHelper() {
        AppPrefs appPrefs = helper;
        if (appPrefs != null)
            return appPrefs;
        else
            Intrinsics.throwUninitializedPropertyAccessException("helper");
        throw null;
    }

    public final FavoriteViewModel getFavoriteViewModel() {
        return (FavoriteViewModel) viewModel.getValue();
    }

    /**
     * Same as getFavoriteViewModel; both resolve the same lazy instance.
     */
    public final FavoriteViewModel getViewModel() {
        return getFavoriteViewModel();
    }

    /**
     * Only "live" items do anything: "series" and "movie" just break, and a null item, a null type
     * or an unknown type returns without effect.
     */
    public FavoriteItemsAdapter.FavoriteItemSelectListener itemClickListener = new FavoriteItemsAdapter.FavoriteItemSelectListener() {
        @Override
        public void onItemSelected(FavoriteItem item) {
            String type = item == null ? null : item.getType();
            if (type == null) {
                return;
            }
            switch (type) {

                case "series":
                    break;

                case "movie":
                    break;

                case "live": {
                    // Live streams are played from <url>/live/<user>/<password>/<id>.ts
                    String url = getHelper().getUrl() + "/live/" + getHelper().getUserName() + '/'
                            + getHelper().getPassword() + '/' + (item != null ? (Object) item.getId() : null) + ".ts";
                    // Launches the player with the built stream URL and "live" as its type
                    // argument.
                    PlayerExo.startWithUrl(FavoriteActivity.this, url, "live");
                }
                break;
            }
        }
    };
}
