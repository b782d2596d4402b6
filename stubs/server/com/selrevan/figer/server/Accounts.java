/*
 * Stand-in shop server (see ShopServer), account area: users, logins (password or SMS code),
 * registration, password reset and change, phone change, log out, the profile, addresses and
 * enterprise certification records. In-memory; seeded with the two buyers of ShopServer's constants.
 */
package com.selrevan.figer.server;

import static com.selrevan.figer.server.ShopServer.blank;
import static com.selrevan.figer.server.ShopServer.fail;
import static com.selrevan.figer.server.ShopServer.map;
import static com.selrevan.figer.server.ShopServer.ok;
import static com.selrevan.figer.server.ShopServer.str;
import static com.selrevan.figer.server.ShopServer.toInt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class Accounts {

    public static final class User {
        public String id, mobile, password;
        /** 0 未认证, 1 审核中, 2 已认证, 3 审核未通过. Only 2 may order. */
        public int buyerState;
        public BigDecimal balance = new BigDecimal("0.00");
        public final List<Orders.CartLine> cart = new ArrayList<>();
        /** {id, accountId, man, mobile, province, city, address, detailAddress, def "1"/"0"} */
        public final List<Map<String, Object>> addresses = new ArrayList<>();
        /** The certification record (EnterpriseEntity's JSON names, requestId, entType), or null. */
        public Map<String, Object> enterprise;
        public final List<Orders.Order> orders = new ArrayList<>();
        public final List<Orders.Invoice> invoices = new ArrayList<>();
    }

    private record Sms(String code, long sentAt) {
    }

    static final int SMS_PER_HOUR = 20;
    private static final long SMS_VALID_MS = 10 * 60 * 1000;
    private static final String[] ADDRESS_KEYS = {"man", "mobile", "province", "city", "address", "detailAddress", "def"};

    final List<User> users = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, List<Long>> sent = new HashMap<>();
    private final Random random = new Random();
    private int userSeq = 1000, addressSeq = 2000, requestSeq = 5000;

    void routes(ShopServer s) {
        s.on("GET", "/sms/identifyingcode", false, this::sms);
        s.on("POST", "/app/user/v2/login", false, this::login);
        s.on("POST", "/app/user/v2/register", false, this::register);
        s.on("POST", "/app/user/v2/pwd/reset", false, this::reset);
        s.on("GET", "/app/user/v2/info", true, r -> ok(map("id", r.user.id, "mobile", r.user.mobile,
                "buyerState", r.user.buyerState, "token", r.token)));
        s.on("POST", "/app/user/v2/pwd/modify", true, this::changePassword);
        s.on("GET", "/app/user/v2/mobile/modify", true, this::changeMobile);
        s.on("GET", "/app/user/v2/logout", true, r -> {
            sessions.remove(r.token);
            return ok(null, "已退出登录");
        });
        s.on("GET", "/app/user/v2/address/list", true, r -> ok(r.user.addresses));
        s.on("POST", "/app/user/v2/address/add", true, this::addAddress);
        s.on("PUT", "/app/user/v2/address/update", true, this::updateAddress);
        s.on("DELETE", "/app/user/v2/address/delete", true, r -> r.user.addresses.remove(address(r.user, r.q("id")))
                ? ok(null, "地址删除成功") : fail("400", "地址不存在"));
        s.on("GET", "/app/enterprise/v2/info", true, r -> ok(r.user.enterprise,
                r.user.enterprise == null ? "暂无企业认证信息" : "ok"));
        s.on("POST", "/app/enterprise/v2/push", true, r -> saveEnterprise(r.user, r.json(), false));
        s.on("PUT", "/app/enterprise/v2/edit", true, r -> saveEnterprise(r.user, r.json(), true));
    }

    void seed() {
        User buyer = addUser(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
        buyer.buyerState = 2;
        buyer.balance = new BigDecimal("5000.00");
        addAddress(buyer, map("man", "张伟", "mobile", ShopServer.BUYER_MOBILE, "province", "上海市", "city", "上海市",
                "address", "浦东新区世纪大道100号12楼", "detailAddress", "浦东新区世纪大道100号12楼", "def", "1"));
        addAddress(buyer, map("man", "李娜", "mobile", "13900139001", "province", "江苏省", "city", "苏州市",
                "address", "工业园区星湖街88号仓库", "detailAddress", "工业园区星湖街88号仓库", "def", "0"));
        addAddress(buyer, map("man", "王强", "mobile", "13700137001", "province", "浙江省", "city", "杭州市",
                "address", "西湖区文三路20号", "detailAddress", "西湖区文三路20号", "def", "0"));
        Map<String, Object> ent = new LinkedHashMap<>();
        ent.put("entName", "远航贸易有限公司");
        ent.put("legalPerson", "张伟");
        ent.put("identityNo", "110101199003078515");
        ent.put("attachmentUrl", ShopServer.IMG + "license/" + ShopServer.BUYER_MOBILE + ".png");
        ent.put("registerAddress", "上海市浦东新区世纪大道100号");
        ent.put("linkName", "张伟");
        ent.put("linkPhone", ShopServer.BUYER_MOBILE);
        saveEnterprise(buyer, ent, false);
        buyer.buyerState = 2;
        addUser(ShopServer.NEW_BUYER_MOBILE, ShopServer.NEW_BUYER_PASSWORD);
    }

    User byMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User byToken(String token) {
        String id = token == null ? null : sessions.get(token);
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    String lastCode(String mobile) {
        Sms s = codes.get(mobile);
        return s == null ? null : s.code();
    }

    int sessionCount(String mobile) {
        String id = byMobile(mobile).id;
        return (int) sessions.values().stream().filter(id::equals).count();
    }

    private User addUser(String mobile, String password) {
        User u = new User();
        u.id = String.valueOf(++userSeq);
        u.mobile = mobile;
        u.password = password;
        users.add(u);
        return u;
    }

    // ---- SMS codes and logins ----

    private Object sms(ShopServer.Req r) {
        String mobile = r.q("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("400", "手机号格式不正确");
        }
        long now = System.currentTimeMillis();
        List<Long> times = sent.computeIfAbsent(mobile, k -> new ArrayList<>());
        times.removeIf(t -> now - t > 3600_000);
        if (times.size() >= SMS_PER_HOUR) {
            return fail("400", "一小时内发送给单个手机次数超过限制");
        }
        String old = lastCode(mobile), code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (code.equals(old));
        codes.put(mobile, new Sms(code, now));
        times.add(now);
        // The code is only printed to the server console, and lastCode reads it back. No text
        // message is sent to the phone, unlike a real verification-code service, which texts the
        // code to the mobile number.
        System.out.println("[shop] SMS code for " + mobile + ": " + code);
        return ok(null, "验证码已发送");
    }

    /** null when the code is the one last sent to this mobile and still fresh; else why not. */
    private String checkCode(String mobile, String code) {
        Sms s = mobile == null ? null : codes.get(mobile);
        if (s == null || code == null || !s.code().equals(code.trim())) {
            return "验证码错误";
        }
        return System.currentTimeMillis() - s.sentAt() > SMS_VALID_MS ? "验证码已过期" : null;
    }

    private Object login(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        String mobile = str(b, "mobile");
        User u = byMobile(mobile);
        if ("2".equals(str(b, "loginType"))) {
            if (u == null) {
                return fail("400", "该手机号未注册");
            }
            String err = checkCode(mobile, str(b, "identifyingCode"));
            if (err != null) {
                return fail("400", err);
            }
            codes.remove(mobile);
        } else if (u == null || !u.password.equals(str(b, "password"))) {
            return fail("400", "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return ok(token, "登录成功");
    }

    private Object register(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        String mobile = str(b, "mobile"), password = str(b, "password");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("400", "手机号格式不正确");
        }
        if (byMobile(mobile) != null) {
            return fail("400", "该手机号已注册");
        }
        if (password == null || !password.matches("[A-Za-z0-9]{6,16}")) {
            return fail("400", "密码须为6~16位字母或数字");
        }
        String err = checkCode(mobile, str(b, "identifyingCode"));
        if (err != null) {
            return fail("400", err);
        }
        codes.remove(mobile);
        addUser(mobile, password);
        return ok(null, "注册成功");
    }

    private Object reset(ShopServer.Req r) {
        String mobile = r.q("mobile"), newPwd = r.q("newPwd");
        User u = byMobile(mobile == null ? null : mobile.trim());
        if (u == null) {
            return fail("400", "该手机号未注册");
        }
        if (newPwd == null || !newPwd.matches("[A-Za-z0-9]{6,16}")) {
            return fail("400", "密码须为6~16位字母或数字");
        }
        String err = checkCode(u.mobile, r.q("identifyingCode"));
        if (err != null) {
            return fail("400", err);
        }
        codes.remove(u.mobile);
        u.password = newPwd;
        return ok(null, "密码修改成功");
    }

    private Object changePassword(ShopServer.Req r) {
        String newPwd = r.q("newPwd");
        if (!r.user.password.equals(r.q("oriPwd"))) {
            return fail("400", "原密码错误");
        }
        if (newPwd == null || !newPwd.matches("[A-Za-z0-9]{6,16}")) {
            return fail("400", "密码须为6~16位字母或数字");
        }
        r.user.password = newPwd;
        return ok(null, "修改密码成功");
    }

    private Object changeMobile(ShopServer.Req r) {
        String mobile = r.q("mobile"), old = r.q("oldMobile");
        if (!r.user.mobile.equals(old)) {
            return fail("400", "原手机号不是当前账号的手机号");
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("400", "新手机号格式不正确");
        }
        if (byMobile(mobile) != null) {
            return fail("400", "新手机号已被使用");
        }
        String err = checkCode(old, r.q("confirmCode"));
        if (err != null) {
            return fail("400", "原手机号" + err);
        }
        err = checkCode(mobile, r.q("identifyingCode"));
        if (err != null) {
            return fail("400", "新手机号" + err);
        }
        codes.remove(old);
        codes.remove(mobile);
        r.user.mobile = mobile;
        return ok(null, "手机号修改成功");
    }

    // ---- addresses ----

    private Map<String, Object> address(User u, String id) {
        for (Map<String, Object> a : u.addresses) {
            if (a.get("id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private Object addAddress(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        if (blank(str(b, "man")) || blank(str(b, "mobile")) || blank(str(b, "address"))) {
            return fail("400", "收货人、联系方式和地址不能为空");
        }
        addAddress(r.user, b);
        return ok(null, "地址添加成功");
    }

    private void addAddress(User u, Map<String, Object> b) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", String.valueOf(++addressSeq));
        a.put("accountId", u.id);
        for (String k : ADDRESS_KEYS) {
            a.put(k, str(b, k));
        }
        if (a.get("def") == null) {
            a.put("def", "0");
        }
        u.addresses.add(a);
        keepOneDefault(u, a);
    }

    private Object updateAddress(ShopServer.Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> a = address(r.user, str(b, "id"));
        if (a == null) {
            return fail("400", "地址不存在");
        }
        for (String k : ADDRESS_KEYS) {
            if (b.get(k) != null) {
                a.put(k, str(b, k));
            }
        }
        keepOneDefault(r.user, a);
        return ok(null, "地址保存成功");
    }

    private static void keepOneDefault(User u, Map<String, Object> a) {
        if ("1".equals(a.get("def"))) {
            for (Map<String, Object> other : u.addresses) {
                if (other != a) {
                    other.put("def", "0");
                }
            }
        }
    }

    // ---- enterprise certification ----

    /** Push (a new record) or edit (the user's record, by requestId); either puts the buyer under review. */
    private Object saveEnterprise(User u, Map<String, Object> b, boolean edit) {
        if (edit && (u.enterprise == null || !u.enterprise.get("requestId").equals(str(b, "requestId")))) {
            return fail("400", "认证记录不存在");
        }
        if (!edit && (blank(str(b, "entName")) || blank(str(b, "legalPerson")))) {
            return fail("400", "企业名称和法人姓名不能为空");
        }
        Map<String, Object> rec = edit ? u.enterprise : new LinkedHashMap<>();
        for (String k : b.keySet()) {
            if (b.get(k) != null && !k.equals("requestId") && !k.equals("entType")) {
                rec.put(k, str(b, k));
            }
        }
        if (!edit) {
            rec.put("requestId", String.valueOf(++requestSeq));
        }
        rec.put("entType", toInt(b.get("entType"), edit ? toInt(rec.get("entType"), 2) : 2));
        u.enterprise = rec;
        u.buyerState = 1;
        return ok(null, edit ? "企业资料修改成功" : "企业资料上传成功");
    }
}
