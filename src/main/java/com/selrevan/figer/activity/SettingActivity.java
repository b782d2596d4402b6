/*
 * Drives the settings screen: onCreate wires each row to onClick, shows the installed version
 * name, and hides the new-version tag when NewApk has no version name. onResume re-fetches the
 * user profile each time the screen returns to the front. That response sets checkStatus, which
 * onClick reads to decide whether the enterprise details screen may open. The update row asks the
 * server for the latest release, compares it with localVersion read at creation, and hands a newer
 * build to UpdateAppUtils. The exit row clears the cart, closes the screen and sends a logout
 * request.
 */
package com.selrevan.figer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.mrlong.updateapputil.UpdateAppUtils;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.CheckVersionEntity;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.data.NewApk;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.utils.MathUtils;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    View notify_phone;
    View address_list_top_back;
    TextView tv_tittle;
    View btnQiyeziliao;
    View btnShouhuodizhi;
    View btnPasswordReset;
    View btnExit;
    View btnUpdate;
    TextView tvTagNew;
    TextView tvVersion;
    /**
     * Installed versionName, filled by getAppLocalVersion in onCreate; it stays "0" if the package
     * lookup throws.
     */
    private String localVersion = "0";
    /**
     * Buyer state from the latest profile fetch. It is 0 until getInfo succeeds, and the value 1
     * blocks EnterpriseActivity1 with a toast.
     */
    private int checkStatus = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so checkStatus is refreshed after coming back
        // from screens opened here.
        getInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        address_list_top_back = findViewById(R.id.address_list_top_back);
        address_list_top_back.setOnClickListener(this);
        btnQiyeziliao = findViewById(R.id.setting_btn_qiyeziliao);
        btnQiyeziliao.setOnClickListener(this);
        notify_phone = findViewById(R.id.notify_phone);
        notify_phone.setOnClickListener(this);
        btnShouhuodizhi = findViewById(R.id.setting_btn_shouhuodizhi);
        btnShouhuodizhi.setOnClickListener(this);
        btnPasswordReset = findViewById(R.id.setting_btn_password_reset);
        btnPasswordReset.setOnClickListener(this);
        btnExit = findViewById(R.id.setting_btn_exit);
        btnExit.setOnClickListener(this);
        tv_tittle = findViewById(R.id.tv_tittle);
        tv_tittle.setText("设置");
        tvTagNew = findViewById(R.id.setting_tag_new);
        // The new-version tag stays visible only when NewApk.versionName holds text; a null or
        // empty name hides it.
        if (TextUtils.isEmpty(NewApk.versionName)) {
            tvTagNew.setVisibility(View.GONE);
        }

        tvVersion = findViewById(R.id.setting_version);
        // tvVersion must be found before this call, because the call writes the version label and
        // sets localVersion for the update check.
        getAppLocalVersion(SettingActivity.this);
        btnUpdate = findViewById(R.id.setting_btn_update);
        btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.setting_btn_qiyeziliao:
                try {
                    // While checkStatus is 1 the enterprise screen does not open. Before the first
                    // profile response arrives, checkStatus is still 0 and the screen opens.
                    if (checkStatus == 1) {
                        ToastUtils.showToast("您的供应商资质审核流程正在审核中，当前无法提交客户信息资质");
                        return;
                    }
                    startActivity(new Intent(this, EnterpriseActivity1.class));
                } catch (Exception ignored) {
                }
                break;
            case R.id.setting_btn_shouhuodizhi: {
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
            break;
            case R.id.setting_btn_password_reset:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.setting_btn_update:
                getReleaseVersionInfo();
                break;
            case R.id.setting_btn_exit:
                // The cart is emptied, the screen finishes, reLogin runs, and then the logout
                // request is sent. finish only marks the activity to close, so the later calls
                // still run in this click.
                CartUtils.getInstance().clearCart();
                finish();
                /**
                 * 清除原生的登录信息
                 */
                reLogin();
                /**
                 * 移动端登出
                 */
                loginOut();
                break;
            case R.id.notify_phone:
                startActivity(new Intent(this, NotifyPhoneActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Requests release info with the argument "9". On a "success" code it compares the returned
     * versionCode with localVersion: a positive compareVersion result opens the update dialog, and
     * anything else shows an up-to-date toast. Any exception while reading the result, such as
     * null data, also shows that toast, and request errors are ignored.
     */
    private void getReleaseVersionInfo() {
        RxHttpUtils.createApi(ApiService.class)
                .checkVersion("9")
                .compose(Transformer.<BaseData<CheckVersionEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<CheckVersionEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(BaseData<CheckVersionEntity> result) {
                        try {
                            if (result.getCode().equals("success")) {

                                if (SystemUtil.compareVersion(result.getData().getVersionCode(), localVersion) > 0) {
                                    upDataApk(result.getData());
                                } else {
                                    ToastUtils.showToast("当前已是最新版本");
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("当前已是最新版本");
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
     * 更新APK
     */
    private void upDataApk(CheckVersionEntity data) {
        // Dots are removed to form an integer code, so "1.2.3" becomes "123" and then 123. Any
        // other non-digit makes parseInt throw, and the catch in onSuccess then shows the
        // up-to-date toast.
        int serverVersion = Integer.parseInt(data.getVersionCode().replace(".", ""));
        String size = data.getUpdateSize();
        // A size in megabytes has its M or m stripped, is parsed as a double, goes through
        // MathUtils.keepToDem, and gets M appended again; for "12.345M", keepToDem receives
        // 12.345. Any other size is shown unchanged.
        if (data.getUpdateSize().contains("M") || data.getUpdateSize().contains("m")) {
            size = MathUtils.keepToDem(Double.valueOf(data.getUpdateSize().replace("M", "").replace("m", ""))) + "M";
        }
        //新建对象
        UpdateAppUtils.from(this)
                .initXutils3(getApplication())
                .setApkUrl(data.getDownloadUrl())
                .setDownLoadByType(1003)
                .setServerVersionCode(serverVersion)
                .setUpdateInfo("版本：\t" + data.getVersionCode() + "\t" + "大小：\t" + size + "\n" + "更新内容" + "\n" + data.getUpdateContent())
                .start();
    }

    /**
     * 获取应用中的版本号
     *
     * @param context 上下文
     */
    private void getAppLocalVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The same versionName is the comparison value for getReleaseVersionInfo and the label
            // text, prefixed with V and coloured through an HTML font tag.
            localVersion = packageInfo.versionName;
            tvVersion.setText(Html.fromHtml("<html> <font color ='#47709F'>" + "V" + packageInfo.versionName + "</font></html>"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the logout request without acting on its result; both callbacks are empty.
     */
    private void loginOut() {
        RxHttpUtils.createApi(ApiService.class)
                .logout()
                .compose(Transformer.<BaseData<Object>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<Object>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(BaseData<Object> result) {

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
     * Fetches the current user profile. A "501" code shows a session-expired toast and leaves
     * checkStatus unchanged. Non-null data is saved under "userInfoEntity" before checkStatus is
     * read back through SPUtils, and null data shows the server message. Request errors show their
     * message as a toast.
     */
    private void getInfo() {
        RxHttpUtils.createApi(ApiService.class)
                .getInfo()
                .compose(Transformer.<BaseData<LoginResponseEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<LoginResponseEntity>>() {
                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onError(String errorMsg) {

                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<LoginResponseEntity> result) {
                        try {
                            if (result.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (result.getData() != null) {
                                SPUtils.saveObject(SettingActivity.this, "userInfoEntity", result.getData());
                                checkStatus = SPUtils.getuserInfoEntity().getBuyerState();
                            } else {
                                ToastUtils.showToast(result.getMsg());
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }
                });
    }
}
