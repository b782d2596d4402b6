/*
 * Shows orders split across five tabs, each backed by its own fragment. initData builds the
 * fragment list in the same order as titles, gives both to MyPagerAdapter, links the TabLayout to
 * the ViewPager and opens the tab whose index came in the "activityPos" extra, which
 * startOtherActivity sets. Each time the screen stops, it posts the Integer 2 on the default
 * EventBus.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.fragment.AllOrderFragment;
import com.selrevan.figer.fragment.CancelledFragment;
import com.selrevan.figer.fragment.CompletedFragment;
import com.selrevan.figer.fragment.PendingPaymentFragment;
import com.selrevan.figer.fragment.ToReceivedFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderActivity1 extends BaseActivity {
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Order must match the fragments added in initData. getCount takes its value from this array,
     * so both lists must have the same length.
     */
    private String[] titles = {"全部", "待付款", "待收货", "已完成", "已取消"};

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab to open first; it is 0 when the extra is missing.
     */
    private int activityPos = 0;

    /**
     * position picks the starting tab by its index in titles, from 0 to 4. The enter and exit
     * animations are applied right after the launch.
     */
    public static void startOtherActivity(Activity activity, int position) {
        Intent intent = new Intent(activity, MyOrderActivity1.class);
        intent.putExtra("activityPos", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_layout1);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tv_tittle.setText("我的订单");
        fragments = new ArrayList<>();
        activityPos = getIntent().getIntExtra("activityPos",0);
        fragments.add(AllOrderFragment.newInstance());
        fragments.add(PendingPaymentFragment.newInstance());
        fragments.add(ToReceivedFragment.newInstance());
        fragments.add(CompletedFragment.newInstance());
        fragments.add(CancelledFragment.newInstance());
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragments, titles));
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(viewPager);
        // Called after setupWithViewPager, so the tab strip shows the same selection.
        viewPager.setCurrentItem(activityPos);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every onStop, including when the screen only goes to the background, not just
        // when it finishes.
        EventBus.getDefault().post(new Integer(2));
    }

    @OnClick({R.id.address_list_top_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
        }
    }

    /**
     * Hands out the fragments that initData built, instead of creating new ones. Example: position
     * 4 returns CancelledFragment with the title "已取消".
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private List<Fragment> fragmentList;
        private List<String> list_Title;

        public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, String[] titles) {
            super(fm);
            this.context = context;
            this.fragmentList = fragmentList;
            // Arrays.asList gives a fixed-size list view backed by the titles array.
            list_Title = Arrays.asList(titles);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title.get(position);
        }
    }
}
