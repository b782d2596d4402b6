/*
 * Shows a pull-to-refresh list of orders requested with appOrderType 2, ten per page, and loads
 * further pages when the list is scrolled to its bottom. initView inflates and binds the views,
 * initEvent installs the adapter and the refresh and scroll listeners, and onLazyLoad makes the
 * first request. getOrderList needs the views and adapter to exist first, because its callbacks
 * use them. The listeners and the response callback share pageIndex and isLoading.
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

public class ToReceivedFragment extends BaseLazyLoadFragment {

    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    MyOrderAdapter myOrderAdapter;

    /**
     * The arguments are an empty Bundle, and nothing in this fragment reads them.
     */
    public static ToReceivedFragment newInstance() {
        ToReceivedFragment fragment = new ToReceivedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        getOrderList();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_to_received_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initEvent() {
        initData();

        initRefresh();
    }

    private void initData() {
        pageIndex = 1;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ry.setLayoutManager(manager);
        myOrderAdapter = new MyOrderAdapter(getActivity());
        ry.setAdapter(myOrderAdapter);
        // Shows the spinner before the first request; the success or error callback turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the adapter's data instead of
                // appending to it.
                pageIndex = 1;
                getOrderList();
            }
        });

        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once nothing is left below. onScrolled fires
                // many times during a scroll, so isLoading allows only one next-page request at a
                // time until a callback clears it.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    pageIndex = pageIndex + 1;
                    isLoading = true;
                    getOrderList();
                }
            }
        });
    }

    int pageIndex = 1;
    private boolean isLoading;
    private OrderRequestEntity orderRequestEntity;

    private void getOrderList() {
        // The page is captured before the call. The callback then chooses between replace and
        // append by the page it actually asked for, even if a refresh has reset pageIndex in the
        // meantime.
        final int page = pageIndex;
        orderRequestEntity = new OrderRequestEntity();
        orderRequestEntity.setPageNum(pageIndex);
        orderRequestEntity.setAppOrderType(2);
        // The page size of 10 is also the divisor in the append check in onSuccess.
        orderRequestEntity.setPageSize(10);
        RxHttpUtils
                .createApi(ApiService.class)
                .getOrderList(ConsertObjectUtil.Gson2RequestBody(orderRequestEntity))
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<OrderListEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<OrderListEntity> orderListEntity) {
                        // Both callbacks clear isLoading and the spinner, so the next scroll or
                        // pull can request again.
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Any exception while reading the response, such as a null code or null
                        // data, is caught and ignored, and the list stays as it was.
                        try {
                            // A code of "501" only shows a session-expired toast. The list is left
                            // untouched, and pageIndex keeps whatever value it already had.
                            if (orderListEntity.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (page == 1) {
                                    myOrderAdapter.setData(orderListEntity.getData().getRecords());
                                } else {
                                    // Appends only while the current item count is a multiple of
                                    // 10, which means every earlier page came back full. For
                                    // example, 20 items accepts the new page, but 17 items means
                                    // the last page was short, so the response is dropped.
                                    if (myOrderAdapter.getItemCount() % 10 == 0) {
                                        if (orderListEntity.getData() != null) {
                                            myOrderAdapter.addData(orderListEntity.getData().getRecords());
                                        }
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
                        return "tag1";
                    }
                });
    }
}
