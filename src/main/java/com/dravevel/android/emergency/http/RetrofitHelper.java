/*
 * Hands out one shared ApiService, built on first use with Gson for JSON bodies and the RxJava 2
 * adapter so that calls return Observables.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static ApiService apiService;

    /**
     * The back end's address is base_url in strings.xml.
     */
    public static synchronized ApiService getApiService() {
        // synchronized keeps two first callers from building it twice; BaseApplication.onCreate
        // must already have run to supply the context.
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
