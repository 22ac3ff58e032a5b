/*
 * Shows flash-sale goods in list rows with a live countdown to each sale's end. A one-second
 * interval starts when the adapter is built and redraws the countdown on every bound holder.
 * Holders join a shared set when bound and leave it when recycled, so recycled rows are not
 * redrawn. The owner must call destroyTimer to stop the interval.
 */
package com.dalrolix.app.ui.product.seckill;

import android.view.View;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.FlashGoods;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public class SecKillListAdapter extends BaseQuickAdapter<FlashGoods, SecKillListAdapter.ViewHolder> {
    private final CopyOnWriteArraySet<ViewHolder> viewHolders = new CopyOnWriteArraySet<>();
    /**
     * Subscribed at construction, so the ticking begins before any data is set. An error in the
     * stream disposes the timer, which ends every countdown.
     */
    private final Disposable timerTask = Observable.interval(1, TimeUnit.SECONDS).compose(RxHelper.schedulersTransformer())
            .subscribe(aLong -> {
                getData().forEach(flashGoods -> {
                    if (flashGoods.getRemain_time() > 0) {
                        // Subtracts 1000 ms per tick only while time is left, so a value of 500
                        // becomes -500 and then stays there.
                        flashGoods.setRemain_time(flashGoods.getRemain_time() - 1000);
                    }
                    viewHolders.forEach(ViewHolder::refresh);
                });
            }, throwable -> destroyTimer());

    public SecKillListAdapter() {
        super(R.layout.layout_seckill_product_item);
        // Registers the buy button so that taps on it reach the item child click listener instead
        // of the row click.
        addChildClickViewIds(R.id.tv_buy_now);
    }

    @Override
    protected void convert(ViewHolder viewHolder, FlashGoods flashGoods) {
        SimpleDraweeView ivProductCover = viewHolder.getView(R.id.iv_product_cover);
        ivProductCover.setImageURI(flashGoods.getProduct_img());
        viewHolder.setText(R.id.tv_product_name, flashGoods.getSale_name());
        viewHolder.setText(R.id.tv_product_price, new SpanUtils()
                .append("￥").setFontSize(12, true)
                .append(flashGoods.getShow_price()).setFontSize(18, true)
                .create());
        viewHolder.setText(R.id.tv_original_price_1, new SpanUtils()
                .append(flashGoods.getNew_sale_price()).setStrikethrough()
                .create());
        viewHolder.setText(R.id.tv_original_price_2, new SpanUtils()
                .append(flashGoods.getNew_sale_price()).setStrikethrough()
                .create());
        // The holder keeps the bound goods so refresh can read its times. Binding a new item onto
        // a reused holder replaces the goods, and the set ignores a duplicate add.
        viewHolder.setFlashGoods(flashGoods);
        viewHolders.add(viewHolder);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Dropping recycled holders stops the timer from writing into rows that no longer show
        // their goods.
        viewHolders.remove(holder);
        super.onViewRecycled(holder);
    }

    public void destroyTimer() {
        if (timerTask != null) {
            timerTask.dispose();
        }
    }

    static class ViewHolder extends BaseViewHolder {
        private FlashGoods flashGoods;

        public ViewHolder(View view) {
            super(view);
        }

        public void setFlashGoods(FlashGoods flashGoods) {
            this.flashGoods = flashGoods;
        }

        /**
         * The remaining time only chooses between countdown text and ended text. The digits come
         * from the end time against the current clock, peeling off whole days, then hours, then
         * minutes. For an end 1 day 2 h 3 min 4 s away, this gives dayDiff 1, hourDiff 2, minDiff
         * 3 and secondDiff 4.
         */
        public void refresh() {
            if (this.flashGoods != null) {
                if (this.flashGoods.getRemain_time() > 0) {
                    //距离结束的天数
                    long dayDiff = TimeUtils.getTimeSpanByNow(this.flashGoods.getEnd_time() - 0, TimeConstants.DAY);
                    //距离结束的小时数
                    long hourDiff = TimeUtils.getTimeSpanByNow(this.flashGoods.getEnd_time() - 1000 * 60 * 60 * 24 * dayDiff, TimeConstants.HOUR);
                    //距离结束的分钟数
                    long minDiff = TimeUtils.getTimeSpanByNow(this.flashGoods.getEnd_time() - 1000 * 60 * 60 * 24 * dayDiff - 1000 * 60 * 60 * hourDiff, TimeConstants.MIN);
                    //距离结束的秒数
                    long secondDiff = TimeUtils.getTimeSpanByNow(this.flashGoods.getEnd_time() - 1000 * 60 * 60 * 24 * dayDiff - 1000 * 60 * 60 * hourDiff - 1000 * 60 * minDiff, TimeConstants.SEC);

                    // Days appear only when at least one whole day is left. Otherwise the text is
                    // just hours, minutes and seconds, each zero-padded to two digits.
                    if (dayDiff > 0) {
                        setText(R.id.tv_remain_time, String.format("距结束%d天%02d:%02d:%02d", dayDiff, hourDiff, minDiff, secondDiff));
                    } else {
                        setText(R.id.tv_remain_time, String.format("距结束%02d:%02d:%02d", hourDiff, minDiff, secondDiff));
                    }
                } else {
                    setText(R.id.tv_remain_time, "已结束");
                }
            }
        }

    }
}
