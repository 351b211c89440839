// Stands for Compose's GraphicsLayerScope under an invented name (the real interface).
package graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
