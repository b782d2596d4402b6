/*
 * Checks how CartUtils keeps its flat cart list, where each supplier's title row comes before that
 * supplier's items. The tests check the checked state, the counts, the total, the delete ids and
 * the rows an order takes. Each test starts from the same six rows and drives the cart only
 * through CartUtils calls, then reads the rows' flags and the cart's answers back.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrevan.figer.bean.ProductItemEntity.CartVOSBean;
import com.selrevan.figer.shoppingcart.CartUtils;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules CartUtils keeps over its flat list (each supplier's title row, then its items): a group
 * title follows its items, select all, the counts and total, and which rows an order or a delete takes.
 */
public class CartUtilsRulesTest {

    /**
     * All tests use the one instance that getInstance returns, so setup has to empty it before
     * each test.
     */
    private final CartUtils cart = CartUtils.getInstance();
    private CartVOSBean titleA, a1, a2, titleB, b1, b2;

    /** Two suppliers as the cart list is built from the server: A (2×22.50, 1×18.00), B (1×59.90, 3×14.50). */
    @Before
    public void twoSuppliers() {
        // Clearing first keeps rows that an earlier test left in the instance out of this test's
        // list.
        cart.clearCart();
        titleA = title("平台直营");
        a1 = item("101", "平台直营", 2, "22.50");
        a2 = item("102", "平台直营", 1, "18.00");
        titleB = title("华信商贸");
        b1 = item("103", "华信商贸", 1, "59.90");
        b2 = item("104", "华信商贸", 3, "14.50");
        // The rows go straight into the list the getter returns, each title ahead of its items,
        // and later assertions read that same list back.
        cart.getShoppingProductListDatas().addAll(List.of(titleA, a1, a2, titleB, b1, b2));
    }

    @Test
    public void aGroupTitleIsCheckedExactlyWhenAllItsItemsAre() {
        // Title A turns checked only when a2 is checked as well, and unchecking a1 unchecks the
        // title while a2 stays checked.
        cart.notifyItemData(a1, true);
        assertFalse(titleA.getChecked());
        cart.notifyItemData(a2, true);
        assertTrue(titleA.getChecked());
        assertFalse(titleB.getChecked());
        cart.notifyItemData(a1, false);
        assertFalse(titleA.getChecked());
        assertTrue(a2.getChecked());
    }

    @Test
    public void countsAndTotalFollowTheCheckedItems() {
        // The item count covers the four item rows and leaves out the titles, while the checked
        // count adds up quantities. With only b2 checked that gives 3, and 3 × 14.50 = 43.50.
        assertEquals(4, cart.getAllClassCount());
        assertEquals(0, cart.getCheckedCount());
        assertEquals("0.00", cart.getToalPrice());
        assertFalse(cart.isAllSelect());

        cart.notifyItemData(b2, true);
        assertEquals(3, cart.getCheckedCount());
        assertEquals("43.50", cart.getToalPrice());
        assertFalse(cart.isAllSelect());

        // Select all also checks both titles: the quantities give 2+1+1+3 = 7, and the total is
        // 45.00+18.00+59.90+43.50 = 166.40.
        cart.selectAll(true);
        assertTrue(titleA.getChecked() && titleB.getChecked());
        assertEquals(7, cart.getCheckedCount());
        assertEquals("166.40", cart.getToalPrice());
        assertTrue(cart.isAllSelect());

        cart.selectAll(false);
        assertEquals(0, cart.getCheckedCount());
        assertFalse(cart.isAllSelect());
        // An empty cart does not report all selected.
        cart.clearCart();
        assertFalse(cart.isAllSelect());
    }

    @Test
    public void deletingTakesTheIdsOfCheckedItemsOnlyAndDropsTheirRows() {
        cart.notifyItemData(b1, true);
        cart.notifyItemData(b2, true);
        cart.notifyItemData(a2, true);
        assertTrue(titleB.getChecked());
        // The ids follow list order (a2, b1, b2), not the order the rows were checked in (b1, b2,
        // a2).
        assertEquals("102,103,104", cart.getDeleteIds());

        cart.removeDatas();
        // Title B leaves with its last checked items, and title A stays because a1 was never
        // checked.
        assertEquals(List.of(titleA, a1), cart.getShoppingProductListDatas());
        cart.selectAll(false);
        assertEquals("", cart.getDeleteIds());
    }

    @Test
    public void theOrderRowsKeepEachCheckedGroupsTitle() {
        cart.notifyItemData(a1, true);
        cart.notifyItemData(b1, true);
        cart.notifyItemData(b2, true);
        // Title A is included although it is unchecked, because one of its items (a1) is checked.
        // Once a1 is unchecked, the whole group drops out.
        assertEquals(List.of(titleA, a1, titleB, b1, b2), cart.getProdutctClassType());
        cart.notifyItemData(a1, false);
        assertEquals(List.of(titleB, b1, b2), cart.getProdutctClassType());
    }

    private static CartVOSBean title(String supplier) {
        CartVOSBean b = new CartVOSBean();
        b.setSupplyName(supplier);
        b.setTitle(true);
        return b;
    }

    private static CartVOSBean item(String id, String supplier, int num, String price) {
        CartVOSBean b = new CartVOSBean();
        b.setId(id);
        b.setSupplyName(supplier);
        b.setNum(num);
        b.setPrice(new BigDecimal(price));
        return b;
    }
}
