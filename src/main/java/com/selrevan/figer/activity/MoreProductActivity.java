/*
 * Lists products from a paged search, filtered by a type given at launch, with text search,
 * pull-to-refresh, load-more on scroll and a sort toggle. Every request goes through getData,
 * which sends the current pageIndex, pageSize, type and sortType together with a search string;
 * onSuccess replaces the adapter rows when pageIndex is 1 and appends them otherwise. Refresh, the
 * search key, clearing the box and a sort tap each set pageIndex to 1 before calling getData,
 * while reaching the list bottom increments it. isLoading holds back bottom-scroll requests until
 * a response or an error arrives.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.SearchAdapter;
import com.selrevan.figer.base.BaseSearchBarActivity;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.bean.SearchProductEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

public class MoreProductActivity extends BaseSearchBarActivity implements SearchAdapter.ItemOnClickListener {

    @BindView(R.id.ry_search)
    RecyclerView ry_search;
    @BindView(R.id.top_search_text)
    EditText top_search_text;
    @BindView(R.id.search_list_loading)
    ProgressBar pbLoading;
    @BindView(R.id.iv_ts)
    ImageView iv_ts;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.swiRefresh)
    SwipeRefreshLayout swiRefresh;

    private SearchAdapter adapter;
    /**
     * pageIndex counts from 1; sortType switches between 0 and 1 through the rl toggle.
     */
    int pageIndex = 1, pageSize = 10, sortType = 0;
    /**
     * The last submitted search text, reused by refresh, paging and sort.
     */
    private String content = "";
    /**
     * True means the next tap on rl switches to sortType 1.
     */
    boolean flag = true;
    private int type = 0;
    /**
     * Set only on the scroll path; both onError and onSuccess clear it.
     */
    private boolean isLoading;

    /**
     * type must be a numeric string; Integer.parseInt throws NumberFormatException otherwise.
     */
    public static void LanchActivity(Activity activity, String type) {
        Intent intent = new Intent();
        intent.setClass(activity, MoreProductActivity.class);
        intent.putExtra("type",Integer.parseInt(type));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_product_layout);
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        // Keeps the soft keyboard closed when the screen opens, even though a search box is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void initRefresh() {
        swiRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads page 1 with the current search text, which onSuccess then writes
                // over the adapter rows.
                pageIndex = 1;
                getData(content);
            }
        });
        ry_search.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false at the bottom of the list. A scroll event there
                // advances pageIndex and requests that page, unless one is still loading.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {// 手指不能向上滑动了
                    //底部了,添加数据
                    pageIndex++;
                    isLoading = true;
                    getData(content);
                }
            }
        });
    }


    private void initData() {
        // type 1 labels the list "商户"; any other value, including the default 0, labels it "直营".
        type = getIntent().getIntExtra("type",0);
        if (type == 1) {
            tv_tag.setText("商户");
        } else {
            tv_tag.setText("直营");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_search.setLayoutManager(manager);
        // 30 px spacing from SpacesItemDecoration.
        ry_search.addItemDecoration(new SpacesItemDecoration(30));
        adapter = new SearchAdapter(this);
        adapter.setItemOnClickListener(this);
        ry_search.setAdapter(adapter);

        // The first load is unfiltered and runs before the listeners are attached.
        getData("");
        initRefresh();
        top_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SystemUtil.hideSoftKeyboard(MoreProductActivity.this);
                    content = top_search_text.getText().toString();
                    // content is overwritten before this check, so an empty submission still sets
                    // it to "" but sends no request and consumes the action.
                    if (TextUtils.isEmpty(content)) {
                        return true;
                    }
                    pageIndex = 1;
                    getData(content);
                    return true;
                }
                // Returning false for other actions leaves them to the default editor handling.
                return false;
            }
        });
        top_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads the unfiltered list, and later paging, refresh and
                // sort load it too.
                if (s.toString().equals("")) {
                    content = "";
                    pageIndex = 1;
                    getData("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.rl, R.id.top_search_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl:
                pageIndex = 1;
                // First tap: sortType 1 with an up arrow shown; next tap: sortType 0 with the
                // arrow hidden. pageIndex is reset above so the sorted page 1 replaces the list.
                if (flag) {
                    sortType = 1;
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.up);
                    getData(content);
                    flag = false;
                } else {
                    sortType = 0;
                    iv.setVisibility(View.INVISIBLE);
                    getData(content);
                    flag = true;
                }
                break;
            case R.id.top_search_back:
                finish();
                break;
        }
    }

    /**
     * The search text is passed explicitly because the initial load and the cleared box send ""
     * directly.
     */
    private void getData(String search) {
        RxHttpUtils.createApi(ApiService.class)
                .searchProduct("" + pageIndex, "" + pageSize, "" + type, true, "" + sortType, search)
                .compose(Transformer.<BaseData<SearchProductEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<SearchProductEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Clearing isLoading lets later bottom scrolls send requests again, and
                        // the refresh spinner stops.
                        isLoading = false;
                        swiRefresh.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(BaseData<SearchProductEntity> searchProductEntityBaseData) {
                        isLoading = false;
                        try {
                            swiRefresh.setRefreshing(false);
                            // Code "501" shows an expiry toast and returns before the list is
                            // touched.
                            if (searchProductEntityBaseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // An empty page 1 shows the iv_ts placeholder and hides the list; the
                            // adapter keeps its previous rows.
                            if (pageIndex == 1) {
                                if (searchProductEntityBaseData.getData().getList().size() == 0) {
                                    iv_ts.setVisibility(View.VISIBLE);
                                    ry_search.setVisibility(View.GONE);
                                } else {
                                    iv_ts.setVisibility(View.GONE);
                                    ry_search.setVisibility(View.VISIBLE);
                                    adapter.setData(searchProductEntityBaseData.getData().getList());
                                }
                            } else {
                                if (searchProductEntityBaseData.getData().getList().size() != 0) {
                                    adapter.addData(searchProductEntityBaseData.getData().getList());
                                } else {
                                    // An empty later page steps pageIndex back to the last
                                    // page with rows, so the next bottom scroll asks past it again.
                                    pageIndex--;
                                }

                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }
                });

    }

    private void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void onItemOnClick(int position, String productId) {
        // Opens the detail screen with the id of the adapter item at this position rather than the
        // productId argument.
        ProductDetailActivity.startSelf(this, adapter.getItem(position).getId());
    }

    @Override
    public void addCart(ProductDetailEntity productDetailEntity) {

    }

    /**
     * Each item gets left, right and bottom spacing, and only the first item also gets top
     * spacing, so rows sit one space apart rather than two. With 30, there are 30 px between rows
     * and 30 px above the first.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }
}
