package backup

import app.goodtime.actions.BackgroundActionRunner
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.Flow
import model.BackupSettings
import workimpl.WorkScheduler

/** Schedules or cancels the auto backup as the backup settings change (BackgroundActionRunner kind 14). */
class BackupSettingsObserver(val logger: Logger, val workManager: WorkScheduler) {
    suspend fun observe(settings: Flow<BackupSettings>) = settings.collect(BackgroundActionRunner(14, this))
}
