package model

/** The UI settings that a SettingsObserver applies. */
class UiSettings
