// Stands for androidx.collection's SparseArrayCompat under an invented name (the real class): get(key) looks a value
// up by its int key.
package lookup

typealias Lookup = androidx.collection.SparseArrayCompat<*>
