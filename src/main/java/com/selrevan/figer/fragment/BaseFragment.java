package com.selrevan.figer.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the fragment with EventBus from onCreate to onDestroy, so the subclasses' @Subscribe
 * methods receive events; the empty BusEvent(Object) lets subclasses without one register too.
 */
public class BaseFragment extends Fragment {

    protected View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(Object e) {

    }

    /**
     * Looks inside contentView.
     */
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }
}
