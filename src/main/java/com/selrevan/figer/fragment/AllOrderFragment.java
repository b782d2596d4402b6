/*
 * Shows order type 0 in a RecyclerView, fetched ten per page from the order API. The lazy-load
 * hook requests the first page. Pull-to-refresh resets to page 1, and reaching the bottom of the
 * list asks for the next page. pageIndex and isLoading are shared between the listeners and the
 * network callbacks. isLoading blocks further bottom-of-list requests until a response or error
 * clears it. initData creates the adapter that every response writes into, so it must exist before
 * any answer arrives.
 */
package com.selrevan.figer.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.MyOrderAdapter;
import com.selrevan.figer.base.BaseLazyLoadFragment;
import com.selrevan.figer.bean.OrderListEntity;
import com.selrevan.figer.bean.OrderRequestEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.selrevan.networklibrary.utils.ToastUtils;

/**
 * @description：全部订单
 */

public class AllOrderFragment extends BaseLazyLoadFragment {

    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    MyOrderAdapter myOrderAdapter;
    /**
     * Rebuilt on every request, so it only ever holds the body of the latest one.
     */
    private OrderRequestEntity orderRequestEntity;
    /**
     * Page to request next; the answer to page 1 replaces the list, and the answer to any higher
     * page is appended.
     */
    int pageIndex =1;
    /**
     * Only the scroll listener sets this, and every response or error clears it, so at most one
     * next-page request from scrolling is pending at a time.
     */
    private boolean isLoading;
    /**
     * Creates the fragment with an empty arguments bundle; no parameters are passed in.
     */
    public static AllOrderFragment newInstance() {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 实现懒加载
     */
    @Override
    public void onLazyLoad() {
        getOrderList();
    }

    @Override
    public View initView(LayoutInflater inflater,  ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view=inflater.inflate(R.layout.fragment_all__order_layout,container,false);
        // Fills ry and mSwipeRefreshLayout through the generated binding, so neither may be used
        // before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initEvent() {
        // initData installs the layout manager and adapter before initRefresh adds the listeners
        // that trigger requests.
        initData();
        initRefresh();
    }

    private void initRefresh() {
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Going back to page 1 makes the response replace the whole list instead
                        // of appending to it.
                        pageIndex = 1;
                        getOrderList();
                    }
                });
        //上拉加载
        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down, and the
                // isLoading check stops repeated scroll events from firing duplicate requests.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    // For example, after the first page has loaded, pageIndex goes from 1 to 2 and
                    // the next request asks for the second page.
                    pageIndex = pageIndex + 1;
                    isLoading = true;
                    getOrderList();
                }
            }
        });
    }

    private void initData() {
        pageIndex = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ry.setLayoutManager(layoutManager);
        myOrderAdapter = new MyOrderAdapter(getActivity());
        ry.setAdapter(myOrderAdapter);
        // Shows the spinner until the first response or error turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void getOrderList() {
        // The requested page is captured now, so the handler chooses between replace and append by
        // the page actually asked for, even if pageIndex changes meanwhile; for example, a refresh
        // can reset it to 1 while page 3 is still pending.
        final int page = pageIndex;
        orderRequestEntity = new OrderRequestEntity();
        orderRequestEntity.setPageNum(pageIndex);
        // The fixed order type sent for this list; the cancelled list sends 4.
        orderRequestEntity.setAppOrderType(0);
        // Page size 10 is the same number the append check below divides by.
        orderRequestEntity.setPageSize(10);
        RxHttpUtils.createApi(ApiService.class)
                .getOrderList(ConsertObjectUtil.Gson2RequestBody(orderRequestEntity))
                .compose(Transformer.<BaseData<OrderListEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<OrderListEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Clears the guard even on failure so scrolling can trigger another
                        // attempt.
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<OrderListEntity> data) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Any exception in the handling below is caught and ignored, so the list
                        // stays as it was.
                        try {
                            // A "501" code only shows the re-login toast and leaves the list
                            // untouched.
                            if (data.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (page == 1) {
                                    myOrderAdapter.setData(data.getData().getRecords());
                                } else {
                                    // Appends only when the current count is a multiple of 10,
                                    // meaning each earlier page came back full. With 20 items,
                                    // page 3 is appended; with 17 items, the previous page was
                                    // short and nothing is added.
                                    if (myOrderAdapter.getItemCount() % 10 == 0 && data.getData() != null) {
                                        Log.e("tag", pageIndex + "");
                                        myOrderAdapter.addData(data.getData().getRecords());
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected String setTag() {
                        // Uses the same tag string as the other requests shown here.
                        return "tag1";
                    }
                });
    }
}
