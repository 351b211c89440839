// Stands for R8-merged navigation lambdas under one name: the view-model initializer that makes an X1.b_2.
package V1

import androidx.lifecycle.viewmodel.CreationExtras

class s_2(kind: Int) : (CreationExtras) -> X1.b_2 {
    override fun invoke(extras: CreationExtras): X1.b_2 = X1.b_2()
}
