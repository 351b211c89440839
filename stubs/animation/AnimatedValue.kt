// Stands for Compose's Animatable under an invented name: [current] is the animatable's current value.
package animation

import androidx.compose.animation.core.Animatable

class AnimatedValue(private val animatable: Animatable<*, *>) {
    val current: Any
        get() = animatable.value!!
}
