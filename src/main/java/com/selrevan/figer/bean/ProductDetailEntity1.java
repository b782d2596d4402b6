package com.selrevan.figer.bean;

import java.util.List;

/**
 * One standard product with its SKUs. pictureUrl holds comma-separated URLs. Each SKU has the
 * shape of a home product entry.
 */
public class ProductDetailEntity1 {

    private String pictureUrl;
    private String supplierName;
    private String supplierAddress;
    private List<HomeProductEntity.ProductsBean> skuList;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public List<HomeProductEntity.ProductsBean> getSkuList() {
        return skuList;
    }
}
