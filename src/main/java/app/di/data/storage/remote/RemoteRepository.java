/*
 * Gives the dependency component one type for the server API, plus static factories for it and its
 * parts. The OkHttp client takes the disk cache, and the Retrofit API takes the client, so the
 * build order is cache, client, API. The Room database is built separately from a context.
 */
package app.di.data.storage.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.velvenor.app.MyApp;
import com.velvenor.app.data.storage.local.db.AppDB;

import java.io.File;

import app.database.dao.GsonHolder;
import app.network.HeaderInterceptor;
import app.network.RetrofitApiService;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server API under the name the component builds it by, with the providers of the API, the
 * database, the HTTP cache and the HTTP client.
 */
public interface RemoteRepository extends RetrofitApiService {

    final class Providers {
        private Providers() {
        }

        /**
         * Every call names its full URL; a relative one (no server URL stored yet) resolves
         * against this placeholder base. Callbacks of enqueued calls run on the main thread, as
         * Retrofit does on a device.
         */
        public static RemoteRepository provideRepository(OkHttpClient client) {
            // Gson conversion uses the shared GsonHolder instance, so responses parse with the
            // same settings as the rest of the app.
            return new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
                    .build()
                    .create(RemoteRepository.class);
        }

        /**
         * Queries are allowed on the main thread. When the schema version changes and no migration
         * exists, the tables are dropped and recreated, which loses the stored rows.
         */
        public static AppDB provideAppDb(Context context) {
            return Room.databaseBuilder(context, AppDB.class, "app_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }

        public static Cache provideCache() {
            // 10L * 1024 * 1024 is 10,485,760 bytes (10 MiB), kept in the http folder of the app's
            // cache directory; the long literal keeps the product in long arithmetic.
            return new Cache(new File(MyApp.getInstance().getCacheDir(), "http"), 10L * 1024 * 1024);
        }

        public static OkHttpClient provideOkHttpClient(Cache cache) {
            // The header interceptor is added as an application interceptor, so it runs once per
            // call, whether the answer comes from the cache or the network.
            return new OkHttpClient.Builder().cache(cache).addInterceptor(HeaderInterceptor.instance).build();
        }
    }
}
