/*
 * Runs a search screen with a two-page pager, page 0 holding HistoryOrNetSearchFragment and page 1
 * ProductListFragment. The query reaches the pages as SearchMsgEntity events posted on the default
 * EventBus. Typing shows page 0 and posts type 0. The keyboard search action, a launch with a
 * classNo, or an incoming type 3 event shows page 1 and posts type 1. classNo is read from the
 * intent while initView builds the pages, and initData depends on it, so the two must run in that
 * order.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.MyFragmentPagerAdapter;
import com.selrevan.figer.api.ItemOnClickListener;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.SearchMsgEntity;
import com.selrevan.figer.fragment.CustomViewPager;
import com.selrevan.figer.fragment.HistoryOrNetSearchFragment;
import com.selrevan.figer.fragment.ProductListFragment;
import com.selrevan.figer.utils.SystemUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网络搜索
 * */
public class SearchListActivity extends BaseActivity implements ItemOnClickListener {
    @BindView(R.id.top_search_text)
    EditText top_search_text;


    /**
     * Set from the intent in setFragments; it is null when the extra is absent, which
     * TextUtils.isEmpty treats as empty.
     */
    private String classNo="";
    private List<Fragment> list;
    private String content="";

    @BindView(R.id.searchFragment)
    CustomViewPager viewpager;

    /**
     * Static and weak, so finishActivity can reach the newest instance without keeping it alive.
     * Each launch replaces it, so only the newest instance can be closed this way.
     */
    private static WeakReference<SearchListActivity> activityWeakReference;

    public static void finishActivity() {
        if (activityWeakReference != null && activityWeakReference.get() != null) {
            activityWeakReference.get().finish();
        }
    }

    public static void LanchActivity(Activity mContext, String classNo) {
        Intent intent = new Intent();
        intent.setClass(mContext, SearchListActivity.class);
        intent.putExtra("classNo", classNo);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list_layout);
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        activityWeakReference = new WeakReference<SearchListActivity>(this);
        // A limit of 3 is more than the two pages, so neither fragment is destroyed while the
        // other is shown.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setNoScroll(true);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), setFragments()));
    }


    /**
     * Page 0 is HistoryOrNetSearchFragment and page 1 is ProductListFragment, following the order
     * in setFragments. Other indices are ignored.
     */
    private void setCurrentFragment(int index){
        switch (index) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    /**
     * Both fragments get the same classNo and an empty second argument. The list order fixes the
     * page indices that setCurrentFragment uses.
     */
    private List<Fragment> setFragments(){
        list = new ArrayList<>();
        classNo = getIntent().getStringExtra("classNo");
        list.add(HistoryOrNetSearchFragment.newInstance(classNo,""));
        list.add(ProductListFragment.newInstance(classNo,""));
        return list;
    }

    @OnClick({R.id.top_search_back})
    public void onClick(View view) {
        if (view.getId() == R.id.top_search_back) {
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(SearchMsgEntity msgEntity) {
        switch (msgEntity.getType()) {
            // setText fires afterTextChanged at once, which shows page 0 and posts type 0; the
            // page switch and type 1 post that follow override that, so page 1 ends up shown.
            // Types 0 and 1 fall to default here, so this handler does not loop on its own posts.
            case 3:
                content=msgEntity.getContent();
                top_search_text.setText(content);
                setCurrentFragment(1);
                EventBus.getDefault().post(new SearchMsgEntity(""+content,1));


                break;
            default:
                break;
        }
    }

    private void initData() {
        top_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty query consumes the action without switching page or posting; other
                // actions return false so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SystemUtil.hideSoftKeyboard(SearchListActivity.this);
                    content=top_search_text.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        return true;
                    }
                    setCurrentFragment(1);
                    EventBus.getDefault().post(new SearchMsgEntity(content,1));
                    return true;
                }
                return false;
            }
        });

        top_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every change, including clearing the box, shows page 0 and posts the current
                // text as type 0; deleting the last character, for example, posts an empty query.
                content=s.toString();
                setCurrentFragment(0);
                EventBus.getDefault().post(new SearchMsgEntity(content,0));
            }
        });


        // A launch with a classNo opens straight on the product page and posts the query, which is
        // still empty at this point.
        if(TextUtils.isEmpty(classNo)){
            setCurrentFragment(0);
            EventBus.getDefault().post(new SearchMsgEntity(content,0));
        }else{
            setCurrentFragment(1);
            EventBus.getDefault().post(new SearchMsgEntity(content,1));
        }

    }

    @Override
    public void onItemOnClick(int titleId, String itemId) {
        // titleId is not used; only itemId is passed on to the detail screen.
        ProductDetailActivity1.startSelf(this, itemId);
    }

    @Override
    public void onItemMoreOnClick(String classNo) {

    }


}
