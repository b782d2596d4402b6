package com.selrevan.figer.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.selrevan.figer.R;
import com.selrevan.networklibrary.interfaces.ILoadingView;

/**
 * A modal spinner that Transformer shows while a request runs.
 */
public class LoadingDialog extends Dialog implements ILoadingView {

    public LoadingDialog(Context context) {
        this(context, R.style.MyProgressDialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void showLoadingView() {
        if (!isShowing())
            show();
    }

    /**
     * Also called when the request ends after its screen has closed, when the window is gone.
     */
    @Override
    public void hideLoadingView() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (IllegalArgumentException e) {
                // the window was already removed with its activity
            }
        }
    }
}
