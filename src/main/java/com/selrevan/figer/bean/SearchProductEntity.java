package com.selrevan.figer.bean;

import java.util.List;

/**
 * One page of a product search or product list.
 */
public class SearchProductEntity {

    private List<ProductDetailEntity> list;

    public List<ProductDetailEntity> getList() {
        return list;
    }
}
