package app.workdb

import androidx.work.Logger

/**
 * Log tag and the side-file suffixes that belong to the WorkManager database file.
 */
object WorkDbPathHelper {
  @JvmField
  val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

  /** Suffixes appended to the base WorkManager DB path. */
  @JvmField
  val SIDECAR_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
