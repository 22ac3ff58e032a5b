/*
 * A vlayout delegate adapter for one block that shows the member's balance, points and coupon
 * count, each linking to its own page. setMemberInfo only stores the data, so new numbers appear
 * only after the item is rebound. Until then, or whenever the stored info is null, each value
 * shows "-".
 */
package com.dalrolix.app.ui.me.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutPersonalPropertyBinding;
import com.dalrolix.app.http.res.MemberInfo;

/**
 * @description 个人中心--我的资产
 */
public class PersonalPropertyAdapter extends BaseDelegateAdapter<LayoutPersonalPropertyBinding> {

    private MemberInfo memberInfo;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The layout helper is set up for a single item, matching the one property block this
        // adapter draws.
        return DefaultLayoutHelper.newHelper(1);
    }

    @Override
    protected LayoutPersonalPropertyBinding initViewBinding(ViewGroup parent, int viewType) {
        return LayoutPersonalPropertyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutPersonalPropertyBinding> holder, int position) {
        // A null memberInfo shows a "-" placeholder in all three values instead of numbers.
        if (memberInfo == null) {
            holder.binding.tvBalance.setText("-");
            holder.binding.tvIntegral.setText("-");
            holder.binding.tvCoupon.setText("-");
        } else {
            // Shows the currency sign at 12 and the amount at 15, both bold and sized in dp, with
            // the amount formatted to two decimals, so a balance of 3.5 shows as ￥3.50.
            SpanUtils spanUtils0 = new SpanUtils()
                    .append("￥")
                    .setFontSize(12, true)
                    .setBold()
                    .append(NumberUtils.format(memberInfo.getBalance(), 2))
                    .setFontSize(15, true)
                    .setBold();
            holder.binding.tvBalance.setText(spanUtils0.create());

            SpanUtils spanUtils1 = new SpanUtils()
                    .append(String.valueOf(memberInfo.getCredit()))
                    .setFontSize(15, true)
                    .setBold();
            holder.binding.tvIntegral.setText(spanUtils1.create());

            // The coupon count is shown large, followed by the smaller unit character, so 4
            // coupons renders as "4张".
            SpanUtils spanUtils2 = new SpanUtils()
                    .append(String.valueOf(memberInfo.getVouchertotal()))
                    .setFontSize(15, true)
                    .setBold()
                    .append("张")
                    .setFontSize(12, true)
                    .setBold();
            holder.binding.tvCoupon.setText(spanUtils2.create());
        }


        // The three listeners are set on every bind, whatever memberInfo holds, so the wallet,
        // points and coupon pages open even while placeholders are shown.
        holder.binding.llBalance.setOnClickListener(v -> {
            ARouter.getInstance().build("/account/wallet").navigation();
        });
        holder.binding.llIntegral.setOnClickListener(v -> {
            ARouter.getInstance().build("/function/point").navigation();
        });
        holder.binding.llCoupon.setOnClickListener(v -> {
            ARouter.getInstance().build("/function/coupon").navigation();
        });
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }
}
