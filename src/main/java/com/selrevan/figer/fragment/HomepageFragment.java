/*
 * Builds the home screen: a vertical list whose adapter receives banner items and category product
 * groups together, plus a search button and per-product cart actions. Each load, whether the lazy
 * first load or a pull-to-refresh, first fetches the category list. Only an answer with code "200"
 * and non-null data leads on to the banner request, so the adapter is filled in one call once both
 * answers are in hand. Product taps open the detail screen, "more" taps open search with the
 * category name, and an add-to-cart tap checks login and stock before posting a single-item cart
 * request. The banner's auto-play is started in onStart and stopped in onStop.
 */
package com.selrevan.figer.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.activity.PageRollEntity;
import com.selrevan.figer.activity.ProductDetailActivity1;
import com.selrevan.figer.activity.SearchListActivity;
import com.selrevan.figer.adapter.HomePageAdapter;
import com.selrevan.figer.base.BaseLazyLoadFragment;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.bean.ResultPageRollEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.http.Config;
import com.selrevan.figer.http.PageRollService;
import com.selrevan.figer.shoppingcart.AddDtosEntity;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.shoppingcart.HttpSuccess;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomepageFragment extends BaseLazyLoadFragment implements HomePageAdapter.ItemOnClickListener {

    @BindView(R.id.ry_homepage)
    RecyclerView ry_homepage;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Vertical, non-reversed layout created in initRyView.
     */
    LinearLayoutManager manager;
    HomePageAdapter homePageAdapter;
    /**
     * Last cart entry built by updateCartCountStu; a new one replaces it on every add.
     */
    AddDtosEntity addDtosEntity;
    /**
     * 页码滚动分页接口数据
     */
    private PageRollEntity pageRollEntity;

    /**
     * 加入购物车的集合
     */
    private List<AddDtosEntity> list= new ArrayList<>();

    /**
     * A successful category answer reaches getPageList, which needs pageRollEntity from
     * initRyView, so initEvent has to have run before that answer arrives.
     */
    @Override
    public void onLazyLoad() {
        getCategoryList();
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view=inflater.inflate(R.layout.fragment_homepage, container, false);
        // Fills ry_homepage and mSwipeRefreshLayout and wires the search click; those fields stay
        // null until this runs.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void initEvent() {
        initRyView();
    }

    /**
     * 构造RecyclerView
     */
    private void initRyView() {
        manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Request body for the banner call; getPageList sets the same four fields on it each time,
        // so this one instance serves every refresh.
        pageRollEntity = new PageRollEntity();
        ry_homepage.setLayoutManager(manager);
        homePageAdapter=new HomePageAdapter(getActivity());
        // The fragment itself receives product, "more" and add-to-cart taps from the adapter.
        homePageAdapter.setItemOnClickListener(this);
        ry_homepage.setAdapter(homePageAdapter);

        initRefresh();
    }
    private void initRefresh(){
        // A pull reruns the whole two-step load, starting again from the category request.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCategoryList();
            }
        });
    }
    /**
     * 商品分静态分类列表
     */
    private void getCategoryList() {
        // The spinner is turned off by onError, by an answer that asks for no banners, or by the
        // banner request's onSuccess.
        mSwipeRefreshLayout.setRefreshing(true);
        // Category request; its success callback decides whether the banner request follows.
        RxHttpUtils
                .createApi(ApiService.class)
                .categoryV2()
                .compose(Transformer.<BaseData<List<HomeProductEntity>>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<HomeProductEntity>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<HomeProductEntity>> homeProductEntityResultEntity) {
                        // Keeps turning only when the banner request below is made.
                        mSwipeRefreshLayout.setRefreshing(homeProductEntityResultEntity.getCode().equals("200") && homeProductEntityResultEntity.getData()!=null);
                        // Code "501" shows the login-expired toast, "200" with data moves on to
                        // the banners, "200" without data stops here, and any other code shows the
                        // server's own message.
                        if (homeProductEntityResultEntity.getCode().equals("501")){
                            ToastUtils.showToast("身份验证过期，请重新登录");
                        }else if (homeProductEntityResultEntity.getCode().equals("200")){
                            if (homeProductEntityResultEntity.getData()!=null){
                                //获取轮播图
                               getPageList(homeProductEntityResultEntity.getData());
                            }
                        }else{
                            ToastUtils.showToast(homeProductEntityResultEntity.getMsg());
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
     * 请求轮播图，与分类商品一起显示
     * @param homeProductEntities
     */
    private void getPageList(List<HomeProductEntity> homeProductEntities){
        // Fixed field values for the banner list, sent as they stand in the JSON body built by
        // ConsertObjectUtil.Gson2RequestBody.
        pageRollEntity.setPosition(1);
        pageRollEntity.setAdDocumentType(1);
        pageRollEntity.setIsShow(0);
        pageRollEntity.setSystemId(1);
        // Built against its own base-URL key rather than through the plain createApi used for
        // ApiService.
        RxHttpUtils.createApi(Config.PAGE_ROLL_BASE_URL_KEY, "http://pageroll.example", PageRollService.class)
                .getPageList(ConsertObjectUtil.Gson2RequestBody(pageRollEntity))
                .compose(Transformer.<BaseData<ResultPageRollEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<ResultPageRollEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(BaseData<ResultPageRollEntity> resultPageRollEntity) {
                        // This is the last step of a load, so the spinner stops whatever code
                        // comes back.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (resultPageRollEntity.getCode().equals("501")){
                            ToastUtils.showToast("身份验证过期，请重新登录");
                        }else if (resultPageRollEntity.getCode().equals("200")){
                            // With a non-null object, the banner items and the category list
                            // carried over from the first request go to the adapter together;
                            // otherwise the list keeps what it showed before.
                            if (resultPageRollEntity.getObject()!=null){
                                homePageAdapter.setData(resultPageRollEntity.getObject().getItems(),homeProductEntities);
                            }
                        }else{
                            ToastUtils.showToast(resultPageRollEntity.getMsg());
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
    public void onStart() {
        super.onStart();
        /**
         * 开始滚动
         */
        if(homePageAdapter!=null) {
            // The adapter is only created in initRyView, hence the null check; any exception from
            // the banner is swallowed so onStart still completes.
            try{ homePageAdapter.banner.startAutoPlay();}
            catch (Exception e){}
        }

    }



    @Override
    public void onStop() {
        // Pairs with onStart so the banner does not keep auto-playing while the fragment is
        // stopped, with the same swallowed exceptions.
        super.onStop();
        /**
         * 停止滚动
         */
        if(homePageAdapter!=null)
            try{ homePageAdapter.banner.stopAutoPlay();}
            catch (Exception e){}
    }

    /**
     * 搜索
     * @param view
     */
    @OnClick(R.id.homepage_btn_search)
    public void onClick(View view){
        switch (view.getId()){
            // Opens the search screen with an empty string, where onItemMoreOnClick passes a
            // category name instead.
            case R.id.homepage_btn_search:
                //首页搜索
                SearchListActivity.LanchActivity(getActivity(),"");
                    break;
                default:
                    break;
            }
        }

    /**
     * 点击商品
     * @param position
     * @param productId
     */
    @Override
    public void onItemOnClick(int position, String productId) {

        //单品详情
        ProductDetailActivity1.startSelf(getActivity(), productId);
    }

    /**
     * 搜索更多
     * @param categoryName 分类名
     */
    @Override
    public void onItemMoreOnClick(String categoryName) {
       SearchListActivity.LanchActivity(getActivity(),categoryName);
    }


    /**
     * 添加购物车
     * @param position
     * @param productsBean
     */
    @Override
    public void addCart(int position,HomeProductEntity.ProductsBean productsBean) {
        // Without login the login screen opens and nothing is added.
        if (SPUtils.getIsLogin()){
            try {
                // Stock is read as a double: stock 3 goes on, 0 or below stops with the
                // empty-stock toast, and a value that cannot be converted throws and ends at the
                // same toast.
                if (Double.valueOf(productsBean.getStock())<=0){
                    ToastUtils.showToast("当前物品库存为空！");
                    return;
                }
            } catch (Exception e) {
               ToastUtils.showToast("当前物品库存为空！");
                return;
            }

            updateCartCountStu(productsBean);
        }else{
            LoginActivity.lunchActivity(getActivity());
        }
    }


    private void updateCartCountStu(HomeProductEntity.ProductsBean productsBean){
        // The list is a shared field, so clearing it first makes each request carry only this one
        // product.
        list.clear();
        // A product with no supplier name is refused before any cart entry is built.
        if (productsBean.getSupplierName()==null){
            ToastUtils.showToast("物品分类错误，不能加入购物车！");
            return;
        }
        addDtosEntity = new AddDtosEntity();
        try{
            addDtosEntity.setPrice(productsBean.getSalePrice());
            addDtosEntity.setProductId(productsBean.getId());
            // Every tap adds a quantity of one at the product's sale price.
            addDtosEntity.setNum(1);
            list.add(addDtosEntity);
        }catch (Exception e){
            ToastUtils.showToast("加入购物车失败！");
        }

        //网络请求购物车
        CartUtils.getInstance().addProduct(list, new HttpSuccess() {
            @Override
            public void onSucess(String code, String msg) {
                // Code "200" reloads the cart through CartUtils and confirms; every other code
                // shows the login-timeout toast.
                if (code.equals("200")){
                    CartUtils.getInstance().getShoppingCartList();
                    ToastUtils.showToast("添加购物车成功!");
                }else{
                    ToastUtils.showToast("登陆超时,请重新登陆!");
                }
            }
        });
    }
}
