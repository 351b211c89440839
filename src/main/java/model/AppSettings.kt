package model

/** The app settings under the name that the screens' state updates use. */
typealias AppSettings = preferences.AppSettings
