// Stands for R8 outlines of Compose helpers (the arithmetic of androidx.compose.ui.util.lerp, ComposeNode's
// SetCompositeKeyHash step, a remembered MutableInteractionSource).
package p;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class E_2 {
    /** (stop - start) * fraction + add; with add == start this is lerp(start, stop, fraction). */
    public static float a(float stop, float start, float fraction, float add) {
        return (stop - start) * fraction + add;
    }

    /** ComposeNode's key-hash step: remember the hash and apply it to the node. */
    @SuppressWarnings("unchecked")
    public static void m(int hash, W.p_2 composer, int hash2, Object block) {
        composer.composer.updateRememberedValue(hash);
        composer.composer.apply(hash2, (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) block);
    }

    /** remember { MutableInteractionSource() }: the new source is stored in the current slot. */
    public static MutableInteractionSource k(W.p_2 composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.e0(source);
        return source;
    }
}
