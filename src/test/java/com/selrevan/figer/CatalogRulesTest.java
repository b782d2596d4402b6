/*
 * Checks the rules behind the catalogue screens. Adding, buying and going to the cart need a
 * login, buying needs a certified buyer, and stock limits both the quantity and whether buying is
 * allowed. Lists must page without repeats or lost filters, and search history must keep each word
 * once, newest first. Tests change server records (stock, extra copies of a SKU) and then drive
 * the screens through the helpers shared with CatalogJobsTest.
 */
package com.selrevan.figer;

import static com.selrevan.figer.CatalogJobsTest.cartNum;
import static com.selrevan.figer.CatalogJobsTest.openDetail;
import static com.selrevan.figer.CatalogJobsTest.prices;
import static com.selrevan.figer.CatalogJobsTest.boundRow;
import static com.selrevan.figer.CatalogJobsTest.rows;
import static com.selrevan.figer.CatalogJobsTest.sku;
import static com.selrevan.figer.CatalogJobsTest.skuByTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.figer.activity.HomeActivity;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.activity.MoreProductActivity;
import com.selrevan.figer.activity.OrderActivity;
import com.selrevan.figer.activity.ProductDetailActivity;
import com.selrevan.figer.activity.ProductDetailActivity1;
import com.selrevan.figer.activity.SearchListActivity;
import com.selrevan.figer.activity.SearchListActivity2;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.server.Catalog;
import com.selrevan.figer.server.ShopServer;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The rules the catalogue jobs rest on: login, stock and certification checks, paging, sort and search history. */
public class CatalogRulesTest extends JobTestBase {

    @Test
    public void addingFromHomeOrAListNeedsALoginAndStock() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView page = home.findViewById(R.id.ry_homepage);
        waitUntil("home", () -> page.getAdapter().getItemCount() == 4);
        RecyclerView grid = boundRow(page, 1).findViewById(R.id.ry_inner);
        Catalog.Sku first = skuByTitle(text(boundRow(grid, 0), R.id.tv_productContract));
        // As a guest, the add button on a home product starts the login screen instead of adding.
        boundRow(grid, 0).findViewById(R.id.iv_addShop).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        logInAsBuyer();
        int before = cartNum(first.id);
        // After logging in, the same button adds the product once.
        boundRow(grid, 0).findViewById(R.id.iv_addShop).performClick();
        waitUntil("added from home", () -> cartNum(first.id) == before + 1);
        waitUntil("toast", () -> "添加购物车成功!".equals(lastToast()));

        Catalog.Sku wrench = sku("S009-1");
        // With the server stock at "0", adding from the search list only shows the empty-stock
        // toast and leaves that SKU out of the cart.
        wrench.stock = "0";
        SearchListActivity search = start(SearchListActivity.class, startedBy(a -> SearchListActivity.LanchActivity(a, "")));
        type(search, R.id.top_search_text, "扳手");
        ((EditText) search.findViewById(R.id.top_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.ry_search);
        waitUntil("results", () -> rows.getAdapter().getItemCount() == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_addShop).performClick();
        idle();
        assertEquals("当前物品库存为空！", lastToast());
        assertEquals(0, cartNum(wrench.id));
    }

    @Test
    public void detailActionsNeedALoginAndBuyingNeedsAnApprovedBuyer() {
        ProductDetailActivity1 guest = openDetail("S001");
        // Adding to the cart, buy now and go to cart each start the login screen for a guest. The
        // detail stays open throughout.
        for (int id : new int[] {R.id.product_detail_cart_commit, R.id.tv_goShopping, R.id.productDetail_cart}) {
            click(guest, id);
            assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());
        }
        assertFalse(guest.isFinishing());

        // This buyer is logged in but has no approved enterprise certification, so buy now opens a
        // dialog instead of the order.
        logIn(ShopServer.NEW_BUYER_MOBILE, ShopServer.NEW_BUYER_PASSWORD);
        ProductDetailActivity1 detail = openDetail("S001");
        click(detail, R.id.tv_goShopping);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "您还未完成企业认证审核"));
        assertNull(nextStarted(detail));
        // Confirming the dialog starts the enterprise certification screen.
        findButton(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals(EnterpriseActivity1.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void theQuantityStaysBetweenOneAndTheStockAndAnEmptyStockStopsBuying() {
        logInAsBuyer();
        // With a stock of 1 the quantity cannot leave 1: subtracting at 1 and adding at the stock
        // both leave it unchanged.
        sku("S004-1").stock = "1";
        ProductDetailActivity1 detail = openDetail("S004");
        click(detail, R.id.item_cart_list_sub);
        click(detail, R.id.item_cart_list_add);
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.item_cart_list_num));
        click(detail, R.id.tv_goShopping);
        Intent order = nextStarted(detail);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, ((HomeProductEntity.ProductsBean) order.getSerializableExtra("skuListBean")).getCount());

        Catalog.Sku wrench = sku("S009-1");
        wrench.stock = "0";
        // At a stock of 0, buy now only shows the toast, and adding to the cart puts nothing on
        // the server.
        ProductDetailActivity1 empty = openDetail("S009");
        click(empty, R.id.tv_goShopping);
        assertEquals("当前物品库存为空！", lastToast());
        assertNull(nextStarted(empty));
        click(empty, R.id.product_detail_cart_commit);
        idle();
        assertEquals(0, cartNum(wrench.id));

        ProductDetailActivity three = start(ProductDetailActivity.class, startedBy(a -> ProductDetailActivity.startSelf(a, wrench.id)));
        Button submit = three.findViewById(R.id.btn_submit);
        // The three-tab detail shows the out-of-stock text on its submit button and makes it not
        // clickable.
        waitUntil("out of stock", () -> submit.getText().toString().equals("库存不足"));
        assertFalse(submit.isClickable());
    }

    @Test
    public void olderListsRestartAtPageOneStopAtTheEndAndShowTheSortArrow() {
        SearchListActivity2 list = start(SearchListActivity2.class, startedBy(a -> SearchListActivity2.LanchActivity(a, "")));
        RecyclerView rows = list.findViewById(R.id.ry_search);
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 10);
        // Each pass scrolls back and to the end again, so the list asks for more after its last
        // page. All 16 titles must stay distinct.
        for (int i = 0; i < 3; i++) {
            rows.scrollBy(0, -300);
            rows.scrollBy(0, 100_000);
            waitUntil("next page", () -> !((SwipeRefreshLayout) list.findViewById(R.id.swiRefresh)).isRefreshing());
        }
        List<String> all = rows(rows, R.id.tv_productContract);
        assertEquals(16, all.size());
        assertEquals(16, new HashSet<>(all).size());

        // The sort control puts the cheapest product first, and the sorted list must still hold no
        // repeats.
        click(list, R.id.rl);
        String lowest = "￥" + server.products().stream().map(k -> k.salePrice).min(java.util.Comparator.naturalOrder()).get();
        waitUntil("cheapest first", () -> prices(rows).get(0).equals(lowest));
        List<String> sorted = rows(rows, R.id.tv_productContract);
        assertEquals(sorted.size(), new HashSet<>(sorted).size());

        for (Activity screen : new Activity[] {list,
                start(MoreProductActivity.class, startedBy(a -> MoreProductActivity.LanchActivity(a, "0")))}) {
            ImageView arrow = screen.findViewById(R.id.iv);
            // The list screen was already clicked once, so the other screen gets one extra click.
            // Both then start from the same state, where the next click hides the arrow and the
            // one after shows the up arrow.
            if (screen != list) click(screen, R.id.rl);
            click(screen, R.id.rl);
            assertEquals(View.INVISIBLE, arrow.getVisibility());
            click(screen, R.id.rl);
            assertEquals(View.VISIBLE, arrow.getVisibility());
            assertEquals(R.drawable.up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aNewSearchStartsAtPageOneAndHistoryKeepsEachWordOnceNewestFirst() {
        SearchListActivity search = start(SearchListActivity.class, startedBy(a -> SearchListActivity.LanchActivity(a, "")));
        EditText box = search.findViewById(R.id.top_search_text);
        // Searching with an empty box stays on page 0.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.searchFragment)).getCurrentItem());

        RecyclerView rows = search.findViewById(R.id.ry_search);
        SwipeRefreshLayout refresh = search.findViewById(R.id.swiRefresh);
        RecyclerView words = search.findViewById(R.id.ry_searchHome);
        // The count sits in an array so the anonymous observer can change it. Each change of the
        // suggestion adapter counts as one answer.
        int[] suggestionAnswers = {0};
        words.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                suggestionAnswers[0]++;
            }
        });
        type(search, R.id.top_search_text, "S00");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("all products", () -> rows.getAdapter().getItemCount() == 10);
        type(search, R.id.top_search_text, "纸");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword "纸" brings back four rows.
        waitUntil("paper", () -> rows.getAdapter().getItemCount() == 4);
        type(search, R.id.top_search_text, "S00");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("all products", () -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100_000);
        // Paging "S00" to its second page comes before the last search, so that search must
        // replace the whole paged list.
        waitUntil("second page", () -> rows.getAdapter().getItemCount() == 16 && !refresh.isRefreshing());

        type(search, R.id.top_search_text, "笔");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only products whose titles contain the keyword are expected, and the count is taken from
        // the server.
        long pens = server.products().stream().filter(k -> k.skuTitle.contains("笔")).count();
        waitUntil("only pens", () -> rows.getAdapter().getItemCount() == pens
                && rows(rows, R.id.tv_productContract).stream().allMatch(t -> t.contains("笔")));

        // Each word typed asks for suggestions: all four answers are in before the box is cleared.
        waitUntil("the suggestions", () -> suggestionAnswers[0] == 4);
        type(search, R.id.top_search_text, "");
        idle();
        // "S00" was searched twice and appears once. The newest search, "笔", comes first, and the
        // second "S00" search comes ahead of "纸".
        assertEquals(List.of("笔", "S00", "纸"), rows(words, R.id.textView));
    }

    /**
     * Searches the view tree depth first for a TextView whose text contains the given text;
     * buttons count too, being TextViews.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Searches depth first for the first Button whose text equals the given text exactly, and
     * returns null when there is none.
     */
    private static View findButton(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findButton(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPickedSupplierKindStaysForLaterPagesAndRefreshes() throws Exception {
        SearchListActivity2 list = start(SearchListActivity2.class, startedBy(a -> SearchListActivity2.LanchActivity(a, "")));
        RecyclerView rows = list.findViewById(R.id.ry_search);
        SwipeRefreshLayout refresh = list.findViewById(R.id.swiRefresh);
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 10);
        click(list, R.id.drop);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's third item limits the list to merchant SKUs, which must all fit in the rows
        // shown.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        long merchant = server.products().stream().filter(k -> k.selfSupport.equals("1")).count();
        waitUntil("merchant goods", () -> rows.getAdapter().getItemCount() == merchant && !refresh.isRefreshing());
        rows.scrollBy(0, 100_000);
        // Scrolling to the end must not bring back unfiltered rows, so the count stays at the
        // merchant total.
        waitUntil("the next page", () -> !refresh.isRefreshing());
        assertEquals(merchant, rows.getAdapter().getItemCount());
        // The refresh listener is private, so it is fired through reflection, as in
        // CatalogJobsTest. The kind picked must survive the refresh.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil("refreshed", () -> !refresh.isRefreshing());
        assertEquals(merchant, rows.getAdapter().getItemCount());
        for (String title : rows(rows, R.id.tv_productContract)) {
            assertEquals("1", skuByTitle(title).selfSupport);
        }
    }

    @Test
    public void aNewOrClearedSearchPagesThroughItsOwnList() throws Exception {
        for (int i = 0; i < 2; i++) {
            Catalog.Sku copy = new Catalog.Sku();
            // Every public field of S001-1 is copied, and the id gets "-0" or "-1" added, so the
            // copies differ from it and from each other only by id.
            for (Field f : Catalog.Sku.class.getFields()) f.set(copy, f.get(sku("S001-1")));
            copy.id += "-" + i;
            server.products().add(copy);
        }
        MoreProductActivity more = start(MoreProductActivity.class, startedBy(a -> MoreProductActivity.LanchActivity(a, "0")));
        RecyclerView rows = more.findViewById(R.id.ry_search);
        // With the two copies this list fills a first page of 10 rows, and its second page adds
        // one more.
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100_000);
        waitUntil("second page", () -> rows.getAdapter().getItemCount() == 11);
        type(more, R.id.top_search_text, "笔");
        ((EditText) more.findViewById(R.id.top_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword search shows its own five rows, not rows from the paged list.
        waitUntil("pens and notebooks", () -> rows.getAdapter().getItemCount() == 5);
        type(more, R.id.top_search_text, "");
        // Clearing the box starts over at page one of the full list, and it pages to 11 again.
        waitUntil("first page again", () -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100_000);
        waitUntil("second page again", () -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aKeywordSearchAfterPagingShowsOnlyItsResults() {
        SearchListActivity2 list = start(SearchListActivity2.class, startedBy(a -> SearchListActivity2.LanchActivity(a, "")));
        RecyclerView rows = list.findViewById(R.id.ry_search);
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100_000);
        waitUntil("second page", () -> rows.getAdapter().getItemCount() == 16);
        type(list, R.id.top_search_text, "笔");
        ((EditText) list.findViewById(R.id.top_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long pens = server.products().stream().filter(k -> k.skuTitle.contains("笔")).count();
        // After two pages, the keyword's results replace the list: only titles with the keyword,
        // as many as the server has.
        waitUntil("only pens", () -> rows.getAdapter().getItemCount() == pens
                && rows(rows, R.id.tv_productContract).stream().allMatch(t -> t.contains("笔")));
    }
}
