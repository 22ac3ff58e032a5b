// Invoices in the backend stand-in: a member's invoice headers (ordinary and special VAT), the paid orders not yet
// invoiced, invoice applications (apply, list, detail, cancel), the invoices issued for them with a PDF of each
// (drawn here), e-mail checks and codes and sending an invoice by e-mail, and an order's invoice info; seeded from
// invoice-data.json, merged into the shop's tables at start.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Raw;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.money;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

final class InvoiceApi {
    /** Invoice types: paper, digital ordinary VAT, digital special VAT. */
    static final int PAPER = 180, ORDINARY = 181, SPECIAL = 182;
    /** Application states: waiting to be invoiced, invoiced, posted. */
    static final int WAITING = 1650, INVOICED = 1651;
    static final int PAID = 102, COMPLETED = 106;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s, Shop shop) {
        seed(s, shop);

        // invoice headers
        s.route("GET v2/api/cust/invoice/listNew", c -> mine(shop, "invoice_headers", c).stream().map(InvoiceApi::header).toList());
        s.route("GET v2/api/cust/invoice/invoiceDetail", c -> header(ownHeader(shop, c, c.need("invoiceId"))));
        s.route("GET v2/api/cust/invoice/deleteNew", c -> {
            JsonObject h = ownHeader(shop, c, c.need("invoice_id"));
            shop.table("invoice_headers").remove(h);
            return new Reply(0, "删除成功", null, null);
        });
        s.route("POST v2/api/cust/invoice/addNew", c -> {
            String title = need(c, "invoice_title", "请填写发票抬头"), tax = need(c, "tax_code", "请填写税务登记号");
            int type = c.i("invoice_type", 0);
            if (type != PAPER && type != ORDINARY) throw new Fail(-1, "请选择发票类型");
            JsonObject h = saveHeader(shop, c);
            h.addProperty("invoice_type", type);
            h.addProperty("invoice_title", title);
            h.addProperty("company_name", title);
            h.addProperty("tax_code", tax);
            for (String k : new String[]{"bank_", "account_", "reg_addr_", "reg_tel_", "invoice_mobile", "invoice_email"}) h.addProperty(k, blankToNull(c.p(k)));
            return null;
        });
        s.route("POST v2/api/cust/invoice/addTaxNew", c -> {
            // a special VAT invoice carries the company's bank and registration details
            String title = need(c, "company_name", "请填写发票抬头"), tax = need(c, "identification", "请填写税务登记号");
            String bank = need(c, "bank", "请填写开户银行"), account = need(c, "account", "请填写银行账号");
            String addr = need(c, "reg_addr", "请填写注册地址"), tel = need(c, "reg_tel", "请填写注册电话");
            JsonObject h = saveHeader(shop, c);
            h.addProperty("invoice_type", SPECIAL);
            h.addProperty("invoice_title", title);
            h.addProperty("company_name", title);
            h.addProperty("tax_code", tax);
            h.addProperty("bank_", bank);
            h.addProperty("account_", account);
            h.addProperty("reg_addr_", addr);
            h.addProperty("reg_tel_", tel);
            h.addProperty("invoice_mobile", blankToNull(c.p("invoice_mobile")));
            h.addProperty("invoice_email", blankToNull(c.p("invoice_email")));
            return null;
        });

        // applications
        s.route("GET v2/api/member/invoice/getCanInvoiceOrders", c -> {
            String picked = c.p("orderId");
            return invoiceable(shop, cust(c)).stream().map(o -> obj("id", id(o), "order_code", code(o), "submit_time", o.get("submit_time"),
                    "settle_amount", dbl(o, "settle_amount"), "order_status", num(o, "order_status"), "isSelect", id(o).equals(picked))).toList();
        });
        s.route("POST v2/api/member/invoice/addInvoiceApply", c -> {
            String cust = cust(c);
            List<String> ids = new ArrayList<>();
            if (c.body != null && c.body.isJsonObject() && c.body.getAsJsonObject().has("orderIds"))
                c.body.getAsJsonObject().getAsJsonArray("orderIds").forEach(e -> ids.add(e.getAsString()));
            JsonObject h = ownHeader(shop, c, need(c, "invoiceId", "请选择发票信息"));
            if (ids.isEmpty()) throw new Fail(-1, "请选择订单");
            List<JsonObject> open = invoiceable(shop, cust);
            double total = 0;
            for (String id : ids) {
                JsonObject o = open.stream().filter(x -> id.equals(id(x))).findFirst().orElseThrow(() -> new Fail(-1, "订单" + id + "不可开票"));
                total += dbl(o, "settle_amount");
            }
            JsonArray orderIds = new JsonArray();
            ids.forEach(orderIds::add);
            shop.add("invoice_applys", obj("id", "A" + UUID.randomUUID().toString().replace("-", "").substring(0, 10), "cust_id", cust,
                    "invoice_id", str(h, "id"), "order_ids", orderIds, "apply_invoice_money", money(total), "apply_process_status", WAITING,
                    "apply_time", System.currentTimeMillis(), "company_name", str(h, "invoice_title"), "identification", str(h, "tax_code"),
                    "reg_addr", str(h, "reg_addr_"), "reg_tel", str(h, "reg_tel_"), "bank", str(h, "bank_"), "account", str(h, "account_"),
                    "invoice_type", num(h, "invoice_type"), "email", str(h, "invoice_email")));
            return new Reply(0, "申请成功", null, null);
        });
        s.route("GET v2/api/member/invoice/applys", c -> {
            int status = c.i("processStatus", 0);
            return Shop.page(mine(shop, "invoice_applys", c).stream().filter(a -> status == 0 || num(a, "apply_process_status") == status)
                    .sorted(Comparator.comparingLong((JsonObject a) -> a.get("apply_time").getAsLong()).reversed())
                    .map(a -> obj("id", str(a, "id"), "company_name", str(a, "company_name"), "apply_invoice_money", dbl(a, "apply_invoice_money"),
                            "apply_process_status", num(a, "apply_process_status"), "apply_time", a.get("apply_time").getAsLong())).toList(), c);
        });
        s.route("GET v2/api/member/invoice/getInvoiceApplyDetail", c -> {
            JsonObject a = ownApply(shop, c, c.need("id"));
            List<JsonObject> issued = shop.where("invoices", i -> str(a, "id").equals(str(i, "apply_id")));
            JsonArray items = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("order_ids")) {
                JsonObject o = order(shop, e.getAsString());
                items.add(obj("order_code", code(o), "order_settle_money", dbl(o, "settle_amount"),
                        "infoRes", issued.stream().filter(i -> id(o).equals(str(i, "order_id"))).map(i -> invoice(s, i)).toList()));
            }
            JsonObject d = Shop.view(a);
            d.remove("cust_id");
            d.remove("order_ids");
            d.addProperty("apply_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(a.get("apply_time").getAsLong())));
            d.addProperty("invoiceNum", issued.size());
            d.addProperty("invoiceTotalMoney", money(issued.stream().mapToDouble(i -> dbl(i, "invoice_money")).sum()));
            d.addProperty("lastInvoiceDate", issued.stream().mapToLong(i -> i.get("invoice_date").getAsLong()).max().orElse(0));
            d.add("items", items);
            return d;
        });
        s.route("POST v2/api/member/invoice/cancel", c -> {
            JsonObject a = ownApply(shop, c, c.need("id"));
            if (num(a, "apply_process_status") != WAITING) throw new Fail(-1, "发票已开具，无法取消申请");
            shop.table("invoice_applys").remove(a);
            return "取消成功";
        });

        // issued invoices, their PDF and sending them by e-mail
        s.route("GET v2/api/member/order/invoiceList", c -> {
            String orderId = blankToNull(c.p("orderId")), applyId = blankToNull(c.p("applyRecordId"));
            return mine(shop, "invoices", c).stream().filter(i -> (orderId == null || orderId.equals(str(i, "order_id")))
                    && (applyId == null || applyId.equals(str(i, "apply_id")))).map(i -> invoice(s, i)).toList();
        });
        s.route("GET v2/api/member/invoice/pdf", c -> {
            JsonObject i = shop.find("invoices", "id", c.need("id"));
            if (i == null) throw new Fail(-1, "发票不存在");
            return new Raw("application/pdf", pdf(i));
        });
        s.route("GET v2/api/common/cust/checkEmail", c -> {
            String cust = cust(c), email = c.need("email");
            if (shop.where("verified_emails", v -> cust.equals(str(v, "cust_id")) && email.equalsIgnoreCase(str(v, "email"))).isEmpty())
                throw new Fail(-1, "该邮箱尚未验证");
            return null;
        });
        s.route("GET v2/api/common/cust/sendEmail", c -> {
            c.login();
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(-1, "邮箱格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            shop.emailCodes.put(email.toLowerCase(), code);
            System.out.println("email code for " + email + ": " + code);
            return null;
        });
        s.route("GET v2/api/cust/invoice/sendToEmail", c -> {
            String cust = cust(c), email = c.need("email");
            JsonObject i = shop.find("invoices", "id", c.need("invoiceId"));
            if (i == null || !cust.equals(str(i, "cust_id"))) throw new Fail(-1, "发票不存在");
            String code = blankToNull(c.p("yzm"));
            boolean verified = !shop.where("verified_emails", v -> cust.equals(str(v, "cust_id")) && email.equalsIgnoreCase(str(v, "email"))).isEmpty();
            if (code != null) {
                if (!code.equals(shop.emailCodes.get(email.toLowerCase()))) throw new Fail(-1, "验证码错误");
                shop.emailCodes.remove(email.toLowerCase());
                if (!verified) shop.add("verified_emails", obj("cust_id", cust, "email", email));
            } else if (!verified) throw new Fail(-1, "请先验证邮箱");
            shop.add("sent_emails", obj("cust_id", cust, "email", email, "invoice_id", str(i, "id"), "time", System.currentTimeMillis()));
            return new Reply(0, "发送成功", null, null);
        });

        // an order's invoice
        s.route("GET v2/api/member/order/orderInvoice", c -> {
            JsonObject o = ownOrder(shop, c, c.need("orderId"));
            JsonObject h = str(o, "_cust_invoice_id") == null ? null : shop.find("invoice_headers", "id", str(o, "_cust_invoice_id"));
            List<JsonObject> issued = shop.where("invoices", i -> id(o).equals(str(i, "order_id")));
            JsonObject apply = applyOf(shop, id(o));
            return obj("order_code", code(o), "order_status", num(o, "order_status"), "submit_time", o.get("submit_time"),
                    "need_invoice", h == null ? 0 : 1, "custInvoiceInfo", h == null ? null : header(h),
                    "invoice_apply_status", apply == null ? 0 : num(apply, "apply_process_status"), "settle_amount", dbl(o, "settle_amount"),
                    "invoiceNum", issued.size(), "orderitem", o.has("orderitem") ? o.get("orderitem") : new JsonArray(),
                    "modified_times", num(o, "_invoice_modified"), "pay_success_time", o.get("pay_success_time"),
                    "invoiceDate", issued.stream().mapToLong(i -> i.get("invoice_date").getAsLong()).max().orElse(0),
                    "invoiceInfoResList", issued.stream().map(i -> invoice(s, i)).toList(),
                    "invoiceApplyInfo", h == null || num(h, "invoice_type") != PAPER ? null : obj("invoice_receive_name", str(o, "receive_name"),
                            "invoice_receive_phone", str(o, "receive_phone"), "invoice_receive_addr", str(o, "receive_addr")));
        });
        s.route("GET v2/api/member/order/uptCustInvoice", c -> {
            JsonObject o = ownOrder(shop, c, c.need("orderId"));
            JsonObject h = ownHeader(shop, c, c.need("custInvoiceId"));
            if (!shop.where("invoices", i -> id(o).equals(str(i, "order_id"))).isEmpty()) throw new Fail(-1, "发票已开具，无法修改");
            // the header chosen at checkout may be changed once
            if (str(o, "_cust_invoice_id") != null) {
                if (num(o, "_invoice_modified") > 0) throw new Fail(-1, "发票信息只能修改一次");
                o.addProperty("_invoice_modified", 1);
            }
            o.addProperty("_cust_invoice_id", str(h, "id"));
            o.addProperty("need_invoice", 1);
            return null;
        });
    }

    private static void seed(BackendServer s, Shop shop) {
        try (InputStream in = InvoiceApi.class.getResourceAsStream("/invoice-data.json")) {
            JsonObject d = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{{base}}", s.baseUrl())).getAsJsonObject();
            d.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> shop.table(e.getKey()).addAll(e.getValue().getAsJsonArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String cust(Call c) { return str(c.login(), "id"); }

    private static List<JsonObject> mine(Shop shop, String table, Call c) {
        String cust = cust(c);
        return shop.where(table, r -> cust.equals(str(r, "cust_id")));
    }

    private static String need(Call c, String key, String missing) {
        String v = c.p(key);
        if (v == null || v.isBlank()) throw new Fail(-1, missing);
        return v.trim();
    }

    private static String blankToNull(String v) { return v == null || v.isBlank() ? null : v; }

    private static JsonObject ownHeader(Shop shop, Call c, String id) {
        JsonObject h = shop.find("invoice_headers", "id", id);
        if (h == null || !cust(c).equals(str(h, "cust_id"))) throw new Fail(-1, "发票抬头不存在");
        return h;
    }

    /** The header the request edits (its id), or a new one. */
    private static JsonObject saveHeader(Shop shop, Call c) {
        String id = blankToNull(c.p("id"));
        if (id != null) return ownHeader(shop, c, id);
        JsonObject h = obj("id", "H" + UUID.randomUUID().toString().replace("-", "").substring(0, 10), "cust_id", cust(c), "invoice_content", "商品明细");
        shop.add("invoice_headers", h);
        return h;
    }

    private static JsonObject header(JsonObject h) {
        JsonObject v = Shop.view(h);
        v.remove("cust_id");
        return v;
    }

    private static JsonObject ownApply(Shop shop, Call c, String id) {
        JsonObject a = shop.find("invoice_applys", "id", id);
        if (a == null || !cust(c).equals(str(a, "cust_id"))) throw new Fail(-1, "开票申请不存在");
        return a;
    }

    private static String id(JsonObject o) { return str(o, "id") != null ? str(o, "id") : str(o, "order_id"); }

    private static String code(JsonObject o) { return str(o, "order_code") != null ? str(o, "order_code") : id(o); }

    private static JsonObject order(Shop shop, String id) {
        return shop.all("orders").stream().filter(o -> id.equals(id(o))).findFirst().orElseThrow(() -> new Fail(-1, "订单不存在"));
    }

    private static JsonObject ownOrder(Shop shop, Call c, String id) {
        JsonObject o = order(shop, id);
        if (!cust(c).equals(str(o, "cust_id"))) throw new Fail(-1, "订单不存在");
        return o;
    }

    /** The application an order is in, or null. */
    private static JsonObject applyOf(Shop shop, String orderId) {
        return shop.all("invoice_applys").stream().filter(a -> a.getAsJsonArray("order_ids").asList().stream()
                .anyMatch(e -> orderId.equals(e.getAsString()))).findFirst().orElse(null);
    }

    /** The member's paid orders (paid, shipped or completed) that no application holds and no invoice covers. */
    private static List<JsonObject> invoiceable(Shop shop, String cust) {
        return shop.where("orders", o -> cust.equals(str(o, "cust_id")) && num(o, "order_status") >= PAID && num(o, "order_status") <= COMPLETED
                && applyOf(shop, id(o)) == null && shop.where("invoices", i -> id(o).equals(str(i, "order_id"))).isEmpty());
    }

    private static JsonObject invoice(BackendServer s, JsonObject i) {
        return obj("id", str(i, "id"), "invoice_code", str(i, "invoice_code"), "invoice_no", str(i, "invoice_no"),
                "invoice_date", i.get("invoice_date").getAsLong(), "invoice_money", dbl(i, "invoice_money"), "invoice_type", num(i, "invoice_type"),
                "pdfurl", num(i, "invoice_type") == PAPER ? JsonNull.INSTANCE : s.baseUrl() + "v2/api/member/invoice/pdf?id=" + str(i, "id"));
    }

    /** A one-page PDF that shows the invoice's number, date and amount. */
    static byte[] pdf(JsonObject i) {
        String text = "BT /F1 14 Tf 60 760 Td (Invoice " + str(i, "invoice_no") + ") Tj 0 -24 Td (Code " + str(i, "invoice_code")
                + ") Tj 0 -24 Td (Date " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(i.get("invoice_date").getAsLong()))
                + ") Tj 0 -24 Td (Amount CNY " + String.format("%.2f", dbl(i, "invoice_money")) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(ISO_8859_1));
        for (int n = 0; n < objects.length; n++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((n + 1) + " 0 obj\n" + objects[n] + "\nendobj\n").getBytes(ISO_8859_1));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n").getBytes(ISO_8859_1));
        return out.toByteArray();
    }
}
