/*
 * Makes timer.TimerUiState usable under the app.timer.ui package name.
 */
package app.timer.ui

typealias TimerUiState = timer.TimerUiState
