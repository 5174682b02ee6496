package com.example.tomasyb.baselib.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the utilities that need one, such as SPUtils.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext gives null until this has run, so SPUtils and RetrofitHelper cannot be used
        // before then.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
