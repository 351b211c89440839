// Stands for foundation's MutableInteractionSource under its R8 name; InteractionRef hands on to a real one.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

interface j : MutableInteractionSource

class InteractionRef : j, MutableInteractionSource by MutableInteractionSource()
