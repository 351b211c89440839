// Stands for androidx.compose.runtime.MutableState under an R8 name.
package runtime

typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
