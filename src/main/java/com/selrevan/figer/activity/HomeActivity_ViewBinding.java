/*
 * Connects HomeActivity's annotated fields and its onClick method to views found under a root
 * view, and undoes that on unbind. Each lookup throws if the id is missing or the view has the
 * wrong type, so the layout must contain the six field views and the four rl_ targets. All four
 * click targets forward to the same onClick, which tells them apart by id. Their views are kept
 * only so unbind can detach the listeners.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.fragment.CustomViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View rlHomeView;

  private View rlClassView;

  private View rlShoppingView;

  private View rlMineView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so it finds views only after setContentView.
    // HomeActivity binds from initPageAdapter, which onCreate calls after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.home_bottom_homepage = Utils.findRequiredViewAsType(source, R.id.home_bottom_homepage, "field 'home_bottom_homepage'", LinearLayout.class);
    target.home_bottom_classification = Utils.findRequiredViewAsType(source, R.id.home_bottom_classification, "field 'home_bottom_classification'", LinearLayout.class);
    target.home_bottom_cart = Utils.findRequiredViewAsType(source, R.id.home_bottom_cart, "field 'home_bottom_cart'", LinearLayout.class);
    target.home_bottom_center = Utils.findRequiredViewAsType(source, R.id.home_bottom_center, "field 'home_bottom_center'", LinearLayout.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.home_bottom_cart_count, "field 'tvCartCount'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.home_fragment_container, "field 'viewpager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'onClick'");
    rlHomeView = view;
    // DebouncingOnClickListener ignores a click that follows another bound click before the main
    // thread has run the re-enable step the first one posted, so rapid taps do not switch tabs
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_class, "method 'onClick'");
    rlClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping, "method 'onClick'");
    rlShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine, "method 'onClick'");
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws instead of
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HomeActivity's view fields are null, so its methods that touch them must not run
    // after unbind.
    target.home_bottom_homepage = null;
    target.home_bottom_classification = null;
    target.home_bottom_cart = null;
    target.home_bottom_center = null;
    target.tvCartCount = null;
    target.viewpager = null;

    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlClassView.setOnClickListener(null);
    rlClassView = null;
    rlShoppingView.setOnClickListener(null);
    rlShoppingView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;
  }
}
