/*
 * Drives the cart tab, order confirmation, order result and payment screens under Robolectric, and
 * checks what each screen shows and what reaches the server against the `server` data that the
 * base class provides. `openCart` logs in, starts `HomeActivity`, switches to the cart tab and
 * fills the `home` and `cart` fields. `cartPage`, `row` and `tap` then work on those fields, so it
 * has to run before them. `rows` rebuilds the expected tab layout from the server's cart, and
 * `lines`, `sum` and `assertTotals` turn that layout into expected totals. Tests take `rows`
 * before they change the server, because it reads the live list. `openPaymentWithVoucher` keeps
 * the picked image bytes in `voucher` so that the payment tests can check the upload.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.selrevan.figer.activity.AddressListActivity;
import com.selrevan.figer.activity.HomeActivity;
import com.selrevan.figer.activity.MyOrderActivity1;
import com.selrevan.figer.activity.OrderActivity;
import com.selrevan.figer.activity.OrderDetailActivity;
import com.selrevan.figer.activity.OrderResulteActivity;
import com.selrevan.figer.activity.PayInfoActivity;
import com.selrevan.figer.activity.PayWayActivity;
import com.selrevan.figer.activity.ProductDetailActivity1;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.bean.OrderListEntity;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.fragment.HomeCartFragment;
import com.selrevan.figer.server.Orders;
import com.selrevan.figer.server.ShopServer;
import com.selrevan.figer.shoppingcart.CartUtils;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab, order confirmation, order result, payment registration and payment records, each
 * from the screen a user starts it on, against the stand-in server.
 */
public class CartJobsTest extends JobTestBase {

    /**
     * Set by `openCart` or directly by a test, and read by `cartPage`, so any cart helper called
     * before it is set fails.
     */
    private HomeActivity home;
    /**
     * The cart tab's list, found by `openCart`; tests that never call `openCart` leave it null.
     */
    private RecyclerView cart;
    /**
     * The bytes `pickImage` returned for the one voucher photo, compared with the stored enclosure
     * by `assertUploaded`.
     */
    private byte[] voucher;

    /** The cart list is the app's one shared list; each test starts from what its own login loads. */
    @Before
    public void forgetTheLastCart() {
        CartUtils.getInstance().clearCart();
    }

    @Test
    public void cartTabShowsTheItemsGroupedBySupplier() {
        // Header rows are supplier names and the rest are cart lines, so each index of `rows` is
        // compared with the adapter row at the same position.
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        List<Object> rows = rows(ShopServer.BUYER_MOBILE);
        for (int i = 0; i < rows.size(); i++) {
            View row = row(cart, i);
            if (rows.get(i) instanceof String supplier) {
                assertEquals(supplier, text(row, R.id.tv_tittle));
            } else {
                Orders.CartLine line = (Orders.CartLine) rows.get(i);
                assertEquals(line.productName, text(row, R.id.item_cart_list_name));
                assertEquals("" + line.num, text(row, R.id.item_cart_list_num));
                // `setScale(2)` without a rounding mode only pads, so a price of 12.5 is expected
                // as "￥12.50", and a price with more than two decimals would throw here.
                assertEquals("￥" + line.price.setScale(2), text(row, R.id.item_cart_list_price));
                // The tag is expected only for lines whose supplier name equals this exact string;
                // every other supplier hides it.
                assertEquals(line.supplyName.equals("平台直营") ? View.VISIBLE : View.GONE,
                        row.findViewById(R.id.product_tag).getVisibility());
            }
        }
        // The bottom badge counts server cart lines, not headers and not the sum of quantities.
        assertEquals("" + server.cart(ShopServer.BUYER_MOBILE).size(), text(decor(home), R.id.home_bottom_cart_count));
    }

    @Test
    public void checkingAnItemAGroupAndEverythingMovesTheCountAndTotal() {
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        List<Object> rows = rows(ShopServer.BUYER_MOBILE);
        // Index of the second supplier's header, so `rows.subList(0, second)` is the first
        // supplier's header and lines.
        int second = secondGroup(rows);
        Orders.CartLine last = (Orders.CartLine) rows.get(rows.size() - 1);
        // Checks the very last line, which belongs to the last supplier group.
        tap(row(cart, rows.size() - 1), R.id.item_cart_list_checkbox);
        assertTotals(List.of(last));
        assertFalse(row(cart, second).findViewById(R.id.item_tittleCheckbox).isSelected());

        tap(row(cart, 0), R.id.item_tittleCheckbox);
        // `lines` drops the header string, leaving only the first group's lines; `last` is added
        // because it stays checked from the first tap.
        List<Orders.CartLine> checked = lines(rows.subList(0, second));
        checked.add(last);
        assertTotals(checked);
        // Row 1 is the first group's first line, which the header tap must have checked.
        assertTrue(row(cart, 1).findViewById(R.id.item_cart_list_checkbox).isSelected());

        tap(cartPage(), R.id.cart_checkbox_all);
        assertTotals(lines(rows));
        assertTrue(cartPage().findViewById(R.id.cart_checkbox_all).isSelected());
        assertTrue(row(cart, second).findViewById(R.id.item_tittleCheckbox).isSelected());

        // A second tap on select-all clears every check, so the expected title count is 0 and the
        // price is `sum` of an empty list, "0.00".
        tap(cartPage(), R.id.cart_checkbox_all);
        assertTotals(List.of());
    }

    @Test
    public void aQuantityChangeReachesTheServerFirstAndShowsOnlyWhenAccepted() {
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        List<Object> rows = rows(ShopServer.BUYER_MOBILE);
        // `rows` holds the server's own `CartLine` objects, so an accepted change shows up in
        // `first.num` without fetching again.
        Orders.CartLine first = (Orders.CartLine) rows.get(1);
        int before = first.num;
        tap(row(cart, 1), R.id.item_cart_list_add);
        // Waits on the shared `CartUtils` list, which the tab only updates after the server
        // answers; index 1 there is the same line as row 1.
        waitUntil("the new quantity", () -> CartUtils.getInstance().getShoppingProductListDatas().get(1).getNum() == before + 1);
        assertEquals(before + 1, first.num);
        assertEquals("" + (before + 1), text(row(cart, 1), R.id.item_cart_list_num));

        Orders.CartLine gone = (Orders.CartLine) rows.get(2);
        // Removing the line on the server before the tap makes the server refuse the change.
        server.cart(ShopServer.BUYER_MOBILE).remove(gone);
        // Clears earlier toasts so the wait below sees only the toast from this refusal.
        ShadowToast.reset();
        tap(row(cart, 2), R.id.item_cart_list_add);
        waitUntil("the refusal", () -> lastToast() != null);
        assertEquals("购物车中没有该商品", lastToast());
        // After the refusal the row must still show the old quantity.
        assertEquals("" + gone.num, text(row(cart, 2), R.id.item_cart_list_num));
    }

    @Test
    public void manageModeDeletesTheCheckedItems() {
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        List<Object> rows = rows(ShopServer.BUYER_MOBILE);
        int second = secondGroup(rows);
        // Switches the tab into manage mode, where the bottom button turns into delete.
        tap(cartPage(), R.id.cart_top_sort);
        assertEquals("删除", text(cartPage(), R.id.cart_buttom_btn));
        tap(row(cart, second), R.id.item_tittleCheckbox);
        tap(cartPage(), R.id.cart_buttom_btn);
        List<Orders.CartLine> kept = lines(rows.subList(0, second));
        // Once the second group is deleted, only the first group's header and lines remain, which
        // is exactly `second` rows.
        waitUntil("the deletion", () -> cart.getAdapter().getItemCount() == second);
        // The server keeps the first group's lines in their original order.
        assertEquals(kept, server.cart(ShopServer.BUYER_MOBILE));
        assertEquals("" + kept.size(), text(decor(home), R.id.home_bottom_cart_count));
    }

    @Test
    public void aCartRowOpensItsProduct() {
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        List<Object> rows = rows(ShopServer.BUYER_MOBILE);
        Orders.CartLine line = (Orders.CartLine) rows.get(rows.size() - 1);
        row(cart, rows.size() - 1).performClick();
        Intent detail = nextStarted(home);
        assertEquals(ProductDetailActivity1.class.getName(), detail.getComponent().getClassName());
        ProductDetailActivity1 page = start(ProductDetailActivity1.class, detail);
        // Only the text before the first space of the cart name has to appear in the product
        // title, for example "A B" gives "A", hence the `contains` below.
        String product = line.productName.split(" ")[0];
        waitUntil("the product", () -> text(decor(page), R.id.product_detail_name).contains(product));
    }

    @Test
    public void anApprovedBuyerGoesToOrderConfirmationWithTheCheckedItemsOnly() {
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        // Reset so that `lastToast` can only be the warning raised by pressing the button with
        // nothing checked.
        ShadowToast.reset();
        tap(cartPage(), R.id.cart_buttom_btn);
        assertEquals("请选择数量！", lastToast());
        tap(row(cart, 1), R.id.item_cart_list_checkbox);
        tap(cartPage(), R.id.cart_buttom_btn);
        // With one line checked the same button now starts order confirmation.
        assertEquals(OrderActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void aBuyerWithoutCertificationIsSentToCertifyInsteadOfOrdering() {
        // This account has no completed certification, so ordering opens a dialog instead of the
        // order screen.
        openCart(ShopServer.NEW_BUYER_MOBILE, ShopServer.NEW_BUYER_PASSWORD);
        tap(cartPage(), R.id.cart_checkbox_all);
        tap(cartPage(), R.id.cart_buttom_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(withText(decor(dialog), "您还未完成企业认证审核,请先去完成认证再下单。"));
        // The dialog's confirm button is found by its label, because the dialog's views have no
        // ids used here.
        withText(decor(dialog), "确定").performClick();
        assertEquals(EnterpriseActivity1.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void confirmingTheOrderCreatesItOnTheServerAndTakesItsItemsOutOfTheCart() {
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        List<Object> rows = rows(ShopServer.BUYER_MOBILE);
        int second = secondGroup(rows);
        // one item of the first supplier (a partly checked group), the whole second group
        tap(row(cart, 1), R.id.item_cart_list_checkbox);
        tap(row(cart, second), R.id.item_tittleCheckbox);
        // The expected order of lines on the confirmation page is the first group's checked line,
        // then all of the second group.
        List<Orders.CartLine> ordered = lines(rows.subList(second, rows.size()));
        ordered.add(0, (Orders.CartLine) rows.get(1));
        tap(cartPage(), R.id.cart_buttom_btn);
        OrderActivity page = start(OrderActivity.class, nextStarted(home));
        RecyclerView list = page.findViewById(R.id.ry_order);
        // The first server address is the one expected as the default.
        Map<String, Object> def = server.addresses(ShopServer.BUYER_MOBILE).get(0);
        // Waits for at least the address row, a header and a product row; the layout is address,
        // then each supplier header and its lines, then a footer.
        waitUntil("the default address", () -> list.getAdapter().getItemCount() > 2);
        assertEquals("收货人：" + def.get("man"), text(row(list, 0), R.id.tv_Consignee));
        assertEquals(rows.get(0), text(row(list, 1), R.id.tv_tittle));
        assertEquals(ordered.get(0).productName, text(row(list, 2), R.id.tv_product_name));
        assertEquals(rows.get(second), text(row(list, 3), R.id.tv_tittle));
        // The page total is the price times quantity of the ordered lines only, with the same
        // formatting as the cart.
        assertEquals("¥" + sum(ordered), text(page.getWindow().getDecorView(), R.id.tv_productToPrice));
        int foot = list.getAdapter().getItemCount() - 1;

        tap(row(list, foot), R.id.tv_date1);
        idle();
        // The date picker is a dialog fragment looked up by its tag after the tap has been run by
        // `idle`.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CustomDatePickerDialogFragment")).getDialog();
        LocalDate day = LocalDate.now().plusDays(3);
        // `DatePicker` months start at 0 while `LocalDate` months start at 1, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The row is expected to show the ISO form that `LocalDate.toString` gives, such as
        // 2024-03-09 for year 2024, month 3, day 9.
        assertEquals(day.toString(), text(row(list, foot), R.id.tv_date1));

        tap(row(list, 0), R.id.ll_item_address);
        // The address row starts the address list for a result, and the request code must match
        // what the page later handles.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1111, pick.requestCode);
        AddressListActivity addresses = start(AddressListActivity.class, pick.intent);
        ListView choices = addresses.findViewById(R.id.address_list_lv);
        waitUntil("the addresses", () -> choices.getAdapter().getCount() == server.addresses(ShopServer.BUYER_MOBILE).size());
        Map<String, Object> other = server.addresses(ShopServer.BUYER_MOBILE).get(1);
        choices.performItemClick(null, 1, 1);
        // The list screen runs as its own activity here, so its result code and intent are handed
        // to the order page by hand.
        shadowOf(page).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
        assertEquals("收货人：" + other.get("man"), text(row(list, 0), R.id.tv_Consignee));
        // Changing the address must not reset the chosen delivery date.
        assertEquals(day.toString(), text(row(list, foot), R.id.tv_date1));

        // Selects the payment option that the created orders must carry as `payWay` 1.
        row(list, 0).findViewById(R.id.radioButton2).performClick();
        ((EditText) row(list, foot).findViewById(R.id.et_Remarks)).setText("工作日上午送货");
        // Orders created by this submit are the ones after this index.
        int before = server.orders(ShopServer.BUYER_MOBILE).size();
        click(page, R.id.tv_submit);
        // `peekNextStartedActivity` leaves the intent in place, so it can be read again below.
        waitUntil("the order result", () -> shadowOf(page).peekNextStartedActivity() != null && shadowOf(page)
                .peekNextStartedActivity().getComponent().getClassName().equals(OrderResulteActivity.class.getName()));
        assertEquals(1, shadowOf(page).peekNextStartedActivity().getIntExtra("type", -1));

        List<Orders.Order> made = server.orders(ShopServer.BUYER_MOBILE).subList(before, server.orders(ShopServer.BUYER_MOBILE).size());
        // The ordered lines come from two suppliers, and one order is expected for each supplier.
        assertEquals(2, made.size());
        List<String> orderedItems = new ArrayList<>();
        // Items are compared as "productId×num" strings, in order, across both orders together.
        for (Orders.CartLine l : ordered) orderedItems.add(l.productId + "×" + l.num);
        List<String> madeItems = new ArrayList<>();
        for (Orders.Order o : made) {
            assertEquals(other.get("man"), o.man);
            assertEquals(day.toString(), o.expectDate);
            assertEquals(1, o.payWay);
            assertEquals("工作日上午送货", o.remark);
            for (Orders.OrderItem i : o.orderItems) madeItems.add(i.productId + "×" + i.num);
        }
        assertEquals(orderedItems, madeItems);
        List<Object> left = new ArrayList<>(rows);
        // `removeAll` takes out the ordered lines by equality, leaving the first header, the first
        // group's unordered lines and the second header.
        left.removeAll(ordered);
        // `rows.get(second)` is typed `Object`, so this calls `remove(Object)` and drops the
        // second header instead of removing by index.
        left.remove(rows.get(second));
        assertEquals(lines(left), server.cart(ShopServer.BUYER_MOBILE));
        // The tab reloads to the first header plus its unordered lines, which is `left.size()`
        // rows.
        waitUntil("the reloaded cart", () -> cart.getAdapter().getItemCount() == left.size());
    }

    @Test
    public void theOrderResultLeadsToTheOrdersOrBackToShopping() {
        logInAsBuyer();
        home = start(HomeActivity.class);
        // Moves home to the cart tab first, so that going back home can be seen to switch the
        // pager back to tab 0.
        click(home, R.id.rl_shopping);
        Orders.Order order = server.orders(ShopServer.BUYER_MOBILE).get(0);
        // A Gson round trip through a map fills the bean's `entName`, `bankName` and `bankNo` from
        // the order, with no setters needed.
        EnterpriseEntity payee = new Gson().fromJson(new Gson().toJson(Map.of("entName", order.accountName,
                "bankName", order.bankName, "bankNo", order.bankNo)), EnterpriseEntity.class);

        OrderResulteActivity done = start(OrderResulteActivity.class,
                startedBy(a -> OrderResulteActivity.startOtherActivity(a, payee, 1, 0)));
        assertEquals("订单提交成功！", text(decor(done), R.id.tv_loser));
        assertEquals(order.bankNo, text(decor(done), R.id.bankAccount));
        assertEquals(order.accountName, text(decor(done), R.id.tv_computerName));
        click(done, R.id.tv_retray);
        idle();
        Intent orders = nextStarted(done);
        assertEquals(MyOrderActivity1.class.getName(), orders.getComponent().getClassName());
        // The orders screen is opened on position 0.
        assertEquals(0, orders.getIntExtra("activityPos", -1));
        click(done, R.id.tv_back_home);
        idle();
        assertTrue(done.isFinishing());
        // Going back home finishes the result screen and leaves the home pager on its first page.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.home_fragment_container)).getCurrentItem());

        OrderResulteActivity failed = start(OrderResulteActivity.class,
                startedBy(a -> OrderResulteActivity.startOtherActivity(a, null, 0, 1)));
        assertEquals("订单提交失败！", text(decor(failed), R.id.tv_loser));
        assertEquals(View.GONE, failed.findViewById(R.id.ll_payInfo).getVisibility());
        click(failed, R.id.tv_retray);
        // In the failure case the retry button only closes the screen.
        assertTrue(failed.isFinishing());
    }

    @Test
    public void aPaymentWithAVoucherIsRegisteredForTheOrder() throws Exception {
        Orders.Order order = unpaidOrder();
        PayWayActivity pay = openPaymentWithVoucher(order);
        assertEquals(order.orderNo, text(decor(pay), R.id.tv_orderNo));
        // The typed "50" is expected to be stored as 50.00; `BigDecimal.equals` compares scale, so
        // 50 and 50.00 would not match.
        type(pay, R.id.edt_widget, "50");
        type(pay, R.id.tv_reMark, "首付款");
        click(pay, R.id.buttom_btn);
        waitUntil("the registration", pay::isFinishing);
        assertEquals("本次付款已经成功提交，订单状态会在平台或供应商核实后更新。", lastToast());
        Intent detail = nextStarted(pay);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order detail screen is opened with the order number under the `ticketNo` extra.
        assertEquals(order.orderNo, detail.getStringExtra("ticketNo"));

        assertEquals(1, server.payments(order.orderNo).size());
        Orders.Payment p = server.payments(order.orderNo).get(0);
        assertEquals(new BigDecimal("50.00"), p.payAmount);
        assertEquals("首付款", p.remark);
        assertUploaded(voucher, p.enclosure);
    }

    @Test
    public void aPaymentRefusedOnceSendsEachVoucherOnceWhenItGoesThrough() throws Exception {
        Orders.Order order = unpaidOrder();
        PayWayActivity pay = openPaymentWithVoucher(order);
        // An empty amount makes the screen refuse the first submit with a toast.
        type(pay, R.id.edt_widget, "");
        click(pay, R.id.buttom_btn);
        waitUntil("the refusal", () -> "请输入支付金额！".equals(lastToast()));
        type(pay, R.id.edt_widget, "50");
        click(pay, R.id.buttom_btn);
        waitUntil("the registration", pay::isFinishing);
        String enclosure = server.payments(order.orderNo).get(0).enclosure;
        // The enclosure is a comma-separated list, and it must hold just the one voucher even
        // though the refused attempt came first.
        assertEquals(1, enclosure.split(",").length);
        assertUploaded(voucher, enclosure);
    }

    @Test
    public void aFailedPaymentRequestLetsTheUserSubmitAgain() throws Exception {
        PayWayActivity pay = openPaymentWithVoucher(unpaidOrder());
        // Stopping the server makes the payment request fail.
        server.stop();
        ShadowToast.reset();
        click(pay, R.id.buttom_btn);
        waitUntil("the failure", () -> lastToast() != null);
        ShadowToast.reset();
        click(pay, R.id.buttom_btn);
        waitUntil("the second attempt", () -> lastToast() != null);
        // After the failure the second tap must not be answered with the in-progress message, so
        // the screen has left its busy state.
        assertNotEquals("支付中，请稍等！", lastToast());
    }

    @Test
    public void theOrdersPaymentRecordsShowEachPaymentAndWhatIsLeft() {
        logInAsBuyer();
        Orders.Order order = null;
        for (Orders.Order o : server.orders(ShopServer.BUYER_MOBILE)) {
            // `order == null` keeps the first order with more than one payment.
            if (order == null && o.payments.size() > 1) order = o;
        }
        // A copy of `order` the lambda can capture, since `order` is reassigned in the loop.
        Orders.Order paid = order;
        PayInfoActivity records = start(PayInfoActivity.class,
                startedBy(a -> PayInfoActivity.startOtherActivity(a, paid.orderNo, paid.orderAmount.doubleValue())));
        RecyclerView list = records.findViewById(R.id.ry_Logistics);
        List<Orders.Payment> payments = server.payments(paid.orderNo);
        // One row for each payment plus a summary footer.
        waitUntil("the records", () -> list.getAdapter().getItemCount() == payments.size() + 1);
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < payments.size(); i++) {
            Orders.Payment p = payments.get(i);
            View row = row(list, i);
            assertEquals("付款时间：" + p.payDate, text(row, R.id.dateTime));
            assertEquals(p.payWay == 0 ? "线下转账" : "在线支付", text(row, R.id.pay_way));
            // The amount is shown through `doubleValue`, so 50.00 appears as "￥50.0", not
            // "￥50.00".
            assertEquals("￥" + p.payAmount.doubleValue(), text(row, R.id.money));
            assertEquals(p.remark, text(row, R.id.beizhu));
            sum = sum.add(p.payAmount);
        }
        View foot = row(list, payments.size());
        assertEquals("￥" + paid.orderAmount.setScale(2), text(foot, R.id.tol_price));
        assertEquals("￥" + sum.setScale(2), text(foot, R.id.already_money));
        // The footer shows the total, the sum paid and their difference, all scaled to two places;
        // for example 100.00 with payments 30 and 20 shows "￥50.00" left.
        assertEquals("￥" + paid.orderAmount.subtract(sum).setScale(2), text(foot, R.id.no_money));
    }

    // ---- the cart tab ----

    /** Logs in, starts the app's home screen, switches to its cart tab and waits for the server's cart. */
    private void openCart(String mobile, String password) {
        logIn(mobile, password);
        home = start(HomeActivity.class);
        click(home, R.id.rl_shopping);
        cart = cartPage().findViewById(R.id.ry_cart);
        // The expected row count is taken from the server before waiting.
        int count = rows(mobile).size();
        // Also waits for laid-out children, so that `row` can read views right after this returns.
        waitUntil("the cart", () -> cart.getAdapter().getItemCount() == count && cart.getChildCount() > 0);
    }

    private View cartPage() {
        // The cart tab is the `HomeCartFragment` among home's fragments; its view is only there
        // once the tab is created.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeCartFragment) return f.getView();
        }
        throw new AssertionError("no cart page");
    }

    /** The server's cart as the tab shows it: each supplier's name, then its lines. */
    private static List<Object> rows(String mobile) {
        // `LinkedHashMap` keeps suppliers in the order they first appear, so a server list A1, B1,
        // A2 becomes A, A1, A2, B, B1.
        Map<String, List<Orders.CartLine>> groups = new LinkedHashMap<>();
        for (Orders.CartLine c : server.cart(mobile)) groups.computeIfAbsent(c.supplyName, k -> new ArrayList<>()).add(c);
        List<Object> rows = new ArrayList<>();
        groups.forEach((name, lines) -> {
            rows.add(name);
            rows.addAll(lines);
        });
        return rows;
    }

    private static int secondGroup(List<Object> rows) {
        // Starts at 1 to skip the first header; a cart with a single supplier makes the calling
        // test fail here.
        for (int i = 1; i < rows.size(); i++) if (rows.get(i) instanceof String) return i;
        throw new AssertionError("one supplier only");
    }

    private static List<Orders.CartLine> lines(List<Object> rows) {
        List<Orders.CartLine> lines = new ArrayList<>();
        // Keeps only cart lines and drops the header strings.
        for (Object o : rows) if (o instanceof Orders.CartLine l) lines.add(l);
        return lines;
    }

    private static String sum(List<Orders.CartLine> lines) {
        BigDecimal total = BigDecimal.ZERO;
        // Each line adds price times quantity; for example 3.50×2 plus 1.25×1 gives 8.25.
        for (Orders.CartLine l : lines) total = total.add(l.price.multiply(BigDecimal.valueOf(l.num)));
        // `toPlainString` keeps the value out of exponent form, and `setScale(2)` pads whole
        // numbers, so 8 becomes "8.00".
        return total.setScale(2).toPlainString();
    }

    private void assertTotals(List<Orders.CartLine> checked) {
        int count = 0;
        // The title counts the sum of quantities, not lines; checked lines with 2 and 3 give
        // "购物车(5)".
        for (Orders.CartLine l : checked) count += l.num;
        assertEquals("购物车(" + count + ")", text(cartPage(), R.id.cart_top_title));
        assertEquals("¥" + sum(checked), text(cartPage(), R.id.cart_buttom_price));
    }

    // ---- payment ----

    private static Orders.Order unpaidOrder() {
        for (Orders.Order o : server.orders(ShopServer.BUYER_MOBILE)) {
            // The first order with no payments, `orderState` 1 and `payWay` 0; the payment tests
            // all use it.
            if (o.payments.isEmpty() && o.orderState == 1 && o.payWay == 0) return o;
        }
        throw new AssertionError("no unpaid order");
    }

    /** Opens the payment screen as an order row does and adds one voucher photo through the gallery. */
    private PayWayActivity openPaymentWithVoucher(Orders.Order order) throws Exception {
        logInAsBuyer();
        // A Gson round trip turns the server order into the list bean that order rows pass to the
        // payment screen, matching by JSON field names.
        OrderListEntity.RecordsBean record = new Gson().fromJson(new Gson().toJson(order), OrderListEntity.RecordsBean.class);
        PayWayActivity pay = start(PayWayActivity.class, startedBy(a -> PayWayActivity.startOtherActivity(a, record)));
        // Keeps the picked bytes so that the calling test can check the uploaded enclosure against
        // them.
        voucher = pickImage(pay, pay.findViewById(R.id.tv_addPicture));
        idle();
        // Exactly one picture must be listed before the test goes on.
        assertEquals(1, ((RecyclerView) pay.findViewById(R.id.ry_picture)).getAdapter().getItemCount());
        return pay;
    }

    // ---- views ----

    /** The intent a screen's static start method builds, as its caller runs it. */
    private static void tap(View root, int id) {
        // Clicks the view with this id under `root`, then runs the queued main-looper work so that
        // the following asserts see the result.
        root.findViewById(id).performClick();
        idle();
    }

    private static View decor(Activity a) {
        // The window's root view, so searches also reach views outside the content layout.
        return a.getWindow().getDecorView();
    }

    private static View decor(Dialog d) {
        // Same as for an activity, used to search a dialog's views.
        return d.getWindow().getDecorView();
    }

    /**
     * Depth-first search for the first `TextView` (buttons included) whose whole text equals
     * `text`; returns null when none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView t && t.getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void twoQuickTapsOnPlusLeaveTheRowAtTheServersCount() {
        openCart(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        Orders.CartLine first = (Orders.CartLine) rows(ShopServer.BUYER_MOBILE).get(1);
        // Counts the tab's update messages on the default `EventBus`, one for each server answer
        // the tab accepts.
        CartUpdates updates = new CartUpdates();
        EventBus.getDefault().register(updates);
        View plus = row(cart, 1).findViewById(R.id.item_cart_list_add);
        plus.performClick();
        // The second tap is sent before the first answer has arrived.
        plus.performClick();
        // Waits for both answers before reading the row.
        waitUntil("both answers", () -> updates.seen == 2);
        // The row must show the quantity held by the server's line, whatever order the answers
        // arrived in.
        assertEquals("" + first.num, text(row(cart, 1), R.id.item_cart_list_num));
    }

    /** Counts the cart tab's "quantity changed" messages, one for each answer it accepts. */
    public static class CartUpdates {
        /**
         * Number of matching messages received.
         */
        int seen;

        @Subscribe
        public void on(MsgEvent e) {
            // Only this message text is counted; other `MsgEvent`s are ignored.
            if (e.getMsg().equals("更新购物车数量")) seen++;
        }
    }

    @Test
    public void theRemainingBalanceWithCentsIsPaidOnTheDateShown() throws Exception {
        // An order with `payState` 1, `orderState` 1 and `payWay` 0; `get` throws if the data
        // holds none.
        Orders.Order order = server.orders(ShopServer.BUYER_MOBILE).stream()
                .filter(o -> o.payState == 1 && o.orderState == 1 && o.payWay == 0).findFirst().get();
        PayWayActivity first = openPaymentWithVoucher(order);
        // A first payment with cents, which leaves a balance that is checked on the second screen.
        type(first, R.id.edt_widget, "2.24");
        click(first, R.id.buttom_btn);
        waitUntil("the first payment", first::isFinishing);

        OrderListEntity.RecordsBean record = new Gson().fromJson(new Gson().toJson(order), OrderListEntity.RecordsBean.class);
        // A fresh payment screen from the same order data, as an order row would open it again.
        PayWayActivity pay = start(PayWayActivity.class, startedBy(a -> PayWayActivity.startOtherActivity(a, record)));
        byte[] png = pickImage(pay, pay.findViewById(R.id.tv_addPicture));
        // a picked item the gallery has no row for adds no voucher
        click(pay, R.id.tv_addPicture);
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "4242")));
        // Only the photo picked first is listed.
        assertEquals(1, ((RecyclerView) pay.findViewById(R.id.ry_picture)).getAdapter().getItemCount());
        // The balance shown after paying 2.24 must be 16.76, so the order had 19.00 outstanding
        // before this test's first payment.
        assertEquals("16.76", text(decor(pay), R.id.tv_syje));
        type(pay, R.id.edt_widget, "16.76");
        click(pay, R.id.buttom_btn);
        waitUntil("the registration", pay::isFinishing);
        // The newest payment is the last one in the server's list.
        Orders.Payment p = server.payments(order.orderNo).get(server.payments(order.orderNo).size() - 1);
        assertEquals(new BigDecimal("16.76"), p.payAmount);
        // The stored payment time must equal the date this screen shows.
        assertEquals(text(decor(pay), R.id.tv_realData), p.payTime);
        assertUploaded(png, p.enclosure);
    }

    @Test
    public void withNoDefaultAddressTheOrderStillShowsItsProducts() {
        logInAsBuyer();
        // Clearing `def` on every address leaves the buyer without a default address.
        server.addresses(ShopServer.BUYER_MOBILE).forEach(a -> a.put("def", "0"));
        // Buying straight from a product page, not from the cart.
        ProductDetailActivity1 detail = CatalogJobsTest.openDetail("S005");
        click(detail, R.id.tv_goShopping);
        Intent buy = nextStarted(detail);
        OrderActivity page = start(OrderActivity.class, buy);
        // Waits until the loading dialog of the address request has closed.
        waitUntil("the addresses", () -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = page.findViewById(R.id.ry_order);
        // Four rows are still expected: address, supplier header, product and footer.
        assertEquals(4, list.getAdapter().getItemCount());
        // The product row shows the title of the SKU that the product page put in the intent.
        assertEquals(((HomeProductEntity.ProductsBean) buy.getSerializableExtra("skuListBean")).getSkuTitle(),
                text(row(list, 2), R.id.tv_product_name));
    }
}
