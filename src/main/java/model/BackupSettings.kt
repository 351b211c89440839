package model

/** The stored backup settings: whether the daily auto backup runs, and where it writes. */
data class BackupSettings(val autoBackupEnabled: Boolean = false, val path: String = "")
