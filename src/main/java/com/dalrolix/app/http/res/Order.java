/*
 * Plain record of one order with all fields public and no methods, so callers read and write them
 * directly and nothing validates or links them. Amounts are float, times are long, statuses and
 * counts are int, and the lists of items, gifts, packages and unsent items start null.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class Order {
    public String id;
    public String order_code;
    public long submit_time;
    public String cancel_reason;
    /**
     * The money fields are float, so totals combined from them carry binary rounding error.
     */
    public float product_amount;
    public int payType;
    public float credit_amount;//渠道虚拟账户已抵扣金额
    public float contain_delivery_fee;
    public int order_status;
    public int pay_status;
    public float settle_amount;
    public float theory_delivery_amount; // 理论运费
    public float delivery_amount;//实际运费
    public float reduceDeliveryFee;//虚拟账户减免的运费
    public float discount_amount;
    public List<OrderItem> orderitem;
    public int order_type;
    public int itemnum;
    public float app_discount_amount;

    public String pay_name;
    public List<OrderItem> giftitem;

    public String receive_name;
    public String receive_addr;
    public String receive_addr_id;
    public String cust_mobile;
    public String receive_phone;

    public float voucher_money; //代金券减免
    /**
     * Sits beside the order data, but nothing here sets it, so it starts false for every new
     * Order.
     */
    public boolean isSelect;//是否勾选订单

    public float original_amount;//订单原有的商品金额
    public float credit_money;//虚拟账户额度支付
    public float fr_money;//美易支付
    public float online_pay_money;//在线支付
    /**
     * These counts are stored, not computed from the sizes of giftitem or orderitem, so they can
     * disagree with the lists.
     */
    public int gift_sort_num;//赠品类目数
    public int gift_total_num;//赠品总数量
    public int item_sort_num;//商品类目数
    public int item_total_num;//商品总数量
    public int outRecordNum;//缺货商品数量

    /**
     * Null until assigned; callers must check before iterating.
     */
    public List<OrderPackage> packs;
    public List<OrderItem> notSendOrderItems;

    public String stock_area_name;
    public String delivery_name;
    public long second_audit_time;

    public int is_flash;
    public float balance;
    public int need_cert;
    public int main_audit_status;
    public int comp_credential;
    public int need_product_cert;
    public boolean is_main_account;
    public int need_invoice;
    public String seller_id;
    public long cancel_time;
    public boolean is_show_after_service_but;
    public String seller_logo_url;
    public String seller_abbr;
    public long last_update_time;
    public float product_settle_amount;
    public float cod_service_amount;
    public boolean haveGift;
    public long remain_pay_time;
    public long pay_success_time;
    public String receipt_img_url;
    public String order_msg;
    public String delivery_id;
}
