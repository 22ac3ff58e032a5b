/*
 * Shows the store's category tabs as one MagicIndicator row built from categoryList.
 * initViewBinding creates a CommonNavigator whose adapter reads categoryList by index whenever
 * titles are built, so the list is shared live rather than copied, and onBindViewHolder only asks
 * the navigator to rebuild. Tapping a title marks it selected through a FragmentContainerHelper
 * tied to that indicator and hands the matching StoreCategory to onClickListener.
 */
package com.dalrolix.app.ui.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutStoreHomeCategoryBinding
import com.dalrolix.app.http.res.StoreCategory
import com.dalrolix.app.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CategoryAdapter : BaseDelegateAdapter<LayoutStoreHomeCategoryBinding>() {
    /**
     * Filled by the caller; the navigator reads it only when rebuilt, so changes appear after a
     * bind triggers notifyDataSetChanged.
     */
    val categoryList: MutableList<StoreCategory> = ArrayList()
    var onClickListener: OnClickListener? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutStoreHomeCategoryBinding>,
        position: Int
    ) {
        // The navigator was created once with the view and keeps no copy of the titles, so each
        // bind rebuilds them from the current categoryList.
        holder.binding.indicator.navigator.notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutStoreHomeCategoryBinding {
        val binding = LayoutStoreHomeCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // A helper is made for each inflated view, so each indicator keeps its own selection
        // state.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        binding.indicator.apply {
            navigator = CommonNavigator(parent.context).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return categoryList.size
                    }

                    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                        val simplePagerTitleView =
                            ScaleTransitionPagerTitleView(context, 0.85f, true).apply {
                                textSize = 18f
                                // Selected and normal colors are set to the same value, so color
                                // never marks the chosen tab.
                                selectedColor = ColorUtils.getColor(R.color.c333333)
                                normalColor = ColorUtils.getColor(R.color.c333333)
                                text = categoryList[index].sortName
                                setPadding(10,0,10,0)

                                // index is captured per title, so the helper and listener get the
                                // position this title was built for; onClickListener is read at
                                // tap time and may be null.
                                setOnClickListener {
                                    fragmentContainerHelper.handlePageSelected(index)
                                    onClickListener?.onClick(categoryList[index])
                                }
                            }
                        return simplePagerTitleView
                    }

                    // Returning null means no indicator is drawn under the titles.
                    override fun getIndicator(context: Context?): IPagerIndicator? {
                        return null
                    }
                }
            }
        }
        return binding
    }

    /**
     * The whole tab row is one item, present only while categoryList has entries.
     */
    override fun getItemCount(): Int {
        return if (categoryList.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    interface OnClickListener {
        fun onClick(storeCategory: StoreCategory)
    }
}
