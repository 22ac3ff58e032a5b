/*
 * Declares the app's HTTP endpoints as a Retrofit interface. HttpRetrofit builds the
 * implementation, and each call issues one request whose path is resolved against the configured
 * base URL. Every method returns an RxJava3 Observable of HttpResult, where the first type
 * argument is the decoded payload, so callers compose schedulers and subscribe, as
 * EventReportUtils does. Arguments become query parameters, a JSON body converted by Gson, or a
 * header. The paths cover analytics, address lookup, store pages, coupons, after-sale service,
 * messages, ratings, logistics tracking and payer details.
 */
package com.dalrolix.app.http;

import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.req.ReqPayerInfo;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;
import com.dalrolix.app.http.res.AfterSaleOrder;
import com.dalrolix.app.http.res.AfterSaleService;
import com.dalrolix.app.http.res.City;
import com.dalrolix.app.http.res.ConversationTemp;
import com.dalrolix.app.http.res.Coupon;
import com.dalrolix.app.http.res.ExpressDelivery;
import com.dalrolix.app.http.res.OnLineCustomService;
import com.dalrolix.app.http.res.OrderPackage;
import com.dalrolix.app.http.res.PackageLog;
import com.dalrolix.app.http.res.PageResult;
import com.dalrolix.app.http.res.PayerInfo;
import com.dalrolix.app.http.res.PointExchangeRecord;
import com.dalrolix.app.http.res.Province;
import com.dalrolix.app.http.res.QueryCustomServiceResult;
import com.dalrolix.app.http.res.ShopGoods;
import com.dalrolix.app.http.res.StoreCategory;
import com.dalrolix.app.http.res.StoreInfo;
import com.dalrolix.app.http.res.SystemMessage;
import com.dalrolix.app.http.res.SystemMessageTemp;
import com.dalrolix.app.http.res.WaitEvaluateResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    // 上报页面访问信息
    @GET("v2/api/common/uv?version=ANDROID")
    Observable<HttpResult<Object, Object>> reportPageName(@Query("page_id") String pageId, @Query("target_id") String targetId);

    // 上报点击事件信息
    @POST("/v2/api/common/uv/event")
    Observable<HttpResult<Object, Object>> reportClickEvent(@Header("X-CLIENT-UA") String clientUa, @Body List<ReqEvent> list);

    // 获取省份列表
    @GET("v2/api/common/param/province")
    Observable<HttpResult<List<Province>, Object>> getProvince();

    // 发送邮箱验证码
    @GET("v2/api/common/cust/sendEmail")
    Observable<HttpResult<Object, Object>> sendEmailVerifyCode(@Query("email") String telPhone);

    // 积分兑换记录
    @GET("v2/api/member/recharge/records")
    Observable<HttpResult<PageResult<PointExchangeRecord>, Object>> getPointExchangeRecord(@Query("page") int page, @Query("keywords") String keywords);

    // 积分兑换记录包裹追踪物流
    @GET("v2/api/member/recharge/record/delivery/tracking")
    Observable<HttpResult<OrderPackage, Object>> pointExchangeRecordTrack(@Query("recordId") String recordId);

    // 城市 区域
    @GET("v2/api/common/param/cityOrArea")
    Observable<HttpResult<List<City>, Object>> getCityArea(@Query("pid") int pid);

    // 获取商店详情
    @GET("v2/api/common/settled/shop/getShopInfo")
    Observable<HttpResult<StoreInfo, Object>> getStoreInfo(@Query("sellerId") String sellerId);

    // 获取商店产品
    @GET("v2/api/common/settled/shop/searchList")
    Observable<HttpResult<PageResult<ShopGoods>, Object>> getStoreProduct(@Query("sellerId") String sellerId, @Query("page") int page, @QueryMap Map<String, Object> map);

    // 获取商店证书列表
    @GET("v2/api/common/settled/shop/getCredentialInfo")
    Observable<HttpResult<List<String>, Object>> getStoreCert(@Query("sellerId") String sellerId);

    // 获取商店分类
    @GET("v2/api/common/settled/shop/getSorts")
    Observable<HttpResult<List<StoreCategory>, Object>> getStoreCategory(@Query("sellerId") String sellerId);

    // 获取商店推荐商品
    @GET("v2/api/common/settled/shop/getRecommendInfo")
    Observable<HttpResult<PageResult<ShopGoods>, Object>> getStoreRecommendProduct(@Query("sellerId") String sellerId, @Query("sortId") int sortId);

    // 获取商店优惠券
    @GET("v2/api/common/settled/shop/getShopVoucherInfo")
    Observable<HttpResult<List<Coupon>, Object>> getStoreCoupon(@Query("sellerId") String sellerId);

    // 获取待收取的商店优惠券
    @GET("v2/api/common/settled/shop/getShopVoucherInfo")
    Observable<HttpResult<List<Coupon>, Object>> getStoreWaitGetCouponList(@Query("sellerId") String sellerId);

    // 领取商店优惠券
    @GET("v2/api/common/shuang/voucher/receive")
    Observable<HttpResult<Object, Object>> receiveCoupon(@Query("voucherId") String voucherId, @Query("sellerId") String sellerId);

    // 获取待收取的优惠券
    @GET("v2/api/cust/voucher/listVoucher")
    Observable<HttpResult<List<Coupon>, Object>> getWaitGetCouponList();

    // 领取所有优惠券
    @GET("v2/api/common/shuang/voucher/oneKeyReceive")
    Observable<HttpResult<Object, Object>> receiveAllCoupon(@Query("sellerId") String sellerId);

    // 退货/换货列表
    @GET("v2/api/member/return/returnRecordNew")
    Observable<HttpResult<List<AfterSaleService>, Object>> getReturnGoodsRecord(@Query("page") int page, @Query("searchName") String searchName);

    // 维修列表
    @GET("v2/api/member/return/repairRecordNew")
    Observable<HttpResult<List<AfterSaleService>, Object>> getRepairRecord(@Query("page") int page, @Query("searchName") String searchName);

    // 完结列表
    @GET("v2/api/member/return/finishRecordNew")
    Observable<HttpResult<List<AfterSaleService>, Object>> getFinishedAfterSaleRecord(@Query("page") int page, @Query("searchName") String searchName);

    // 可发起售后的订单列表
    @GET("v2/api/member/return/getReturnsNew")
    Observable<HttpResult<List<AfterSaleOrder>, Object>> getCanApplyAfterSaleOrder(@Query("page") int page, @Query("searchName") String searchName);

    // 售后申请详情
    @GET("v2/api/member/return/view")
    Observable<HttpResult<AfterSaleApplyDetail, Object>> getAfterSaleApplyDetail(@Query("serviceId") String serviceId);


    // 售后申请取消
    @PUT("v2/api/member/return/cancel")
    Observable<HttpResult<Object, Object>> cancelAfterSaleApply(@Query("serviceId") String serviceId);

    // 删除售后服务单
    @GET("v2/api/member/return/deleteAfterService")
    Observable<HttpResult<Object, Object>> deleteAfterSaleApply(@Query("serviceId") String serviceId);

    // 系统消息列表
    @GET("v2/api/common/member/message/list")
    Observable<HttpResult<PageResult<SystemMessage>, Object>> getSystemMessageList(@Query("channel") int channel, @Query("page") int page);

    // 系统消息详情
    @GET("v2/api/member/message/info")
    Observable<HttpResult<SystemMessage, Object>> getSystemMessageDetail(@Query("msgId") String msgId);

    // 消息收件箱列表 会话列表
    @GET("v2/api/jim/message/conversation?platform_source=10002")
    Observable<HttpResult<PageResult<ConversationTemp>, Object>> getConversationList();

    // 客服中心 列表
    @GET("v2/api/member/message/sellerCs")
    Observable<HttpResult<PageResult<OnLineCustomService>, Object>> getCustomerServiceList();

    // 获取客服会话目标
    @GET("v2/api/jim/message/csTargetId")
    Observable<HttpResult<QueryCustomServiceResult, Object>> getProductCustomService(@Query("productId") String productId,
                                                                                     @Query("orderId") String orderId,
                                                                                     @Query("serviceId") String serviceId,
                                                                                     @Query("sellerId") String sellerId,
                                                                                     @Query("csType") Integer csType);

    // 读取单条系统消息
    @GET("v2/api/member/message/updateStatus")
    Observable<HttpResult<Object, Object>> readSystemMessage(@Query("msgId") String msgId);

    // 一键已读消息
    @GET("v2/api/member/message/updateStatusByChannel")
    Observable<HttpResult<Object, Object>> readMessageByChannel(@Query("channel") int channel);

    // 系统消息各个频道列表
    @GET("v2/api/member/message/lastCount")
    Observable<HttpResult<List<SystemMessageTemp>, Object>> getSystemMessageList();

    // 更换赠品数量
    @GET("v2/api/order/changeGiveNum")
    Observable<HttpResult<Object, Object>> changeGiftCount(@Query("tempOrderId") String tempOrderId, @Query("sellerId") String sellerId, @Query("saleId") String saleId, @Query("num") int num);

    // 一键评价
    @POST("v2/api/member/oneKeyDiscuss")
    Observable<HttpResult<Object, Object>> oneKeyEvaluate();

    // 待评价订单
    @GET("v2/api/member/discussList")
    Observable<HttpResult<WaitEvaluateResult, Object>> getWaitRatingOrderList(@Query("page") int page);

    // 获取常用物流公司列表
    @GET("v2/api/member/return/popularDeliveryList")
    Observable<HttpResult<List<ExpressDelivery>, Object>> getCommonlyUsedExpressDeliveryList();

    // 搜索物流公司列表
    @GET("v2/api/member/return/deliveryList")
    Observable<HttpResult<PageResult<ExpressDelivery>, Object>> getExpressDeliveryList(@Query("name") String name, @Query("page") int page);

    // 获取发票申请物流轨迹信息 delivery_no
    @GET("v2/api/member/invoice/delivery/tracking")
    Observable<HttpResult<List<PackageLog>, Object>> getInvoiceApplyPackageTrackInfo(@Query("delivery_no") String deliveryNo);

    // 获取支付人信息
    @GET("v2/api/order/payerInfo")
    Observable<HttpResult<PayerInfo, Object>> getPayerInfo(@Query("orderId") String orderId);

    // 保存支付人信息
    @POST("v2/api/order/savePayer")
    Observable<HttpResult<Object, Object>> savePayerInfo(@Body ReqPayerInfo req);

    // 订单物流追踪
    @GET("v2/api/member/order/logistics/track")
    Observable<HttpResult<OrderPackage, Object>> getOrderTrackInfo(@Query("sendRecordId") String sendRecordId);

    // 新增退货物流信息
    @GET("v2/api/member/return/addWarehouseDelivery")
    Observable<HttpResult<String, Object>> addBackGoodsDeliveryInfo(@Query("serviceId") String serviceId, @Query("deliveryCompanyId") String companyId, @Query("deliveryNo") String deliveryNo);

    // 物流追踪API
    @GET("v2/api/member/return/logisticsTrack")
    Observable<HttpResult<List<PackageLog>, Object>> afterSalePackageDeliveryInfoTrack(@Query("serviceId") String serviceId, @Query("deliveryNo") String deliveryNo);

    // 售后服务订单确认收货
    @GET("v2/api/member/return/confirmReceipt")
    Observable<HttpResult<Object, Object>> afterSaleServiceOrderConfirmReceive(@Query("serviceId") String serviceId);
}
