/*
 * Stand-in shop server (see ShopServer), catalogue area: a three-level category tree, products
 * (one row per SKU, grouped by stdProductNo) of two suppliers, home sections, search by keyword,
 * classNo filter, sort and paging, suggestions, product detail, and the home banners (the banner
 * service at pageroll.example, payload in "object"). Catalogue endpoints need no login.
 */
package com.selrevan.figer.server;

import static com.selrevan.figer.server.ShopServer.GSON;
import static com.selrevan.figer.server.ShopServer.IMG;
import static com.selrevan.figer.server.ShopServer.blank;
import static com.selrevan.figer.server.ShopServer.fail;
import static com.selrevan.figer.server.ShopServer.map;
import static com.selrevan.figer.server.ShopServer.ok;
import static com.selrevan.figer.server.ShopServer.page;
import static com.selrevan.figer.server.ShopServer.toInt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Catalog {

    /** One sellable SKU; the field names are the JSON names of the product beans. */
    public static final class Sku {
        public String id, productNo, stdProductNo, skuTitle, size, minUnit;
        public BigDecimal salePrice;
        public String stock;
        public int withTax = 1, taxRate = 13;
        public String pictureUrl, productInfo, brandName, brandId, ruleName = "规格";
        public String supplierName, supplierNo, supplierId, selfSupport, shelfTime;
        public String lv1CategoryNo, lv1CategoryName, lv2CategoryNo, lv2CategoryName, lv3CategoryNo, lv3CategoryName;
    }

    /** A supplier and the account its orders are paid to. selfSupport "0" 直营, "1" 商户. */
    public static final class Supplier {
        public String id, no, name, address, selfSupport, entName, bankName, accountName, bankNo;
        public BigDecimal logisticsCost;
    }

    public static final class Category {
        public String className, classCode, classPic;
        public final List<Category> children = new ArrayList<>();
    }

    public static final class Section {
        public String className, classNo;
        public final List<String> productIds = new ArrayList<>();
    }

    // code, name: the level follows the code's length (3, 5, 7)
    private static final String[][] CATEGORIES = {
        {"C01", "办公用品"}, {"C0101", "纸张本册"}, {"C010101", "复印纸"}, {"C010102", "笔记本"},
        {"C0102", "书写工具"}, {"C010201", "中性笔"}, {"C010202", "白板笔"},
        {"C02", "清洁用品"}, {"C0201", "纸品湿巾"}, {"C020101", "抽纸"}, {"C020102", "湿巾"},
        {"C0202", "清洁工具"}, {"C020201", "垃圾袋"}, {"C020202", "拖把"},
        {"C03", "五金工具"}, {"C0301", "手动工具"}, {"C030101", "螺丝刀"}, {"C030102", "扳手"},
    };
    // stdProductNo, title, brand, supplier id, level-3 class, min unit, then each SKU as "size|price|stock"
    private static final String[][] PRODUCTS = {
        {"S001", "A4复印纸", "白鹭", "SUP01", "C010101", "包", "70g 500张/包|22.50|120", "80g 500张/包|26.80|80"},
        {"S002", "皮面笔记本", "青松", "SUP01", "C010102", "本", "A5 100页|12.00|200", "B5 120页|15.50|150"},
        {"S003", "按动中性笔", "青松", "SUP01", "C010201", "盒", "黑色 0.5mm 12支/盒|18.00|300",
            "蓝色 0.5mm 12支/盒|18.00|260", "红色 0.5mm 12支/盒|18.50|90"},
        {"S004", "白板笔", "白鹭", "SUP02", "C010202", "盒", "黑色 10支/盒|25.00|60"},
        {"S005", "原木抽纸", "云朵", "SUP02", "C020101", "箱", "3层100抽 24包/箱|59.90|40", "2层130抽 24包/箱|52.00|55"},
        {"S006", "清洁湿巾", "云朵", "SUP02", "C020102", "箱", "80片 10包/箱|45.00|35"},
        {"S007", "加厚垃圾袋", "远山", "SUP02", "C020201", "卷", "45×50cm 100只|9.90|500", "60×80cm 50只|14.50|320"},
        {"S008", "十字螺丝刀", "远山", "SUP01", "C030101", "把", "PH1 100mm|8.50|150", "PH2 150mm|10.50|130"},
        {"S009", "活动扳手", "远山", "SUP02", "C030102", "把", "8寸 200mm|32.00|70"},
    };

    final List<Category> tree = new ArrayList<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Supplier> suppliers = new LinkedHashMap<>();
    final List<Sku> skus = new ArrayList<>();
    final List<Section> sections = new ArrayList<>();
    /** {position, url, link}; link "#" has no target. */
    final List<Map<String, Object>> banners = new ArrayList<>();

    void routes(ShopServer s) {
        s.on("GET", "/app/index/v2/query-products", false, r -> ok(homeSections()));
        s.on("GET", "/app/index/query-products", false, r -> ok(homeV1()));
        s.on("GET", "/app/index/v2/category", false, r -> ok(treeJson()));
        s.on("GET", "/app/index/category", false, r -> ok(treeJson()));
        s.on("GET", "/app/index/v2/query-product-list", false, r -> {
            int pageNum = toInt(r.q("pageNum"), 1), pageSize = toInt(r.q("pageSize"), 10);
            List<Sku> all = find(r.q("classNo"), r.q("searchContent"), null);
            sort(all, "salePrice".equals(r.q("content")), "1".equals(r.q("sort")));
            return ok(map("total", all.size(), "pageNum", pageNum, "pageSize", pageSize, "list", page(all, pageNum, pageSize)));
        });
        s.on("GET", "/app/index/search-products", false, r -> v1List(r, null, r.q("searchContent")));
        s.on("GET", "/app/index/query-more-products", false, r -> v1List(r, null, null));
        s.on("GET", "/app/index/query-category-products", false, r -> v1List(r, r.q("classNo"), null));
        s.on("GET", "/app/index/v2/query-product-detail", false, r -> detail(r.q("stdProductNo")));
        s.on("GET", "/app/index/query-product-detail", false, r -> detailV1(r.q("id")));
        s.on("GET", "/app/index/v2/recommend-products/", false, r -> ok(suggestions(r.rest)));
        s.on("POST", "/pangolin/api/advertisement/getPageList", false, r -> {
            int position = toInt(r.json().get("position"), 1);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> b : banners) {
                if (b.get("position").equals(position)) {
                    items.add(map("url", b.get("url"), "link", b.get("link")));
                }
            }
            return map("code", "200", "msg", "", "object", map("items", items));
        });
    }

    void seed() {
        for (String[] c : CATEGORIES) {
            Category cat = new Category();
            cat.classCode = c[0];
            cat.className = c[1];
            cat.classPic = IMG + "category/" + c[0] + ".png";
            categories.put(c[0], cat);
            (c[0].length() == 3 ? tree : categories.get(c[0].substring(0, c[0].length() - 2)).children).add(cat);
        }
        supplier("SUP01", "平台直营", "0", "上海市浦东新区张江路100号", "直营商城有限公司", "示例银行上海张江支行", "6222020000000001", "0.00");
        supplier("SUP02", "华信商贸", "1", "江苏省苏州市工业园区星湖街88号", "华信商贸有限公司", "示例银行苏州园区支行", "6222020000000002", "10.00");
        int id = 10000, day = 0;
        for (String[] p : PRODUCTS) {
            Supplier sup = suppliers.get(p[3]);
            Category l3 = categories.get(p[4]), l2 = categories.get(p[4].substring(0, 5)), l1 = categories.get(p[4].substring(0, 3));
            for (int i = 6; i < p.length; i++) {
                String[] v = p[i].split("\\|");
                Sku k = new Sku();
                k.id = String.valueOf(++id);
                k.productNo = p[0] + "-" + (i - 5);
                k.stdProductNo = p[0];
                k.size = v[0];
                k.skuTitle = p[1] + " " + v[0];
                k.minUnit = p[5];
                k.salePrice = new BigDecimal(v[1]);
                k.stock = v[2];
                k.pictureUrl = IMG + "product/" + k.productNo + ".png";
                k.brandName = p[2];
                k.brandId = "B" + Math.floorMod(p[2].hashCode(), 1000);
                k.productInfo = "<p>" + k.skuTitle + "</p><p>品牌：" + p[2] + "</p><p>规格：" + v[0] + "，单位：" + p[5] + "</p>";
                k.supplierName = sup.name;
                k.supplierNo = sup.no;
                k.supplierId = sup.id;
                k.selfSupport = sup.selfSupport;
                k.shelfTime = String.format("2024-03-%02d 09:00:00", ++day);
                k.lv1CategoryNo = l1.classCode;
                k.lv1CategoryName = l1.className;
                k.lv2CategoryNo = l2.classCode;
                k.lv2CategoryName = l2.className;
                k.lv3CategoryNo = l3.classCode;
                k.lv3CategoryName = l3.className;
                skus.add(k);
            }
        }
        for (Category l1 : tree) {
            Section sec = new Section();
            sec.className = l1.className;
            sec.classNo = l1.classCode;
            List<Sku> in = find(l1.classCode, null, null);
            sort(in, false, false);
            for (Sku k : page(in, 1, 6)) {
                sec.productIds.add(k.id);
            }
            sections.add(sec);
        }
        banners.add(map("position", 1, "url", IMG + "banner/1.png", "link", "#"));
        banners.add(map("position", 1, "url", IMG + "banner/2.png", "link", "http://docs.example/protocol"));
        banners.add(map("position", 1, "url", IMG + "banner/3.png", "link", "#"));
    }

    private void supplier(String id, String name, String selfSupport, String address, String entName,
                          String bankName, String bankNo, String logisticsCost) {
        Supplier s = new Supplier();
        s.id = id;
        s.no = "GYS" + id.substring(3);
        s.name = name;
        s.selfSupport = selfSupport;
        s.address = address;
        s.entName = entName;
        s.accountName = entName;
        s.bankName = bankName;
        s.bankNo = bankNo;
        s.logisticsCost = new BigDecimal(logisticsCost);
        suppliers.put(id, s);
    }

    Sku sku(String id) {
        for (Sku k : skus) {
            if (k.id.equals(id)) {
                return k;
            }
        }
        return null;
    }

    Sku byProductNo(String productNo) {
        for (Sku k : skus) {
            if (k.productNo.equals(productNo)) {
                return k;
            }
        }
        return null;
    }

    Supplier supplierOf(Sku k) {
        return suppliers.get(k.supplierId);
    }

    /** classNo matches any level; text is a case-insensitive part of the title, brand or product number. */
    List<Sku> find(String classNo, String text, String selfSupport) {
        List<Sku> out = new ArrayList<>();
        String t = blank(text) ? null : text.trim().toLowerCase();
        for (Sku k : skus) {
            boolean inClass = blank(classNo) || classNo.equals(k.lv1CategoryNo) || classNo.equals(k.lv2CategoryNo)
                    || classNo.equals(k.lv3CategoryNo);
            boolean hasText = t == null || k.skuTitle.toLowerCase().contains(t) || k.brandName.toLowerCase().contains(t)
                    || k.productNo.toLowerCase().contains(t);
            if (inClass && hasText && (blank(selfSupport) || selfSupport.equals(k.selfSupport))) {
                out.add(k);
            }
        }
        return out;
    }

    private static void sort(List<Sku> list, boolean byPrice, boolean ascending) {
        Comparator<Sku> c = byPrice ? Comparator.comparing((Sku k) -> k.salePrice) : Comparator.comparing((Sku k) -> k.shelfTime);
        c = c.thenComparing(k -> k.id);
        list.sort(ascending ? c : c.reversed());
    }

    private List<Map<String, Object>> homeSections() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Section sec : sections) {
            List<Sku> products = new ArrayList<>();
            for (String id : sec.productIds) {
                if (sku(id) != null) {
                    products.add(sku(id));
                }
            }
            out.add(map("className", sec.className, "classNo", sec.classNo, "products", products));
        }
        return out;
    }

    /** The older home call: all products, and paged groups of 直营 and 商户 whose salePrice is an int. */
    private Map<String, Object> homeV1() {
        List<Sku> all = find(null, null, null);
        sort(all, false, false);
        Map<String, Object> m = map("className", "全部商品", "classNo", "", "products", page(all, 1, 10));
        String[] groups = {"selfProuducts", "thirdProducts"};
        for (int g = 0; g < 2; g++) {
            List<Object> list = new ArrayList<>();
            List<Sku> in = find(null, null, String.valueOf(g));
            sort(in, false, false);
            for (Sku k : page(in, 1, 10)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = GSON.fromJson(GSON.toJson(k), Map.class);
                row.put("salePrice", k.salePrice.intValue());
                list.add(row);
            }
            m.put(groups[g], map("total", in.size(), "pageNum", 1, "pageSize", 10, "list", list));
        }
        return m;
    }

    /** The older lists: pageNo/pageRow paging, type ""/"0"/"1" (selfSupport), sortType "1" = by price ascending. */
    private Object v1List(ShopServer.Req r, String classNo, String text) {
        String type = "0".equals(r.q("type")) || "1".equals(r.q("type")) ? r.q("type") : null;
        List<Sku> all = find(classNo, text, classNo == null ? type : null);
        boolean byPrice = "true".equals(r.q("sort")) && "1".equals(r.q("sortType"));
        sort(all, byPrice, byPrice);
        int pageNum = toInt(r.q("pageNo"), 1), pageSize = toInt(r.q("pageRow"), 10);
        return ok(map("total", all.size(), "pageNum", pageNum, "pageSize", pageSize, "list", page(all, pageNum, pageSize)));
    }

    private List<Map<String, Object>> treeJson() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : tree) {
            out.add(categoryJson(c));
        }
        return out;
    }

    private Map<String, Object> categoryJson(Category c) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Category child : c.children) {
            children.add(categoryJson(child));
        }
        Map<String, Object> m = map("className", c.className, "classCode", c.classCode, "classPic", c.classPic, "children", children);
        if (c.classCode.length() == 7) {
            m.put("number", find(c.classCode, null, null).size());
        }
        return m;
    }

    private Object detail(String stdProductNo) {
        List<Sku> list = new ArrayList<>();
        for (Sku k : skus) {
            if (k.stdProductNo.equals(stdProductNo)) {
                list.add(k);
            }
        }
        if (list.isEmpty()) {
            return fail("400", "商品不存在");
        }
        List<String> pictures = new ArrayList<>();
        for (Sku k : list) {
            pictures.add(k.pictureUrl);
        }
        Supplier sup = supplierOf(list.get(0));
        return ok(map("stdProductNo", stdProductNo, "pictureUrl", String.join(",", pictures),
                "supplierName", sup.name, "supplierAddress", sup.address, "skuList", list));
    }

    /** The older detail, asked with a SKU id: the SKU and its siblings. */
    private Object detailV1(String id) {
        Sku k = sku(id);
        if (k == null) {
            return fail("400", "商品不存在");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> m = GSON.fromJson(GSON.toJson(k), Map.class);
        List<Sku> siblings = new ArrayList<>();
        for (Sku x : skus) {
            if (x.stdProductNo.equals(k.stdProductNo)) {
                siblings.add(x);
            }
        }
        m.put("stdSkuProducts", siblings);
        return ok(m);
    }

    /** Distinct titles and brands containing the text, at most 10. */
    private List<String> suggestions(String text) {
        Set<String> out = new LinkedHashSet<>();
        String t = text.trim().toLowerCase();
        for (Sku k : skus) {
            if (!t.isEmpty() && k.skuTitle.toLowerCase().contains(t)) {
                out.add(k.skuTitle);
            }
            if (!t.isEmpty() && k.brandName.toLowerCase().contains(t)) {
                out.add(k.brandName);
            }
        }
        return new ArrayList<>(out).subList(0, Math.min(10, out.size()));
    }
}
