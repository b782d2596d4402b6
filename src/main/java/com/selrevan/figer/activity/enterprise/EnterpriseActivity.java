/*
 * Hosts a three-step enterprise form in one container, showing RootInfoFragment first and swapping
 * in other steps as the fragments report clicks through onFragmentClick. The static
 * enterpriseEntity gathers the form data, and ContractInfoFragment writes its fields and images
 * there; it is sent as the request body on submit. At startup, lookInfo asks for the saved record.
 * When that record carries a requestId, submit goes to editEnterprise; otherwise it goes to
 * pushEnterprise with entType 2, and either request finishes the activity on code "200".
 */
package com.selrevan.figer.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseActivity extends BaseActivity implements OnFramentClick {
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private RootInfoFragment rootInfoFragment;
    private ContractInfoFragment contractInfoFragment;
    private TaxationFragment taxationFragment;
    /**
     * Set by lookInfo to true once the saved record has a requestId. It stays false until that
     * response arrives, so a submit before then goes through pushEnterprise.
     */
    private boolean notifyType = false;
    /**
     * Static and created once when the class loads, so fragments reach it without an activity
     * reference, and its values outlive a single activity instance.
     */
    public static EnterpriseEntity enterpriseEntity = new EnterpriseEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_layout);
        initView();
        initData();
    }

    private void initData() {
        tv_tittle.setText("企业资料");

        // Started before the fragments exist. Its result arrives asynchronously and only sets
        // notifyType and the requestId.
        lookInfo();

        manager = getSupportFragmentManager();
        rootInfoFragment = RootInfoFragment.newInstance("", "");
        contractInfoFragment = ContractInfoFragment.newInstance("", "");
        taxationFragment = TaxationFragment.newInstance("", "");

        // Each step gets this activity as its click listener; ContractInfoFragment calls it
        // without a null check, so this must happen before any step is shown.
        rootInfoFragment.setOnFramentClick(this);
        contractInfoFragment.setOnFramentClick(this);
        taxationFragment.setOnFramentClick(this);

        showFragment(rootInfoFragment);
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.address_list_top_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        transaction = manager.beginTransaction();
        // replace removes the current step from the container. The transaction is not added to the
        // back stack, so Back leaves the activity instead of returning one step.
        transaction.replace(R.id.activity_fragment_container, fragment);
        // commit is asynchronous, so the swap happens on a later main-thread pass.
        transaction.commit();
    }

    @Override
    public void onFragmentClick(View v) {
        switch (v.getId()) {
            // ContractInfoFragment sends tv_next after copying its fields into the shared entity,
            // and this moves on to the taxation step.
            case R.id.tv_next:
                if (taxationFragment == null) {
                    taxationFragment = TaxationFragment.newInstance("", "");
                }
                showFragment(taxationFragment);
                break;
            case R.id.tv_nextClick:
                if (contractInfoFragment == null) {
                    contractInfoFragment = ContractInfoFragment.newInstance("", "");
                }
                showFragment(contractInfoFragment);
                break;
            case R.id.submit:
                // Edits when the lookup found a requestId, creates otherwise.
                if (notifyType) {
                    notifyEnterpriseData();
                } else {
                    submitEnterpriseData();
                }
                break;
        }
    }

    private void notifyEnterpriseData() {
        RxHttpUtils.createApi(ApiService.class)
                .editEnterprise(ConsertObjectUtil.Gson2RequestBody(enterpriseEntity))
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                // Only code "200" counts as success and closes the form. Other
                                // codes show the server message, and any exception in this handler
                                // is swallowed.
                                if (data.getCode().equals("200")) {
                                    ToastUtils.showToast("企业资料上传成功");
                                    finish();
                                } else {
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

    private void submitEnterpriseData() {
        // entType is set to 2 only on the create path, right before serialization, so the value
        // goes into the body.
        enterpriseEntity.setEntType(2);
        RxHttpUtils.createApi(ApiService.class)
                .pushEnterprise(ConsertObjectUtil.Gson2RequestBody(enterpriseEntity))
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (data.getCode().equals("200")) {
                                    ToastUtils.showToast("企业资料上传成功");
                                    finish();
                                } else {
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
     * 获取企业资料
     */
    private void lookInfo() {
        RxHttpUtils.createApi(ApiService.class)
                .infoEnterprise()
                .compose(Transformer.<BaseData<EnterpriseEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<EnterpriseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<EnterpriseEntity> data) {
                        try {
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                if (data.getCode().equals("200")) {
                                    if (data.getData() != null) {
                                        // A record found on code "200" sets buyer state 2 on the
                                        // user info from SPUtils and posts MsgEvent "2" to
                                        // EventBus subscribers.
                                        SPUtils.getuserInfoEntity().setBuyerState(2);
                                        EventBus.getDefault().post(new MsgEvent("2"));
                                        // The requestId is copied into the shared entity so the
                                        // edit request sends it back.
                                        if (data.getData().getRequestId() != null) {
                                            notifyType = true;
                                            enterpriseEntity.setRequestId(data.getData().getRequestId());
                                        } else {
                                            notifyType = false;
                                        }
                                    }
                                } else {
                                    // Appending "" shows a null message as the text "null".
                                    ToastUtils.showToast(data.getMsg() + "");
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
}
