/*
 * Shows a three-column grid of categories in which each second-level category name is a full-width
 * header followed by its child items. The list comes from the "category" parcelable list in the
 * arguments and is flattened in initViews into dataList, which both the adapter and the span
 * lookup read. Tapping an item opens the search screen with the item's name as sortName and
 * reports a click event.
 */
package com.dalrolix.app.ui.category

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.facebook.drawee.drawable.ScalingUtils
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentCategory2Binding
import com.dalrolix.app.databinding.ItemBrandListItemBinding
import com.dalrolix.app.databinding.ItemCategory2SectionBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.Category2
import com.dalrolix.app.http.res.Category3

class Category2Fragment : BaseFragment<FragmentCategory2Binding>() {

    /**
     * Holds String headers mixed with Category3 items in display order; it must match the models
     * given to setModels, because getSpanSize indexes it by adapter position.
     */
    private val dataList = arrayListOf<Any>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCategory2Binding {
        return FragmentCategory2Binding.inflate(inflater)
    }

    override fun initViews() {
        binding.rvCategory.layoutManager = HoverGridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A header fills all 3 columns and an item takes one; a negative position such
                    // as RecyclerView.NO_POSITION gets 1 so the list is never read with a negative
                    // index.
                    return if (position < 0) 1 else if (dataList[position] is String) 3 else 1
                }
            }
        }
        binding.rvCategory.dividerSpace(20.dp, DividerOrientation.GRID).setup {
            addType<String>(R.layout.item_category2_section)
            addType<Category3>(R.layout.item_brand_list_item)
            onClick(R.id.ll_root) {
                ARouter.getInstance().build("/common/search")
                    .withString("sortName", getModel<Category3>().name)
                    .navigation()
                val category3 = getModel<Category3>()
                val index = modelPosition

                val event = ReqEvent.createClickEvent(
                    "CATEGORY",
                    "CATEGORY_CLASS"
                )
                event.click_target_id = category3.id
                event.click_target_name = category3.name
                // The position counts headers too, so in ["A", x, y] item x reports 1, not 0.
                event.click_target_pos = index
                EventReportUtils.reportEvent(event)

            }

            onBind {
                // Only the section layout is treated as a header; every other view type is bound
                // as a Category3.
                if (itemViewType == R.layout.item_category2_section) {
                    val category = getModel<String>()
                    getBinding<ItemCategory2SectionBinding>().tvSectionName.text = category
                } else {
                    val item = getModel<Category3>()
                    getBinding<ItemBrandListItemBinding>().apply {
                        ivLogo.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE

                        ivLogo.setImageURI(item.sort_url)
                        tvName.text = item.name

                    }
                }
            }
        }

        // From API 33 the typed overload is used, and older versions fall back to the generic
        // call.
        val category2List = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                "category",
                Category2::class.java
            )
        } else {
            arguments?.getParcelableArrayList<Category2>("category")
        }

        // Clearing first keeps entries from doubling if initViews runs again on the same instance,
        // since the field outlives the view.
        dataList.clear()

        // Categories with null or empty childs are dropped along with their header; for example
        // [A(x, y), B()] becomes ["A", x, y].
        category2List?.forEach { e ->
            if (!e.childs.isNullOrEmpty()) {
                dataList.add(e.name)
                dataList.addAll(e.childs!!)
            }
        }

        binding.rvCategory.setModels(dataList)
    }
}
