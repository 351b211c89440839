/*
 * Provides composable content as a BinaryFunction that takes a composer and changed flags, with
 * kind choosing between two bodies that share the same captured text, key sets and callbacks. The
 * default body draws a surface with the theme's panel shape and background colour, and uses a new
 * kind 0 instance as the surface content. Kind 0 lays out a column holding a padded text, a lazy
 * list weighted to fill the remaining height, and an action row. The list's item content is
 * remembered and rebuilt only when one of its inputs changes.
 */
package app.goodtime.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.functions.BinaryFunction
import app.functions.NullaryFunction
import app.functions.UnaryFunction

import lambdas.ComposableLambdas

import lists.ListComponents

import material.ColorPalette
import material.ColorPaletteLocal
import material.ShapeSet
import material.ShapeSetLocal
import material.Surfaces
import material.Texts
import material.TypographyLocal
import material.TypographySet

import model.Callback

import p.E_2

import ui.ModifierMaterializer

import workspec.SharedFunctions

import z.s_2

/**
 * text is shown above the list. selectedKeys, extraKeys, callback, onSelect, onDismiss and
 * onConfirm feed the list items, while onValueChange, onCancel and callback feed the action row.
 */
class WeightedTextContent(
    val kind: Int,
    val text: String,
    val selectedKeys: Set<*>,
    val extraKeys: Set<*>,
    val callback: Callback,
    val onConfirm: NullaryFunction,
    val onCancel: NullaryFunction,
    val onSelect: UnaryFunction,
    val onDismiss: UnaryFunction,
    val onValueChange: UnaryFunction,
) : BinaryFunction {

    override fun invoke(composerArg: Any, changed: Any): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as W.l_2
                val skippingRoot = composer as W.p_2
                // When the low two bits of changed equal 2 and the composer reports it can skip,
                // the whole body is skipped; otherwise it is composed in full.
                if (((changed as Number).toInt() and 3) == 2 && skippingRoot.isSkipping()) {
                    skippingRoot.skipToGroupEnd()
                } else {
                    // The column starts 24 dp below its parent and takes 75% of the available
                    // height.
                    val infoModifier = Modifier.padding(top = 24.dp).fillMaxHeight(0.75f)
                    val columnMeasurePolicy = s_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        6,
                    )
                    val columnComposer = composer as W.p_2
                    val columnKeyHash = columnComposer.compoundKeyHash
                    val columnLocalMap = columnComposer.currentLocalMap()
                    val mainModifier = ModifierMaterializer.materialize(composer, infoModifier)
                    val constructorLambda = H0.j.b
                    // When inserting, a new node is created; on recomposition the existing node is
                    // reused. The measure policy, local map, key hash and modifier are then
                    // applied to it in that order.
                    columnComposer.startReusableNode()
                    if (columnComposer.inserting) {
                        columnComposer.createNode(constructorLambda)
                    } else {
                        columnComposer.useNode()
                    }
                    W.b_2.y(
                        composer,
                        columnMeasurePolicy,
                        H0.j.f,
                    )
                    W.b_2.y(
                        composer,
                        columnLocalMap,
                        H0.j.e,
                    )
                    val setCompositeKeyHash = H0.j.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (columnComposer.inserting || !(columnComposer.rememberedValue() == columnKeyHash)) {
                        E_2.m(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash)
                    }
                    W.b_2.y(
                        composer,
                        mainModifier,
                        H0.j.d,
                    )
                    val textModifier = Modifier.padding(start = 24.dp).fillMaxWidth(1f)
                    // The text uses the body style read from the current typography.
                    val textStyle = columnComposer.consume(TypographyLocal.local) as TypographySet
                    Texts.text(
                        text,
                        textModifier,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle.bodyStyle,
                        composer,
                        48,
                        0,
                        65532,
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the list take the height left over in the
                    // column after the text and action row.
                    val weightedModifier = LayoutWeightElement(
                        weight = 1f,
                        fill = true,
                    )
                    // This replace group holds the remembered item content and is closed by
                    // end(false) before the list is drawn.
                    columnComposer.startReplaceGroup(-1224400529)
                    // The sets and callback are compared by instance, the three functions by
                    // equality. Only the six values passed to LazyListContent are checked, so a
                    // change to text, onCancel or onValueChange alone keeps the cached content.
                    val boolPredicate = columnComposer.changedInstance(selectedKeys)
                    val boolCallback = columnComposer.changedInstance(callback)
                    val boolOnSelect = columnComposer.changed(onSelect)
                    val boolOnDismiss = columnComposer.changed(onDismiss)
                    val boolOnConfirm = columnComposer.changed(onConfirm)
                    val boolExtraKeys = columnComposer.changedInstance(extraKeys)
                    val needsUpdate = boolPredicate or boolCallback or boolOnSelect or boolOnDismiss or boolOnConfirm or boolExtraKeys
                    var cachedValue = columnComposer.rememberedValue()
                    // rebuild the item content only when one of its inputs changed
                    if (needsUpdate || cachedValue === Composer.Empty) {
                        val lazyListContent = LazyListContent(
                            selectedKeys,
                            extraKeys,
                            callback,
                            onSelect,
                            onDismiss,
                            onConfirm,
                            0,
                        )
                        columnComposer.updateRememberedValue(lazyListContent)
                        cachedValue = lazyListContent
                    }
                    val itemContent = cachedValue as UnaryFunction
                    columnComposer.end(false)
                    ListComponents.lazyList(
                        weightedModifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        itemContent,
                        composer,
                        0,
                        510,
                    )
                    SharedFunctions.actionRow(
                        onValueChange,
                        onCancel,
                        callback,
                        composer,
                        0,
                    )
                    // end(true) closes the column node opened by startReusableNode.
                    columnComposer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as W.l_2
                val skippingRoot = composer as W.p_2
                if (((changed as Number).toInt() and 3) == 2 && skippingRoot.isSkipping()) {
                    skippingRoot.skipToGroupEnd()
                } else {
                    // The panel shape is read twice from the same local, once for the surface and
                    // once for the background modifier.
                    val shapesLocal = ShapeSetLocal.local
                    val surfaceComposer = composer as W.p_2
                    val surfaceShape = (surfaceComposer.consume(shapesLocal) as ShapeSet).panelShape
                    val backgroundShape = (surfaceComposer.consume(shapesLocal) as ShapeSet).panelShape
                    val backgroundModifier = Modifier.background(
                        (surfaceComposer.consume(ColorPaletteLocal.local) as ColorPalette).background,
                        backgroundShape,
                    )
                    // The surface content is a remembered lambda wrapping a new kind 0
                    // WeightedTextContent with the same captured values, so both bodies always
                    // work on the same inputs.
                    Surfaces.surface(
                        backgroundModifier,
                        surfaceShape,
                        0L,
                        0L,
                        6,
                        0.0f,
                        ComposableLambdas.remember(
                            115514096,
                            WeightedTextContent(
                                0,
                                text,
                                selectedKeys,
                                extraKeys,
                                callback,
                                onConfirm,
                                onCancel,
                                onSelect,
                                onDismiss,
                                onValueChange,
                            ),
                            composer,
                        ),
                        composer,
                        12607488,
                        108,
                    )
                }
                return Unit
            }
        }
    }
}
