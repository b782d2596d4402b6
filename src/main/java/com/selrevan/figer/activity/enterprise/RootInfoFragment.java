/*
 * Shows and edits an enterprise's basic registration details and its license image. When the view
 * is created it binds the widgets, then fetches the enterprise record and fills the fields. After
 * that, every field holding non-blank text is locked. Adding an image goes from the upload button
 * to a storage-permission request, then a gallery pick under request code 272, then resolving the
 * picked URI to a file path, then a multipart upload. The first URL the upload returns is shown in
 * the image view and stored. Pressing next copies the fields into the static
 * EnterpriseActivity.enterpriseEntity and then calls the OnFramentClick listener, so that listener
 * must be set beforehand.
 */
package com.selrevan.figer.activity.enterprise;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.fragment.BaseFragment;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.http.Config;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RootInfoFragment extends BaseFragment {
    private int REQUEST_CODE_CHOOSE = 1;
    private int MAX_SELECTABLE = 1;
    private boolean IS_USE_GLOBAL_CONFIG = false;

    /**
     * Created in bindView from the host activity, so it exists before any click can start a
     * permission request.
     */
    private RxPermissions permissions;
    private CompositeDisposable compositeDisposable;
    private Context mContext;
    @BindView(R.id.iv)
    ImageView mImageView;
    @BindView(R.id.btn_uploadImg)
    Button btn_uploadImg;

    @BindView(R.id.detail_address)
    EditText detail_address;

    @BindView(R.id.enter_name)
    EditText enter_name;
    @BindView(R.id.register_address)
    EditText register_address;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.register_money)
    EditText register_money;

    private String mParam1;
    private String mParam2;

    /**
     * Called when next is pressed. It stays null until setOnFramentClick runs, and onClick
     * dereferences it without a check.
     */
    private OnFramentClick onFramentClick;

    /**
     * Holds the last record that lookInfo loaded and is replaced whole on each successful load.
     * What the user types goes into the shared EnterpriseActivity entity, not into this object.
     */
    private EnterpriseEntity enterpriseEntity = new EnterpriseEntity();

    /**
     * Attaches an empty arguments bundle; param1 and param2 are not written into it.
     */
    public static RootInfoFragment newInstance(String param1, String param2) {
        RootInfoFragment fragment = new RootInfoFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(R.layout.fragment_root_info, container, false);
        bindView(contentView);
        // Must come after bindView, because the response callbacks write into the bound widgets.
        lookInfo();

        return contentView;
    }

    /**
     * Copies trimmed field text into the shared entity. The register and detail addresses are
     * joined with no separator: " Road 1 " and "Room 2" become "Road 1Room 2". edt_code supplies
     * both the enterprise number and the business licence number.
     */
    private void initData() {
        EnterpriseActivity.enterpriseEntity.setEntName(enter_name.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setRegisterAddress(register_address.getText().toString().trim() + detail_address.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setRegisterMoney(register_money.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setEntNumber(edt_code.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setBusinessLicenseNo(edt_code.getText().toString().trim());
    }


    private void bindView(View view) {
        ButterKnife.bind(this, view);
        // RxPermissions needs the activity, and it is created only once the view is bound.
        permissions = new RxPermissions(getActivity());
    }

    public void setOnFramentClick(OnFramentClick onFramentClick) {
        this.onFramentClick = onFramentClick;
    }

    @OnClick({R.id.btn_uploadImg, R.id.tv_nextClick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_uploadImg:
                MAX_SELECTABLE = 1;
                IS_USE_GLOBAL_CONFIG = false;
                selectPhotoWithPermission(1);
                break;
            case R.id.tv_nextClick:

                // The shared entity is filled before the listener runs, so the listener sees the
                // text as it is at the time of the click.
                initData();
                onFramentClick.onFragmentClick(view);
                break;
        }
    }

    /**
     * Asks for both storage permissions in one request. RxPermissions emits true only when all of
     * them are granted; otherwise a toast is shown and no picker opens.
     */
    private void selectPhotoWithPermission(final int maxSelectable) {
        permissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            selectPhoto(maxSelectable);
                        } else {
                            ToastUtils.showToast("请授权");
                        }
                    }
                });
    }

    /**
     * Opens the system image picker. The request code 272 must match the check in
     * onActivityResult, or the result is ignored.
     */
    private void selectPhoto(int maxSelectable) {

        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 272);
    }


    /**
     * Only handles request 272 with RESULT_OK, so a cancelled pick changes nothing. The content
     * URI is resolved to a file path through the DATA column, because the upload builds a File
     * from a path; without a cursor, a row or that column, the URI's own path is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 272 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A one-element list, because getMultipartPart takes a list of paths.
                List<String> list = new ArrayList<>();
                Uri pictureUri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(pictureUri, filePathColumn, null, null, null);
                String picturePath = SystemUtil.firstString(cursor, filePathColumn[0], data.getData().getPath());

                // Catches exceptions thrown while the request is built and subscribed. Failures of
                // the request itself reach the observer's onError instead.
                try {
                    list.add(picturePath);
                    uploadImgWithGlobalConfig(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends each path as a file part named "uploaded_file" to Config.UPLOAD_URL. The callbacks
     * below then switch the image view and upload button according to the response code.
     */
    private void uploadImgWithGlobalConfig(List<String> list) {
        RxHttpUtils
                .createApi(ApiService.class)
                .uploadFiles(Config.UPLOAD_URL, getMultipartPart("uploaded_file", null, list))
                .compose(Transformer.<BaseData<List<String>>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<String>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.selrevan.figer.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<String>> response) {
                        // Code "501" shows a re-login toast and leaves the image and button as
                        // they were.
                        if (response.getCode().equals("501")) {
                            com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                        } else if (response.getCode().equals("200")) {
                            mImageView.setVisibility(View.VISIBLE);
                            btn_uploadImg.setVisibility(View.GONE);
                            EnterpriseActivity.enterpriseEntity.setAttachmentUrl(response.getData().get(0));
                            Picasso.get().load(response.getData().get(0)).into(mImageView);
                        } else {
                            // Any code other than "501" or "200" brings back the upload button and
                            // hides the image so the user can try again.
                            btn_uploadImg.setVisibility(View.VISIBLE);
                            mImageView.setVisibility(View.GONE);
                            com.selrevan.figer.utils.ToastUtils.showToast("上传失败");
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
     * Builds a multipart form and returns only its parts, which is the form uploadFiles takes.
     * Every value in otherParams must be a String because of the cast. OkHttp's build throws
     * IllegalStateException when no part was added, that is, when both the params and the photos
     * are empty.
     */
    private List<MultipartBody.Part> getMultipartPart(String key, Map<String, Object> otherParams, List<String> photos) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (otherParams != null) {   // 添加文件之外的参数
            for (String name : otherParams.keySet()) {
                builder.addFormDataPart(name, (String) otherParams.get(name));
            }
        }

        for (int i = 0; i < photos.size(); i++) {  // 添加文件
            File file = new File(photos.get(i));
            // Nothing is read here; the file's bytes are read later, when OkHttp writes the body.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file shares the same key and carries its own file name, so two paths produce
            // two parts, both named by the key.
            builder.addFormDataPart(key, file.getName(), fileBody);
        }

        return builder.build().parts();
    }

    /**
     * Loads the enterprise record into the fields and the image. Once the response is handled,
     * each field with text is locked against editing.
     */
    private void lookInfo() {
        RxHttpUtils
                .createApi(ApiService.class)
                .infoEnterprise()
                .compose(Transformer.<BaseData<EnterpriseEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<EnterpriseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.selrevan.figer.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<EnterpriseEntity> response) {
                        // An exception anywhere in this block is caught, so the field locking
                        // below still runs.
                        try {
                            if (response.getCode().equals("501")) {
                                com.selrevan.figer.utils.ToastUtils.showToast("身份验证过期，请重新登录");
                            } else if (response.getCode().equals("200")) {
                                if (response.getData() != null) {
                                    enterpriseEntity = response.getData();
                                    // Copies the saved attachment URL into the shared entity, so
                                    // pressing next without a new upload still carries the stored
                                    // image.
                                    EnterpriseActivity.enterpriseEntity.setAttachmentUrl(enterpriseEntity.getAttachmentUrl());
                                    enter_name.setText(enterpriseEntity.getEntName());
                                    register_address.setText(enterpriseEntity.getRegisterAddress());
                                    register_money.setText(enterpriseEntity.getRegisterMoney());
                                    edt_code.setText(enterpriseEntity.getEntNumber());
                                    // This replaces the text set just above, so edt_code ends up
                                    // showing the business licence number.
                                    edt_code.setText(enterpriseEntity.getBusinessLicenseNo());

                                    // The image replaces the upload button only when an
                                    // attachment was saved.
                                    if (enterpriseEntity.getAttachmentUrl() != null) {
                                        mImageView.setVisibility(View.VISIBLE);
                                        btn_uploadImg.setVisibility(View.GONE);
                                        Picasso.get().load(enterpriseEntity.getAttachmentUrl()).into(mImageView);
                                    } else {
                                        mImageView.setVisibility(View.GONE);
                                        btn_uploadImg.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    com.selrevan.figer.utils.ToastUtils.showToast("" + response.getMsg());
                                }
                            }
                        } catch (Exception e) {

                        }

                        // Runs after every successful response, whatever its code. A field with
                        // non-blank text becomes unfocusable. An empty field gets
                        // setFocusableInTouchMode(true), which also makes it focusable. A field
                        // holding only spaces trims to empty and stays editable.
                        if (!TextUtils.isEmpty(enter_name.getText().toString().trim())) {
                            enter_name.setFocusable(false);
                            enter_name.setFocusableInTouchMode(false);
                        } else {
                            enter_name.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(register_address.getText().toString().trim())) {
                            register_address.setFocusable(false);
                            register_address.setFocusableInTouchMode(false);
                        } else {
                            register_address.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(register_money.getText().toString().trim())) {
                            register_money.setFocusable(false);
                            register_money.setFocusableInTouchMode(false);
                        } else {
                            register_money.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(edt_code.getText().toString().trim())) {
                            edt_code.setFocusable(false);
                            edt_code.setFocusableInTouchMode(false);
                        } else {
                            edt_code.setFocusableInTouchMode(true);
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
