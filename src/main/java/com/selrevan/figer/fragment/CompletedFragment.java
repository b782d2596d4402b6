/*
 * Shows a paged order list for one order type in a RecyclerView with pull-to-refresh. Each request
 * asks for 10 records of type 3 at the current pageIndex; page 1 replaces the adapter's data and
 * later pages append to it. Pull-to-refresh resets to page 1, and scrolling to the bottom asks for
 * the next page, with isLoading blocking a second request until the current one finishes. The
 * callbacks write into the adapter made in initData, so initEvent has to have run before any
 * response is handled.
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

/**
 * 订单列表（appOrderType 3），分页加载
 */
public class CompletedFragment extends BaseLazyLoadFragment {
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Rebuilt for every request, so it only ever holds the last page asked for.
     */
    private OrderRequestEntity orderRequestEntity;
    /**
     * 1-based page number for the next request; bumped on reaching the bottom and reset to 1 on
     * pull-to-refresh.
     */
    int pageIndex = 1;
    /**
     * True from a bottom-scroll request until its response or error arrives, which stops repeated
     * scroll events from stacking requests.
     */
    private boolean isLoading;
    MyOrderAdapter myOrderAdapter;


    /**
     * Returns a fragment with an empty arguments bundle; this class reads no arguments.
     */
    public static CompletedFragment newInstance() {
        Bundle args = new Bundle();
        CompletedFragment fragment = new CompletedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        getOrderList();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_completed_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initEvent() {
        // initData has to come first, because it sets the layout manager and creates the adapter
        // that the responses write into.
        initData();
        initRefresh();
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to the first page makes the response replace the list instead of
                // appending to it.
                pageIndex = 1;
                getOrderList();
            }
        });
        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A false result means the list cannot scroll further down, so it is at the
                // bottom. This fires on every scroll event there, so a page is asked for only while
                // none is loading.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    // 滑动到底部   刷新
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The page number goes up before the request so that getOrderList sends the
                    // next page; after pages 1 and 2 have loaded, this asks for page 3.
                    pageIndex += 1;
                    isLoading = true;
                    getOrderList();
                }
            }
        });
    }

    private void initData() {
        pageIndex = 1;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ry.setLayoutManager(linearLayoutManager);
        myOrderAdapter = new MyOrderAdapter(getActivity());
        ry.setAdapter(myOrderAdapter);
        // The spinner stays on until the first response or error clears it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void getOrderList() {
        // Captured so the callback chooses replace or append by the page this request asked for,
        // even if a pull-to-refresh resets pageIndex before the response arrives.
        final int page = pageIndex;
        orderRequestEntity = new OrderRequestEntity();
        orderRequestEntity.setPageNum(pageIndex);
        orderRequestEntity.setAppOrderType(3);
        // The item-count check in onSuccess assumes this page size of 10.
        orderRequestEntity.setPageSize(10);
        RxHttpUtils.createApi(ApiService.class)
                .getOrderList(ConsertObjectUtil.Gson2RequestBody(orderRequestEntity))
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<OrderListEntity>>() {
                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // Cleared on failure too, so a later bottom scroll can send another
                        // request.
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<OrderListEntity> listBaseData) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Any exception in this block, such as a null code or null data on page 1,
                        // is caught and dropped without any message or log.
                        try {
                            if (listBaseData.getCode().equals("501")){
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // A first page replaces everything shown, so pull-to-refresh drops the
                            // older pages.
                            if (page == 1) {
                                myOrderAdapter.setData(listBaseData.getData().getRecords());
                            } else {
                                // Appends only while the shown count is a multiple of 10, that is,
                                // while every earlier page came back full: with 20 items the new
                                // page is added, but with 17 the last page was short and the new
                                // records are ignored.
                                if (myOrderAdapter.getItemCount() % 10 == 0) {
                                    if (listBaseData.getData() != null) {
                                        myOrderAdapter.addData(listBaseData.getData().getRecords());
                                    }
                                }
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

}
