/*
 * Shows a receipt-confirmation screen for one LogisticsInfoEntity passed in the launching Intent.
 * The screen has a ListView of its items, a header with supplier and order number, and a footer
 * with a horizontal picture strip and a remark box. The user picks proof images from the gallery
 * after a storage permission request. Picked file paths collect in PaywayPictureAdapter, and
 * tapping one removes it. The bottom button first uploads every picked file, stores the returned
 * server paths in the shared pictures buffer, and only then calls sumit to send the remark, those
 * paths and the per-item quantities edited through notifyChange.
 */
package com.selrevan.figer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.ConfirmGoodsItemAdapter;
import com.selrevan.figer.adapter.PaywayPictureAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.ConfirmOrderRequestEntiry;
import com.selrevan.figer.bean.LogisticsInfoEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.http.Config;
import com.selrevan.figer.utils.CompressImgUtils;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements both adapter callbacks so quantity edits from the list and taps on picture thumbnails
 * come back to this activity.
 */
public class ConfirmGoodsActivity extends BaseActivity implements ConfirmGoodsItemAdapter.NotifyInterface, PaywayPictureAdapter.ItemOnClick {


    @BindView(R.id.order_detail_list_lv)
    ListView lv_list;
    ConfirmGoodsItemAdapter confirmGoodsItemAdapter;
    private LogisticsInfoEntity logisticsInfoEntity;
    private ConfirmOrderRequestEntiry confirmOrderRequestEntiry;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;

    /**
     * Header and footer views are not bound by ButterKnife; initListViewData looks them up in the
     * inflated header and footer layouts, so they stay null until it runs.
     */
    TextView tv_computerName;
    TextView tv_orderNo;
    TextView tv_status;


    RecyclerView ry_picture;
    LinearLayoutManager layoutManager;
    TextView tv_addPicture;
    EditText tv_reMark;
    private PaywayPictureAdapter paywayPictureAdapter;

    private RxPermissions permissions;
    private int REQUEST_CODE_CHOOSE = 1;  //请求码
    private int MAX_SELECTABLE = 1;     //最大图片选择数
    private boolean IS_USE_GLOBAL_CONFIG = false;
    /**
     * Holds the comma-joined server paths of the last successful upload; uploadImgWithGlobalConfig
     * fills it and sumit reads it once as the enclosure.
     */
    private StringBuilder pictures = new StringBuilder();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_goods_layout);
        // initView must come first because initData writes to tv_tittle and lv_list, which
        // ButterKnife.bind sets.
        initView();
        initData();
    }

    private void initData() {
        tv_tittle.setText("确认收货");
        // The extra is required: a missing entity leaves this null, and getItems below then
        // throws.
        logisticsInfoEntity = (LogisticsInfoEntity) getIntent().getSerializableExtra("logisticsInfoEntity");
        confirmGoodsItemAdapter = new ConfirmGoodsItemAdapter(this);
        confirmGoodsItemAdapter.setNotifyInterface(this);
        lv_list.setAdapter(confirmGoodsItemAdapter);
        // The rows are filled from the same entity whose order number and first item feed the
        // header in initListViewData.
        confirmGoodsItemAdapter.addData(logisticsInfoEntity.getItems());
        initListViewData();
    }


    private void initListViewData() {
        View headView = LayoutInflater.from(this).inflate(R.layout.item_confirm_goods_head_layout, null);
        tv_computerName = headView.findViewById(R.id.tv_computerName);
        tv_orderNo = headView.findViewById(R.id.tv_orderNo);
        tv_status = headView.findViewById(R.id.tv_status);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_confirm_goods_foot_layout, null);
        ry_picture = footView.findViewById(R.id.ry_picture);
        tv_addPicture = footView.findViewById(R.id.tv_addPicture);
        tv_reMark = footView.findViewById(R.id.tv_reMark);
        lv_list.addHeaderView(headView);
        lv_list.addFooterView(footView);
        // initry needs ry_picture and tv_addPicture, so it must run after the footer lookups
        // above.
        initry();
        tv_orderNo.setText("订单：" + (logisticsInfoEntity.getOrderNo() == null? "":logisticsInfoEntity.getOrderNo()));
        // An empty or null item list makes get(0) or getItems().get throw; the catch leaves the
        // supplier label blank instead.
        try {
            tv_computerName.setText("" + (logisticsInfoEntity.getItems().get(0).getSupplierName() == null ? "" : logisticsInfoEntity.getItems().get(0).getSupplierName()));

        } catch (Exception e) {
            tv_computerName.setText("");
        }
    }

    private void initry() {
        // Created here with the activity and used later by selectPhotoWithPermission for the
        // storage permission request.
        permissions = new RxPermissions(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ry_picture.setLayoutManager(layoutManager);
        paywayPictureAdapter = new PaywayPictureAdapter(this);
        paywayPictureAdapter.setItemOnClickListener(this);
        ry_picture.setAdapter(paywayPictureAdapter);
        tv_addPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks for one image, and the picker result adds a single path, so more
                // pictures come from repeated taps.
                MAX_SELECTABLE = 1;  //选择一张图片
                IS_USE_GLOBAL_CONFIG = false;
                selectPhotoWithPermission(MAX_SELECTABLE);
            }
        });
    }

    /**
     * Builds the confirm request from the trimmed remark, the upload paths in pictures and one
     * ItemsBean per adapter row, then posts it as a JSON body. It reads pictures, so it must run
     * after a successful upload; uploadImgWithGlobalConfig is its only caller. Example: two rows
     * with counts 3 and 1 give items [{id, 3}, {id, 1}].
     */
    private void sumit() {
        confirmOrderRequestEntiry = new ConfirmOrderRequestEntiry();
        confirmOrderRequestEntiry.setMemos(tv_reMark.getText().toString().trim());
        confirmOrderRequestEntiry.setEnclosure(pictures.toString());
        confirmOrderRequestEntiry.setId(logisticsInfoEntity.getId());
        List<ConfirmOrderRequestEntiry.ItemsBean> listBean = new ArrayList<>();
        // Reads the adapter's childrenBeans, which carry the quantities the user changed through
        // notifyChange.
        for (int i = 0; i < confirmGoodsItemAdapter.childrenBeans.size(); i++) {
            ConfirmOrderRequestEntiry.ItemsBean itemsBean = new ConfirmOrderRequestEntiry.ItemsBean();
            itemsBean.setId(confirmGoodsItemAdapter.childrenBeans.get(i).getId());
            itemsBean.setRecipientsNum(confirmGoodsItemAdapter.childrenBeans.get(i).getProductNum());
            listBean.add(itemsBean);
        }
        confirmOrderRequestEntiry.setItems(listBean);
        RxHttpUtils
                .createApi(ApiService.class)
                .receiptConfirm(ConsertObjectUtil.Gson2RequestBody(confirmOrderRequestEntiry))
                .compose(Transformer.<BaseData<Object>>switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            // Code "501" counts as an expired login and only shows a toast,
                            // keeping the screen open. "200" shows success and closes the screen.
                            // Any other code shows the server message, and the empty catch absorbs
                            // an exception such as a null code.
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (data.getCode().equals("200")) {
                               ToastUtils.showToast("签收成功。");
                                finish();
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

    private void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Launch helper. The entity travels as a Serializable extra under the same key that initData
     * reads back.
     */
    public static void startOtherActivity(Activity context, LogisticsInfoEntity logisticsInfoEntity) {
        Intent intent = new Intent();
        intent.setClass(context, ConfirmGoodsActivity.class);
        intent.putExtra("logisticsInfoEntity", logisticsInfoEntity);
        context.startActivity(intent);
    }

    @OnClick({R.id.address_list_top_back, R.id.buttom_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.buttom_btn:
                // At least one picture is required; with none, only a toast appears and nothing is
                // sent. Otherwise the upload runs, and its success handler calls sumit.
                if (paywayPictureAdapter.getListBeans().size() == 0) {
                    ToastUtils.showToast("请上传凭证！");
                } else {
                    uploadImgWithGlobalConfig(paywayPictureAdapter.getListBeans());
                }

                break;
        }

    }

    @Override
    public void notifyChange(int position, String s) {
        if (!TextUtils.isEmpty(s)) {
            logisticsInfoEntity.getItems().get(position).setProductNum(Integer.valueOf(s));
            confirmGoodsItemAdapter.childrenBeans.get(position).setProductNum(Integer.valueOf(s));
            confirmGoodsItemAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 选择图片，需要动态获取权限
     *
     * @param maxSelectable 最大图片选择张数
     */
    private void selectPhotoWithPermission(final int maxSelectable) {
        // RxPermissions emits one combined Boolean for both permissions, so denying either shows
        // the prompt and no picker opens.
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            selectPhoto(maxSelectable);
                        } else {
                            com.selrevan.networklibrary.utils.ToastUtils.showToast("请授权");
                        }
                    }
                });
    }

    /**
     * 选择图片
     *
     * @param maxSelectable 最大图片选择张数
     */
    private void selectPhoto(int maxSelectable) {
        // Opens the system gallery; request code 0x110 must match the check in onActivityResult.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, 0x110);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 0x110 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                List<String> pathList = new ArrayList<>();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // No row, no DATA column or no path leaves picturePath null, and addData skips it.
                Cursor cursor = getContentResolver().query(data.getData(),
                        filePathColumn, null, null, null);
                // Turns the content URI into a file path through the MediaStore DATA column,
                // because getMultipartPart later opens each path as a File.
                String picturePath = SystemUtil.firstString(cursor, filePathColumn[0], null);
                Log.e("tag", "" + picturePath);
                try {
                    pathList.add(picturePath);
                    paywayPictureAdapter.addData(picturePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Sends every picked path as a multipart part named "uploaded_file" to Config.UPLOAD_URL. The
     * server's list of stored paths is what sumit then sends as the enclosure.
     */
    private void uploadImgWithGlobalConfig(List<String> list) {
        RxHttpUtils.createApi(ApiService.class)
                .uploadFiles(Config.UPLOAD_URL, getMultipartPart("uploaded_file", null, list))
                .compose(Transformer.<BaseData<List<String>>>switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<List<String>>>() {
                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<String>> data) {
                        if (data.getCode().equals("501")) {
                            ToastUtils.showToast("身份验证过期，请重新登录");
                            return;
                        }
                        if (data.getCode().equals("200")) {
                            // Only this upload's paths go with the confirmation in progress.
                            pictures.setLength(0);
                            for (int i = 0; i < data.getData().size(); i++) {
                                // Each path is prefixed with a comma, so ["a.jpg", "b.jpg"]
                                // becomes ",a.jpg,b.jpg" with a leading comma.
                                pictures.append("," + data.getData().get(i));
                            }
                            sumit();
                        } else {
                            ToastUtils.showToast("上传失败");
                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }
                });
    }

    /**
     * Adds optional string fields from map, where each value is cast to String so any other type
     * throws ClassCastException. It then adds one file part per path under key, after passing each
     * file through CompressImgUtils.press, and names the part after the compressed file. Only the
     * parts are returned, not a whole body.
     */
    private List<MultipartBody.Part> getMultipartPart(String key, Map<String, Object> map, List<String> paths) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (map != null) {
            Set<String> keys = map.keySet();
            for (String s : keys) {
                builder.addFormDataPart(s, (String) map.get(s));
            }
        }
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), CompressImgUtils.press(this, file));
            builder.addFormDataPart(key, CompressImgUtils.press(this, file).getName(), body);
        }
        return builder.build().parts();
    }

    @Override
    public void itemOnClick(String path) {
        paywayPictureAdapter.deleteData(path);
    }

}
