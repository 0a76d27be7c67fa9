/*
 * Fetches Epg data for one live stream and exposes it as LiveData that moves from loading to
 * success or error. loadEpg sends the request fields and stream id through the API service,
 * decrypts the response's data string, parses it into Epg with the shared Gson instance, and
 * publishes the outcome from Retrofit's callbacks.
 */
package app.channels;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;
import com.velvenor.app.data.model.EncryptedResponse;
import com.velvenor.app.data.model.RequestBody;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.RetrofitApiService;
import app.database.dao.ContentDao;
import app.database.dao.GsonHolder;
import app.prefs.AppPrefs;
import app.util.AesDecryptor;

public class EpgRepository {
    public ContentDao channelDao;
    public RetrofitApiService apiService;

    public EpgRepository(AppPrefs appPrefs, ContentDao channelDao, RetrofitApiService apiService) {
        this.channelDao = channelDao;
        this.apiService = apiService;
    }

    /**
     * Returns at once while the request runs asynchronously, so observers see loading first and
     * then one success or error when Retrofit calls back.
     */
    public LiveData<Resource<Epg>> loadEpg(String url, String streamId, RequestBody info) {
        MutableLiveData<Resource<Epg>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));

        Call<EncryptedResponse> call = apiService.getEpg(url, info.getCode(), info.getMac(), info.getUid(), info.getAppName(), info.getDeviceType(), "live", streamId);
        call.enqueue(new Callback<EncryptedResponse>() {
            @Override
            public void onResponse(Call<EncryptedResponse> call, Response<EncryptedResponse> response) {
                // When there is no body, or the decrypted Epg lacks listings, the error is set.
                if (response.body() != null) {
                    String data = response.body().getData();
                    // Decrypt
                    String decryptedJson = AesDecryptor.INSTANCE.decrypt(data);
                    // For this non-generic type the token gives the same Type as Epg.class.
                    Type epgType = new TypeToken<Epg>() {
                    }.getType();
                    Epg epgResponse = GsonHolder.gson.fromJson(decryptedJson, epgType);
                    // Both checks are needed: Gson returns null for empty decrypted text, and a
                    // parsed Epg can still have no listings.
                    if (epgResponse != null && epgResponse.getEpgListings() != null) {
                        Log.e("encryptedDataSize", String.valueOf(epgResponse.getEpgListings().size()));
                        liveData.setValue(Resource.success(epgResponse));
                        return;
                    }
                }
                liveData.setValue(Resource.error("No EPG Found", null));
            }

            @Override
            public void onFailure(Call<EncryptedResponse> call, Throwable t) {
                // Network and conversion failures report the same message as a missing Epg, so
                // observers can't tell them apart.
                liveData.setValue(Resource.error("No EPG Found", null));
            }

        });
        return liveData;
    }
}
