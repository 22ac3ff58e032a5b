// Stand-in for EasyFloat's com.lzf.easyfloat.EasyFloat (a floating-window library, not served by the
// registry). Real but small: the float is the inflated layout added on top of the activity's content
// view (no system overlay window), draggable, snapping to a side per SidePattern, removed with its
// activity. Floats are found again by tag.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat {

    companion object {
        private val floats = HashMap<String, FloatLayout>()

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag ?: ""]?.isAttachedToWindow == true

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            val view = floats.remove(tag ?: "") ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    class Builder(private val activity: Activity) {
        private var layoutId = 0
        private var tag: String? = null
        private var sidePattern = SidePattern.DEFAULT
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private val callbacks = FloatCallbacks()

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setShowPattern(showPattern: ShowPattern) = this
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setTag(floatTag: String?) = apply { tag = floatTag }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity; this.offsetX = offsetX; this.offsetY = offsetY
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.Builder().builder() }

        fun show() {
            val key = tag ?: ""
            val result = callbacks.createdResult
            val content = activity.findViewById<ViewGroup?>(android.R.id.content)
            when {
                layoutId == 0 -> result?.invoke(false, "No layout exception. You need to set up the layout file.", null)
                content == null -> result?.invoke(false, "Activity has no content view.", null)
                isShow(key) -> result?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
                else -> {
                    val float = FloatLayout(activity, sidePattern)
                    LayoutInflater.from(activity).inflate(layoutId, float, true)
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
                    // offsets push away from the gravity edge, as in EasyFloat
                    val horizontal = Gravity.getAbsoluteGravity(gravity, content.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
                    if (horizontal == Gravity.RIGHT) lp.rightMargin = offsetX else lp.leftMargin = offsetX
                    if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) lp.bottomMargin = offsetY else lp.topMargin = offsetY
                    content.addView(float, lp)
                    floats[key] = float
                    (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            if (floats[key] === float) floats.remove(key)
                        }
                    })
                    result?.invoke(true, null, float)
                }
            }
        }
    }

    /** The float's root: moves with a drag (children still get taps), then settles per SidePattern. */
    private class FloatLayout(context: Context, private val side: SidePattern) : FrameLayout(context) {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var startTx = 0f
        private var startTy = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY; startTx = translationX; startTy = translationY; dragging = false
                }
                MotionEvent.ACTION_MOVE ->
                    if (Math.abs(ev.rawX - downX) > slop || Math.abs(ev.rawY - downY) > slop) dragging = true
            }
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY; startTx = translationX; startTy = translationY
                }
                MotionEvent.ACTION_MOVE -> {
                    translationX = startTx + ev.rawX - downX
                    translationY = startTy + ev.rawY - downY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    val parent = parent as? View
                    if (side == SidePattern.RESULT_HORIZONTAL && parent != null) {
                        val center = left + translationX + width / 2f
                        val target = if (center < parent.width / 2f) -left.toFloat() else (parent.width - width - left).toFloat()
                        animate().translationX(target).setDuration(200).start()
                    }
                }
            }
            return true
        }
    }
}
