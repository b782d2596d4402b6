/*
 * Shows and edits the contact and legal-person step of the enterprise form, and uploads two
 * identity images. When its view is created, it fetches the saved enterprise record, fills the
 * four text fields, shows any saved images and makes fields that already hold text non-editable.
 * The button opens the gallery. The picked image's path goes through onActivityResult into a
 * multipart upload, and each successful upload fills the next image slot. Clicking tv_next copies
 * the typed text into the static entity shared with EnterpriseActivity, then hands the click to
 * the registered OnFramentClick.
 */
package com.selrevan.figer.activity.enterprise;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.http.Config;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContractInfoFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.contract_person)
    EditText contract_person;
    @BindView(R.id.contract_phone)
    EditText contract_phone;
    @BindView(R.id.legal_person)
    EditText legal_person;
    @BindView(R.id.legal_phone)
    EditText legal_phone;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.btn)
    Button btn;
    private CompositeDisposable compositeDisposable;
    private String mParam1;
    private String mParam2;
    private View contentView;
    private OnFramentClick onFramentClick;
    /**
     * Counts successful uploads since this instance was created; the value 1 or 2 decides which
     * image slot an upload result fills or a failure clears.
     */
    private int count = 0;
    /**
     * Holds the record fetched by lookInfo and is replaced by the server's object on a successful
     * lookup; typed data travels through EnterpriseActivity.enterpriseEntity instead.
     */
    private EnterpriseEntity enterpriseEntity = new EnterpriseEntity();

    /**
     * Arguments go into a Bundle rather than constructor fields so the fragment manager can
     * restore them when it recreates the fragment through the no-argument constructor.
     */
    public static ContractInfoFragment newInstance(String param1, String param2) {
        ContractInfoFragment fragment = new ContractInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built without newInstance, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Must be called before tv_next can be clicked, since onClick calls the listener without a
     * null check.
     */
    public void setOnFramentClick(OnFramentClick onFramentClick) {
        this.onFramentClick = onFramentClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(R.layout.fragment_contract_info_layout, container, false);
        // Binding has to happen before lookInfo, whose callbacks write into the bound fields.
        bindView(contentView);

        // Runs on every view creation, so showing this step again refetches the record and refills
        // the fields.
        lookInfo();
        return contentView;
    }

    private void bindView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Copies the trimmed text of the four fields into the static entity that EnterpriseActivity
     * later sends; an empty field yields an empty string, not null.
     */
    private void initData() {
        EnterpriseActivity.enterpriseEntity.setLinkName(contract_person.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setLinkPhone(contract_phone.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setLegalPerson(legal_person.getText().toString().trim());
        EnterpriseActivity.enterpriseEntity.setLegalPersonPhone(legal_phone.getText().toString().trim());
    }

    @OnClick({R.id.tv_next, R.id.btn})
    public void onClick(View v) {
        switch (v.getId()) {
            // The text is copied before the listener is told, so the activity already holds this
            // step's values when it switches fragments.
            case R.id.tv_next:
                initData();
                onFramentClick.onFragmentClick(v);
                break;
            case R.id.btn:
                //打开图片库点击
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // 0x110 is the request code that onActivityResult checks to recognize this pick.
                startActivityForResult(intent, 0x110);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a missing result Intent.
        if (requestCode == 0x110 && resultCode == Activity.RESULT_OK && null != data) {
            // 获取选择图片的绝对路径
            Uri selectImg = data.getData();
            String path = selectImg.getPath();
            List<String> imgPathList = new ArrayList<>();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Resolves the content URI to a file path through the DATA column, because the upload
            // builds a File from a path; without a cursor, a row or that column, the URI's own
            // path is used.
            Cursor cursor = getActivity().getContentResolver().query(selectImg, filePathColumn, null, null, null);
            //地址
            path = SystemUtil.firstString(cursor, filePathColumn[0], path);
            // Any exception thrown while adding the path or starting the upload is printed and
            // otherwise ignored.
            try {
                imgPathList.add(path);
                //上传文件
                uploadImgWithGlobalConfig(imgPathList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImgWithGlobalConfig(List<String> filePaths) {
        // Sends the single picked file under the form field "uploaded_file" with no extra form
        // parameters.
        List<MultipartBody.Part> parts = getMultipartPart("uploaded_file", null, filePaths);
        RxHttpUtils.createApi(ApiService.class)
                .uploadFiles(Config.UPLOAD_URL, parts)
                .compose(Transformer.<BaseData<List<String>>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<String>>>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast( errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<String>> data) {
                        // Code "501" only shows the re-login toast and changes neither count nor
                        // the views.
                        if (data.getCode().equals("501")) {
                            ToastUtils.showToast("身份验证过期，请重新登录");
                        } else {
                            // Only code "200" advances count, and the first element of the
                            // returned list is taken as the stored image URL.
                            if (data.getCode().equals("200")) {
                                count++;
                                // On the first success, the URL becomes the negative identity
                                // image shown in iv1. On the second, it becomes the positive image
                                // in iv2 and the button is hidden, so no further pick starts from
                                // it.
                                if (count == 1) {
                                    iv1.setVisibility(View.VISIBLE);
                                    EnterpriseActivity.enterpriseEntity.setLegalIdentityNegativeImg(data.getData().get(0));
                                    Picasso.get().load(data.getData().get(0)).into(iv1);
                                } else if (count == 2) {
                                    iv1.setVisibility(View.VISIBLE);
                                    iv2.setVisibility(View.VISIBLE);

                                    btn.setVisibility(View.GONE);
                                    EnterpriseActivity.enterpriseEntity.setLegalIdentityPositiveImg(data.getData().get(0));
                                    Picasso.get().load(data.getData().get(0)).into(iv2);
                                }
                            } else {
                                // A failed upload leaves count unchanged, so earlier successes
                                // decide what is cleared. With count 1, iv1 is hidden and the
                                // button shown again. With count 0, only the toast appears.
                                if (count == 1) {
                                    btn.setVisibility(View.VISIBLE);
                                    iv1.setVisibility(View.GONE);
                                } else if (count == 2) {
                                    btn.setVisibility(View.VISIBLE);
                                    iv1.setVisibility(View.GONE);
                                    iv2.setVisibility(View.GONE);
                                }
                                ToastUtils.showToast("上传失败");
                            }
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
     * 获取文件的MultipartBody
     *
     * @param fileKey    上传字段Key
     * @param paramsMap  文件上传的其他参数
     * @param filePaths  multipart/form-data类型的文件路径
     * @return 包含RequestBody类型的文件List
     */
    private List<MultipartBody.Part> getMultipartPart(String fileKey, Map<String, Object> paramsMap, List<String> filePaths) {
        // FORM type makes the parts a multipart/form-data body.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each extra parameter value is cast to String, so a non-String value throws
        // ClassCastException.
        if (paramsMap != null) {
            for (String key : paramsMap.keySet()) {
                builder.addFormDataPart(key, (String) paramsMap.get(key));
            }
        }

        // Every path adds a part under the same fileKey, named after the file's last path segment.
        // The file is read only when the body is written, so a missing file fails during the
        // request, not here.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart(fileKey, file.getName(), requestBody);

        }
        // OkHttp's build throws IllegalStateException when no part was added, so at least one path
        // or parameter is required. Only the list of parts is returned.
        return builder.build().parts();
    }

    /**
     * 获取企业资料
     */
    private void lookInfo() {
        // Same infoEnterprise request as EnterpriseActivity.lookInfo, used here to fill this
        // step's fields and images.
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
                                return;
                            } else {
                                if (data.getCode().equals("200")) {
                                    if (data.getData() != null) {
                                        // The two saved image URLs go into the shared entity, so a
                                        // submit keeps them even without a new upload.
                                        EnterpriseActivity.enterpriseEntity.setLegalIdentityNegativeImg(data.getData().getLegalIdentityNegativeImg());
                                        EnterpriseActivity.enterpriseEntity.setLegalIdentityPositiveImg(data.getData().getLegalIdentityPositiveImg());
                                        // From here the local field points at the server's object,
                                        // not the default-constructed one.
                                        enterpriseEntity = data.getData();
                                        contract_person.setText(enterpriseEntity.getLinkName());
                                        contract_phone.setText(enterpriseEntity.getLinkPhone());
                                        legal_person.setText(enterpriseEntity.getLegalPerson());
                                        legal_phone.setText(enterpriseEntity.getLegalPersonPhone());
                                        // iv1 is shown only when a negative image exists. iv2 is
                                        // shown and the button hidden only when both images are
                                        // saved, so a record without them can still upload them.
                                        if (enterpriseEntity.getLegalIdentityNegativeImg() != null) {
                                            iv1.setVisibility(View.VISIBLE);
                                            Picasso.get().load(enterpriseEntity.getLegalIdentityNegativeImg()).into(iv1);
                                        }
                                        if (enterpriseEntity.getLegalIdentityNegativeImg() != null && enterpriseEntity.getLegalIdentityPositiveImg() != null) {
                                            iv1.setVisibility(View.VISIBLE);
                                            iv2.setVisibility(View.VISIBLE);

                                            btn.setVisibility(View.GONE);
                                            Picasso.get().load(enterpriseEntity.getLegalIdentityPositiveImg()).into(iv2);
                                        }
                                    } else {
                                        // A "200" without data shows the server message; appending
                                        // "" turns a null message into the text "null".
                                        ToastUtils.showToast(data.getMsg() + "");
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }

                        // Runs after the try for every response that reaches onSuccess, including
                        // "501" and swallowed exceptions. A field holding text becomes
                        // non-focusable and so cannot be edited, while an empty one stays editable
                        // by touch. For example, a saved link name locks contract_person, while an
                        // empty legal phone leaves legal_phone open.
                        if (!TextUtils.isEmpty(contract_person.getText().toString().trim())) {
                            contract_person.setFocusable(false);
                            contract_person.setFocusableInTouchMode(false);
                        } else {
                            contract_person.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(contract_phone.getText().toString().trim())) {
                            contract_phone.setFocusable(false);
                            contract_phone.setFocusableInTouchMode(false);
                        } else {
                            contract_phone.setFocusableInTouchMode(true);
                        }
                        if (!TextUtils.isEmpty(legal_person.getText().toString().trim())) {
                            legal_person.setFocusable(false);
                            legal_person.setFocusableInTouchMode(false);
                        } else {
                            legal_person.setFocusableInTouchMode(true);
                        }

                        if (!TextUtils.isEmpty(legal_phone.getText().toString().trim())) {
                            legal_phone.setFocusable(false);
                            legal_phone.setFocusableInTouchMode(false);
                        } else {
                            legal_phone.setFocusableInTouchMode(true);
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
