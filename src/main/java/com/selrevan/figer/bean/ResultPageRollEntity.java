package com.selrevan.figer.bean;

import java.util.List;

/**
 * The home banners. A link of "#" means the slide opens nothing.
 */
public class ResultPageRollEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String url;
        private String link;

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }
    }
}
