/*
 * Builds one value on each call, chosen by the index fixed at construction: e0_2 and f0_2 holders
 * with starting numbers, W.b_2.t results wrapping a session mode, a flag or a screen, a Palette,
 * the Koin context or its root scope, g5.d_2 results for L4 classes, a ViewModelStore, a
 * view-model factory, or the SessionRepository resolved from Koin. The instance holds only that
 * index and keeps no other state between calls. Several branches throw instead of returning, and
 * every index not matched, negative ones included, falls to the last branch.
 */
package app.pomodoro

import navigation.Screen

import format.Formats

import V1.s_2

import W.e0_2
import W.f0_2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import session.SessionMode
import session.SessionRepository

import theme.Palette

import locals.Locals

import app.timer.ui2.BoxedColors

import p0.r_2

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * The opt-in covers the scopeRegistry reads in the Koin branches, which use an API Koin marks
 * internal.
 */
@OptIn(KoinInternalApi::class)
class ProviderFactory(
    val index: Int,
) : () -> Any? {

    /**
     * Index 1 stores 25 minutes as milliseconds, 25 × 60,000 = 1,500,000. Index 24 always throws
     * IllegalStateException, and 16, 17 and the last branch throw the same exception when no Koin
     * application has been started.
     */
    override fun invoke(): Any? =
        when (index) {

            // 0
            0 ->
                e0_2(24)

            // 1
            1 ->
                f0_2(
                    25.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                )

            // 2
            2 ->
                e0_2(4)

            // 3
            3 ->
                e0_2(1)

            // 4
            4 ->
                W.b_2.t(SessionMode.WORK)

            // 5
            5 ->
                W.b_2.t(true)

            // 6
            6 ->
                W.b_2.t(false)

            // 7
            7 ->
                W.b_2.t(false)

            // 8
            8 ->
                W.b_2.t(false)

            // 9
            9 ->
                W.b_2.t(false)

            // 10
            10 ->
                W.b_2.t(false)

            // 11
            11 ->
                W.b_2.t(false)

            // 12
            12 ->
                W.b_2.t(false)

            // 13
            13 ->
                W.b_2.t(Screen.Overview)

            // 14
            14 -> {
                // The format is read and dropped, so the branch yields Unit rather than the
                // format.
                Formats.decimalFormat
                Unit
            }

            // 15
            15 ->
                Palette(
                    BoxedColors.unbox(
                        r_2(
                            r_2.g,
                        ),
                    ),
                )

            // 16
            16 ->
                GlobalContext.getOrNull()
                    ?: error("KoinApplication has not been started")

            // 17
            17 ->
                (GlobalContext.getOrNull() ?: error("KoinApplication has not been started"))
                    .scopeRegistry
                    .rootScope

            // 18
            18 ->
                W.b_2.t(false)

            // 19
            19 ->
                g5.d_2(
                    L4.b_2::class,
                    arrayOf<Annotation>(),
                )

            // 20
            20 ->
                g5.d_2(
                    L4.c_2::class,
                    arrayOf<Annotation>(),
                )

            // 21
            21 ->
                g5.d_2(
                    L4.b_2::class,
                    arrayOf<Annotation>(),
                )

            // 22
            22 ->
                g5.d_2(
                    L4.c_2::class,
                    arrayOf<Annotation>(),
                )

            // 23
            23 ->
                g5.d_2(
                    L4.c_2::class,
                    arrayOf<Annotation>(),
                )

            // 24
            24 ->
                error("CompositionLocal LocalLifecycleOwner not present")

            // 25
            25 -> {
                // LocalViewModelStoreOwner is read only for its access side effect, and this branch always
                // yields null.
                LocalViewModelStoreOwner
                null
            }

            // 26
            26 ->
                ViewModelStore()

            // 27
            27 -> {
                // s_2 receives 2. One initializer is registered under X1.b_2, and build() gives the
                // branch's result.
                val builder = InitializerViewModelFactoryBuilder()
                val initializer = s_2(2)
                builder.addInitializer(X1.b_2::class, initializer)
                builder.build()
            }

            // 28
            28 -> {
                // As with index 25, the local is read and dropped, and the branch yields null.
                Locals.compositionLocal
                null
            }

            // 29
            else -> {
                // Reached by 29 and by any index outside 0 to 28; the lookup uses the root scope
                // with no qualifier and no parameters, so it fails unless Koin holds a
                // SessionRepository definition there.
                val repositoryClass = SessionRepository::class
                val koin = GlobalContext.getOrNull()
                    ?: error("KoinApplication has not been started")
                koin.scopeRegistry.rootScope.get(repositoryClass, null, null)
            }
        }
}
