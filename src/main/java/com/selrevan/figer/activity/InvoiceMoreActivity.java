/*
 * Shows a paged, vertically scrolling list of invoice records fetched from the invoice query
 * service. onCreate binds the views and adapter, requests page 1, then installs two triggers: a
 * pull-to-refresh that resets pageIndex to 1, and a scroll listener that asks for the next page
 * when the list can no longer scroll down. The first load and both triggers all go through
 * getInvoiceList, which posts pageIndex with a page size of 10. Its callback replaces the
 * adapter's data for page 1 and appends for later pages. pageIndex and isLoading are shared
 * between the triggers and the callback.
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
import com.selrevan.figer.adapter.InvoiceMoreAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.InvoiceEntity;
import com.selrevan.figer.bean.InvoiceRequestEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.GsonUtil;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class InvoiceMoreActivity extends BaseActivity {

    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.ry_Logistics)
    RecyclerView ry_Logistics;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    InvoiceMoreAdapter invoiceMoreAdapter;
    /**
     * Request body reused for every call; only its page index and page size are set below, so each
     * request overwrites the previous values.
     */
    InvoiceRequestEntity invoiceRequestEntity = new InvoiceRequestEntity();
    List<InvoiceEntity.RecordsBean> recordsBeans = new ArrayList<InvoiceEntity.RecordsBean>();
    InvoiceEntity invoiceEntity;
    /**
     * One-based number of the page to request next; refresh sets it to 1 and the scroll listener
     * increments it before each load.
     */
    int pageIndex = 1;
    /**
     * Set only by the scroll listener and cleared in both callbacks, so it gates scroll-triggered
     * loads and not the first load or a refresh.
     */
    private boolean isLoading;

    /**
     * Opens this screen from the given activity; the bundle attached as extras is empty.
     */
    public static void startOtherActivity(Activity mContext) {
        Intent intent = new Intent(mContext, InvoiceMoreActivity.class);
        intent.putExtras(new Bundle());
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_layout);
        // Order matters: initView binds the views and creates the adapter, and initData writes the
        // title and starts a request whose callback uses that adapter and the refresh layout.
        initView();
        initData();
        initRefresh();
    }

    private void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ry_Logistics.setLayoutManager(layoutManager);
        invoiceMoreAdapter = new InvoiceMoreAdapter(this);
        ry_Logistics.setAdapter(invoiceMoreAdapter);
    }

    private void initData() {
        tv_tittle.setText("发票信息");
        getInvoiceList();
    }



    private void initRefresh(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the callback replace the adapter's list instead of
                // appending to it.
                pageIndex = 1;
                getInvoiceList();
            }
        });

        ry_Logistics.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) turns false once the list bottom is reached, and
                // onScrolled fires on every scroll step, so isLoading keeps one bottom hit from
                // sending several requests. For example, at page 2 reaching the bottom makes
                // pageIndex 3, and further requests wait until the page-3 response or error
                // arrives.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    pageIndex++;
                    isLoading = true;
                    getInvoiceList();
                }
            }
        });
    }

    @OnClick(R.id.address_list_top_back)
    public void onClick(View view) {
        finish();
    }

    private void getInvoiceList() {
        invoiceEntity = new InvoiceEntity();
        String json = " [\n" +
                "      {\n" +
                "        \"amountToBeRegistered\": 0,\n" +
                "        \"applyCode\": \"string\",\n" +
                "        \"applyTime\": \"2019-04-26T00:35:18.355Z\",\n" +
                "        \"busiPlate\": 0,\n" +
                "        \"contractNo\": \"string\",\n" +
                "        \"createrName\": \"string\",\n" +
                "        \"cusName\": \"string\",\n" +
                "        \"enterTotalAmount\": 0,\n" +
                "        \"gmtCreate\": \"2019-04-26T00:35:18.355Z\",\n" +
                "        \"invoiceCancelStatus\": 0,\n" +
                "        \"invoiceCode\": \"string\",\n" +
                "        \"invoiceNature\": 0,\n" +
                "        \"invoiceNo\": \"string\",\n" +
                "        \"invoiceStatus\": 0,\n" +
                "        \"invoiceType\": 0,\n" +
                "        \"issuer\": \"string\",\n" +
                "        \"numberOfInvoices\": 0,\n" +
                "        \"outBusiBillNo\": \"string\",\n" +
                "        \"ownerCode\": \"string\",\n" +
                "        \"ownerName\": \"string\",\n" +
                "        \"realInvoiceAmt\": 0,\n" +
                "        \"realInvoiceTaxAmt\": 0,\n" +
                "        \"sumBlueInvoiceQty\": 0,\n" +
                "        \"sumInvoiceQty\": 0,\n" +
                "        \"sumRedInvoiceQty\": 0,\n" +
                "        \"ticketStatus\": 0,\n" +
                "        \"ticketTime\": \"2019-04-26T00:35:18.355Z\",\n" +
                "        \"whetherToInvoice\": false\n" +
                "      }\n" +
                "    ]";
        recordsBeans = GsonUtil.GsonToList(json, InvoiceEntity.RecordsBean.class);
        invoiceEntity.setRecords(recordsBeans);
        // Captured before the asynchronous call so the callback chooses replace or append by the
        // page actually requested, even if a refresh or scroll changes pageIndex meanwhile.
        final int page = pageIndex;
        invoiceRequestEntity.setPageIndex(pageIndex);
        invoiceRequestEntity.setPageSize(10);
        // The request entity is sent as a JSON request body, and switchSchedulers is given no
        // loading dialog.
        RxHttpUtils.createApi(ApiService.class).queryInvoice(ConsertObjectUtil.Gson2RequestBody(invoiceRequestEntity))
                .compose(Transformer.<BaseData<InvoiceEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<InvoiceEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Both callbacks clear isLoading and stop the refresh spinner so that the
                        // next scroll or pull can start another load.
                        isLoading = false;
                        ToastUtils.showToast(errorMsg);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(BaseData<InvoiceEntity> invoiceEntityBaseData) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        try {
                            // A "501" code ends with a toast and leaves the list unchanged; any
                            // exception in this block, such as a null code or null data on page 1,
                            // is caught and ignored.
                            if (invoiceEntityBaseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // Page 1 replaces the adapter contents; later pages append, and are
                            // skipped when the response has no data.
                            if (page == 1) {
                                invoiceMoreAdapter.setData(invoiceEntityBaseData.getData().getRecords());
                            } else {
                                if (invoiceEntityBaseData.getData() != null) {
                                    invoiceMoreAdapter.addData(invoiceEntityBaseData.getData().getRecords());
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }
                });

    }


}
