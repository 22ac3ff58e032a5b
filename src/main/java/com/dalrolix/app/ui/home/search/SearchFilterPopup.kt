/*
 * A side drawer that lets the user narrow a product search by brand, seller, stock and attribute
 * groups, and writes the choices into the caller's conditionMap. On creation it wires the reset
 * and confirm buttons and a two-level list: groups, each holding a flexbox list of options. It
 * then asks the server for filter options using queryMap plus conditionMap. Each option tap edits
 * conditionMap and repeats the request, so the whole list is rebuilt from the new response, and
 * disposeCondition marks the selections by matching conditionMap values. The caller reads
 * conditionMap in its callback after the drawer closes.
 */
package com.dalrolix.app.ui.home.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.DrawerPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.LayoutSearchFilterConditionBinding
import com.dalrolix.app.databinding.LayoutSearchFilterConditionGroupBinding
import com.dalrolix.app.databinding.PopupSearchFilterBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.SearchResult
import com.dalrolix.app.model.SearchFilterCondition
import com.dalrolix.app.model.SearchFilterConditionGroup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//商品筛选侧滑弹窗
@SuppressLint("ViewConstructor")
class SearchFilterPopup(
    context: Context,
    private val queryMap: Map<String, String>,
    private val conditionMap: MutableMap<String, String>,
    private val callback: () -> Unit
) : DrawerPopupView(context) {

    /**
     * Lazy because popupImplView holds the layout from getImplLayoutId only once the popup has
     * inflated it; the first access is in onCreate.
     */
    private val binding: PopupSearchFilterBinding by lazy {
        PopupSearchFilterBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_search_filter
    }

    override fun onCreate() {
        // Reset drops every chosen key but leaves queryMap alone, then reloads, so each group
        // falls back to its "全部" entry.
        ClickUtils.applySingleDebouncing(binding.tvReset) {
            conditionMap.clear()
            filterCondition()
        }

        ClickUtils.applySingleDebouncing(binding.tvYes) {
            //确定 关闭弹窗后回调外界
            dismissWith {
                callback()
            }
        }
        binding.rvConditionGroup.linear().setup {
            addType<SearchFilterConditionGroup>(R.layout.layout_search_filter_condition_group)
            onClick(R.id.cl_title) {
                //对筛选分组 的展开与收起进行处理
                val model = getModel<SearchFilterConditionGroup>()
                // Only the flag on the model is flipped; the rebind on the next line shows or
                // hides the options and turns the arrow.
                model.expand = !model.expand
                notifyItemChanged(modelPosition)
            }
            // onCreate runs once per group view holder, so the inner flexbox adapter is built once
            // and reused; onBind only swaps its models.
            onCreate {
                //初始化搜索筛选 的选项结果
                val bind = getBinding<LayoutSearchFilterConditionGroupBinding>()
                val manager = FlexboxLayoutManager(context)
                bind.rvCondition.layoutManager = manager
                bind.rvCondition.setup {
                    addType<SearchFilterCondition>(R.layout.layout_search_filter_condition)
                    onClick(R.id.tv_condition) {
                        //覆盖掉之前的搜索条件 重新进行搜索筛选
                        val entity = getModel<SearchFilterCondition>()
                        // The group title picks the key: 库存 maps to chooseItem, 品牌 to brandName,
                        // 商家 to sellerId, and any other title X maps to attr_X. Choosing "全部"
                        // removes the key; any other option overwrites it, so a group holds at
                        // most one choice. A null value leaves the map unchanged.
                        if (entity.groupTitle == "库存") {
                            //库存
                            if (entity.title == "全部") {
                                conditionMap.remove("chooseItem")
                            } else {
                                entity.value?.let { conditionMap["chooseItem"] = it }
                            }
                        } else if (entity.groupTitle == "品牌") {
                            //品牌
                            if (entity.title == "全部") {
                                conditionMap.remove("brandName")
                            } else {
                                entity.value?.let { conditionMap["brandName"] = it }
                            }
                        } else if (entity.groupTitle == "商家") {
                            //商家
                            if (entity.title == "全部") {
                                conditionMap.remove("sellerId")
                            } else {
                                entity.value?.let { conditionMap["sellerId"] = it }
                            }
                        } else {
                            if (entity.title == "全部") {
                                entity.groupTitle?.let { conditionMap.remove("attr_$it") }
                            } else {
                                entity.groupTitle?.let { groupTitle ->
                                    entity.value?.let { conditionMap["attr_$groupTitle"] = it }
                                }
                            }
                        }
                        // isSelect is not toggled here; the highlight comes from the models that
                        // disposeCondition rebuilds from the new response.
                        filterCondition()
                    }
                    onBind {
                        //设置搜索条件 的数据绑定
                        val itemBind = getBinding<LayoutSearchFilterConditionBinding>()
                        val model = getModel<SearchFilterCondition>()
                        itemBind.tvCondition.text = model.title
                        //设置 搜索条件的 选中 状态
                        itemBind.tvCondition.isSelected = model.isSelect
                    }
                }
            }
            onBind {
                val bind = getBinding<LayoutSearchFilterConditionGroupBinding>()
                val model = getModel<SearchFilterConditionGroup>()
                bind.tvGroupTitle.text = model.title
                // disposeCondition marks one option per group, so this finds the active choice to
                // show in the header.
                val select = model.conditions.firstOrNull {
                    it.isSelect
                }
                if (select != null) {
                    bind.tvCurrentSelect.text = select.title
                }
                //处理箭头  的旋转功能
                if (model.expand) {
                    bind.rvCondition.visibility = View.VISIBLE
                    // Options are handed to the inner list only while the group is expanded; a
                    // collapsed group just hides it.
                    bind.rvCondition.setModels(model.conditions)
                    // 360° is the expanded arrow pose and 270° the collapsed one.
                    bind.ivArrow.rotation = 360f
                } else {
                    bind.rvCondition.visibility = View.GONE
                    bind.ivArrow.rotation = 270f
                }
            }
        }
        // First load, after the list adapters exist, so the response has somewhere to go.
        filterCondition()
    }

    //获取商品搜索筛选条件
    private fun filterCondition() {
        // lifecycleScope ties the request to the popup's lifecycle.
        lifecycleScope.launch {
            // page=1 is fixed in the path; queryMap is added first and then conditionMap, both as
            // query parameters.
            RxHttp.get("v2/api/common/search/filterCondition?page=1")
                .addAllQuery(queryMap)
                .addAllQuery(conditionMap)
                .toAwait<HttpResult<SearchResult, Any?>>()
                .awaitResult()
                //处理 处理成功或者 失败的数据结果
                .onSuccess {
                    // A reply that arrives but is not OK shows the server message; a failed
                    // request shows errorMsg instead.
                    if (it.isOk()) {
                        disposeCondition(it.content)
                    } else {
                        Toaster.showShort(it.msg)
                    }
                }.onFailure {
                    Toaster.showShort(it.errorMsg)
                }
        }
    }

    //对返回的搜索条件 进行处理
    private fun disposeCondition(content: SearchResult) {
        //对分类进行处理
        val groups = ArrayList<SearchFilterConditionGroup>()
        //品牌不存在时 才组装出品牌的搜索向
        if (queryMap["brandName"].isNullOrEmpty()) {
            // The brand group appears only when the search query does not already fix brandName.
            val brandCondition = SearchFilterConditionGroup("品牌", arrayListOf())
            // Every group puts "全部" with a null value at index 0; the fallbacks that use
            // conditions[0] rely on this.
            brandCondition.conditions.add(SearchFilterCondition("全部", null, brandCondition.title, false))
            content.brands?.forEach {
                brandCondition.conditions.add(
                    SearchFilterCondition(it.brand_name, it.brand_name, brandCondition.title, false)
                )
            }
            //处理是否自定义 选择 搜索条件
            if (conditionMap.containsKey("brandName")) {
                // If the stored value is no longer among the returned options, "全部" is shown as
                // selected and the key is dropped from conditionMap.
                val first = brandCondition.conditions.firstOrNull {
                    it.value == conditionMap["brandName"]
                }
                if (first == null) {
                    conditionMap.remove("brandName")
                    brandCondition.conditions[0].isSelect = true
                } else {
                    first.isSelect = true
                }
            } else {
                brandCondition.conditions[0].isSelect = true
            }
            groups.add(brandCondition)
        }
        //如果商家不为空的时候 才组装商家的筛选条件信息
        if (!content.shops.isNullOrEmpty()) {
            // The shop group is built only when the response lists shops; each option stores the
            // seller id as its value.
            val shopCondition = SearchFilterConditionGroup("商家", arrayListOf())
            shopCondition.conditions.add(SearchFilterCondition("全部", null, shopCondition.title, false))
            if (content.shops.isNotEmpty()) {
                shopCondition.conditions.addAll(
                    content.shops.map { SearchFilterCondition(it.seller_name, it.id, shopCondition.title, false) }
                )
            }
            //处理是否自定义 选择 搜索条件
            if (conditionMap.containsKey("sellerId")) {
                val first = shopCondition.conditions.firstOrNull {
                    it.value == conditionMap["sellerId"]
                }
                if (first == null) {
                    conditionMap.remove("sellerId")
                    shopCondition.conditions[0].isSelect = true
                } else {
                    first.isSelect = true
                }
            } else {
                shopCondition.conditions[0].isSelect = true
            }
            groups.add(shopCondition)
        }
        //库存筛选条件
        val stockCondition = SearchFilterConditionGroup("库存", arrayListOf())
        // The stock group is always present, with three fixed options.
        stockCondition.conditions.add(SearchFilterCondition("全部", null, stockCondition.title, false))
        stockCondition.conditions.add(SearchFilterCondition("有库存", "10_1", stockCondition.title, false))
        stockCondition.conditions.add(SearchFilterCondition("可预订", "5_1", stockCondition.title, false))
        //处理是否自定义 选择 搜索条件
        if (conditionMap.containsKey("chooseItem")) {
            // Matching compares option values with the stored chooseItem string; when nothing
            // matches, "全部" is marked.
            val first = stockCondition.conditions.firstOrNull {
                it.value == conditionMap["chooseItem"]
            }
            if (first == null) {
                stockCondition.conditions[0].isSelect = true
            } else {
                first.isSelect = true
            }
        } else {
            stockCondition.conditions[0].isSelect = true
        }
        groups.add(stockCondition)
        //对其他属性类型 进行处理
        content.attrs?.forEach { (t, u) ->
            val conditionGroup = SearchFilterConditionGroup(t, arrayListOf())
            conditionGroup.conditions.add(SearchFilterCondition("全部", null, conditionGroup.title, false))
            conditionGroup.conditions.addAll(
                u.map {
                    SearchFilterCondition(it, it, conditionGroup.title, false)
                }
            )
            //处理是否自定义 选择 搜索条件
            if (conditionMap.containsKey("attr_${conditionGroup.title}")) {
                val first = conditionGroup.conditions.firstOrNull {
                    it.value == conditionMap["attr_${conditionGroup.title}"]
                }
                if (first == null) {
                    conditionMap.remove("attr_${conditionGroup.title}")
                    conditionGroup.conditions[0].isSelect = true
                } else {
                    first.isSelect = true
                }
            } else {
                conditionGroup.conditions[0].isSelect = true
            }
            groups.add(conditionGroup)
        }
        // This replaces the whole group list with new model objects, so state held on the old
        // ones, such as expand, is not carried over.
        binding.rvConditionGroup.setModels(groups)
    }
}
