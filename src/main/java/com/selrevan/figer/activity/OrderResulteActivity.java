/*
 * Shows the outcome of placing an order, chosen by the type extra: 0 draws the failure screen and
 * 1 the success screen. The success screen also posts a "刷新订单" MsgEvent on the default EventBus.
 * The payWay extra decides whether the bank details taken from the passed EnterpriseEntity are
 * shown. onCreate binds views in initView before initData reads the extras, and onClick then
 * routes the back, home and retry views according to type.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.application.BaseApplication;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.comment.rxbus.MsgEvent;

import org.greenrobot.eventbus.EventBus;

public class OrderResulteActivity extends AppCompatActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.tv_retray)
    TextView tv_retray;
    @BindView(R.id.tv_back_home)
    TextView tv_back_home;

    @BindView(R.id.ll_payInfo)
    LinearLayout ll_payInfo;

    @BindView(R.id.tv_bankName)
    TextView tv_bankName;
    @BindView(R.id.tv_computerName)
    TextView tv_computerName;
    @BindView(R.id.bankAccount)
    TextView bankAccount;

    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_loser)
    TextView tv_loser;
    @BindView(R.id.tv_suc)
    TextView tv_suc;

    /**
     * Defaults to 0, so a missing extra renders the failure screen; values other than 0 and 1
     * leave the layout's own texts.
     */
    private int type = 0;
    private String id = "";
    private EnterpriseEntity downOrderResultEntity;
    /**
     * A value of 0, which is also the default, shows the payment info block; any other value hides
     * it.
     */
    private int payWay = 0;


    /**
     * 跳转的方法
     */
    public static void startOtherActivity(Activity mContext, EnterpriseEntity downOrderResultEntity, int type,int payWay) {
        Intent i = new Intent(mContext, OrderResulteActivity.class);
        i.setClass(mContext, OrderResulteActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putInt("payWay", payWay);
        // EnterpriseEntity is passed as a Serializable extra and read back in initData under the
        // same key.
        mBundle.putSerializable("downOrderResultEntity", downOrderResultEntity);
        i.putExtras(mBundle);
        mContext.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_resulte_layout);
        // initView must run first because initData writes to the views that ButterKnife binds
        // there.
        initView();
        initData();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        type = getIntent().getIntExtra("type", 0);
        payWay = getIntent().getIntExtra("payWay", 0);
        downOrderResultEntity = (EnterpriseEntity) getIntent().getSerializableExtra("downOrderResultEntity");


        BaseApplication.addActivity(this);

        try {
            // A null entity or a null bank field throws here and is ignored, leaving whatever the
            // layout shows. A failure on the first line also skips the other two.
            tv_bankName.setText(downOrderResultEntity.getBankName().toString());
            tv_computerName.setText(downOrderResultEntity.getEntName());
            bankAccount.setText(downOrderResultEntity.getBankNo().toString());
        } catch (Exception e) {
        }

        if (payWay == 0) {
            ll_payInfo.setVisibility(View.VISIBLE);
        } else {
            ll_payInfo.setVisibility(View.GONE);
        }


        if (type == 0) {
            iv.setImageResource(R.drawable.fild);
            tv_retray.setVisibility(View.VISIBLE);
            tv_back_home.setVisibility(View.VISIBLE);
            tv_error.setVisibility(View.GONE);
            tv_suc.setVisibility(View.INVISIBLE);
            tv_loser.setText("订单提交失败！");
            tv_retray.setText("重新下单");
            tv_back_home.setText("返回首页");
        } else if (type == 1) {
            iv.setImageResource(R.drawable.sucess);
            tv_retray.setVisibility(View.VISIBLE);
            tv_retray.setText("查看订单");
            tv_loser.setText("订单提交成功！");
            tv_error.setVisibility(View.VISIBLE);
            tv_back_home.setVisibility(View.VISIBLE);
            tv_suc.setVisibility(View.VISIBLE);
            tv_back_home.setText("继续购物");
            //发消息刷新订单
            EventBus.getDefault().post(new MsgEvent("刷新订单"));
        }

    }


    /**
     * 初始化View
     */
    private void initView() {
        ButterKnife.bind(this);
        tv_tittle.setVisibility(View.GONE);
    }


    @OnClick({R.id.address_list_top_back, R.id.tv_back_home, R.id.tv_retray})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_list_top_back:


                // After a success, back goes through BaseApplication.clearActivity instead of only
                // finishing this screen.
                if (type == 1) {
                    BaseApplication.clearActivity();
                } else {
                    finish();
                }
                break;
            case R.id.tv_back_home:

                // For both outcomes the home view calls clearActivity and posts a "继续购物" MsgEvent.
                BaseApplication.clearActivity();
                EventBus.getDefault().post(new MsgEvent("继续购物"));
                break;

            case R.id.tv_retray:
                // On success the retry view opens MyOrderActivity1 with 0; on failure it only
                // finishes this screen.
                if (type == 1) {
                    MyOrderActivity1.startOtherActivity(this, 0);
                } else {
                    finish();
                }
                break;
        }
    }

}
