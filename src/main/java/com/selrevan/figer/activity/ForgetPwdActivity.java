/*
 * Changes the user's password. It reads the old, new and confirmation fields, checks them locally,
 * and then sends old and new through modifyPwd. The request uses this activity's own
 * LoadingDialog. On server code 200 it opens LoginActivity and closes the task's activities so the
 * user signs in again.
 */
package com.selrevan.figer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.ModifyPwdEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.LoadingDialog;
import com.selrevan.figer.utils.MobileSignUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.interfaces.ILoadingView;
import com.selrevan.networklibrary.observer.CommonObserver;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.tag2)
    TextView tag2;
    @BindView(R.id.tag3)
    TextView tag3;
    //原密码
    @BindView(R.id.edt_oldPwd)
    EditText edt_oldPwd;
    //新密码
    @BindView(R.id.newPwd)
    EditText newPwd;
    //确认密码
    @BindView(R.id.conPwd)
    EditText conPwd;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    /**
     * Created in bindView right after ButterKnife.bind; the request passes it to switchSchedulers,
     * so bindView must run before any submit.
     */
    private ILoadingView loading_dialog;
    ModifyPwdEntity modifyPwdEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_layout);
        bindView();
    }

    private void bindView() {
        ButterKnife.bind(this);
        loading_dialog = new LoadingDialog(this);
    }

    @OnClick({R.id.btn_submit, R.id.address_list_top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // A new entity is built on each tap; the confirmation text is not stored in it and
                // is read straight from conPwd in notifyPwd.
                modifyPwdEntity = new ModifyPwdEntity();
                modifyPwdEntity.setOriPwd(edt_oldPwd.getText().toString().trim());
                modifyPwdEntity.setNewPwd(newPwd.getText().toString().trim());
                notifyPwd(modifyPwdEntity);
                break;

            case R.id.address_list_top_back:
                finish();
                break;

        }
    }

    private void notifyPwd(ModifyPwdEntity modifyPwdEntity) {
        // Checks run in order, and the first failure shows a toast and stops. Both values must be
        // non-empty, and then the new and old lengths must each be 6 to 16 after trimming. The new
        // password must equal the trimmed confirmation, and neither may pass
        // MobileSignUtils.isConSpeChar. Example: new "abc12" has 5 characters and is rejected even
        // when the old one is valid.
        if (TextUtils.isEmpty(modifyPwdEntity.getNewPwd()) || TextUtils.isEmpty(modifyPwdEntity.getOriPwd())) {
            ToastUtils.showToast("请输入密码");
            return;
        } else {
            if (modifyPwdEntity.getNewPwd().length() < 6 || modifyPwdEntity.getNewPwd().length() > 16) {
                ToastUtils.showToast("6~16个字母+数字组合！");
                return;
            }
            if (modifyPwdEntity.getOriPwd().length() < 6 || modifyPwdEntity.getOriPwd().length() > 16) {
                ToastUtils.showToast("6~16个字母+数字组合！");
                return;
            }
            if (!modifyPwdEntity.getNewPwd().equals(conPwd.getText().toString().trim())) {
                ToastUtils.showToast("新密码与确认密码不相等！");
                return;
            }
            if (MobileSignUtils.isConSpeChar(modifyPwdEntity.getNewPwd()) || MobileSignUtils.isConSpeChar(modifyPwdEntity.getOriPwd())) {
                ToastUtils.showToast("密码不能包含特殊字符");
                return;
            }
            RxHttpUtils
                    .createApi(ApiService.class)
                    .modifyPwd(modifyPwdEntity.getOriPwd(), modifyPwdEntity.getNewPwd())
                    .compose(Transformer.<BaseData<Object>>switchSchedulers(loading_dialog))
                    .subscribe(new CommonObserver<BaseData<Object>>() {
                        @Override
                        protected boolean isHideToast() {
                            return false;
                        }

                        @Override
                        protected void onError(String errorMsg) {

                        }


                        @Override
                        protected void onSuccess(BaseData<Object> data) {
                            try {
                                // "501" only shows a toast about an expired login. On "200",
                                // finishAffinity closes this activity and those below it with the
                                // same affinity, leaving the newly started login screen.
                                if (data.getCode().equals("501")) {
                                    ToastUtils.showToast("身份验证过期，请重新登录");
                                    return;
                                }
                                if (data.getCode().equals("200")) {
                                    ToastUtils.showToast("修改密码成功！");
                                    startActivity(ForgetPwdActivity.this, LoginActivity.class);
                                    finishAffinity();
                                } else {
                                    ToastUtils.showToast("" + data.getMsg());
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        protected String setTag() {
                            return "tag1";
                        }
                    });
        }


    }

}
