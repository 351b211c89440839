package model

/**
 * A screen that can be shown.
 */
class Screen

/**
 * The state that holds the screen shown.
 */
data class ScreenState(val screen: Screen?)
