/*
 * Shows one product's detail page: it reads a product id from the launching intent, fetches the
 * product and fills a picture banner, a horizontal SKU picker and the detail fields for the
 * selected SKU. The state the handlers share is productDetailEntity (set only when the detail
 * request succeeds), skuIndex (the chosen SKU), productNum (the quantity stepper) and
 * containsCount (the cart badge). Tapping a SKU rewrites the fields through initPosData.
 * Add-to-cart posts through CartUtils and then refreshes the badge. Buy-now routes by the buyer
 * state. Go-to-cart closes this page and posts an EventBus message.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selrevan.figer.R;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.adapter.ProductDetailAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.bean.ProductDetailEntity1;
import com.selrevan.figer.comment.CommomDialog;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.shoppingcart.AddDtosEntity;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.shoppingcart.HttpSuccess;
import com.selrevan.figer.utils.MathUtils;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity1 extends BaseActivity implements View.OnClickListener, ProductDetailAdapter.ItemOnClick {
    /**
     * Badge count, seeded from CartUtils.getAllClassCount in initData and raised by one after a
     * successful add when compareToId returns false; showTag renders it.
     */
    private int containsCount = 0;
    @BindView(R.id.ry_select)
    RecyclerView ry_select;
    @BindView(R.id.product_detail_img)
    Banner product_detail_img;
    @BindView(R.id.product_detail_decription)
    TextView product_detail_decription;
    @BindView(R.id.product_detail_unit)
    TextView product_detail_unit;
    @BindView(R.id.product_tax)
    TextView product_tax;
    @BindView(R.id.product_detail_price)
    TextView product_detail_price;
    @BindView(R.id.product_tag)
    TextView product_tag;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.product_detail_name)
    TextView product_detail_name;
    @BindView(R.id.product_detail_number)
    TextView product_detail_number;
    @BindView(R.id.product_detail_widget)
    TextView product_detail_widget;
    @BindView(R.id.product_detail_rule)
    TextView product_detail_rule;
    @BindView(R.id.tv_html)
    TextView tv_html;
    @BindView(R.id.tv_productInfo)
    WebView webView;
    @BindView(R.id.product_detail_pp)
    TextView product_detail_pp;
    @BindView(R.id.tv_computerName)
    TextView tv_computerName;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.item_cart_list_num)
    TextView item_cart_list_num;
    @BindView(R.id.productCount)
    TextView productCount;
    @BindView(R.id.stockCount)
    TextView stockCount;
    ProductDetailAdapter productDetailAdapter;
    /**
     * Quantity chosen with the stepper; starts at 1, and the minus handler clamps it back to 1.
     * Selecting another SKU does not reset it.
     */
    private int productNum =1;
    private ProductDetailEntity1 productDetailEntity;
    /**
     * Reused request body for addProduct; updateCartCount clears it first, so each request carries
     * at most one entry.
     */
    private List<AddDtosEntity> list = new ArrayList<>();
    LoginResponseEntity loginResponseEntity;
    private AddDtosEntity addDtosEntity;
    /**
     * Index of the chosen SKU, used both in productDetailEntity's SKU list and in the adapter's
     * list; stays 0 until itemOnClick changes it.
     */
    private int skuIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail1);
        // Binding must come before initData, which writes to the bound views straight away.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Any exception from the banner here is ignored, so starting the page never fails on
            // autoplay.
            product_detail_img.startAutoPlay();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            product_detail_img.stopAutoPlay();
        } catch (Exception e) {

        }
    }

    private void initData() {
        tv_tittle.setText("商品详情");
        loginResponseEntity = (LoginResponseEntity) SPUtils.getObject(this, "loginResponseEntity");
        // The product id comes from the extra that startSelf puts on the intent.
        getProductDetail(getIntent().getStringExtra("productId"));
        containsCount = CartUtils.getInstance().getAllClassCount();
        // Shows the badge for the current cart before the product has loaded.
        showTag(containsCount);
        // Shows the starting quantity of 1.
        item_cart_list_num.setText(""+productNum);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ry_select.setLayoutManager(layoutManager);
        // This activity is registered as the adapter's click callback, so SKU taps arrive in
        // itemOnClick.
        productDetailAdapter = new ProductDetailAdapter(this);
        productDetailAdapter.setItemOnClickListener(this);
        ry_select.setAdapter(productDetailAdapter);

    }

    /**
     * Requests the product by id with the loading dialog handed to the scheduler transformer. A
     * "501" code only shows a session-expired toast and leaves the page empty. Any other code
     * stores the entity, starts the banner and fills the SKU list and fields.
     */
    private void getProductDetail(String productId) {
        RxHttpUtils.createApi(ApiService.class)
                .getProductDetails(productId)
                .compose(com.selrevan.networklibrary.interceptor.Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<ProductDetailEntity1>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<ProductDetailEntity1> data) {
                        try {
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");

                            } else {
                                productDetailEntity = data.getData();

                                // pictureUrl holds comma-separated URLs, so "a.jpg,b.jpg" gives a
                                // two-page banner that advances every 3000 ms.
                                String array[] = productDetailEntity.getPictureUrl().split(",");
                                product_detail_img.setImages(Arrays.asList(array))
                                        .setBannerAnimation(Transformer.Default)
                                        .setImageLoader(new GlideImageLoader())
                                        .isAutoPlay(true)
                                        .setDelayTime(3000)
                                        .setIndicatorGravity(6)
                                        .start();


                                // skuIndex is 0 on first load, so the first SKU is shown. Any
                                // exception in this block is swallowed and leaves the page
                                // unfilled.
                                productDetailAdapter.setData(data.getData().getSkuList());
                                initPosData(skuIndex);
                            }
                        } catch (Exception e) {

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
     * Banner image loader that hands each path to Glide. It uses the application context, so the
     * load is not tied to this activity's lifecycle.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load(path).into(imageView);


        }

    }

    /**
     * Fills every detail field from the SKU at index skuIndex. It needs productDetailEntity to be
     * loaded, and skuIndex must be a valid index into its SKU list.
     */
    private void initPosData(int skuIndex ) {
    // A withTax value of 1 shows the with-tax label; any other value shows the without-tax label.
    if(productDetailEntity.getSkuList().get(skuIndex).getWithTax()==1){
        product_tax.setText("含税");
    }else {
        product_tax.setText("不含税");
    }
   product_detail_decription.setText(productDetailEntity.getSkuList().get(skuIndex).getSkuTitle());
    // The unit follows the price as "/unit" next to it.
    product_detail_unit.setText("/" + productDetailEntity.getSkuList().get(skuIndex).getMinUnit());
    product_detail_price.setText("￥" + MathUtils.keepBigToDem(productDetailEntity.getSkuList().get(skuIndex).getSalePrice()));
    product_detail_name.setText("商品名称：" + productDetailEntity.getSkuList().get(skuIndex).getSkuTitle());
    product_detail_number.setText("商品编号：" + productDetailEntity.getSkuList().get(skuIndex).getProductNo());
    // Weight and spec both read getSize. In this line, concatenation turns a null size into the
    // text "null", while the spec line below substitutes a fallback.
    product_detail_widget.setText("重量：" + productDetailEntity.getSkuList().get(skuIndex).getSize());
    if(productDetailEntity.getSkuList().get(skuIndex).getSize()==null){
        product_detail_rule.setText("规格型号：无");
    }else{
        product_detail_rule.setText("规格型号：" + productDetailEntity.getSkuList().get(skuIndex).getSize());

    }


    try {
        // Links tapped inside the description load in this same WebView; returning true keeps them
        // from being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Wraps the SKU's HTML in a styled div and injects width limits so content fits the
        // screen, e.g. "<img src=x>" becomes "<img style='max-width:100%;height:auto;' src=x>". A
        // null productInfo throws here, and the catch leaves the WebView's previous content in
        // place.
        String unEncodeHtmlText = "<style>*{padding: 0;margin: 0}#webview_content_wrapper{margin: 10px 15px 0 15px;} p{color: #333333;line-height: 2em;font-size:12px;opacity: 1;} img {margin-top: 13px;margin-bottom: 15px;width: 100%;}</style>" +
                "<body><div id='webview_content_wrapper'>" + productDetailEntity.getSkuList().get(skuIndex).getProductInfo().replace("<img", "<img style='max-width:100%;height:auto;'").replace("<table", "<table style=\"max-width:100%;font-size:12px\"").replace("<th", "<th width=auto") + "</div></body>";
        webView.getSettings().setLoadWithOverviewMode(true);
//设置此属性，可任意比例缩放
        webView.getSettings().setSupportZoom(true);
//设置支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
//隐藏缩放控件
        webView.getSettings().setDisplayZoomControls(false);
        // TEXT_AUTOSIZING exists from KitKat (API 19); older devices fall back to SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // With a null base URL, the HTML string is rendered directly as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, unEncodeHtmlText, "text/html", "UTF-8", null);
    }catch (Exception e){

    }

    product_detail_pp.setText("品牌：" + productDetailEntity.getSkuList().get(skuIndex).getBrandName());
    tv_computerName.setText("厂家：" + productDetailEntity.getSupplierName());
    // A null supplier address shows as an empty string rather than "null".
    tv_place.setText("地区：" + (productDetailEntity.getSupplierAddress() == null ? "" : productDetailEntity.getSupplierAddress()));
    try {
        stockCount.setVisibility(View.VISIBLE);

        // A null stock is shown as "0". For example, stock "12" with unit "box" gives "(…12box)"
        // after the fixed label.
        stockCount.setText("(" + "当前库存数量" + (productDetailEntity.getSkuList().get(skuIndex).getStock()==null?"0":productDetailEntity.getSkuList().get(skuIndex).getStock()) +productDetailEntity.getSkuList().get(skuIndex).getMinUnit()+")");
    }catch (Exception e){

    }
    }


    /**
     * Marks only the tapped entry as selected (1) and all others 0, redraws the list, then refills
     * every field for that SKU; productNum carries over unchanged.
     */
    @Override
    public void itemOnClick(int position, List<HomeProductEntity.ProductsBean> list) {
        this.skuIndex=position;
        for (int i = 0; i < productDetailAdapter.getListBeans().size(); i++) {
            if (skuIndex == i) {
                productDetailAdapter.getListBeans().get(i).setSelected(1);
            } else {
                productDetailAdapter.getListBeans().get(i).setSelected(0);
            }
        }
        productDetailAdapter.notifyDataSetChanged();
        initPosData(position);
    }

    @Override
    @OnClick({R.id.address_list_top_back, R.id.item_cart_list_add,
            R.id.item_cart_list_sub,R.id.product_detail_cart_commit,
            R.id.productDetail_cart,R.id.tv_goShopping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.item_cart_list_add:
try {
    // The stock string is parsed as a Double. Once productNum reaches it, productNum is not
    // increased. For example, with stock "5" and productNum 5, nothing changes. A null or
    // non-numeric stock throws, and the click is ignored.
    if (productNum>=Double.valueOf(productDetailEntity.getSkuList().get(skuIndex).getStock())) {
        return;
    }
} catch (Exception e) {
    return;
}
                productNum++;
  // The count is stored on the SKU object itself, which is what startDownOrder later passes to the
  // order page.
  productDetailEntity.getSkuList().get(skuIndex).setCount(productNum);
                item_cart_list_num.setText(productNum + "");
                break;
            case R.id.item_cart_list_sub:
try {
    // Decrement first and then clamp: from 1 it drops to 0, is reset to 1 and returns, so the
    // display and SKU count stay at 1.
    productNum--;
    if (productNum<=0) {
        productNum=1;
  return;
    }
  productDetailEntity.getSkuList().get(skuIndex).setCount(productNum);
    item_cart_list_num.setText(productNum + "");
}catch (Exception e){

}

                break;
            case R.id.tv_goShopping://立即下单
                // Without login, each of the three action buttons opens the login page instead.
                if(SPUtils.getIsLogin()){
                    try {
                        // A parsed stock of 0 or less blocks ordering. If parsing throws, only a
                        // null stock blocks. For example, null makes Double.valueOf throw, the
                        // catch sees null and shows the empty-stock toast.
                        if (Double.valueOf(productDetailEntity.getSkuList().get(skuIndex).getStock())<=0){
                            ToastUtils.showToast("当前物品库存为空！");
                            return;
                        }
                    } catch (Exception e) {
                        if (productDetailEntity.getSkuList().get(skuIndex).getStock()==null){
                            ToastUtils.showToast("当前物品库存为空！");
                            return;
                        }
                    }
                if (productNum == 0) {
                    ToastUtils.showToast("请选择商品数量！");
                    return;
                } else {
                    startDownOrder();
                }
                }else{
                    LoginActivity.lunchActivity(this);
                }

                break;
            case R.id.product_detail_cart_commit://加入购物车
                if(SPUtils.getIsLogin()){
                    try {
                        // Same stock gate as buy-now before the cart request is sent.
                        if (Double.valueOf(productDetailEntity.getSkuList().get(skuIndex).getStock())<=0){
                            ToastUtils.showToast("当前物品库存为空！");
                            return;
                        }
                    } catch (Exception e) {
                        if (productDetailEntity.getSkuList().get(skuIndex).getStock()==null){
                            ToastUtils.showToast("当前物品库存为空！");
                            return;
                        }
                    }
                    updateCartCount();
                }else{
                    LoginActivity.lunchActivity(this);
                }
                break;
            case R.id.productDetail_cart://去购物车

                if(SPUtils.getIsLogin()){
                    SearchListActivity.finishActivity();
                    finish();
                    // This page and the search list close first, then the event is posted for
                    // whoever subscribes to switch to the cart.
                    EventBus.getDefault().post(new MsgEvent("跳转购物车"));
                }else{
                    LoginActivity.lunchActivity(this);
                }
                break;
        }
    }

    /**
     * Routes by buyer state. States 0 and 3 show the dialog that can open enterprise verification,
     * and state 1 shows an info-only dialog. State 2 writes the quantity onto the SKU and opens
     * the order page with it. Any other value does nothing.
     */
    private void startDownOrder() {
        switch (SPUtils.getuserInfoEntity().getBuyerState()){
            case 0://未完成企业认证审核,请先去完成认证再下单
                showDialow1(this,"您还未完成企业认证审核,请先去完成认证再下单。");
                break;
            case 1:
                showDialow2(this,"您的企业认证在平台审核中,请认证通过后,再下单。");
                break;
            case 2:
                productDetailEntity.getSkuList().get(skuIndex).setCount(productNum);
                OrderActivity.startOtherActivity(this, productDetailEntity.getSkuList().get(skuIndex));
                break;
            case 3:
                showDialow1(this,"您还未完成企业认证审核,请先去完成认证再下单。");
                break;
        }



    }

    /**
     * 添加购物车
     */
    public void updateCartCount() {
        list.clear();
    // A product without a supplier name is refused before any request is built.
    if (productDetailEntity.getSupplierName()==null) {
        ToastUtils.showToast("物品分类错误，不能加入购物车！");
        return;
    }

        addDtosEntity = new AddDtosEntity();
        try {
            // The price and product id come from the selected SKU, and the quantity comes from the
            // stepper.
            addDtosEntity.setPrice(productDetailEntity.getSkuList().get(skuIndex).getSalePrice());
            addDtosEntity.setProductId(productDetailEntity.getSkuList().get(skuIndex).getId());
            addDtosEntity.setNum(productNum);
            list.add(addDtosEntity);
        }catch (Exception e){
            ToastUtils.showToast("加入购物车失败！");
        }


        // On status "200" the cart list is reloaded; its callback ignores its own status.
        // containsCount then rises by one only if compareToId returns false for the SKU's product
        // number, and the badge and success toast are shown. Any other status shows the failure
        // toast.
        CartUtils.getInstance().addProduct(list, new HttpSuccess() {
            @Override
            public void onSucess(String status, String msg) {
                if (status.equals("200")) {

                    CartUtils.getInstance().getShoppingCartList(new HttpSuccess() {
                        @Override
                        public void onSucess(String status, String msg) {
                            CartUtils.getInstance().compareToId(productDetailEntity.getSkuList().get(skuIndex).getProductNo());
                            if(!CartUtils.getInstance().compareToId(productDetailEntity.getSkuList().get(skuIndex).getProductNo())){
                                containsCount++;
                            }

                            showTag(containsCount);
                            ToastUtils.showToast("加入购物车成功!");
                        }
                    });

                } else {

                    ToastUtils.showToast("加入购物车失败!");
                }

            }
        });

    }

    /**
     * Counts 1 to 99 are shown as-is, and anything above shows "99+" (e.g. 120). Zero or less
     * leaves the badge's visibility untouched; it is never hidden here.
     */
    private void showTag(int containsCount) {
        if (containsCount <= 99 && containsCount > 0) {
            productCount.setVisibility(View.VISIBLE);
            productCount.setText(containsCount + "");
        } else if (containsCount > 99) {
            productCount.setVisibility(View.VISIBLE);
            productCount.setText("99+");
        }

    }

    /**
     * Entry point for opening this page: stores the id under the "productId" key read by initData
     * and plays the enter/exit animation.
     */
    public static void startSelf(Activity activity, String productId) {
        Intent intent = new Intent(activity, ProductDetailActivity1.class);
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    // 企业认证
    public void showDialow1(Context context, String contect) {
        // Passes true as the third dialog argument. Confirming opens EnterpriseActivity1 with the
        // same animation, and the dialog is dismissed either way.
        new CommomDialog(context, R.style.dialog, true, contect, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                if (confirm) {

                        startActivity(new Intent(ProductDetailActivity1.this, EnterpriseActivity1.class));
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

                }
                dialog.dismiss();

            }
        }).show();

    }
    public void showDialow2(Context context, String contect) {
        // Same dialog with false as the third argument; any choice only dismisses it.
        new CommomDialog(context, R.style.dialog, false, contect, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();

            }
        }).show();

    }
}
