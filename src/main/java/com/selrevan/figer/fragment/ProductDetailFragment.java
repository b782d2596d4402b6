/*
 * Shows one product's details: the product id from the arguments is sent to
 * ApiService.getProductDetail, and the response fills the bound views. newInstance stores the id
 * under ARG_PARAM1 and a second string under ARG_PARAM2. onCreate reads both and starts the
 * request, while onCreateView inflates the layout and binds the views through ButterKnife. The
 * success callback writes straight into those bound views and makes the scroll container visible
 * once a non-501 response has been applied.
 */
package com.selrevan.figer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.squareup.picasso.Picasso;

public class ProductDetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from ARG_PARAM1. The request is made whenever arguments exist, even if this value is
     * null; with no arguments at all, nothing is requested.
     */
    private String productId;
    private String mParam2;

    @BindView(R.id.product_detail_decription)
    TextView product_detail_decription;
    @BindView(R.id.product_detail_img)
    ImageView product_detail_img;
    @BindView(R.id.product_detail_price)
    TextView product_detail_price;
    @BindView(R.id.product_detail_unit)
    TextView product_detail_unit;
    @BindView(R.id.product_detail_name)
    TextView product_detail_name;
    @BindView(R.id.product_detail_number)
    TextView product_detail_number;
    @BindView(R.id.product_detail_widget)
    TextView product_detail_widget;
    @BindView(R.id.product_detail_rule)
    TextView product_detail_rule;
    @BindView(R.id.product_detail_pp)
    TextView product_detail_pp;

    @BindView(R.id.product_tag)
    TextView product_tag;
    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Holds the body of the last non-501 response. Only the success callback writes and reads it.
     */
    private ProductDetailEntity productDetailEntity;

    public ProductDetailFragment() {
    }

    /**
     * Both strings go into the arguments bundle, so they survive the system recreating the
     * fragment; param1 is the product id.
     */
    public static ProductDetailFragment newInstance(String param1, String param2) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // The request starts here, before onCreateView has bound the views that the success
            // callback writes to.
            initData();
        }
    }

    private void initData() {
        getProductDetail(productId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail_layout, container, false);
        // Fills every @BindView field from the inflated view through
        // ProductDetailFragment_ViewBinding; the callbacks can write to the fields only after
        // this.
        ButterKnife.bind(this,view);
        return view;
    }
    private void getProductDetail(String productId) {
        RxHttpUtils
                .createApi(ApiService.class)
                .getProductDetail(productId)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<ProductDetailEntity>>() {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(BaseData<ProductDetailEntity> baseData) {
                        try {
                            // Code "501" only shows a fixed toast and leaves every view unchanged.
                            // Any other code is applied as data, and an exception thrown while
                            // applying it, for example from a null field, ends the block with no
                            // message.
                            if (baseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                scroll.setVisibility(View.VISIBLE);
                                productDetailEntity = baseData.getData();
                                product_detail_decription.setText(productDetailEntity.getSkuTitle());
                                // A selfSupport of "0" shows the tag. Any other value hides it
                                // with INVISIBLE, which still keeps its space in the layout.
                                if (productDetailEntity.getSelfSupport().equals("0")) {
                                    product_tag.setVisibility(View.VISIBLE);
                                } else {
                                    product_tag.setVisibility(View.INVISIBLE);
                                }
                                // Picasso loads the picture URL asynchronously and shows no_img if
                                // the load fails.
                                Picasso.get()
                                        .load(productDetailEntity.getPictureUrl())
                                        .error(R.drawable.no_img)
                                        .into(product_detail_img);
                                // Price and unit are plain concatenations: a salePrice of 12.5 and
                                // a minUnit of "box" give "￥12.5" and "/box".
                                product_detail_price.setText("￥" + productDetailEntity.getSalePrice());
                                product_detail_unit.setText("/" + productDetailEntity.getMinUnit());
                                // The labels pair with getters exactly as written: name shows the
                                // level-1 category name, widget shows ruleName, and rule shows
                                // size.
                                product_detail_name.setText("商品名称：" + productDetailEntity.getLv1CategoryName());
                                product_detail_number.setText("商品编号：" + productDetailEntity.getProductNo());
                                product_detail_rule.setText("规格型号：" + productDetailEntity.getSize());
                                product_detail_pp.setText("品牌：" + productDetailEntity.getBrandName());
                                product_detail_widget.setText("重量：" + productDetailEntity.getRuleName());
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

}
