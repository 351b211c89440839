/*
 * Tells work sessions from breaks; WORK is the only work type.
 */
package app.domain

object TimerTypes {
    @JvmStatic
    fun isBreak(timerType: TimerType): Boolean = timerType != TimerType.WORK

    @JvmStatic
    fun isWork(timerType: TimerType): Boolean = timerType == TimerType.WORK
}
