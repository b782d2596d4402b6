/*
 * Shows a paged, sortable product search for one class number and lets the user open a product or
 * add it to the cart. Every query goes through getData to searchProduct, which sends the current
 * pageIndex, pageSize, classNo, search text, sortField and sortType. A page-1 response replaces
 * the adapter's rows, and later pages append. Pull-to-refresh, a search event and the tab taps
 * reset pageIndex to 1, while reaching the bottom of the list advances it; isLoading stops a
 * second scroll request from starting before the first returns. Adding to the cart requires login
 * and positive stock, then sends a one-item list through CartUtils.
 */
package com.selrevan.figer.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.activity.ProductDetailActivity1;
import com.selrevan.figer.adapter.SearchAdapter;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.bean.SearchMsgEntity;
import com.selrevan.figer.bean.SearchProductEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.shoppingcart.AddDtosEntity;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.shoppingcart.HttpSuccess;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.figer.widget.DropBean;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListFragment extends BaseFragment implements SearchAdapter.ItemOnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Class number from ARG_PARAM1. The first query runs only when it is non-empty, but later
     * queries send it even if it is empty.
     */
    private String classNo;
    private String mParam2;
    /**
     * The sort field sent to the server, either "shelfTime" or "salePrice".
     */
    private String sortField = "shelfTime";
    /**
     * The next page to request, starting at 1. Each query captures the value when it is sent, so
     * later changes don't affect how that response is applied.
     */
    int pageIndex = 1;
    /**
     * True only between a scroll-triggered request and its response; the other request paths never
     * set it.
     */
    private boolean isLoading;
    int pageSize = 10;
    /**
     * Sort direction. It is "-1" at first and after an even number of price taps, and "1" after an
     * odd number; the other tab leaves it unchanged.
     */
    String sortType = "-1";


    @BindView(R.id.ry_search)
    RecyclerView ry_search;
    @BindView(R.id.search_list_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_ts)
    ImageView iv_ts;
    @BindView(R.id.swiRefresh)
    SwipeRefreshLayout swiRefresh;


    private SearchAdapter adapter;
    private List<DropBean> names;
    /**
     * Reused for every cart add and cleared first, so each request carries at most one entry.
     */
    private List<AddDtosEntity> list = new ArrayList<>();
    AddDtosEntity addDtosEntity;

    /**
     * Current search text. It stays empty until a search event arrives and is sent with every
     * query, including refresh and paging.
     */
    private String content = "";
    /**
     * The direction the next price tap selects; it flips on each price tap.
     */
    boolean priceAscendingNext = true;
    /**
     * Counts getData calls; the count is only logged.
     */
    int count = 0;
    private boolean isFirst = true;

    public ProductListFragment() {
        // Required empty public constructor
    }

    public static ProductListFragment newInstance(String param1, String param2) {
        ProductListFragment fragment = new ProductListFragment();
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
            classNo = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list_layout, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initRefresh() {
        swiRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 with the current text, class number and sort.
                pageIndex = 1;
                getData(content, classNo);
            }
        });
        ry_search.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Whenever a scroll leaves the list unable to scroll further down and no page is
                // loading, the next page is requested. Its response is appended because its page
                // is above 1.
                if (!recyclerView.canScrollVertically(+1) && !isLoading) {
                    swiRefresh.setRefreshing(true);
                    pageIndex++;
                    isLoading = true;
                    getData(content, classNo);
                    isFirst = false;
                }
            }
        });
    }

    private void initData() {
        // The adapter must be set before the first getData, because a page-1 response calls
        // adapter.setData. The first query sends empty text with sortField shelfTime and sortType
        // "-1".
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ry_search.setLayoutManager(manager);
        adapter = new SearchAdapter(getActivity());
        adapter.setItemOnClickListener(this);
        ry_search.setAdapter(adapter);
        if (!TextUtils.isEmpty(classNo)) {
            getData("", classNo);
        }
        // shelfTime is the default sort, so its tab starts highlighted.
        highlightRecommendTab();
        initRefresh();
    }

    /**
     * Runs on the main thread for each posted SearchMsgEntity. Only type 1 starts a new search,
     * which restarts at page 1 and keeps the current sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(SearchMsgEntity searchMsgEntity) {
        if (searchMsgEntity.getType() == 1) {
            //保存搜索词到历史记录，然后按该词搜索
            SPUtils.saveSearchHistory(searchMsgEntity.getContent());
            content = searchMsgEntity.getContent();
            pageIndex = 1;
            getData(content, classNo);
        }
    }


    @OnClick({R.id.ll_hot, R.id.ll_sort})
    public void onClick(View view) {
        pageIndex = 1;
        switch (view.getId()) {
            case R.id.ll_hot:
                sortField = "shelfTime";
                getData(content, classNo);
                highlightRecommendTab();
                break;
            case R.id.ll_sort:
                sortField = "salePrice";
                highlightPriceTab();
                if (priceAscendingNext) {
                    sortType = "1";
                    iv_down.setImageResource(R.drawable.up);
                    getData(content, classNo);
                    priceAscendingNext = false;
                } else {
                    sortType = "-1";
                    iv_down.setImageResource(R.drawable.down);
                    getData(content, classNo);
                    priceAscendingNext = true;
                }
                break;
        }
    }

    /**
     * Gives tv_tj the color tc and tv_tittle the color bg. highlightRecommendTab does the reverse,
     * so exactly one of the two has tc.
     */
    private void highlightPriceTab() {
        tv_tittle.setTextColor(getResources().getColor(R.color.bg));
        tv_tj.setTextColor(getResources().getColor(R.color.tc));
    }

    private void highlightRecommendTab() {
        tv_tittle.setTextColor(getResources().getColor(R.color.tc));
        tv_tj.setTextColor(getResources().getColor(R.color.bg));
    }


    @Override
    public void onItemOnClick(int postion, String stuId) {
        ProductDetailActivity1.startSelf(getActivity(), stuId);
    }

    @Override
    public void addCart(ProductDetailEntity entity) {
        if (SPUtils.getIsLogin()) {
            try {
                if (Double.valueOf(entity.getStock().toString()) <= 0) {
                    ToastUtils.showToast("当前物品库存为空！");
                    return;
                }
            } catch (Exception e) {
                ToastUtils.showToast("当前物品库存为空！");
                return;
            }
            updateCartCountStu(entity);
        } else {
            LoginActivity.lunchActivity(getActivity());
        }
    }

    /**
     * A null supplierName rejects the add before any request is sent. Otherwise one entry, with
     * the model's sale price, its id and quantity 1, goes to CartUtils.
     */
    private void updateCartCountStu(ProductDetailEntity model) {
        list.clear();
        if (model.getSupplierName() == null) {
            ToastUtils.showToast("物品分类错误，不能加入购物车！");
            return;
        }
        addDtosEntity = new AddDtosEntity();
        try {
            addDtosEntity.setPrice(model.getSalePrice());
            addDtosEntity.setProductId(model.getId());
            addDtosEntity.setNum(1);
            list.add(addDtosEntity);
        } catch (Exception e) {
            ToastUtils.showToast("加入购物车失败！");
        }
        // 设置监听
        CartUtils.getInstance().addProduct(list, new HttpSuccess() {
            @Override
            public void onSucess(String code, String errMsg) {
                // Only code "200" counts as added and refreshes the cart list; any other code
                // shows a login-timeout toast.
                if (code.equals("200")) {
                    CartUtils.getInstance().getShoppingCartList();
                    CartUtils.getInstance().getShoppingCartList();
                    ToastUtils.showToast("添加购物车成功!");
                } else {
                    ToastUtils.showToast("登陆超时,请重新登陆!");
                }
            }
        });
    }

    /**
     * Adds space to the left, right and bottom of each item, and to the top of the first item
     * only. Adjacent items are therefore separated by exactly one space.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }

    private void getData(String content, String classNo) {
        // Counts and logs each query, then forwards it; searchProduct takes the class number
        // first, and this call matches that order.
        count++;
        Log.e("tag1", count + "");
        searchProduct(classNo, content);
    }

    private void searchProduct(String classNo, String content) {
        // Captured so the callback applies the result to the page it asked for, even if pageIndex
        // changes meanwhile. For example, if a refresh resets pageIndex to 1 while page 3 is in
        // flight, a non-empty page 3 still appends.
        final int page = pageIndex;
        RxHttpUtils
                .createApi(ApiService.class)
                .searchProducts(pageIndex + "", pageSize + "", classNo, content + "", sortField, sortType)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<SearchProductEntity>>() {
                    @Override
                    protected void onError(String msg) {
                        // Both callbacks clear isLoading and the refresh spinner, so the next
                        // scroll to the bottom can request again.
                        isLoading = false;
                        swiRefresh.setRefreshing(false);
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(BaseData<SearchProductEntity> baseData) {
                        isLoading = false;
                        try {
                            swiRefresh.setRefreshing(false);
                            // "501" and any other non-200 code show a toast and leave the rows and
                            // pageIndex untouched. An exception while applying the data, such as a
                            // null list, is dropped.
                            if (baseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            } else if (baseData.getCode().equals("200")) {
                                // On page 1, an empty result shows iv_ts and hides the list. Later
                                // pages append only non-empty results; an empty one steps
                                // pageIndex back to the last page with rows.
                                if (page == 1) {
                                    if (baseData.getData().getList().size() == 0) {
                                        iv_ts.setVisibility(View.VISIBLE);
                                        ry_search.setVisibility(View.GONE);
                                    } else {
                                        iv_ts.setVisibility(View.GONE);
                                        ry_search.setVisibility(View.VISIBLE);
                                        adapter.setData(baseData.getData().getList());
                                    }
                                } else if (baseData.getData().getList().size() != 0) {
                                    adapter.addData(baseData.getData().getList());
                                } else {
                                    // For example, if page 3 comes back empty, pageIndex returns
                                    // to 2, so the next scroll to the bottom asks for page 3
                                    // again.
                                    pageIndex--;
                                }
                            } else {
                                ToastUtils.showToast(baseData.getMsg());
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
