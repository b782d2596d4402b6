/*
 * Lists the payment records for one business bill number. startOtherActivity puts the bill number
 * and a total amount into the intent. onCreate binds the views, and initData then reads both
 * extras, sets up a vertical list backed by a PayInfoAdapter built with that total, and calls
 * getPayInfos. getPayInfos fetches the records and either passes them to the adapter or shows an
 * empty-data message.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.PayInfoAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.request.PaymentSaveEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class PayInfoActivity extends BaseActivity {

    @BindView(R.id.tv_tittle)
    TextView tv_tittle;

    @BindView(R.id.ry_Logistics)
    RecyclerView ry_Logistics;

    PayInfoAdapter payInfoAdapter;
    PaymentSaveEntity orderPayInfoEntity;
    private String busiBillNo;
    private List<PaymentSaveEntity> payInfoEntities = new ArrayList<>();
    private double tolMoney = 0;

    /**
     * The extra keys "busiBillNo" and "tolMoney" must match the keys initData reads back. The
     * double is boxed when stored, and getDoubleExtra returns 0 if the total is absent.
     */
    public static void startOtherActivity(Activity activity, String busiBillNo, double tolMoney) {
        Intent intent = new Intent(activity, PayInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("busiBillNo", busiBillNo);
        bundle.putSerializable("tolMoney", tolMoney);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_info_layout);
        // initView must run first, because initData uses tv_tittle and ry_Logistics, which are
        // only set once ButterKnife has bound them.
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    private void initData() {
        tv_tittle.setText("付款信息");
        busiBillNo = getIntent().getStringExtra("busiBillNo");
        tolMoney = getIntent().getDoubleExtra("tolMoney", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ry_Logistics.setLayoutManager(layoutManager);
        // The adapter is attached before the request goes out, so onSuccess always has an adapter
        // to receive the list.
        payInfoAdapter = new PayInfoAdapter(this, tolMoney);
        ry_Logistics.setAdapter(payInfoAdapter);
        getPayInfos(busiBillNo);
    }

    private void getPayInfos(String busiBillNo) {
        RxHttpUtils.createApi(ApiService.class)
                .getPayList(busiBillNo)
                .compose(Transformer.<BaseData<List<PaymentSaveEntity>>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<PaymentSaveEntity>>>() {
                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected void onSuccess(BaseData<List<PaymentSaveEntity>> bean) {
                        try {
                            // Reply code "501" gives a session-expired message. Otherwise a
                            // non-empty list replaces the adapter data, and an empty list shows
                            // the empty message. A null code or a null list throws, and the catch
                            // block shows the same empty message.
                            if (bean.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (bean.getData().size() != 0) {
                                    payInfoAdapter.setData(bean.getData());
                                } else {
                                    ToastUtils.showToast("付款信息为空！");
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("付款信息为空！");
                        }

                    }
                });
    }

    /**
     * The back button in the title bar closes the screen.
     */
    @OnClick({R.id.address_list_top_back})
    public void onClick(View view) {
        finish();
    }
}
