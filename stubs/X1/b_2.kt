// Stands for Navigation's NavControllerViewModel (Navigation is not served) under its R8 name (type only).
package X1

import androidx.lifecycle.ViewModel

class b_2 : ViewModel()
