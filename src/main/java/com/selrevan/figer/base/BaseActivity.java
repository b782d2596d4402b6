/*
 * Base screen that tracks every live instance in a static list, subscribes each one to the default
 * EventBus, and gives it a loading dialog. onCreate adds the screen and onDestroy removes it.
 * finish() also removes it after playing the back transition. onPostCreate runs after a subclass
 * has set its layout, so it looks up an optional no_data view there and hides it. clearOthers and
 * reLogin finish the other tracked screens through finishWithoutRemove, which leaves the list
 * alone while it is being iterated.
 */
package com.selrevan.figer.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.activity.PhoneActivity;
import com.selrevan.figer.utils.LoadingDialog;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.StatusBarUtil;
import com.selrevan.networklibrary.interfaces.ILoadingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shared by all instances and created on the first onCreate; only the main thread touches it
     * in these lifecycle callbacks.
     */
    private static ArrayList<BaseActivity> activities;

    protected ILoadingView loading_dialog;

    View noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);

        // 屏幕方向由系统决定
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        if (activities == null)
            activities = new ArrayList<>();

        // EventBus rejects a class with no @Subscribe method, which is why the empty BusEvent
        // handler below exists.
        EventBus.getDefault().register(this);

        loading_dialog = new LoadingDialog(this, R.style.MyProgressDialog);

        activities.add(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Null when the layout has no no_data view; the show and hide methods check for that.
        noData = findViewById(R.id.no_data);
        hideNoDataView();
    }

    @Override
    public void finish() {

        super.finish();

        //自定义切换动画
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);

        // Removing here and again in onDestroy is harmless, because ArrayList.remove of an absent
        // element does nothing.
        activities.remove(this);
    }

    /**
     * Skips the list removal in finish(), so callers can loop over activities without a
     * ConcurrentModificationException.
     */
    private void finishWithoutRemove() {

        super.finish();
    }

    public void startPhoneActivity(String msg) {

        Intent intent = new Intent(this, PhoneActivity.class);
        intent.putExtra("msg", msg);
        startActivity(intent);
    }

    public BaseActivity self() {
        return this;
    }

    public void clearOthers() {

        for (BaseActivity activity : activities) {
            if (activity != this)
                activity.finishWithoutRemove();
        }
        // After this step the list holds only this screen.
        activities.clear();
        activities.add(this);
    }

    protected void startActivity(Activity context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
    }

    public void reLogin() {

        for (BaseActivity activity : activities) {

            if (activity != this) {
                activity.finishWithoutRemove();
            }
        }

        // Unlike clearOthers, this screen is not re-added, so the list is empty when LoginActivity
        // starts.
        activities.clear();

        SPUtils.putIsLogin(false);
        LoginActivity.lunchActivity(self());
    }

    /**
     * The Object parameter matches every posted event; subclasses can override it to react on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(Object e) {

    }

    public void showNoDataView() {
        if (noData != null)
            noData.setVisibility(View.VISIBLE);
    }

    public void hideNoDataView() {
        if (noData != null)
            noData.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activities.remove(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
