// Store-page endpoints of the backend stand-in: a seller's store info, coupons (claimed per member), recommended
// blocks, categories, product search with sort, and credentials; computed from the seed sellers and products.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static com.dalrolix.stub.server.Shop.view;
import static com.dalrolix.stub.server.Shop.yuan;

final class StoreApi {
    static final int RECOMMEND = 2290, FLASH = 2291, GROUP = 2292;

    static void register(BackendServer s, Shop shop) {
        s.route("GET v2/api/common/settled/shop/getShopInfo", c -> {
            JsonObject sl = ProductApi.seller(shop, c.need("sellerId"));
            return obj("id", str(sl, "seller_id"), "sellerName", str(sl, "shop_name"), "sellerAbbr", str(sl, "seller_abbr"),
                    "sellerCode", str(sl, "_seller_code"), "storeName", str(sl, "shop_name"), "logoImg", str(sl, "logo_img_url"),
                    "bannerImg", str(sl, "_banner"), "bannerBkImg", str(sl, "_banner"), "credentialInfoList", sl.get("_business"));
        });
        s.route("GET v2/api/common/settled/shop/getCredentialInfo", c -> ProductApi.seller(shop, c.need("sellerId")).get("_credentials"));

        s.route("GET v2/api/common/settled/shop/getRecommendInfo", c -> {
            String seller = str(ProductApi.seller(shop, c.need("sellerId")), "seller_id");
            int sortId = c.i("sortId", RECOMMEND);
            Stream<JsonObject> rows = shop.onSale().stream().filter(p -> seller.equals(str(p, "seller_id")));
            if (sortId == FLASH) rows = rows.filter(p -> ProductApi.flash(shop, p) != null);
            else if (sortId == GROUP) rows = rows.filter(p -> ProductApi.group(shop, p) != null);
            else rows = rows.sorted(Comparator.comparingInt(p -> -num(p, "sales")));
            return Shop.page(rows.map(p -> shopGoods(shop, p)).toList(), c);
        });
        s.route("GET v2/api/common/settled/shop/getSorts", c -> {
            String seller = str(ProductApi.seller(shop, c.need("sellerId")), "seller_id");
            Set<String> ids = new LinkedHashSet<>();
            shop.onSale().stream().filter(p -> seller.equals(str(p, "seller_id"))).forEach(p -> ids.add(str(p, "sort_id")));
            return ids.stream().map(id -> obj("id", id, "sellerId", seller, "sortId", id, "sortName", str(shop.find("sorts", "id", id), "name"))).toList();
        });
        s.route("GET v2/api/common/settled/shop/searchList", c -> {
            String seller = str(ProductApi.seller(shop, c.need("sellerId")), "seller_id"), keyword = c.p("keyword"), sortId = c.p("sortId");
            Stream<JsonObject> rows = shop.onSale().stream().filter(p -> seller.equals(str(p, "seller_id")))
                    .filter(p -> keyword == null || keyword.isBlank() || str(p, "product_name").contains(keyword.trim()) || str(p, "brand_name").contains(keyword.trim()))
                    .filter(p -> sortId == null || sortId.isBlank() || shop.inSort(str(p, "sort_id"), sortId));
            Comparator<JsonObject> order = "saled_num".equals(c.p("sort")) ? Comparator.comparingInt(p -> num(p, "sales"))
                    : "discuss_num".equals(c.p("sort")) ? Comparator.comparingInt(p -> reviews(shop, p)) : null;
            if (order != null) rows = rows.sorted(c.i("seq", 1) == 1 ? order.reversed() : order);
            return Shop.page(rows.map(p -> shopGoods(shop, p)).toList(), c);
        });
    }

    private static int reviews(Shop shop, JsonObject p) {
        return shop.where("reviews", r -> str(p, "sale_id").equals(str(r, "sale_id"))).size();
    }

    /** A product in the app's ShopGoods shape. */
    static JsonObject shopGoods(Shop shop, JsonObject p) {
        double price = ProductApi.price(shop, p);
        return obj("id", str(p, "sale_id"), "saleId", str(p, "sale_id"), "productId", str(p, "product_id"), "saleName", str(p, "product_name"),
                "salePrice", price, "show_price", yuan(price), "new_sale_price", price < dbl(p, "price") ? yuan(dbl(p, "price")) : null,
                "listPic", str(p, "pic"), "labelImgUrl", null, "bannerImgUrl", str(p, "pic"),
                "is_free_delivery", num(p, "is_free_delivery"), "free_delivery", num(p, "free_delivery"), "has_gift", num(p, "has_gift"));
    }
}
