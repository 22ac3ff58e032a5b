/*
 * Shows a bottom sheet listing the gifts one seller offers in a temporary order, with a tip about
 * the spending thresholds. The host hands in the seller with setSeller; onCreate binds the list,
 * and refresh draws the tip and the gift rows from that seller. Taps on a row's check, minus, plus
 * or count view are turned into a new count and sent to the server with changeGiftCount. A
 * successful change only notifies the host through the callback; the rows redraw only when refresh
 * runs again with the seller currently set.
 */
package com.dalrolix.app.ui.order.submit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.dalrolix.app.R;
import com.dalrolix.app.databinding.PopupSubmitOrderGiftListBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.OrderGift;
import com.dalrolix.app.http.res.PreviewOrderSeller;
import com.dalrolix.app.ui.common.ChangeCountPopup;

/**
 * 赠品列表弹窗
 */

public class GiftListPopup extends BottomPopupView {

    private final GiftAdapter giftAdapter = new GiftAdapter();
    private final String tempOrderId;
    private final Callback callback;
    /**
     * May stay null; refresh then draws nothing.
     */
    private PreviewOrderSeller seller;
    private PopupSubmitOrderGiftListBinding binding;

    public GiftListPopup(Context context, String tempOrderId, Callback callback) {
        super(context);
        this.tempOrderId = tempOrderId;
        this.callback = callback;
    }

    public void setSeller(PreviewOrderSeller seller) {
        this.seller = seller;
    }

    public PreviewOrderSeller getSeller() {
        return seller;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_submit_order_gift_list;
    }

    @Override
    protected void onCreate() {
        // Binds to the popup's implementation view, which only exists from onCreate on, so the
        // binding is null before that.
        binding = PopupSubmitOrderGiftListBinding.bind(getPopupImplView());
        binding.rvGift.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each branch computes a target count and sends it; the visible rows change only on a
        // later refresh.
        giftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderGift gift = giftAdapter.getItem(position);
            if (view.getId() == R.id.iv_check) {
                // Toggle: any positive count becomes 0 and zero becomes 1, e.g. 3 becomes 0. The
                // item is changed locally before the request is sent.
                if (gift.getDefault_num() > 0) {
                    gift.setDefault_num(0);
                } else {
                    gift.setDefault_num(1);
                }
                changeGiftCount(gift.getSeller_id(), gift.getSaleId(), gift.getDefault_num());
            } else if (view.getId() == R.id.fl_count_minus) {
                // Sends the current count minus one, e.g. 2 sends 1; this method applies no lower
                // bound.
                changeGiftCount(gift.getSeller_id(), gift.getSaleId(), gift.getDefault_num() - 1);
            } else if (view.getId() == R.id.fl_count_add) {
                // Sends the current count plus one, e.g. 2 sends 3.
                changeGiftCount(gift.getSeller_id(), gift.getSaleId(), gift.getDefault_num() + 1);
            } else if (view.getId() == R.id.tv_count) {
                showEditCount(gift);
            }
        });
        binding.rvGift.setAdapter(giftAdapter);
        refresh();
    }

    /**
     * Called from onCreate and can be called again after setSeller to redraw the tip and the rows
     * from the current seller.
     */
    public void refresh() {
        if (ObjectUtils.isNotEmpty(seller)) {
            appendGiftTips();
            giftAdapter.setList(seller.getGives());
        }
    }

    /**
     * Opens a count editor seeded with the gift's current count; the entered value is sent
     * unchanged.
     */
    private void showEditCount(OrderGift gift) {
        new XPopup.Builder(getContext())
                .isLightStatusBar(true)
                .asCustom(new ChangeCountPopup(getContext(), gift.getDefault_num(), count -> {
                    // Hides the keyboard left open by the count editor before the request is sent.
                    KeyboardUtils.hideSoftInput(getPopupImplView());
                    changeGiftCount(gift.getSeller_id(), gift.getSaleId(), count);
                }))
                .show();
    }

    /**
     * The gift's sale id is passed as the product id, together with the temporary order and seller
     * ids.
     */
    private void changeGiftCount(String sellerId, String productId, int count) {
        HttpRetrofit.getInstance().apiService.changeGiftCount(tempOrderId, sellerId, productId, count)
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupImplView()))
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Success only notifies the host; nothing in this popup reloads the list
                        // here.
                        callback.onChangeGiftCount();
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, e -> Toaster.showShort(HttpExceptionHandle.handleException(e).msg));
    }

    /**
     * Picks one of two tip texts by comparing the seller's total with maxMoney; equality counts as
     * met. E.g. total 150 with maxMoney 100 gives the met text, and total 80 gives the not-met
     * text. Money values are formatted to two decimals and highlighted between grey
     * string-resource fragments.
     */
    private void appendGiftTips() {
        if (seller.getSellerTotalMoney() >= seller.getMaxMoney()) {
            // The met text shows maxMoney once and giveMaxMoney twice, across four fragments.
            binding.tvGiftInfo.setText(new SpanUtils()
                    .append(StringUtils.getString(R.string.order_gift_tips_meet_1))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append(NumberUtils.format(seller.getMaxMoney(), 2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                    .append(StringUtils.getString(R.string.order_gift_tips_meet_2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append(NumberUtils.format(seller.getGiveMaxMoney(), 2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                    .append(StringUtils.getString(R.string.order_gift_tips_meet_3))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append(NumberUtils.format(seller.getGiveMaxMoney(), 2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                    .append(StringUtils.getString(R.string.order_gift_tips_meet_4))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .create()
            );
        } else {
            // The not-met text shows maxMoney and giveMaxMoney once each, across three fragments.
            binding.tvGiftInfo.setText(new SpanUtils()
                    .append(StringUtils.getString(R.string.order_gift_tips_not_meet_1))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append(NumberUtils.format(seller.getMaxMoney(), 2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                    .append(StringUtils.getString(R.string.order_gift_tips_not_meet_2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append(NumberUtils.format(seller.getGiveMaxMoney(), 2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                    .append(StringUtils.getString(R.string.order_gift_tips_not_meet_3))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .create()
            );
        }
    }

    public interface Callback {
        void onChangeGiftCount();
    }

    /**
     * Static so it holds no reference to the popup; child clicks reach the popup only through the
     * listener set in onCreate.
     */
    private static class GiftAdapter extends BaseQuickAdapter<OrderGift, BaseViewHolder> {

        public GiftAdapter() {
            super(R.layout.layout_submit_order_gift_item);
            // Only these four views are registered, which is why the popup's listener handles
            // exactly these ids.
            addChildClickViewIds(R.id.iv_check, R.id.fl_count_minus, R.id.fl_count_add, R.id.tv_count);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderGift gift) {
            // The check icon reflects whether the count is positive, the same test the toggle
            // uses.
            holder.setImageResource(R.id.iv_check, gift.getDefault_num() > 0 ? R.drawable.icon_checked : R.drawable.icon_unchecked);
            ((SimpleDraweeView) holder.getView(R.id.iv_cover)).setImageURI(gift.getSmall_pic());
            holder.setText(R.id.tv_product_name, gift.getSale_name());
            holder.setText(R.id.tv_price, "￥" + NumberUtils.format(gift.getSale_price(), 2));
            // A positive balance means the seller has not yet spent enough to unlock this gift.
            // The count and check are hidden and the shortfall tip is shown instead, e.g. a
            // balance of 12.5 reads as 12.50 yuan still needed.
            if (gift.getBalance_money() > 0) {
                holder.setVisible(R.id.ll_count, false);
                holder.setVisible(R.id.tv_tips, true);
                holder.setText(R.id.tv_tips, new SpanUtils()
                        .append("还差")
                        .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                        .append(NumberUtils.format(gift.getBalance_money(), 2))
                        .setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                        .append("元可以领取")
                        .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                        .create());
                holder.setVisible(R.id.iv_check, false);
            } else {
                // Visibility is set both ways in each branch because recycled rows may still carry
                // the other branch's state.
                holder.setVisible(R.id.iv_check, true);
                holder.setVisible(R.id.ll_count, true);
                holder.setVisible(R.id.tv_tips, false);
                holder.setText(R.id.tv_count, String.valueOf(gift.getDefault_num()));
            }
        }
    }
}
