/*
 * Drives the app's order, shipment and invoice screens under Robolectric and checks what they show
 * and send against the shared test server's data. Each test logs in as BUYER, either directly or
 * through halfReceived, and starts an activity or tab with the intent extras the app itself uses.
 * It then waits for asynchronous loads and compares rows with the server's records sorted newest
 * first. The paging tests assume pages of ten rows and seed data that spans two or three pages.
 * pullWhilePage2Loads starts a pull-to-refresh while the next page is loading and records every
 * adapter snapshot, so duplicated or reordered rows fail.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.selrevan.figer.activity.ConfirmGoodsActivity;
import com.selrevan.figer.activity.InquiryLogisticsActivity;
import com.selrevan.figer.activity.InvoiceMoreActivity;
import com.selrevan.figer.activity.LogisticDetailActivity;
import com.selrevan.figer.activity.LogisticsDetailInfoActivity;
import com.selrevan.figer.activity.MyOrderActivity;
import com.selrevan.figer.activity.MyOrderActivity1;
import com.selrevan.figer.activity.OrderDetailActivity;
import com.selrevan.figer.activity.PayInfoActivity;
import com.selrevan.figer.activity.PayWayActivity;
import com.selrevan.figer.bean.LogisticsInfoEntity;
import com.selrevan.figer.bean.OrderListEntity;
import com.selrevan.figer.fragment.AllOrderFragment;
import com.selrevan.figer.fragment.PendingPaymentFragment;
import com.selrevan.figer.fragment.ToReceivedFragment;
import com.selrevan.figer.server.Orders;
import com.selrevan.figer.server.ShopServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Orders, shipments, logistics traces, receipt confirmation and invoices, against the stand-in server. */
public class OrderJobsTest extends JobTestBase {

    /**
     * The account whose orders and invoices the server queries below return; the lists on screen
     * are compared with this buyer's data.
     */
    private static final String BUYER = ShopServer.BUYER_MOBILE;

    // ---- order tabs ----

    @Test
    public void unpaidTabListsTheUnpaidOrdersAndPaysFromARow() {
        logInAsBuyer();
        MyOrderActivity1 a = openTab(1);
        RecyclerView ry = tabList(a, PendingPaymentFragment.class);
        // Unpaid means that neither the order state nor the pay state is 2; this newest-first list
        // is what tab 1 must show, row for row.
        List<String> unpaid = orderNos(o -> o.orderState != 2 && o.payState != 2);
        waitUntil("unpaid orders", () -> ry.getAdapter().getItemCount() == unpaid.size());
        assertEquals(unpaid, rowTitles(ry, R.id.item_center_order_title, "单号："));

        // Row 0 is the newest unpaid order, so the payment screen it starts must carry
        // unpaid.get(0).
        row(ry, 0).findViewById(R.id.tv_pay).performClick();
        Intent pay = nextStarted(a);
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is passed as a serialized OrderListEntity.RecordsBean under the "recordsBean"
        // extra, not as a bare order number.
        assertEquals(unpaid.get(0), ((OrderListEntity.RecordsBean) pay.getSerializableExtra("recordsBean")).getOrderNo());
    }

    @Test
    public void allTabPagesThroughEveryOrderOnce() {
        logInAsBuyer();
        MyOrderActivity1 a = openTab(0);
        RecyclerView ry = tabList(a, AllOrderFragment.class);
        List<String> all = orderNos(o -> true);
        // With pages of ten, more than 20 orders need a third page; the final count must equal
        // all.size() exactly, so a page fetched twice or skipped fails the wait.
        assertTrue("seed fills three pages", all.size() > 20);
        waitUntil("page 1", () -> ry.getAdapter().getItemCount() == 10);
        // Scrolling to the last loaded row is how these tests ask a list for its next page.
        scrollToEnd(ry);
        waitUntil("page 2", () -> ry.getAdapter().getItemCount() == 20);
        scrollToEnd(ry);
        waitUntil("page 3", () -> ry.getAdapter().getItemCount() == all.size());
        assertEquals(all, rowTitles(ry, R.id.item_center_order_title, "单号："));
    }

    @Test
    public void tabWhoseViewIsMadeAgainStartsAtPageOne() {
        logInAsBuyer();
        MyOrderActivity1 a = openTab(0);
        List<String> all = orderNos(o -> true);
        RecyclerView first = tabList(a, AllOrderFragment.class);
        waitUntil("page 1", () -> first.getAdapter().getItemCount() == 10);
        scrollToEnd(first);
        waitUntil("page 2", () -> first.getAdapter().getItemCount() == 20);

        ViewPager pager = a.findViewById(R.id.viewpager);
        Fragment tab = fragment(a, AllOrderFragment.class);
        // By default a ViewPager keeps only one page on each side of the current one, so moving to
        // page 3 lets tab 0's view be destroyed while the same fragment instance, held in tab,
        // stays.
        pager.setCurrentItem(3, false);
        waitUntil("all tab's view dropped", () -> tab.getView() == null);
        pager.setCurrentItem(0, false);
        // The view is rebuilt on the same fragment instance, so nothing kept from the first view
        // (two pages loaded) may carry over.
        waitUntil("all tab's view made again", () -> tab.getView() != null);
        RecyclerView again = tabList(a, AllOrderFragment.class);
        waitUntil("page 1 again", () -> again.getAdapter().getItemCount() > 0);
        idle();
        // Only the first ten orders may appear; a list that kept its old 20 rows or appended page
        // 3 fails here.
        assertEquals(all.subList(0, 10), rowTitles(again, R.id.item_center_order_title, "单号："));
    }

    @Test
    public void orderRowOpensPaymentAndPaymentRecords() {
        logInAsBuyer();
        MyOrderActivity1 a = openTab(2);
        RecyclerView ry = tabList(a, ToReceivedFragment.class);
        // The order picked has pay state 1 and delivery state 1, so its row on the to-receive tab
        // offers both the pay button and the payment-records button.
        Orders.Order partlyPaid = server.orders(BUYER).stream().filter(o -> o.payState == 1 && o.deliveryState == 1).findFirst().get();
        waitUntil("orders to receive", () -> ry.getAdapter().getItemCount() > 0);
        // The row is found by order number rather than by position, because its place in the tab
        // is not derived here.
        View row = rowOf(ry, partlyPaid.orderNo);

        row.findViewById(R.id.tv_goPay).performClick();
        Intent pay = nextStarted(a);
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(partlyPaid.orderNo, ((OrderListEntity.RecordsBean) pay.getSerializableExtra("recordsBean")).getOrderNo());
        row.findViewById(R.id.tv_pay_info).performClick();
        Intent records = nextStarted(a);
        assertEquals(PayInfoActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(partlyPaid.orderNo, records.getStringExtra("busiBillNo"));
        // tolMoney is read as a Double and compared with the order amount within 0.001, which
        // absorbs BigDecimal-to-double rounding.
        assertEquals(partlyPaid.orderAmount.doubleValue(), (Double) records.getSerializableExtra("tolMoney"), 0.001);
    }

    @Test
    public void singleOrderListShowsAllOrdersPageByPage() {
        logInAsBuyer();
        MyOrderActivity a = start(MyOrderActivity.class);
        RecyclerView ry = a.findViewById(R.id.ry);
        List<String> all = orderNos(o -> true);
        waitUntil("page 1", () -> ry.getAdapter().getItemCount() == 10);
        scrollToEnd(ry);
        waitUntil("page 2", () -> ry.getAdapter().getItemCount() == 20);
        // The single-list screen without tabs must show the first 20 orders, newest first, after
        // two pages.
        assertEquals(all.subList(0, 20), rowTitles(ry, R.id.item_center_order_title, "单号："));
    }

    // ---- order detail ----

    @Test
    public void orderDetailShowsTheOrderAndLoadsAllItems() {
        logInAsBuyer();
        MyOrderActivity1 tabs = openTab(0);
        RecyclerView ry = tabList(tabs, AllOrderFragment.class);
        waitUntil("orders", () -> ry.getAdapter().getItemCount() > 0);
        // The newest order sits in row 0, and that row's detail button opens the screen checked
        // below.
        Orders.Order o = server.order(orderNos(x -> true).get(0));
        row(ry, 0).findViewById(R.id.lookDetail).performClick();
        OrderDetailActivity a = start(OrderDetailActivity.class, nextStarted(tabs));

        ListView lv = a.findViewById(R.id.order_detail_list_lv);
        // Adapter position 0 is the header and the last position is the footer; item rows sit
        // between them, so the item count is getCount() - 2.
        View head = lv.getAdapter().getView(0, null, lv);
        View foot = lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv);
        // The footer's order number is filled in only when the detail request returns, so it marks
        // the load as done.
        waitUntil("detail", () -> text(foot, R.id.tv_orderNo).equals(o.orderNo));
        assertEquals("待发货", text(head, R.id.order_detail_status1));
        assertEquals("待付款", text(head, R.id.order_detail_status2));
        assertEquals(o.man, text(head, R.id.order_detail_consignee_name));
        assertEquals("￥" + o.orderAmount.doubleValue(), text(foot, R.id.tol_price));
        assertEquals("共" + o.orderNum + "件", text(foot, R.id.productCount));
        assertTrue(o.orderItems.size() > 1);
        // Although the order has several items, the collapsed list shows exactly one item row
        // until tv_load_all is clicked.
        assertEquals(1, lv.getAdapter().getCount() - 2);

        foot.findViewById(R.id.tv_load_all).performClick();
        // The load-all control hides itself once it has been used.
        assertEquals(View.GONE, foot.findViewById(R.id.tv_load_all).getVisibility());
        List<String> shown = new ArrayList<>();
        for (int i = 1; i < lv.getAdapter().getCount() - 1; i++) {
            shown.add(text(lv.getAdapter().getView(i, null, lv), R.id.item_order_detail_list_title));
        }
        // After expanding, the item titles must match the server's items in their stored order.
        assertEquals(o.orderItems.stream().map(i -> i.productName).collect(Collectors.toList()), shown);
    }

    // ---- shipments, traces, receipt ----

    @Test
    public void shipmentsOfAnOrderShowTheirReceiptState() {
        Orders.Order o = halfReceived();
        InquiryLogisticsActivity a = start(InquiryLogisticsActivity.class, shipmentsIntent(o));
        RecyclerView ry = a.findViewById(R.id.ry_Logistics);
        // There is one row per shipment, in the server's order.
        waitUntil("shipments", () -> ry.getAdapter().getItemCount() == o.shipments.size());
        for (int i = 0; i < o.shipments.size(); i++) {
            Orders.Shipment s = o.shipments.get(i);
            View row = row(ry, i);
            assertEquals("单号：" + s.sendNo + ">", text(row, R.id.item_center_order_title));
            // Only recipientsState 2 counts as signed; any other value shows 未签收 and leaves the
            // rl_sign area visible.
            assertEquals(s.recipientsState == 2 ? "已签收" : "未签收", text(row, R.id.item_center_order_jiaofuzhuangtai));
            assertEquals(s.recipientsState == 2 ? View.GONE : View.VISIBLE, row.findViewById(R.id.rl_sign).getVisibility());
            assertEquals("共" + s.outNum + "件", text(row, R.id.sumCount));
        }
    }

    @Test
    public void shipmentTraceListsTheCarriersSteps() {
        Orders.Order o = halfReceived();
        InquiryLogisticsActivity list = start(InquiryLogisticsActivity.class, shipmentsIntent(o));
        RecyclerView ry = list.findViewById(R.id.ry_Logistics);
        waitUntil("shipments", () -> ry.getAdapter().getItemCount() > 0);
        // Tapping the title area of the first shipment opens its carrier trace.
        row(ry, 0).findViewById(R.id.ll_tittle).performClick();
        LogisticDetailActivity a = start(LogisticDetailActivity.class, nextStarted(list));

        Orders.Shipment s = o.shipments.get(0);
        RecyclerView trace = a.findViewById(R.id.ry_logist);
        // Each trace entry is a map with "time" and "context" keys; the list has one row per
        // entry, in the same order.
        waitUntil("trace", () -> trace.getAdapter().getItemCount() == s.traces.size());
        assertEquals("物流单号：" + s.logisticsNo, text(a.getWindow().getDecorView(), R.id.logistic_no));
        assertEquals(s.logisticsName, text(a.getWindow().getDecorView(), R.id.logistic_code));
        for (int i = 0; i < s.traces.size(); i++) {
            String time = s.traces.get(i).get("time");
            View row = row(trace, i);
            assertEquals(s.traces.get(i).get("context"), text(row, R.id.content));
            // The row shows characters 5 through 10 of the entry's time string, because the end
            // index 11 of substring is exclusive.
            assertEquals(time.substring(5, 11), text(row, R.id.time));
        }
    }

    @Test
    public void receiptConfirmedWithAPhotoSignsTheShipment() throws Exception {
        Orders.Order o = halfReceived();
        // The unsigned shipment (state 0) is the one to confirm, and its index in the order
        // locates its row.
        Orders.Shipment s = o.shipments.stream().filter(x -> x.recipientsState == 0).findFirst().get();
        int at = o.shipments.indexOf(s);
        // The list is built through a controller rather than start so that it can later be paused
        // and resumed to load again.
        ActivityController<InquiryLogisticsActivity> list =
                Robolectric.buildActivity(InquiryLogisticsActivity.class, shipmentsIntent(o)).setup();
        RecyclerView ry = list.get().findViewById(R.id.ry_Logistics);
        waitUntil("shipments", () -> ry.getAdapter().getItemCount() == o.shipments.size());
        row(ry, at).findViewById(R.id.tv_sign).performClick();
        ConfirmGoodsActivity a = start(ConfirmGoodsActivity.class, nextStarted(list.get()));

        ListView lv = a.findViewById(R.id.order_detail_list_lv);
        View foot = lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv);
        // Confirming before any picture is added is refused with the 请上传凭证！ toast.
        click(a, R.id.buttom_btn);
        assertEquals("请上传凭证！", lastToast());

        // pickImage yields the bytes of the picked image, and these must reach the server
        // unchanged.
        byte[] png = pickImage(a, foot.findViewById(R.id.tv_addPicture));
        type(foot, R.id.tv_reMark, "外箱完好");
        click(a, R.id.buttom_btn);
        waitUntil("receipt confirmed", a::isFinishing);
        assertEquals("签收成功。", lastToast());

        // s is the server's own Shipment, so these checks read what the confirm request stored:
        // state 2, all shipped units received, and the typed remark.
        assertEquals(2, s.recipientsState);
        assertEquals(s.outNum, s.recipientsNum);
        assertEquals("外箱完好", s.memos);
        // Takes the first stored upload; only one photo was picked before this point.
        byte[] uploaded = server.uploads().values().iterator().next();
        assertTrue(Arrays.equals(png, uploaded));
        // The enclosure holds the uploaded file's URL after a leading comma; the message argument
        // prints the actual value if the check fails.
        assertTrue(s.enclosure, s.enclosure.startsWith(",http://app.example/files/"));

        // Pausing and resuming the list makes it fetch again, after which the row must read 已签收
        // and the sign area must be gone.
        list.pause().resume();
        waitUntil("shown signed", () -> text(row(ry, at), R.id.item_center_order_jiaofuzhuangtai).equals("已签收"));
        assertEquals(View.GONE, row(ry, at).findViewById(R.id.rl_sign).getVisibility());
    }

    @Test
    public void shipmentDetailTotalsItsItemsAndShowsEachOnce() {
        // A shipment with several items is needed so that the collapsed and expanded item lists
        // differ.
        Orders.Shipment s = server.orders(BUYER).stream().flatMap(o -> o.shipments.stream())
                .filter(x -> x.items.size() > 1).findFirst().get();
        Gson gson = new Gson();
        // A Gson round trip turns the server's Shipment into the app's LogisticsInfoEntity by
        // matching field names, which is the form the screen reads from its intent.
        LogisticsInfoEntity entity = gson.fromJson(gson.toJson(s), LogisticsInfoEntity.class);
        // the intent of its start method
        LogisticsDetailInfoActivity a = start(LogisticsDetailInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogisticsDetailInfoActivity.class).putExtra("logisticsInfoEntity", entity));

        ListView lv = a.findViewById(R.id.order_detail_list_lv);
        ListAdapter items = lv.getAdapter();
        View foot = items.getView(items.getCount() - 1, null, lv);
        // The sent total sums each item's num; items of 2 and 3 give 共5件.
        assertEquals("共" + s.items.stream().mapToInt(i -> i.num).sum() + "件", text(foot, R.id.sendCount));
        assertEquals(String.valueOf(s.outNum), text(foot, R.id.tv_sended));
        assertEquals(String.valueOf(s.recipientsNum), text(foot, R.id.tv_qianshou));
        // setScale(2) pads the amount to two decimals, so 12.5 shows as ￥12.50; an amount with
        // more than two decimals would throw ArithmeticException here.
        assertEquals("￥" + s.outAmount.setScale(2).toPlainString(), text(foot, R.id.tol_price));

        foot.findViewById(R.id.tv_load_all).performClick();
        // After load all, every item has a row between the header and the footer.
        assertEquals(s.items.size(), items.getCount() - 2);
        foot.findViewById(R.id.tv_btn).performClick();
        // tv_btn passes the whole entity on, items included.
        LogisticsInfoEntity passed = (LogisticsInfoEntity) nextStarted(a).getSerializableExtra("logisticsInfoEntity");
        assertEquals(s.items.size(), passed.getItems().size());
    }

    // ---- invoices ----

    @Test
    public void invoiceListPagesThroughEveryInvoiceOnce() {
        logInAsBuyer();
        InvoiceMoreActivity a = start(InvoiceMoreActivity.class);
        RecyclerView ry = a.findViewById(R.id.ry_Logistics);
        // Invoices are expected with the newest ticketTime first, which is the order the list
        // shows.
        List<String> all = server.invoices(BUYER).stream().sorted(Comparator.comparing((Orders.Invoice i) -> i.ticketTime).reversed())
                .map(i -> i.invoiceNo).collect(Collectors.toList());
        assertTrue("seed fills two pages", all.size() > 10);
        // Page 1 must hold at least ten rows before the scroll asks for the second page.
        waitUntil("page 1", () -> ry.getAdapter().getItemCount() >= 10);
        scrollToEnd(ry);
        waitUntil("page 2", () -> ry.getAdapter().getItemCount() == all.size());
        idle();
        assertEquals(all, rowTitles(ry, R.id.fapiaoNO, "发票号："));
    }

    // ---- helpers ----

    /** Logs in and gives the order (paid, all shipped) with one shipment received and one not. */
    private static Orders.Order halfReceived() {
        // Logging in here means that callers of halfReceived need no separate login.
        logInAsBuyer();
        // Picks the first order with two or more shipments where at least one is signed (state 2)
        // and one is not (state 0); get() throws if the seed has no such order.
        return server.orders(BUYER).stream().filter(o -> o.shipments.size() > 1
                && o.shipments.stream().anyMatch(s -> s.recipientsState == 2)
                && o.shipments.stream().anyMatch(s -> s.recipientsState == 0)).findFirst().get();
    }

    /** The intent of an order row's 查看物流. */
    private static Intent shipmentsIntent(Orders.Order o) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InquiryLogisticsActivity.class);
        // The shipments screen receives only the order number, under "busiBillNo".
        i.putExtra("busiBillNo", o.orderNo);
        return i;
    }

    private static MyOrderActivity1 openTab(int tab) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity1.class);
        // "activityPos" selects the starting tab; in the tests above, 0 is all orders, 1 is unpaid
        // and 2 is to receive.
        i.putExtra("activityPos", tab);
        return start(MyOrderActivity1.class, i);
    }

    private static Fragment fragment(MyOrderActivity1 a, Class<? extends Fragment> cls) {
        // Returns the first fragment of the given class in the activity's support fragment manager
        // and fails the test if there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView tabList(MyOrderActivity1 a, Class<? extends Fragment> cls) {
        View v = fragment(a, cls).getView();
        // The view is null while the pager has dropped the tab's page, and the lookup below needs
        // it.
        assertNotNull(v);
        return v.findViewById(R.id.ry);
    }

    /** The user's order numbers matching the filter, newest first (the list's order). */
    private static List<String> orderNos(Predicate<Orders.Order> filter) {
        // Sorting by createTime descending reproduces the list's order; orders with equal times
        // keep the server's order because the stream sort is stable.
        return server.orders(BUYER).stream().filter(filter)
                .sorted(Comparator.comparing((Orders.Order o) -> o.createTime).reversed())
                .map(o -> o.orderNo).collect(Collectors.toList());
    }

    private static void scrollToEnd(RecyclerView ry) {
        // Only positions the adapter already holds can be reached, so this goes to the last loaded
        // row.
        ry.scrollToPosition(ry.getAdapter().getItemCount() - 1);
    }

    /** The row at a position, scrolled into view. */
    private static View rowOf(RecyclerView ry, String orderNo) {
        // Scans the loaded rows for a title of 单号： followed by the order number and returns that
        // row, fetched again; throws AssertionError when no loaded row matches.
        for (int i = 0; i < ry.getAdapter().getItemCount(); i++) {
            if (text(row(ry, i), R.id.item_center_order_title).equals("单号：" + orderNo)) return row(ry, i);
        }
        throw new AssertionError("no row of " + orderNo);
    }

    /** The text of one view of every row, without its label. */
    private static List<String> rowTitles(RecyclerView ry, int id, String label) {
        List<String> out = new ArrayList<>();
        for (int i = 0, n = ry.getAdapter().getItemCount(); i < n; i++) {
            // replace removes every occurrence of the label, leaving the bare number.
            out.add(text(row(ry, i), id).replace(label, ""));
        }
        return out;
    }

    /**
     * Throws ClassCastException if the view is not an EditText.
     */
    private static void type(View root, int id, String s) {
        ((android.widget.EditText) root.findViewById(id)).setText(s);
    }

    @Test
    public void aPageAskedForWhileARefreshLoadsShowsEveryOrderOnce() throws Exception {
        logInAsBuyer();
        MyOrderActivity1 a = openTab(0);
        RecyclerView ry = tabList(a, AllOrderFragment.class);
        waitUntil("page 1", () -> ry.getAdapter().getItemCount() == 10);
        // Every snapshot of the all-orders tab must stay a prefix of all orders while a refresh
        // and the second page overlap.
        pullWhilePage2Loads(ry, R.id.item_center_order_title, "单号：", orderNos(o -> true));
    }

    @Test
    public void aReceiptRefusedOnceSendsThePhotoOnceWhenItGoesThrough() throws Exception {
        Orders.Order o = halfReceived();
        Orders.Shipment s = o.shipments.stream().filter(x -> x.recipientsState == 0).findFirst().get();
        LogisticsInfoEntity entity = new Gson().fromJson(new Gson().toJson(s), LogisticsInfoEntity.class);
        // startedBy captures the intent that ConfirmGoodsActivity.startOtherActivity starts for
        // this entity, and the screen is then started with that intent.
        ConfirmGoodsActivity a = start(ConfirmGoodsActivity.class, startedBy(x -> ConfirmGoodsActivity.startOtherActivity(x, entity)));
        ListView lv = a.findViewById(R.id.order_detail_list_lv);
        View foot = lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv);
        byte[] png = pickImage(a, foot.findViewById(R.id.tv_addPicture));
        // a picked item the gallery has no row for adds no photo
        foot.findViewById(R.id.tv_addPicture).performClick();
        idle();
        // The result names an item that the gallery has no row for, so the picture list must still
        // hold only the first photo.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "4242")));
        assertEquals(1, ((RecyclerView) foot.findViewById(R.id.ry_picture)).getAdapter().getItemCount());

        // With the shipment removed from its order, the server answers the confirm with 发货单不存在;
        // putting it back lets the retry go through.
        o.shipments.remove(s);
        click(a, R.id.buttom_btn);
        waitUntil("the refusal", () -> "发货单不存在".equals(lastToast()));
        o.shipments.add(s);
        click(a, R.id.buttom_btn);
        waitUntil("receipt confirmed", a::isFinishing);
        // substring(1) drops the enclosure's leading comma, leaving the URL whose stored bytes
        // must equal the first photo.
        assertUploaded(png, s.enclosure.substring(1));
    }

    @Test
    public void aPullWhileAPageLoadsKeepsOrdersAndInvoicesInTheirOrder() throws Exception {
        logInAsBuyer();
        MyOrderActivity orders = start(MyOrderActivity.class);
        RecyclerView ry = orders.findViewById(R.id.ry);
        waitUntil("page 1", () -> ry.getAdapter().getItemCount() == 10);
        pullWhilePage2Loads(ry, R.id.item_center_order_title, "单号：", orderNos(x -> true));

        InvoiceMoreActivity invoices = start(InvoiceMoreActivity.class);
        RecyclerView iv = invoices.findViewById(R.id.ry_Logistics);
        waitUntil("page 1", () -> iv.getAdapter().getItemCount() >= 10);
        // The invoice list gets the same check, against invoices sorted newest ticketTime first.
        pullWhilePage2Loads(iv, R.id.fapiaoNO, "发票号：", server.invoices(BUYER).stream()
                .sorted(Comparator.comparing((Orders.Invoice i) -> i.ticketTime).reversed()).map(i -> i.invoiceNo).collect(Collectors.toList()));
    }

    /** Pulls to refresh, then reaches the end before page 1 is back: every list shown is the start of all, in order. */
    private static void pullWhilePage2Loads(RecyclerView ry, int id, String label, List<String> all) throws Exception {
        // Lets the first page settle, so that the observer records only the refresh and the next
        // page.
        idle();
        List<List<String>> shown = new ArrayList<>();
        RecyclerView.Adapter ad = ry.getAdapter();
        // Each whole-list change is captured by creating and binding a fresh holder for every
        // position, because rows off screen are never laid out. Only onChanged is overridden, so
        // ranged notifications are not recorded.
        ad.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                List<String> rows = new ArrayList<>();
                for (int i = 0; i < ad.getItemCount(); i++) {
                    RecyclerView.ViewHolder h = ad.createViewHolder(ry, ad.getItemViewType(i));
                    ad.bindViewHolder(h, i);
                    rows.add(text(h.itemView, id).replace(label, ""));
                }
                shown.add(rows);
            }
        });
        // The refresh listener is private in SwipeRefreshLayout, so reflection reads it and
        // onRefresh is called directly, as a pull would trigger it; the list's parent must be that
        // layout, or the cast fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(ry.getParent())).onRefresh();
        // Scrolling far past the end reaches the last row while the refresh is still out, which
        // asks for page 2 before page 1 returns.
        ry.scrollBy(0, 100_000);
        waitUntil("pages 1 and 2", () -> shown.size() == 2);
        // Each snapshot must equal the same number of leading entries of all: 10 rows must be the
        // first 10 and 20 rows the first 20, so duplicates or swapped pages fail.
        for (List<String> rows : shown) assertEquals(all.subList(0, Math.min(rows.size(), all.size())), rows);
    }
}
