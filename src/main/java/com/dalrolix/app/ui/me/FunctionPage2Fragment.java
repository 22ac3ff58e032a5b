/*
 * Shows the second page of account function entries, using the same pattern of one debounced
 * listener and an id-to-route mapping. The promotion row differs. It is shown only to logged-in
 * users flagged through getIsTG, and tapping it either launches a separate installed app or opens
 * a web page built from the user's id and token. The other rows navigate through the shared path
 * check at the end of onClick.
 */
package com.dalrolix.app.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalrolix.app.R;
import com.dalrolix.app.app.UserManager;
import com.dalrolix.app.base.BaseFragment;
import com.dalrolix.app.databinding.FragmentFunctionPage2Binding;

public class FunctionPage2Fragment extends BaseFragment<FragmentFunctionPage2Binding> implements View.OnClickListener {
    @Override
    protected FragmentFunctionPage2Binding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFunctionPage2Binding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        ClickUtils.applySingleDebouncing(new View[]{
                getBinding().llAgentShopping,
                getBinding().llOrderComplaint,
                getBinding().llFeedback,
                getBinding().llContactCustomerService,
                getBinding().llChildAccountManage,
                getBinding().llActivityPromotion
        }, this);

        // The promotion row is visible only when a user is logged in and getIsTG() returns exactly
        // 1. Any other value, or no login, hides it with GONE, so it takes no space and cannot be
        // tapped.
        if (UserManager.Companion.getInstance().isLogin()) {
            if (UserManager.Companion.getInstance().getUserInfo().getIsTG() == 1) {
                getBinding().llActivityPromotion.setVisibility(View.VISIBLE);
            } else {
                getBinding().llActivityPromotion.setVisibility(View.GONE);
            }
        } else {
            getBinding().llActivityPromotion.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        String path = null;
        if (view.getId() == R.id.ll_agent_shopping) {
            path = "/function/agent_shop_management";
        } else if (view.getId() == R.id.ll_order_complaint) {
            path = "/function/order_complaint_list";
        } else if (view.getId() == R.id.ll_feedback) {
            path = "/function/feed_back";
        } else if (view.getId() == R.id.ll_contact_customer_service) {
            path = "/common/custom_service";
        } else if (view.getId() == R.id.ll_child_account_manage) {
            path = "/function/child_account_management";
        } else if (view.getId() == R.id.ll_activity_promotion) {
            // Launches the separate app package if it is installed; otherwise it falls through to
            // the web page.
            boolean isAppInstalled = AppUtils.isAppInstalled("com.dalrolix.yaqishi");
            if (isAppInstalled) {
                AppUtils.launchApp("com.dalrolix.yaqishi");
            } else {// 未安装时打开推广网页
                // The user id and token fill the two %s path segments in that order.
                String url = String.format("https://tg.promo-service.example/service/index/%s/%s",
                        UserManager.Companion.getInstance().getUserId(), UserManager.Companion.getInstance().getToken());
                ARouter.getInstance()
                        .build("/common/web")
                        .withString("url", url)
                        .navigation();
            }
        }
        // The promotion branch leaves path null, so it is not navigated a second time here.
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).navigation();
        }
    }
}
