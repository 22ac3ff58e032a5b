/*
 * Sends analytics requests fire-and-forget: each method builds one call, applies
 * RxHelper.schedulersTransformer and subscribes with empty handlers, so responses and errors are
 * dropped.
 */
package com.dalrolix.app.http;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.tencent.mmkv.MMKV;
import com.dalrolix.app.http.req.ReqEvent;

public class EventReportUtils {

    public static void reportPageName(String pageId, String targetId) {
        HttpRetrofit.getInstance().apiService.reportPageName(pageId, targetId)
                .compose(RxHelper.schedulersTransformer())
                .subscribe(httpResult -> {}, throwable -> {});
    }

    public static void reportEvent(ReqEvent event) {
        String appUuId = MMKV.defaultMMKV().getString("app_uuid", null);
        // Gives for example android|<SDK version name>|<manufacturer>-<model>|<uuid>; with no
        // stored app_uuid, the concatenation writes the text null.
        String clientUa = "android|" + DeviceUtils.getSDKVersionName()
                + "|" + DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel() + "|" + appUuId;
        // The endpoint takes a list, so the single event is wrapped in a one-element list.
        HttpRetrofit.getInstance().apiService.reportClickEvent(clientUa, CollectionUtils.newArrayList(event))
                .compose(RxHelper.schedulersTransformer())
                .subscribe(httpResult -> {}, throwable -> {});
    }
}
