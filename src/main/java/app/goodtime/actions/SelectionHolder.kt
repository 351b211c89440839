package app.goodtime.actions

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the current selection, which BackgroundActionRunner kind 0 replaces with each emitted set. */
class SelectionHolder {
    val selection = MutableStateFlow<Set<*>>(emptySet<Any?>())
}
