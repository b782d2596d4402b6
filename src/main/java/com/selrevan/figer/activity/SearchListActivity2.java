/*
 * Shows a paged, sortable product list, either for a category passed in the launch intent or for a
 * typed keyword. Every load goes through getData, which reads the shared pageIndex, pageSize,
 * sortType and type fields. getData picks a keyword search when classNo is empty and a category
 * search otherwise. Swipe refresh, the search key, clearing the text box, the sort toggle and the
 * dropdown set pageIndex to 1 before loading, and reaching the bottom of the list moves it
 * forward. Both requests handle the response the same way: page 1 replaces the list and later
 * pages append. A static weak reference lets other code close the current screen through
 * finishActivity.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.SearchAdapter;
import com.selrevan.figer.api.ItemOnClickListener;
import com.selrevan.figer.base.BaseSearchBarActivity;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.bean.SearchProductEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.SystemUtil;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.figer.widget.DropBean;
import com.selrevan.figer.widget.DropdownButton;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchListActivity2 extends BaseSearchBarActivity implements ItemOnClickListener, SearchAdapter.ItemOnClickListener, DropdownButton.OnDropItemSelectListener {


    /**
     * Set to the newest instance in initView. Because the reference is weak, this static field
     * does not keep a finished activity alive.
     */
    private static WeakReference<SearchListActivity2> activityWeakReference;

    /**
     * A non-empty classNo opens the screen in category mode. A null or empty one gives keyword
     * mode, since TextUtils.isEmpty accepts null.
     */
    public static void LanchActivity(Activity activity, String classNo) {
        Intent intent = new Intent();
        intent.setClass(activity, SearchListActivity2.class);
        intent.putExtra("classNo", classNo);
        activity.startActivity(intent);
    }

    @BindView(R.id.ry_search)
    RecyclerView ry_search;
    @BindView(R.id.top_search_text)
    EditText top_search_text;
    private SearchAdapter adapter;
    @BindView(R.id.search_list_loading)
    ProgressBar pbLoading;
    @BindView(R.id.iv_ts)
    ImageView iv_ts;
    /**
     * 1-based page number sent with every request. Each fresh load resets it to 1, and it steps
     * back when an appended page comes back empty.
     */
    int pageIndex = 1;
    /**
     * Rows per request, sent as a string.
     */
    int pageSize = 10;
    /**
     * Either 0 or 1, toggled by clicks on rl and sent as a string with every request.
     */
    int sortType = 0;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.swiRefresh)
    SwipeRefreshLayout swiRefresh;
    /**
     * Keyword of the last submitted search. Clearing the box resets it to "", which means no
     * keyword.
     */
    private String content = "";
    /**
     * When true, the next click on rl switches to sortType 1; when false, it switches back to 0.
     */
    boolean flag = true;
    /**
     * Taken from the intent. When non-empty, getData runs a category search; onDropItemSelect
     * clears it.
     */
    private String classNo = "";
    /**
     * The type of the dropdown filter last picked: "" for all, "0" or "1". Every keyword search
     * sends it.
     */
    private String type = "";
    /**
     * Only the scroll listener sets this, just before it asks for the next page. Either request
     * clears it when it finishes, which stops further scroll callbacks from loading in the
     * meantime.
     */
    private boolean isLoading;
    @BindView(R.id.drop)
    DropdownButton drop;
    /**
     * Dropdown entries. Their order is what onDropItemSelect turns into the type value.
     */
    private List<DropBean> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list2_layout);
        // initView must run first, because it binds the view fields that initData uses.
        initView();
        initData();
    }


    private void initView() {
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘
        // Overwrites any earlier instance, so finishActivity always targets the newest screen.
        activityWeakReference = new WeakReference<SearchListActivity2>(this);
        initDrop();
    }

    private void initDrop() {
        drop.setOnDropItemSelectListener(this);

        names = new ArrayList<>();
        // Position 0, for which onDropItemSelect sends an empty type.
        names.add(new DropBean("全部"));
        names.add(new DropBean("直营"));
        names.add(new DropBean("商户"));
        drop.setData(names);
    }

    private void initRefresh() {
        // Pull to refresh reloads page 1 with the current keyword or category.
        swiRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getData(content, classNo);
            }
        });

        ry_search.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This fires on every scroll callback while the list cannot scroll further down.
                // A callback there advances pageIndex and requests another page, unless one is
                // still loading.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    pageIndex++;
                    isLoading = true;
                    getData(content, classNo);
                }
            }
        });
    }

    private void initData() {
        classNo = getIntent().getStringExtra("classNo");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ry_search.setLayoutManager(linearLayoutManager);
        // Puts 30 px around the rows; see SpacesItemDecoration for how the sides are split.
        ry_search.addItemDecoration(new SpacesItemDecoration(30));
        adapter = new SearchAdapter(this);
        adapter.setItemOnClickListener(this);
        ry_search.setAdapter(adapter);
        // The first load runs before the listeners are attached. With a category from the intent
        // it fetches page 1 of that category; otherwise it runs a keyword search with an empty
        // keyword.
        getData(content, classNo);
        initRefresh();
        top_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. An empty box still sets content to "" and
                // consumes the action, but loads nothing and keeps the current list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SystemUtil.hideSoftKeyboard(SearchListActivity2.this);
                    content = top_search_text.getText().toString();
                    if (TextUtils.isEmpty(content))
                        return true;
                    pageIndex = 1;
                    getData(content, classNo);
                    return true;
                }
                return false;

            }
        });

        // Only onTextChanged acts. Typing new text loads nothing until the search key is pressed.
        top_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box at once reloads page 1 with no keyword.
                if (s.toString().equals("")) {
                    content = "";
                    pageIndex = 1;
                    getData(content, classNo);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * The back button closes the screen. rl toggles sortType and reloads from page 1.
     */
    @OnClick({R.id.top_search_back, R.id.rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_search_back:
                finish();
                break;
            case R.id.rl:
                pageIndex = 1;
                // Example: the first click (flag true) sets sortType 1, shows the up arrow and
                // sets flag false. The second click sets sortType 0, hides the arrow and sets flag
                // true.
                if (flag) {
                    sortType = 1;
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.up);
                    getData(content, classNo);
                    flag = false;
                } else {
                    sortType = 0;
                    iv.setVisibility(View.INVISIBLE);
                    getData(content, classNo);
                    flag = true;
                }
                break;
        }
    }


    /**
     * A category search ignores both content and type and sends only the category number. The
     * content parameter shadows the field, but every caller passes the field itself.
     */
    private void getData(String content, String classNo) {
        if (TextUtils.isEmpty(classNo)) {
            searchProduct(type, content);
        } else {
            searchcategoryProduct(classNo);
        }
    }

    private void searchProduct(String type, String content) {
        // The refresh spinner shows for every request, including those started by scrolling, and
        // both callbacks hide it.
        swiRefresh.setRefreshing(true);
        RxHttpUtils
                .createApi(ApiService.class)
                .searchProduct(pageIndex + "", pageSize + "", type, true, sortType + "", content)
                .compose(Transformer.<BaseData<SearchProductEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<SearchProductEntity>>() {

                    // Clears isLoading and the spinner so a later scroll or refresh can load
                    // again. pageIndex keeps the value it was requested with.
                    @Override
                    protected void onError(String errorMsg) {
                        isLoading = false;
                        swiRefresh.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(BaseData<SearchProductEntity> response) {
                        isLoading = false;
                        try {
                            swiRefresh.setRefreshing(false);
                            // Code "501" shows a fixed message and leaves the list and pageIndex
                            // unchanged.
                            if (response.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // Page 1 replaces the list, or swaps in the iv_ts placeholder when
                            // empty. Later pages append. An empty later page steps pageIndex back
                            // to the last page with rows.
                            if (pageIndex == 1) {
                                if (response.getData().getList().size() == 0) {
                                    iv_ts.setVisibility(View.VISIBLE);
                                    ry_search.setVisibility(View.GONE);
                                } else {
                                    iv_ts.setVisibility(View.GONE);
                                    ry_search.setVisibility(View.VISIBLE);
                                    adapter.setData(response.getData().getList());
                                }

                            } else {
                                // Example: a scroll raises pageIndex to 3 and the reply has no
                                // rows, so pageIndex drops back to 2. The next scroll then asks
                                // for page 3 again.
                                if (response.getData().getList().size() != 0)
                                    adapter.addData(response.getData().getList());
                                else
                                    pageIndex--;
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

    /**
     * Sends a fixed "0" where searchProduct sends type, followed by the category number, and no
     * keyword.
     */
    private void searchcategoryProduct(String cno) {
        swiRefresh.setRefreshing(true);
        RxHttpUtils
                .createApi(ApiService.class)
                .searchcategoryProduct(pageIndex + "", pageSize + "", "0", cno, true, sortType + "")
                .compose(Transformer.<BaseData<SearchProductEntity>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<SearchProductEntity>>() {

                    @Override
                    protected void onError(String errorMsg) {
                        isLoading = false;
                        swiRefresh.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(BaseData<SearchProductEntity> response) {
                        // Handles the reply exactly as searchProduct's onSuccess does: a "501"
                        // check, then replace on page 1 or append on later pages.
                        isLoading = false;
                        try {
                            swiRefresh.setRefreshing(false);
                            if (response.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (pageIndex == 1) {
                                if (response.getData().getList().size() == 0) {
                                    iv_ts.setVisibility(View.VISIBLE);
                                    ry_search.setVisibility(View.GONE);
                                } else {
                                    iv_ts.setVisibility(View.GONE);
                                    ry_search.setVisibility(View.VISIBLE);
                                    adapter.setData(response.getData().getList());
                                }
                            } else {
                                if (response.getData().getList().size() != 0)
                                    adapter.addData(response.getData().getList());
                                else
                                    pageIndex--;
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

    /**
     * Every row gets left, right and bottom space, but only position 0 gets top space. Adjacent
     * rows are therefore separated by one gap, not two. Example: with space 30, each row has 30 px
     * below it and the first row also has 30 px above.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // Top margin only for the first item
            if (parent.getChildPosition(view) == 0)
                outRect.top = space;
        }
    }

    /**
     * Takes the id from the adapter row at position rather than using the productId argument, then
     * opens the detail screen for it.
     */
    @Override
    public void onItemOnClick(int position, String productId) {
        ProductDetailActivity.startSelf(this, adapter.getItem(position).getId());
    }

    @Override
    public void addCart(ProductDetailEntity productDetailEntity) {

    }

    @Override
    public void onItemMoreOnClick(String productId) {

    }

    /**
     * Always runs a keyword search, even in category mode, and leaves category mode, so later
     * pages, refreshes and sorts run the same search. Position n sends type n-1, e.g. 2 gives
     * "1"; position 0 sends "". The type is kept for those later loads.
     */
    @Override
    public void onDropItemSelect(int position) {
        pageIndex = 1;
        classNo = "";
        if (position == 0) {
            type = "";
        } else
            type = (position - 1) + "";
        searchProduct(type, content);
    }

    /**
     * Finishes the instance recorded in initView if it still exists; otherwise does nothing.
     */
    public static void finishActivity() {
        if (activityWeakReference != null && activityWeakReference.get() != null) {
            activityWeakReference.get().finish();
        }
    }
}
