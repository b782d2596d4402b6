/*
 * Runs the app's main screen: a pager of four fragments switched only through the bottom tabs, a
 * badge with the cart's item count, a background check for a newer release, and a two-press back
 * exit. onCreate binds the views and builds the pager before anything touches the badge. It then
 * loads the cart when logged in, starts the version check and draws the badge. Tab changes come
 * from clicks and from bus messages, and all of them go through setCurrentFragment, which keeps
 * the pager page and the selected tab in step; the cart tab requires login. The version check
 * compares the installed versionName with the server's and, if the server's is newer, passes the
 * release data to the update dialog library.
 */
package com.selrevan.figer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mrlong.updateapputil.UpdateAppUtils;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.MyFragmentPagerAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.CheckVersionEntity;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.fragment.CenterFragment;
import com.selrevan.figer.fragment.ClassificationFragment;
import com.selrevan.figer.fragment.CustomViewPager;
import com.selrevan.figer.fragment.HomeCartFragment;
import com.selrevan.figer.fragment.HomepageFragment;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.utils.MathUtils;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.selrevan.networklibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen with four bottom tabs over a paged container. Page indexes 0 to 3 follow the order
 * in setFragments and the cases in setCurrentFragment.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.home_fragment_container)
    CustomViewPager viewpager;
    /**
     * The four pages in pager order; built once by setFragments and handed to the adapter.
     */
    private List<Fragment> list;

    @BindView(R.id.home_bottom_homepage)
    LinearLayout home_bottom_homepage;

    @BindView(R.id.home_bottom_classification)
    LinearLayout home_bottom_classification;
    @BindView(R.id.home_bottom_cart)
    LinearLayout home_bottom_cart;
    @BindView(R.id.home_bottom_center)
    LinearLayout home_bottom_center;

    @BindView(R.id.home_bottom_cart_count)
    TextView tvCartCount;    //cart count

    /**
     * Time in ms of the last back press that showed the exit hint. It is 0 until then, so the
     * first press always shows the hint.
     */
    private long mExitTime;
    /**
     * Installed versionName, e.g. "1.2.3". It stays "0" if it can't be read.
     */
    private String localVersion = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must run before initShoppingCar: it calls ButterKnife.bind, and tvCartCount stays null
        // until then.
        initPageAdapter();
        // Only a logged-in user has a server cart to fetch; the badge is drawn from whatever
        // CartUtils holds right after this call.
        if (SPUtils.getIsLogin())
            CartUtils.getInstance().getShoppingCartList();
        checkAppInfo();
        initShoppingCar();
    }

    private void checkAppInfo() {
        // Reads localVersion first, because the server reply is compared against it.
        getAppLocalVersion(this);
        getReleaseVersionInfo();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(Object message) {
        // Any Boolean on the bus, true or false, sends the user to login in a fresh task and
        // closes this screen.
        if (message instanceof Boolean) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("msg", "");
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back from
            // login cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // For a MsgEvent, "跳转购物车" opens the cart tab and every other text refreshes the badge;
        // "继续购物" also returns to the first tab after that refresh.
        if (message instanceof MsgEvent) {
            if (((MsgEvent) message).getMsg().equals("跳转购物车"))
                setCurrentFragment(2);
            else {
                initShoppingCar();
            }
            if (((MsgEvent) message).getMsg().equals("继续购物"))
                setCurrentFragment(0);
        }
    }


    private void initShoppingCar() {
        updateCartCount();
    }

    private void updateCartCount() {
        // Worked cases: 0 hides the badge, 5 shows "5", 98 shows "98", and 99 or more shows "99+".
        int count = CartUtils.getInstance().getAllClassCount();
        if (count == 0) {
            tvCartCount.setVisibility(View.GONE);
        } else if (count < 99) {
            tvCartCount.setVisibility(View.VISIBLE);
            tvCartCount.setText(count + "");
        } else {
            tvCartCount.setVisibility(View.VISIBLE);
            tvCartCount.setText("99+");
        }

    }


    private void initPageAdapter() {
        ButterKnife.bind(this);
        // With four pages, a limit of 3 keeps every other page attached, so switching tabs does
        // not recreate the fragments' views.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setNoScroll(true);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), setFragments()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first page with its tab selected.
        setCurrentFragment(0);
    }

    /**
     * Index i must match the page order in setFragments. Each case selects exactly one bottom tab.
     * Any other value does nothing.
     */
    private void setCurrentFragment(int i) {
        switch (i) {
            case 0:
                viewpager.setCurrentItem(0);

                home_bottom_homepage.setSelected(true);

                home_bottom_center.setSelected(false);

                home_bottom_cart.setSelected(false);

                home_bottom_classification.setSelected(false);
                break;
            case 1:
                viewpager.setCurrentItem(1);

                home_bottom_homepage.setSelected(false);

                home_bottom_center.setSelected(false);

                home_bottom_cart.setSelected(false);

                home_bottom_classification.setSelected(true);
                break;
            case 2:
                // Without login the cart page is not shown: the pager and the tab selection stay
                // as they were, and the login screen opens instead.
                if (SPUtils.getIsLogin()) {
                    viewpager.setCurrentItem(2);

                    home_bottom_homepage.setSelected(false);

                    home_bottom_center.setSelected(false);

                    home_bottom_cart.setSelected(true);

                    home_bottom_classification.setSelected(false);
                } else {
                    LoginActivity.lunchActivity(this);
                }
                break;
            case 3:
                viewpager.setCurrentItem(3);

                home_bottom_homepage.setSelected(false);

                home_bottom_center.setSelected(true);

                home_bottom_cart.setSelected(false);

                home_bottom_classification.setSelected(false);
                break;
        }
    }

    private List<Fragment> setFragments() {
        // The order here defines the indexes 0 to 3 used by setCurrentFragment; reordering means
        // changing both.
        list = new ArrayList<>();

        list.add(new HomepageFragment());
        list.add(new ClassificationFragment());
        list.add(new HomeCartFragment());
        list.add(new CenterFragment());

        return list;
    }

    @OnClick({R.id.rl_home, R.id.rl_class, R.id.rl_shopping, R.id.rl_mine})
    @Override
    public void onClick(View view) {
        // The clickable rl_ ids are not the home_bottom_ views whose selected state is set; each
        // rl_ id maps to one page index.
        switch (view.getId()) {
            case R.id.rl_home:
                setCurrentFragment(0);
                break;
            case R.id.rl_class:
                setCurrentFragment(1);
                break;
            case R.id.rl_shopping:
                setCurrentFragment(2);
                break;
            case R.id.rl_mine:
                setCurrentFragment(3);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first down event of a back press counts; repeats from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            // Returning true stops the default back handling, so the activity closes only through
            // exit.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void getAppLocalVersion(Context cx) {
        PackageManager pm = cx.getPackageManager();
        try {
            // Any failure leaves localVersion at its previous value.
            localVersion = pm.getPackageInfo(cx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getReleaseVersionInfo() {
        // Runs once per onCreate. onError does nothing, so a failed check stays silent.
        RxHttpUtils.createApi(ApiService.class).checkVersion("9")
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<CheckVersionEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(BaseData<CheckVersionEntity> versionEntity) {
                        try {
                            // The versions are compared segment by segment. A parse failure or
                            // null data lands in the empty catch, and no prompt is shown.
                            if (versionEntity.getCode().equals("success") && SystemUtil.compareVersion(versionEntity.getData().getVersionCode(), localVersion) > 0) {
                                if (versionEntity.getData() != null) {
                                    // An exception thrown inside upDataApk, such as parseInt
                                    // meeting a non-numeric version, also ends in the empty catch
                                    // below, so no dialog appears.
                                    upDataApk(versionEntity.getData());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Returning false here and "tag1" below are overrides of CommonObserver;
                        // the logistics request uses the same pair.
                        return false;
                    }

                    @Override

                    protected String setTag() {
                        return "tag1";
                    }
                });
    }

    private void upDataApk(CheckVersionEntity versionEntity) {
        // The library takes the version as a number: the dots are stripped, e.g. "1.3.0" becomes 130.
        int nowVersionCode = Integer.parseInt(versionEntity.getVersionCode().replace(".", ""));
        //apk地址
        String apkUrl = versionEntity.getDownloadUrl();
        String updateSize = versionEntity.getUpdateSize();
        // An "M" or "m" size is shown with two decimals, so "12.5M" becomes "12.50M"; a size in
        // another unit is shown as the server gives it.
        if (versionEntity.getUpdateSize().contains("M") || versionEntity.getUpdateSize().contains("m"))
            updateSize = MathUtils.keepToDem(Double.valueOf(versionEntity.getUpdateSize().replace("M", "").replace("m", ""))) + "M";
        // The number passed as the server version drops the dots, so "1.3.0" gives 130 while
        // "1.10.0" gives 1100. The dialog text shows the raw version string and the reformatted
        // size.
        UpdateAppUtils.from(this)
                .initXutils3(getApplication())
                .setApkUrl(apkUrl)
                .setDownLoadByType(1003)
                .setServerVersionCode(nowVersionCode)
                .isForceUpdata(false)
                .setUpdateInfo("版本：\t" + versionEntity.getVersionCode() + "\t大小：\t" + updateSize + "\n更新内容\n" + versionEntity.getUpdateContent())
                .start();
    }

    //退出App
    public void exit() {
        // Worked case: a press at t=10000 shows the hint and stores 10000. A press at 11500 is
        // 1500 ms later, not over 2000, so the activity finishes; a press at 12500 would instead
        // show the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showToast("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
