/*
 * Fills the single product-header row of a vlayout detail page: an image and video banner pager,
 * the product name, rank entry, promotion text, special labels and a price area. The owning screen
 * sets productInfo, deliveryDataResult and bannerItemList, assigns onClickListener before any view
 * is created, and then refreshes the adapter. initViewBinding wires listeners once per inflated
 * view, and onBindViewHolder pushes the current fields into it. handlePrice picks one price layout
 * from putaway_status and the flash, group and self-seller flags, and the flash layout drives a
 * one-second countdown through interval.
 */
package com.dalrolix.app.ui.product.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.interval.Interval
import com.hjq.toast.Toaster
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailBaseInfoBinding
import com.dalrolix.app.http.res.DeliveryDataResult
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.model.ProductBannerItem
import com.dalrolix.app.ui.product.fragment.BannerImageFragment
import com.dalrolix.app.ui.product.fragment.BannerVideoFragment
import java.util.concurrent.TimeUnit

/**
 * The row reads its data from mutable public fields rather than from a list, so callers change a
 * field and then notify this adapter.
 */
class BaseInfoAdapter : BaseDelegateAdapter<LayoutProductDetailBaseInfoBinding>() {
    var productInfo: ProductInfo? = null
    var deliveryDataResult: DeliveryDataResult? = null
    /**
     * Backs the banner pager, which reads it through getItemCount and createFragment; fill it
     * before the pager is notified in onBindViewHolder.
     */
    val bannerItemList = ArrayList<ProductBannerItem>()

    /**
     * Read once in initViewBinding and attached to llCouponPrice there, so a value set after the
     * row view exists does not reach that view.
     */
    var onClickListener: View.OnClickListener? = null

    /**
     * 倒计时
     */
    val interval = Interval(1, TimeUnit.SECONDS)

    /**
     * Plain single-column layout for this header row inside the vlayout page.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutProductDetailBaseInfoBinding {
        // Listeners are attached here, not in onBindViewHolder, so each inflated view gets them
        // once; the lambdas read the adapter's fields when they fire, so they see later updates.
        val binding = LayoutProductDetailBaseInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Keeps the "current/total" counter in step with the pager, e.g. the third page of 5 items
        // shows "3/5".
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (bannerItemList.isEmpty()) {
                    // Avoids showing a count like "1/0" when no banner items are loaded.
                    binding.tvImageCount.text = "0/0"
                } else {
                    binding.tvImageCount.text = "${position + 1}/${bannerItemList.size}"
                }
            }
        })

        // The cast requires the RecyclerView's context to be a FragmentActivity; anything else
        // throws ClassCastException when the view is created.
        binding.vpBanner.adapter =
            object : FragmentStateAdapter(parent.context as FragmentActivity) {
                var currentItemId = 0L

                override fun getItemCount(): Int {
                    return bannerItemList.size
                }

                override fun createFragment(position: Int): Fragment {
                    val item = bannerItemList[position]
                    // type 11 is a video banner
                    return if (item.type == 11) {
                        BannerVideoFragment.getInstance(item)
                    } else {
                        BannerImageFragment.getInstance(item)
                    }
                }

                // Item IDs come from each banner item's hashCode, so after notifyDataSetChanged
                // the pager matches fragments to items by content, not by position, and rebuilds
                // pages whose item changed.
                override fun getItemId(position: Int): Long {
                    currentItemId = bannerItemList[position].hashCode().toLong()
                    return currentItemId
                }

                // Paired with getItemId: an ID whose item is no longer in bannerItemList returns
                // false, so FragmentStateAdapter drops that stale fragment.
                override fun containsItem(itemId: Long): Boolean {
                    return bannerItemList.any { it.hashCode().toLong() == itemId }
                }
            }

        // A long press copies the displayed name to the clipboard and shows a short toast, and
        // returning true consumes the event.
        binding.tvProductName.setOnLongClickListener {
            ClipboardUtils.copyText(binding.tvProductName.text)
            Toaster.showShort("已复制到剪切板")
            true
        }

        // Debounced so quick repeat taps open the rank page only once; the IDs are read from
        // productInfo at tap time and may be null.
        ClickUtils.applySingleDebouncing(binding.clRank) {
            ARouter.getInstance().build("/product/rank")
                .withString("rankId", productInfo?.rankInfo?.rank_id)
                .withString("saleId", productInfo?.sale_id)
                .navigation(parent.context)
        }

        ClickUtils.applySingleDebouncing(binding.llCouponPrice, onClickListener)

        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailBaseInfoBinding>,
        position: Int
    ) {
        // Re-reads bannerItemList each bind so a changed banner list reaches the pager.
        val adapter = holder.binding.vpBanner.adapter
        adapter?.notifyDataSetChanged()

        // Shown only when preferential_info has text; isSelected is set so a marquee-style
        // TextView can scroll.
        if (!productInfo?.preferential_info.isNullOrEmpty()) {
            holder.binding.tvAgentInfo.visibility = View.VISIBLE
            holder.binding.tvAgentInfo.text = productInfo?.preferential_info
            holder.binding.tvAgentInfo.isSelected = true
        } else {
            holder.binding.tvAgentInfo.visibility = View.GONE
        }

        handlePrice(holder.binding)

        // The label container is visible when at least one label applies, and each label inside is
        // then toggled on its own; for example, special_price 1 with is_delivery_city 1 shows only
        // tvSpecialPrice.
        if (productInfo?.special_price == 1 || deliveryDataResult?.is_delivery_city == 0) {
            holder.binding.llSpecialLabelContainer.visibility = View.VISIBLE
            if (productInfo?.special_price == 1) {
                holder.binding.tvSpecialPrice.visibility = View.VISIBLE
            } else {
                holder.binding.tvSpecialPrice.visibility = View.GONE
            }
            if (deliveryDataResult?.is_delivery_city == 0) {
                holder.binding.tvNotAvailableForDelivery.visibility = View.VISIBLE
            } else {
                holder.binding.tvNotAvailableForDelivery.visibility = View.GONE
            }
        } else {
            holder.binding.llSpecialLabelContainer.visibility = View.GONE
        }

        holder.binding.tvProductName.text = productInfo?.sale_name

        // Example title: rank_name "Hot" with rank_order 3 gives "Hot 第3名".
        if (productInfo?.rankInfo == null) {
            holder.binding.clRank.visibility = View.GONE
        } else {
            holder.binding.clRank.visibility = View.VISIBLE
            holder.binding.tvRankTitle.text =
                "${productInfo?.rankInfo?.rank_name}" + " 第${productInfo?.rankInfo?.rank_order}名"
        }
    }

    override fun getItemCount(): Int {
        // The row exists only once productInfo is set, so the page shows nothing for this block
        // until then.
        return if (productInfo == null) 0 else 1
    }

    /**
     * Only putaway_status values 75 and 76 change the price views; any other value leaves them as
     * they were from the last bind.
     */
    private fun handlePrice(binding: LayoutProductDetailBaseInfoBinding) {
        if (productInfo?.putaway_status == 75) {
            // Strips the currency sign in place on productInfo so the later toFloat calls see
            // plain numbers and the display can add its own styled ￥; e.g. "￥99.00" becomes
            // "99.00". Running it again on later binds changes nothing.
            productInfo?.show_price = productInfo?.show_price?.replace("￥", "")
            productInfo?.new_sale_price = productInfo?.new_sale_price?.replace("￥", "")
            // The literal 议价 text is caught here, before the toFloat parsing in the plain-price
            // branch further down.
            if (productInfo?.show_price == "议价") {
                binding.clPriceContainer.shapeDrawableBuilder
                    .setSolidColor(ColorUtils.getColor(R.color.white))
                    .intoBackground()
                binding.ivProductPriceIcon.visibility = View.GONE
                binding.tvProductPrice.text = spannable {
                    "议价".span {
                        absoluteSize(28)
                        color(ColorUtils.getColor(R.color.cF31B1B))
                    }
                }
                // Hides the flash countdown and group info so a layout from an earlier bind does
                // not stay on screen.
                binding.llSeckillTime.visibility = View.GONE
                binding.tvGroupInfo.visibility = View.GONE
            } else {
                // The flash flag is tested before the group flag, so a product with both is_flash
                // and is_tuan set to 1 shows the flash layout.
                if (productInfo?.is_flash == 1) {
                    binding.clPriceContainer.shapeDrawableBuilder
                        .setSolidGradientColors(
                            intArrayOf(
                                ColorUtils.getColor(R.color.cff4e4e),
                                ColorUtils.getColor(R.color.cFF7F56)
                            )
                        )
                        .intoBackground()
                    binding.ivProductPriceIcon.visibility = View.VISIBLE
                    binding.ivProductPriceIcon.setImageResource(R.drawable.icon_product_price_label_seckill)
                    binding.tvProductPrice.text = spannable {
                        "￥".span {
                            absoluteSize(12)
                            color(ColorUtils.getColor(R.color.white))
                            style(Typeface.BOLD)
                        }
                        (productInfo?.show_price).span {
                            absoluteSize(28)
                            color(ColorUtils.getColor(R.color.white))
                        }
                    }
                    binding.llSeckillTime.visibility = View.VISIBLE
                    binding.tvGroupInfo.visibility = View.GONE

                    // Each tick splits the time left until end_time into day, hour, minute and
                    // second parts. With 93,784,000 ms left: days 1, then 7,384,000 ms gives hours
                    // 2, then 184,000 ms gives minutes 3, then 4,000 ms gives seconds 4, shown as
                    // "1天", 02:03:04.
                    interval.subscribe {
                        productInfo?.let {
                            // getTimeSpanByNow returns (end_time - now) divided by the unit, so
                            // end_time must be in epoch milliseconds.
                            val days = TimeUtils.getTimeSpanByNow(it.end_time, 86400000)
                            val hours = TimeUtils.getTimeSpanByNow(
                                it.end_time - days * 86400000,
                                3600000
                            )
                            val minutes = TimeUtils.getTimeSpanByNow(
                                it.end_time - days * 86400000 - hours * 3600000,
                                60000
                            )
                            val seconds = TimeUtils.getTimeSpanByNow(
                                it.end_time - days * 86400000 - hours * 3600000 - minutes * 60000,
                                1000
                            )
                            binding.tvRemainingDays.text = "距离结束还剩${days}天"
                            binding.tvHour.text = String.format("%02d", hours)
                            binding.tvMinute.text = String.format("%02d", minutes)
                            binding.tvSecond.text = String.format("%02d", seconds)
                        }
                    }.start()
                } else if (productInfo?.is_tuan == 1) {
                    binding.clPriceContainer.shapeDrawableBuilder
                        .setSolidGradientColors(
                            intArrayOf(
                                ColorUtils.getColor(R.color.cFF5858),
                                ColorUtils.getColor(R.color.cFFA524)
                            )
                        )
                        .intoBackground()
                    binding.ivProductPriceIcon.visibility = View.VISIBLE
                    binding.ivProductPriceIcon.setImageResource(R.drawable.icon_product_price_label_group)
                    binding.tvProductPrice.text = spannable {
                        "￥".span {
                            absoluteSize(12)
                            color(ColorUtils.getColor(R.color.white))
                            style(Typeface.BOLD)
                        }
                        (productInfo?.show_price).span {
                            absoluteSize(28)
                            color(ColorUtils.getColor(R.color.white))
                        }
                    }
                    binding.llSeckillTime.visibility = View.GONE
                    binding.tvGroupInfo.visibility = View.VISIBLE
                    // Shows the group-buy participant count, e.g. groupPersonNum 12 gives
                    // "已有12人参团".
                    binding.tvGroupInfo.text = "已有${productInfo?.groupPersonNum}人参团"
                } else {
                    binding.llSeckillTime.visibility = View.GONE
                    binding.tvGroupInfo.visibility = View.GONE

                    // The same white is passed twice, so the gradient call gives a solid white
                    // background and replaces any flash or group gradient from an earlier bind.
                    binding.clPriceContainer.shapeDrawableBuilder
                        .setSolidGradientColors(
                            intArrayOf(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.white)
                            )
                        )
                        .intoBackground()

                    // Parsing uses the stripped strings; non-numeric text other than the 议价 value
                    // handled above throws NumberFormatException here.
                    val showPrice = productInfo?.show_price?.toFloat()
                    val newPrice = productInfo?.new_sale_price?.toFloat()
                    val isShowOriginPrice: Boolean =
                        showPrice != null && newPrice != null && showPrice < newPrice
                    val price = showPrice
                    // price is a Float, so "99.00" is shown as "99.0", and a null price would
                    // print as "null".
                    binding.tvProductPrice.text = spannable {
                        "￥".span {
                            absoluteSize(12)
                            color(ColorUtils.getColor(R.color.cF31B1B))
                            style(Typeface.BOLD)
                        }
                        "$price".span {
                            absoluteSize(28)
                            color(ColorUtils.getColor(R.color.cF31B1B))
                        }
                    }
                    if (productInfo?.is_self_seller == true) {
                        // For a self-seller product that is negotiable or flagged
                        // is_show_handprice, an available lowest coupon price takes the place of
                        // both the strikethrough and the badge icon.
                        if (productInfo?.is_nego == 1 || productInfo?.is_show_handprice == 1) {
                            if (productInfo?.lowestReductInfo != null) {
                                binding.tvProductPriceStrikethrough.visibility = View.GONE
                                binding.llCouponPrice.visibility = View.VISIBLE
                                binding.tvProductPriceCoupon.text = spannable {
                                    val couponPrice = productInfo?.lowestReductInfo?.lowest_price
                                    "券后￥${couponPrice}".text()
                                    "起".absoluteSize(12)
                                }
                                binding.ivProductPriceIcon.visibility = View.GONE
                                // The early return skips the coupon reset, badge logic and
                                // strikethrough below; the views those steps would touch are
                                // already set in this branch.
                                return
                            }
                        }

                        binding.llCouponPrice.visibility = View.GONE

                        if (productInfo?.is_show_handprice == 1) {
                            binding.ivProductPriceIcon.visibility = View.VISIBLE
                            binding.ivProductPriceIcon.setImageResource(R.drawable.icon_product_price_label_show_hand)
                        } else {
                            binding.ivProductPriceIcon.visibility = View.GONE
                        }

                        // The strikethrough uses the parsed newPrice, e.g. new_sale_price "99.00"
                        // shows "原价:￥99.0" with the amount crossed out.
                        if (isShowOriginPrice) {
                            binding.tvProductPriceStrikethrough.visibility = View.VISIBLE
                            binding.tvProductPriceStrikethrough.text =
                                spannable {
                                    "原价:".text()
                                    "￥$newPrice".span {
                                        strikethrough()
                                    }
                                }
                        } else {
                            binding.tvProductPriceStrikethrough.visibility = View.GONE
                        }
                    } else {
                        // Sellers that are not self-sellers never get the badge or strikethrough;
                        // only the coupon line can show, and only when lowestReductInfo is
                        // present.
                        binding.ivProductPriceIcon.visibility = View.GONE
                        binding.tvProductPriceStrikethrough.visibility = View.GONE
                        if (productInfo?.lowestReductInfo != null) {
                            binding.llCouponPrice.visibility = View.VISIBLE
                            binding.tvProductPriceCoupon.text = spannable {
                                val couponPrice = productInfo?.lowestReductInfo?.lowest_price
                                "券后￥${couponPrice}".text()
                                "起".absoluteSize(12)
                            }
                        } else {
                            binding.llCouponPrice.visibility = View.GONE
                        }
                    }
                }
            }
        } else if (productInfo?.putaway_status == 76) {
            // Status 76 gives a white background, a 已下架 message in place of the price, and hides
            // the icon, countdown and group info; the coupon line and strikethrough are not
            // changed here.
            binding.clPriceContainer.shapeDrawableBuilder
                .setSolidGradientColors(
                    intArrayOf(
                        ColorUtils.getColor(R.color.white),
                        ColorUtils.getColor(R.color.white)
                    )
                )
                .intoBackground()
            binding.ivProductPriceIcon.visibility = View.GONE
            binding.tvProductPrice.text = spannable {
                "已下架".span {
                    absoluteSize(28)
                    color(ColorUtils.getColor(R.color.c00A5E3))
                }
            }
            binding.llSeckillTime.visibility = View.GONE
            binding.tvGroupInfo.visibility = View.GONE
        }
    }
}
