/*
 * Drives HomeActivity as the launcher intent starts it, against the per-test shop server from
 * JobTestBase. The tests check four things: bottom tabs switch the ViewPager page and the selected
 * icon, the cart tab sends a guest to login, the cart badge follows the buyer's cart and caps at
 * "99+", and two back presses close the screen. Every test gets its activity from launch(), which
 * idles the main looper so that loads started while the screen is created can reach the views.
 * Activities launched after logInAsBuyer see the buyer as logged in; earlier ones see a guest.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selrevan.figer.activity.HomeActivity;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.server.Orders;
import com.selrevan.figer.server.ShopServer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: HomeActivity as the manifest launches it, with its four tabs. */
public class HomeActivityTest extends JobTestBase {

    /**
     * Takes the intent from the package manager rather than building one, so the test fails if the
     * manifest's launcher entry stops pointing at HomeActivity.
     */
    private static HomeActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, launch);
        idle();
        return home;
    }

    /**
     * The tab order as these tests assert it: home is 0, classification 1, cart 2 and mine 3.
     */
    private static int page(HomeActivity home) {
        return ((ViewPager) home.findViewById(R.id.home_fragment_container)).getCurrentItem();
    }

    @Test
    public void bottomTabsSwitchPagesAndTheCartTabSendsAGuestToLogin() {
        HomeActivity home = launch();
        assertTrue(home.findViewById(R.id.home_bottom_homepage).isSelected());

        click(home, R.id.rl_class);
        assertEquals(1, page(home));
        assertTrue(home.findViewById(R.id.home_bottom_classification).isSelected());
        assertFalse(home.findViewById(R.id.home_bottom_homepage).isSelected());

        click(home, R.id.rl_mine);
        assertEquals(3, page(home));
        assertTrue(home.findViewById(R.id.home_bottom_center).isSelected());

        // A guest's cart tap only starts LoginActivity, so the page stays on mine (3) and the cart
        // icon is not selected.
        click(home, R.id.rl_shopping);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals(3, page(home));
        assertFalse(home.findViewById(R.id.home_bottom_cart).isSelected());

        click(home, R.id.rl_home);
        assertEquals(0, page(home));
    }

    @Test
    public void cartBadgeCountsItemRowsAndCartEventsSwitchTabs() {
        HomeActivity guest = launch();
        // A guest sees no badge at all; the buyer's launch below must show it.
        assertEquals(View.GONE, guest.findViewById(R.id.home_bottom_cart_count).getVisibility());

        logInAsBuyer();
        HomeActivity home = launch();
        TextView badge = home.findViewById(R.id.home_bottom_cart_count);
        // The expected text is the number of cart rows, not the sum of their quantities.
        String rows = String.valueOf(server.cart(ShopServer.BUYER_MOBILE).size());
        waitUntil("the cart badge", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals(rows));

        // The first message moves the pager to the cart page (2) and the second back to home (0);
        // idle() lets the subscriber's work run before the page is read.
        EventBus.getDefault().post(new MsgEvent("跳转购物车"));
        idle();
        assertEquals(2, page(home));
        EventBus.getDefault().post(new MsgEvent("继续购物"));
        idle();
        assertEquals(0, page(home));

        // Grows the returned list to 99 rows with copies of the first line, each with quantity 1
        // and a distinct id made from the first id, "-" and the size at that moment, e.g. "x-3".
        List<Orders.CartLine> cart = server.cart(ShopServer.BUYER_MOBILE);
        Orders.CartLine line = cart.get(0);
        while (cart.size() < 99) {
            Orders.CartLine copy = new Orders.CartLine();
            copy.id = line.id + "-" + cart.size();
            copy.productId = line.productId;
            copy.productNo = line.productNo;
            copy.stdProductNo = line.stdProductNo;
            copy.productName = line.productName;
            copy.productPic = line.productPic;
            copy.productModel = line.productModel;
            copy.brandName = line.brandName;
            copy.supplyName = line.supplyName;
            copy.price = line.price;
            copy.num = 1;
            cart.add(copy);
        }
        // A fresh launch reads the grown cart; at 99 rows the badge shows "99+" rather than the
        // count.
        HomeActivity full = launch();
        TextView fullBadge = full.findViewById(R.id.home_bottom_cart_count);
        waitUntil("the 99+ badge", () -> fullBadge.getText().toString().equals("99+"));
    }

    @Test
    public void backOnceShowsTheHintAndTwiceCloses() {
        HomeActivity home = launch();
        // Two presses sent back to back: the first only shows the hint toast, the second finishes
        // the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", lastToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}
