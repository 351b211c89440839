// The timer's permissions as A2.P.A reads them (the app's, in the R8 bag A2).
package A2

/** The timer's permissions, each true while it is missing. */
data class PermissionState(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean)
