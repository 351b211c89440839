// Stands for Compose UI's materializeModifier (published internal: Java calls it) under an invented name.
package ui;

import W.p_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    public static Modifier materialize(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(((p_2) composer).composer, modifier);
    }

    private ModifierMaterializer() {}
}
