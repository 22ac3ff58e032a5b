// Checkout endpoints of the backend stand-in: order preview (a temporary order per member in "temp_orders", from the
// cart's selected rows, from buy-now or a group buy), delivery ways, remarks, gifts and coupons on it, submit (orders in "orders",
// stock lowered, cart rows and coupons used), pay info, pay password check, wallet pay, pay status, the prepay
// requests of the payment services (never paid here), agent-pay order detail, bank transfer records, pay success.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import static com.dalrolix.stub.server.Shop.bool;
import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.money;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;

final class OrderApi {
    /** order_status: cancelled, waiting for payment, paid (as the orders list reads it) */
    static final int CANCELLED = 100, UNPAID = 101, PAID = 102, OUT_OF_STORE = 104, SHIPPED = 105, FINISHED = 106;
    /** main_audit_status of a sub-account's order: waiting for the main account, passed, refused */
    static final int AUDIT_WAIT = 260, AUDIT_PASSED = 261, AUDIT_REFUSED = 262;
    static final long PAY_WINDOW = 24 * 3600_000L;
    static final int PAY_WALLET = 183, PAY_BANK = 185;
    static final int PAY_PWD_TRIES = 5;
    /** Postage of a seller's part that is not free (no free-delivery product, under the seller's free-postage floor). */
    static final double POSTAGE = 10, FREE_POST_FLOOR = 99;
    static final List<JsonObject> DELIVERIES = List.of(obj("id", "EX01", "delivery_id", "EX01", "delivery_name", "顺丰速运"),
            obj("id", "EX02", "delivery_id", "EX02", "delivery_name", "京东物流"));

    static void register(BackendServer s, Shop shop) {
        seed(s, shop);
        registerOrders(s, shop);
        s.route("GET v2/api/order/settleV2", c -> {
            JsonObject m = c.login(), t = c.p("tempOrderId") == null ? null : temp(shop, c, c.p("tempOrderId"));
            if (t == null) t = newTemp(shop, c, m);
            else if (!bool(t, "buyNow")) t.add("items", BackendServer.GSON.toJsonTree(cartItems(shop, str(m, "id"))));
            for (String k : List.of("receiveId", "invoiceId", "needInvoice", "needCert", "needProductCert", "compCredential"))
                if (c.p(k) != null) t.addProperty(k, c.p(k));
            return preview(shop, m, t);
        });
        s.route("GET v2/api/order/changeDelivery", c -> {
            JsonObject t = temp(shop, c, c.need("tempOrderId"));
            String seller = c.need("sellerId"), way = c.need("deliveryId");
            if (DELIVERIES.stream().noneMatch(d -> way.equals(str(d, "delivery_id")))) throw new Fail(-1, "配送方式不存在");
            t.getAsJsonObject("deliveries").addProperty(seller, way);
            return null;
        });
        s.route("GET v2/api/order/addOrderMsg", c -> {
            JsonObject t = temp(shop, c, c.need("tempOrderId"));
            t.getAsJsonObject("msgs").addProperty(c.need("sellerId"), c.p("orderMsg"));
            return null;
        });
        s.route("GET v2/api/order/changeGiveNum", c -> {
            JsonObject t = temp(shop, c, c.need("tempOrderId"));
            String seller = c.need("sellerId"), sale = c.need("saleId");
            int n = c.i("num", -1);
            JsonObject part = sellerPart(shop, t, seller);
            List<JsonObject> gifts = gifts(shop, t, seller);
            JsonObject g = gifts.stream().filter(x -> sale.equals(str(x, "saleId"))).findFirst().orElseThrow(() -> new Fail(-1, "赠品不存在"));
            if (n < 0) throw new Fail(-1, "数量错误");
            double others = gifts.stream().filter(x -> x != g).mapToDouble(x -> dbl(x, "sale_price") * num(x, "default_num")).sum();
            if (others + dbl(g, "sale_price") * n > giveMax(part)) throw new Fail(-1, "赠品金额超出可选额度");
            t.getAsJsonObject("gives").addProperty(sale, n);
            return null;
        });
        s.route("GET v2/api/order/changeVoucher", c -> {
            JsonObject m = c.login(), t = temp(shop, c, c.need("tempOrderId"));
            String record = c.need("recordId");
            JsonObject r = shop.find("coupon_receipts", "id", record);
            if (r == null || !str(m, "id").equals(str(r, "cust_id")) || AssetsApi.status(shop, r) != AssetsApi.UNUSED) throw new Fail(-1, "优惠券不可用");
            JsonArray chosen = t.getAsJsonArray("vouchers");
            chosen.remove(BackendServer.GSON.toJsonTree(record));
            if (c.i("actionId", 0) == 1) {
                JsonObject v = AssetsApi.coupon(shop, str(r, "voucher_id"));
                if (dbl(v, "full_money") > base(shop, t, str(v, "seller_id"))) throw new Fail(-1, "未达到优惠券使用门槛");
                // one coupon for each seller and one of the platform's
                for (JsonElement e : chosen.deepCopy()) {
                    JsonObject o = AssetsApi.coupon(shop, str(shop.find("coupon_receipts", "id", e.getAsString()), "voucher_id"));
                    if (java.util.Objects.equals(str(o, "seller_id"), str(v, "seller_id"))) chosen.remove(e);
                }
                chosen.add(record);
            }
            return null;
        });
        s.route("POST v2/api/order/commitOrderNew", c -> {
            JsonObject m = c.login(), t = temp(shop, c, c.need("tempOrderId"));
            String receive = c.p("receiveId");
            JsonObject addr = receive == null ? null : AssetsApi.addresses(shop, str(m, "id")).stream().filter(a -> receive.equals(str(a, "id"))).findFirst().orElse(null);
            if (addr == null) throw new Fail(-1, "请选择收货地址");
            for (JsonObject it : items(t)) {
                JsonObject p = shop.product(str(it, "sale_id"));
                if (num(p, "putaway_status") == 76) throw new Fail(-1, str(p, "product_name") + " 已下架");
                if (num(it, "num") > num(p, "stock") && !bool(p, "buy_nostock")) throw new Fail(-1, str(p, "product_name") + " 库存不足");
            }
            JsonObject pv = preview(shop, m, t), a = AssetsApi.address(shop, addr);
            // the first seller's part as the order screen showed it: its chosen way (listed first); the warehouses of all parts
            JsonObject part = pv.getAsJsonArray("settleInfoList").get(0).getAsJsonObject(), way = part.getAsJsonArray("deliverys").get(0).getAsJsonObject();
            String areas = pv.getAsJsonArray("settleInfoList").asList().stream()
                    .flatMap(e -> java.util.Arrays.stream(str(e.getAsJsonObject(), "stock_area_name").split("、"))).distinct().collect(java.util.stream.Collectors.joining("、"));
            String id = "O" + System.currentTimeMillis() + shop.all("orders").size();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject it : items(t)) {
                JsonObject p = shop.product(str(it, "sale_id"));
                int n = num(it, "num");
                double price = price(shop, t, p);
                lines.add(obj("id", id + "-" + lines.size(), "order_id", id, "sale_id", str(p, "sale_id"), "product_id", str(p, "product_id"),
                        "product_name", str(p, "product_name"), "product_code", str(p, "product_code"), "model", str(p, "model"),
                        "pic_url", str(p, "pic"), "small_pic", str(p, "pic"), "product_num", n, "sale_price", price, "average_price", price,
                        "settle_subtotal", money(price * n), "free_delivery", num(p, "free_delivery"), "is_gift", 0, "seller_id", str(p, "seller_id"),
                        "out_stock", n > num(p, "stock")));
                p.addProperty("stock", Math.max(0, num(p, "stock") - n));
            }
            List<JsonObject> gifts = new ArrayList<>();
            for (JsonElement e : pv.getAsJsonArray("settleInfoList"))
                for (JsonElement g : e.getAsJsonObject().getAsJsonArray("gives"))
                    if (num(g.getAsJsonObject(), "default_num") > 0)
                        gifts.add(obj("order_id", id, "sale_id", str(g.getAsJsonObject(), "saleId"), "product_name", str(g.getAsJsonObject(), "sale_name"),
                                "pic_url", str(g.getAsJsonObject(), "small_pic"), "product_num", num(g.getAsJsonObject(), "default_num"), "sale_price", 0, "is_gift", 1));
            String first = str(lines.get(0), "seller_id");
            JsonObject seller = shop.find("sellers", "seller_id", first);
            double settle = dbl(pv, "totalPayMoney");
            JsonObject o = obj("id", id, "order_id", id, "order_code", id, "cust_id", str(m, "id"), "submit_time", System.currentTimeMillis(),
                    "order_status", UNPAID, "pay_status", 0, "payType", 0, "pay_name", null, "settle_amount", settle, "online_pay_money", settle,
                    "product_amount", dbl(pv, "totalMoney"), "original_amount", dbl(pv, "totalMoney"), "product_settle_amount", dbl(pv, "totalMoney"),
                    "delivery_amount", dbl(pv, "totalPostFee"), "theory_delivery_amount", dbl(pv, "totalPostFee"), "contain_delivery_fee", dbl(pv, "totalPostFee"),
                    "discount_amount", money(dbl(pv, "totalFrMoney") + dbl(pv, "totalVoucherMoney")), "app_discount_amount", dbl(pv, "totalAppOrderDiscount"),
                    "fr_money", dbl(pv, "totalFrMoney"), "voucher_money", dbl(pv, "totalVoucherMoney"), "orderitem", lines, "giftitem", gifts, "haveGift", !gifts.isEmpty(),
                    "itemnum", lines.size(), "item_sort_num", lines.size(), "item_total_num", lines.stream().mapToInt(l -> num(l, "product_num")).sum(),
                    "gift_sort_num", gifts.size(), "gift_total_num", gifts.stream().mapToInt(g -> num(g, "product_num")).sum(),
                    "receive_name", str(a, "real_name"), "receive_phone", str(a, "phone"), "receive_addr_id", str(a, "id"),
                    "receive_addr", str(a, "province_name") + str(a, "city_name") + str(a, "area_name") + str(a, "detail"), "cust_mobile", str(m, "mobile"),
                    "seller_id", first, "seller_abbr", seller == null ? null : str(seller, "seller_abbr"), "seller_logo_url", seller == null ? null : str(seller, "logo_img_url"),
                    "order_msg", String.join(" ", t.getAsJsonObject("msgs").entrySet().stream().map(e -> e.getValue().getAsString()).toList()),
                    "delivery_id", str(way, "delivery_id"), "delivery_name", str(way, "delivery_name"), "stock_area_name", areas,
                    "need_invoice", num(t, "needInvoice"), "need_cert", num(t, "needCert"), "need_product_cert", num(t, "needProductCert"),
                    "comp_credential", num(t, "compCredential"), "is_flash", num(t, "isFlash"), "is_main_account", true,
                    "_cust_invoice_id", pv.get("invoice").isJsonNull() ? null : str(pv.getAsJsonObject("invoice"), "id"),
                    "_group_id", str(t, "group_id"), "_group_order_id", str(t, "groupOrderId"),
                    "outRecordNum", (int) lines.stream().filter(l -> bool(l, "out_stock")).count(), "_split_pack", c.i("isSplitPack", 0),
                    "_credit", (int) Math.floor(settle), "_temp", str(t, "id"));
            shop.add("orders", o);
            for (JsonElement e : t.getAsJsonArray("vouchers")) shop.find("coupon_receipts", "id", e.getAsString()).addProperty("_used_order", id);
            if (!bool(t, "buyNow")) {
                List<String> cartIds = items(t).stream().map(it -> str(it, "productCartId")).toList();
                shop.table("carts").asList().removeIf(e -> cartIds.contains(str(e.getAsJsonObject(), "productCartId")));
            }
            shop.table("temp_orders").remove(t);
            return new Reply(0, "success", null, obj("orderId", id));
        });

        s.route("GET v2/api/order/canPay", c -> {
            JsonObject o = order(shop, c, c.need("orderId"));
            if (num(o, "order_status") == PAID) throw new Fail(-1002, "该订单已支付，请查看订单");
            if (num(o, "order_status") == CANCELLED) throw new Fail(-1002, "该订单已取消，请查看订单");
            for (JsonElement e : orderLines(o)) {
                JsonObject p = shop.find("products", "sale_id", str(e.getAsJsonObject(), "sale_id"));
                if (p == null || num(p, "putaway_status") == 76) throw new Fail(-1003, "订单中有商品已下架，请取消订单后重新下单");
            }
            return null;
        });
        s.route("GET v2/api/order/online-pay", c -> {
            JsonObject m = c.login(), o = order(shop, c, c.need("orderId"));
            double balance = AssetsApi.balance(shop, str(m, "id")), settle = dbl(o, "settle_amount");
            JsonObject bank = shop.data.getAsJsonObject("config").getAsJsonObject("bank_account");
            return new Reply(0, "success", null, obj("order_code", str(o, "order_code"), "reason", 0, "onlinePayMoney", settle,
                    "balanceMoney", balance, "money", balance, "settle_amount", settle, "hidebp", false, "isPayPwd", num(m, "open_pay_pwd"),
                    "mixOrder", false, "bank", bank, "showOfflinePay", bank != null, "appWeixinPayChannel", true, "appAliPayChannel", true));
        });
        s.route("GET v2/api/order/payTypeDiscounts", c -> {
            String type = c.p("paymentType");
            List<JsonObject> all = shop.where("pay_discounts", d -> num(d, "status") == 1 && (type == null || type.equals(str(d, "payment_type"))));
            // topOne: the first running activity of each pay type
            List<JsonObject> shown = !"1".equals(c.p("topOne")) ? all
                    : all.stream().filter(d -> all.stream().filter(x -> str(x, "payment_type").equals(str(d, "payment_type"))).findFirst().get() == d).toList();
            return shown.stream().map(Shop::view).toList();
        });
        s.route("POST v2/api/member/paypwd/matchPayPwdTwo", c -> {
            JsonObject m = c.login();
            if (num(m, "open_pay_pwd") != 1 || str(m, "_pay_password") == null) throw new Fail(-1, "请先设置支付密码");
            int wrong = num(m, "_pay_pwd_wrong");
            if (wrong >= PAY_PWD_TRIES) throw new Fail(-1, "支付密码错误次数过多，请找回支付密码");
            if (!c.need("payPwd").equals(str(m, "_pay_password"))) {
                m.addProperty("_pay_pwd_wrong", ++wrong);
                throw new Fail(-1, wrong >= PAY_PWD_TRIES ? "支付密码错误次数过多，请找回支付密码" : "支付密码错误，还可输入" + (PAY_PWD_TRIES - wrong) + "次");
            }
            m.addProperty("_pay_pwd_wrong", 0);
            m.addProperty("_pay_pwd_checked", true);
            return null;
        });
        s.route("POST v2/api/pay/enoughBalancePayTwo", c -> {
            JsonObject m = c.login(), o = order(shop, c, c.need("orderId"));
            if (!bool(m, "_pay_pwd_checked")) throw new Fail(-1, "请输入支付密码");
            m.addProperty("_pay_pwd_checked", false);
            if (num(o, "order_status") != UNPAID) throw new Fail(-1, "该订单不能支付");
            AssetsApi.payFromWallet(shop, str(m, "id"), str(o, "id"), str(o, "order_code"), dbl(o, "settle_amount"));
            paid(shop, m, o, PAY_WALLET, "余额支付");
            return null;
        });
        s.route("GET v2/api/pay/payStatus", c -> num(order(shop, c, c.need("orderId")), "order_status") == PAID);
        s.route("GET v2/api/pay/success", c -> {
            JsonObject o = order(shop, c, c.need("orderId"));
            if (num(o, "order_status") != PAID) throw new Fail(-1, "订单尚未支付");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return new Reply(0, "success", null, obj("orderCode", str(o, "order_code"), "orderTime", f.format(new Date(o.get("submit_time").getAsLong()))));
        });
        s.route("PUT v2/api/member/order/cancelOrder", c -> {
            JsonObject o = order(shop, c, c.need("orderId"));
            int status = num(o, "order_status");
            if (status != UNPAID && status != PAID && status != OUT_OF_STORE) throw new Fail(-1, "该订单不能取消");
            cancel(shop, o, c.need("reason"));
            return new Reply(0, "订单已取消", null, null);
        });

        // the payment services' prepay requests: stored, never paid (the stand-in services answer unpaid)
        s.route("GET v2/api/pay/weixinPay", c -> {
            JsonObject p = prepay(shop, c, 197);
            // The partner and app ids here are fixed values, and the sign is only the hex hash
            // code of the serial. WeChat Pay's app request instead carries a signature that the
            // merchant key makes over all of its fields.
            return obj("partnerid", "stub-partner", "prepayid", "wx" + str(p, "serial"), "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(str(p, "serial").hashCode()),
                    "packageValue", "Sign=WXPay", "appid", "stub-app");
        });
        s.route("GET v2/api/pay/ali", c -> {
            JsonObject p = prepay(shop, c, 196);
            // The body holds only the trade number and the amount, with no app id, method or
            // signature. Alipay's app order string carries all of these and is signed.
            return new Reply(0, "success", null, obj("body", "out_trade_no=" + str(p, "serial") + "&total_amount=" + dbl(p, "money")));
        });
        s.route("GET v2/api/pay/appOrderPay", c -> {
            int type = c.i("onlinePayType", 0);
            JsonObject p = prepay(shop, c, type);
            return type == 182 ? obj("appPayRequest", obj("tn", "TN" + str(p, "serial")))
                    : obj("appPayRequest", obj("merOrderId", str(p, "serial"), "totalAmount", Math.round(dbl(p, "money") * 100)));
        });
        s.route("GET v2/api/order/payerInfo", c -> {
            JsonObject o = order(shop, c, c.need("orderId"));
            return o.has("_payer") ? o.get("_payer") : null;
        });
        s.route("POST v2/api/order/savePayer", c -> {
            JsonObject o = order(shop, c, c.need("order_id"));
            String name = c.p("payer_name");
            if (name == null || name.isBlank()) throw new Fail(-1, "请填写付款人姓名");
            o.add("_payer", obj("payer_name", name, "relationship", c.i("relationship", 0)));
            return null;
        });

        // agent pay and bank transfer
        s.route("GET v2/api/member/order/orderDetail", c -> view(shop, c.login(), order(shop, c, c.need("orderId"))));
        s.route("GET v2/api/member/findPayRecord", c -> {
            order(shop, c, c.need("orderId"));
            JsonObject r = shop.find("bank_pay_records", "order_id", c.need("orderId"));
            return r == null ? null : Shop.view(r);
        });
        s.route("POST v2/api/member/addAndUpdatePayRecord", c -> {
            JsonObject o = order(shop, c, c.need("order_id"));
            if (num(o, "order_status") != UNPAID) throw new Fail(-1, "该订单不能提交转账凭证");
            String img = c.need("img_url");
            JsonObject r = shop.find("bank_pay_records", "order_id", str(o, "id"));
            if (r == null) {
                r = obj("id", "BP" + System.currentTimeMillis(), "order_id", str(o, "id"), "real_delivery_fee", dbl(o, "delivery_amount"), "gen_cust_bill", 0);
                shop.add("bank_pay_records", r);
            }
            r.addProperty("receipt_img_id", c.p("img_id"));
            r.addProperty("receipt_img_url", img);
            r.addProperty("receipt_mark", "转账凭证已提交，待财务确认");
            o.addProperty("receipt_img_url", img);
            o.addProperty("payType", PAY_BANK);
            return null;
        });
    }

    // ---- my orders: list, search history, detail actions, sub-account audit, package tracks

    private static void registerOrders(BackendServer s, Shop shop) {
        s.route("GET v2/api/member/orders", c -> {
            JsonObject m = c.login();
            int status = c.i("selectStatus", 0);
            String sub = c.p("subCustId"), audit = c.p("mainAuditStatus"), key = c.p("keyword");
            long now = System.currentTimeMillis(), day = 86400_000L;
            Double min = c.p("minAmount") == null ? null : Double.valueOf(c.p("minAmount")), max = c.p("maxAmount") == null ? null : Double.valueOf(c.p("maxAmount"));
            long from = c.p("lastMonth") != null ? now - c.i("lastMonth", 0) * 30 * day : c.p("startDate") != null ? Long.parseLong(c.p("startDate")) : 0;
            long to = c.p("endDate") != null ? Long.parseLong(c.p("endDate")) + day : Long.MAX_VALUE;
            List<JsonObject> rows = shop.where("orders", o -> visible(shop, m, o)
                            && (status == 0 || num(o, "order_status") == status)
                            && (sub == null || sub.equals(str(o, "cust_id")))
                            && (audit == null || audit.equals(String.valueOf(num(o, "main_audit_status"))))
                            && (min == null || dbl(o, "settle_amount") >= min) && (max == null || dbl(o, "settle_amount") <= max)
                            && o.get("submit_time").getAsLong() >= from && o.get("submit_time").getAsLong() < to
                            && (c.p("isInvoiced") == null || num(o, "need_invoice") == c.i("isInvoiced", 0))
                            && (key == null || key.isBlank() || str(o, "order_code").contains(key)
                            || orderLines(o).asList().stream().anyMatch(l -> String.valueOf(str(l.getAsJsonObject(), "product_name")).contains(key))))
                    .stream().sorted(java.util.Comparator.comparingLong(o -> -o.get("submit_time").getAsLong())).map(o -> view(shop, m, o)).toList();
            if (key != null && !key.isBlank()) {
                shop.table("order_search_records").asList().removeIf(r -> str(m, "id").equals(str(r.getAsJsonObject(), "cust_id")) && key.equals(str(r.getAsJsonObject(), "keywords")));
                shop.table("order_search_records").add(obj("cust_id", str(m, "id"), "keywords", key));
            }
            JsonObject page = Shop.page(rows, c);
            JsonObject subMember = sub == null ? null : shop.find("members", "id", sub);
            return obj("myorders", page.get("rows"), "totalPage", num(page, "totalPage"), "is_main_account", isMain(m),
                    "sub_cust_mobile", subMember == null ? null : str(subMember, "mobile"));
        });
        s.route("GET v2/api/member/findOrderSearchRecord", c -> {
            String cust = str(c.login(), "id");
            List<JsonObject> mine = new ArrayList<>(shop.where("order_search_records", r -> cust.equals(str(r, "cust_id"))));
            java.util.Collections.reverse(mine);
            return mine.stream().limit(10).map(r -> obj("keywords", str(r, "keywords"))).toList();
        });
        s.route("DELETE v2/api/member/deleteOrderSearchRecord", c -> {
            String cust = str(c.login(), "id");
            shop.table("order_search_records").asList().removeIf(r -> cust.equals(str(r.getAsJsonObject(), "cust_id")));
            return null;
        });
        s.route("GET v2/api/member/reasonList", c -> shop.all("cancel_reasons").stream().map(Shop::view).toList());
        s.route("DELETE v2/api/member/order/delOrder", c -> {
            JsonObject o = order(shop, c, c.need("orderid"));
            if (num(o, "order_status") != CANCELLED && num(o, "order_status") != FINISHED) throw new Fail(-1, "该订单不能删除");
            o.addProperty("_deleted", true);
            return null;
        });
        s.route("GET v2/api/member/order/confirm_order", c -> {
            JsonObject o = order(shop, c, c.need("orderId"));
            if (num(o, "order_status") != SHIPPED) throw new Fail(-1, "该订单不能确认收货");
            o.addProperty("order_status", FINISHED);
            o.addProperty("_commented", 0);
            return new Reply(0, "收货完成", null, null);
        });
        s.route("GET v2/api/order/againBuy", c -> {
            JsonObject m = c.login(), o = order(shop, c, c.need("orderId"));
            int added = 0;
            for (JsonElement e : orderLines(o)) {
                JsonObject l = e.getAsJsonObject(), p = shop.find("products", "sale_id", str(l, "sale_id"));
                if (p == null || num(p, "putaway_status") == 76) continue;
                JsonObject row = shop.where("carts", r -> str(m, "id").equals(str(r, "cust_id")) && str(p, "sale_id").equals(str(r, "sale_id"))).stream().findFirst().orElse(null);
                if (row == null) shop.add("carts", obj("productCartId", "CT" + System.nanoTime(), "cust_id", str(m, "id"), "sale_id", str(p, "sale_id"),
                        "num", num(l, "product_num"), "selected", true, "create_time", System.currentTimeMillis()));
                else row.addProperty("num", num(row, "num") + num(l, "product_num"));
                added++;
            }
            if (added == 0) throw new Fail(-1, "订单中的商品已下架，无法再次购买");
            return new Reply(0, "已加入购物车", null, null);
        });
        s.route("GET v2/api/order/uptOrderReceiveAddress", c -> {
            JsonObject m = c.login(), o = order(shop, c, c.need("orderId"));
            if (num(o, "order_status") != UNPAID) throw new Fail(-1, "该订单不能修改收货地址");
            String id = c.need("receiveId");
            JsonObject a = AssetsApi.addresses(shop, str(m, "id")).stream().filter(x -> id.equals(str(x, "id"))).findFirst()
                    .map(x -> AssetsApi.address(shop, x)).orElseThrow(() -> new Fail(-1, "收货地址不存在"));
            o.addProperty("receive_name", str(a, "real_name"));
            o.addProperty("receive_phone", str(a, "phone"));
            o.addProperty("receive_addr_id", id);
            o.addProperty("receive_addr", str(a, "province_name") + str(a, "city_name") + str(a, "area_name") + str(a, "detail"));
            return new Reply(0, "收货地址已修改", null, null);
        });
        s.route("GET v2/api/common/download/exportODO", c -> {
            JsonObject o = order(shop, c, c.need("orderId"));
            StringBuilder csv = new StringBuilder("\ufeff订单编号,商品编码,商品名称,规格,单价,数量,小计\n");
            for (JsonElement e : orderLines(o)) {
                JsonObject l = e.getAsJsonObject();
                csv.append(String.join(",", str(o, "order_code"), str(l, "product_code"), str(l, "product_name"), str(l, "model"),
                        String.valueOf(dbl(l, "average_price")), String.valueOf(num(l, "product_num")), String.valueOf(money(dbl(l, "average_price") * num(l, "product_num"))))).append('\n');
            }
            return new BackendServer.Raw("application/vnd.ms-excel", csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("POST v2/api/member/mainAudit", c -> {
            JsonObject m = c.login(), o = order(shop, c, c.need("orderId"));
            int to = c.i("auditStatus", 0);
            if (str(m, "id").equals(str(o, "cust_id")) || !isMain(m)) throw new Fail(-1, "只有主账号可以审核子账号订单");
            if (num(o, "main_audit_status") != AUDIT_WAIT) throw new Fail(-1, "该订单已审核");
            if (to != AUDIT_PASSED && to != AUDIT_REFUSED) throw new Fail(-1, "审核状态错误");
            o.addProperty("main_audit_status", to);
            o.addProperty("_wait_audit", 0);
            if (to == AUDIT_REFUSED) cancel(shop, o, "主账号审核未通过");
            return null;
        });
        s.route("GET v2/api/member/order/logistics/track", c -> {
            JsonObject m = c.login();
            String id = c.need("sendRecordId");
            for (JsonObject o : shop.where("orders", o -> visible(shop, m, o)))
                for (JsonElement e : o.has("packs") ? o.getAsJsonArray("packs") : new JsonArray())
                    if (id.equals(str(e.getAsJsonObject(), "id"))) {
                        JsonObject p = e.getAsJsonObject().deepCopy();
                        p.addProperty("orderCode", str(o, "order_code"));
                        return p;
                    }
            throw new Fail(-1, "包裹不存在");
        });
        // a parcel's logs by its express number: a live-stream gift's parcel, or one of the member's order packages
        s.route("GET v2/api/member/invoice/delivery/tracking", c -> {
            JsonObject m = c.login();
            String no = c.need("delivery_no");
            for (JsonObject o : shop.where("orders", o -> visible(shop, m, o)))
                for (JsonElement e : o.has("packs") ? o.getAsJsonArray("packs") : new JsonArray())
                    if (no.equals(str(e.getAsJsonObject(), "delivery_no"))) return e.getAsJsonObject().get("logs");
            JsonObject gift = shop.where("live_gifts", g -> str(m, "id").equals(str(g, "cust_id")) && no.equals(str(g, "express_code"))).stream().findFirst().orElse(null);
            if (gift == null) return List.of();
            long t = gift.get("create_time").getAsLong();
            return List.of(obj("loger", "顺丰速运", "company_name", "顺丰速运", "delivery_no", no, "create_time", t + 2 * 86400000L, "log", "快件已到达【北京海淀集散中心】"),
                    obj("loger", "顺丰速运", "company_name", "顺丰速运", "delivery_no", no, "create_time", t + 86400000L, "log", "顺丰速运已收取快件"));
        });
    }

    /** A member sees its own orders and, as a main account, those of its sub-accounts; deleted ones no more. */
    private static boolean visible(Shop shop, JsonObject m, JsonObject o) {
        if (bool(o, "_deleted")) return false;
        if (str(m, "id").equals(str(o, "cust_id"))) return true;
        JsonObject owner = shop.find("members", "id", str(o, "cust_id"));
        return owner != null && str(m, "id").equals(str(owner, "_main_cust_id"));
    }

    private static boolean isMain(JsonObject m) { return str(m, "_main_cust_id") == null; }

    /** An order as the app reads it: its id, the viewer's role, a sub-account's phone, the time left to pay. */
    private static JsonObject view(Shop shop, JsonObject m, JsonObject o) {
        JsonObject v = Shop.view(o);
        int status = num(o, "order_status");
        v.addProperty("id", str(o, "order_id"));
        if (!v.has("order_code")) v.addProperty("order_code", str(o, "order_id"));
        if (!v.has("orderitem")) v.add("orderitem", new JsonArray());
        v.addProperty("is_main_account", isMain(m));
        JsonObject owner = shop.find("members", "id", str(o, "cust_id"));
        v.addProperty("cust_mobile", str(m, "id").equals(str(o, "cust_id")) || owner == null ? null : str(owner, "mobile"));
        v.addProperty("is_show_after_service_but", status >= PAID && status <= FINISHED);
        v.addProperty("remain_pay_time", status != UNPAID ? 0 : Math.max(0, o.get("submit_time").getAsLong() + PAY_WINDOW - System.currentTimeMillis()));
        return v;
    }

    /** Cancels the order: stock and coupons back, a wallet payment refunded. */
    private static void cancel(Shop shop, JsonObject o, String reason) {
        o.addProperty("order_status", CANCELLED);
        o.addProperty("cancel_reason", reason);
        o.addProperty("cancel_time", System.currentTimeMillis());
        for (JsonElement e : orderLines(o)) {
            JsonObject p = shop.find("products", "sale_id", str(e.getAsJsonObject(), "sale_id"));
            if (p != null) p.addProperty("stock", num(p, "stock") + num(e.getAsJsonObject(), "product_num"));
        }
        shop.where("coupon_receipts", r -> str(o, "order_id").equals(str(r, "_used_order"))).forEach(r -> r.remove("_used_order"));
        shop.table("wallet_payments").asList().removeIf(w -> str(o, "order_id").equals(str(w.getAsJsonObject(), "order_id")));
    }

    /** Merges order-data.json: more orders, the cancel reasons, and the fields of the orders shop-data.json seeds by status only. */
    private static void seed(BackendServer s, Shop shop) {
        try (java.io.InputStream in = OrderApi.class.getResourceAsStream("/order-data.json")) {
            JsonObject d = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                    .replace("{{base}}", s.baseUrl())).getAsJsonObject();
            d.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> shop.table(e.getKey()).addAll(e.getValue().getAsJsonArray()));
            d.getAsJsonObject("_fill").entrySet().forEach(e -> {
                JsonObject o = shop.find("orders", "order_id", e.getKey());
                if (o != null) e.getValue().getAsJsonObject().entrySet().forEach(f -> { if (!o.has(f.getKey())) o.add(f.getKey(), f.getValue()); });
            });
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Marks the order paid and gives the member its points; a group buy opens its group or joins the one named. */
    static void paid(Shop shop, JsonObject m, JsonObject o, int payType, String payName) {
        long now = System.currentTimeMillis();
        o.addProperty("order_status", PAID);
        o.addProperty("pay_status", 1);
        o.addProperty("payType", payType);
        o.addProperty("pay_name", payName);
        o.addProperty("pay_success_time", now);
        int credit = num(o, "_credit");
        m.addProperty("_credit", num(m, "_credit") + credit);
        shop.add("point_records", obj("cust_id", str(m, "id"), "change_credit", credit, "credit_rel_type", 1, "create_time", now, "mark", "订单支付赠送积分-" + str(o, "order_code")));
        JsonObject group = shop.find("group_buys", "id", str(o, "_group_id"));
        if (group != null) ProductApi.joinGroup(shop, m, group, str(o, "_group_order_id"));
    }

    private static JsonObject order(Shop shop, Call c, String id) {
        JsonObject o = shop.find("orders", "order_id", id);
        if (o == null || !visible(shop, c.login(), o)) throw new Fail(-1, "订单不存在");
        return o;
    }

    /** The products of an order. */
    private static JsonArray orderLines(JsonObject o) {
        return o.has("orderitem") ? o.getAsJsonArray("orderitem") : new JsonArray();
    }

    private static JsonObject prepay(Shop shop, Call c, int type) {
        JsonObject o = order(shop, c, c.need("orderId"));
        if (num(o, "order_status") != UNPAID) throw new Fail(-1, "该订单不能支付");
        JsonObject p = obj("serial", "PY" + System.currentTimeMillis() + shop.all("order_prepays").size(), "order_id", str(o, "id"),
                "money", dbl(o, "settle_amount"), "online_pay_type", type, "create_time", System.currentTimeMillis(), "_paid", 0);
        shop.add("order_prepays", p);
        return p;
    }

    // ---- the temporary order of the checkout

    private static JsonObject temp(Shop shop, Call c, String id) {
        JsonObject t = shop.find("temp_orders", "id", id);
        if (t == null || !str(c.login(), "id").equals(str(t, "cust_id"))) throw new Fail(-1, "订单已失效，请重新结算");
        return t;
    }

    private static JsonObject newTemp(Shop shop, Call c, JsonObject m) {
        String cust = str(m, "id"), join = c.p("groupOrderId");
        // a group buy (isTuan) orders the sale named, as buy-now does, at its group's price
        boolean tuan = c.i("isTuan", 0) == 1, buyNow = tuan || "1".equals(c.p("buyNow")) || "true".equals(c.p("buyNow"));
        List<JsonObject> items = new ArrayList<>();
        JsonObject group = null;
        if (buyNow) {
            JsonObject p = shop.product(c.need("saleId"));
            int n = Math.max(1, c.i("productNum", 1));
            if (num(p, "putaway_status") == 76) throw new Fail(-1, str(p, "product_name") + " 已下架");
            if (n > num(p, "stock") && !bool(p, "buy_nostock")) throw new Fail(-1, str(p, "product_name") + " 库存不足");
            items.add(obj("sale_id", str(p, "sale_id"), "num", n));
            if (tuan) group = ProductApi.groupToJoin(shop, cust, p, join);
        } else {
            items = cartItems(shop, cust);
        }
        JsonObject t = obj("id", "T" + System.nanoTime(), "cust_id", cust, "buyNow", buyNow, "items", items,
                "isFlash", c.i("isFlash", 0), "newCustomerZone", c.i("newCustomerZone", 0),
                "group_id", group == null ? null : str(group, "id"), "groupOrderId", group == null ? null : join,
                "needInvoice", 0, "needCert", 0, "needProductCert", 0, "compCredential", 0,
                "deliveries", new JsonObject(), "msgs", new JsonObject(), "gives", new JsonObject(), "vouchers", new JsonArray());
        shop.add("temp_orders", t);
        return t;
    }

    /** The cart's selected rows (an add-on product bought on the order screen joins the order this way). */
    private static List<JsonObject> cartItems(Shop shop, String cust) {
        List<JsonObject> items = shop.where("carts", r -> cust.equals(str(r, "cust_id")) && bool(r, "selected")).stream()
                .map(r -> obj("sale_id", str(r, "sale_id"), "num", num(r, "num"), "productCartId", str(r, "productCartId"))).toList();
        if (items.isEmpty()) throw new Fail(-1, "请选择要结算的商品");
        return items;
    }

    private static List<JsonObject> items(JsonObject t) {
        List<JsonObject> l = new ArrayList<>();
        t.getAsJsonArray("items").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static double price(Shop shop, JsonObject p) {
        Double special = shop.specialPrice(str(p, "sale_id"));
        return special != null ? special : dbl(p, "price");
    }

    /** A piece in the temporary order: a flash buy at the flash price the product page shows, a group buy at its group's price. */
    private static double price(Shop shop, JsonObject t, JsonObject p) {
        JsonObject f = num(t, "isFlash") == 1 ? ProductApi.flash(shop, p) : null, g = shop.find("group_buys", "id", str(t, "group_id"));
        return f != null ? dbl(f, "flash_price") : g != null ? dbl(g, "group_price") : price(shop, p);
    }

    private static List<String> sellers(Shop shop, JsonObject t) {
        return items(t).stream().map(it -> str(shop.product(str(it, "sale_id")), "seller_id")).distinct().toList();
    }

    /** A seller's goods money and full-reduction in the temporary order. */
    private static JsonObject sellerPart(Shop shop, JsonObject t, String seller) {
        double total = 0;
        boolean free = false;
        for (JsonObject it : items(t)) {
            JsonObject p = shop.product(str(it, "sale_id"));
            if (!seller.equals(str(p, "seller_id"))) continue;
            total += price(shop, t, p) * num(it, "num");
            free |= num(p, "free_delivery") == 1;
        }
        JsonObject sl = shop.find("sellers", "seller_id", seller);
        double fr = sl != null && dbl(sl, "_full_money") > 0 && total >= dbl(sl, "_full_money") ? dbl(sl, "_reduce_money") : 0;
        return obj("total", money(total), "fr", fr, "post", free || total >= FREE_POST_FLOOR ? 0 : POSTAGE,
                "full", sl == null ? 0 : dbl(sl, "_full_money"));
    }

    /** Gift money a seller's part may carry: a tenth of the goods money once the seller's full-reduction line is reached. */
    private static double giveMax(JsonObject part) {
        return dbl(part, "total") >= dbl(part, "full") ? money(dbl(part, "total") / 10) : 0;
    }

    /** Gifts of a seller's part: one for each ordered product that has a gift, at the quantity chosen. */
    private static List<JsonObject> gifts(Shop shop, JsonObject t, String seller) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject it : items(t)) {
            JsonObject p = shop.product(str(it, "sale_id"));
            if (!seller.equals(str(p, "seller_id")) || num(p, "has_gift") != 1) continue;
            String id = "G" + str(p, "sale_id");
            JsonObject chosen = t.getAsJsonObject("gives");
            l.add(obj("product_id", "G" + str(p, "product_id"), "saleId", id, "sale_name", str(p, "gift_desc"), "brand_name", str(p, "brand_name"),
                    "seller_id", seller, "small_pic", str(p, "pic"), "sale_price", 10.0, "balance_money", 10.0,
                    "default_num", chosen.has(id) ? chosen.get(id).getAsInt() : 1));
        }
        return l;
    }

    /** Money a coupon of the seller (null: the platform) is measured against. */
    private static double base(Shop shop, JsonObject t, String seller) {
        double b = 0;
        for (String s : sellers(shop, t))
            if (seller == null || seller.equals(s)) {
                JsonObject part = sellerPart(shop, t, s);
                b += dbl(part, "total") - dbl(part, "fr");
            }
        return b;
    }

    private static JsonObject preview(Shop shop, JsonObject m, JsonObject t) {
        String cust = str(m, "id");
        List<JsonObject> parts = new ArrayList<>();
        double total = 0, post = 0, fr = 0;
        boolean outStock = false;
        for (String seller : sellers(shop, t)) {
            JsonObject sl = shop.find("sellers", "seller_id", seller), part = sellerPart(shop, t, seller);
            List<JsonObject> rows = new ArrayList<>();
            Set<String> areas = new LinkedHashSet<>();  // the warehouses that the part's product pages name
            for (JsonObject it : items(t)) {
                JsonObject p = shop.product(str(it, "sale_id"));
                if (!seller.equals(str(p, "seller_id"))) continue;
                areas.add(ProductApi.warehouse(shop, p));
                outStock |= num(it, "num") > num(p, "stock");
                rows.add(obj("productCartId", str(it, "productCartId"), "saleId", str(p, "sale_id"), "productId", str(p, "product_id"),
                        "num", num(it, "num"), "saleName", str(p, "product_name"), "price", price(shop, t, p), "stock", num(p, "stock"),
                        "pic", str(p, "pic"), "model", str(p, "model"), "selected", true, "seller_id", seller, "brand_name", str(p, "brand_name"),
                        "buy_nostock", bool(p, "buy_nostock"), "has_gift", num(p, "has_gift"), "gift_desc", str(p, "gift_desc"),
                        "sale_price", dbl(p, "price"), "free_delivery", num(p, "free_delivery")));
            }
            String way = t.getAsJsonObject("deliveries").has(seller) ? t.getAsJsonObject("deliveries").get(seller).getAsString() : "EX01";
            // the chosen way first, as the order screen shows the first
            List<JsonObject> ways = DELIVERIES.stream().sorted(java.util.Comparator.comparing(d -> !way.equals(str(d, "delivery_id")))).toList();
            String name = sl == null ? seller : str(sl, "shop_name"), abbr = sl == null ? seller : str(sl, "seller_abbr");
            parts.add(obj("seller_abbr", abbr, "seller_logo_url", sl == null ? null : str(sl, "logo_img_url"),
                    "orderMsg", t.getAsJsonObject("msgs").has(seller) ? t.getAsJsonObject("msgs").get(seller).getAsString() : null,
                    "stock_area_name", String.join("、", areas), "postFee", dbl(part, "post"), "free_post_floor", FREE_POST_FLOOR,
                    "free_post_floor_str", String.format("满%.0f元包邮", FREE_POST_FLOOR), "sellerTotalMoney", dbl(part, "total"),
                    "maxMoney", dbl(part, "full"), "giveMaxMoney", giveMax(part), "gives", gifts(shop, t, seller), "deliverys", ways,
                    "cartInfo", obj("sellerId", seller, "sellerName", name, "sellerAbbr", abbr, "selectedMoney", dbl(part, "total"), "selectedAll", true,
                            "sellerDiscountTotalMoney", dbl(part, "fr"), "productInfos", rows, "selectedProductInfos", rows, "sellerDiscounts", List.of())));
            total += dbl(part, "total");
            post += dbl(part, "post");
            fr += dbl(part, "fr");
        }
        // the member's unused coupons: usable where the order reaches their threshold
        List<JsonObject> usable = new ArrayList<>(), unusable = new ArrayList<>();
        JsonArray chosen = t.getAsJsonArray("vouchers");
        double voucher = 0;
        List<String> sellers = sellers(shop, t);
        for (JsonObject r : shop.where("coupon_receipts", r -> cust.equals(str(r, "cust_id")) && AssetsApi.status(shop, r) == AssetsApi.UNUSED)) {
            JsonObject v = AssetsApi.coupon(shop, str(r, "voucher_id"));
            String seller = str(v, "seller_id");
            if (seller != null && !sellers.contains(seller)) continue;
            JsonObject view = AssetsApi.couponView(shop, v);
            view.addProperty("receive_record_id", str(r, "id"));
            view.addProperty("useStatus", AssetsApi.UNUSED);
            boolean ok = dbl(v, "full_money") <= base(shop, t, seller), sel = ok && chosen.contains(BackendServer.GSON.toJsonTree(str(r, "id")));
            view.addProperty("is_enabled", ok);
            view.addProperty("is_selected", sel);
            if (sel) voucher += dbl(v, "money");
            (ok ? usable : unusable).add(view);
        }
        double pay = money(Math.max(0, total + post - fr - voucher));
        // the invoice header the temporary order holds, while an invoice is asked for
        JsonObject header = num(t, "needInvoice") != 1 ? null : shop.find("invoice_headers", "id", str(t, "invoiceId"));
        JsonObject invoice = header == null || !cust.equals(str(header, "cust_id")) ? null : Shop.view(header);
        if (invoice != null) invoice.remove("cust_id");
        JsonObject addr = null;
        String receive = str(t, "receiveId");
        for (JsonObject a : AssetsApi.addresses(shop, cust))
            if (receive != null ? receive.equals(str(a, "id")) : num(a, "is_default") == 1) addr = AssetsApi.address(shop, a);
        if (addr != null) t.addProperty("receiveId", str(addr, "id"));
        JsonObject ordered = items(t).isEmpty() ? null : shop.product(str(items(t).get(0), "sale_id"));
        List<JsonObject> smooth = shop.onSale().stream().filter(p -> num(p, "stock") > 0 && items(t).stream().noneMatch(it -> str(p, "sale_id").equals(str(it, "sale_id"))))
                .filter(p -> ordered == null || str(ordered, "seller_id").equals(str(p, "seller_id"))).limit(3)
                .map(p -> obj("sale_id", str(p, "sale_id"), "sale_name", str(p, "product_name"), "product_model", str(p, "model"),
                        "product_price", Shop.yuan(price(shop, p)), "product_pic", str(p, "pic"), "purchase_quantity", num(p, "sales"))).toList();
        // no record holds an app-only reduction, so totalAppOrderDiscount is nothing
        return obj("tempOrderId", str(t, "id"), "settleInfoList", parts, "vouchers", usable, "disVouchers", unusable, "defaultAddr", addr,
                "totalMoney", money(total), "totalPostFee", money(post), "totalAppOrderDiscount", 0, "totalPayMoney", pay,
                "totalFrMoney", money(fr), "totalVoucherMoney", money(voucher), "invoice", invoice,
                "needProductCert", num(t, "needProductCert"), "needCert", num(t, "needCert"), "compCredential", num(t, "compCredential"),
                "integralNum", (int) Math.floor(pay), "showCredit", true, "hasOutStock", outStock, "smoothBuyInfos", bool(t, "buyNow") ? List.of() : smooth,
                "noEnjoyAnyDiscount", num(t, "newCustomerZone") == 1);
    }
}
