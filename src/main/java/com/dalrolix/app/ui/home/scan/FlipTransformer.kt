/*
 * ViewPager2 page transformer that cancels each page's horizontal slide, so pages stay stacked in
 * place. Each page is instead flipped about its vertical centre axis, only the page nearest the
 * centre is shown, and pages shrink as they move away.
 */
package com.dalrolix.app.ui.home.scan

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FlipTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Translating by -width × position undoes the pager's own shift: position 0.3 on a 1000 px
        // page gives -300 px.
        val offset = -page.width * position
        page.translationX = offset
        // 围绕中心旋转
        page.pivotX = page.width / 2f
        page.pivotY = page.height / 2f
        //旋转
        page.rotationY = 180 * position
        // 位置在 -0.5 到 0.5 之间时可见
        page.visibility = if (position > -0.5f && position < 0.5f) View.VISIBLE else View.INVISIBLE
        // Scale is 1 − |position|, dropped to 0 beyond one page away: position 0.25 gives 0.75,
        // and 1.5 gives 0.
        var alpha = Math.abs(position).toFloat()
        if (alpha > 1) {
            alpha = 0f
        } else {
            alpha = 1 - alpha
        }
        page.scaleX = alpha
        page.scaleY = alpha
    }
}
