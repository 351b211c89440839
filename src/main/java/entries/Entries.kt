/*
 * Plain holders for a label's selection and a session's counted figures.
 */
package entries

class LabelItem(val selected: Boolean)

class SessionEntry(val counted: Boolean, val duration: Long, val interruptions: Long)
