package com.selrevan.networklibrary.observer;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands every parsed response to onSuccess, whatever its code (callers test "200", "501" and the
 * rest themselves), and every transport or parse failure to onError(String). Shows no toast
 * itself: the callers' onError do.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T t);

    protected abstract boolean isHideToast();

    protected abstract String setTag();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(message(e));
    }

    @Override
    public void onComplete() {
    }

    private static String message(Throwable e) {
        if (e instanceof HttpException)
            return "服务器错误(" + ((HttpException) e).code() + ")";
        if (e instanceof JsonParseException)
            return "数据解析错误";
        if (e instanceof SocketTimeoutException)
            return "请求超时";
        if (e instanceof IOException)
            return "网络连接失败";
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
