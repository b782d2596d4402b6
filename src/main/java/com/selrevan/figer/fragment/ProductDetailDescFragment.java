/*
 * Shows a product's rich-text description in a WebView. onCreate takes the product id from the
 * arguments and starts the detail request at once, so the answer may come before or after
 * onCreateView. htmlDesc holds the text in between, and setHtmlDesc and onCreateView each load it
 * into the WebView when the other has already run. Errors and non-200 codes are reported as
 * toasts.
 */
package com.selrevan.figer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class ProductDetailDescFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String productId;
    private String mParam2;
    WebView webView;
    // 富文本详情
    String htmlDesc;

    public ProductDetailDescFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1
     * @param param2
     * @return A new instance of fragment productDetailDescFragment.
     */
    public static ProductDetailDescFragment newInstance(String param1, String param2) {
        ProductDetailDescFragment fragment = new ProductDetailDescFragment();
        Bundle args = new Bundle();
        // param1 is read back as the product id in onCreate; param2 ends up in mParam2.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments no request is made and the WebView stays blank.
        if (getArguments() != null) {
            productId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            initData();
        }
    }

    private void initData() {
        getProductDetail(productId);
    }

    public void setHtmlDesc(String htmlDesc) {

        // An empty description or the literal text "null" is replaced by a placeholder paragraph
        // before it is stored.
        if (TextUtils.isEmpty(htmlDesc) || "null".equals(htmlDesc)) {
            htmlDesc = "<p>暂无描述</p>";
        }
        this.htmlDesc = htmlDesc;
        // Before onCreateView has run, webView is null, so the text is only stored and
        // onCreateView loads it later.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, this.htmlDesc, "text/html", "UTF-8", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        contentView = inflater.inflate(R.layout.fragment_product_detail_desc, container, false);
        webView = (WebView) findViewById(R.id.product_detail_desc_web);
        // Loads a description that arrived before the view existed; one that arrives later is
        // loaded by setHtmlDesc.
        if (!TextUtils.isEmpty(htmlDesc))
            webView.loadDataWithBaseURL(null, htmlDesc, "text/html", "UTF-8", null);
        return contentView;
    }


    private void getProductDetail(String productId) {
        RxHttpUtils.createApi(ApiService.class).getProductDetail(productId)
                .compose(Transformer.<BaseData<ProductDetailEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<ProductDetailEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<ProductDetailEntity> productDetailEntityBaseData) {
                        try {
                            if (productDetailEntityBaseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else if (productDetailEntityBaseData.getCode().equals("200")) {
                                // productInfo is turned into text with toString; if the data or
                                // productInfo is null, the exception is caught below and nothing
                                // is shown.
                                setHtmlDesc(productDetailEntityBaseData.getData().getProductInfo().toString());
                            } else {
                                ToastUtils.showToast(productDetailEntityBaseData.getMsg() + "");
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
