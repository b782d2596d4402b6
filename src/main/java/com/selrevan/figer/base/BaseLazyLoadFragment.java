/*
 * Fragment base that defers data loading until the fragment is both created and visible, calling
 * onLazyLoad at most once per created view. onCreateView builds the view with initView, wires it
 * with initEvent, arms isFirstLoad, registers with EventBus and creates the loading dialog. If the
 * fragment is already visible at that point it loads at once; otherwise the first
 * setUserVisibleHint(true) does it. onDestroyView disarms the flag and unregisters, and the next
 * onCreateView arms it again.
 */
package com.selrevan.figer.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selrevan.figer.R;
import com.selrevan.figer.utils.LoadingDialog;
import com.selrevan.networklibrary.interfaces.ILoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment的懒加载BaseFragment
 *     1、onCreateView()时会调用初始化view,  initView()方法,
 *     2、setUserVisibleHint()时 会调用  onLazyLoad()
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    protected ILoadingView loading_dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = initView(inflater, container);
        initEvent();
        isFirstLoad = true;
        EventBus.getDefault().register(this);
        loading_dialog = new LoadingDialog(this.getActivity(), R.style.MyProgressDialog);
        // Example: a ViewPager page shown first gets the hint as true before its view exists, so
        // the call below does the load. A page off screen gets false here and loads on its first
        // swipe-in.
        if (getUserVisibleHint()) {  //setUserVisibleHint()有可能在fragment的生命周期外被调用
            onLazyLoad();
            isFirstLoad = false;
        }
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(Object e) {

    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void initEvent();


    /**
     * Starts false so a visibility hint arriving before onCreateView does nothing.
     */
    private boolean isFirstLoad = false;  // 是否第一次加载

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clearing the flag after the first call means swiping back to the page does not reload
        // it.
        if (isFirstLoad && isVisibleToUser) {
            onLazyLoad();
            isFirstLoad = false;
        }
    }
    /**
     * Lets a subclass re-arm the flag so the next visible hint calls onLazyLoad again.
     */
    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    public abstract void onLazyLoad();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops hint changes made after the view is gone from calling onLazyLoad.
        isFirstLoad = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
