/*
 * Shows the account name, verification state and balance of the signed-in user, and sends taps on
 * its entries to other screens. Each time the fragment becomes visible, it either requests fresh
 * user info and balance, or shows the login prompt if the user is not signed in. The EventBus
 * handlers trigger the same two requests on the main thread. getInfo stores the returned user
 * object in shared preferences, and dataBind then reads it back from there, so the views follow
 * the stored copy. Every tap first checks the login flag.
 */
package com.selrevan.figer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.activity.MyOrderActivity1;
import com.selrevan.figer.activity.SettingActivity;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.application.BaseApplication;
import com.selrevan.figer.base.BaseLazyLoadFragment;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：个人中心
 */

public class CenterFragment extends BaseLazyLoadFragment {

    /**
     * Text for the verification state, filled by dataBind.
     */
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_account)
    TextView tv_account;
    /**
     * Entry to the verification screen, shown or hidden according to buyerState.
     */
    @BindView(R.id.tv_Authenticate)
    TextView tv_Authenticate;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_loginStatus)
    TextView tv_loginStatus;
    /**
     * Its text is the number that the call entry dials.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Refreshes on every switch to visible rather than once, because onLazyLoad is empty here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //Fragment可见时在刷新
        if (isVisibleToUser) {
            // Two separate requests; each one updates its own views independently when it answers.
            if (SPUtils.getIsLogin()) {
                getInfo();
                getBalance();
            } else {
                //未登录
                tv_loginStatus.setVisibility(View.VISIBLE);
                tv_account.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
                // INVISIBLE keeps the entry's layout space, while the two views above are removed
                // with GONE.
                tv_Authenticate.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 实现懒加载
     */
    @Override
    public void onLazyLoad() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_center, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initEvent() {

    }

    /**
     * An Integer event of 1 refreshes user info, 2 refreshes the balance, and any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(Integer integer) {
        if (integer == 1) {
            getInfo();
        } else if (integer == 2) {
            getBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(MsgEvent msgEvent) {
        if (msgEvent.getMsg().equals("2")) {
            getInfo();
        }
    }

    /**
     * Switches the views to the signed-in state, then fills them from the user object saved in
     * preferences.
     */
    private void dataBind() {
        tv_loginStatus.setVisibility(View.GONE);
        tv_account.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.VISIBLE);
        tv_Authenticate.setVisibility(View.VISIBLE);
        // Reads the stored user object again rather than the network response, so what is saved is
        // what gets shown.
        tv_account.setText("账号名称：" + SPUtils.getuserInfoEntity().getMobile());
        try {
            String temp = "";
            // buyerState is an int (0..3). A number outside 0..3 sets empty text and leaves the
            // verify entry visible from above.
            switch (Integer.valueOf(SPUtils.getuserInfoEntity().getBuyerState())) {
                // Cases 0 and 3 leave the verification entry tappable, while 1 and 2 hide it and
                // keep its space.
                case 0:
                    temp = "未认证";
                    tv_Authenticate.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    temp = "审核中";
                    tv_Authenticate.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    temp = "已认证";
                    tv_Authenticate.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    temp = "审核未通过";
                    tv_Authenticate.setVisibility(View.VISIBLE);
                    break;
            }
            // Applied after the switch, so an unmatched state writes an empty string.
            tv_status.setText(temp);
        } catch (Exception e) {

        }


    }

    /**
     * Fetches the user profile and passes it on to dataBind through preferences.
     */
    private void getInfo() {
        RxHttpUtils.createApi(ApiService.class)
                .getInfo()
                .compose(Transformer.<BaseData<LoginResponseEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<LoginResponseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<LoginResponseEntity> data) {
                        try {
                            // "501" only shows the re-login toast and leaves the stored user
                            // unchanged.
                            if (data.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (data.getData() != null) {
                                    // Must be saved before dataBind runs, because dataBind reads
                                    // the user from preferences and not from this response.
                                    SPUtils.saveObject(BaseApplication.getAppContext(), "userInfoEntity", data.getData());
                                    dataBind();
                                } else {
                                    // A response without data shows the server's message, and the
                                    // views keep their old values.
                                    ToastUtils.showToast(data.getMsg());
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

    /**
     * Fetches the balance as a string and puts it into tv_balance unchanged.
     */
    private void getBalance() {
        RxHttpUtils.createApi(ApiService.class)
                .getBalance()
                .compose(Transformer.<BaseData<String>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<String>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<String> data) {
                        try {
                            // On "501", the balance text is left unchanged.
                            if (data.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (data.getData() != null) {
                                    tv_balance.setText(data.getData());
                                } else {
                                    // Missing data shows the server's message and keeps the
                                    // previous balance.
                                    ToastUtils.showToast(data.getMsg());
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

    /**
     * A single handler for seven views; ButterKnife routes each of their clicks here.
     */
    @OnClick({R.id.tv_loginStatus, R.id.center_top_setting, R.id.tv_Authenticate, R.id.ll_receiveProduct, R.id.ll_payment, R.id.ll_myOrder,R.id.rl_call})
    public void onClick(View view) {
        // Any tap while signed out opens login instead, including taps on the login prompt itself.
        // A signed-in tap on the login prompt matches no case below and does nothing.
        if (!SPUtils.getIsLogin()) {
            LoginActivity.lunchActivity(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.tv_Authenticate:
                EnterpriseActivity1.startOtherActivity(getActivity());
                break;
            case R.id.center_top_setting:
                //setting
                startActivity(new Intent(getActivity(), SettingActivity.class));
                // Called right after startActivity so the custom enter and exit animations apply
                // to this switch.
                getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.ll_receiveProduct:
                // The three order entries differ only in the number passed: 2 here, 1 for payment,
                // 0 for all orders.
                MyOrderActivity1.startOtherActivity(getActivity(),2);
                break;
            case R.id.ll_payment:
                MyOrderActivity1.startOtherActivity(getActivity(),1);
                break;
            case R.id.ll_myOrder:
                MyOrderActivity1.startOtherActivity(getActivity(),0);
                break;
            case R.id.rl_call:
                // Dials whatever text tv_phone shows, trimmed of surrounding spaces.
                call(tv_phone.getText().toString().trim());
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call itself, so the app
     * needs no call permission.
     */
    private void call(String no) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + no));//直接外传值
        // Starts the dialer in a new task, separate from this app's task.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }

}
