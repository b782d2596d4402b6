package com.selrevan.networklibrary.interfaces;

/**
 * A view that shows while a request runs.
 */
public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
