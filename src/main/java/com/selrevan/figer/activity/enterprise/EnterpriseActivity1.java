/*
 * Runs the enterprise certification screen. It loads any existing record from the server and fills
 * the form with it. It lets the user pick and upload one image, then sends the form either as an
 * edit of that record or as a new application. onCreate binds the views, then initData starts the
 * lookup request and sets editability from the stored user's buyer state. One enterpriseEntity is
 * shared state: lookInfo may replace it, the upload callback sets its attachment URL, and submit
 * fills the remaining fields before posting it. Picking an image runs as permission request,
 * system picker, path lookup, then multipart upload.
 */
package com.selrevan.figer.activity.enterprise;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.http.Config;
import com.selrevan.figer.utils.CompressImgUtils;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.IDUtils;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.selrevan.networklibrary.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.shouheng.compress.Compress;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseActivity1 extends BaseActivity {

    Compress compress;
    @BindView(R.id.iv)
    ImageView mImageView;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.tv_nextClick)
    TextView tv_nextClick;
    @BindView(R.id.enter_name)
    EditText enter_name;
    @BindView(R.id.register_address)
    EditText register_address;
    @BindView(R.id.detail_address)
    EditText detail_address;
    @BindView(R.id.register_money)
    EditText register_money;
    private int REQUEST_CODE_CHOOSE = 1;
    private RxPermissions permissions;
    private int MAX_SELECTABLE = 1;//最大可选位图数量
    private boolean IS_USE_GLOBAL_CONFIG = false;

    private String mParam1;
    private String mParam2;
    private Context mContext;
    @BindView(R.id.btn_uploadImg)
    Button btn_uploadImg;
    private OnFramentClick onFramentClick;
    private CompositeDisposable compositeDisposable;

    /**
     * Holds the form being built. It starts empty, so its requestId is empty and submit creates a
     * new application, unless lookInfo replaces it with the record the server returned.
     */
    private EnterpriseEntity enterpriseEntity = new EnterpriseEntity();
    private View contentView;
    private int checkStatus = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_layout1);
        initView();
        initData();
    }

    /**
     * Opens this screen from another activity. overridePendingTransition is called right after
     * startActivity so that the custom enter and exit animations replace the default transition
     * for this launch.
     */
    public static void startOtherActivity(Activity activity) {
        Intent intent = new Intent(activity, EnterpriseActivity1.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    private void initView() {
        ButterKnife.bind(this);
        permissions = new RxPermissions(this);
    }

    /**
     * lookInfo only starts an asynchronous request, so changeStatus runs before its result
     * arrives. The callback's setText still fills fields that changeStatus has already made
     * non-focusable.
     */
    private void initData() {
        tv_tittle.setText("申请企业认证");
        lookInfo();
        changeStatus();
    }

    private boolean notifyType = true;//true 时资料可编辑并可提交

    /**
     * A buyer state of 1 or 2 in the stored user info makes the form read-only: three edit fields
     * lose focus, and the upload and submit controls are hidden while the image stays visible. Any
     * other state, for example 0, leaves the fields focusable in touch mode and shows both
     * controls.
     */
    private void changeStatus() {
        if (SPUtils.getuserInfoEntity().getBuyerState() == 1 || SPUtils.getuserInfoEntity().getBuyerState() == 2) {
            notifyType = false;
        } else {
            notifyType = true;
        }

        if (notifyType) {
            enter_name.setFocusableInTouchMode(true);
            register_address.setFocusableInTouchMode(true);
            register_money.setFocusableInTouchMode(true);
            mImageView.setVisibility(View.VISIBLE);
            btn_uploadImg.setVisibility(View.VISIBLE);
            tv_nextClick.setVisibility(View.VISIBLE);
        } else {
            // Both focus flags are cleared. Clearing only the touch-mode flag would still let the
            // field take focus through keyboard or other non-touch navigation.
            enter_name.setFocusable(false);
            enter_name.setFocusableInTouchMode(false);
            register_address.setFocusable(false);
            register_address.setFocusableInTouchMode(false);
            register_money.setFocusable(false);
            register_money.setFocusableInTouchMode(false);

            mImageView.setVisibility(View.VISIBLE);
            btn_uploadImg.setVisibility(View.GONE);
            tv_nextClick.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the three clicks that the binding forwards; the view id picks the action.
     */
    @OnClick({R.id.address_list_top_back, R.id.btn_uploadImg, R.id.tv_nextClick})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.btn_uploadImg:
                MAX_SELECTABLE = 1;
                IS_USE_GLOBAL_CONFIG = false;
                selectPhotoWithPermission(MAX_SELECTABLE);
                break;
            case R.id.tv_nextClick:
                submit();
                break;
        }
    }

    /**
     * Asks for storage read and write together. RxPermissions emits a single true only when both
     * are granted, and only then does the picker open. On a denial a toast is shown and nothing
     * else happens.
     */
    private void selectPhotoWithPermission(int max_selectable) {
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            selectPhoto(max_selectable);
                        } else {
                            //用户拒绝
                            ToastUtils.showToast("请授权");
                            return;
                        }
                    }
                });
    }

    /**
     * Opens the system image picker on the external media store. The result comes back in
     * onActivityResult, which matches on the same request code 272, so the two values must change
     * together.
     */
    private void selectPhoto(int max_selectable) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 272);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a result intent is handled. Cancelling the picker
        // returns without uploading.
        if (requestCode == 272 && resultCode == RESULT_OK && null != data) {
            // The upload takes a list, so the single picked path is wrapped in a one-element list.
            List<String> list = new ArrayList<>();
            Uri selectedImage = data.getData();
            // The picked content URI is turned into a file path through the media DATA column,
            // because the upload builds a File from a path; without a cursor, a row or that
            // column, the URI's own path is used.
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            ContentResolver contentResolver = getContentResolver();
            Cursor c = contentResolver.query(selectedImage, filePathColumns, null, null, null);
            String imagePath = SystemUtil.firstString(c, filePathColumns[0], data.getData().getPath());
            // Any exception thrown while building or starting the upload is printed and swallowed,
            // and the screen stays as it was.
            try {
                list.add(imagePath);
                uploadImgWithGlobalConfig(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 上传选中的图片
     */
    private void uploadImgWithGlobalConfig(List<String> path) {
        // Sends the picked files as multipart parts under the key uploaded_file, with no extra
        // form fields. The request is passed through Transformer.switchSchedulers with the base
        // activity's loading_dialog.
        RxHttpUtils.createApi(ApiService.class)
                .uploadFiles(Config.UPLOAD_URL, getMultipartPart("uploaded_file", null, path))
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<List<String>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.selrevan.figer.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(BaseData<List<String>> data) {
                        // Code 501 stops here with a re-login toast. The preview and the stored
                        // attachment URL are left as they were.
                        if (data.getCode().equals("501")) {
                            com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            return;
                        }
                        if (data.getCode().equals("200")) {
                            //上传成功
                            mImageView.setVisibility(View.VISIBLE);
                            btn_uploadImg.setVisibility(View.VISIBLE);
                            // Only the first returned URL is kept. It becomes the attachment URL
                            // that submit later sends, and it is also loaded into the preview.
                            enterpriseEntity.setAttachmentUrl(data.getData().get(0));
                            Picasso.get()
                                    .load(data.getData().get(0))
                                    .into(mImageView);
                        } else {
                            // Any code other than 200 or 501 hides the preview but keeps the
                            // upload button so the user can pick again. The previous attachment
                            // URL stays in enterpriseEntity.
                            btn_uploadImg.setVisibility(View.VISIBLE);
                            mImageView.setVisibility(View.GONE);
                            com.selrevan.figer.utils.ToastUtils.showToast( "上传失败");
                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }
                });
    }

    /**
     * Builds a form-type multipart body and returns only its parts, because the upload call takes
     * a list of parts. When map is non-null, each entry becomes a plain text field, and each value
     * must be a String for the cast to succeed. Each path becomes one file part under fileKey; for
     * example, two paths give two parts, both named uploaded_file.
     */
    private List<MultipartBody.Part> getMultipartPart(String fileKey, Map<String, Object> map, List<String> path) {
        //创建 MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //如果是表单提交我们增加表单标识
        builder.setType(MultipartBody.FORM);
        if (null != map) {
            for (String key : map.keySet()) {
                builder.addFormDataPart(key, (String) map.get(key));
            }
        }
        //多张图片循环添加
        for (int i = 0; i < path.size(); i++) {
            File file = new File(path.get(i));
            //构建requestBody对象
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), CompressImgUtils.press(this, file));
            builder.addFormDataPart(fileKey, CompressImgUtils.press(this, file).getName(), requestBody);
        }
        return builder.build().parts();
    }

    /**
     * 提交企业认证申请
     */
    private void submit() {
        // The ID check runs first, and its value is stored before the name checks. A later failing
        // check therefore still leaves the identity number set on the entity. The checks then go
        // enterprise name, then legal person name, and the first one that fails shows a toast and
        // stops.
        if (!IDUtils.isIDNumber(register_money.getText().toString().trim())) {
            com.selrevan.figer.utils.ToastUtils.showToast("请填写正确的身份证号！");
        } else {
            enterpriseEntity.setIdentityNo(register_money.getText().toString().trim());

            if (TextUtils.isEmpty(enter_name.getText().toString().trim())) {
                com.selrevan.figer.utils.ToastUtils.showToast("请填写企业名称！");
                return;
            }
            if (TextUtils.isEmpty(register_address.getText().toString().trim())) {
                com.selrevan.figer.utils.ToastUtils.showToast("请填写法人姓名！");
                return;
            }

            enterpriseEntity.setEntName(enter_name.getText().toString().trim());
            // The legal person is the trimmed register_address text followed directly by the
            // trimmed detail_address text, with no separator; for example, "A" and "B" give "AB".
            enterpriseEntity.setLegalPerson(register_address.getText().toString().trim() +
                    detail_address.getText().toString().trim());
            // A non-empty requestId, which comes from the record lookInfo loaded, selects the edit
            // call. Otherwise a new application is posted.
            if (!TextUtils.isEmpty(enterpriseEntity.getRequestId())) {
                notifyEnterpriseData();
            } else {
                submitEnterpriseData();
            }
        }
    }

    /**
     * 修改企业资料
     */
    private void notifyEnterpriseData() {
        // Posts the whole entity, serialized by ConsertObjectUtil.Gson2RequestBody, to the edit
        // endpoint. On code 200 the screen closes; on any other code except 501 the server's
        // message is shown and the screen stays open.
        RxHttpUtils.createApi(ApiService.class)
                .editEnterprise(ConsertObjectUtil.Gson2RequestBody(enterpriseEntity))
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.selrevan.figer.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        // Exceptions thrown while handling the result are swallowed, so the screen
                        // stays open with no message.
                        try {
                            if (data.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (data.getCode().equals("200")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("企业资料修改成功");
                                finish();
                            } else {
                                com.selrevan.figer.utils.ToastUtils.showToast( data.getMsg());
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

    /**
     * 申请企业认证
     */
    private void submitEnterpriseData() {
        // New applications are always sent with entity type 2. The edit path leaves entType as it
        // was loaded from the server.
        enterpriseEntity.setEntType(2);
        RxHttpUtils.createApi(ApiService.class)
                .pushEnterprise(ConsertObjectUtil.Gson2RequestBody(enterpriseEntity))
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.selrevan.figer.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if (data.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast( "身份验证过期，请重新登录");
                                return;
                            }
                            if (data.getCode().equals("200")) {
                                //上传成功
                                com.selrevan.figer.utils.ToastUtils.showToast( "企业资料上传成功");
                                finish();
                            } else {
                                com.selrevan.figer.utils.ToastUtils.showToast( data.getMsg());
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

    /**
     * Fetches the existing enterprise record. On code 200 with data, the server's entity replaces
     * the local one, so its requestId later sends submit down the edit path, and the fields and
     * preview are filled from it. A 200 with no data keeps the empty entity, so submit stays on
     * the create path.
     */
    private void lookInfo() {
        RxHttpUtils.createApi(ApiService.class)
                .infoEnterprise()
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<EnterpriseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.selrevan.figer.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(BaseData<EnterpriseEntity> data) {
                        try {
                            if (data.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (data.getCode().equals("200")) {
                                if (data.getData() != null) {
                                    enterpriseEntity = data.getData();
                                    enterpriseEntity.setRequestId(data.getData().getRequestId());
                                    enter_name.setText(enterpriseEntity.getEntName());
                                    register_address.setText(enterpriseEntity.getLegalPerson());
                                    register_money.setText(enterpriseEntity.getIdentityNo());
                                    // The preview loads only when an attachment URL exists.
                                    // Otherwise the image view keeps its current visibility and
                                    // content.
                                    if (!TextUtils.isEmpty(enterpriseEntity.getAttachmentUrl())) {
                                        mImageView.setVisibility(View.VISIBLE);
                                        Picasso.get()
                                                .load(enterpriseEntity.getAttachmentUrl())
                                                .into(mImageView);
                                    }
                                }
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

    @Override
    protected void onStop() {
        super.onStop();
        // Each time the screen stops, whether it is finishing or going to the background, an
        // Integer 1 is posted on the default EventBus to any subscribers for that type.
        EventBus.getDefault().post(new Integer(1));
    }

}
