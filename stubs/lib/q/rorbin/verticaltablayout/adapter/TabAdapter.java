// Stand-in for the q.rorbin.verticaltablayout library's tab adapter, written for this project.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/** Implemented by a pager adapter to give each tab of a {@code VerticalTabLayout} its looks. */
public interface TabAdapter {

    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** A drawable resource for the tab's background; 0 for none. */
    int getBackground(int position);
}
