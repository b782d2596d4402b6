/*
 * Lists the standard SKU products of one product and forwards a tapped item to other components.
 * The product id arrives in the arguments. onCreateView binds the RecyclerView and creates the
 * adapter, and only then sends getProductDetail, so the adapter exists before any response can
 * reach it. A successful response hands getStdSkuProducts to the adapter. The adapter reports item
 * taps back through AddCartInterface, which posts the item on the default EventBus.
 */
package com.selrevan.figer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.ProductDetailListAdapter;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailListFragment extends Fragment implements ProductDetailListAdapter.AddCartInterface{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read in onCreate. It is null if the arguments lack ARG_PARAM1, and it is still sent in the
     * request.
     */
    private String productId;
    private String mParam2;

    @BindView(R.id.ry)
    RecyclerView ry;
    /**
     * Created in initRecycle; each successful response passes its SKU list to this adapter's
     * setData.
     */
    private ProductDetailListAdapter listAdapter;
    public ProductDetailListFragment() {

    }

    public static ProductDetailListFragment newInstance(String param1, String param2) {
        ProductDetailListFragment fragment = new ProductDetailListFragment();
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
            // Unlike ProductDetailFragment, no request starts here; it waits until the views
            // exist.
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail_list_layout, container, false);
        ButterKnife.bind(this, view);
        initRecycle();
        initData();
        return view;
    }

    /**
     * Must run before initData, because the success callback dereferences listAdapter.
     */
    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ry.setLayoutManager(manager);
        listAdapter = new ProductDetailListAdapter(getActivity());
        // Registers this fragment so that adapter taps call itemOnclick.
        listAdapter.setAddCartInterface(this);
        ry.setAdapter(listAdapter);
    }

    private void initData(){
        getProductDetail(productId);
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
                            // Code "501" shows a fixed toast and leaves the list unchanged. Any
                            // other code passes the SKU list on, and an exception such as a null
                            // data body ends the callback with no message.
                            if (baseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else {
                                listAdapter.setData(baseData.getData().getStdSkuProducts());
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
    @Override
    public void itemOnclick(ProductDetailEntity.stuEntity entity) {
        EventBus.getDefault().post(entity);
    }
}
