package model

import android.os.SystemClock

/** The clocks the timer reads: elapsedRealtime for the running timer, the wall clock for the day of a session. */
interface TimeProvider {
    fun elapsedRealtime(): Long

    fun now(): Long = System.currentTimeMillis()
}

object SystemTimeProvider : TimeProvider {
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
