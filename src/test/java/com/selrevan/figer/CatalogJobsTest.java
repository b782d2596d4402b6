/*
 * Drives the app's catalogue screens under Robolectric. Each test starts an activity, waits with
 * waitUntil for the server's asynchronous answers, and compares what the views show with the
 * server's product records. Navigation is checked through the intent a screen started, which is
 * often started in turn to carry the job on. Some tests change a server record's price or stock
 * partway through to see the screen reload it. The static helpers at the end read every adapter
 * row, binding off-screen rows by hand, and find SKUs by title or product number; CatalogRulesTest
 * imports them too.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.figer.activity.CaigouDetailActivity;
import com.selrevan.figer.activity.ConfirmActivity;
import com.selrevan.figer.activity.ConfirmResultActivity;
import com.selrevan.figer.activity.HomeActivity;
import com.selrevan.figer.activity.MoreProductActivity;
import com.selrevan.figer.activity.OrderActivity;
import com.selrevan.figer.activity.ProductDetailActivity;
import com.selrevan.figer.activity.ProductDetailActivity1;
import com.selrevan.figer.activity.RollPageLinkActivity;
import com.selrevan.figer.activity.SearchListActivity;
import com.selrevan.figer.activity.SearchListActivity2;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.server.Catalog;
import com.selrevan.figer.server.ShopServer;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The catalogue jobs, each from the screen a user starts it on, against the stand-in server:
 * home, banner link, categories, search, product lists, the two product details, add to cart,
 * buy now, go to cart, and the three placeholder screens.
 */
public class CatalogJobsTest extends JobTestBase {

    @Test
    public void homeShowsBannersAndSectionsAndMoreOpensTheSectionList() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView page = home.findViewById(R.id.ry_homepage);
        // The home list has four rows once loaded, and position 1 holds the section checked below.
        waitUntil("home sections", () -> page.getAdapter().getItemCount() == 4);
        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, whose adapter has one page per banner.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        View section = boundRow(page, 1);
        assertEquals("办公用品", text(section, R.id.tv_tittle));
        RecyclerView grid = section.findViewById(R.id.ry_inner);
        // Every product in the section is looked up on the server by its shown title and must
        // belong to first-level category C01.
        for (String title : rows(grid, R.id.tv_productContract)) {
            assertEquals("C01", skuByTitle(title).lv1CategoryNo);
        }
        Catalog.Sku first = skuByTitle(text(boundRow(grid, 0), R.id.tv_productContract));
        // The price shows as the currency sign followed by salePrice as BigDecimal prints it, so
        // 18.00 shows as "￥18.00".
        assertEquals("￥" + first.salePrice, text(boundRow(grid, 0), R.id.tv_price));

        section.findViewById(R.id.tv_more).performClick();
        // "More" must start SearchListActivity. Starting that intent checks the section list,
        // which holds eight rows, all from C01.
        Intent more = nextStarted(home);
        assertEquals(SearchListActivity.class.getName(), more.getComponent().getClassName());
        SearchListActivity list = start(SearchListActivity.class, more);
        RecyclerView rows = list.findViewById(R.id.ry_search);
        waitUntil("section list", () -> rows.getAdapter().getItemCount() == 8);
        for (String title : rows(rows, R.id.tv_productContract)) {
            assertEquals("C01", skuByTitle(title).lv1CategoryNo);
        }
    }

    @Test
    public void aBannerWithALinkOpensItsPage() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView page = home.findViewById(R.id.ry_homepage);
        waitUntil("home", () -> page.getAdapter().getItemCount() == 4);
        ViewPager slides = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Moving to page 1 without animation lays out the pages on both sides. Every child then
        // gets a click, and the test expects exactly one of them to start a screen.
        slides.setCurrentItem(1, false);
        idle();
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < slides.getChildCount(); i++) {
            slides.getChildAt(i).performClick();
            Intent next = nextStarted(home);
            if (next != null) started.add(next);
        }
        assertEquals(1, started.size());
        RollPageLinkActivity link = start(RollPageLinkActivity.class, started.get(0));
        // The link page loads the banner's link into its WebView.
        assertEquals("http://docs.example/protocol", shadowOf((WebView) link.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void categoryTabsShowTheirGridAndACategoryOpensItsList() {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rl_class);
        // The tab layout's first child is the strip that holds one view per category tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tablayout)).getChildAt(0);
        waitUntil("category tabs", () -> tabs.getChildCount() == 5);
        assertEquals("纸张本册", ((TextView) tabs.getChildAt(0)).getText().toString());
        tabs.getChildAt(3).performClick();
        idle();
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Tapping tab 3 moves the pager to page 3.
        assertEquals(3, pager.getCurrentItem());
        RecyclerView grid = null;
        // Pager children are not kept in page order, so the page is found by the category name it
        // shows.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.tv_name).equals("清洁工具")) grid = pager.getChildAt(i).findViewById(R.id.ry_class);
        }
        assertEquals(List.of("垃圾袋", "拖把"), rows(grid, R.id.item_home_name));
        // The counts in brackets are per second-level category; the first row is then tapped and
        // must pass its category number.
        assertEquals(List.of("(2)", "(0)"), rows(grid, R.id.item_home_count));

        boundRow(grid, 0).performClick();
        Intent list = nextStarted(home);
        assertEquals("C020201", list.getStringExtra("classNo"));
        SearchListActivity search = start(SearchListActivity.class, list);
        RecyclerView rows = search.findViewById(R.id.ry_search);
        waitUntil("category list", () -> rows.getAdapter().getItemCount() == 2);
        // The category list holds only the two products whose titles start with the tapped
        // category's name.
        assertTrue(rows(rows, R.id.tv_productContract).stream().allMatch(t -> t.startsWith("加厚垃圾袋")));
    }

    @Test
    public void searchSuggestsWhileTypingAndAKeywordBringsOnlyItsProducts() {
        Intent intent = startedBy(a -> SearchListActivity.LanchActivity(a, ""));
        SearchListActivity search = start(SearchListActivity.class, intent);
        RecyclerView words = search.findViewById(R.id.ry_searchHome);
        type(search, R.id.top_search_text, "白鹭");
        // Typing alone fetches suggestions, and the tag area stays hidden while they show.
        waitUntil("suggestions", () -> words.getAdapter().getItemCount() > 0);
        assertEquals(List.of("白鹭"), rows(words, R.id.textView));
        assertEquals(View.GONE, search.findViewById(R.id.ll_tag).getVisibility());

        type(search, R.id.top_search_text, "中性笔");
        // Suggestions arrive after each change of text, so the test waits until every row contains
        // the new word and not just for any row.
        waitUntil("suggestions for 中性笔", () -> !rows(words, R.id.textView).isEmpty()
                && rows(words, R.id.textView).stream().allMatch(t -> t.contains("中性笔")));
        ((EditText) search.findViewById(R.id.top_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.ry_search);
        waitUntil("search results", () -> rows.getAdapter().getItemCount() > 0);
        idle();
        // Both sides are sorted because the test checks which products come back, not their order.
        List<String> expected = server.products().stream().filter(k -> k.skuTitle.contains("中性笔"))
                .map(k -> k.skuTitle).sorted().collect(Collectors.toList());
        assertEquals(expected, rows(rows, R.id.tv_productContract).stream().sorted().collect(Collectors.toList()));
        // Pager page 1 is the results page.
        assertEquals(1, ((ViewPager) search.findViewById(R.id.searchFragment)).getCurrentItem());

        type(search, R.id.top_search_text, "");
        idle();
        // Clearing the box shows the tag area again, and the searched word is first in the history
        // list.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_tag).getVisibility());
        assertEquals("中性笔", text(boundRow(words, 0), R.id.textView));
        boundRow(words, 0).performClick();
        // Tapping a history word puts it back into the box and switches to the results page.
        waitUntil("search from history", () -> text(search.getWindow().getDecorView(), R.id.top_search_text).equals("中性笔")
                && ((ViewPager) search.findViewById(R.id.searchFragment)).getCurrentItem() == 1);
    }

    @Test
    public void productListSortsRefreshesAndPagesWithoutRepeats() throws Exception {
        SearchListActivity search = start(SearchListActivity.class, startedBy(a -> SearchListActivity.LanchActivity(a, "")));
        RecyclerView rows = search.findViewById(R.id.ry_search);
        // "S00" is the keyword that brings back all 16 products over two pages, 10 and then 6.
        type(search, R.id.top_search_text, "S00");
        ((EditText) search.findViewById(R.id.top_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 10);
        List<String> all = bothPages(rows);
        assertEquals(16, new HashSet<>(all).size());

        click(search, R.id.ll_sort);
        // The first sort click orders prices from low to high, so row 0 must show the server's
        // lowest price.
        waitUntil("price up from page 1", () -> prices(rows).get(0).equals(lowest()));
        List<String> up = bothPages(rows);
        // Prices are compared as numbers through sortedPrices, because a plain string sort would
        // not give number order.
        assertEquals(sortedPrices(prices(rows)), prices(rows));
        click(search, R.id.ll_sort);
        waitUntil("price down from page 1", () -> !prices(rows).get(0).equals(lowest()));
        List<String> down = bothPages(rows);
        Collections.reverse(down);
        // A second click reverses the order, so the reversed high-to-low titles must equal the
        // low-to-high ones.
        assertEquals(up, down);

        // The record behind the cheapest row is changed on the server. With the list still high to
        // low, the test expects its new price in row 0 after refreshing.
        skuByTitle(up.get(0)).salePrice = new BigDecimal("99.00");
        SwipeRefreshLayout refresh = search.findViewById(R.id.swiRefresh);
        // SwipeRefreshLayout gives no public way to fire its listener, so its private listener
        // field is read by reflection and called the way a pull-down gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil("refreshed", () -> text(boundRow(rows, 0), R.id.tv_price).equals("￥99.00"));
        // A refresh must restart paging, so both pages together still hold the 16 distinct titles.
        assertEquals(16, new HashSet<>(bothPages(rows)).size());
    }

    @Test
    public void moreProductsListsOnlyMerchantGoodsAndOpensTheTappedSku() {
        // Started with "1", the list shows the merchant tag and holds only SKUs whose selfSupport
        // is "1".
        MoreProductActivity more = start(MoreProductActivity.class, startedBy(a -> MoreProductActivity.LanchActivity(a, "1")));
        assertEquals("商户", text(more.getWindow().getDecorView(), R.id.tv_tag));
        RecyclerView rows = more.findViewById(R.id.ry_search);
        waitForMerchantGoodsOnly(rows);
        type(more, R.id.top_search_text, "扳手");
        ((EditText) more.findViewById(R.id.top_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search", () -> rows.getAdapter().getItemCount() == 1);
        Catalog.Sku wrench = skuByTitle(text(boundRow(rows, 0), R.id.tv_productContract));
        // Tapping a result must start the three-tab detail with that SKU's id as "productId".
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(more);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(wrench.id, detail.getStringExtra("productId"));
    }

    @Test
    public void categoryListFiltersBySupplierKindAndOpensTheTappedSku() {
        SearchListActivity2 list = start(SearchListActivity2.class, startedBy(a -> SearchListActivity2.LanchActivity(a, "C0101")));
        RecyclerView rows = list.findViewById(R.id.ry_search);
        // With category C0101 the list first holds its four SKUs, each with that second-level
        // category.
        waitUntil("category", () -> rows.getAdapter().getItemCount() == 4);
        for (String title : rows(rows, R.id.tv_productContract)) {
            assertEquals("C0101", skuByTitle(title).lv2CategoryNo);
        }
        click(list, R.id.drop);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's third item is chosen through its click listener, and the drop label then
        // shows its title.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        assertEquals("商户", text(list.getWindow().getDecorView(), R.id.drop));
        // After the pick the list holds exactly as many rows as the server has merchant SKUs.
        waitForMerchantGoodsOnly(rows);
        Catalog.Sku second = skuByTitle(text(boundRow(rows, 1), R.id.tv_productContract));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted(list);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(second.id, detail.getStringExtra("productId"));
    }

    @Test
    public void productDetailShowsPicturesSkusPriceStockAndDescription() {
        ProductDetailActivity1 detail = openDetail("S003");
        View screen = detail.getWindow().getDecorView();
        RecyclerView skus = detail.findViewById(R.id.ry_select);
        // Each of the standard product's three SKUs gives one row in the selector.
        assertEquals(List.of("黑色 0.5mm 12支/盒", "蓝色 0.5mm 12支/盒", "红色 0.5mm 12支/盒"), rows(skus, R.id.textView));
        ViewGroup pictures = detail.findViewById(R.id.product_detail_img);
        assertEquals(3, ((ViewPager) pictures.getChildAt(0)).getAdapter().getCount());
        // Before any tap, the price, stock and supplier shown are those of the first SKU.
        assertEquals("￥18.00", text(screen, R.id.product_detail_price));
        assertEquals("(当前库存数量300盒)", text(screen, R.id.stockCount));
        assertEquals("厂家：平台直营", text(screen, R.id.tv_computerName));

        // Tapping the third SKU switches the price, product number, stock and WebView description
        // over to S003-3.
        skus.findViewHolderForAdapterPosition(2).itemView.performClick();
        Catalog.Sku red = sku("S003-3");
        assertEquals("￥18.50", text(screen, R.id.product_detail_price));
        assertEquals("商品编号：S003-3", text(screen, R.id.product_detail_number));
        assertEquals("(当前库存数量90盒)", text(screen, R.id.stockCount));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.tv_productInfo)).getLastLoadDataWithBaseURL().data
                .contains(red.productInfo));
        click(detail, R.id.item_cart_list_add);
        click(detail, R.id.item_cart_list_add);
        click(detail, R.id.item_cart_list_sub);
        // The quantity starts at 1, and add, add, subtract goes 1 → 2 → 3 → 2.
        assertEquals("2", text(screen, R.id.item_cart_list_num));
    }

    @Test
    public void threeTabDetailShowsTheSkuItsModelsAndDescriptionAndAddsAModel() {
        // Adding to the cart only reaches the server once someone is logged in.
        logInAsBuyer();
        Catalog.Sku blue = sku("S003-2"), red = sku("S003-3");
        ProductDetailActivity detail = start(ProductDetailActivity.class,
                startedBy(a -> ProductDetailActivity.startSelf(a, blue.id)));
        View screen = detail.getWindow().getDecorView();
        // The three-tab detail has loaded once its description field shows the SKU's title.
        waitUntil("detail", () -> text(screen, R.id.product_detail_decription).equals(blue.skuTitle));
        assertEquals("商品编号：S003-2", text(screen, R.id.product_detail_number));
        RecyclerView models = detail.findViewById(R.id.ry);
        // The models list holds the product's three SKUs, and row 2 is S003-3.
        waitUntil("models", () -> models.getAdapter().getItemCount() == 3);
        assertEquals(red.skuTitle, text(boundRow(models, 2), R.id.name));
        WebView desc = detail.findViewById(R.id.product_detail_desc_web);
        waitUntil("description", () -> shadowOf(desc).getLastLoadDataWithBaseURL() != null);
        assertEquals(blue.productInfo, shadowOf(desc).getLastLoadDataWithBaseURL().data);

        // Adding from a model row adds that row's SKU once, while the submit button adds the
        // screen's own SKU (blue) once.
        int before = cartNum(red.id);
        boundRow(models, 2).findViewById(R.id.rl_addCart).performClick();
        waitUntil("model added", () -> cartNum(red.id) == before + 1);
        int blueBefore = cartNum(blue.id);
        click(detail, R.id.btn_submit);
        waitUntil("main product added", () -> cartNum(blue.id) == blueBefore + 1);
    }

    @Test
    public void addToCartFromADetailPutsTheChosenSkuAndQuantityInTheServerCart() {
        logInAsBuyer();
        ProductDetailActivity1 detail = openDetail("S003");
        Catalog.Sku blue = sku("S003-2");
        // Selecting row 1 (S003-2) and adding twice makes the quantity 3, so committing must raise
        // the server cart for that SKU by 3.
        int before = cartNum(blue.id);
        ((RecyclerView) detail.findViewById(R.id.ry_select)).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(detail, R.id.item_cart_list_add);
        click(detail, R.id.item_cart_list_add);
        click(detail, R.id.product_detail_cart_commit);
        waitUntil("added", () -> "加入购物车成功!".equals(lastToast()));
        assertEquals(before + 3, cartNum(blue.id));
    }

    @Test
    public void buyNowOpensTheOrderWithTheChosenSkuAndQuantity() {
        logInAsBuyer();
        // Picking row 1 of S005 and adding once gives quantity 2, and buy now must pass that SKU
        // and 2 to the order screen in "skuListBean".
        ProductDetailActivity1 detail = openDetail("S005");
        ((RecyclerView) detail.findViewById(R.id.ry_select)).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(detail, R.id.item_cart_list_add);
        click(detail, R.id.tv_goShopping);
        Intent order = nextStarted(detail);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        HomeProductEntity.ProductsBean sku = (HomeProductEntity.ProductsBean) order.getSerializableExtra("skuListBean");
        assertEquals(sku("S005-2").id, sku.getId());
        assertEquals(2, sku.getCount());
    }

    @Test
    public void goToCartFromADetailReachedThroughSearchShowsTheCart() {
        logInAsBuyer();
        HomeActivity home = start(HomeActivity.class);
        // Reaching the detail through the home search button, then the search list, shows how
        // going to the cart unwinds that stack.
        click(home, R.id.homepage_btn_search);
        SearchListActivity search = start(SearchListActivity.class, nextStarted(home));
        type(search, R.id.top_search_text, "扳手");
        ((EditText) search.findViewById(R.id.top_search_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.ry_search);
        waitUntil("results", () -> rows.getAdapter().getItemCount() == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProductDetailActivity1 detail = start(ProductDetailActivity1.class, nextStarted(search));
        click(detail, R.id.productDetail_cart);
        idle();
        // Going to the cart finishes the detail and the search list, and the home pager moves to
        // page 2.
        assertTrue(detail.isFinishing());
        assertTrue(search.isFinishing());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.home_fragment_container)).getCurrentItem());
    }

    @Test
    public void placeholderScreensOpenWithTheirLayouts() {
        // Each of these screens shows only a FrameLayout with a set background colour.
        for (Class<? extends Activity> screen : List.of(CaigouDetailActivity.class, ConfirmActivity.class, ConfirmResultActivity.class)) {
            Activity a = start(screen);
            View content = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(screen.getSimpleName(), content instanceof FrameLayout);
            assertEquals(0xFFF5F5F5, ((android.graphics.drawable.ColorDrawable) content.getBackground()).getColor());
            // Opening any of them starts no other screen.
            assertNull(nextStarted(a));
        }
    }

    // ---- helpers ----

    /** Opens the detail of a standard product the way a list row does and waits for its fields. */
    static ProductDetailActivity1 openDetail(String stdProductNo) {
        ProductDetailActivity1 detail = start(ProductDetailActivity1.class,
                startedBy(a -> ProductDetailActivity1.startSelf(a, stdProductNo)));
        RecyclerView skus = detail.findViewById(R.id.ry_select);
        // The detail is ready only once the SKU list has rows and the price field is filled.
        waitUntil("detail", () -> skus.getAdapter().getItemCount() > 0
                && !text(detail.getWindow().getDecorView(), R.id.product_detail_price).isEmpty());
        idle();
        // The loop drains every started intent, so the caller's next nextStarted sees only what it
        // triggers itself.
        while (nextStarted(detail) != null) {
            // screens started before this one (a login's home screen) are no concern of the test
        }
        return detail;
    }

    /** The row at a position as the list shows it: laid out if on screen, else bound by the list's adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View boundRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        if (shown != null) return shown.itemView;
        RecyclerView.Adapter a = list.getAdapter();
        // A new holder of the row's view type is created and bound off the list. Click listeners
        // the adapter sets while creating or binding come with it, so tests can click such rows
        // too.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /**
     * Reads one text per adapter position, rows beyond the screen included.
     */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(boundRow(list, i), textId));
        return out;
    }

    static List<String> prices(RecyclerView list) {
        return rows(list, R.id.tv_price);
    }

    static List<String> sortedPrices(List<String> prices) {
        // The first character, the currency sign, is dropped and the rest compared as BigDecimal,
        // so "￥9.00" comes before "￥18.00" where a string sort would put it after.
        return prices.stream().sorted(Comparator.comparing(p -> new BigDecimal(p.substring(1)))).collect(Collectors.toList());
    }

    static String lowest() {
        // The lowest salePrice over every server product, formatted the way a list row shows it,
        // for lists that hold the whole catalogue.
        return "￥" + server.products().stream().map(k -> k.salePrice).min(Comparator.naturalOrder()).get();
    }

    /** Scrolls a list of 16 rows to its end, back a little and to the end again, and gives the titles it then shows. */
    static List<String> bothPages(RecyclerView rows) {
        // The first scroll to the end loads the second page. Scrolling back and to the end again
        // asks for more past the last page, and the list must stay at 16 rows with no repeated
        // titles.
        rows.scrollBy(0, 100_000);
        waitUntil("second page", () -> rows.getAdapter().getItemCount() == 16);
        rows.scrollBy(0, -300);
        rows.scrollBy(0, 100_000);
        waitUntil("the end of the list", () -> !((SwipeRefreshLayout) rows.getParent()).isRefreshing());
        List<String> titles = rows(rows, R.id.tv_productContract);
        assertEquals(16, titles.size());
        return titles;
    }

    static Catalog.Sku sku(String productNo) {
        // The first product with that product number; get throws if none matches.
        return server.products().stream().filter(k -> k.productNo.equals(productNo)).findFirst().get();
    }

    /** Waits until the list holds as many rows as the server has merchant SKUs, each of them one. */
    static void waitForMerchantGoodsOnly(RecyclerView rows) {
        // The merchant count is a long from the stream and is compared with the int item count by
        // widening.
        long merchant = server.products().stream().filter(k -> k.selfSupport.equals("1")).count();
        waitUntil("merchant goods", () -> rows.getAdapter().getItemCount() == merchant);
        for (String title : rows(rows, R.id.tv_productContract)) {
            assertEquals("1", skuByTitle(title).selfSupport);
        }
    }

    static Catalog.Sku skuByTitle(String title) {
        // The first server product with exactly that title; get throws if the title is not on the
        // server.
        return server.products().stream().filter(k -> k.skuTitle.equals(title)).findFirst().get();
    }

    static int cartNum(String skuId) {
        // A SKU can sit in several cart lines, so their quantities are added; with no line the
        // result is 0.
        return server.cart(ShopServer.BUYER_MOBILE).stream().filter(c -> c.productId.equals(skuId))
                .mapToInt(c -> c.num).sum();
    }
}
