// An R8 bag of statics of unknown origin: a gives the text of a G4.c_2 (SelectorFunction kind 13).
package W5

object a_2 {
    @JvmStatic
    fun a(value: G4.c_2): Any? = value.toString()
}
