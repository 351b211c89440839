package app.goodtime.actions

/**
 * ValueMapper's JSON-to-Library kind (7) under the name that SelectorFunction's library loading uses.
 */
typealias LibraryJsonParser = ValueMapper
