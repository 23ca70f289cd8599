// Stands in for the app's backend: the fresh-user, fresh-shop, fresh-goods, fresh-cart, fresh-order,
// fresh-coupon, fresh-search and fresh-assist services that com.lanlatro.eighteenfresh.api calls.
// An in-memory HTTP server on 127.0.0.1 (port: system property fresh.backend.port, default 8089,
// 0 = any free port), seeded from backend-seed.json. Replies use the envelope
// {"code":0,"msg":...,"data":...}; a missing or unknown X-token gets HTTP 401 with code 401.
// Payment is a billing service outside the app: orders and memberships stay unpaid until a test
// calls markPaid. SMS codes are printed to stdout and read back with lastCodeFor.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import stub.backend.Model.Address;
import stub.backend.Model.CartLine;
import stub.backend.Model.Category;
import stub.backend.Model.CouponTemplate;
import stub.backend.Model.Goods;
import stub.backend.Model.MemberCard;
import stub.backend.Model.MemberOrder;
import stub.backend.Model.Order;
import stub.backend.Model.OrderLine;
import stub.backend.Model.PageCategory;
import stub.backend.Model.Refund;
import stub.backend.Model.Section;
import stub.backend.Model.Shop;
import stub.backend.Model.User;
import stub.backend.Model.UserCoupon;

import static stub.backend.Io.dec;
import static stub.backend.Io.i;
import static stub.backend.Io.l;
import static stub.backend.Io.m;
import static stub.backend.Io.money;
import static stub.backend.Io.s;

public final class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] DAY_NAMES = {"今天", "明天", "后天"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private interface Route {
        Object run(Req r) throws Exception;
    }

    private static final class Req {
        final List<String> rest;
        final JsonObject body;
        final byte[] raw;
        final String contentType;
        final User user;

        Req(List<String> rest, JsonObject body, byte[] raw, String contentType, User user) {
            this.rest = rest;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
            this.user = user;
        }

        String arg(int n) {
            return n < rest.size() ? rest.get(n) : "";
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService pool;

    private final Model.Seed seed;
    private final Map<Long, Goods> goods = new LinkedHashMap<>();
    private final Map<Long, Category> categories = new LinkedHashMap<>();
    private final Map<Long, Long> parentOf = new HashMap<>();
    private final Map<Long, CouponTemplate> templates = new LinkedHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private final Map<String, String> issuedCodes = new HashMap<>();
    private final Map<Long, Address> addresses = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Refund> refunds = new LinkedHashMap<>();
    private final Map<Long, UserCoupon> coupons = new LinkedHashMap<>();
    private final Map<String, MemberOrder> memberOrders = new LinkedHashMap<>();
    private final Map<Long, String> lastPayNo = new HashMap<>();
    private final Map<String, Model.Upload> uploads = new HashMap<>();
    private final List<Model.Feedback> feedback = new ArrayList<>();
    private Map<String, Object> latestVersion;
    private long seq = 1000;
    private long clockOffset;

    public BackendServer() {
        this(Integer.getInteger("fresh.backend.port", 8089));
    }

    public BackendServer(int port) {
        requestedPort = port;
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, Model.Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("backend-seed.json", e);
        }
        for (Goods g : seed.goods) goods.put(g.goodsId, g);
        for (Category c : seed.categories) {
            categories.put(c.categoryId, c);
            for (Category child : c.children) {
                categories.put(child.categoryId, child);
                parentOf.put(child.categoryId, c.categoryId);
            }
        }
        for (CouponTemplate t : seed.couponTemplates) templates.put(t.couponTemplateId, t);
        routes();
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        s.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + s.getPort() + "/");
        Thread.currentThread().join();
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    // ---- methods for tests (the back office and the billing service; the app never calls these) ----

    /** The last SMS code issued for the phone, or null. */
    public synchronized String lastCodeFor(String phone) {
        return issuedCodes.get(phone);
    }

    /** Marks an order (by orderNo) or a membership purchase (by its pay number) paid. */
    public synchronized boolean markPaid(String no) {
        expireUnpaid();
        for (Order o : orders.values()) {
            if (!o.orderNo.equals(no)) continue;
            if (o.orderStatus != 0) return false;
            User u = users.get(o.userId);
            o.orderStatus = 1;
            o.payStatus = 1;
            o.payTime = fmt(now());
            o.updateTime = o.payTime;
            u.isNew = 0;
            if (o.isMeber == 1) extendMembership(u, seed.memberCards.get(0));
            return true;
        }
        MemberOrder mo = memberOrders.get(no);
        if (mo == null || mo.paid) return false;
        mo.paid = true;
        extendMembership(users.get(mo.userId), card(mo.cartType));
        return true;
    }

    /** The order number or membership pay number most recently handed to this phone's user for payment. */
    public synchronized String lastPayNoFor(String phone) {
        User u = byPhone(phone);
        return u == null ? null : lastPayNo.get(u.userId);
    }

    public synchronized boolean setOrderStatus(String orderNo, int status) {
        for (Order o : orders.values()) {
            if (o.orderNo.equals(orderNo)) {
                o.orderStatus = status;
                o.updateTime = fmt(now());
                return true;
            }
        }
        return false;
    }

    public synchronized boolean setRefundStatus(long refundId, int status) {
        Refund f = refunds.get(refundId);
        if (f == null) return false;
        f.refundStatus = status;
        if (status == 1) f.refundingTime = fmt(now());
        if (status >= 2) f.refundedTime = fmt(now());
        return true;
    }

    public synchronized void setStock(long goodsId, int stock) {
        goods.get(goodsId).stock = stock;
    }

    /** Moves the server's clock forward (pay windows, code and coupon expiry). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** From now on checkIsNeedUpdate offers this version to clients older than {@code flag}. */
    public synchronized void setLatestVersion(int flag, String url, boolean force, String instructions) {
        latestVersion = m("appVersionFlag", flag, "appName", "FreshApp", "appType", "Android", "url", url,
                "isForceUpdate", force ? 1 : 0, "instructions", instructions);
    }

    /** Serves the bytes (a new version's APK) at GET /files/{name} and returns their URL. */
    public synchronized String putFile(String name, byte[] bytes) {
        Model.Upload up = new Model.Upload();
        up.bytes = bytes;
        up.contentType = "application/vnd.android.package-archive";
        uploads.put(name, up);
        return "http://127.0.0.1:" + getPort() + "/files/" + name;
    }

    /** The promoter id a scanned code bound to the phone's user under key (registerBdId or memberBdId), or null. */
    public synchronized String promoterOf(String phone, String key) {
        User u = byPhone(phone);
        return u == null ? null : u.promoters.get(key);
    }

    public synchronized List<String> feedbackFrom(String phone) {
        User u = byPhone(phone);
        return feedback.stream().filter(f -> u != null && f.userId == u.userId).map(f -> f.content).collect(Collectors.toList());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/", "");
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("img/")) {
                Io.send(ex, 200, "image/png", Io.png(path.substring(4)));
                return;
            }
            if (path.startsWith("files/")) {
                Model.Upload up;
                synchronized (this) {
                    up = uploads.get(path.substring(6));
                }
                if (up == null) Io.send(ex, 404, "text/plain", new byte[0]);
                else Io.send(ex, 200, up.contentType, up.bytes);
                return;
            }
            int status = 200;
            Map<String, Object> env;
            synchronized (this) {
                try {
                    String[] seg = path.split("/");
                    int at = seg.length;
                    Route route = null;
                    for (; at > 0 && route == null; at--) route = routes.get(String.join("/", Arrays.copyOf(seg, at)));
                    if (route == null) throw new Fail(404, "接口不存在: /" + path, null);
                    List<String> rest = new ArrayList<>();
                    for (int n = at + 1; n < seg.length; n++) rest.add(URLDecoder.decode(seg[n], StandardCharsets.UTF_8));
                    expireUnpaid();
                    Req r = new Req(rest, Io.json(raw), raw, ex.getRequestHeaders().getFirst("Content-Type"), userFor(ex));
                    env = m("code", 0, "msg", "ok", "data", route.run(r));
                } catch (Fail f) {
                    env = m("code", f.code, "msg", f.getMessage(), "data", f.data);
                    if (f.code == 401 || f.code == 404) status = f.code;
                }
            }
            System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + env.get("code")
                    + (env.get("code").equals(0) ? "" : " " + env.get("msg")));
            Io.send(ex, status, "application/json;charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Io.send(ex, 500, "application/json;charset=utf-8",
                    gson.toJson(m("code", 500, "msg", "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private User userFor(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("X-token");
        if (token == null) token = ex.getRequestHeaders().getFirst("token");
        if (token == null) token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null) return null;
        Long id = sessions.get(token.replaceFirst("^Bearer ", "").trim());
        return id == null ? null : users.get(id);
    }

    private static User need(Req r) {
        if (r.user == null) throw new Fail(401, "登录已失效，请重新登录", null);
        return r.user;
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg, null);
    }

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    private void routes() {
        String user = "fresh-user/userInfo/", addr = "fresh-user/userAddress/", shop = "fresh-shop/shopInfo/";
        String gi = "fresh-goods/goodsInfo/", front = "fresh-goods/frontInfo/", cart = "fresh-cart/userCart/";
        String order = "fresh-order/orderInfo/", refund = "fresh-order/orderRefundInfo/", coupon = "fresh-coupon/couponInfo/";
        on(user + "getVerificationCode", this::getCode);
        on(user + "login", this::login);
        // Every one-key login is refused, as the number-auth SDK here never yields a token;
        // sessions come only from login with an SMS code or from the WeChat routes, each through
        // loginAs.
        on(user + "oneKeyLogin", r -> {
            throw fail("一键登录不可用，请使用验证码登录");
        });
        on(user + "wxlogin", this::wxLogin);
        on(user + "wxBindingTelephone", this::wxBind);
        on(user + "wxUnBindingTelephone", r -> {
            User u = need(r);
            u.weixinOpenid = null;
            return userJson(u);
        });
        on(user + "updateUserInfo", this::updateUser);
        on(user + "getUserInfo", r -> userJson(need(r)));
        on(user + "userFeedback", this::userFeedback);
        on("fresh-user/fileInfo/uploadFile", this::upload);
        on(user + "getUserShopAddress", this::userShopAddress);
        on("fresh-user/userMemberShip/queryMemeberCardList", r -> seed.memberCards.stream().map(this::cardJson).collect(Collectors.toList()));
        on("fresh-user/userMemberShip/openMemeberShip", this::openMembership);

        on(addr + "queryAddressList", r -> addressesOf(need(r)).stream().map(this::addressJson).collect(Collectors.toList()));
        on(addr + "addOrUpdateAddress", this::saveAddress);
        on(addr + "deleteAddressById", this::deleteAddress);
        on(addr + "queryAddressById", r -> addressJson(ownAddress(need(r), Long.parseLong(r.arg(0)))));

        on(shop + "queryHomePageShopInfoByXY", r -> shopJson(shopFor(r.arg(1), r.arg(0))));
        on(shop + "queryShopInfoByXY", r -> shopJson(shopFor(r.arg(1), r.arg(0))));
        on(shop + "queryShopInfoByDefault", r -> shopJson(defaultShop()));
        on(shop + "queryShopInfoByShopId", r -> shopAsAddress(shopById(r.arg(0))));

        on(gi + "getGoodsCategoryInfo", r -> categoryTree());
        on(gi + "getGoodsCategoryInfoOnly", r -> categoryTree());
        on(gi + "getGoodsInfoByCategoryId", this::goodsByCategory);
        on(gi + "getGoodsInfoByCategoryIdForMember", this::memberGoodsByCategory);
        on("fresh-goods/goodsInfo", this::goodsDetail);
        on(gi + "queryGuestULike", this::guessYouLike);
        on(gi + "getGoodsInfoListByKeyword", this::search);
        on(gi + "queryMemberSpecialGoodsList", this::memberSpecial);
        on(gi + "queryMemberCenterFreeGoods", this::freeGoods);
        on("fresh-search/goodsSearch/queryGoodsHotWordList",
                r -> seed.hotWords.stream().map(w -> m("hotWord", w)).collect(Collectors.toList()));

        on(front + "getFirstPageH5Info", this::firstPage);
        on(front + "getFirstPageBottomH5Info", r -> pageCategories(0, r.user));
        on(front + "getPictureCategoryGoodsListByCategoryId", r -> pageGoods(Io.l(r.body, "categoryId", 0)).stream()
                .map(g -> goodsVo(g, r.user)).collect(Collectors.toList()));
        on(front + "getPictureCategoryAndGoodsByImageId", r -> pageCategories(Long.parseLong(r.arg(0)), r.user));
        on(front + "getPictureCategoryGoodsListByCategoryIdForH", r -> pageGoods(Long.parseLong(r.arg(0))).stream()
                .map(g -> contentJson(g, r.user)).collect(Collectors.toList()));

        on(cart + "addToUserCart", this::addToCart);
        on(cart + "queryCart", this::queryCart);
        on(cart + "calculateGoodsMoney", this::tick);
        on(cart + "updateCartGoodsNum", this::setCartQty);
        on(cart + "delCartgoodsInfo", r -> removeFromCart(need(r), List.of(Io.l(r.body, "goodsId", 0)), false));
        on(cart + "deleteSelectGoodsInfo", r -> removeFromCart(need(r), ids(s(r.body, "goodsIds")), false));
        on(cart + "emptyInvalidGoodsInfo", r -> removeFromCart(need(r), ids(s(r.body, "goodsIds")), true));
        on(cart + "emptyCart", r -> {
            need(r).cart.clear();
            return "0";
        });
        on(cart + "userCartSettleAccounts", this::settle);
        on(cart + "oneMoreAgain", this::buyAgain);
        on(cart + "freeGoodsAddToUserCart", this::claimFreeGoods);

        on(order + "addOrderInfo", this::createOrder);
        on(order + "payOrder", this::payOrder);
        on(order + "getOrderInfoListByOrderStatus", this::orderList);
        on(order + "queryOrderDetailByorderId", r -> orderInfoJson(ownOrder(need(r), r.body)));
        on(order + "cancelOrder", this::cancelOrder);
        on(order + "deleteOrderInfo", this::deleteOrder);
        on(order + "orderReminder", this::remind);
        on(order + "updateOrderInfoForOrderList", this::changeTime);
        on(order + "queryOrderCancelReason", r -> reasons(seed.cancelReasons));
        on(order + "getOrderScheduledTime", r -> m("orderScheduledTimeVoList", slotDays(r.arg(0))));
        on(order + "queryOrderStatic", this::orderCounts);
        on(order + "queryOrderListForRefund", this::refundableOrders);
        on(refund + "queryOrderRefundReason", r -> reasons(seed.refundReasons));
        on(refund + "applyRefund", this::applyRefund);
        on(refund + "queryRefundInfoByUserId", this::refundList);
        on(refund + "applyRefundDetail", r -> refundJson(ownRefund(need(r), r.body)));
        on(refund + "cancelRefund", this::cancelRefund);

        on(coupon + "queryCouponsByStatus", this::myCoupons);
        on(coupon + "queryCouponTemplateForMemberShipUser", this::memberTemplates);
        on(coupon + "acquireCoupon", this::acquireCoupon);

        // Answers null, meaning no update, until a test has called setLatestVersion; after that,
        // only a client whose appVersionFlag is lower gets the version map. Example: with flag 5
        // set, a body flag of 4 gets the map, and 5 or 6 gets null.
        on("fresh-assist/appInfo/checkIsNeedUpdate", r -> latestVersion != null
                && (Integer) latestVersion.get("appVersionFlag") > Io.i(r.body, "appVersionFlag", 0) ? latestVersion : null);
    }

    // ---- time and small helpers ----

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static LocalDateTime local(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault());
    }

    private static String fmt(long ms) {
        return TIME.format(local(ms));
    }

    private static long parseTime(String s) {
        return LocalDateTime.parse(s, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private String pic(String name) {
        return name == null || name.startsWith("http") ? name : "http://127.0.0.1:" + getPort() + "/img/" + name + ".png";
    }

    private static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        if (csv == null) return out;
        for (String p : csv.split(",")) {
            try {
                if (!p.trim().isEmpty()) out.add(Long.parseLong(p.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    private String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int n = 0; n < 16; n++) sb.append(String.format("%02x", d[n]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Map<String, Object>> reasons(List<String> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int n = 0; n < list.size(); n++) out.add(m("id", n + 1, "reason", list.get(n), "status", 1, "sorter0rder", n + 1));
        return out;
    }

    private static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize, from = Math.max(0, (Math.max(pageNo, 1) - 1) * size);
        List<?> records = from >= all.size() ? List.of() : all.subList(from, (int) Math.min(all.size(), (long) from + size));
        return m("records", records, "total", all.size(), "size", size, "current", Math.max(pageNo, 1));
    }

    // ---- users and login ----

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.telephone.equals(phone)) return u;
        return null;
    }

    private boolean isMember(User u) {
        return u != null && u.memberUntil > now();
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) throw fail("请输入正确的手机号");
    }

    private Object getCode(Req r) {
        String phone = r.arg(0);
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        codeExpiry.put(phone, now() + seed.settings.codeMinutes * 60_000L);
        issuedCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return m();
    }

    private void checkCode(String phone, String code) {
        checkPhone(phone);
        String sent = codes.get(phone);
        if (sent == null) throw fail("请先获取验证码");
        if (now() > codeExpiry.get(phone)) throw fail("验证码已过期，请重新获取");
        if (!sent.equals(code)) throw fail("验证码错误");
        codes.remove(phone);
    }

    private User userForPhone(String phone) {
        User u = byPhone(phone);
        if (u != null) return u;
        u = new User();
        u.userId = ++seq;
        u.telephone = phone;
        u.nickname = "用户" + phone.substring(7);
        u.createTime = fmt(now());
        users.put(u.userId, u);
        for (CouponTemplate t : templates.values()) if (t.newUser) grant(u, t);
        return u;
    }

    private Map<String, Object> loginAs(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        u.token = sb.toString();
        u.lastLoginTime = fmt(now());
        sessions.put(u.token, u.userId);
        return userJson(u);
    }

    private Map<String, Object> userJson(User u) {
        return m("userId", u.userId, "username", u.telephone, "gender", u.gender, "birthday", u.birthday, "telephone", u.telephone,
                "nickname", u.nickname, "registerTime", u.createTime, "lastLoginTime", u.lastLoginTime,
                "isMember", isMember(u) ? 1 : 0, "memberExpiredDate", u.memberUntil > 0 ? fmt(u.memberUntil) : null,
                "avatar", u.avatar, "weixinOpenid", u.weixinOpenid, "createTime", u.createTime, "isNew", u.isNew,
                "status", 1, "token", u.token);
    }

    private Object login(Req r) {
        String phone = s(r.body, "telephone");
        if (phone == null) return userJson(need(r));
        checkCode(phone, s(r.body, "verificationCode"));
        return loginAs(userForPhone(phone));
    }

    private Object wxLogin(Req r) {
        String openid = s(r.body, "weixinOpenid");
        for (User u : users.values()) if (openid != null && openid.equals(u.weixinOpenid)) return loginAs(u);
        throw fail("该微信未绑定手机号");
    }

    private Object wxBind(Req r) {
        String phone = s(r.body, "telephone"), openid = s(r.body, "weixinOpenid");
        if (s(r.body, "verificationCode") != null || r.user == null || !r.user.telephone.equals(phone)) {
            checkCode(phone, s(r.body, "verificationCode"));
        }
        if (openid == null || openid.isEmpty()) throw fail("微信授权信息缺失");
        for (User other : users.values()) if (openid.equals(other.weixinOpenid)) other.weixinOpenid = null;
        User u = userForPhone(phone);
        u.weixinOpenid = openid;
        return loginAs(u);
    }

    private Object updateUser(Req r) {
        User u = need(r);
        if (s(r.body, "nickname") != null) u.nickname = s(r.body, "nickname");
        if (s(r.body, "avatar") != null) u.avatar = s(r.body, "avatar");
        if (s(r.body, "birthday") != null) u.birthday = s(r.body, "birthday");
        if (s(r.body, "gender") != null) u.gender = Io.i(r.body, "gender", 1);
        for (String k : new String[]{"registerBdId", "memberBdId"}) if (s(r.body, k) != null) u.promoters.put(k, s(r.body, k));
        return userJson(u);
    }

    private Object userFeedback(Req r) {
        User u = need(r);
        String content = s(r.body, "content");
        if (content == null || content.trim().isEmpty()) throw fail("请填写反馈内容");
        Model.Feedback f = new Model.Feedback();
        f.id = ++seq;
        f.userId = u.userId;
        f.content = content;
        f.picUrls = s(r.body, "picUrls");
        f.addTime = fmt(now());
        feedback.add(f);
        return String.valueOf(f.id);
    }

    private Object upload(Req r) {
        need(r);
        String[] meta = new String[2];
        byte[] bytes = Io.part(r.contentType, r.raw, "file", meta);
        if (bytes == null || bytes.length == 0) throw fail("未收到文件");
        String name = meta[0] == null ? "" : meta[0];
        String id = "f" + (++seq) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        Model.Upload up = new Model.Upload();
        up.bytes = bytes;
        up.contentType = meta[1] == null ? "application/octet-stream" : meta[1];
        uploads.put(id, up);
        return "http://127.0.0.1:" + getPort() + "/files/" + id;
    }

    // ---- membership ----

    private MemberCard card(int cartType) {
        for (MemberCard c : seed.memberCards) if (c.cartType == cartType) return c;
        return null;
    }

    private void extendMembership(User u, MemberCard c) {
        u.memberUntil = Math.max(u.memberUntil, now()) + c.termDays * 86_400_000L;
    }

    private Map<String, Object> cardJson(MemberCard c) {
        return m("id", c.cartType, "name", c.name, "termOfValidity", c.termDays + "天", "cartType", c.cartType,
                "membershipFee", c.membershipFee, "remark", c.remark, "isAutoRenew", 0, "version", 0, "status", 1);
    }

    private Object openMembership(Req r) {
        User u = need(r);
        MemberCard c = card(Io.i(r.body, "cartType", -1));
        if (c == null) throw fail("请选择会员卡");
        MemberOrder mo = new MemberOrder();
        mo.payNo = "M" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + (++seq);
        mo.userId = u.userId;
        mo.cartType = c.cartType;
        mo.payType = Io.i(r.body, "payType", 1);
        memberOrders.put(mo.payNo, mo);
        return payParams(u, mo.payNo, dec(c.membershipFee), mo.payType, c.name);
    }

    /**
     * The result only has the shape of a payment request: the app and partner ids are fixed
     * placeholders, and each sign or nonce comes from a truncated SHA-256 digest with no merchant
     * key, so Alipay (payType 2) or WeChat Pay (any other type) would reject it. An order or
     * membership is paid only through markPaid, and a test finds its number through lastPayNoFor.
     */
    private String payParams(User u, String no, BigDecimal amount, int payType, String subject) {
        lastPayNo.put(u.userId, no);
        String stamp = String.valueOf(now() / 1000);
        if (payType == 2) {
            String order = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                    + "&total_amount=" + money(amount) + "&subject=" + subject + "&timestamp=" + stamp;
            return order + "&sign=" + hash(order);
        }
        String nonce = hash(no + stamp).substring(0, 16);
        return gson.toJson(m("appid", "wx-stand-in", "partnerid", "1900000000", "prepayid", no, "noncestr", nonce,
                "timestamp", stamp, "package", "Sign=WXPay", "sign", hash(no + nonce + stamp + money(amount))));
    }

    // ---- shops and addresses ----

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The nearest open shop whose radius covers the point, or null. */
    private Shop serving(double lat, double lon) {
        Shop best = null;
        double bestKm = Double.MAX_VALUE;
        for (Shop s : seed.shops) {
            double d = km(lat, lon, num(s.latitude), num(s.longitude));
            if (s.isOpen == 1 && d <= s.radiusKm && d < bestKm) {
                best = s;
                bestKm = d;
            }
        }
        return best;
    }

    private Shop defaultShop() {
        for (Shop s : seed.shops) if (s.isDefault == 1) return s;
        return seed.shops.get(0);
    }

    private Shop shopById(String id) {
        for (Shop s : seed.shops) if (String.valueOf(s.shopId).equals(id)) return s;
        return defaultShop();
    }

    private Shop shopFor(String lat, String lon) {
        Shop s = serving(num(lat), num(lon));
        return s == null ? defaultShop() : s;
    }

    private Map<String, Object> shopJson(Shop s) {
        return m("shopId", s.shopId, "shopName", s.shopName, "shopAddress", s.shopAddress, "latitude", s.latitude,
                "longitude", s.longitude, "shopTel", s.shopTel, "isDefault", s.isDefault, "isOpen", s.isOpen,
                "provinceName", s.provinceName, "cityName", s.cityName, "countyName", s.countyName);
    }

    private Map<String, Object> shopAsAddress(Shop s) {
        return m("shopId", s.shopId, "shopName", s.shopName, "shopAddress", s.shopAddress, "address", s.shopAddress,
                "latitude", s.latitude, "longitude", s.longitude, "provinceName", s.provinceName, "cityName", s.cityName,
                "districtName", s.countyName);
    }

    private List<Address> addressesOf(User u) {
        return addresses.values().stream().filter(a -> a.userId == u.userId).collect(Collectors.toList());
    }

    private Address ownAddress(User u, long id) {
        Address a = addresses.get(id);
        if (a == null || a.userId != u.userId) throw fail("地址不存在");
        return a;
    }

    private Map<String, Object> addressJson(Address a) {
        return m("addressId", a.addressId, "userId", a.userId, "userName", a.userName, "gender", a.gender, "telephone", a.telephone,
                "provinceName", a.provinceName, "cityName", a.cityName, "districtName", a.districtName, "address", a.address,
                "houseNumber", a.houseNumber, "latitude", a.latitude, "longitude", a.longitude, "tag", a.tag,
                "isDefault", a.isDefault, "shopId", a.shopId, "version", 0, "createTime", a.createTime, "updateTime", a.updateTime);
    }

    private Map<String, Object> userShopAddressJson(Address a) {
        Map<String, Object> j = addressJson(a);
        j.put("house_number", j.remove("houseNumber"));
        Shop s = shopById(String.valueOf(a.shopId));
        j.put("shopName", s.shopName);
        j.put("shopAddress", s.shopAddress);
        return j;
    }

    private Object saveAddress(Req r) {
        User u = need(r);
        long id = Io.l(r.body, "addressId", 0);
        Address a = id > 0 ? ownAddress(u, id) : new Address();
        String name = s(r.body, "userName"), tel = s(r.body, "telephone"), place = s(r.body, "address");
        if (name == null || name.trim().isEmpty()) throw fail("请填写联系人");
        if (tel == null || tel.trim().isEmpty()) throw fail("请填写手机号");
        if (place == null || place.trim().isEmpty()) throw fail("请选择收货地址");
        Shop shop = serving(num(s(r.body, "latitude")), num(s(r.body, "longitude")));
        if (shop == null) throw fail("该地址不在配送范围内");
        if (id <= 0) {
            a.addressId = ++seq;
            a.userId = u.userId;
            a.createTime = fmt(now());
            addresses.put(a.addressId, a);
        }
        a.userName = name;
        a.telephone = tel;
        a.address = place;
        a.houseNumber = s(r.body, "houseNumber");
        a.latitude = s(r.body, "latitude");
        a.longitude = s(r.body, "longitude");
        a.gender = Io.i(r.body, "gender", 0);
        a.tag = s(r.body, "tag");
        a.provinceName = s(r.body, "provinceName");
        a.cityName = s(r.body, "cityName");
        a.districtName = s(r.body, "districtName");
        a.isDefault = Io.i(r.body, "isDefault", 0);
        a.shopId = shop.shopId;
        a.updateTime = fmt(now());
        if (a.isDefault == 1) for (Address other : addressesOf(u)) if (other != a) other.isDefault = 0;
        return addressJson(a);
    }

    private Object deleteAddress(Req r) {
        Address a = ownAddress(need(r), Io.l(r.body, "addressId", 0));
        addresses.remove(a.addressId);
        return String.valueOf(a.addressId);
    }

    private Object userShopAddress(Req r) {
        User u = need(r);
        double lon = num(r.arg(0)), lat = num(r.arg(1));
        List<Address> mine = addressesOf(u);
        List<Map<String, Object>> list = new ArrayList<>();
        if (lat == 0 && lon == 0) {
            mine.sort(Comparator.comparingInt((Address a) -> -a.isDefault));
        } else {
            mine.sort(Comparator.comparingDouble(a -> km(lat, lon, num(a.latitude), num(a.longitude))));
        }
        for (Address a : mine) list.add(userShopAddressJson(a));
        if (list.isEmpty()) list.add(shopAsAddress(shopFor(r.arg(1), r.arg(0))));
        return m("isPopup", mine.isEmpty(), "userShopAddressList", list);
    }

    // ---- catalog ----

    private int inCart(User u, long goodsId) {
        CartLine l = u == null ? null : u.cart.get(goodsId);
        return l == null ? 0 : l.qty;
    }

    private List<Map<String, Object>> categoryTree() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : seed.categories) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Category ch : c.children) {
                List<Map<String, Object>> ads = new ArrayList<>();
                for (int n = 0; n < ch.ads.size(); n++) {
                    ads.add(m("id", n + 1, "imageUrl", pic(ch.ads.get(n)), "name", ch.name, "enabled", 1, "mediaType", 1));
                }
                children.add(m("categoryId", String.valueOf(ch.categoryId), "name", ch.name, "imgUrl", pic(ch.img), "frontAdList", ads));
            }
            out.add(m("categoryId", String.valueOf(c.categoryId), "name", c.name, "imgUrl", pic(c.img), "goodsCategoryChild", children));
        }
        return out;
    }

    private boolean inCategory(Goods g, long categoryId) {
        return categoryId <= 0 || g.categoryId == categoryId || Long.valueOf(categoryId).equals(parentOf.get(g.categoryId));
    }

    private Map<String, Object> goodsVo(Goods g, User u) {
        return m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsBrief", g.goodsBrief, "listPicUrl", pic(g.pic),
                "retailPrice", g.retailPrice, "memberPrice", g.memberPrice, "marketPrice", g.marketPrice, "categoryId", g.categoryId,
                "isNew", 0, "isHot", g.sellVolume >= 200 ? 1 : 0, "sellVolume", g.sellVolume, "tag", g.tag, "maxnums", g.maxnums,
                "processId", g.processContent.isEmpty() ? 0 : 1, "processContent", g.processContent,
                "specification", g.specification, "goodsUnit", g.goodsUnit, "inCarNumber", inCart(u, g.goodsId),
                "isSellOut", g.soldOut() ? 1 : 0, "acquireStatus", 0, "version", 0);
    }

    private Map<String, Object> contentJson(Goods g, User u) {
        return m("goodsId", g.goodsId, "listPicUrl", pic(g.pic), "goodsName", g.goodsName, "description", "已售" + g.sellVolume + "件",
                "tag", g.tag, "retailPrice", g.retailPrice, "marketPrice", g.marketPrice, "memberPrice", g.memberPrice,
                "inCarNumber", String.valueOf(inCart(u, g.goodsId)), "goodsBrief", g.goodsBrief, "isSellOut", g.soldOut() ? 1 : 0,
                "maxnums", g.maxnums, "processId", g.processContent.isEmpty() ? 0 : 1, "processContent", g.processContent);
    }

    private Map<String, Object> mayLikeJson(Goods g, User u) {
        return m("goodsId", String.valueOf(g.goodsId), "goodsName", g.goodsName, "goodsBrief", g.goodsBrief, "listPicUrl", pic(g.pic),
                "retailPrice", g.retailPrice, "memberPrice", g.memberPrice, "marketPrice", g.marketPrice, "goodsUnit", g.goodsUnit,
                "inCarNumber", inCart(u, g.goodsId), "maxnums", g.maxnums, "processContent", g.processContent,
                "isSellOut", g.soldOut() ? 1 : 0, "processId", g.processContent.isEmpty() ? 0 : 1, "danwei", "/" + g.goodsUnit,
                "tags", g.tag.isEmpty() ? List.of() : List.of(g.tag), "isVip", isMember(u), "ischceked", false, "iskillfish", true);
    }

    private Map<String, Object> goodsInfoJson(Goods g, User u) {
        Map<String, Object> j = goodsVo(g, u);
        List<Map<String, Object>> gallery = new ArrayList<>();
        for (String p : g.gallery) gallery.add(m("imageUrl", pic(p)));
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (Goods o : goods.values()) {
            if (o != g && o.isOnSale == 1 && inCategory(o, parentOf.getOrDefault(g.categoryId, g.categoryId)) && recommend.size() < 4) {
                recommend.add(goodsVo(o, u));
            }
        }
        j.put("goodsGalleryList", gallery);
        j.put("goodsDesc", g.desc);
        j.put("goodsRecommendVoList", recommend);
        j.put("isOnSale", g.isOnSale);
        j.put("goodsNumber", g.stock);
        j.put("keywords", g.keywords);
        j.put("sortOrder", g.sortOrder);
        j.put("isDelete", 0);
        return j;
    }

    private Goods goodsOf(long id) {
        Goods g = goods.get(id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private Object goodsDetail(Req r) {
        try {
            return goodsInfoJson(goodsOf(Long.parseLong(r.arg(0))), r.user);
        } catch (NumberFormatException e) {
            throw fail("商品不存在");
        }
    }

    private List<Goods> sorted(List<Goods> list, String sortType, String sort) {
        Comparator<Goods> c;
        if ("2".equals(sortType)) c = Comparator.comparingInt(g -> g.sellVolume);
        else if ("3".equals(sortType)) c = Comparator.comparing(g -> dec(g.retailPrice));
        else c = Comparator.comparingInt(g -> -g.sortOrder);
        list.sort("asc".equals(sort) ? c : c.reversed());
        return list;
    }

    private Object goodsByCategory(Req r) {
        long cat = Io.l(r.body, "categoryId", 0);
        List<Goods> list = goods.values().stream().filter(g -> g.isOnSale == 1 && inCategory(g, cat)).collect(Collectors.toList());
        List<Map<String, Object>> rows = sorted(list, s(r.body, "sortType"), s(r.body, "sort")).stream()
                .map(g -> contentJson(g, r.user)).collect(Collectors.toList());
        return page(rows, Io.i(r.body, "pageNo", 1), Io.i(r.body, "pageSize", 20));
    }

    private Object memberGoodsByCategory(Req r) {
        long cat = Io.l(r.body, "categoryId", 0);
        List<Map<String, Object>> rows = goods.values().stream()
                .filter(g -> g.isOnSale == 1 && g.memberSpecial && inCategory(g, cat))
                .map(g -> contentJson(g, r.user)).collect(Collectors.toList());
        return page(rows, Io.i(r.body, "pageNo", 1), Io.i(r.body, "pageSize", 20));
    }

    private Object memberSpecial(Req r) {
        List<Map<String, Object>> rows = goods.values().stream().filter(g -> g.isOnSale == 1 && g.memberSpecial)
                .map(g -> goodsInfoJson(g, r.user)).collect(Collectors.toList());
        return page(rows, (int) num(r.arg(1)), (int) num(r.arg(2)));
    }

    private Object guessYouLike(Req r) {
        return goods.values().stream().filter(g -> !g.soldOut() && inCart(r.user, g.goodsId) == 0)
                .sorted(Comparator.comparingInt((Goods g) -> -g.sellVolume)).limit(6)
                .map(g -> mayLikeJson(g, r.user)).collect(Collectors.toList());
    }

    private Object search(Req r) {
        String k = s(r.body, "keyword");
        if (k == null || k.trim().isEmpty()) return List.of();
        String key = k.trim().toLowerCase();
        return goods.values().stream().filter(g -> g.isOnSale == 1 && (g.goodsName + " " + g.goodsBrief + " " + g.keywords)
                .toLowerCase().contains(key)).map(g -> goodsVo(g, r.user)).collect(Collectors.toList());
    }

    private Object freeGoods(Req r) {
        User u = r.user != null ? r.user : byPhone(r.arg(0));
        String today = LocalDate.from(local(now())).toString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (!g.freeForMember || g.isOnSale != 1) continue;
            Map<String, Object> j = goodsVo(g, u);
            j.put("acquireStatus", u != null && today.equals(u.freeDay) && u.freeGoodsId == g.goodsId ? 1 : 0);
            out.add(j);
        }
        return out;
    }

    // ---- home page ----

    private Object firstPage(Req r) {
        boolean newUser = "1".equals(r.arg(0));
        long start = LocalDate.from(local(now())).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Map<String, Object>> modules = new ArrayList<>();
        for (Section s : seed.sections) {
            if (s.sortOrder == 1 && !newUser) continue;
            List<Map<String, Object>> pics = new ArrayList<>();
            for (int n = 0; n < s.pictures.size(); n++) {
                Model.Picture p = s.pictures.get(n);
                pics.add(m("id", p.id, "siteId", s.id, "imageUrl", pic(p.img), "linkUrl", p.link, "sortOrder", n + 1));
            }
            List<Map<String, Object>> rels = new ArrayList<>();
            for (Long tid : s.coupons) rels.add(templateRel(templates.get(tid), s.id, r.user));
            modules.add(m("id", s.id, "module", s.sortOrder, "name", s.name, "sortOrder", s.sortOrder, "remark", s.remark,
                    "isOn", s.isOn, "pagePictureVoList", pics, "isGallery", pics.size() > 1 ? 1 : 0,
                    "goodsInfoList", s.goods.isEmpty() ? null : s.goods.stream().map(id -> goodsVo(goods.get(id), r.user)).collect(Collectors.toList()),
                    "isFlashSale", s.flashSale ? 1L : 0L, "flashStartTime", s.flashSale ? fmt(start) : null,
                    "flashEndTime", s.flashSale ? fmt(start + 86_399_000L) : null, "couponTemplateRelList", rels,
                    "serverCurTimeStamp", now()));
        }
        return m("h5PageSiteVoList", modules);
    }

    private Map<String, Object> templateRel(CouponTemplate t, long activityId, User u) {
        boolean claimed = u != null && coupons.values().stream().anyMatch(c -> c.userId == u.userId && c.templateId == t.couponTemplateId);
        return m("couponTemplateId", t.couponTemplateId, "couponName", t.couponName, "couponAlias", t.couponAlias,
                "couponType", t.couponType, "amount", t.amount, "minGoodsAmount", t.minGoodsAmount, "useRange", t.useRange,
                "useRangeItem", t.useRangeItem, "perlimit", t.perlimit, "useStartDate", t.useStartDate, "useEndDate", t.useEndDate,
                "explains", t.explains, "remark", t.remark, "allowMulitUse", 0, "activityId", activityId, "status", claimed ? 2 : 1,
                "validityDays", t.validityDays, "validityType", t.validityType, "version", 0);
    }

    private List<Goods> pageGoods(long categoryId) {
        for (PageCategory c : seed.pageCategories) {
            if (c.categoryId == categoryId) return c.goods.stream().map(goods::get).filter(g -> g.isOnSale == 1).collect(Collectors.toList());
        }
        throw fail("分类不存在");
    }

    private List<Map<String, Object>> pageCategories(long imageId, User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        int n = 0;
        for (PageCategory c : seed.pageCategories) {
            if (c.imagesId != imageId) continue;
            out.add(m("categoryId", c.categoryId, "parentId", 0, "categoryName", c.categoryName, "imagesId", c.imagesId,
                    "sortOrder", ++n, "isShow", 1, "remark", c.remark,
                    "goodsInfoList", pageGoods(c.categoryId).stream().map(g -> goodsVo(g, u)).collect(Collectors.toList())));
        }
        return out;
    }

    // ---- cart ----

    private BigDecimal price(Goods g, boolean memberPricing) {
        return memberPricing && g.memberPrice != null ? dec(g.memberPrice) : dec(g.retailPrice);
    }

    private BigDecimal lineTotal(CartLine l, boolean memberPricing) {
        return price(goods.get(l.goodsId), memberPricing).multiply(BigDecimal.valueOf(l.qty - l.freeUnits));
    }

    private boolean valid(CartLine l) {
        Goods g = goods.get(l.goodsId);
        return !g.soldOut() && l.qty <= g.stock;
    }

    private int totalNum(User u) {
        return u.cart.values().stream().mapToInt(l -> l.qty).sum();
    }

    private void checkQty(Goods g, int qty) {
        if (g.soldOut()) throw fail("商品已售罄");
        if (g.maxnums > 0 && qty > g.maxnums) throw fail("超过最大购买数量");
        if (qty > g.stock) throw fail("库存不足");
    }

    private Object addToCart(Req r) {
        User u = need(r);
        Goods g = goodsOf(Io.l(r.body, "goodsId", 0));
        int n = Io.i(r.body, "inCarNumber", 1);
        if (n <= 0) throw fail("购买数量不能为0");
        CartLine l = u.cart.getOrDefault(g.goodsId, new CartLine());
        checkQty(g, l.qty + n);
        if (!g.processContent.isEmpty()) {
            String pc = s(r.body, "processContent");
            if (pc != null && !pc.isEmpty() && !Arrays.asList(g.processContent.split(",")).contains(pc)) throw fail("处理方式不存在");
            if (pc != null && !pc.isEmpty()) l.processContent = pc;
            if (l.processContent.isEmpty()) throw fail("未选择处理方式");
        }
        l.goodsId = g.goodsId;
        l.qty += n;
        l.checked = true;
        u.cart.put(g.goodsId, l);
        return totalNum(u);
    }

    private Map<String, Object> moneyVo(User u) {
        boolean member = isMember(u);
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (CartLine l : u.cart.values()) {
            if (l.checked && valid(l)) {
                total = total.add(lineTotal(l, member));
                count += l.qty;
            }
        }
        BigDecimal missing = dec(seed.settings.freeDeliveryFrom).subtract(total);
        String notice = missing.signum() > 0 ? "再买" + money(missing) + "元免配送费" : "已免配送费";
        return m("totalMoney", money(total), "totalCount", String.valueOf(count), "cartNotice", notice);
    }

    private Map<String, Object> cartLineJson(CartLine l, User u) {
        Goods g = goods.get(l.goodsId);
        boolean member = isMember(u);
        return m("goodsId", String.valueOf(g.goodsId), "goodsName", g.goodsName, "listPicUrl", pic(g.pic), "retailPrice", g.retailPrice,
                "marketPrice", g.marketPrice, "memberPrice", g.memberPrice, "processContent", l.processContent, "inCarNumber", l.qty,
                "totalprice", money(lineTotal(l, member)), "goodsUnit", g.goodsUnit, "maxnums", g.maxnums, "isChecked", l.checked,
                "danwei", "元 /" + g.goodsUnit, "isVip", member, "label", l.freeUnits > 0 ? "免费领" : g.tag, "isusevip", member);
    }

    private Object queryCart(Req r) {
        User u = need(r);
        List<Map<String, Object>> ok = new ArrayList<>(), bad = new ArrayList<>();
        for (CartLine l : u.cart.values()) (valid(l) ? ok : bad).add(cartLineJson(l, u));
        return m("goodsInfoList", ok, "invalidGoodsInfoList", bad, "userCartMoneyVo", moneyVo(u), "totalNum", totalNum(u));
    }

    private Object tick(Req r) {
        User u = need(r);
        if (r.body.has("isallSelect")) {
            boolean all = Boolean.parseBoolean(s(r.body, "isallSelect"));
            for (CartLine l : u.cart.values()) l.checked = all;
        } else {
            CartLine l = u.cart.get(Io.l(r.body, "goodsId", 0));
            if (l == null) throw fail("购物车中没有该商品");
            l.checked = !l.checked;
        }
        return moneyVo(u);
    }

    private Object setCartQty(Req r) {
        User u = need(r);
        CartLine l = u.cart.get(Io.l(r.body, "goodsId", 0));
        if (l == null) throw fail("购物车中没有该商品");
        int n = Io.i(r.body, "inCarNumber", 0);
        if (n <= 0) {
            u.cart.remove(l.goodsId);
        } else {
            checkQty(goods.get(l.goodsId), n);
            l.qty = n;
            l.freeUnits = Math.min(l.freeUnits, n);
        }
        return String.valueOf(totalNum(u));
    }

    private Object removeFromCart(User u, List<Long> ids, boolean invalidOnly) {
        u.cart.values().removeIf(l -> (ids.isEmpty() ? invalidOnly : ids.contains(l.goodsId)) && (!invalidOnly || !valid(l)));
        return String.valueOf(totalNum(u));
    }

    private Object buyAgain(Req r) {
        User u = need(r);
        Order o = ownOrder(u, r.body);
        int added = 0;
        for (OrderLine ol : o.lines) {
            Goods g = goods.get(ol.goodsId);
            CartLine l = u.cart.getOrDefault(g.goodsId, new CartLine());
            int cap = Math.min(g.stock, g.maxnums > 0 ? g.maxnums : Integer.MAX_VALUE);
            int n = Math.min(ol.number, cap - l.qty);
            if (g.soldOut() || n <= 0) continue;
            l.goodsId = g.goodsId;
            l.qty += n;
            l.checked = true;
            if (l.processContent.isEmpty() && ol.processContent != null) l.processContent = ol.processContent;
            u.cart.put(g.goodsId, l);
            added += n;
        }
        if (added == 0) throw fail("商品已售罄");
        return String.valueOf(totalNum(u));
    }

    private Object claimFreeGoods(Req r) {
        User u = need(r);
        if (!isMember(u)) throw fail("开通铂金会员，天天领取免费菜");
        Goods g = goodsOf(Io.l(r.body, "goodsId", 0));
        if (!g.freeForMember) throw fail("该商品不能免费领取");
        if (g.soldOut()) throw fail("商品已售罄");
        String today = LocalDate.from(local(now())).toString();
        if (today.equals(u.freeDay) && u.freeGoodsId == g.goodsId) throw fail("同种商品只能领用一次");
        CartLine l = u.cart.getOrDefault(g.goodsId, new CartLine());
        if (l.qty + 1 > g.stock) throw fail("库存不足");
        if (today.equals(u.freeDay)) {
            CartLine prev = u.cart.get(u.freeGoodsId);
            if (prev != null && prev.freeUnits > 0) {
                prev.freeUnits--;
                if (--prev.qty <= 0) u.cart.remove(prev.goodsId);
            }
        }
        l.goodsId = g.goodsId;
        l.qty++;
        l.freeUnits = 1;
        l.checked = true;
        u.cart.put(g.goodsId, l);
        u.freeDay = today;
        u.freeGoodsId = g.goodsId;
        return totalNum(u);
    }

    // ---- coupons ----

    private int couponStatus(UserCoupon c) {
        return c.used ? 1 : now() > c.endAt ? 2 : 0;
    }

    private UserCoupon grant(User u, CouponTemplate t) {
        UserCoupon c = new UserCoupon();
        c.id = ++seq;
        c.userId = u.userId;
        c.templateId = t.couponTemplateId;
        c.createTime = fmt(now());
        c.endAt = t.validityType == 1 ? parseTime(t.useEndDate) : now() + t.validityDays * 86_400_000L;
        coupons.put(c.id, c);
        return c;
    }

    private Map<String, Object> couponJson(UserCoupon c, User u) {
        CouponTemplate t = templates.get(c.templateId);
        int st = couponStatus(c);
        return m("couponTemplateId", t.couponTemplateId, "id", c.id, "version", 0, "couponName", t.couponName,
                "explains", t.explains, "amount", t.amount, "useRange", t.useRange, "useRangeItem", t.useRangeItem,
                "overdate", st == 2, "showdetail", false, "status", st, "minGoodsAmount", t.minGoodsAmount,
                "couponAlias", t.couponAlias, "allowMulitUse", 0, "couponType", t.couponType, "useStatus", st == 1 ? 2 : 1,
                "remark", t.remark, "isGrey", st == 0 ? 0 : 1, "isvip", t.memberOnly, "useEndDate", fmt(c.endAt),
                "telephone", u.telephone);
    }

    private Object myCoupons(Req r) {
        User u = need(r);
        int status = Io.i(r.body, "status", 0);
        return coupons.values().stream().filter(c -> c.userId == u.userId && couponStatus(c) == status)
                .map(c -> couponJson(c, u)).collect(Collectors.toList());
    }

    private Object memberTemplates(Req r) {
        User u = r.user != null ? r.user : byPhone(r.arg(0));
        List<Map<String, Object>> out = new ArrayList<>();
        for (CouponTemplate t : templates.values()) {
            if (!t.memberOnly) continue;
            List<UserCoupon> mine = coupons.values().stream()
                    .filter(c -> u != null && c.userId == u.userId && c.templateId == t.couponTemplateId).collect(Collectors.toList());
            int useStatus = mine.stream().anyMatch(c -> couponStatus(c) == 0) ? 1 : mine.size() < t.perlimit ? 0 : 2;
            out.add(m("couponTemplateId", t.couponTemplateId, "id", t.couponTemplateId, "couponName", t.couponName,
                    "explains", t.explains, "amount", t.amount, "useRange", t.useRange, "useRangeItem", t.useRangeItem,
                    "showdetail", false, "status", 0, "minGoodsAmount", t.minGoodsAmount, "couponAlias", t.couponAlias,
                    "couponType", t.couponType, "useStatus", useStatus, "remark", t.remark, "isGrey", useStatus == 0 ? 0 : 1,
                    "isvip", true, "useEndDate", t.validityType == 1 ? t.useEndDate : fmt(now() + t.validityDays * 86_400_000L),
                    "telephone", u == null ? null : u.telephone));
        }
        return out;
    }

    private Object acquireCoupon(Req r) {
        User u = need(r);
        List<Long> ids = ids(s(r.body, "templateIds"));
        if (ids.isEmpty()) throw fail("请选择优惠券");
        for (Long id : ids) {
            CouponTemplate t = templates.get(id);
            if (t == null) throw fail("优惠券不存在");
            if (t.memberOnly && !isMember(u)) throw fail("开通铂金会员，立享铂金专享券");
            long had = coupons.values().stream().filter(c -> c.userId == u.userId && c.templateId == t.couponTemplateId).count();
            if (had >= t.perlimit) throw fail("已达到领取上限");
            if (t.validityType == 1 && now() > parseTime(t.useEndDate)) throw fail("优惠券已过期");
        }
        for (Long id : ids) grant(u, templates.get(id));
        return String.valueOf(ids.size());
    }

    /** The goods total a coupon's range covers among the lines. */
    private BigDecimal covered(CouponTemplate t, List<CartLine> lines, boolean memberPricing) {
        List<Long> cats = ids(t.useRangeItem);
        BigDecimal sum = BigDecimal.ZERO;
        for (CartLine l : lines) {
            long cat = goods.get(l.goodsId).categoryId;
            if (t.useRange == 1 || cats.isEmpty() || cats.contains(cat) || cats.contains(parentOf.get(cat))) {
                sum = sum.add(lineTotal(l, memberPricing));
            }
        }
        return sum;
    }

    private boolean usable(UserCoupon c, List<CartLine> lines, boolean memberPricing) {
        CouponTemplate t = templates.get(c.templateId);
        BigDecimal cov = covered(t, lines, memberPricing);
        return couponStatus(c) == 0 && cov.signum() > 0 && cov.compareTo(dec(t.minGoodsAmount)) >= 0;
    }

    private BigDecimal discount(UserCoupon c, BigDecimal goodsTotal) {
        return dec(templates.get(c.templateId).amount).min(goodsTotal);
    }

    // ---- settlement and orders ----

    private List<CartLine> checkedLines(User u, Set<Long> only) {
        return u.cart.values().stream().filter(l -> only == null ? l.checked : only.contains(l.goodsId)).collect(Collectors.toList());
    }

    private BigDecimal deliveryFee(BigDecimal goodsTotal) {
        return goodsTotal.compareTo(dec(seed.settings.freeDeliveryFrom)) >= 0 ? BigDecimal.ZERO : dec(seed.settings.deliveryFee);
    }

    private BigDecimal sum(List<CartLine> lines, boolean memberPricing) {
        return lines.stream().map(l -> lineTotal(l, memberPricing)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private Object settle(Req r) {
        User u = need(r);
        boolean open = Io.i(r.body, "isOpenMemberShip", 0) == 1, pricing = open || isMember(u);
        List<CartLine> lines = checkedLines(u, null);
        lines.removeIf(l -> !valid(l));
        if (lines.isEmpty()) throw fail("未选中商品");
        BigDecimal total = sum(lines, pricing), delivery = deliveryFee(total);
        BigDecimal cardFee = dec(seed.memberCards.get(0).membershipFee);
        List<UserCoupon> mine = coupons.values().stream().filter(c -> c.userId == u.userId && couponStatus(c) == 0)
                .collect(Collectors.toList());
        List<UserCoupon> good = mine.stream().filter(c -> usable(c, lines, pricing))
                .sorted(Comparator.comparing((UserCoupon c) -> discount(c, total)).reversed()).collect(Collectors.toList());
        UserCoupon best = good.isEmpty() ? null : good.get(0);
        BigDecimal off = best == null ? BigDecimal.ZERO : discount(best, total);
        BigDecimal payable = total.subtract(off).add(delivery).add(open ? cardFee : BigDecimal.ZERO);
        String remark = "共" + mine.size() + "张，" + good.size() + "张可用";
        List<Map<String, Object>> slots = slotDays("1");
        Map<?, ?> day = (Map<?, ?>) slots.get(0);
        Map<?, ?> firstSlot = (Map<?, ?>) ((List<?>) day.get("scheduledTimeList")).get(0);
        return m("sendtime", day.get("title").toString().substring(0, 2) + " " + firstSlot.get("valuex"),
                "totalMoney", money(total), "memberShipFee", money(cardFee), "couponFee", money(off),
                "saveMoney", money(sum(lines, false).subtract(sum(lines, true))), "devilyFee", money(delivery),
                "couponRemark", remark, "payable", money(payable),
                "pageCouponVo", m("remark", remark,
                        "usableCouponList", good.stream().map(c -> couponJson(c, u)).collect(Collectors.toList()),
                        "unUsableCouponList", mine.stream().filter(c -> !good.contains(c)).map(c -> couponJson(c, u)).collect(Collectors.toList()),
                        "bestChoiceCoupon", best == null ? null : couponJson(best, u)));
    }

    private List<Map<String, Object>> slotDays(String type) {
        int[] hours = "2".equals(type) ? seed.settings.pickupHours : seed.settings.deliveryHours;
        LocalDateTime now = local(now()), earliest = now.plusMinutes(30);
        List<Map<String, Object>> days = new ArrayList<>();
        int first = slotsOf(now.toLocalDate(), hours, earliest).size() >= 2 ? 0 : 1;
        for (int d = first; d < first + 2; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            days.add(m("title", DAY_NAMES[d] + "(" + WEEK[date.getDayOfWeek().getValue() - 1] + ")", "date", date.toString(),
                    "scheduledTimeList", slotsOf(date, hours, earliest)));
        }
        return days;
    }

    private static List<Map<String, Object>> slotsOf(LocalDate date, int[] hours, LocalDateTime earliest) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int h = hours[0]; h < hours[1]; h++) {
            if (date.atTime(h, 0).isBefore(earliest)) continue;
            String from = String.format("%02d:00", h), to = String.format("%02d:00", h + 1);
            out.add(m("startTime", from, "endTime", to, "valuex", from + "-" + to));
        }
        return out;
    }

    /** "yyyy-MM-dd HH:00-HH:00" for a chosen slot that is still offered, else a Fail. */
    private String slotLabel(JsonObject vo, String type) {
        JsonArray list = vo == null || !vo.has("scheduledTimeList") || !vo.get("scheduledTimeList").isJsonArray()
                ? null : vo.getAsJsonArray("scheduledTimeList");
        if (list == null || list.size() == 0) throw fail("请选择送达时间");
        String date = s(vo, "date"), value = s(list.get(0).getAsJsonObject(), "valuex");
        for (Map<String, Object> day : slotDays(type)) {
            if (!day.get("date").equals(date)) continue;
            for (Object slot : (List<?>) day.get("scheduledTimeList")) {
                if (((Map<?, ?>) slot).get("valuex").equals(value)) return date + " " + value;
            }
        }
        throw fail("送达时间已过，请重新选择");
    }

    private Object createOrder(Req r) {
        User u = need(r);
        Set<Long> wanted = new HashSet<>(ids(s(r.body, "goodsIds")));
        List<CartLine> lines = checkedLines(u, wanted);
        if (lines.isEmpty()) throw fail("商品数量为空");
        Address a = addresses.get(Io.l(r.body, "addressId", 0));
        if (a == null || a.userId != u.userId) throw fail("请选择地址");
        JsonObject vo = r.body.has("orderScheduledTimeVo") && r.body.get("orderScheduledTimeVo").isJsonObject()
                ? r.body.getAsJsonObject("orderScheduledTimeVo") : null;
        String slot = slotLabel(vo, "1");
        int payType = Io.i(r.body, "payType", 0);
        if (payType != 1 && payType != 2) throw fail("请选择支付方式");
        boolean open = Io.i(r.body, "isOpenMemberShip", 0) == 1, pricing = open || isMember(u);
        List<Map<String, Object>> bad = lines.stream().filter(l -> !valid(l)).map(l -> goodsVo(goods.get(l.goodsId), u))
                .collect(Collectors.toList());
        BigDecimal total = sum(lines, pricing);
        if (!bad.isEmpty()) {
            throw new Fail(1, "部分商品已售罄或库存不足", m("orderPrice", money(total), "actualPrice", money(total),
                    "goodsPrice", money(total), "devilyFee", money(deliveryFee(total)), "couponAmount", "0.00",
                    "payType", payType, "goodsInfoListVoList", bad));
        }
        long couponId = Io.l(r.body, "couponId", 0);
        UserCoupon c = couponId > 0 ? coupons.get(couponId) : null;
        if (couponId > 0 && (c == null || c.userId != u.userId || !usable(c, lines, pricing))) throw fail("优惠券不可用");

        Order o = new Order();
        o.orderId = ++seq;
        o.orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.orderId;
        o.userId = u.userId;
        o.shopId = a.shopId;
        o.consignee = a.userName;
        o.telephone = a.telephone;
        o.gender = a.gender;
        o.address = a.address + (a.houseNumber == null ? "" : " " + a.houseNumber);
        o.scheduledTime = slot;
        o.orderRemarks = s(r.body, "orderMsg");
        o.payType = payType;
        o.isMeber = open ? 1 : 0;
        o.countDownTime = seed.settings.payMinutes;
        o.createdAt = now();
        o.createTime = fmt(o.createdAt);
        o.updateTime = o.createTime;
        o.goodsPrice = total;
        o.deliveryFee = deliveryFee(total);
        o.memberFee = open ? dec(seed.memberCards.get(0).membershipFee) : BigDecimal.ZERO;
        o.couponPrice = c == null ? BigDecimal.ZERO : discount(c, total);
        o.couponId = c == null ? 0 : c.id;
        o.orderPrice = total.add(o.deliveryFee).add(o.memberFee);
        o.actualPrice = o.orderPrice.subtract(o.couponPrice);
        for (CartLine l : lines) {
            Goods g = goods.get(l.goodsId);
            OrderLine ol = new OrderLine();
            ol.id = ++seq;
            ol.goodsId = g.goodsId;
            ol.goodsName = g.goodsName;
            ol.listPicUrl = g.pic;
            ol.goodsUnit = g.goodsUnit;
            ol.processContent = l.processContent;
            ol.unitPrice = price(g, pricing);
            ol.number = l.qty;
            ol.freeUnits = l.freeUnits;
            ol.total = lineTotal(l, pricing);
            o.lines.add(ol);
            g.stock -= l.qty;
            g.sellVolume += l.qty;
            u.cart.remove(l.goodsId);
        }
        if (c != null) {
            c.used = true;
            c.orderId = o.orderId;
        }
        orders.put(o.orderId, o);
        return payParams(u, o.orderNo, o.actualPrice, payType, "订单" + o.orderNo);
    }

    private Order ownOrder(User u, JsonObject body) {
        Order o = orders.get(Io.l(body, "orderId", 0));
        if (o == null || o.userId != u.userId || o.isDelete == 1) throw fail("订单不存在");
        return o;
    }

    private void expireUnpaid() {
        for (Order o : orders.values()) {
            if (o.orderStatus == 0 && now() > o.createdAt + o.countDownTime * 60_000L) cancel(o, "超时未支付");
        }
    }

    private void cancel(Order o, String reason) {
        o.orderStatus = 3;
        o.reason = reason;
        o.updateTime = fmt(now());
        if (o.payStatus == 1) o.payStatus = 2;
        for (OrderLine ol : o.lines) {
            Goods g = goods.get(ol.goodsId);
            g.stock += ol.number;
            g.sellVolume -= ol.number;
        }
        UserCoupon c = coupons.get(o.couponId);
        if (c != null) {
            c.used = false;
            c.orderId = 0;
        }
    }

    private Object payOrder(Req r) {
        User u = need(r);
        Order o = ownOrder(u, r.body);
        if (o.orderStatus != 0) throw fail(o.orderStatus == 3 ? "订单已取消" : "订单已支付");
        int payType = Io.i(r.body, "payType", o.payType);
        if (payType != 1 && payType != 2) throw fail("请选择支付方式");
        o.payType = payType;
        return payParams(u, o.orderNo, o.actualPrice, payType, "订单" + o.orderNo);
    }

    private boolean refundOpen(Order o, OrderLine ol) {
        return refunds.values().stream().anyMatch(f -> f.orderId == o.orderId && f.goodsId == ol.goodsId && f.refundStatus <= 2);
    }

    private Map<String, Object> orderGoodsJson(Order o, OrderLine ol, User u) {
        Goods g = goods.get(ol.goodsId);
        return m("id", ol.id, "orderId", o.orderId, "goodsId", ol.goodsId, "goodsName", ol.goodsName, "listPicUrl", pic(ol.listPicUrl),
                "number", ol.number, "retailPrice", money(ol.unitPrice), "memberPrice", g.memberPrice, "marketPrice", g.marketPrice,
                "actualPrice", money(ol.total), "totalAmount", money(ol.total), "goodsUnit", ol.goodsUnit,
                "inCarNumber", inCart(u, ol.goodsId), "processContent", ol.processContent, "maxnums", g.maxnums,
                "payType", o.payType, "isSellOut", g.soldOut() ? 1 : 0, "isRefund", refundOpen(o, ol) ? 1 : 0, "payId", o.orderNo);
    }

    private Map<String, Object> orderVoJson(Order o, User u) {
        return m("orderId", o.orderId, "orderStatus", o.orderStatus, "createTime", o.createTime,
                "serverCurTimeStamp", String.valueOf(now()), "countDownTime", o.countDownTime, "actualPrice", money(o.actualPrice),
                "orderPrice", money(o.orderPrice), "couponPrice", money(o.couponPrice), "goodsPrice", money(o.goodsPrice),
                "payId", o.orderNo, "userId", o.userId,
                "orderGoodsList", o.lines.stream().map(ol -> orderGoodsJson(o, ol, u)).collect(Collectors.toList()),
                "orderGoodsNum", o.lines.stream().mapToInt(ol -> ol.number).sum(),
                "imagesUrlList", o.lines.stream().map(ol -> pic(ol.listPicUrl)).collect(Collectors.toList()));
    }

    private Map<String, Object> orderInfoJson(Order o) {
        User u = users.get(o.userId);
        Map<String, Object> j = orderVoJson(o, u);
        Refund last = refunds.values().stream().filter(f -> f.orderId == o.orderId).reduce((x, y) -> y).orElse(null);
        j.putAll(m("orderNo", o.orderNo, "payStatus", o.payStatus, "deliveryStatus", o.orderStatus >= 6 ? 1 : 0, "payType", o.payType,
                "payTime", o.payTime, "outTradeNo", o.orderNo, "updateTime", o.updateTime, "deliveryFee", money(o.deliveryFee),
                "couponId", o.couponId, "fullCutPrice", "0.00", "activityReduction", "0.00", "pointsMoney", "0.00", "points", 0,
                "packingCharge", "0.00", "isMeber", o.isMeber, "consignee", o.consignee, "address", o.address,
                "telephone", o.telephone, "gender", o.gender, "shopId", o.shopId, "shopName", shopById(String.valueOf(o.shopId)).shopName,
                "scheduledTime", o.scheduledTime, "timeOfDelivery", o.scheduledTime, "orderRemarks", o.orderRemarks,
                "orderType", "1", "reason", o.reason, "refundId", last == null ? null : String.valueOf(last.refundId),
                "isDelete", o.isDelete, "version", 0));
        return j;
    }

    private static Set<Integer> statusFilter(int status) {
        switch (status) {
            case 10: return Set.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
            case 1: return Set.of(1, 5, 6, 7, 8);
            case 9: return Set.of(2, 9);
            default: return Set.of(status);
        }
    }

    private List<Order> ordersOf(User u) {
        List<Order> list = orders.values().stream().filter(o -> o.userId == u.userId && o.isDelete == 0).collect(Collectors.toList());
        list.sort(Comparator.comparingLong((Order o) -> o.orderId).reversed());
        return list;
    }

    private Object orderList(Req r) {
        User u = need(r);
        Set<Integer> want = statusFilter(Io.i(r.body, "status", 10));
        List<Map<String, Object>> rows = ordersOf(u).stream().filter(o -> want.contains(o.orderStatus))
                .map(o -> orderVoJson(o, u)).collect(Collectors.toList());
        return page(rows, Io.i(r.body, "pageNo", 1), Io.i(r.body, "pageSize", 20));
    }

    private Object cancelOrder(Req r) {
        Order o = ownOrder(need(r), r.body);
        if (o.orderStatus != 0 && o.orderStatus != 1) throw fail("当前订单不能取消");
        String reason = s(r.body, "reason");
        if (reason == null || reason.trim().isEmpty()) throw fail("请选择取消原因");
        cancel(o, reason);
        return String.valueOf(o.orderId);
    }

    private Object deleteOrder(Req r) {
        Order o = ownOrder(need(r), r.body);
        if (!Set.of(2, 3, 4, 9).contains(o.orderStatus)) throw fail("当前订单不能删除");
        o.isDelete = 1;
        return String.valueOf(o.orderId);
    }

    private Object remind(Req r) {
        Order o = ownOrder(need(r), r.body);
        if (!Set.of(5, 6, 8).contains(o.orderStatus)) throw fail("当前订单不能催单");
        o.reminders++;
        return String.valueOf(o.reminders);
    }

    private Object changeTime(Req r) {
        Order o = ownOrder(need(r), r.body);
        if (o.orderStatus != 0 && o.orderStatus != 1) throw fail("当前订单不能修改送达时间");
        JsonObject vo = r.body.has("orderScheduledTimeVo") && r.body.get("orderScheduledTimeVo").isJsonObject()
                ? r.body.getAsJsonObject("orderScheduledTimeVo") : null;
        o.scheduledTime = slotLabel(vo, "1");
        o.updateTime = fmt(now());
        return o.scheduledTime;
    }

    private Object orderCounts(Req r) {
        User u = need(r);
        List<Order> mine = ordersOf(u);
        return m("toPayOrderNum", mine.stream().filter(o -> o.orderStatus == 0).count(),
                "toBeReceivedOrderNum", mine.stream().filter(o -> statusFilter(1).contains(o.orderStatus)).count(),
                "refundOrderNum", refunds.values().stream().filter(f -> f.userId == u.userId && f.refundStatus <= 1).count());
    }

    // ---- refunds ----

    private static final Set<Integer> PAID = Set.of(1, 2, 5, 6, 7, 8, 9);

    private Object refundableOrders(Req r) {
        User u = need(r);
        List<Map<String, Object>> rows = ordersOf(u).stream().filter(o -> o.payStatus == 1 && PAID.contains(o.orderStatus))
                .map(o -> orderVoJson(o, u)).collect(Collectors.toList());
        return page(rows, Io.i(r.body, "pageNo", 1), Io.i(r.body, "pageSize", 20));
    }

    private Object applyRefund(Req r) {
        User u = need(r);
        Order o = ownOrder(u, r.body);
        if (o.payStatus != 1 || !PAID.contains(o.orderStatus)) throw fail("该订单不能申请售后");
        long goodsId = Io.l(r.body, "goodsId", 0);
        OrderLine ol = o.lines.stream().filter(x -> x.goodsId == goodsId).findFirst().orElseThrow(() -> fail("订单中没有该商品"));
        if (refundOpen(o, ol)) throw fail("该商品已申请售后");
        int number = Io.i(r.body, "number", ol.number);
        if (number < 1 || number > ol.number) throw fail("退款数量不正确");
        double ratio = num(s(r.body, "refundRatio"));
        if (ratio <= 0 || ratio > 1) throw fail("请选择退款比例");
        String reason = s(r.body, "reason");
        if (reason == null || reason.trim().isEmpty()) throw fail("请选择退款原因");
        Refund f = new Refund();
        f.refundId = ++seq;
        f.userId = u.userId;
        f.orderId = o.orderId;
        f.goodsId = goodsId;
        f.number = number;
        f.refundRatio = ratio;
        f.refundFee = money(ol.total.multiply(BigDecimal.valueOf(ratio)).multiply(BigDecimal.valueOf(number))
                .divide(BigDecimal.valueOf(ol.number), 2, RoundingMode.HALF_UP));
        f.reason = reason;
        f.problemDescrip = s(r.body, "problemDescrip");
        f.imgurllist = s(r.body, "imgurllist");
        f.payType = o.payType;
        f.payId = o.orderNo;
        f.payTime = o.payTime;
        f.createTime = fmt(now());
        refunds.put(f.refundId, f);
        return String.valueOf(f.refundId);
    }

    private Refund ownRefund(User u, JsonObject body) {
        Refund f = refunds.get(Io.l(body, "refundId", 0));
        if (f == null || f.userId != u.userId) throw fail("售后申请不存在");
        return f;
    }

    private Map<String, Object> refundJson(Refund f) {
        Order o = orders.get(f.orderId);
        OrderLine ol = o.lines.stream().filter(x -> x.goodsId == f.goodsId).findFirst().orElse(null);
        return m("refundId", String.valueOf(f.refundId), "orderId", String.valueOf(f.orderId), "goodsId", String.valueOf(f.goodsId),
                "goodsName", ol == null ? null : ol.goodsName, "listPicUrl", ol == null ? null : pic(ol.listPicUrl),
                "number", f.number, "refundRatio", f.refundRatio, "refundFee", f.refundFee, "refundStatus", f.refundStatus,
                "reason", f.reason, "problemDescrip", f.problemDescrip, "imgurllist", f.imgurllist, "payType", f.payType,
                "payId", f.payId, "payTime", f.payTime, "createTime", f.createTime, "refundingTime", f.refundingTime,
                "refundedTime", f.refundedTime, "userId", String.valueOf(f.userId));
    }

    private Object refundList(Req r) {
        User u = need(r);
        List<Map<String, Object>> rows = refunds.values().stream().filter(f -> f.userId == u.userId)
                .sorted(Comparator.comparingLong((Refund f) -> f.refundId).reversed()).map(this::refundJson).collect(Collectors.toList());
        return page(rows, Io.i(r.body, "pageNo", 1), Io.i(r.body, "pageSize", 20));
    }

    private Object cancelRefund(Req r) {
        Refund f = ownRefund(need(r), r.body);
        if (f.refundStatus != 0) throw fail("当前售后申请不能取消");
        f.refundStatus = 3;
        f.refundedTime = fmt(now());
        return String.valueOf(f.refundId);
    }
}
