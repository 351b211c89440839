// Stands for kotlinx.coroutines.CoroutineDispatcher under its R8 name.
package Q4

typealias w_2 = kotlinx.coroutines.CoroutineDispatcher
