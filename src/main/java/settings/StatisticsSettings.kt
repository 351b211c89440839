package settings

/** The interval that the history chart groups sessions by. */
enum class HistoryIntervalType { DAYS, WEEKS, MONTHS }

/** What the statistics overview counts. */
enum class OverviewType { TIME, SESSIONS }

/** The period that the statistics overview covers. */
enum class OverviewDurationType { TODAY, THIS_WEEK, THIS_MONTH, TOTAL }
