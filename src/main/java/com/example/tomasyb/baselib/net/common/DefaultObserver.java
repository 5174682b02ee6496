/*
 * Adapts an RxJava observer to the BaseResponse wrapper. Every emitted response goes to onSuccess,
 * whatever its code. Any error shows a short "网络请求失败" toast through the application context, and
 * completion does nothing.
 */
package com.example.tomasyb.baselib.net.common;

import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands each answer to onSuccess and tells the user when the request fails.
 */
public abstract class DefaultObserver<T> extends DisposableObserver<BaseResponse<T>> {

    @Override
    public void onNext(BaseResponse<T> response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(BaseApplication.getContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseResponse<T> response);
}
