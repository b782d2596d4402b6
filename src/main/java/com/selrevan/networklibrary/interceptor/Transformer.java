package com.selrevan.networklibrary.interceptor;

import com.selrevan.networklibrary.interfaces.ILoadingView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Transformer {

    /**
     * The request runs on the io scheduler and answers on the main thread. A given loading view
     * shows when the chain is subscribed (on the main thread, where callers subscribe) and hides
     * once it completes, fails or is disposed.
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final ILoadingView loadingView) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (loadingView != null)
                        loadingView.showLoadingView();
                })
                .doFinally(() -> {
                    if (loadingView != null)
                        loadingView.hideLoadingView();
                });
    }
}
