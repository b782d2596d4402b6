/*
 * Stand-in shop server (see ShopServer), order area: each user's cart, orders made from the order
 * request (one per supplier; the ordered products leave the cart), the order list by appOrderType
 * (0 all, 1 unpaid, 2 shipped and not all received, 3 completed, 4 cancelled) with paging, order
 * detail, payment registration and records, the balance, shipments, logistics traces, receipt
 * confirmation and invoices. Seeds the approved buyer's cart and orders through the same code.
 */
package com.selrevan.figer.server;

import static com.selrevan.figer.server.ShopServer.GSON;
import static com.selrevan.figer.server.ShopServer.blank;
import static com.selrevan.figer.server.ShopServer.fail;
import static com.selrevan.figer.server.ShopServer.map;
import static com.selrevan.figer.server.ShopServer.money;
import static com.selrevan.figer.server.ShopServer.now;
import static com.selrevan.figer.server.ShopServer.ok;
import static com.selrevan.figer.server.ShopServer.page;
import static com.selrevan.figer.server.ShopServer.plus;
import static com.selrevan.figer.server.ShopServer.str;
import static com.selrevan.figer.server.ShopServer.toInt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Orders {

    public static final class CartLine {
        public String id, productId, productNo, stdProductNo, productName, productPic, productModel, brandName, supplyName;
        public BigDecimal price;
        public int num;
    }

    /** orderState 0 待确认, 1 已确认, 2 取消; payState 0/1/2 未付/部分/全部; deliveryState 0/1/2 未发/部分/全部. */
    public static final class Order {
        public String orderNo, supplyName, createTime, createDate, expectDate, planArriveDate, remark;
        public int orderState = 1, payState, deliveryState, payWay;
        public int orderNum;
        public BigDecimal orderAmount, transactionOrderAmount, payAmount = new BigDecimal("0.00"), logisticsCost;
        public String bankName, accountName, bankNo, man, mobile, address;
        public final List<OrderItem> orderItems = new ArrayList<>();
        public transient List<Shipment> shipments = new ArrayList<>();
        public transient List<Payment> payments = new ArrayList<>();
    }

    public static final class OrderItem {
        public String productId, productName, productPic, productStandard;
        public BigDecimal price;
        public int num, withTax;
    }

    /** recipientsState 0 未签收, 1 部分签收, 2 已签收. */
    public static final class Shipment {
        public int id;
        public String sendNo, orderNo, logisticsNo, logisticsCode, logisticsName, sendDate, memos, enclosure;
        public int recipientsState, recipientsNum, outNum;
        public BigDecimal outAmount;
        public final List<ShipItem> items = new ArrayList<>();
        /** {time, ftime, context}, newest first. */
        public transient List<Map<String, String>> traces = new ArrayList<>();
    }

    public static final class ShipItem {
        public int id;
        public String productId, productName, productPic, productStandard, productType = "0", supplierName;
        public int num, sendNum, recipientsNum;
        public BigDecimal price, total;
    }

    /** The JSON names of the payment registration; payDate is the registration time, payTime the date the payer gave. */
    public static final class Payment {
        public String orderNo, payDate, payTime, payBank, receivingAccount, tradeNo, moneyNature, remark, enclosure;
        public int payWay;
        public BigDecimal payAmount, payRate;
    }

    public static final class Invoice {
        public String invoiceNo, invoiceCode, ticketTime, applyTime, outBusiBillNo, cusName, ownerName;
        /** enterTotalAmount with tax; realInvoiceTaxAmt without tax; amountToBeRegistered the tax (as the screen labels them). */
        public BigDecimal enterTotalAmount, realInvoiceAmt, realInvoiceTaxAmt, amountToBeRegistered;
        public int busiPlate, invoiceType = 1, invoiceStatus = 1, numberOfInvoices = 1;
        public boolean whetherToInvoice = true;
    }

    private static final String[][] CARRIERS = {{"顺丰速运", "shunfeng", "SF"}, {"中通快递", "zhongtong", "ZT"}};

    private final Accounts accounts;
    private final Catalog catalog;
    private int cartSeq = 100, orderSeq, shipSeq = 300, itemSeq = 3000, invoiceSeq = 8000;

    Orders(Accounts accounts, Catalog catalog) {
        this.accounts = accounts;
        this.catalog = catalog;
    }

    void routes(ShopServer s) {
        s.on("GET", "/app/shopping-cart/v2/list", true, r -> ok(cartGroups(r.user)));
        s.on("POST", "/app/shopping-cart/v2/add", true, this::cartAdd);
        s.on("DELETE", "/app/shopping-cart/v2/delete", true, r -> {
            List<String> ids = Arrays.asList(String.valueOf(r.q("ids")).split(","));
            r.user.cart.removeIf(c -> ids.contains(c.id));
            return ok(null, "删除成功");
        });
        s.on("PUT", "/app/shopping-cart/v2/modify", true, this::cartModify);
        s.on("POST", "/app/order/create", true, this::create);
        s.on("POST", "/app/order/list", true, this::list);
        s.on("GET", "/app/order/detail", true, r -> find(r.user, r.q("orderNo")) == null
                ? fail("400", "订单不存在") : ok(find(r.user, r.q("orderNo"))));
        s.on("GET", "/app/payment/list", true, r -> find(r.user, r.q("orderNo")) == null
                ? fail("400", "订单不存在") : ok(find(r.user, r.q("orderNo")).payments));
        s.on("POST", "/app/payment/registration", true, this::register);
        s.on("GET", "/app/payment/balance", true, r -> ok(r.user.balance.setScale(2, RoundingMode.HALF_UP).toPlainString()));
        s.on("GET", "/app/send/query", true, r -> find(r.user, r.q("orderNo")) == null
                ? fail("400", "订单不存在") : ok(find(r.user, r.q("orderNo")).shipments));
        s.on("POST", "/app/send/receipt-confirm", true, this::receipt);
        s.on("GET", "/app/logistics/query", true, this::logistics);
        s.on("POST", "/app/invoice/query", true, r -> {
            Map<String, Object> b = r.json();
            List<Invoice> all = new ArrayList<>(r.user.invoices);
            all.sort(Comparator.comparing((Invoice i) -> i.ticketTime).reversed());
            return ok(map("records", page(all, toInt(b.get("pageIndex"), 1), toInt(b.get("pageSize"), 10)), "total", all.size()));
        });
        s.on("GET", "/app/invoice/query-by-order", true, r -> {
            List<Invoice> out = new ArrayList<>();
            for (Invoice i : r.user.invoices) {
                if (i.outBusiBillNo.equals(r.q("orderNo"))) {
                    out.add(i);
                }
            }
            return ok(out);
        });
    }

    // ---- cart ----

    private List<Map<String, Object>> cartGroups(Accounts.User u) {
        Map<String, List<CartLine>> groups = new LinkedHashMap<>();
        for (CartLine c : u.cart) {
            groups.computeIfAbsent(c.supplyName, k -> new ArrayList<>()).add(c);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((name, lines) -> out.add(map("groupName", name, "cartVOS", lines)));
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object cartAdd(ShopServer.Req r) {
        List<Object> lines = r.jsonList();
        for (Object o : lines) {
            if (catalog.sku(str((Map<String, Object>) o, "productId")) == null) {
                return fail("400", "商品不存在");
            }
        }
        for (Object o : lines) {
            Map<String, Object> m = (Map<String, Object>) o;
            addToCart(r.user, catalog.sku(str(m, "productId")), Math.max(1, toInt(m.get("num"), 1)));
        }
        return ok(null, "加入购物车成功");
    }

    void addToCart(Accounts.User u, Catalog.Sku k, int num) {
        for (CartLine c : u.cart) {
            if (c.productId.equals(k.id)) {
                c.num += num;
                return;
            }
        }
        CartLine c = new CartLine();
        c.id = String.valueOf(++cartSeq);
        c.productId = k.id;
        c.productNo = k.productNo;
        c.stdProductNo = k.stdProductNo;
        c.productName = k.skuTitle;
        c.productPic = k.pictureUrl;
        c.productModel = k.size;
        c.brandName = k.brandName;
        c.supplyName = k.supplierName;
        c.price = k.salePrice;
        c.num = num;
        u.cart.add(c);
    }

    private Object cartModify(ShopServer.Req r) {
        int num = toInt(r.q("num"), 0);
        for (CartLine c : r.user.cart) {
            if (c.id.equals(r.q("id"))) {
                if (num < 1) {
                    return fail("400", "数量不正确");
                }
                c.num = num;
                return ok(null, "修改成功");
            }
        }
        return fail("400", "购物车中没有该商品");
    }

    // ---- orders ----

    /** The user's order (any user's when u is null), or null. */
    Order find(Accounts.User u, String orderNo) {
        for (Accounts.User x : accounts.users) {
            for (Order o : x.orders) {
                if ((u == null || u == x) && o.orderNo.equals(orderNo)) {
                    return o;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object create(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        if (r.user.buyerState != 2) {
            return fail("400", "企业认证通过后才能下单");
        }
        if (blank(str(b, "man")) || blank(str(b, "address"))) {
            return fail("400", "请填写收货地址");
        }
        List<Object> products = b.get("products") == null ? new ArrayList<>() : (List<Object>) b.get("products");
        if (products.isEmpty()) {
            return fail("400", "请选择商品");
        }
        Map<String, List<OrderItem>> bySupplier = new LinkedHashMap<>();
        for (Object o : products) {
            Map<String, Object> p = (Map<String, Object>) o;
            Catalog.Sku k = catalog.sku(str(p, "productId"));
            int num = toInt(p.get("num"), 0);
            if (k == null || num < 1) {
                return fail("400", k == null ? "商品不存在" : "商品数量不正确");
            }
            bySupplier.computeIfAbsent(k.supplierId, x -> new ArrayList<>()).add(item(k, num));
        }
        String time = now();
        Catalog.Supplier payee = null;
        for (Map.Entry<String, List<OrderItem>> e : bySupplier.entrySet()) {
            Catalog.Supplier sup = catalog.suppliers.get(e.getKey());
            payee = payee == null ? sup : payee;
            newOrder(r.user, sup, e.getValue(), str(b, "man"), str(b, "mobile"), str(b, "address"), str(b, "expectDate"),
                    toInt(b.get("payWay"), 0), str(b, "remark"), time);
            for (OrderItem i : e.getValue()) {
                r.user.cart.removeIf(c -> c.productId.equals(i.productId));
            }
        }
        return ok(map("entName", payee.entName, "accountName", payee.accountName, "bankName", payee.bankName,
                "bankNo", payee.bankNo), "订单提交成功");
    }

    private static OrderItem item(Catalog.Sku k, int num) {
        OrderItem i = new OrderItem();
        i.productId = k.id;
        i.productName = k.skuTitle;
        i.productPic = k.pictureUrl;
        i.productStandard = k.size;
        i.price = k.salePrice;
        i.num = num;
        i.withTax = k.withTax;
        return i;
    }

    private Order newOrder(Accounts.User u, Catalog.Supplier sup, List<OrderItem> items, String man, String mobile,
                           String address, String expectDate, int payWay, String remark, String createTime) {
        Order o = new Order();
        o.orderNo = "SO" + createTime.substring(0, 10).replace("-", "") + String.format("%03d", ++orderSeq);
        o.supplyName = sup.name;
        o.createTime = createTime;
        o.createDate = createTime.substring(0, 10);
        o.expectDate = expectDate;
        o.planArriveDate = expectDate;
        o.remark = remark;
        o.payWay = payWay;
        o.bankName = sup.bankName;
        o.accountName = sup.accountName;
        o.bankNo = sup.bankNo;
        o.man = man;
        o.mobile = mobile;
        o.address = address;
        o.orderItems.addAll(items);
        BigDecimal goods = BigDecimal.ZERO;
        for (OrderItem i : items) {
            o.orderNum += i.num;
            goods = goods.add(i.price.multiply(BigDecimal.valueOf(i.num)));
        }
        o.logisticsCost = sup.logisticsCost;
        o.orderAmount = goods.add(sup.logisticsCost).setScale(2, RoundingMode.HALF_UP);
        o.transactionOrderAmount = o.orderAmount;
        u.orders.add(o);
        return o;
    }

    private static boolean allSigned(Order o) {
        for (Shipment s : o.shipments) {
            if (s.recipientsState != 2) {
                return false;
            }
        }
        return !o.shipments.isEmpty();
    }

    /** appOrderType: 0 all, 1 unpaid, 2 shipped and not all received, 3 completed, 4 cancelled. */
    static boolean ofType(Order o, int type) {
        boolean live = o.orderState != 2;
        boolean completed = live && o.deliveryState == 2 && allSigned(o);
        return switch (type) {
            case 1 -> live && o.payState != 2;
            case 2 -> live && o.deliveryState >= 1 && !completed;
            case 3 -> completed;
            case 4 -> !live;
            default -> true;
        };
    }

    private Object list(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        int type = toInt(b.get("appOrderType"), 0), pageNum = toInt(b.get("pageNum"), 1), pageSize = toInt(b.get("pageSize"), 10);
        List<Order> all = new ArrayList<>();
        for (Order o : r.user.orders) {
            if (ofType(o, type)) {
                all.add(o);
            }
        }
        all.sort(Comparator.comparing((Order o) -> o.createTime).thenComparing(o -> o.orderNo).reversed());
        int pages = (all.size() + Math.max(pageSize, 1) - 1) / Math.max(pageSize, 1);
        return ok(map("records", page(all, pageNum, pageSize), "total", all.size(), "size", pageSize,
                "current", pageNum, "pages", pages));
    }

    // ---- payments ----

    private Object register(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        Order o = find(r.user, str(b, "orderNo"));
        if (o == null) {
            return fail("400", "订单不存在");
        }
        if (o.orderState == 2) {
            return fail("400", "订单已取消");
        }
        BigDecimal amount = money(b.get("payAmount"));
        if (amount == null || amount.signum() <= 0) {
            return fail("400", "支付金额不能为0！");
        }
        if (amount.compareTo(o.orderAmount.subtract(o.payAmount)) > 0) {
            return fail("400", "支付金额应小于剩余支付金额");
        }
        int payWay = toInt(b.get("payWay"), 0);
        if (payWay == 1 && r.user.balance.compareTo(amount) < 0) {
            return fail("400", "余额不足");
        }
        String payDate = str(b, "payDate");
        String time = payDate != null && payDate.matches("\\d{10,}")
                ? LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(payDate)), ZoneId.systemDefault()).format(ShopServer.TIME)
                : now();
        Payment p = pay(r.user, o, amount, payWay, time, str(b, "payTime"), str(b, "remark"), str(b, "enclosure"));
        p.payRate = b.get("payRate") == null ? p.payRate : money(b.get("payRate"));
        p.payBank = b.get("payBank") == null ? p.payBank : str(b, "payBank");
        p.receivingAccount = b.get("receivingAccount") == null ? p.receivingAccount : str(b, "receivingAccount");
        p.tradeNo = b.get("tradeNo") == null ? p.tradeNo : str(b, "tradeNo");
        p.moneyNature = b.get("moneyNature") == null ? p.moneyNature : str(b, "moneyNature");
        return ok(null, "付款已登记");
    }

    /** Records a payment: the order's paid total and payState follow; an online payment (payWay 1) comes off the balance. */
    private Payment pay(Accounts.User u, Order o, BigDecimal amount, int payWay, String payDate, String payTime,
                        String remark, String enclosure) {
        Payment p = new Payment();
        p.orderNo = o.orderNo;
        p.payAmount = amount;
        p.payRate = amount;
        p.payWay = payWay;
        p.payDate = payDate;
        p.payTime = payTime;
        p.remark = remark;
        p.payBank = o.bankName;
        p.receivingAccount = o.bankNo;
        p.tradeNo = o.orderNo;
        p.moneyNature = "0";
        List<String> files = new ArrayList<>();
        for (String f : String.valueOf(enclosure).split(",")) {
            if (!f.isBlank() && !f.equals("null") && !files.contains(f)) {
                files.add(f.trim());
            }
        }
        p.enclosure = String.join(",", files);
        o.payments.add(p);
        o.payAmount = o.payAmount.add(amount);
        o.payState = o.payAmount.compareTo(o.orderAmount) >= 0 ? 2 : 1;
        if (payWay == 1) {
            u.balance = u.balance.subtract(amount);
        }
        return p;
    }

    // ---- shipments, traces, receipt ----

    /** Ships qty[i] of order item i; the order's deliveryState follows. */
    private Shipment ship(Order o, String sendDate, int... qty) {
        Shipment s = new Shipment();
        s.id = ++shipSeq;
        String[] carrier = CARRIERS[s.id % CARRIERS.length];
        s.sendNo = "FH" + o.orderNo.substring(2) + "-" + (o.shipments.size() + 1);
        s.orderNo = o.orderNo;
        s.logisticsName = carrier[0];
        s.logisticsCode = carrier[1];
        s.logisticsNo = carrier[2] + (7300000000L + s.id * 7919L);
        s.sendDate = sendDate;
        s.outAmount = new BigDecimal("0.00");
        for (int i = 0; i < qty.length; i++) {
            if (qty[i] > 0) {
                OrderItem oi = o.orderItems.get(i);
                ShipItem it = new ShipItem();
                it.id = ++itemSeq;
                it.productId = oi.productId;
                it.productName = oi.productName;
                it.productPic = oi.productPic;
                it.productStandard = oi.productStandard;
                it.supplierName = o.supplyName;
                it.num = oi.num;
                it.sendNum = qty[i];
                it.price = oi.price;
                it.total = oi.price.multiply(BigDecimal.valueOf(qty[i])).setScale(2, RoundingMode.HALF_UP);
                s.items.add(it);
                s.outNum += qty[i];
                s.outAmount = s.outAmount.add(it.total);
            }
        }
        trace(s, sendDate, "【" + o.supplyName + "】已发货，" + carrier[0] + "已揽收");
        trace(s, plus(sendDate, 6 * 60), "快件已从始发地发出，正发往目的地");
        trace(s, plus(sendDate, 20 * 60), "快件正在派送中，收件人：" + o.man);
        o.shipments.add(s);
        int shipped = 0;
        for (Shipment x : o.shipments) {
            shipped += x.outNum;
        }
        o.deliveryState = shipped == 0 ? 0 : shipped < o.orderNum ? 1 : 2;
        return s;
    }

    private static void trace(Shipment s, String time, String context) {
        s.traces.add(0, Map.of("time", time, "ftime", time, "context", context));
    }

    /** Sets each item's received count (capped at what was sent); the shipment's count and state follow. */
    private void sign(Shipment s, Map<Integer, Integer> received, String memos, String enclosure, String time) {
        s.recipientsNum = 0;
        for (ShipItem it : s.items) {
            if (received.containsKey(it.id)) {
                it.recipientsNum = Math.max(0, Math.min(it.sendNum, received.get(it.id)));
            }
            s.recipientsNum += it.recipientsNum;
        }
        s.recipientsState = s.recipientsNum >= s.outNum ? 2 : s.recipientsNum > 0 ? 1 : 0;
        s.memos = memos;
        s.enclosure = enclosure;
        trace(s, time, (s.recipientsState == 2 ? "已签收" : "部分签收") + "，共签收" + s.recipientsNum + "件");
    }

    @SuppressWarnings("unchecked")
    private Object receipt(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        Shipment s = null;
        for (Order o : r.user.orders) {
            for (Shipment x : o.shipments) {
                if (String.valueOf(x.id).equals(str(b, "id"))) {
                    s = x;
                }
            }
        }
        if (s == null) {
            return fail("400", "发货单不存在");
        }
        Map<Integer, Integer> received = new LinkedHashMap<>();
        for (Object o : b.get("items") == null ? new ArrayList<>() : (List<Object>) b.get("items")) {
            Map<String, Object> m = (Map<String, Object>) o;
            received.put(toInt(m.get("id"), -1), toInt(m.get("recipientsNum"), 0));
        }
        for (Integer id : received.keySet()) {
            if (s.items.stream().noneMatch(it -> it.id == id)) {
                return fail("400", "发货单中没有该商品");
            }
        }
        sign(s, received, str(b, "memos"), str(b, "enclosure"), now());
        return ok(null, "签收成功");
    }

    private Object logistics(ShopServer.Req r) {
        for (Order o : r.user.orders) {
            for (Shipment s : o.shipments) {
                if (s.logisticsNo.equals(r.q("logisticsNo")) && s.logisticsCode.equals(r.q("logisticsCode"))) {
                    return ok(map("logisticsNo", s.logisticsNo, "logisticsCode", s.logisticsCode,
                            "logisticsName", s.logisticsName, "logisticsDetail", GSON.toJson(s.traces)));
                }
            }
        }
        return ok(null, "暂无物流信息");
    }

    private void invoice(Accounts.User u, Order o, String ticketTime) {
        Invoice i = new Invoice();
        i.invoiceNo = String.valueOf(++invoiceSeq);
        i.invoiceCode = "031001900" + (100 + invoiceSeq % 900);
        i.ticketTime = ticketTime;
        i.applyTime = plus(ticketTime, -24 * 60);
        i.outBusiBillNo = o.orderNo;
        i.cusName = u.enterprise == null ? u.mobile : String.valueOf(u.enterprise.get("entName"));
        i.ownerName = o.accountName;
        i.busiPlate = 13;
        i.enterTotalAmount = o.orderAmount;
        i.realInvoiceAmt = o.orderAmount;
        i.realInvoiceTaxAmt = o.orderAmount.divide(new BigDecimal("1.13"), 2, RoundingMode.HALF_UP);
        i.amountToBeRegistered = o.orderAmount.subtract(i.realInvoiceTaxAmt);
        u.invoices.add(i);
    }

    // ---- seed ----

    void seed() {
        Accounts.User buyer = accounts.byMobile(ShopServer.BUYER_MOBILE);
        Accounts.User fresh = accounts.byMobile(ShopServer.NEW_BUYER_MOBILE);
        addToCart(buyer, catalog.byProductNo("S001-1"), 2);
        addToCart(buyer, catalog.byProductNo("S003-2"), 1);
        addToCart(buyer, catalog.byProductNo("S005-1"), 1);
        addToCart(buyer, catalog.byProductNo("S007-2"), 3);
        addToCart(fresh, catalog.byProductNo("S002-1"), 2);
        addToCart(fresh, catalog.byProductNo("S006-1"), 1);

        // 待付款, not shipped
        seedOrder(buyer, "2024-05-20 09:30:00", "S001-1:5", "S003-1:2");
        Order unconfirmed = seedOrder(buyer, "2024-05-19 15:10:00", "S005-1:2", "S007-1:3");
        unconfirmed.orderState = 0;
        // partly paid and partly shipped: 待付款 and 待收货
        Order c = seedOrder(buyer, "2024-05-15 11:00:00", "S002-1:4", "S008-2:2");
        pay(buyer, c, new BigDecimal("50.00"), 0, "2024-05-15 14:00:00", "2024-05-15", "预付部分货款", "");
        ship(c, "2024-05-16 10:00:00", 4, 0);
        // paid, all shipped, one of two shipments received: 待收货
        Order d = seedOrder(buyer, "2024-05-10 16:20:00", "S005-2:2", "S006-1:1");
        pay(buyer, d, new BigDecimal("60.00"), 0, "2024-05-10 17:00:00", "2024-05-10", "首付款", "");
        pay(buyer, d, d.orderAmount.subtract(d.payAmount), 0, "2024-05-11 09:00:00", "2024-05-11", "尾款", "");
        signAll(ship(d, "2024-05-12 09:00:00", 2, 0), "2024-05-13 15:00:00");
        ship(d, "2024-05-13 09:00:00", 0, 1);
        invoice(buyer, d, "2024-05-12 10:00:00");
        // completed
        Order e = seedOrder(buyer, "2024-05-02 10:00:00", "S001-2:3", "S003-2:2");
        pay(buyer, e, e.orderAmount, 0, "2024-05-02 11:00:00", "2024-05-02", "全款", "");
        signAll(ship(e, "2024-05-03 09:00:00", 3, 2), "2024-05-04 16:00:00");
        invoice(buyer, e, "2024-05-04 10:00:00");
        Order f = seedOrder(buyer, "2024-04-25 14:30:00", "S009-1:1", "S007-2:2");
        pay(buyer, f, new BigDecimal("30.00"), 0, "2024-04-25 15:00:00", "2024-04-25", "首付款", "");
        pay(buyer, f, f.orderAmount.subtract(f.payAmount), 1, "2024-04-26 09:00:00", "2024-04-26", "余额支付尾款", "");
        signAll(ship(f, "2024-04-26 10:00:00", 1, 0), "2024-04-27 11:00:00");
        signAll(ship(f, "2024-04-27 10:00:00", 0, 2), "2024-04-28 11:00:00");
        invoice(buyer, f, "2024-04-28 10:00:00");
        // cancelled
        seedOrder(buyer, "2024-04-20 08:45:00", "S004-1:2", "S006-1:1").orderState = 2;
        seedOrder(buyer, "2024-04-18 13:15:00", "S002-2:1", "S008-1:3").orderState = 2;
        // older completed orders, one a day: the all tab then fills three pages of 10, the invoices two
        for (int i = 0; i < 17; i++) {
            Catalog.Sku k = catalog.skus.get(i % catalog.skus.size());
            Order h = seedOrder(buyer, plus("2024-04-15 10:00:00", -i * 24 * 60L), k.productNo + ":" + (1 + i % 3));
            pay(buyer, h, h.orderAmount, 0, plus(h.createTime, 60), h.createDate, "全款", "");
            signAll(ship(h, plus(h.createTime, 24 * 60), 1 + i % 3), plus(h.createTime, 2 * 24 * 60));
            invoice(buyer, h, plus(h.createTime, 2 * 24 * 60));
        }
    }

    /** An order of "productNo:num" lines (one supplier) to the buyer's default address. */
    private Order seedOrder(Accounts.User u, String createTime, String... lines) {
        List<OrderItem> items = new ArrayList<>();
        for (String line : lines) {
            String[] v = line.split(":");
            items.add(item(catalog.byProductNo(v[0]), Integer.parseInt(v[1])));
        }
        Map<String, Object> a = u.addresses.get(0);
        return newOrder(u, catalog.supplierOf(catalog.sku(items.get(0).productId)), items, (String) a.get("man"),
                (String) a.get("mobile"), a.get("city") + "" + a.get("address"), plus(createTime, 5 * 24 * 60).substring(0, 10),
                0, "工作日送货", createTime);
    }

    private void signAll(Shipment s, String time) {
        Map<Integer, Integer> all = new LinkedHashMap<>();
        for (ShipItem it : s.items) {
            all.put(it.id, it.sendNum);
        }
        sign(s, all, "货物完好", "", time);
    }
}
