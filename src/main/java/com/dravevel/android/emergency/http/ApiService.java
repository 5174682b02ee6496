/*
 * Declares the home page's four Retrofit GET calls. Each one sends the region code as the region
 * query parameter and emits an RxJava Observable of the back end's BaseResponse wrapper. The paths
 * are relative to the base URL that RetrofitHelper sets.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.index.entity.EntryDayEntity;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.dravevel.android.emergency.index.entity.VideoCountEntity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("index/entryDay")
    Observable<BaseResponse<EntryDayEntity>> getEntryDay(@Query("region") String region);

    @GET("index/scenerySeven")
    Observable<BaseResponse<ScenerySevenEntity>> getScenerySeven(@Query("region") String region);

    @GET("index/resourceCount")
    Observable<BaseResponse<ResourceCountEntity>> getResourceCount(@Query("region") String region);

    @GET("index/videoCount")
    Observable<BaseResponse<VideoCountEntity>> getVideoCount(@Query("region") String region);
}
