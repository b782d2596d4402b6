/*
 * Shows order type 4 in a RecyclerView, fetched ten per page from the order API. The lazy-load
 * hook requests the first page. Pull-to-refresh resets to page 1, and reaching the bottom of the
 * list requests the next page. pageIndex and isLoading are shared between the listeners and the
 * network callbacks, and isLoading holds off further scroll-triggered requests until the pending
 * one answers. The adapter is created in initData, and every response writes into it.
 */
package com.selrevan.figer.fragment;

import android.os.Bundle;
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

public class CancelledFragment extends BaseLazyLoadFragment {
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    MyOrderAdapter myOrderAdapter;
    /**
     * Replaced on every request, so it only ever holds the latest request body.
     */
    private OrderRequestEntity orderRequestEntity;
    /**
     * Page to request next; the answer to page 1 replaces the list, and answers to higher pages
     * append.
     */
    int pageIndex =1;
    /**
     * Set by the scroll listener and cleared by every response or error, so only one
     * scroll-triggered request is in flight at a time.
     */
    private boolean isLoading;
    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public CancelledFragment() {

    }
    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static CancelledFragment newInstance() {
        CancelledFragment fragment = new CancelledFragment();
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
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view.
        View view=inflater.inflate(R.layout.fragment_cancelled_layout,container,false);
        // Fills the @BindView fields through the generated binding, so they are null before this
        // call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initEvent() {
        // The adapter and layout manager are in place before the listeners that start requests are
        // added.
        initData();
        initRefresh();
    }

    private void initRefresh() {
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Page 1 makes the next response replace the list rather than extend it.
                        pageIndex = 1;
                        getOrderList();
                    }
                });
        //上拉加载
        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the list cannot scroll further down and no scroll-triggered request
                // is pending.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    // Unlike the all-orders list, this one turns the spinner off while the next
                    // page loads.
                    mSwipeRefreshLayout.setRefreshing(false);
                    // For example, page 2 becomes page 3 here, and that page number is sent with
                    // the request.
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
        // The spinner stays on until the first response or error clears it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void getOrderList() {
        // Keeps the page this request is for, so a refresh that resets pageIndex meanwhile cannot
        // make a late answer for page 3 replace the list.
        final int page = pageIndex;
        orderRequestEntity = new OrderRequestEntity();
        orderRequestEntity.setPageNum(pageIndex);
        // The fixed order type for this list; the all-orders list sends 0.
        orderRequestEntity.setAppOrderType(4);
        // Ten per page, the same number the append check below tests against.
        orderRequestEntity.setPageSize(10);
        RxHttpUtils.createApi(ApiService.class)
                .getOrderList(ConsertObjectUtil.Gson2RequestBody(orderRequestEntity))
                .compose(Transformer.<BaseData<OrderListEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<OrderListEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Cleared on failure too, so the next scroll to the bottom retries.
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<OrderListEntity> data) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Exceptions in this block are caught and dropped, and the list keeps its
                        // current content.
                        try {
                            // A "501" answer only shows the re-login toast; the list is not
                            // changed.
                            if (data.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (page == 1) {
                                    myOrderAdapter.setData(data.getData().getRecords());
                                } else {
                                    // Appends only while the count is a multiple of 10, meaning
                                    // every earlier page was full. For example, 30 items accept
                                    // page 4, but 25 items block any further appends.
                                    if (myOrderAdapter.getItemCount() % 10 == 0 && data.getData() != null) {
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
                        // The same tag string that the other requests shown here use.
                        return "tag1";
                    }
                });
    }
}
