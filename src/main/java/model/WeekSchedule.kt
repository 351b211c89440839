package model

/**
 * The days of the week on which something is scheduled, as ISO day numbers (Monday is 1, Sunday 7).
 */
data class WeekSchedule(val days: Set<Int>)
