/*
 * Shows a category browser: a vertical tab strip beside a vertical pager, filled from one category
 * request made on lazy load. The response's top-level categories are flattened so that each
 * second-level child becomes one tab, and that child's own children list becomes the arguments of
 * its VcountFragment page. menuList and childrenBeanXs are filled together and indexed by the same
 * tab position, which the inner adapter relies on. The swipe layout serves only as a loading
 * spinner, and the search bar opens the search screen.
 */
package com.selrevan.figer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.VcountFragment;
import com.selrevan.figer.VerticalPager;
import com.selrevan.figer.activity.SearchListActivity;
import com.selrevan.figer.base.BaseLazyLoadFragment;
import com.selrevan.figer.bean.ClassTypeEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class ClassificationFragment extends BaseLazyLoadFragment {


    @BindView(R.id.tablayout)
    VerticalTabLayout mTablayout;
    @BindView(R.id.viewpager)
    VerticalPager mViewpager;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.homepage_btn_search)
    LinearLayout homepage_btn_search;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;


    /**
     * Replaced wholesale by each successful response rather than cleared; it is only the source
     * the two flattened lists are built from.
     */
    private List<ClassTypeEntity> classTypeEntitys = new ArrayList<>();
    /**
     * Tab titles, one per second-level category, in response order; position i here matches
     * position i in childrenBeanXs.
     */
    private List<String> menuList = new ArrayList<>();
    /**
     * Third-level lists, one per tab; getItem reads entry i for the page at tab i, so this list
     * must stay the same length and order as menuList.
     */
    private List<List<ClassTypeEntity.ChildrenBean.ChildrenEntity>> childrenBeanXs = new ArrayList<>();
    private DefineViewPage defineViewPage;

    /**
     * Each lazy load sends a fresh request and, on success, rebuilds every tab.
     */
    @Override
    public void onLazyLoad() {
        getData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view =  inflater.inflate(R.layout.fragment_classification1, container, false);
        ButterKnife.bind(this, view);
        iv.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void initEvent() {
        // Pull-to-refresh is turned off, but getData still drives the spinner through
        // setRefreshing, so the spinner shows only while a request is in flight.
        swf.setEnabled(false);
    }

    private void getData(){
        // Both onError and onSuccess switch the spinner off again, including onSuccess's early
        // return for code 501.
        swf.setRefreshing(true);
        RxHttpUtils.createApi(ApiService.class)
                .getCategory()
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<ClassTypeEntity>>>() {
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
                        swf.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<ClassTypeEntity>> listBaseData) {
                        swf.setRefreshing(false);
                        // Any exception thrown below, for example from a null code string or a
                        // null children list, is caught and only printed.
                        try {
                            // A "501" code shows a message and returns before either list is
                            // touched.
                            if (listBaseData.getCode().equals("501")){
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            // A null list is not kept, so it leaves the tabs as they were.
                            if (listBaseData.getData() != null){
                                classTypeEntitys = listBaseData.getData();
                                // Both lists are fields reused across loads, so they are emptied
                                // first; without this a second load would append a duplicate set
                                // of tabs.
                                menuList.clear();
                                childrenBeanXs.clear();
                                // Flattens two levels: for categories with 3 and 2 children this
                                // yields 5 tabs, and tab 3 is the first child of the second
                                // category, with that child's own children as its page data.
                                for (int i = 0;i<classTypeEntitys.size();i++){
                                    for (int j = 0;j<classTypeEntitys.get(i).getChildren().size();j++){
                                        menuList.add(classTypeEntitys.get(i).getChildren().get(j).getClassName());
                                        childrenBeanXs.add(classTypeEntitys.get(i).getChildren().get(j).getChildren());
                                    }
                                }
                                // The adapter holds menuList itself, not a copy, so later clears
                                // of menuList also change its page count. The pages are this
                                // fragment's children, since the pager is inside its view.
                                defineViewPage = new DefineViewPage(getChildFragmentManager(),menuList);
                                mViewpager.setAdapter(defineViewPage);
                                // Links the vertical tabs to the pager, so tab titles and
                                // selection follow the adapter's pages.
                                mTablayout.setupWithViewPager(mViewpager);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Pager adapter that is also the tab adapter: titles come from the menus list passed in, while
     * page data comes from the outer childrenBeanXs, both looked up by the same position.
     */
    class DefineViewPage extends FragmentPagerAdapter implements TabAdapter {
        List<String> menus;

        public DefineViewPage(FragmentManager fm, List<String> menus) {
            super(fm);
            this.menus = menus;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return menus.get(position);
        }

        @Override
        public Fragment getItem(int position) {
             // FragmentPagerAdapter calls getItem only when no fragment for the position exists
             // yet in the child FragmentManager; the new page gets its tab name and the matching
             // third-level list.
             VcountFragment vcountFragment = new VcountFragment();
             Bundle bundle = new Bundle();
             bundle.putString("name",menus.get(position));
             // The cast throws ClassCastException unless the list held at that position is
             // Serializable at runtime.
             bundle.putSerializable("list", (Serializable) childrenBeanXs.get(position));
            vcountFragment.setArguments(bundle);
            return vcountFragment;
        }

        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            // Each tab is a text title showing the category name at size 13 with two fixed colors.
            ITabView.TabTitle tab = new ITabView.TabTitle.Builder()
                    .setContent(menus.get(position))
                    .setTextSize(13)
                    .setTextColor(0xFF47709F,0xFF000000)
                    .build();
            return tab;
        }


        @Override
        public int getBackground(int position) {
            return 0;
        }

        /**
         * No badge or icon is supplied here or in getIcon, so tabs show text only.
         */
        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }
    }


    /**
     * The search bar opens SearchListActivity with an empty string argument;
     * overridePendingTransition has to follow the start call directly so the custom enter and exit
     * animations apply to that transition.
     */
    @OnClick({R.id.homepage_btn_search})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.homepage_btn_search:
                SearchListActivity.LanchActivity(getActivity(),"");
                getActivity().overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
                break;
        }
    }


}
