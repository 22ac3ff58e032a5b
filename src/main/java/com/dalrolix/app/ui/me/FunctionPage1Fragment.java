/*
 * Shows the first page of account function entries. initViews registers one shared debounced click
 * listener on ten rows. onClick then maps the clicked view's id to an ARouter path and opens it,
 * so adding an entry needs both its view in the array and a matching id branch.
 */
package com.dalrolix.app.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseFragment;
import com.dalrolix.app.databinding.FragmentFunctionPage1Binding;

public class FunctionPage1Fragment extends BaseFragment<FragmentFunctionPage1Binding> implements View.OnClickListener {
    @Override
    protected FragmentFunctionPage1Binding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFunctionPage1Binding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // Single debouncing drops rapid repeat taps across all these views, so a double tap cannot
        // open the same page twice.
        ClickUtils.applySingleDebouncing(new View[]{
                getBinding().llAccountSafety,
                getBinding().llAddressManagement,
                getBinding().llVipAuth,
                getBinding().llMedicineAuth,
                getBinding().llInvoiceManagement,
                getBinding().llArrivalRemind,
                getBinding().llCollect,
                getBinding().llFootprint,
                getBinding().llConsultManager,
                getBinding().llEvaluateManager
        }, this);
    }

    @Override
    public void onClick(View view) {
        // Stays null when the id matches no branch, which the emptiness check below relies on to
        // skip navigation.
        String path = null;
        if (view.getId() == R.id.ll_account_safety) {
            path = "/account/account_safety";
        } else if (view.getId() == R.id.ll_address_management) {
            path = "/account/address_management";
        } else if (view.getId() == R.id.ll_vip_auth) {
            path = "/function/vip_auth";
        } else if (view.getId() == R.id.ll_medicine_auth) {
            path = "/function/medicine_auth";
        } else if (view.getId() == R.id.ll_invoice_management) {
            path = "/function/invoice_management";
        } else if (view.getId() == R.id.ll_arrival_remind) {
            path = "/function/arrival_notice";
        } else if (view.getId() == R.id.ll_collect) {
            path = "/function/collect_management";
        } else if (view.getId() == R.id.ll_footprint) {
            path = "/function/foot_point_management";
        } else if (view.getId() == R.id.ll_consult_manager) {
            path = "/function/consult_management";
        } else if (view.getId() == R.id.ll_evaluate_manager) {
            path = "/function/evaluate_management";
        }
        // Navigates only when a branch set a path; an unmatched view does nothing instead of
        // building an empty route.
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).navigation();
        }
    }
}
