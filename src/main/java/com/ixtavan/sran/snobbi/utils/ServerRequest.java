package com.ixtavan.sran.snobbi.utils;

import android.content.Context;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavan.sran.snobbi.activity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a request as soon as it is constructed and hands the reply to onCompletion on the main
 * thread. With showProgress, a BaseActivity context shows its progress dialog until the reply (or
 * the failure) arrives; the SwipeRefreshLayout form stops that layout's refreshing instead. A
 * failed request is logged and onCompletion is not called.
 */
public abstract class ServerRequest<T> {

    private final Context context;
    private final boolean showProgress;
    private final SwipeRefreshLayout swipeRefreshLayout;

    public ServerRequest(Context context, Call<T> call, boolean showProgress) {
        this(context, call, showProgress, null);
    }

    public ServerRequest(Context context, Call<T> call, SwipeRefreshLayout swipeRefreshLayout) {
        this(context, call, false, swipeRefreshLayout);
    }

    private ServerRequest(Context context, Call<T> call, boolean showProgress, SwipeRefreshLayout swipeRefreshLayout) {
        this.context = context;
        this.showProgress = showProgress;
        this.swipeRefreshLayout = swipeRefreshLayout;
        if (showProgress && context instanceof BaseActivity) {
            ((BaseActivity) context).startProgressDialog();
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Stopped first, so a request started from onCompletion keeps its own dialog.
                done();
                onCompletion(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.e("ServerRequest", call.request().url() + " failed", t);
                done();
            }
        });
    }

    private void done() {
        if (showProgress && context instanceof BaseActivity) {
            ((BaseActivity) context).stopProgressDialog();
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public abstract void onCompletion(Call<T> call, Response<T> response);
}
