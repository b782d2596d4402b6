// Stand-in for the q.rorbin.verticaltablayout library's VerticalTabLayout view, written for this project.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * A scrolling column of tabs, one per page of a ViewPager's adapter. One tab is selected at a
 * time: tapping a tab turns the pager to that page, and turning the pager selects its tab.
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout column;
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Builds the tabs from the pager's current adapter and follows the pager from now on. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        column.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            // This stub reads only each tab's title and background: getBadge and getIcon are never
            // called, and no indicator is drawn. The library's VerticalTabLayout, unlike this,
            // shows each tab's icon and badge and draws a sliding indicator beside the selected
            // tab.
            if (adapter instanceof TabAdapter) {
                TabAdapter tabs = (TabAdapter) adapter;
                ITabView.TabTitle title = tabs.getTitle(i);
                tab.setText(title.getContent());
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.getTextSize());
                tab.setTag(title);
                if (tabs.getBackground(i) != 0) {
                    tab.setBackgroundResource(tabs.getBackground(i));
                }
            } else {
                tab.setText(adapter.getPageTitle(i));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    pager.setCurrentItem(position);
                }
            });
            column.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView tab = (TextView) column.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            if (tab.getTag() instanceof ITabView.TabTitle) {
                ITabView.TabTitle title = (ITabView.TabTitle) tab.getTag();
                tab.setTextColor(selected ? title.getColorSelected() : title.getColorNormal());
            }
        }
    }
}
