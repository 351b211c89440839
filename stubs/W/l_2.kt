// Stands for androidx.compose.runtime.Composer under its R8 name: the composer type that the composables take.
package W

interface l_2
