/*
 * Shows the order list for app order type 1 in pages of ten, with pull-to-refresh and load-more at
 * the bottom. The listeners and getOrderList share pageIndex and isLoading: a pull resets
 * pageIndex to 1, reaching the bottom advances it and sets isLoading, and every response clears
 * isLoading and stops the spinner. A page-1 response replaces the adapter's records, while a later
 * page is appended only while the list holds a whole number of pages. The first load comes from
 * onLazyLoad.
 */
package com.selrevan.figer.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.PendingPaymentAdapter;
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
 * 预约单ListFragment
 * Use the {@link PendingPaymentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PendingPaymentFragment extends BaseLazyLoadFragment{
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    PendingPaymentAdapter pendingPaymentAdapter;
    /**
     * Next page to request, starting at 1; getOrderList reads it when building the request.
     */
    int pageIndex=1;
    /**
     * Only the bottom-of-list trigger sets it and both response callbacks clear it, so a second
     * load-more cannot start while one is in flight.
     */
    private boolean isLoading;
    /**
     * 订单列表请求参数
     */
    private OrderRequestEntity orderRequestEntity;

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static PendingPaymentFragment newInstance() {
        PendingPaymentFragment fragment = new PendingPaymentFragment();
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        getOrderList();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view=inflater.inflate(R.layout.fragment_pending_payment_layout, container, false);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void initEvent() {
        initData();
        initRefresh();
    }

    private void initData(){
        pageIndex=1;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        ry.setLayoutManager(linearLayoutManager);
        pendingPaymentAdapter =new PendingPaymentAdapter(getActivity());
        ry.setAdapter(pendingPaymentAdapter);

        // The spinner starts here and runs until the response to onLazyLoad's request turns it
        // off.
        mSwipeRefreshLayout.setRefreshing(true);

    }

    /**
     *上拉加载
     */
    private void initRefresh(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the response replaces the list instead of appending to it.
                pageIndex=1;
                getOrderList();
            }
        });

        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断滑动到底部了
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    pageIndex++;
                    isLoading = true;
                    getOrderList();
                }

            }
        });
    }
    /**
     * 订单列表
     */
    private void getOrderList() {
        // The page is copied at request time because a later pull or scroll can change pageIndex
        // before this response returns.
        final int page = pageIndex;
        orderRequestEntity =new OrderRequestEntity();
        orderRequestEntity.setPageNum(pageIndex);
        /**
         * @param appOrderType
         * 订单状态【0：全部/1：待付款/2：待收货/3：已完成/4：已取消】
         */
        orderRequestEntity.setAppOrderType(1);
        // Page size 10 matches the divisor in the append check below.
        orderRequestEntity.setPageSize(10);

        RxHttpUtils
                .createApi(ApiService.class)
                .getOrderList(ConsertObjectUtil.Gson2RequestBody(orderRequestEntity))
                .compose(Transformer.<BaseData<OrderListEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<OrderListEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<OrderListEntity> orderListEntityResultEntity) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        // An exception while reading the response, such as absent data on page 1,
                        // is caught and leaves the list as it was.
                        try{
                            if (orderListEntityResultEntity.getCode().equals("501")){
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            }else{
                                // Page 1 replaces the records. A later page is appended only if
                                // the adapter count is a multiple of 10: after two full pages 20 %
                                // 10 is 0 and page 3 is added, but a count of 17 means an earlier
                                // page came back short, so later pages are not added.
                                if (page==1){
                                    pendingPaymentAdapter.setData(orderListEntityResultEntity.getData().getRecords());
                                }else{
                                    //多页加载,解决分页
                                    if (pendingPaymentAdapter.getItemCount()%10==0){
                                        if (orderListEntityResultEntity.getData()!=null){
                                            pendingPaymentAdapter.addData(orderListEntityResultEntity.getData().getRecords());
                                        }
                                    }
                                }
                            }
                        }catch (Exception e){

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
