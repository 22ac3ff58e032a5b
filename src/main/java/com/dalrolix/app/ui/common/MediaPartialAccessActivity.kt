/*
 * Shows a four-column grid of device images, lets the user tick up to maxSelect of them and
 * returns the ticked items to the caller. Each LocalMedia's customData string holds the tick
 * state: "true" means ticked and any other value means unticked. The click handler flips that
 * value and posts a "selected" payload, so only the tick overlay of that cell is redrawn.
 * checkPermission sets the top permission banner, and loadImages fills the grid. Both run at
 * startup and again after a permission request with no denials. The title bar's right action sends
 * the ticked items back with RESULT_OK.
 */
package com.dalrolix.app.ui.common

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.itxca.spannablex.utils.dp
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityMediaPartialAccessBinding
import com.dalrolix.app.databinding.ItemPartialAccessMediaBinding

/**
 * 部分图片和视频访问授权页面
 * 通过 onActivityResult 返回给调用方
 */
@Route(path = RouterPath.MEDIA_PARTIAL_ACCESS)
class MediaPartialAccessActivity: BaseActivity<ActivityMediaPartialAccessBinding>() {

        /**
        * 最大可选择图片和视频数量
        */
        @JvmField
        @Autowired
        var maxSelect: Int = 1

        override fun getViewBinding(): ActivityMediaPartialAccessBinding {
            return ActivityMediaPartialAccessBinding.inflate(layoutInflater)
        }

        /**
         * Collects the models whose customData is "true". If none are ticked or there are no
         * models, it shows a message and the page stays open. For example, with three ticked items
         * the caller receives an ArrayList of three under the "result" key.
         */
        override fun onRightClick(titleBar: TitleBar) {
            // The result is built as an ArrayList because putParcelableArrayListExtra takes that
            // type. It is null when the adapter has no models yet.
            val selected: ArrayList<LocalMedia>? = binding.rvMedia.models?.filterIsInstance<LocalMedia>()?.filter { localMedia ->
                localMedia.customData == "true"
            }?.toCollection(ArrayList<LocalMedia>())
            if(!selected.isNullOrEmpty()){
                val intent = Intent().putParcelableArrayListExtra("result", selected)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else{
                showMessage("未选择任何照片")
            }
        }

        override fun initViews() {
            // Debouncing keeps rapid taps on the banner button from starting several permission
            // requests.
            ClickUtils.applySingleDebouncing(binding.tvSelect) { requestPermission() }
            val spanCount = 4
            binding.rvMedia.grid(spanCount)
                .dividerSpace(10.dp, DividerOrientation.GRID)
                .setup {
                    R.layout.item_partial_access_media.addType<LocalMedia>()
                    onClick(R.id.iv_image) {
                        val m = getModel<LocalMedia>() // 获得点击的Model
                        // Tapping a ticked item always unticks it, without checking the limit.
                        if (m.customData == "true") {
                            m.customData = "false"
                            notifyItemChanged(modelPosition, "selected")
                        } else {
                            // Ticked items are counted across the whole model list on every tap.
                            // The count is null when no models have been set.
                            val selectedCount = models?.count { model ->
                                model is LocalMedia && model.customData == "true"
                            }
                            // With maxSelect 1 and one item already ticked, the count is 1 and 1 <
                            // 1 is false, so the limit message is shown instead. A null count also
                            // blocks ticking.
                            if (selectedCount != null && selectedCount < maxSelect) {
                                m.customData = "true"
                                notifyItemChanged(modelPosition, "selected")
                            } else {
                                showMessage("最多只能选择${maxSelect}张照片")
                            }
                        }
                    }
                    // A full bind loads the thumbnail at 100dp square and draws the overlay from
                    // customData. The onPayload block repeats the same overlay logic for partial
                    // refreshes.
                    onBind {
                        val binding = getBinding<ItemPartialAccessMediaBinding>()
                        val localMedia = getModel<LocalMedia>()
                        Glide.with(this@MediaPartialAccessActivity)
                                   .load(localMedia.path)
                                   .centerCrop()
                                   .override(100.dp, 100.dp)
                                   .into(binding.ivImage)

                        if(localMedia.customData == "true"){
                            binding.vSelected.visibility = View.VISIBLE
                            binding.ivSelected.setImageResource(R.drawable.icon_checked)
                        }else{
                            binding.vSelected.visibility= View.INVISIBLE
                            binding.ivSelected.setImageResource(R.drawable.icon_unchecked)
                        }
                    }

                    // 响应局部刷新
                    onPayload {
                        // Only the first payload is checked. Any other payload leaves the cell
                        // unchanged.
                        when (it.firstOrNull()) {
                            "selected" -> {
                                val binding = getBinding<ItemPartialAccessMediaBinding>()
                                val localMedia = getModel<LocalMedia>()
                                if(localMedia.customData == "true"){
                                    binding.vSelected.visibility = View.VISIBLE
                                    binding.ivSelected.setImageResource(R.drawable.icon_checked)
                                }else{
                                    binding.vSelected.visibility= View.INVISIBLE
                                    binding.ivSelected.setImageResource(R.drawable.icon_unchecked)
                                }
                            }
                        }
                    }
                }

            // Both calls run whatever the grant state is. If nothing is readable, loadImages ends
            // in the empty state.
            checkPermission()
            loadImages()
        }

        /**
         * 权限检查
         */
        private fun checkPermission(){
            // The branches are tested in order. Full image access on API 33+ hides the banner.
            // User-selected partial access on API 34+ shows a "manage" prompt. The legacy storage
            // permission also hides the banner. Otherwise the banner asks for authorization. On
            // API 34+ with full access granted, the first branch wins.
            if (DeviceUtils.getSDKVersionCode() >= 33 && XXPermissions.isGrantedPermissions(this,
                            listOf(PermissionLists.getReadMediaImagesPermission()))
            ) {
                binding.clTop.visibility = View.GONE
            }else if(DeviceUtils.getSDKVersionCode() >= 34 && XXPermissions.isGrantedPermissions(this,
                            listOf(PermissionLists.getReadMediaVisualUserSelectedPermission()))
            ){
                binding.clTop.visibility = View.VISIBLE
                binding.tvTips.text = "你已授权访问部分相册的照片和视频"
                binding.tvSelect.text = "管理"
            }else if(XXPermissions.isGrantedPermissions(this,
                    listOf(PermissionLists.getReadExternalStoragePermission()))
            ) {
                binding.clTop.visibility = View.GONE
            }else{
                binding.clTop.visibility = View.VISIBLE
                binding.tvTips.text = "你还未授权访问相册的照片和视频"
                binding.tvSelect.text = "授权"
            }
        }

        /**
         * 申请相册权限
         */
        private fun requestPermission(){
            // On API 34+ the user-selected permission is requested along with the images
            // permission, so the system can offer partial access.
            val permissions = if(DeviceUtils.getSDKVersionCode() >= 34){
                listOf(PermissionLists.getReadMediaImagesPermission(), PermissionLists.getReadMediaVisualUserSelectedPermission())
            }else{
                listOf(PermissionLists.getReadMediaImagesPermission())
            }
            val title = "${AppUtils.getAppName()}需要访问相册权限以便选择上传图片"
            // Only when deniedList is empty is the banner rechecked and the grid reloaded. Any
            // denial routes to permissionDenied with the same title.
            requestPermission(permissions, title) { grantedList, deniedList ->
                if (deniedList.isEmpty()) {
                    checkPermission()
                    loadImages()
                } else {
                    permissionDenied(title)
                }
            }
        }

        /**
         * 相册列表加载 图片视频
         */
        private fun loadImages(){
            // Only images, excluding GIFs, are queried. Paging is off, so the full list arrives in
            // one callback.
            PictureSelector.create(this@MediaPartialAccessActivity)
                  .dataSource(SelectMimeType.ofImage())
                  .isGif(false) // 是否显示 gif图片
                  .isPageStrategy(false) // 是否分页
                  .setFilterMaxFileSize((1024 * 10).toLong()) // 10M
                  .obtainMediaData {
                      // On a null or empty result the grid is not reset, so models from an earlier
                      // load stay behind the empty state.
                      if (!it.isNullOrEmpty()) {
                          binding.stateLayout.showContent()
                          binding.rvMedia.setModels(it)
                      } else {
                          binding.stateLayout.showEmpty()
                      }
                  }


        }


}
