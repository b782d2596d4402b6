/*
 * Handles password login: it checks the two input fields, posts the credentials, stores the
 * returned token, then loads the user profile and opens HomeActivity. onCreate looks up the views,
 * colours the underline of whichever field has focus, sends four buttons to one click handler, and
 * fills the fields from a saved login entity if there is one. login and getInfo run in sequence:
 * getInfo starts only from login's success callback after the token is saved, and only getInfo's
 * success closes this screen. The other buttons open the message-login, password-reset and
 * registration screens.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selrevan.figer.R;
import com.selrevan.figer.application.BaseApplication;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.bean.UserLoginEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.selrevan.networklibrary.utils.ToastUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this in initData; getInfo's callback uses it as the Intent's context.
     */
    private Activity mContext;
    EditText etUsername;
    EditText etPassword;
    View btnLogin;
    View btnForget;
    View btnRegister;
    View btn_msg;
    /**
     * Request body reused by every login attempt; login fills it, and the success path saves it
     * under "user" after setting its password to null.
     */
    private UserLoginEntity userLoginEntity = new UserLoginEntity();

    /**
     * Starts this screen with no extras, so the "msg" toast in initData does not appear when it is
     * launched this way.
     */
    public static void lunchActivity(Activity mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUsername = findViewById(R.id.login_et_username);
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A focused username field turns its underline blue (0x47709f), and losing
                    // focus sets it back to grey (0xbcbcbc); the password field does the same with
                    // its own line.
                    findViewById(R.id.login_et_line1).setBackgroundColor(Color.rgb(0x47, 0x70, 0x9f));
                } else {
                    findViewById(R.id.login_et_line1).setBackgroundColor(Color.rgb(0xbc, 0xbc, 0xbc));
                }
            }
        });
        etPassword = findViewById(R.id.login_et_password);
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    findViewById(R.id.login_et_line2).setBackgroundColor(Color.rgb(0x47, 0x70, 0x9f));
                } else {
                    findViewById(R.id.login_et_line2).setBackgroundColor(Color.rgb(0xbc, 0xbc, 0xbc));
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
        // Runs after the field lookups because it writes saved values into those fields.
        initData();
    }

    private void initData() {
        mContext = this;
        // A caller may pass a "msg" extra, which is shown as a toast when the screen opens.
        String msg = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        // Prefills both fields only when SPUtils returns a saved login entity.
        if (SPUtils.getUserLoginEntity() != null) {
            etUsername.setText(SPUtils.getUserLoginEntity().getMobile());
            etPassword.setText(SPUtils.getUserLoginEntity().getPassword());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; all four buttons registered in onCreate arrive here.
        switch (v.getId()) {
            case R.id.message_login:
                startActivity(this, MsgLoginActivity.class);
                break;
            case R.id.login_btn_login:
                login();
                break;
            case R.id.login_btn_forget:
                startActivity(this, PasswordResetActivity.class);
                break;
            case R.id.login_btn_register:
                startActivity(this, RegistActivity.class);
                break;
        }
    }

    private String username = "";
    private String password = "";

    private void login() {
        // Both inputs are trimmed, so entries made only of whitespace count as empty and stop with
        // a toast before any request is made.
        username = etUsername.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast("账号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("密码不能为空！");
            return;
        }
        userLoginEntity.setPassword(password);
        userLoginEntity.setMobile(username);
        // These fixed values are sent on every password login together with the mobile number and
        // password.
        userLoginEntity.setLoginType("1");
        userLoginEntity.setIdentifyingCode("1234");
        RxHttpUtils.createApi(ApiService.class).login(ConsertObjectUtil.Gson2RequestBody(userLoginEntity))
                .compose(Transformer.<BaseData<String>>switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<String>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(BaseData<String> data) {
                        try {
                            // Non-null data is treated as the token: it is set on BaseApplication,
                            // stored under "token", and the entity is saved without its password
                            // before the profile request starts.
                            if (data.getData() != null) {
                                BaseApplication.setToken(data.getData());
                                SPUtils.put("token",data.getData());
                                userLoginEntity.setPassword(null);
                                SPUtils.saveObject(BaseApplication.getAppContext(), "user", userLoginEntity);
                                getInfo();
                                BaseApplication.setToken(data.getData());
                                SPUtils.putIsLogin(true);
                            } else {

                                // With no data, a "501" code gets its own toast and any other code
                                // shows the server message; a null code throws and is swallowed by
                                // the catch.
                                if (data.getCode().equals("501")) {
                                    ToastUtils.showToast("token过期，请重新登录！");
                                    return;
                                }
                                ToastUtils.showToast(data.getMsg());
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

    /**
     * Fetches the profile after login; it passes no loading dialog, and only a non-null profile
     * moves the user on.
     */
    private void getInfo(){
        RxHttpUtils.createApi(ApiService.class).getInfo()
                .compose(Transformer.<BaseData<LoginResponseEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<LoginResponseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(BaseData<LoginResponseEntity> loginResponseEntityBaseData) {
                        try {
                            if (loginResponseEntityBaseData.getCode().equals("501")) {
                                // Uses the app's own ToastUtils, fully qualified because the
                                // imported ToastUtils comes from the network library.
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if(loginResponseEntityBaseData.getData()!=null){
                                // The profile is saved under "userInfoEntity" and the login flag
                                // is set again before HomeActivity opens.
                                SPUtils.saveObject(BaseApplication.getAppContext(), "userInfoEntity", loginResponseEntityBaseData.getData());
                                SPUtils.putIsLogin(true);
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                startActivity(intent);
                                // overridePendingTransition takes (enter, exit), so back_exit
                                // animates the incoming home screen and back_enter the outgoing
                                // login screen.
                                overridePendingTransition(R.anim.back_exit,R.anim.back_enter);
                                // Finishing removes the login screen from the back stack, so Back
                                // from home does not return here.
                                finish();
                            }else {
                                ToastUtils.showToast(loginResponseEntityBaseData.getMsg());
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
