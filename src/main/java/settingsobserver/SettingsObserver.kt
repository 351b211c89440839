package settingsobserver

import model.UiSettings

/** Keeps the latest UI settings and, once applied, the settings in force. */
class SettingsObserver(var settings: UiSettings) {
    var appliedSettings: UiSettings? = null

    fun applySettings() {
        appliedSettings = settings
    }
}
