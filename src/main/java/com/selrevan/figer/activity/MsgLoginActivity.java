/*
 * Signs a user in with a mobile number and a code sent by SMS. onCreate recolours the underline
 * under each input on focus changes and sends clicks on the buttons and the code link to onClick.
 * Tapping the code link checks the number, starts a countdown and calls getYzm. Tapping login runs
 * login, which posts the number and code and, on a 200 reply, stores the token and the login
 * entity and then calls getInfo. getInfo saves the returned profile and opens HomeActivity, so the
 * screen moves on only after both requests succeed, in that order.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.application.BaseApplication;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.bean.UserLoginEntity;
import com.selrevan.figer.comment.MyCountDownTimer;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.LoadingDialog;
import com.selrevan.figer.utils.MobileSignUtils;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.interfaces.ILoadingView;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.selrevan.networklibrary.utils.NetSPUtils;

public class MsgLoginActivity extends BaseActivity implements View.OnClickListener {

    EditText etUsername;
    TextView tvYzm;

    /**
     * The trimmed text of this input is sent as the identifying code in login, not as a password.
     */
    EditText etPassword;

    View btnLogin;

    /**
     * Opens LoginActivity and closes this screen.
     */
    View btnForget;

    View btnRegister;

    View btn_msg;
    /**
     * Passed to the request transformer for the login and SMS requests; getInfo passes null in its
     * place.
     */
    private ILoadingView loading_dialog;
    MyCountDownTimer myCountDownTimer;
    /**
     * One instance is reused for every login attempt, and after a successful login this same
     * instance is saved under "user".
     */
    private UserLoginEntity userLoginEntity = new UserLoginEntity();
    /**
     * Set in initData and used as the Intent context inside getInfo's callback.
     */
    private Activity mContext;
    /**
     * phone and yzm start empty and are refilled from the trimmed inputs on each login tap.
     */
    private String phone = "";
    private String yzm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示视图
        setContentView(R.layout.activity_msg_login);
        //设置用户名输入框 监听事件
        etUsername = findViewById(R.id.login_et_username);
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            //设置用户名获取焦点
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点时,设置下划线颜色为 蓝色
                if (hasFocus) {
                    findViewById(R.id.login_et_line1).setBackgroundColor(0xff47709f);
                    //失去焦点时,设置下划线颜色为 灰色
                } else {
                    findViewById(R.id.login_et_line1).setBackgroundColor(0xffbcbcbc);
                }
            }
        });
        etPassword = findViewById(R.id.login_et_password);
        // Same pattern as the first input, applied to the underline view login_et_line2.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    findViewById(R.id.login_et_line2).setBackgroundColor(0xff47709f);
                } else {
                    findViewById(R.id.login_et_line2).setBackgroundColor(0xffbcbcbc);
                }
            }
        });

        btnLogin = findViewById(R.id.login_btn_login);
        btnLogin.setOnClickListener(this);
        btnForget = findViewById(R.id.login_btn_forget);
        btnForget.setOnClickListener(this);
        btnRegister = findViewById(R.id.login_btn_register);
        btnRegister.setOnClickListener(this);
        btn_msg = findViewById(R.id.message_login);
        btn_msg.setOnClickListener(this);
        tvYzm = findViewById(R.id.getYzm);
        tvYzm.setOnClickListener(this);
        // Runs after all views are found, because initData writes to etUsername and etPassword.
        initData();
    }

    /**
     * Sets mContext and the loading dialog before any click can start a request. If NetSPUtils
     * holds an object under "user", both inputs are set to empty text; otherwise they keep what
     * the layout gives them.
     */
    private void initData() {
        mContext = this;
        loading_dialog = new LoadingDialog(this);
        Object savedUser = NetSPUtils.getObject(this, "user");
        if (savedUser != null) {
            etUsername.setText("");
            etPassword.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn_login:
                login();
                break;
            case R.id.login_btn_forget:
                // Finishing here means Back from LoginActivity does not come back to this screen.
                startActivity(this, LoginActivity.class);
                finish();
                break;
            case R.id.login_btn_register:
                // Unlike the forget button, this leaves the screen open, so Back returns here.
                startActivity(this, RegistActivity.class);
                break;
            case R.id.getYzm:
                String mobile = etUsername.getText().toString().trim();
                // The timer drives tvYzm for 60000 ms in 1000 ms steps, which is 60 one-second
                // ticks. It is built on every tap, after the earlier one is cancelled, but started
                // only for a valid number, so empty or badly formed input never starts a countdown.
                if (myCountDownTimer != null) myCountDownTimer.cancel();
                myCountDownTimer = new MyCountDownTimer(60000, 1000, tvYzm);
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast("请填写手机号！");
                } else if (MobileSignUtils.isMobileNO(mobile)) {
                    myCountDownTimer.start();
                    getYzm(mobile);
                } else {
                    ToastUtils.showToast("请输入正确手机号！");
                }
                break;
        }
    }

    /**
     * Checks the inputs before any network call: if either is empty, one toast is shown; a badly
     * formed number shows another. Example: phone "" and code "1234" shows the "cannot be empty"
     * toast and sends nothing.
     */
    private void login() {
        phone = etUsername.getText().toString().trim();
        yzm = etPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(yzm)) {
            if (MobileSignUtils.isMobileNO(phone)) {
                userLoginEntity.setIdentifyingCode(yzm);
                userLoginEntity.setMobile(phone);
                userLoginEntity.setLoginType("2");
                // The entity is turned into a request body by ConsertObjectUtil.Gson2RequestBody,
                // and the loading dialog is handed to switchSchedulers.
                RxHttpUtils.createApi(ApiService.class).login(ConsertObjectUtil.Gson2RequestBody(userLoginEntity))
                        .compose(Transformer.<BaseData<String>>switchSchedulers(loading_dialog))
                        .subscribe(new CommonObserver<BaseData<String>>() {
                            @Override
                            protected void onError(String errorMsg) {
                                com.selrevan.networklibrary.utils.ToastUtils.showToast(errorMsg);
                            }

                            @Override
                            protected void onSuccess(BaseData<String> data) {
                                try {
                                    // Only the code "200" counts as success. The string compare
                                    // means a null code throws into the catch and nothing is
                                    // shown.
                                    if (data.getCode().equals("200")) {
                                        // The token is held in BaseApplication and in SPUtils, and
                                        // the login entity is saved, before getInfo starts. The
                                        // login flag is set right after getInfo is called,
                                        // whatever that request later returns.
                                        BaseApplication.setToken(data.getData());
                                        SPUtils.put("token", data.getData());
                                        SPUtils.saveObject(BaseApplication.getAppContext(), "user", userLoginEntity);
                                        getInfo();
                                        SPUtils.putIsLogin(true);
                                        BaseApplication.setToken(data.getData());
                                    } else {
                                        // Appending "" turns a null message into the text "null"
                                        // rather than passing null to the toast.
                                        com.selrevan.networklibrary.utils.ToastUtils.showToast(data.getMsg() + "");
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
                                // The login, profile and SMS requests all use the same tag and all
                                // leave toasts shown.
                                return "tag1";
                            }
                        });
            } else {
                ToastUtils.showToast("请输入正确手机号！");
            }
        } else {
            com.selrevan.networklibrary.utils.ToastUtils.showToast("手机号或者验证码不能为空！");
        }
    }
    /**
     * Fetches the profile after the token is stored. Code "501" shows an expired-session toast and
     * stops. Otherwise, non-null data is saved under "userInfoEntity", HomeActivity opens and this
     * screen finishes. Null data shows the server message and the user stays here.
     */
    private void getInfo() {
        RxHttpUtils.createApi(ApiService.class).getInfo()
                .compose(Transformer.<BaseData<LoginResponseEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<LoginResponseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.selrevan.networklibrary.utils.ToastUtils.showToast(errorMsg);
                    }
                    @Override
                    protected void onSuccess(BaseData<LoginResponseEntity> data) {
                        try {
                            if (data.getCode().equals("501")){
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (data.getData() != null) {
                                SPUtils.saveObject(BaseApplication.getAppContext(), "userInfoEntity", data.getData());
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                startActivity(intent);
                                // Called right after startActivity so that the custom animations
                                // apply to this transition.
                                overridePendingTransition(R.anim.back_exit,R.anim.back_enter);
                                finish();
                            } else {
                                com.selrevan.networklibrary.utils.ToastUtils.showToast(data.getMsg());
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
     * Asks the server to text a code to the number. "501" shows the expired-session toast, "200"
     * confirms the sending, and any other code shows the hourly-limit message whatever the real
     * cause was.
     */
    private void getYzm(String mobile) {
        RxHttpUtils.createApi(ApiService.class).getSms(mobile)
                .compose(Transformer.<BaseData<Object>>switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if (data.getCode().equals("501")){
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (data.getCode().equals("200")) {
                                ToastUtils.showToast("验证码已发送！");
                            } else {
                                ToastUtils.showToast(" 一小时内发送给单个手机次数超过限制");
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
     * Cancelling stops the countdown from ticking on tvYzm after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) myCountDownTimer.cancel();
    }
}
