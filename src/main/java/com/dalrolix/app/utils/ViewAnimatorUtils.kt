package com.dalrolix.app.utils

import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Small view animations.
 */
object ViewAnimatorUtils {

    /**
     * Turns the view once around its centre, e.g. a refresh icon after a tap.
     */
    @JvmStatic
    fun rotateView360(view: View) {
        view.animate().cancel()
        view.rotation = 0f
        view.animate()
            .rotation(360f)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .withEndAction { view.rotation = 0f }
            .start()
    }
}
