/*
 * Shows the user's orders as a paged list. onCreate binds the views; initData sets up the
 * RecyclerView and adapter and loads page 1 with the refresh spinner showing; initRefresh adds
 * pull-to-refresh, which resets to page 1, and a scroll listener that fetches the next page at the
 * bottom. Every load goes through getOrderList, whose reply either replaces or extends the adapter
 * data depending on the page it asked for. pageIndex and isLoading are the state shared between
 * the listeners and the request callbacks.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.MyOrderAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.OrderListEntity;
import com.selrevan.figer.bean.OrderRequestEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.ry)
    RecyclerView ry;

    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    MyOrderAdapter myOrderAdapter;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    /**
     * Page numbers start at 1. An answer to a request for page 1 replaces the list rather than
     * being appended to it.
     */
    int pageIndex = 1;
    private OrderRequestEntity orderRequestEntity;
    /**
     * Set by the scroll listener before a next-page request and cleared in both callbacks, so
     * reaching the bottom triggers one request at a time. Pull-to-refresh does not set it.
     */
    private boolean isLoading;

    /**
     * Opens this screen with no extras.
     */
    public static void startOtherActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_layout);
        // initView must come first, because ButterKnife.bind fills the fields that initData and
        // initRefresh use. The first load starts before the listeners are attached.
        initView();
        initData();
        initRefresh();
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to 1 makes the reply replace the list instead of adding to it.
                pageIndex = 1;
                getOrderList();
            }
        });

        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once nothing more lies below. Example: at the
                // bottom after page 2, pageIndex becomes 3 and page 3 is requested; further scroll
                // events are ignored until a callback clears isLoading.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    //滑动到底部了
                    pageIndex++;
                    isLoading = true;
                    getOrderList();
                }
            }
        });
    }

    private void initView() {
        ButterKnife.bind(this);
    }


    private void initData() {
        tv_tittle.setText("我的订单");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ry.setLayoutManager(manager);
        myOrderAdapter = new MyOrderAdapter(this);
        ry.setAdapter(myOrderAdapter);
        mSwipeRefreshLayout.setRefreshing(true);
        getOrderList();
    }


    @OnClick({R.id.address_list_top_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
        }
    }


    private void getOrderList() {
        orderRequestEntity = new OrderRequestEntity();
        // The callback checks this copy, not pageIndex, which a refresh or a scroll may change
        // before the reply arrives.
        final int page = pageIndex;
        orderRequestEntity.setPageNum(pageIndex);
        // Ten orders are requested per page.
        orderRequestEntity.setPageSize(10);
        RxHttpUtils.createApi(ApiService.class).getOrderList(ConsertObjectUtil.Gson2RequestBody(orderRequestEntity))
                .compose(Transformer.<BaseData<OrderListEntity>>switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<OrderListEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        isLoading = false;
                        // The spinner is stopped on failure too, so a failed first load or refresh
                        // does not leave it spinning.
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<OrderListEntity> data) {
                        // Both flags are cleared before the reply is read, so a reply that throws
                        // while parsing still lets later loads run.
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        try {
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // Page 1 replaces the adapter contents and later pages append, by the
                            // page this request asked for. Null data on page 1 throws into the
                            // catch and leaves the list unchanged.
                            if (page == 1) {
                                myOrderAdapter.setData(data.getData().getRecords());
                            } else {
                                if (data.getData() != null) {
                                    // pageIndex was already advanced before this request
                                    myOrderAdapter.addData(data.getData().getRecords());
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
