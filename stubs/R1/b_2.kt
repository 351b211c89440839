// Stands for androidx.lifecycle.viewmodel.CreationExtras under its R8 name.
package R1

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
