package A2

/** The timer's permissions, each true while it is missing. */
data class PermissionState(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean)
