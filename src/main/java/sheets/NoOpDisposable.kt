package sheets

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of a disposable effect that undoes nothing on dispose.
 */
class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
