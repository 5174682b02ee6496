package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.ObservableTransformer;

public class ProgressUtils {

    /**
     * Shows a progress dialog while the request runs; it is shown and dismissed on the main thread,
     * whatever thread the request runs on.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(Activity activity, boolean cancelable) {
        return upstream -> {
            // One dialog per compose, shown on subscribe; runOnUiThread runs at once when already
            // on the main thread.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCancelable(cancelable);
            // doFinally dismisses the dialog after completion, error or disposal alike.
            return upstream.doOnSubscribe(d -> activity.runOnUiThread(dialog::show))
                    .doFinally(() -> activity.runOnUiThread(dialog::dismiss));
        };
    }
}
