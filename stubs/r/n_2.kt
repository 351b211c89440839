// Stands for AnimatedContentTransitionScope under its R8 name: c() is targetState.
package r

interface n_2 {
    fun c(): Any?
}
