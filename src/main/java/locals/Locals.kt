package locals

import androidx.compose.runtime.compositionLocalOf
import app.pomodoro.ProviderFactory

object Locals {
    /** A composition local whose default (ProviderFactory 28) is null. */
    val compositionLocal = compositionLocalOf(defaultFactory = ProviderFactory(28))
}
