/*
 * Shows an order's payment details and posts one payment record for it. initData fills the views
 * from the order bean passed in the intent and prefills the remaining balance as the amount. For
 * an offline transfer (payWay 0) it also shows the remark, receipt-picture and date fields, with
 * today's date preset. The pay button calls sumit directly when payWay is 1. Otherwise it first
 * uploads the chosen receipt images, and sumit runs from the upload's success callback with the
 * returned URLs. onClick, sumit and both network callbacks share the isClick flag, so a tap during
 * a pending submission only shows a wait message.
 */
package com.selrevan.figer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.PaywayPictureAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.OrderListEntity;
import com.selrevan.figer.bean.request.PaymentSaveEntity;
import com.selrevan.figer.fragment.CustomDatePickerDialogFragment;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.http.Config;
import com.selrevan.figer.utils.CompressImgUtils;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.PointLengthFilter;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 订单支付信息
 */
public class PayWayActivity extends BaseActivity implements CustomDatePickerDialogFragment.OnSelectedDateListener, PaywayPictureAdapter.ItemOnClick {


    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.tv_computerName)
    TextView tv_computerName;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.productPrice)
    TextView productPrice;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_payed)
    TextView tv_payed;
    @BindView(R.id.planTime)
    TextView planTime;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    //剩余金额
    @BindView(R.id.tv_syje)
    TextView tv_syje;
    //本次付款
    @BindView(R.id.edt_widget)
    TextView edt_widget;
    //实际款项
    @BindView(R.id.real_price)
    TextView real_price;
    @BindView(R.id.logistCoast)
    TextView logistCoast;

    @BindView(R.id.ry_picture)
    RecyclerView ry_picture;
    /**
     * Holds the paths of the receipt images the user picked. onClick checks this list and uploads
     * it for offline payments.
     */
    private PaywayPictureAdapter paywayPictureAdapter;
    /**
     * Uploaded image URLs, each prefixed with a comma. The upload callback refills it and sumit
     * sends it as the enclosure.
     */
    private StringBuilder pictures = new StringBuilder();

    /**
     * Created in initry and used to ask for storage access before the gallery opens.
     */
    private RxPermissions permissions;
    private int REQUEST_CODE_CHOOSE = 1;
    private int MAX_SELECTABLE = 1;
    private boolean IS_USE_GLOBAL_CONFIG = false;
    @BindView(R.id.tv_reMark)
    EditText tv_reMark;
    @BindView(R.id.ll_pic)
    RelativeLayout ll_pic;
    @BindView(R.id.ll_pz)
    LinearLayout ll_pz;
    @BindView(R.id.dataTag)
    TextView dataTag;
    @BindView(R.id.tv_realData)
    TextView tv_realData;
    @BindView(R.id.buttom_btn)
    TextView buttom_btn;

    /**
     * Submit gate: while true, the pay button may start a submission. onClick clears it before
     * starting. Every validation failure, every non-200 reply and every failed request sets it
     * back so the user can retry. A 200 reply leaves it false as the screen closes.
     */
    boolean isClick = true;
    private List<OrderListEntity.RecordsBean.OrderItemsBean> itemsBeans = new ArrayList<>();
    /**
     * The order read from the intent in initData. It supplies the amounts, order number, bank
     * fields and pay way used everywhere else.
     */
    private OrderListEntity.RecordsBean recordsBean;
    /**
     * Rebuilt from scratch on every sumit call, so no value from an earlier attempt carries over.
     */
    private PaymentSaveEntity paymentSaveEntity;

    /**
     * Puts the order under the "recordsBean" key, which initData reads back with
     * getSerializableExtra.
     */
    public static void startOtherActivity(Activity activity, OrderListEntity.RecordsBean recordsBean) {
        Intent intent = new Intent();
        intent.setClass(activity, PayWayActivity.class);
        intent.putExtra("recordsBean", recordsBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way_layout);
        // Must run before initData, because binding is what fills the view fields that initData
        // writes to.
        initView();
        initData();
        initry();
    }

    /**
     * Lists the picked receipt images horizontally. This activity is the adapter's item listener,
     * so tapping a thumbnail reaches itemOnClick and removes it.
     */
    private void initry() {
        permissions = new RxPermissions(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ry_picture.setLayoutManager(layoutManager);
        paywayPictureAdapter = new PaywayPictureAdapter(this);
        paywayPictureAdapter.setItemOnClickListener(this);
        ry_picture.setAdapter(paywayPictureAdapter);
    }

    private void initData() {
        tv_tittle.setText("订单支付");
        // A missing extra gives null here, and the next line then throws outside the try block.
        recordsBean = (OrderListEntity.RecordsBean) getIntent().getSerializableExtra("recordsBean");
        tv_computerName.setText(recordsBean.getSupplyName());
        tv_orderNo.setText(recordsBean.getOrderNo());
        tv_time.setText(recordsBean.getCreateTime());
        productPrice.setText(recordsBean.getOrderAmount() + "");
        tv_totalPrice.setText(recordsBean.getOrderAmount() + "");
        tv_payed.setText(recordsBean.getPayAmount() + "");
        planTime.setText(recordsBean.getExpectDate() + "");
        try {
            // The remaining balance prefills both the balance label and the editable amount, so by
            // default the user pays the rest of the order.
            BigDecimal left = remainingBalance();
            tv_syje.setText(left + "");
            recordsBean.getLogisticsCost();
            edt_widget.setText(left + "");
            edt_widget.setFilters(new InputFilter[]{new PointLengthFilter(2)});
            real_price.setText(left + "");
            // Copies the typed text into real_price as it stands, and shows "0" when the field is
            // cleared. Nothing is parsed here; sumit does the checking.
            edt_widget.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s)) {
                        real_price.setText(s + "");
                    }else {
                        real_price.setText("0");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            logistCoast.setText("（含物流费￥" + recordsBean.getLogisticsCost() + "元）");
            // Today at midnight. It is also handed to the date picker as its starting date.
            currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(System.currentTimeMillis());
            currentDate.set(Calendar.HOUR_OF_DAY, 0);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.SECOND, 0);
            currentDate.set(Calendar.MILLISECOND, 0);
            // Only payWay 0 counts as an offline transfer. Every other value is shown as online
            // and hides the remark, picture and date fields.
            if (recordsBean.getPayWay() == 0) {
                tv_pay_way.setText("线下转账");
                tv_reMark.setVisibility(View.VISIBLE);
                ll_pic.setVisibility(View.VISIBLE);
                ll_pz.setVisibility(View.VISIBLE);
                dataTag.setVisibility(View.VISIBLE);
                tv_realData.setVisibility(View.VISIBLE);
                // Calendar months are 0-based, hence +1. Today is shown and sent as payTime, as a
                // date picked later would be.
                onSelectedDate(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH) + 1, currentDate.get(Calendar.DAY_OF_MONTH));

            } else {
                tv_pay_way.setText("在线支付");
                tv_reMark.setVisibility(View.GONE);
                ll_pic.setVisibility(View.GONE);
                ll_pz.setVisibility(View.GONE);
                tv_realData.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /** The order amount less what is already paid, in BigDecimal so that 69 - 52.24 is 16.76. */
    private BigDecimal remainingBalance() {
        // BigDecimal.valueOf goes through Double.toString, so the two amounts subtract as their
        // short decimal text and not as binary approximations.
        return BigDecimal.valueOf(recordsBean.getOrderAmount()).subtract(BigDecimal.valueOf(recordsBean.getPayAmount()));
    }

    /**
     * 提交
     */
    private void sumit() {
        // Callers have already cleared isClick. Each early return below sets it back, so the
        // button works again after a rejected amount.
        paymentSaveEntity = new PaymentSaveEntity();
        paymentSaveEntity.setMoneyNature("0");
        paymentSaveEntity.setRemark(tv_reMark.getText().toString().trim());
        paymentSaveEntity.setPayWay(recordsBean.getPayWay());
        paymentSaveEntity.setOrderNo(recordsBean.getOrderNo());
        paymentSaveEntity.setPayBank(recordsBean.getBankName());
        try {
            // For an online payment no upload runs first, so the enclosure is empty.
            paymentSaveEntity.setEnclosure(pictures.toString());
        } catch (Exception e) {

        }

        // date is set by onSelectedDate, which initData calls with today for an offline transfer.
        paymentSaveEntity.setPayTime(date);
        // payDate is the current time in epoch milliseconds as text, while payTime is the
        // yyyy-MM-dd string. For an online payment date was never set and stays null.
        paymentSaveEntity.setPayDate(new Date().getTime() + "");
        // The amount must be non-empty and must not exceed the remaining balance, compared in
        // BigDecimal. With 70 remaining, 70 passes and 70.01 is rejected. Non-numeric text makes
        // new BigDecimal throw.
        if (!TextUtils.isEmpty(edt_widget.getText().toString())) {
            if (new BigDecimal(edt_widget.getText().toString().trim()).compareTo(remainingBalance()) > 0) {
                ToastUtils.showToast("支付金额应小于剩余支付金额");
                isClick = true;
                return;
            }
        } else {
            isClick = true;
            ToastUtils.showToast("请输入支付金额！");
            return;
        }
        if (!TextUtils.isEmpty(edt_widget.getText().toString().trim())) {
            // The trimmed text is parsed as a double for both payRate and payAmmount, so "16.76"
            // puts 16.76 in each.
            paymentSaveEntity.setPayRate(Double.valueOf(edt_widget.getText().toString().trim()));
            paymentSaveEntity.setPayAmmount(Double.valueOf(edt_widget.getText().toString().trim()));
        } else {
            paymentSaveEntity.setPayRate(0.0);
            paymentSaveEntity.setPayAmmount(recordsBean.getOrderAmount());
        }
        paymentSaveEntity.setReceivingAccount(recordsBean.getBankNo());
        paymentSaveEntity.setTradeNo(recordsBean.getOrderNo());
        // An amount of "0" or "0.00" passes the balance check above and is refused here.
        if (paymentSaveEntity.getPayAmmount() == 0) {
            ToastUtils.showToast("支付金额不能为0！");
            isClick = true;
            return;
        }
        // The record goes out as a request body built by ConsertObjectUtil, with BaseActivity's
        // loading_dialog passed to the scheduler transformer.
        RxHttpUtils.createApi(ApiService.class).registration(ConsertObjectUtil.Gson2RequestBody(paymentSaveEntity))
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        isClick = true;
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> baseData) {
                        // The reply code decides the outcome. "501" and any code other than "200"
                        // turn the button back on and show a toast. "200" opens the order detail
                        // and closes this screen.
                        if (baseData.getCode().equals("501")) {
                            isClick = true;
                            ToastUtils.showToast("身份验证过期，请重新登录");
                            return;
                        }
                        if (baseData.getCode().equals("200")) {
                            // Stays false while the screen finishes, so no later tap can start a
                            // second submission.
                            isClick = false;
                            ToastUtils.showToast("本次付款已经成功提交，订单状态会在平台或供应商核实后更新。");
                            OrderDetailActivity.startOtherActivity(PayWayActivity.this, recordsBean.getOrderNo());
                            finish();
                        } else {
                            isClick = true;
                            ToastUtils.showToast("" + baseData.getMsg());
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

    private void initView() {
        // Creates PayWayActivity_ViewBinding, which fills every @BindView field and attaches the
        // click handlers that route to onClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.address_list_top_back, R.id.tv_addPicture, R.id.tv_realData, R.id.buttom_btn})
    public void onClick(View view) {
        // ButterKnife sends taps on the back arrow, add picture, date and pay views here, keyed by
        // view id.
        switch (view.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.tv_realData:
                showDatePickDialog();
                break;
            case R.id.buttom_btn://本次付款
                try {
                    // The flag is cleared before any work starts. A tap that arrives while an
                    // upload or submit is pending takes the else branch and only shows a wait
                    // toast.
                    if (isClick) {
                        isClick = false;
                        // payWay 1 submits at once. Any other value needs at least one receipt
                        // image, which is uploaded first, and sumit then runs from the upload
                        // callback.
                        if (recordsBean.getPayWay() == 1) {
                            sumit();
                        } else {
                            if (paywayPictureAdapter.getListBeans().size() == 0) {
                                isClick = true;
                                ToastUtils.showToast("请上传付款凭证！");
                                return;
                            }
                            uploadImgWithGlobalConfig(paywayPictureAdapter.getListBeans());
                        }

                    } else {
                        ToastUtils.showToast("支付中，请稍等！");
                    }

                } catch (Exception e) {
                    // Anything thrown on this synchronous path, such as sumit parsing non-numeric
                    // text for an online payment, turns the button back on.
                    isClick = true;
                }

                break;
            case R.id.tv_addPicture:
                MAX_SELECTABLE = 1;
                IS_USE_GLOBAL_CONFIG = false;
                // Asks for storage access first, and opens the gallery only if it is granted.
                selectPhotoWithPermission(MAX_SELECTABLE);
                break;
        }
    }

    /**
     * Set to today at midnight in initData and passed to the date picker as its starting date.
     */
    private Calendar currentDate;

    private void showDatePickDialog() {
        CustomDatePickerDialogFragment dateFragment = new CustomDatePickerDialogFragment();
        dateFragment.setOnSelectedDateListener(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("datepicker_current_date", currentDate);
        dateFragment.setArguments(bundle);
        dateFragment.show(getSupportFragmentManager(), CustomDatePickerDialogFragment.class.getSimpleName());
    }

    /**
     * The yyyy-MM-dd text that sumit sends as payTime. It stays null until onSelectedDate runs.
     */
    String date;

    @Override
    public void onSelectedDate(int year, int month, int day) {

        // Pads one-digit months and days with a zero: month 3 and day 5 become "03" and "05",
        // while 12 and 31 stay as they are. The month must already be 1-based.
        date = year + "-" + ((month > 0 && month < 10) ? ("0" + month) : (month + "")) + "-" + ((day > 0 && day < 10) ? ("0" + day) : (day + ""));
        tv_realData.setText(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 272 is the request code that selectPhoto uses. Only RESULT_OK, meaning an image was
        // actually chosen, is handled.
        if (requestCode == 272 && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getData().getPath();
                final List<String> pathList = new ArrayList<>();
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column. Only the first row is read; no row, no column or no path leaves imgPath
                // null, which addData skips.
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                String imgPath = SystemUtil.firstString(cursor, proj[0], null);
                Log.e("tag", "" + imgPath);
                try {
                    pathList.add(imgPath);
                    // Any failure while adding is caught and printed, which leaves the picture
                    // list as it was.
                    paywayPictureAdapter.addData(pathList.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void uploadImgWithGlobalConfig(List<String> paths) {

        // Sends every picked path as an "uploaded_file" part to Config.UPLOAD_URL. On "200" the
        // returned URLs go into pictures and sumit runs. Any other code, or a failed request,
        // turns the button back on.
        RxHttpUtils.createApi(ApiService.class)
                .uploadFiles(Config.UPLOAD_URL, getMultipartPart("uploaded_file", null, paths))
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<List<String>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        isClick = true;
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<String>> baseData) {
                        if (baseData.getCode().equals("200")) {
                            if (baseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // Only this upload's URLs go with the submit in progress.
                            pictures.setLength(0);
                            for (int i = 0; i < baseData.getData().size(); i++) {
                                // Every URL gets a leading comma, so URLs a and b give ",a,b".
                                pictures.append("," + baseData.getData().get(i));
                            }
                            sumit();

                        } else {
                            isClick = true;
                            ToastUtils.showToast("上传失败");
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
     * 拼装 Multipart 表单
     */
    private List<MultipartBody.Part> getMultipartPart(String partName, Map<String, Object> params, List<String> paths) {
        // Builds one multipart form: optional text fields from params, which are skipped when
        // params is null, then one compressed file part per path.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null)
            for (String key : params.keySet()) {
                // Each params value is cast to String, so a value of any other type throws
                // ClassCastException.
                builder.addFormDataPart(key, (String) params.get(key));
            }
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // CompressImgUtils.press runs twice for each file: once for the part's body and once
            // for its file name on the next line.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), CompressImgUtils.press(this, file));
            builder.addFormDataPart(partName, CompressImgUtils.press(this, file).getName(), requestBody);
        }
        return builder.build().parts();
    }

    /**
     * 图片选择
     */
    private void selectPhoto(int maxSelectable) {
        // Opens the system gallery with ACTION_PICK. The chosen image comes back to
        // onActivityResult under request code 272.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 272);
    }

    /**
     * 图片选择
     */
    private void selectPhotoWithPermission(int maxSelectable) {
        // With RxPermissions, a request for several permissions emits true only when all of them
        // are granted. Only then is the gallery opened; otherwise a toast asks for access.
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    selectPhoto(maxSelectable);
                } else {
                    com.selrevan.networklibrary.utils.ToastUtils.showToast("请授权");
                }
            }
        });
    }

    @Override
    public void itemOnClick(String msg) {
        // The adapter passes back the tapped item's path. Removing it here means that image is no
        // longer uploaded.
        paywayPictureAdapter.deleteData(msg);
    }
}
