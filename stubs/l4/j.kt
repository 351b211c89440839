// An R8-named holder of unknown origin; SelectorFunction kind 4 reads its field e.
package l4

class j(@JvmField val e: Any?)
