// An R8-named type of unknown origin, only cast to (SelectorFunction kind 13).
package G4

open class c_2
