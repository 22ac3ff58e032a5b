// Member assets endpoints of the backend stand-in: delivery addresses, wallet and its records, points and the points
// store, coupons (mine by state, to claim); seeded from assets-data.json, merged into the shop's tables at start.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.money;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static java.nio.charset.StandardCharsets.UTF_8;

final class AssetsApi {
    static final int UNUSED = 580, USED = 581, EXPIRED = 582;
    static final int PHYSICAL = 1745, VOUCHER = 1747, PRIVATE_DOMAIN = 1748;

    static void register(BackendServer s, Shop shop) {
        seed(s, shop);

        // delivery addresses
        s.route("GET v2/api/member/address/list", c -> addresses(shop, str(c.login(), "id")).stream().map(a -> address(shop, a)).toList());
        s.route("GET v2/api/member/address/getinfo", c -> address(shop, ownAddress(shop, c)));
        s.route("POST v2/api/member/address/add", c -> {
            String cust = str(c.login(), "id");
            JsonObject a = obj("id", "A" + UUID.randomUUID().toString().substring(0, 8), "cust_id", cust, "is_default", 0, "_time", System.currentTimeMillis());
            fill(shop, a, c);
            shop.add("addresses", a);
            if (c.i("is_default", 0) == 1 || addresses(shop, cust).size() == 1) makeDefault(shop, a);
            return null;
        });
        s.route("PUT v2/api/member/address/upt", c -> {
            JsonObject a = ownAddress(shop, c, c.need("id"));
            fill(shop, a, c);
            if (c.i("is_default", 0) == 1) makeDefault(shop, a);
            return null;
        });
        s.route("PUT v2/api/member/address/change_default", c -> {
            makeDefault(shop, ownAddress(shop, c));
            return null;
        });
        s.route("DELETE v2/api/member/address/del", c -> {
            JsonObject a = ownAddress(shop, c);
            shop.table("addresses").remove(a);
            // the newest remaining address takes over as default
            if (num(a, "is_default") == 1)
                addresses(shop, str(a, "cust_id")).stream().findFirst().ifPresent(n -> makeDefault(shop, n));
            return null;
        });

        // wallet
        s.route("GET v2/api/member/wallet/balance", c -> obj("money", balance(shop, str(c.login(), "id")), "isNoDiscount", false,
                "appWeixinPayChannel", true, "appAliPayChannel", true));
        s.route("GET v2/api/member/wallet/czRecords", c -> Shop.page(newest(shop.where("recharges",
                r -> str(c.login(), "id").equals(str(r, "cust_id")) && num(r, "_paid") == 1)), c));
        s.route("GET v2/api/member/wallet/payRecords", c -> Shop.page(newest(shop.where("wallet_payments",
                r -> str(c.login(), "id").equals(str(r, "cust_id")))), c));
        s.route("POST v2/api/recharge/pay/weixinPay", c -> {
            JsonObject r = recharge(shop, c, 181, c.p("mark"));
            // The payment parameters returned here are fixed text, a random nonce and the hex of
            // String.hashCode of the serial. The WeChat Pay app SDK expects the prepay id to come
            // from WeChat Pay and the sign to be a merchant signature over these fields, so the
            // client cannot complete a real payment. The recharge row stays at _paid 0 and never
            // counts toward balance.
            return obj("partnerid", "stub-partner", "prepayid", "wx" + str(r, "serial"), "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(str(r, "serial").hashCode()),
                    "packageValue", "Sign=WXPay", "appid", "stub-app");
        });
        s.route("POST v2/api/recharge/pay/ali", c -> {
            JsonObject r = recharge(shop, c, 180, c.p("mark"));
            // The body holds only out_trade_no and total_amount. An Alipay app-pay order string
            // also carries fields such as app_id, method and a merchant sign, which the Alipay SDK
            // needs before it opens a payment. So this reply cannot start a real Alipay payment,
            // and the recharge stays unpaid.
            return new BackendServer.Reply(0, "success", null, obj("body", "out_trade_no=" + str(r, "serial") + "&total_amount=" + dbl(r, "money")));
        });
        s.route("GET v2/api/pay/appRechargePay", c -> {
            int type = c.i("onlinePayType", 0);
            JsonObject r = recharge(shop, c, type, c.p("remark"));
            // The tn and merOrderId values are built locally from the recharge serial rather than
            // obtained from a payment gateway. Type 182 gets a tn, and any other onlinePayType
            // gets an amount in cents, for example 12.5 becomes 1250. Nothing here marks the
            // recharge as paid.
            return type == 182 ? obj("appPayRequest", obj("tn", "TN" + str(r, "serial")))
                    : obj("appPayRequest", obj("merOrderId", str(r, "serial"), "totalAmount", Math.round(dbl(r, "money") * 100)));
        });

        // points and the points store
        s.route("GET v2/api/member/wallet/myCredit", c -> {
            JsonObject m = c.login();
            JsonObject page = Shop.page(newest(shop.where("point_records", r -> str(m, "id").equals(str(r, "cust_id")))), c);
            return obj("creditTotal", num(m, "_credit"), "credits", page.get("rows"), "pageSize", page.get("pageSize"));
        });
        s.route("GET v2/api/common/integral/mall/list", c -> {
            int type = c.i("recharge_product_type", 0);
            String key = c.p("keywords");
            List<JsonObject> goods = shop.where("point_products", p -> (type == 0 || num(p, "recharge_product_type") == type)
                    && (key == null || key.isBlank() || str(p, "name").contains(key))).stream().map(p -> pointProduct(shop, p)).toList();
            return obj("sort", List.of(obj("code", PHYSICAL, "name", "实物好礼"), obj("code", VOUCHER, "name", "优惠券"), obj("code", PRIVATE_DOMAIN, "name", "私域好物")),
                    "integralMalls", Shop.page(goods, c).get("rows"));
        });
        s.route("GET v2/api/common/integral/mall/details", c -> pointProduct(shop, pointProductRow(shop, c.need("id"))));
        s.route("POST v2/api/integral/onlineProduct", c -> {
            JsonObject m = c.login(), p = pointProductRow(shop, c.need("product_id"));
            if (num(p, "recharge_product_type") != PHYSICAL) throw new Fail(-1, "该商品不是实物商品");
            JsonObject a = ownAddress(shop, c, c.p("receive_addr_id"));
            JsonObject rec = exchange(shop, m, p, c.i("cardnum", 0));
            rec.addProperty("receive_name", str(a, "real_name"));
            rec.addProperty("receive_phone", str(a, "phone"));
            rec.addProperty("receive_addr", regionName(shop, num(a, "province")) + regionName(shop, num(a, "city")) + regionName(shop, num(a, "area")) + str(a, "detail"));
            rec.addProperty("reason", "待发货");
            return null;
        });
        s.route("POST v2/api/integral/onlineVoucher", c -> {
            JsonObject m = c.login(), p = pointProductRow(shop, c.need("rechargeProductId"));
            if (num(p, "recharge_product_type") != VOUCHER) throw new Fail(-1, "该商品不是优惠券");
            JsonObject rec = exchange(shop, m, p, c.i("num", 0));
            rec.addProperty("reason", "兑换成功，优惠券已放入我的优惠券");
            if (shop.where("coupon_receipts", r -> str(m, "id").equals(str(r, "cust_id")) && str(p, "voucher_id").equals(str(r, "voucher_id"))).isEmpty())
                shop.add("coupon_receipts", obj("id", "CR" + str(rec, "id"), "cust_id", str(m, "id"), "voucher_id", str(p, "voucher_id"), "time", System.currentTimeMillis()));
            return null;
        });
        s.route("POST v2/api/integral/onlinePrivateDomain", c -> {
            JsonObject m = c.login(), p = pointProductRow(shop, c.need("rechargeProductId"));
            if (num(p, "recharge_product_type") != PRIVATE_DOMAIN) throw new Fail(-1, "该商品不是私域商品");
            exchange(shop, m, p, 1).addProperty("reason", "兑换成功，客服将与您联系");
            return null;
        });
        s.route("GET v2/api/member/recharge/records", c -> {
            String cust = str(c.login(), "id"), key = c.p("keywords");
            return Shop.page(newest(shop.where("point_exchanges", r -> cust.equals(str(r, "cust_id"))
                    && (key == null || key.isBlank() || str(r, "product_name").contains(key)))), c);
        });
        s.route("GET v2/api/member/recharge/record/delivery/tracking", c -> {
            String cust = str(c.login(), "id");
            JsonObject r = shop.find("point_exchanges", "id", c.need("recordId"));
            if (r == null || !cust.equals(str(r, "cust_id"))) throw new Fail(-1, "兑换记录不存在");
            if (str(r, "_delivery_no") == null) return obj("order_code", str(r, "id"), "logs", List.of(), "logInfo", null);
            // Tracking is not fetched from any carrier. An exchange without _delivery_no gets an
            // empty log list. Otherwise the reply always has the same two fixed entries, timed one
            // hour and one day after create_time, under a fixed "in transit" state. This holds
            // however long ago the exchange was made.
            long t = r.get("create_time").getAsLong();
            return obj("order_code", str(r, "id"), "delivery_no", str(r, "_delivery_no"), "companyname", str(r, "_loger"),
                    "logInfo", obj("stateName", "运输中", "trail_url", null),
                    "logs", List.of(obj("loger", str(r, "_loger"), "company_name", str(r, "_loger"), "delivery_no", str(r, "_delivery_no"), "create_time", t + 86400000L, "log", "快件已到达【北京海淀集散中心】"),
                            obj("loger", str(r, "_loger"), "company_name", str(r, "_loger"), "delivery_no", str(r, "_delivery_no"), "create_time", t + 3600000L, "log", "顺丰速运已收取快件")));
        });

        // coupons
        s.route("GET v2/api/coupons/allVouchers", c -> {
            String cust = str(c.login(), "id");
            int status = c.i("useStatus", UNUSED);
            List<JsonObject> mine = shop.where("coupon_receipts", r -> cust.equals(str(r, "cust_id"))).stream()
                    .filter(r -> status(shop, r) == status).sorted(Comparator.comparingLong(r -> -r.get("time").getAsLong()))
                    .map(r -> myCoupon(shop, r)).toList();
            return Shop.page(mine, c).get("rows");
        });
        s.route("GET v2/api/cust/voucher/listVoucher", c -> claimable(shop, c, null));
        s.route("GET v2/api/common/settled/shop/getShopVoucherInfo", c -> claimable(shop, c, c.need("sellerId")));
        s.route("GET v2/api/common/shuang/voucher/receive", c -> {
            JsonObject v = coupons(shop).filter(x -> c.need("voucherId").equals(str(x, "id"))).findFirst().orElse(null);
            if (v == null || !receivable(v)) throw new Fail(-1, "优惠券不存在或已结束领取");
            claim(shop, str(c.login(), "id"), v, true);
            return null;
        });
        s.route("GET v2/api/common/shuang/voucher/oneKeyReceive", c -> {
            String cust = str(c.login(), "id"), seller = c.p("sellerId");
            int n = 0;
            for (JsonObject v : coupons(shop).filter(x -> receivable(x) && (seller == null ? str(x, "seller_id") == null : seller.equals(str(x, "seller_id")))).toList())
                if (claim(shop, cust, v, false)) n++;
            if (n == 0) throw new Fail(-1, "没有可领取的优惠券");
            return n;
        });
    }

    /** The member's unused coupons, as the me tab counts them. */
    static long unusedCoupons(Shop shop, String cust) {
        return shop.where("coupon_receipts", r -> cust.equals(str(r, "cust_id"))).stream().filter(r -> status(shop, r) == UNUSED).count();
    }

    /** Pays an order from the member's wallet: a spending record that lowers the balance. */
    static void payFromWallet(Shop shop, String cust, String orderId, String orderCode, double amount) {
        if (balance(shop, cust) < amount) throw new Fail(-1, "钱包余额不足");
        shop.add("wallet_payments", obj("id", "WP" + UUID.randomUUID().toString().substring(0, 8), "cust_id", cust, "money", money(amount),
                "order_id", orderId, "order_code", orderCode, "order_source", 1, "order_source_str", "APP", "status", 1, "create_time", System.currentTimeMillis()));
    }

    private static void seed(BackendServer s, Shop shop) {
        try (InputStream in = AssetsApi.class.getResourceAsStream("/assets-data.json")) {
            JsonObject d = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{{base}}", s.baseUrl())).getAsJsonObject();
            d.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> shop.table(e.getKey()).addAll(e.getValue().getAsJsonArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        return rows.stream().sorted(Comparator.comparingLong(r -> -r.get("create_time").getAsLong())).toList();
    }

    // ---- addresses

    static List<JsonObject> addresses(Shop shop, String cust) {
        return shop.where("addresses", a -> cust.equals(str(a, "cust_id"))).stream()
                .sorted(Comparator.comparingInt((JsonObject a) -> -num(a, "is_default")).thenComparingLong(a -> -a.get("_time").getAsLong())).toList();
    }

    private static JsonObject ownAddress(Shop shop, Call c) { return ownAddress(shop, c, c.need("receiveId")); }

    private static JsonObject ownAddress(Shop shop, Call c, String id) {
        JsonObject a = shop.find("addresses", "id", id);
        if (a == null || !str(c.login(), "id").equals(str(a, "cust_id"))) throw new Fail(-1, "收货地址不存在");
        return a;
    }

    private static void fill(Shop shop, JsonObject a, Call c) {
        String name = c.need("real_name"), phone = c.p("phone"), detail = c.need("detail");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(-1, "请输入正确的手机号");
        int province = c.i("province", 0), city = c.i("city", 0), area = c.i("area", 0);
        if (!inRegion(shop, province, 0) || !inRegion(shop, city, province) || !inRegion(shop, area, city)) throw new Fail(-1, "请选择正确的省市区");
        a.addProperty("real_name", name);
        a.addProperty("phone", phone);
        a.addProperty("province", province);
        a.addProperty("city", city);
        a.addProperty("area", area);
        a.addProperty("detail", detail);
    }

    private static boolean inRegion(Shop shop, int code, int parent) {
        return code != 0 && shop.where("regions", r -> num(r, "code") == code && num(r, "_pid") == parent).size() == 1;
    }

    private static String regionName(Shop shop, int code) {
        return shop.where("regions", r -> num(r, "code") == code).stream().findFirst().map(r -> str(r, "name")).orElse("");
    }

    private static void makeDefault(Shop shop, JsonObject a) {
        addresses(shop, str(a, "cust_id")).forEach(x -> x.addProperty("is_default", x == a ? 1 : 0));
    }

    static JsonObject address(Shop shop, JsonObject a) {
        JsonObject v = Shop.view(a);
        v.remove("cust_id");
        v.addProperty("province_name", regionName(shop, num(a, "province")));
        v.addProperty("city_name", regionName(shop, num(a, "city")));
        v.addProperty("area_name", regionName(shop, num(a, "area")));
        return v;
    }

    // ---- wallet

    static double balance(Shop shop, String cust) {
        JsonObject w = shop.find("wallets", "cust_id", cust);
        double in = shop.where("recharges", r -> cust.equals(str(r, "cust_id")) && num(r, "_paid") == 1).stream().mapToDouble(r -> dbl(r, "money") + dbl(r, "give_money")).sum();
        double out = shop.where("wallet_payments", r -> cust.equals(str(r, "cust_id"))).stream().mapToDouble(r -> dbl(r, "money")).sum();
        return money((w == null ? 0 : dbl(w, "opening")) + in - out);
    }

    /** A recharge request, stored unpaid until the payment service confirms it (which the stand-ins never do). */
    private static JsonObject recharge(Shop shop, Call c, int payType, String mark) {
        String cust = str(c.login(), "id");
        double amount;
        try {
            amount = Double.parseDouble(c.p("money") != null ? c.p("money") : c.need("reChargeAmount"));
        } catch (NumberFormatException e) {
            throw new Fail(-1, "金额错误");
        }
        if (amount < 1 || amount > 20000) throw new Fail(-1, "充值金额须在1到20000元之间");
        JsonObject r = obj("serial", "CZ" + System.currentTimeMillis() + shop.all("recharges").size(), "cust_id", cust, "money", money(amount),
                "give_money", 0.0, "online_pay_type", payType, "mark", mark, "create_time", System.currentTimeMillis(), "_paid", 0);
        shop.add("recharges", r);
        return r;
    }

    // ---- points

    private static JsonObject pointProductRow(Shop shop, String id) {
        JsonObject p = shop.find("point_products", "id", id);
        if (p == null) throw new Fail(-1, "积分商品不存在");
        return p;
    }

    private static JsonObject pointProduct(Shop shop, JsonObject p) {
        JsonObject v = Shop.view(p);
        v.remove("voucher_id");
        if (str(p, "voucher_id") != null)
            v.add("voucher_info", coupons(shop).filter(x -> str(p, "voucher_id").equals(str(x, "id"))).findFirst().map(Shop::view).orElse(null));
        return v;
    }

    /** Checks the count, limit and points, lowers the member's points and stores the exchange and its points record. */
    private static JsonObject exchange(Shop shop, JsonObject m, JsonObject p, int count) {
        String cust = str(m, "id");
        if (count <= 0) throw new Fail(-1, "数量错误");
        int limit = num(p, "limit_num");
        int had = shop.where("point_exchanges", r -> cust.equals(str(r, "cust_id")) && str(p, "name").equals(str(r, "product_name"))).stream().mapToInt(r -> num(r, "cardnum")).sum();
        if (limit > 0 && had + count > limit) throw new Fail(-1, "超出每人限兑数量");
        int credit = count * num(p, "credit");
        if (num(m, "_credit") < credit) throw new Fail(-1, "积分不足");
        m.addProperty("_credit", num(m, "_credit") - credit);
        long now = System.currentTimeMillis();
        shop.add("point_records", obj("cust_id", cust, "change_credit", -credit, "credit_rel_type", 3, "create_time", now, "mark", "积分兑换-" + str(p, "name")));
        JsonObject rec = obj("id", "PE" + now + shop.all("point_exchanges").size(), "cust_id", cust, "recharge_product_type", num(p, "recharge_product_type"),
                "receive_phone", str(m, "mobile"), "receive_name", null, "receive_addr", null,
                "recharge_code", num(p, "recharge_product_type") == VOUCHER ? "DH" + now % 100000000 : null, "reason", null,
                "product_pic_url", str(p, "img_url"), "product_name", str(p, "name"), "cardnum", count, "credit", credit, "create_time", now);
        shop.add("point_exchanges", rec);
        return rec;
    }

    // ---- coupons

    private static Stream<JsonObject> coupons(Shop shop) {
        return Stream.concat(shop.all("coupons").stream(), shop.all("platform_coupons").stream());
    }

    private static String today() { return LocalDate.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ISO_LOCAL_DATE); }

    private static boolean expired(JsonObject v) {
        String end = str(v, "expire_time_str");
        return end != null && end.compareTo(today()) < 0;
    }

    /** Open for claiming today: not an exchange-only coupon, inside its claiming dates. */
    private static boolean receivable(JsonObject v) {
        String t = today(), begin = str(v, "begin_receive_time_str"), end = str(v, "end_receive_time_str");
        return num(v, "_exchange_only") == 0 && !expired(v) && (begin == null || begin.compareTo(t) <= 0) && (end == null || end.compareTo(t) >= 0);
    }

    static JsonObject coupon(Shop shop, String id) {
        return coupons(shop).filter(x -> id.equals(str(x, "id"))).findFirst().orElseThrow(() -> new Fail(-1, "优惠券不存在"));
    }

    static int status(Shop shop, JsonObject receipt) {
        if (str(receipt, "_used_order") != null) return USED;
        return expired(coupon(shop, str(receipt, "voucher_id"))) ? EXPIRED : UNUSED;
    }

    static JsonObject couponView(Shop shop, JsonObject v) {
        JsonObject o = Shop.view(v);
        JsonObject seller = str(v, "seller_id") == null ? null : shop.find("sellers", "seller_id", str(v, "seller_id"));
        if (seller != null) {
            o.addProperty("seller_abbr", str(seller, "seller_abbr"));
            o.addProperty("seller_logo_url", str(seller, "logo_img_url"));
        }
        return o;
    }

    private static JsonObject myCoupon(Shop shop, JsonObject r) {
        JsonObject o = couponView(shop, coupon(shop, str(r, "voucher_id")));
        o.addProperty("useStatus", status(shop, r));
        o.addProperty("receiveNum", 1);
        o.addProperty("receive_record_id", str(r, "id"));
        o.addProperty("receive_time_str", java.time.Instant.ofEpochMilli(r.get("time").getAsLong()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate().toString());
        return o;
    }

    private static List<JsonObject> claimable(Shop shop, Call c, String seller) {
        JsonObject m = c.member();
        List<JsonObject> list = new ArrayList<>();
        coupons(shop).filter(v -> receivable(v) && (seller == null ? str(v, "seller_id") == null : seller.equals(str(v, "seller_id")))).forEach(v -> {
            JsonObject o = couponView(shop, v);
            o.addProperty("receiveNum", m == null ? 0 : shop.where("coupon_receipts", r -> str(m, "id").equals(str(r, "cust_id")) && str(v, "id").equals(str(r, "voucher_id"))).size());
            list.add(o);
        });
        return list;
    }

    /** Each coupon once per member, while its stock lasts (coupons without a stock are unlimited). */
    private static boolean claim(Shop shop, String cust, JsonObject v, boolean strict) {
        if (!shop.where("coupon_receipts", r -> cust.equals(str(r, "cust_id")) && str(v, "id").equals(str(r, "voucher_id"))).isEmpty()) {
            if (strict) throw new Fail(-1, "您已领取过该优惠券");
            return false;
        }
        if (v.has("_stock") && num(v, "_stock") <= 0) {
            if (strict) throw new Fail(-1, "优惠券已领完");
            return false;
        }
        if (v.has("_stock")) v.addProperty("_stock", num(v, "_stock") - 1);
        shop.add("coupon_receipts", obj("id", "CR" + UUID.randomUUID().toString().substring(0, 8), "cust_id", cust, "voucher_id", str(v, "id"), "time", System.currentTimeMillis()));
        return true;
    }
}
