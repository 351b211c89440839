// An R8-named holder of unknown origin; SelectorFunction kind 5 reads its field a.
package m3

class b_2(@JvmField val a: Any?)
