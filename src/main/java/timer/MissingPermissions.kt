package timer

/** The timer's permissions, each true while it is missing. */
data class MissingPermissions(
    @JvmField val notifications: Boolean, @JvmField val exactAlarms: Boolean, @JvmField val batteryOptimization: Boolean,
)
