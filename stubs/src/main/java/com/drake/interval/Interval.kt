// Stand-in for Interval's com.drake.interval.Interval (liangjingkanji/Interval): a count-up / countdown
// ticker on the main thread, optionally stopped with a lifecycle.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

enum class IntervalStatus { STATE_ACTIVE, STATE_IDLE, STATE_PAUSE }

/**
 * Ticks every [period] [unit], counting from [start] towards [end] (down when start > end); the tick that
 * reaches [end] is delivered to subscribe and then finish is called. end = -1: endless, counting up.
 * The first tick comes after [initialDelay]. Callbacks run on the main thread.
 */
open class Interval @JvmOverloads constructor(
    var end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    var start: Long = 0,
    private val initialDelay: Long = 0,
) {
    /** Endless counter from 0, one tick per [period] [unit]. */
    @JvmOverloads
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) : this(-1, period, unit, 0, initialDelay)

    /** The current count. */
    var count: Long = start
        private set

    var state: IntervalStatus = IntervalStatus.STATE_IDLE
        private set

    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var remainingDelay = 0L
    private var nextAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (state != IntervalStatus.STATE_ACTIVE) return
            subscribers.toList().forEach { it(this@Interval, count) }
            if (end != -1L && count == end) {
                state = IntervalStatus.STATE_IDLE
                finishers.toList().forEach { it(this@Interval, count) }
                return
            }
            if (state != IntervalStatus.STATE_ACTIVE) return
            if (end != -1L && start > end) count-- else count++
            schedule(unit.toMillis(period))
        }
    }

    private fun schedule(delay: Long) {
        nextAt = SystemClock.uptimeMillis() + delay
        handler.postAtTime(tick, nextAt)
    }

    /** Adds a callback for every tick (receives the count). */
    fun subscribe(block: Interval.(Long) -> Unit) = apply { subscribers.add(block) }

    /** Adds a callback for when the count reaches [end]. */
    fun finish(block: Interval.(Long) -> Unit) = apply { finishers.add(block) }

    /** Starts (or restarts) counting from [start]. */
    fun start() = apply {
        handler.removeCallbacks(tick)
        count = start
        state = IntervalStatus.STATE_ACTIVE
        schedule(unit.toMillis(initialDelay))
    }

    /** Ends the interval now and calls finish with the current count. */
    fun stop() {
        if (state == IntervalStatus.STATE_IDLE) return
        cancel()
        finishers.toList().forEach { it(this, count) }
    }

    /** Ends the interval without calling finish. */
    fun cancel() {
        handler.removeCallbacks(tick)
        state = IntervalStatus.STATE_IDLE
    }

    fun pause() {
        if (state != IntervalStatus.STATE_ACTIVE) return
        handler.removeCallbacks(tick)
        remainingDelay = maxOf(0, nextAt - SystemClock.uptimeMillis())
        state = IntervalStatus.STATE_PAUSE
    }

    fun resume() {
        if (state != IntervalStatus.STATE_PAUSE) return
        state = IntervalStatus.STATE_ACTIVE
        schedule(remainingDelay)
    }

    /** Resets the count to [start]; keeps ticking if it was running. */
    fun reset() {
        count = start
        if (state == IntervalStatus.STATE_ACTIVE) {
            handler.removeCallbacks(tick)
            schedule(unit.toMillis(period))
        }
    }

    /** Stops when [lifecycleOwner] reaches [lifeEvent] (default ON_DESTROY). */
    @JvmOverloads
    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) = apply {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }
}
