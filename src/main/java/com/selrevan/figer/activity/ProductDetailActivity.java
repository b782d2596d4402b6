/*
 * Shows one product's details. It reads the product id from the launching intent, fetches that
 * product's detail over the network, and shows three tabbed fragments built from the same id. Both
 * the submit button and an EventBus variant event build a one-item list and send it through
 * CartUtils. On a "200" reply the local badge counter goes up by one and the cart list is
 * refreshed. The fetched detail is kept in a field that both add paths check, so adding before a
 * successful fetch only shows an error toast.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.fragment.ProductDetailDescFragment;
import com.selrevan.figer.fragment.ProductDetailFragment;
import com.selrevan.figer.fragment.ProductDetailListFragment;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.shoppingcart.AddDtosEntity;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.shoppingcart.HttpSuccess;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.btn_submit) Button btn_submit;
    @BindView(R.id.tv_cart_count) TextView tv_cart_count;
    /**
     * Badge counter, seeded from the CartUtils total in initData and then raised by one per
     * successful add without being read back again.
     */
    private int count = 0;
    @BindView(R.id.tablayout) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;
    /**
     * Reused request list, cleared at the start of each add so it holds at most the one item being
     * sent.
     */
    private List<AddDtosEntity> list = new ArrayList<>();
    private AddDtosEntity addDtosEntity;
    /**
     * Stays null until getProductDetail's onSuccess stores a non-501 reply, and both add paths
     * refuse to run while it is null.
     */
    private ProductDetailEntity productDetailEntity;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles in the same order as the fragments added in initData; the adapter takes its page
     * count from this array's length.
     */
    private String[] titles = {"商品详情", "其他型号", "商品描述"};
    CompositeDisposable compositeDisposable;

    /**
     * Puts the id under the "productId" extra, which initData reads back, then applies the custom
     * enter and exit animations after starting the activity.
     */
    public static void startSelf(Activity activity, String productId) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_layout);
        // The binding must come first because initData uses the bound views tv_cart_count,
        // viewPager and tabLayout.
        initView();
        initData();
    }

    private void initData() {
        //物品id
        String productId = getIntent().getStringExtra("productId");
        // The request is asynchronous, so the tabs below are set up before the detail arrives.
        getProductDetail(productId);
        //更新状态数量
        count = CartUtils.getInstance().getAllCount();
        showTag(count);
        fragments = new ArrayList<>();
        fragments.add(ProductDetailFragment.newInstance(productId, ""));
        fragments.add(ProductDetailListFragment.newInstance(productId, ""));
        fragments.add(ProductDetailDescFragment.newInstance(productId, ""));

        // 对Tablayout的数据做关联
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragments, titles));
        // With exactly three pages, a limit of 3 keeps every page's fragment alive while off
        // screen.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Page count comes from the titles, so the fragment list needs at least as many entries as
     * there are titles, or getItem fails with an index error.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private Context context;
        private List<String> list_Title;

        public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> list, String[] title_array) {
            super(fm);
            this.context = context;
            this.fragmentList = list;
            list_Title = Arrays.asList(title_array);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);

        }

        @Override
        public int getCount() {
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title.get(position);
        }
    }


    /**
     * Maps the count to the badge: 0 hides it, counts below 99 show the number (98 shows "98"),
     * and 99 or more shows "99+".
     */
    private void showTag(int count) {
        if (count == 0) {
            tv_cart_count.setVisibility(View.GONE);
        } else if (count < 99) {
            tv_cart_count.setVisibility(View.VISIBLE);
            tv_cart_count.setText(count + "");
        } else {
            tv_cart_count.setVisibility(View.VISIBLE);
            tv_cart_count.setText("99+");
        }
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread when a ProductDetailEntity.stuEntity is posted, and adds that
     * variant instead of the main product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(ProductDetailEntity.stuEntity entity) {
        updateCartCountStu(entity);
    }

    //点击子订单内的商品加入购物车
    private void updateCartCountStu(ProductDetailEntity.stuEntity entity) {
        list.clear();
        // A variant is only added once the parent detail has been fetched and carries a supplier
        // name.
        if (productDetailEntity == null || productDetailEntity.getSupplierName() == null) {
            ToastUtils.showToast("物品分类错误，不能加入购物车！");
            return;
        }

        addDtosEntity = new AddDtosEntity();


        try {
            // The variant's own sale price and id are used, with a quantity of one.
            addDtosEntity.setPrice(entity.getSalePrice());
            addDtosEntity.setProductId(entity.getId());
            addDtosEntity.setNum(1);
            list.add(addDtosEntity);
        } catch (Exception e) {
            ToastUtils.showToast("加入购物车失败！");
        }

        CartUtils.getInstance().addProduct(list, new HttpSuccess() {
            @Override
            public void onSucess(String code, String msg) {
                // Any code other than "200" is reported as a login timeout. On success ++count
                // adds the single unit sent, so 98 becomes 99 and the badge switches to "99+".
                if (code.equals("200")) {
                    showTag(++count);
                    CartUtils.getInstance().getShoppingCartList();
                    CartUtils.getInstance().getShoppingCartList();

                } else {
                    ToastUtils.showToast("登陆超时,请重新登陆!");
                }

            }
        });
    }

    @OnClick({R.id.product_detail_top_back, R
            .id.btn_submit, R.id.home_bottom_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.product_detail_top_back:
                finish();
                break;
            case R.id.btn_submit:
                updateCartCount();
                break;
            case R.id.home_bottom_cart:
                // Closes the search list screen and posts a message asking to switch to the cart
                // before this screen finishes.
                SearchListActivity2.finishActivity();//销毁商品列表
                EventBus.getDefault().post(new MsgEvent("跳转购物车"));
                finish();
                break;
        }
    }

    /**
     * Same flow as updateCartCountStu, but it sends the fetched product's own sale price and id.
     */
    public void updateCartCount() {
        list.clear();
        if (productDetailEntity == null || productDetailEntity.getSupplierName() == null) {
            ToastUtils.showToast("物品分类错误，不能加入购物车！");
            return;
        }
        addDtosEntity = new AddDtosEntity();

        try {
            addDtosEntity.setPrice(productDetailEntity.getSalePrice());
            addDtosEntity.setProductId(productDetailEntity.getId());
            addDtosEntity.setNum(1);

            list.add(addDtosEntity);
        } catch (Exception e) {
            ToastUtils.showToast("加入购物车失败！");
        }

        CartUtils.getInstance().addProduct(list, new HttpSuccess() {
            @Override
            public void onSucess(String code, String msg) {
                if (code.equals("200")) {
                    showTag(++count);
                    CartUtils.getInstance().getShoppingCartList();
                    CartUtils.getInstance().getShoppingCartList();
                } else {
                    ToastUtils.showToast("登陆超时,请重新登陆!");
                }
            }
        });
    }

    /**
     * 获取详情
     */
    private void getProductDetail(String productId) {
        // The detail is requested through ApiService, and the Transformer switches schedulers
        // using the base class's loading_dialog before CommonObserver handles the reply.
        RxHttpUtils
                .createApi(ApiService.class)
                .getProductDetail(productId)
                .compose(Transformer.<BaseData<ProductDetailEntity>>switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<ProductDetailEntity>>() {
                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<ProductDetailEntity> data) {
                        try {
                            // A "501" reply counts as expired authentication and returns before
                            // the detail is stored, so both add paths keep rejecting.
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            productDetailEntity = data.getData();
                            // Stock is parsed from its string form, so a stock of "0.0" parses to
                            // 0 and the button is relabelled "库存不足" and made unclickable. If
                            // reading or parsing the stock throws, the exception is swallowed, the
                            // detail stays stored and the button keeps its current state.
                            if (Double.valueOf(productDetailEntity.getStock().toString()) == 0) {
                                btn_submit.setText("库存不足");
                                btn_submit.setClickable(false);
                            } else {
                                btn_submit.setClickable(true);
                            }
                        } catch (Exception e) {

                        }
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑网络请求
        if (compositeDisposable != null) {
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        }

    }
}
