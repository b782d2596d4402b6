/*
 * Lets the signed-in user change the account's mobile number in two steps. Each number field has a
 * button that checks the number, starts a countdown on that button and asks for a verification
 * code. A submit button then checks both numbers and both codes before sending them in one
 * request. Clicks from all four buttons reach one onClick, which branches on view id: the
 * send-code branches call getYzm and the submit branch calls modifyPhone. Both requests report
 * through toasts, only a successful change closes the screen, and the old number field is
 * prefilled from the stored user info.
 */
package com.selrevan.figer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.comment.MyCountDownTimer;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.MobileSignUtils;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class NotifyPhoneActivity extends BaseActivity {
    @BindView(R.id.edt_oldPhone)
    EditText edt_oldPhone;
    @BindView(R.id.edt_oldYam)
    EditText edt_oldYam;
    @BindView(R.id.edt_newPhone)
    EditText edt_newPhone;
    @BindView(R.id.edt_newYam)
    EditText edt_newYam;
    @BindView(R.id.getOldYzm)
    TextView getOldYzm;
    @BindView(R.id.getNewYzm)
    TextView getNewYzm;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    /**
     * One timer per send-code button. Each tap on that button replaces the field with a new timer
     * built with 60*1000 ms and 1000 ms.
     */
    MyCountDownTimer myCountDownTimer1;
    MyCountDownTimer myCountDownTimer2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_phone);
        // bindView must run first, because its ButterKnife.bind fills the @BindView fields that
        // every later step reads.
        bindView();
        initData();
    }

    private void bindView(){
        ButterKnife.bind(this);
        tv_tittle.setText("修改手机号");
        // If the stored user info or its mobile cannot be read, the exception is dropped and the
        // old number field is left for the user to type.
        try {
        edt_oldPhone.setText(SPUtils.getuserInfoEntity().getMobile()+"");
        }catch (Exception e){

        }

    }

    private void initData() {

    }

    /**
     * oldPhone and newPhone are written only by the send-code branches; the submit branch reads
     * the text fields again instead.
     */
    private String oldPhone,newPhone,identifyingCode,confirmCode;
    @OnClick({R.id.submit,R.id.address_list_top_back,R.id.getOldYzm,R.id.getNewYzm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.getOldYzm:
                oldPhone  =  edt_oldPhone.getText().toString().trim();
                // The timer is built before the checks but started only once the number passes
                // isMobileNO. An empty or invalid number shows a toast and leaves the countdown
                // idle.
                myCountDownTimer1 = new MyCountDownTimer(60*1000, 1000, getOldYzm);
                if (TextUtils.isEmpty(oldPhone)){
                    ToastUtils.showToast("请填写手机号！");
                }else{
                    if( MobileSignUtils.isMobileNO(oldPhone)){
                        myCountDownTimer1.start();
                        getYzm(oldPhone);
                    }else{
                        ToastUtils.showToast("请输入正确手机号！");
                    }
                }
                break;
            case R.id.getNewYzm:

                newPhone = edt_newPhone.getText().toString().trim();
                // Same flow as the old-number branch, but with its own timer and button, so the
                // two codes can be requested independently.
                myCountDownTimer2 = new MyCountDownTimer(60*1000, 1000, getNewYzm);
                if (TextUtils.isEmpty(newPhone)){
                    ToastUtils.showToast("请填写新手机号！");
                }else{
                    if( MobileSignUtils.isMobileNO(newPhone)){
                        myCountDownTimer2.start();
                        getYzm(newPhone);
                    }else{
                        ToastUtils.showToast("请输入正确的新手机号！");
                    }
                }
                break;
            case R.id.submit:
                // Checks run in a fixed order and stop at the first failure: both numbers present,
                // numbers differ, old number valid, new number valid, old code present, new code
                // present. For example, two identical valid numbers stop at the equality check,
                // before any code is read.
                if(TextUtils.isEmpty(edt_oldPhone.getText().toString().trim()) || TextUtils.isEmpty(edt_newPhone.getText().toString().trim())){
                    ToastUtils.showToast("请填写手机号！");
                }else{
                    if (edt_oldPhone.getText().toString().trim().equals(edt_newPhone.getText().toString().trim())){
                        ToastUtils.showToast("原手机与新手机号不能相等！");
                        return;
                    }
                    if (!MobileSignUtils.isMobileNO(edt_oldPhone.getText().toString().trim())){
                        ToastUtils.showToast("请输入正确的手机号！");
                        return;
                    }
                    if (!MobileSignUtils.isMobileNO(edt_newPhone.getText().toString().trim())){
                        ToastUtils.showToast("请输入正确的新手机号！");
                        return;
                    }

                    if(TextUtils.isEmpty(edt_oldYam.getText().toString().trim())){
                        ToastUtils.showToast("请输入旧手机号验证码！");
                    }else{
                        if(TextUtils.isEmpty(edt_newYam.getText().toString().trim())){
                            ToastUtils.showToast("请输入新手机号验证码！");
                        }else{
                            // Arguments follow modifyPhone's order: new number first, then old
                            // number, old code and new code.
                            modifyPhone(edt_newPhone.getText().toString().trim(),edt_oldPhone.getText().toString().trim(),edt_oldYam.getText().toString().trim(),edt_newYam.getText().toString().trim());
                        }
                    }
                }
                break;

        }

    }

    /**
     * Requests a code for the given number. Callers have already checked it with isMobileNO and
     * started the button's countdown, which keeps running whatever the reply.
     */
    private void getYzm(String phone){
        RxHttpUtils.createApi(ApiService.class)
                .getSms(phone)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> tBaseData) {
                        try {
                            // Code "501" means an expired login and ends handling, and "200"
                            // confirms sending. Any other code shows the fixed hourly-limit
                            // message rather than the server's msg.
                            if(tBaseData.getCode().equals("501")){
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }

                            if(tBaseData.getCode().equals("200")){
                                ToastUtils.showToast("验证码已发送");
                            }else{
                                ToastUtils.showToast(" 一小时内发送给单个手机次数超过限制");
                            }
                        }catch (Exception e){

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
     * 修改手机号
     */
    private void modifyPhone(String newMobileNo,String oldMobile,String oldCaptcha,String newCaptcha){
        RxHttpUtils.createApi(ApiService.class)
                .modifyPhone(newMobileNo,oldMobile,oldCaptcha,newCaptcha)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> baseData) {

                        try {
                            if (baseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // Only on "200" does the screen close after showing the server
                            // message; other codes show the message and keep the inputs for
                            // another try. Appending "" turns the message into a string before it
                            // is shown.
                            if (baseData.getCode().equals("200")) {
                                ToastUtils.showToast(baseData.getMsg()+"");
                                finish();
                            } else {
                                ToastUtils.showToast(baseData.getMsg()+"");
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
