/*
 * Resets an account password using an SMS code. onCreate binds the views and sends taps to
 * onClick. The code button checks the phone number, starts a 60-second countdown on the code label
 * and asks for a code through getYzm. The confirm button runs check, which copies the form into
 * the fields phone, smsCode, strNew1 and strNew2. Only if every rule passes does update send those
 * fields to the reset endpoint. Server replies arrive in CommonObserver callbacks and are shown as
 * toasts, and a reply code of "200" on reset closes the screen.
 */
package com.selrevan.figer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.ResetPwdEntity;
import com.selrevan.figer.comment.MyCountDownTimer;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.MobileSignUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class PasswordResetActivity extends BaseActivity implements View.OnClickListener {
    EditText et_phone;
    EditText et_Yzm;
    EditText etNew1;
    EditText etNew2;
    View btnBack;
    TextView tv_yzm;
    TextView tv_tittle;
    View btnConfirm;

    /**
     * The timer is kept in a field so that a later tap on the code button or onDestroy can cancel
     * it before it keeps writing to tv_yzm.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * check fills these fields and update reads them, so they hold valid values only after check
     * has returned true.
     */
    private String strNew1, strNew2, phone, smsCode;
    /**
     * One Toast is reused by showToast, so a new message replaces the text of the visible toast
     * instead of queueing another one.
     */
    Toast toast;

    private ResetPwdEntity resetPwdEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);
        et_phone = findViewById(R.id.et_phone);
        et_Yzm = findViewById(R.id.et_Yzm);
        etNew1 = findViewById(R.id.password_reset_et_new1);
        etNew2 = findViewById(R.id.password_reset_et_new2);
        btnBack = findViewById(R.id.address_list_top_back);
        tv_yzm = findViewById(R.id.tvYzm);
        tv_tittle = findViewById(R.id.tv_tittle);
        btnConfirm = findViewById(R.id.password_reset_btn_confirm);
        tv_tittle.setText("密码重置");
        btnBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tv_yzm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are routed by view id, and any id not listed falls through to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.password_reset_btn_confirm:
                update();
                break;
            case R.id.tvYzm:
                String mobile = et_phone.getText().toString().trim();
                // A new 60 s timer with 1 s ticks, driving tv_yzm, is built on every tap, after the
                // earlier one is cancelled, including taps that fail validation; it is only started
                // once the number passes.
                if (myCountDownTimer != null) myCountDownTimer.cancel();
                myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, tv_yzm);
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast("请填写手机号！");
                } else if (!MobileSignUtils.isMobileNO(mobile)) {
                    ToastUtils.showToast("请填写正确手机号！");
                } else {
                    myCountDownTimer.start();
                    getYzm(mobile);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The rules run in a fixed order, and the first one that fails shows its message and returns
     * false. For example, "abc123" and "abc124" stop at the mismatch message before length is
     * tested. The phone is not trimmed here, while the code button trims it.
     */
    private boolean check() {
        phone = et_phone.getText().toString();
        smsCode = et_Yzm.getText().toString().trim();
        strNew1 = etNew1.getText().toString();
        strNew2 = etNew2.getText().toString();
        if (!MobileSignUtils.isMobileNO(phone)) {
            showToast("请填写正确手机号");
            return false;
        }
        if (TextUtils.isEmpty(strNew1)) {
            showToast("请填写新密码");
            return false;
        }
        if (!strNew1.equals(strNew2)) {
            showToast("两次输入的密码不一致");
            return false;
        }

        // The length bounds are inclusive: 6 and 16 characters pass, while 5 or 17 fail with the
        // length message.
        if (strNew1.length() < 6 || strNew1.length() > 16) {
            ToastUtils.showToast("6~16个字母+数字组合！");
            return false;
        }
        if (strNew2.length() < 6 || strNew2.length() > 16) {
            ToastUtils.showToast("6~16个字母+数字组合！");
            return false;
        }
        if (MobileSignUtils.isConSpeChar(strNew1) || MobileSignUtils.isConSpeChar(strNew2)) {
            ToastUtils.showToast("密码不能包含特殊字符");
            return false;
        }

        // The SMS code is tested last, so a missing code is reported only after the number and
        // both passwords are accepted.
        if (TextUtils.isEmpty(smsCode)) {
            showToast("请填写验证码");
            return false;
        }

        return true;
    }

    private void showToast(String s) {
        if (toast == null) {
            toast = Toast.makeText(self(), s, Toast.LENGTH_SHORT);
        } else {
            toast.setText(s);
        }
        toast.show();
    }

    private void update() {
        // The request is sent only when check passes, because it uses the phone, strNew1 and
        // smsCode values that check has just stored.
        if (!check()) return;
        RxHttpUtils.createApi(ApiService.class)
                .reset(phone, strNew1, smsCode)
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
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
                    protected void onSuccess(BaseData<Object> bean) {
                        try {
                            // Reply code "501" gives a session-expired message, "200" shows
                            // success and finishes the activity, and any other code shows the
                            // server's msg. An exception thrown here, for example by a null code,
                            // is caught and nothing is shown.
                            if (bean.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (bean.getCode().equals("200")) {
                                    ToastUtils.showToast("密码修改成功");
                                    finish();
                                } else
                                    ToastUtils.showToast(bean.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Asks the server to send an SMS code to the given number. The countdown is already running
     * before this call, so it keeps running even when the request fails.
     */
    private void getYzm(String loginName) {
        RxHttpUtils.createApi(ApiService.class)
                .getSms(loginName)
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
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
                    protected void onSuccess(BaseData<Object> bean) {
                        try {
                            // On "200" the server's own msg is shown. Any other code always shows
                            // the fixed over-limit message and ignores what the server returned.
                            if (bean.getCode().equals("200")) {
                                ToastUtils.showToast("" + bean.getMsg());
                            } else {
                                ToastUtils.showToast(" 一小时内发送给单个手机次数超过限制");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops ticking and updating tv_yzm once the activity is
        // destroyed.
        if (myCountDownTimer != null) myCountDownTimer.cancel();
    }
}
