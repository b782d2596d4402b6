/*
 * Shows the tracking details for one shipment. lauchActivity packs the logistics number, logistics
 * code, order number, send number and lName into the Intent. onCreate binds the views, and
 * initData reads those values back, sets up the list, fills the header, and requests tracking data
 * by number and code. A non-null response goes straight to the adapter, and an empty or failed
 * result shows a toast.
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
import com.selrevan.figer.adapter.LogisticsDetailAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.LogistInfoEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class LogisticDetailActivity extends BaseActivity {

    @BindView(R.id.logistic_no)
    TextView tv_logistic_no;
    @BindView(R.id.logistic_code)
    TextView tv_logistic_code;
    @BindView(R.id.ry_logist)
    RecyclerView ry_logist;
    /**
     * Created in initData and filled from the response in getLogistics.
     */
    LogisticsDetailAdapter logisticsDetailAdapter;
   private LogistInfoEntity logistInfoEntity;
   private String logistic_no="";
   private String logistic_code="";
   private String orderNo="";
   private String sendNo="";
   private String lName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_detail_layout);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * All five values travel as string extras keyed by their parameter names, and initData reads
     * them back with the same keys.
     */
    public static void lauchActivity(Activity mContext, String logistic_no,String logistic_code,String orderNo,String sendNo,String lName){
        Intent intent = new Intent();
        intent.setClass(mContext, LogisticDetailActivity.class);
        intent.putExtra("logistic_no",logistic_no);
        intent.putExtra("logistic_code",logistic_code);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("sendNo",sendNo);
        intent.putExtra("lName",lName);
        mContext.startActivity(intent);
    }


    @OnClick(R.id.back)
    public void onClick(View view){
        if(view.getId()==R.id.back){
            finish();
        }
    }

    private void initData(){
        logistic_no = getIntent().getStringExtra("logistic_no");
        logistic_code = getIntent().getStringExtra("logistic_code");
        orderNo = getIntent().getStringExtra("orderNo");
        sendNo = getIntent().getStringExtra("sendNo");
        lName = getIntent().getStringExtra("lName");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ry_logist.setLayoutManager(layoutManager);
        logisticsDetailAdapter = new LogisticsDetailAdapter(this);
        ry_logist.setAdapter(logisticsDetailAdapter);
        // The header is filled only when both code and number are non-empty; a literal "null" text
        // is shown as blank, so "12345" displays after the label while "null" displays the label
        // alone.
        if(!TextUtils.isEmpty(logistic_code)&&!TextUtils.isEmpty(logistic_no)){
            tv_logistic_no.setText("物流单号："+(logistic_no.equals("null")?"":logistic_no));
            // The second header line shows lName, not logistic_code.
            tv_logistic_code.setText(""+(lName.equals("null")?"":lName));
        }
        // Only logistic_no and logistic_code reach queryLogistics, and the request is made whether
        // or not the header was filled.
        getLogistics(logistic_no,logistic_code,orderNo,sendNo);
    }

    private void getLogistics(String logistic_no,String logistic_code,String orderNo,String sendNo){
        RxHttpUtils.createApi(ApiService.class).queryLogistics(logistic_no,logistic_code)
                .compose(Transformer.<BaseData<LogistInfoEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<LogistInfoEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<LogistInfoEntity> logistInfoEntityBaseData) {
                        try {
                            // A "501" code ends with a toast; null data and any exception both
                            // show the empty-information toast instead.
                            if (logistInfoEntityBaseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if(logistInfoEntityBaseData.getData()!=null){
                                logisticsDetailAdapter.setData(logistInfoEntityBaseData.getData());
                            }else {
                                ToastUtils.showToast("物流信息为空！");
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("物流信息为空！");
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
