/*
 * Shows the logistics records for one order bill number in a list. Callers open the screen through
 * startOtherActivity, which stores the number in the extras. initData reads the number back, sets
 * the title and list adapter, and requests the records. onResume requests them again whenever the
 * number is non-empty, so the first display sends two requests. Each reply either fills the
 * adapter or shows a toast and leaves the list as it was.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.LogisticsInfoAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.LogisticsInfoEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.List;

/*
 * 物流信息
 */
public class InquiryLogisticsActivity extends BaseActivity {

    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.ry_Logistics)
    RecyclerView ry_Logistics;
    LogisticsInfoAdapter logisticsInfoAdapter;
    /**
     * Set in initData from the "busiBillNo" extra; it is null if the activity was started without
     * that extra.
     */
    private String busiBillNo;      //订单号

    public static void startOtherActivity(Activity activity, String busiBillNo) {
        Intent intent = new Intent(activity, InquiryLogisticsActivity.class);
        Bundle bundle = new Bundle();
        // Stored as Serializable but read with getStringExtra; this works because the value is a
        // String under the same key.
        bundle.putSerializable("busiBillNo", busiBillNo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skips a null or empty number, unlike the call in initData, which sends whatever the
        // extra held.
        if (!TextUtils.isEmpty(busiBillNo))
            getLogistics(busiBillNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_logistics_layout);
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    private void initData() {
        tv_tittle.setText("物流信息");
        // Must be read before getLogistics below and before onResume, which runs after onCreate.
        busiBillNo = getIntent().getStringExtra("busiBillNo");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ry_Logistics.setLayoutManager(linearLayoutManager);
        logisticsInfoAdapter = new LogisticsInfoAdapter(this);
        ry_Logistics.setAdapter(logisticsInfoAdapter);
        getLogistics(busiBillNo);
    }

    @OnClick({R.id.address_list_top_back})
    public void onClick(View view) {
        finish();
    }

    private void getLogistics(String busiBillNo) {
        RxHttpUtils.createApi(ApiService.class).queryFahuoOrder(busiBillNo)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<LogisticsInfoEntity>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<LogisticsInfoEntity>> listBaseData) {
                        try {
                            // Code "501" shows a re-login toast and keeps the current list.
                            if (listBaseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // A null data field throws here and reaches the catch, which gives the
                            // same empty-list toast as an empty list.
                            if (listBaseData.getData().size() != 0) {
                                logisticsInfoAdapter.setData(listBaseData.getData());
                            } else {
                                ToastUtils.showToast("物流信息为空！");
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("物流信息为空！");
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
