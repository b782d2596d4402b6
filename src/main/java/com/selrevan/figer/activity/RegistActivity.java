/*
 * Runs the sign-up screen. onCreate inflates the layout, binds the views and creates one
 * RegisterEntity that every submit reuses. onClick routes each bound view to its action: the code
 * button starts a 60-second countdown on its own label and asks the server to send a code to the
 * typed number, and the submit button runs checkState. checkState stops at the first failing check
 * with a toast, then fills the entity and posts it as a JSON body; the screen closes only when the
 * server answers code "200".
 */
package com.selrevan.figer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.request.RegisterEntity;
import com.selrevan.figer.comment.MyCountDownTimer;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.MobileSignUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

/**
 * 注册
 * */
public class RegistActivity extends BaseActivity {

    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.edt_userLoginPwd)
    EditText edt_userLoginPwd;
    @BindView(R.id.conPwd)
    EditText conPwd;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.ed_yzm)
    EditText ed_yzm;
    @BindView(R.id.check_box)
    CheckBox check_box;




    /**
     * Created once in initData and overwritten field by field on each submit, so a retried
     * registration sends the latest input.
     */
    RegisterEntity  registerEntity;
    @BindView(R.id.getYzm)
    TextView getYzm;
    MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_layout);
        // Binding has to come first, because the title is set on a bound view and every click
        // handler reads bound fields.
        bindView();
        initData();
    }

    private void bindView() {
        ButterKnife.bind(this);
        tv_tittle.setText("注册");

    }

    private void initData() {
        registerEntity = new RegisterEntity();

    }


    @OnClick({R.id.address_list_top_back, R.id.tv_xieyi, R.id.login_btn_login,R.id.tv_privacy,R.id.getYzm,R.id.check_box})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.address_list_top_back:
                    finish();
                    break;
                    case R.id.tv_xieyi:
                        ProtolActivity.startActivity(this,0);
                        break;
                case R.id.getYzm:
                    String mobile=edt_phone.getText().toString().trim();
                    // 60*1000 ms in steps of 1000 ms gives 60 ticks. The timer is handed the
                    // getYzm label to update, and a new timer is built on every click.
                    myCountDownTimer= new MyCountDownTimer(60*1000, 1000,getYzm);
                    // An empty number shows a toast and starts neither the countdown nor the
                    // request.
                    if(TextUtils.isEmpty(mobile)){
                        ToastUtils.showToast("请填写手机号！");
                    }else{
                        myCountDownTimer.start();
                        getYzm(mobile);
                    }

                    break;
                    case R.id.tv_privacy:
                        ProtolActivity.startActivity(this,1);
                        break;
                    case R.id.login_btn_login:
                        checkState();

               break;

           }
    }

    /**
     * 获取验证码
     * @param mobile
     */
    private void getYzm(String mobile) {

        // Sends the number through getSms; the reply arrives on the observer, whose callbacks only
        // show toasts. A reply code other than "200" shows the server's msg text, and the
        // empty-string prefix turns a null msg into the text "null" instead of a crash.
        RxHttpUtils.createApi(ApiService.class)
                .getSms(mobile)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if(data.getCode().equals("200")){
                                ToastUtils.showToast("验证码已发出");
                            }else{
                                ToastUtils.showToast(""+data.getMsg());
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


    //校验注册表单并提交注册
    private void checkState() {
        // The checks run in a fixed order, and each failure returns after one toast, so the user
        // sees only the first problem: phone present, phone format, code, password, confirmation,
        // equality, length, characters, agreement.
        if (TextUtils.isEmpty(edt_phone.getText().toString().trim())) {
            ToastUtils.showToast("请输入手机号！");
            return;
        }

        String mobile = edt_phone.getText().toString().trim();
        if (!MobileSignUtils.isMobileNO(mobile)) {
            ToastUtils.showToast("请输入正确手机号！");
            return;
        }

        if (TextUtils.isEmpty(ed_yzm.getText().toString().trim())) {
            ToastUtils.showToast("请输入验证码！");
            return;
        }

        if (TextUtils.isEmpty(edt_userLoginPwd.getText().toString().trim())) {
            ToastUtils.showToast("请填写登录密码！");
            return;
        }
        if (TextUtils.isEmpty(conPwd.getText().toString().trim())) {
            ToastUtils.showToast("请输入确认密码！");
            return;
        }
        if(!edt_userLoginPwd.getText().toString().trim().equals(conPwd.getText().toString().trim())){
            ToastUtils.showToast("登录密码与确认密码不一致！");
            return;
        }
        // Equality was already tested, so both fields hold the same text here. For example,
        // "abc12" (5 chars) is rejected, "abc123" (6) passes, and any text of 17 or more chars is
        // rejected.
        if(edt_userLoginPwd.getText().toString().trim().length()<6||edt_userLoginPwd.getText().toString().trim().length()>16){
            ToastUtils.showToast("6~16个字母+数字组合！");
            return;
        }
        if(conPwd.getText().toString().trim().length()<6||conPwd.getText().toString().trim().length()>16){
            ToastUtils.showToast("6~16个字母+数字组合！");
            return;
        }

        // The password is rejected when isConSpeChar reports true for either field.
        if(MobileSignUtils.isConSpeChar(edt_userLoginPwd.getText().toString().trim())||MobileSignUtils.isConSpeChar(conPwd.getText().toString().trim())){
            ToastUtils.showToast("密码不能包含特殊字符");
            return;
        }
        // The agreement box's checked state is read only here, at submit time.
        if(!check_box.isChecked()){
            ToastUtils.showToast("请阅读并同意协议！");
            return;
        }


        // User type 2 is always sent. The password is taken from the confirmation field, which
        // equals the login field once the checks above pass.
        registerEntity.setUserType(2);
        registerEntity.setIdentifyingCode(ed_yzm.getText().toString().trim());
        registerEntity.setPassword(conPwd.getText().toString().trim());
        registerEntity.setMobile(edt_phone.getText().toString().trim());

        // Gson2RequestBody turns the entity into the request body posted to register. "200" shows
        // a success toast and finishes this activity, "501" shows an expired-login toast and keeps
        // the screen open, and any other code shows the server's msg.
        RxHttpUtils.createApi(ApiService.class)
                .register(ConsertObjectUtil.Gson2RequestBody(registerEntity))
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if(data.getCode().equals("501")){
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            }else if(data.getCode().equals("200")){
                                ToastUtils.showToast("注册成功！");

                                RegistActivity.this.finish();
                            }else{
                                ToastUtils.showToast(""+data.getMsg());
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



}
