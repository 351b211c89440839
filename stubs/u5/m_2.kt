// An R8-named pair of unknown origin; SelectorFunction kinds 2 and 3 read its fields a and b.
package u5

class m_2(@JvmField val a: Any, @JvmField val b: Any?)
