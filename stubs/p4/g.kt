// Stands for kotlin.coroutines.CoroutineContext.Element under its R8 name.
package p4

typealias g = kotlin.coroutines.CoroutineContext.Element
