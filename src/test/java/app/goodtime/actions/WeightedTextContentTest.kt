/*
 * Composes the sound-picking dialog offscreen with one user sound and one system sound, then
 * checks the order of its texts, its layout bounds, the backdrop alpha and which callback each
 * click reaches. compose renders the scene, samples the pixel behind the dialog and returns the
 * text nodes keyed by their joined text; click fires a node's semantic click action directly, so
 * events gathers the callbacks in click order.
 */
package app.goodtime.actions

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.*
import app.functions.NullaryFunction
import app.functions.UnaryFunction
import app.goodtime.data.SoundData
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test

class WeightedTextContentTest {
    /**
     * Every callback appends here, and the last assertions compare the whole list in the order the
     * clicks were made.
     */
    private val events = mutableListOf<Any?>()
    private var backdropAlpha = 0

    /** The dialog composed and rendered offscreen: each text's node, top to bottom. */
    private fun compose(kind: Int): Map<String, SemanticsNode> {
        val dialog = WeightedTextContent(
            kind, "Pick a sound", setOf(SoundData("mine")), setOf(SoundData("bell")), SoundData("bell"),
            NullaryFunction { events += "add" }, NullaryFunction { events += "cancel" },
            UnaryFunction { events += "remove $it" }, UnaryFunction { events += it }, UnaryFunction { events += "ok $it" },
        )
        val scene = ImageComposeScene(400, 1000) { dialog(W.p_2.wrap(currentComposer), 0) }
        // Alpha byte of the ARGB pixel at (200, 700), taken by shifting right 24 bits; kind 0 must
        // leave it at 0 and kind 1 must make it 255.
        backdropAlpha = Bitmap.makeFromImage(scene.render()).getColor(200, 700) ushr 24
        // The map keeps insertion order, so its keys come out in semantics traversal order, top to
        // bottom; a text that occurs twice keeps one entry.
        return scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { it.joinToString() to node } }.toMap()
    }

    /**
     * Runs the OnClick semantics action with no pointer input; the !! throws if the node or its
     * action is missing.
     */
    private fun click(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!()

    @Test
    fun textWeightedSoundListAndActionRowAlsoOnASurface() {
        val nodes = compose(0)
        assertEquals(listOf("Pick a sound", "User sounds", "mine", "Remove", "Add custom sound", "System sounds", "Silent",
            "bell", "Cancel", "OK"), nodes.keys.toList())
        assertEquals(24f, nodes.getValue("Pick a sound").boundsInRoot.top)
        assertEquals(750f, nodes.getValue("OK").boundsInRoot.bottom, 10f)
        assertEquals(0, backdropAlpha)
        // Clicking mine hands on the sound itself and Silent hands on SoundData with an empty name
        // and true, both through the same callback; OK reports the preselected bell.
        listOf("mine", "Silent", "Add custom sound", "Remove", "Cancel", "OK").forEach { click(nodes[it]) }
        val mine = SoundData("mine")
        assertEquals(listOf(mine, SoundData("", true), "add", "remove $mine", "cancel", "ok ${SoundData("bell")}"), events)
        click(compose(1)["OK"])
        assertEquals(255, backdropAlpha)
        assertEquals("ok ${SoundData("bell")}", events.last())
    }
}
