// Stands for Navigation's NavController (not served): a back stack of routes that navigate() pushes onto.
package U1

import androidx.compose.runtime.mutableStateListOf

open class A_2 {
    val backStack = mutableStateListOf<String>()

    fun navigate(route: String) {
        backStack.add(route)
    }
}
