/*
 * Shows and edits an enterprise's tax and bank details on one step of a flow. When the view is
 * created, it binds the widgets and hides rl_sum for buyer state 1 or 2. It then loads the
 * enterprise record into four fields and locks those that end up non-blank. Submit copies those
 * four fields into the static EnterpriseActivity.enterpriseEntity before notifying the
 * OnFramentClick listener. That listener must be set before submit is pressed.
 */
package com.selrevan.figer.activity.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.selrevan.networklibrary.utils.ToastUtils;

public class TaxationFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    private OnFramentClick onFramentClick;

    /**
     * Replaced whole by each successful load; the typed values go into the shared entity instead.
     */
    private EnterpriseEntity enterpriseEntity = new EnterpriseEntity();

    @BindView(R.id.enter_name)
    EditText enter_name;

    @BindView(R.id.bankName)
    EditText bankName;

    @BindView(R.id.bankUserName)
    EditText bankUserName;

    @BindView(R.id.bankAccount)
    EditText bankAccount;

    @BindView(R.id.detailAddress)
    EditText detailAddress;

    @BindView(R.id.fpHead)
    EditText fpHead;

    @BindView(R.id.fp_recevicer)
    EditText fp_recevicer;

    @BindView(R.id.fp_recevicerAddress)
    EditText fp_recevicerAddress;

    @BindView(R.id.rl_sum)
    RelativeLayout rl_sum;

    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.userphone)
    EditText userphone;

    /**
     * The two strings travel in the arguments bundle and are read back in onCreate.
     */
    public static TaxationFragment newInstance(String param1, String param2) {
        TaxationFragment fragment = new TaxationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made without newInstance, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        contentView = inflater.inflate(R.layout.fragment_taxation_layout, container, false);
        bindView(contentView);
        // Runs after bindView, because the response callbacks write into the bound fields.
        lookInfo();

        return contentView;
    }

    /**
     * Copies only four trimmed fields; enter_name is stored as the taxpayer id. For example, " 123
     * " is saved as "123".
     */
    private void initData() {
        EnterpriseActivity.enterpriseEntity.setTaxpayerId(enter_name.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setBankName(bankName.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setAccountName(bankUserName.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setBankNo(bankAccount.getText().toString().trim());
    }

    public void setOnFramentClick(OnFramentClick onFramentClick) {
        this.onFramentClick = onFramentClick;
    }

    private void bindView(View view) {
        ButterKnife.bind(this, view);
        // The user entity is fetched once for each comparison; the panel stays visible for any
        // other state.
        if (SPUtils.getuserInfoEntity().getBuyerState() == 1 ||
                SPUtils.getuserInfoEntity().getBuyerState() == 2) {
            rl_sum.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            initData();
            // initData runs first so the listener sees the current text. onFramentClick is
            // dereferenced without a null check.
            onFramentClick.onFragmentClick(view);
        }
    }

    private void lookInfo() {
        RxHttpUtils
                .createApi(ApiService.class)
                .infoEnterprise()
                .compose(Transformer.<BaseData<EnterpriseEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<EnterpriseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<EnterpriseEntity> response) {
                        // An exception here is caught, so the field locking below still runs.
                        try {
                            if (response.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            } else if (response.getCode().equals("200")) {
                                // A "200" response with null data shows the server message
                                // instead; the fields keep whatever they held before.
                                if (response.getData() != null) {
                                    enterpriseEntity = response.getData();
                                    enter_name.setText(enterpriseEntity.getTaxpayerId());
                                    bankName.setText(enterpriseEntity.getBankName());
                                    bankUserName.setText(enterpriseEntity.getAccountName());
                                    bankAccount.setText(enterpriseEntity.getBankNo());
                                } else {
                                    ToastUtils.showToast("" + response.getMsg());
                                }
                            }
                        } catch (Exception e) {

                        }

                        // Runs after every successful response, whatever its code. A non-blank
                        // field becomes unfocusable, and an empty one is made touch-focusable,
                        // which also makes it focusable.
                        if (!TextUtils.isEmpty(enter_name.getText().toString().trim())) {
                            enter_name.setFocusable(false);
                            enter_name.setFocusableInTouchMode(false);
                        } else {
                            enter_name.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(bankName.getText().toString().trim())) {
                            bankName.setFocusable(false);
                            bankName.setFocusableInTouchMode(false);
                        } else {
                            bankName.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(bankUserName.getText().toString().trim())) {
                            bankUserName.setFocusable(false);
                            bankUserName.setFocusableInTouchMode(false);
                        } else {
                            bankUserName.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(bankAccount.getText().toString().trim())) {
                            bankAccount.setFocusable(false);
                            bankAccount.setFocusableInTouchMode(false);
                        } else {
                            bankAccount.setFocusableInTouchMode(true);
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
