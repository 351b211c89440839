package navigation

/** The app's navigation destinations; ProviderFactory (app.ui.state) makes their serializers. */
object AboutDest

object ArchivedLabelsDest

object BackupDest

object LabelsDest

object LicensesDest

object MainDest

object NotificationSettingsDest

/** The statistics screens. */
enum class Screen { Overview }
