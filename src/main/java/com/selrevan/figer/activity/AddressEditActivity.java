/*
 * Lets the user add a new shipping address, or change or delete one passed in through the
 * "address" intent extra. Whether that extra is present sets the mode: onCreate fills the form and
 * shows the delete button for an existing address, and onClick sends a save to notifyAddress,
 * which writes the form back into that same object, or to save, which validates the form and fills
 * the fresh addressEntity. All three requests go through RxHttpUtils to ApiService and read the
 * reply code, where "501" means the login has expired and "200" means success. A delete closes the
 * screen only on "200", while an add or update closes it on every code except "501".
 */
package com.selrevan.figer.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.bean.address.AddressEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class AddressEditActivity extends BaseActivity implements View.OnClickListener {
    View btnBack;
    View btnSave,btnDelete;
    EditText etPerson;
    EditText etTel;
    EditText etCity;
    EditText etDetail;
    CheckBox cbDefault;
    /**
     * The address being edited, or null in add mode; notifyAddress changes this same object and
     * posts it.
     */
    private AddressEntity address;
    /**
     * Created once per screen, so a second save in the same screen fills and sends the same object
     * again.
     */
    private AddressEntity addressEntity = new AddressEntity();
    /**
     * Stored login read from SPUtils in onCreate; its id becomes the accountId of every address
     * sent.
     */
    private LoginResponseEntity loginResponseEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        // A null extra means add mode; the list's add buttons start this screen without one.
        address= (AddressEntity) getIntent().getSerializableExtra("address");
        loginResponseEntity = SPUtils.getuserInfoEntity();
        btnBack = findViewById(R.id.address_edit_top_back);
        btnSave = findViewById(R.id.address_edit_save);
        btnDelete = findViewById(R.id.address_edit_top_delete);
        btnBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnDelete.setOnClickListener(this);

        etPerson = findViewById(R.id.address_edit_et_person);
        etTel = findViewById(R.id.address_edit_et_tel);
        etCity = findViewById(R.id.etCity);
        etDetail = findViewById(R.id.address_edit_et_detail);
        cbDefault = findViewById(R.id.address_edit_cb_default);

        if (address!=null)
        {
            // The detail field is filled from address, which save and notifyAddress fill with the
            // detail text.
            etPerson.setText(address.getMan());
            etTel.setText(address.getMobile());
            // The city and detail fills each sit in their own try, so an exception there is
            // swallowed and the remaining steps of onCreate still run.
            try {
                // The city field is read from city, the name it is saved under; a null city shows as empty.
                etCity.setText(address.getCity()==null?"":address.getCity());
            }catch (Exception e){

            }
            try {
                etDetail.setText(address.getAddress());
            }catch (Exception e){

            }

            // def is a string flag: "1" checks the box, any other non-empty value clears it, and a
            // null or empty def leaves the box as the layout set it.
            if (!TextUtils.isEmpty(address.getDef())){
                cbDefault.setChecked(address.getDef().equals("1")?true:false);
            }
            // The delete button is shown only for an existing address, since there is no id to
            // delete in add mode.
            btnDelete.setVisibility(View.VISIBLE);
        }else
        {
            btnDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_edit_top_back:
                finish();
                break;
            case R.id.address_edit_top_delete:
                // Deletion waits for confirmation in a dialog; only the positive button sends the
                // request, and both buttons dismiss the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("确定删除收货地址")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // address is non-null here because the delete button is visible
                                // only in edit mode.
                                delete(address.getId());
                                dialogInterface.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.address_edit_save:
                // The same null test as in onCreate picks update or add.
                if (address!=null){
                    notifyAddress();
                }else {
                    save();
                }
                break;
        }
    }


    /**
     * Posts the id to deleteAddress. On "200" it shows a success toast and finishes; on "501" it
     * only reports the expired login and stays open; any other code shows the server message,
     * which reads "null" when the message is absent because of the string concatenation.
     */
    private void delete(String id){
        RxHttpUtils
                .createApi(ApiService.class)
                .deleteAddress(id)
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        if (data.getCode().equals("501"))
                        {
                            ToastUtils.showToast("身份验证过期，请重新登录");
                        }
                        else {
                            if (data.getCode().equals("200"))
                            {
                                ToastUtils.showToast("地址删除成功");
                                finish();
                            }else {
                                ToastUtils.showToast(""+data.getMsg());
                            }
                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }
                });
    }

    /**
     * Sends the edited address without the blank-field checks that save() runs. As in save(),
     * address takes the detail text alone and city takes the city field.
     */
    private void notifyAddress()
    {
        // An exception while copying the fields is swallowed, and the request below is still sent
        // with whatever was set before it.
        try {
            if (cbDefault.isChecked()){
                address.setDef("1");
            }else {
                address.setDef("0");
            }
            // The account id comes from the login loaded in onCreate.
            address.setAccountId(loginResponseEntity.getId());
            address.setMan(etPerson.getText().toString().trim());
            address.setDetailAddress(etDetail.getText().toString().trim());
            address.setMobile(etTel.getText().toString().trim());
            address.setAddress(etDetail.getText().toString().trim());
            address.setCity(etCity.getText().toString().trim());
        }catch (Exception e){

        }

        // The object is turned into a request body by ConsertObjectUtil and posted to
        // updateAddress.
        RxHttpUtils
                .createApi(ApiService.class)
                .updateAddress(ConsertObjectUtil.Gson2RequestBody(address))
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if (data.getCode().equals("501"))
                            {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            }
                            else {
                                if (data.getCode().equals("200"))
                                {
                                    ToastUtils.showToast("地址保存成功");
                                }else {
                                    ToastUtils.showToast(data.getMsg());
                                }
                                // Every code except "501" closes the screen, including failures
                                // whose message was just shown; a list screen beneath reloads in
                                // its onStart.
                                finish();
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }
                });
    }
    /**
     * Checks recipient, detail and phone in that order, stopping at the first blank one with a
     * toast and sending nothing; the city may be empty. def is set before the checks, so it stays
     * on addressEntity even when a check stops the save.
     */
    private void save() {
        try {
            if (cbDefault.isChecked()){
                addressEntity.setDef("1");
            }else {
                addressEntity.setDef("0");
            }
            if (TextUtils.isEmpty(etPerson.getText().toString().trim())){
                ToastUtils.showToast("收货人不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etDetail.getText().toString().trim())){
                ToastUtils.showToast("详情地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etTel.getText().toString().trim())){
                ToastUtils.showToast("联系方式不能为空！");
                return;
            }
            addressEntity.setAccountId(loginResponseEntity.getId());
            addressEntity.setMan(etPerson.getText().toString().trim());
            addressEntity.setDetailAddress(etDetail.getText().toString().trim());
            addressEntity.setMobile(etTel.getText().toString().trim());
            // The address is the detail alone and the city goes in city, as the edit, the list and
            // the order page read them.
            addressEntity.setAddress(etDetail.getText().toString().trim());
            addressEntity.setCity(etCity.getText().toString().trim());
        }catch (Exception e){

        }



        // Posts addressEntity to addAddress; the reply handling matches notifyAddress, with its
        // own success toast.
        RxHttpUtils
                .createApi(ApiService.class)
                .addAddress(ConsertObjectUtil.Gson2RequestBody(addressEntity))
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<Object> data) {
                        try {
                            if (data.getCode().equals("501"))
                            {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            }
                            else {
                                if (data.getCode().equals("200"))
                                {
                                    ToastUtils.showToast("地址添加成功");
                                }else {
                                    ToastUtils.showToast(data.getMsg());
                                }
                                finish();
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }
                });
    }
}
