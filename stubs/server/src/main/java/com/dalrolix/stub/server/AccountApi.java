// Login and account endpoints of the backend stand-in: image captchas, SMS codes (printed to the log as a
// gateway would send them), SMS and WeChat login, register, passwords, phones, pay password, profile and
// head-image upload, account destroy applications, member settings.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Raw;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;

final class AccountApi {
    static final long SMS_CODE_LIFE_MS = 5 * 60_000;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKMNPQRSTUVWXY3456789";

    static void register(BackendServer s, Shop shop) {
        s.route("GET v2/api/common/verification", c -> {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
            shop.add("captchas", obj("code", code.toString(), "time", System.currentTimeMillis()));
            return new Raw("image/png", captchaImage(code.toString()));
        });
        s.route("GET v2/api/public/yzm/send", c -> {
            String mobile = c.need("mobile"), yzm = c.need("yzm");
            if (!mobile.matches("1\\d{10}")) throw new Fail(-1, "手机号格式不正确");
            // each captcha answers one request
            JsonObject captcha = shop.all("captchas").stream().filter(x -> yzm.equalsIgnoreCase(str(x, "code"))).findFirst()
                    .orElseThrow(() -> new Fail(-1, "图形验证码错误"));
            shop.table("captchas").remove(captcha);
            if ("model_register".equals(c.p("model")) && shop.find("members", "mobile", mobile) != null) throw new Fail(-1, "该手机号已注册");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            shop.smsCodes.put(mobile, code);
            shop.smsSentAt.put(mobile, System.currentTimeMillis());
            System.out.println("sms code for " + mobile + ": " + code);
            return null;
        });
        s.route("GET v2/api/common/checkYzm", c -> {
            checkSms(shop, c.need("mobile"), c.need("phone_yzm"));
            return null;
        });
        s.route("GET v2/api/common/mobileVerification", c -> {
            boolean registered = shop.find("members", "mobile", c.need("mobile")) != null;
            // type 1: the phone must belong to an account (forgotten password); else it must be free (register)
            if (c.i("type", 0) == 1 && !registered) throw new Fail(-1, "该手机号未注册");
            if (c.i("type", 0) != 1 && registered) throw new Fail(-1, "该手机号已注册");
            return null;
        });

        s.route("POST v2/api/common/dxLogin", c -> {
            String mobile = c.need("mobile");
            JsonObject m = shop.find("members", "mobile", mobile);
            if (m == null) throw new Fail(-1, "该手机号未注册");
            useSms(shop, mobile, c.need("login_yzm"));
            String id = str(m, "id");
            return new Reply(0, "登录成功", shop.issueToken(id),
                    obj("cust_id", id, "username", str(m, "username"), "isTG", num(m, "isTG"), "weixinUserId", null));
        });
        s.route("POST v2/api/common/regist", c -> {
            String mobile = c.need("mobile"), password = c.need("password");
            if (shop.find("members", "mobile", mobile) != null) throw new Fail(-1, "该手机号已注册");
            if (!password.equals(c.p("password2"))) throw new Fail(-1, "两次密码不一致");
            if (password.length() < 6) throw new Fail(-1, "密码不得少于6位");
            useSms(shop, mobile, c.need("regist_yzm"));
            newMember(shop, mobile, password);
            return new Reply(0, "注册成功", null, null);
        });
        s.route("GET v2/api/common/checkBindForWeixin", c -> {
            String wxUser = "wx" + UUID.nameUUIDFromBytes(c.need("code").getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 16);
            JsonObject bind = shop.find("wechat_binds", "weixin_user_id", wxUser);
            if (bind == null) return new Reply(0, "请绑定手机号", null, obj("cust_id", null, "username", null, "isTG", 0, "weixinUserId", wxUser));
            JsonObject m = shop.find("members", "id", str(bind, "cust_id"));
            return new Reply(0, "登录成功", shop.issueToken(str(m, "id")),
                    obj("cust_id", str(m, "id"), "username", str(m, "username"), "isTG", num(m, "isTG"), "weixinUserId", wxUser));
        });
        s.route("GET v2/api/common/bindPhone", c -> {
            String wxUser = c.need("quickUserId"), mobile = c.need("mobile");
            useSms(shop, mobile, c.need("checkCode"));
            JsonObject m = shop.find("members", "mobile", mobile);
            if (m == null) m = newMember(shop, mobile, null);
            shop.table("wechat_binds").asList().removeIf(b -> wxUser.equals(str(b.getAsJsonObject(), "weixin_user_id")));
            shop.add("wechat_binds", obj("weixin_user_id", wxUser, "cust_id", str(m, "id"), "quick_type", c.i("quickType", 1180)));
            return new Reply(0, "绑定成功", shop.issueToken(str(m, "id")), obj("cust_id", str(m, "id")));
        });

        s.route("PUT v2/api/common/updatePassword", c -> {
            String mobile = c.need("mobile");
            JsonObject m = shop.find("members", "mobile", mobile);
            if (m == null) throw new Fail(-1, "该手机号未注册");
            setPassword(shop, m, mobile, c.need("vetificationCode"), c.need("password"), c.p("password2"), "_password");
            return null;
        });
        s.route("PUT v2/api/member/change/change_password", c -> {
            JsonObject m = c.login();
            setPassword(shop, m, c.need("mobile"), c.need("phone_yzm"), c.need("password"), c.p("password2"), "_password");
            m.addProperty("_validOldPwd", 1);
            m.addProperty("validOldPwd", 1);
            return null;
        });
        s.route("PUT v2/api/member/paypwd/enable_paypwd", c -> {
            JsonObject m = c.login();
            setPassword(shop, m, c.need("mobile"), c.need("phone_yzm"), c.need("payPassword"), c.p("payPassword2"), "_pay_password");
            m.addProperty("open_pay_pwd", 1);
            return null;
        });
        s.route("GET v2/api/member/getValidateMobile", c -> str(c.login(), "valid_mobile"));
        s.route("POST v2/api/member/update/login/mobile", c -> {
            JsonObject m = c.login();
            String mobile = c.need("mobile");
            boolean login = "login".equals(c.need("modifyType"));
            if (login && shop.find("members", "mobile", mobile) != null) throw new Fail(-1, "该手机号已被其他账号使用");
            useSms(shop, mobile, c.need("yzm"));
            if (login) {
                if (str(m, "mobile").equals(str(m, "username"))) m.addProperty("username", mobile);
                m.addProperty("mobile", mobile);
            } else m.addProperty("valid_mobile", mobile);
            return null;
        });

        s.route("PUT v2/api/member/cust/update", c -> {
            JsonObject m = c.login();
            for (String key : new String[]{"nickname", "real_name", "qq"})
                if (c.params.containsKey(key)) m.addProperty(key, c.p(key));
            for (String key : new String[]{"gender", "age"})
                if (c.params.containsKey(key)) m.addProperty(key, c.i(key, num(m, key)));
            if (c.p("icon_url") != null) {
                m.addProperty("icon_url", c.p("icon_url"));
                m.addProperty("icon", c.p("icon_url"));
            }
            return null;
        });
        s.route("GET v2/api/member/applyDetail", c -> destroyApply(shop, str(c.login(), "id")));
        s.route("POST v2/api/member/custCloseApply", c -> {
            String cust = str(c.login(), "id");
            int reason = c.i("close_reason", 0);
            if (reason < 2290 || reason > 2293) throw new Fail(-1, "请选择注销原因");
            JsonObject apply = destroyApply(shop, cust);
            if (apply != null && num(apply, "audit_status") != 262) throw new Fail(-1, "注销申请审核中，请勿重复提交");
            shop.table("destroy_applies").asList().removeIf(a -> cust.equals(str(a.getAsJsonObject(), "cust_id")));
            shop.add("destroy_applies", obj("cust_id", cust, "apply_status", 1, "create_time", System.currentTimeMillis(), "audit_mark", null,
                    "audit_status", 260, "close_reason", reason, "close_remark", c.p("close_remark"), "tip", "您的注销申请已提交，我们将在7个工作日内完成审核"));
            return Shop.view(destroyApply(shop, cust));
        });
        s.route("GET v2/api/member/cancelCloseApply", c -> {
            String cust = str(c.login(), "id");
            if (!shop.table("destroy_applies").asList().removeIf(a -> cust.equals(str(a.getAsJsonObject(), "cust_id")) && num(a.getAsJsonObject(), "audit_status") != 262))
                throw new Fail(-1, "没有审核中的注销申请");
            return null;
        });

        s.route("GET v2/api/cust/setting/info", c -> c.login().get("setting"));
        s.route("POST v2/api/cust/setting/save", c -> {
            JsonObject m = c.login(), setting = m.getAsJsonObject("setting");
            for (String key : setting.keySet()) if (c.params.containsKey(key)) setting.addProperty(key, c.i(key, num(setting, key)));
            return new Reply(0, "保存成功", null, null);
        });
    }

    /** Tests' view of the last captcha shown. */
    static String lastCaptcha(Shop shop) {
        return shop.all("captchas").stream().reduce((a, b) -> b).map(x -> str(x, "code")).orElse(null);
    }

    private static JsonObject destroyApply(Shop shop, String cust) {
        JsonObject a = shop.find("destroy_applies", "cust_id", cust);
        if (a == null) return null;
        JsonObject v = Shop.view(a);
        v.remove("cust_id");
        return v;
    }

    private static JsonObject newMember(Shop shop, String mobile, String password) {
        int id = shop.all("members").stream().mapToInt(x -> Integer.parseInt(str(x, "id"))).max().orElse(10000) + 1;
        JsonObject m = obj("id", String.valueOf(id), "_password", password, "_validOldPwd", 1, "username", mobile,
                "nickname", mobile.substring(0, 3) + "****" + mobile.substring(7), "mobile", mobile, "valid_mobile", mobile,
                "icon_url", null, "icon", null, "age", 0, "gender", 0, "open_pay_pwd", 0, "isTG", 0, "validOldPwd", 1, "qq", null,
                "setting", obj("msg_push", 1, "save_history", 1, "contact_me", 1, "push_product", 1, "person_recommendation", 1, "regular_purchase", 1),
                "_levelname", "普通会员", "_credit", 0);
        shop.add("members", m);
        return m;
    }

    private static void setPassword(Shop shop, JsonObject m, String mobile, String code, String password, String password2, String field) {
        if (!mobile.equals(str(m, "mobile")) && !mobile.equals(str(m, "valid_mobile"))) throw new Fail(-1, "手机号与账号不符");
        if (!password.equals(password2)) throw new Fail(-1, "两次密码不一致");
        if (password.length() < 6) throw new Fail(-1, "密码不得少于6位");
        useSms(shop, mobile, code);
        m.addProperty(field, password);
    }

    private static void checkSms(Shop shop, String mobile, String code) {
        if (!code.equals(shop.smsCodes.get(mobile))) throw new Fail(-1, "验证码错误");
        if (System.currentTimeMillis() - shop.smsSentAt.getOrDefault(mobile, 0L) > SMS_CODE_LIFE_MS) throw new Fail(-1, "验证码已过期，请重新获取");
    }

    private static void useSms(Shop shop, String mobile, String code) {
        checkSms(shop, mobile, code);
        shop.smsCodes.remove(mobile);
    }

    private static byte[] captchaImage(String code) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEAF6FB));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x1F4E79));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        for (int i = 0; i < code.length(); i++) g.drawString(String.valueOf(code.charAt(i)), 10 + i * 27, 34 + RANDOM.nextInt(7) - 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
