package labels

/** TimerAction's name for the label-saving task. */
typealias SaveLabelTask = LabelTask
