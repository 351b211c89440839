package com.apps.adrcotfas.goodtime.backup

/** The daily auto-backup work that the backup settings schedule by class; the WorkManager stand-in keeps its request. */
class AutoBackupWorker
