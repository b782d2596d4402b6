/*
 * Callbacks a cart row view sends to its host: decrease or increase a product's quantity, react to
 * a product's checkbox or an id-plus-CheckBox toggle, and open details by id.
 */
package com.selrevan.figer.shoppingcart;

import android.widget.CheckBox;

import com.selrevan.figer.bean.ProductItemEntity;

public interface ShoppingCarInterface {
    /**
     * 改变数量
     */
    void sub(ProductItemEntity.CartVOSBean product);
    void add(ProductItemEntity.CartVOSBean product);

    /**
     * checkBox选中状态的处理，改变产品的状态
     */
    void checkBoxOnClick(ProductItemEntity.CartVOSBean product);
    void smallCkeckedALL(String id, CheckBox smallCheckAll);

    /**
     * 进入到商品详情
     */
    void itemOnclick(String id);
}
