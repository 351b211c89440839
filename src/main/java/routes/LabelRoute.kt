package routes

/** The navigation route of the label screen; an empty name means a new label. */
data class LabelRoute(val name: String)

/** A screen's route state: the current entry with its label, and whether it is selected. */
data class RouteState(val current: Entry, val isSelected: Boolean) {
    data class Entry(val label: Label)

    data class Label(val name: String)
}
