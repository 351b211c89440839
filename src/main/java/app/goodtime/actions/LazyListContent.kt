/*
 * Packs six untyped values and a kind selector into one function object whose invoke casts them
 * back and feeds them into the receiver passed as its argument. Kind 0 builds the sound list in a
 * fixed order: user sounds header, user sounds, the add-custom entry, system sounds header, the
 * silent entry, then system sounds. Kind 1 adds one chart series and attaches its extras, and
 * every other kind emits one row per item. Each slot's cast in invoke must match the type the
 * caller stored in that slot.
 */
package app.goodtime.actions

import androidx.compose.runtime.MutableState
import app.goodtime.data.SoundData
import app.goodtime.data.StatsSetting
import app.goodtime.stats.ChartKeys
import app.goodtime.stats.StatsType
import app.goodtime.stats.StatsUiState
import app.goodtime.ui.list.ListItemContent
import app.goodtime.ui.state.ListState

/**
 * A single-argument function whose behaviour is chosen by [kind]: the sound picker list,
 * the productivity chart series with its extras, or a plain item list.
 */
class LazyListContent : (Any?) -> Any?, app.functions.UnaryFunction {
  /**
   * Picks the branch in invoke: 0 and 1 are matched explicitly, and any other value, including the
   * 2 set by the secondary constructor, takes the item-list branch.
   */
  @JvmField val kind: Int
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?
  @JvmField val fourth: Any?
  @JvmField val fifth: Any?
  @JvmField val sixth: Any?

  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
  }

  /**
   * Builds the item-list case: onClick goes into sixth and the three states into third to fifth,
   * in the order the last branch of invoke casts them.
   */
  constructor(
    items: ArrayList<*>,
    onClick: () -> Unit,
    listState: ListState,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>
  ) {
    kind = 2
    first = items
    sixth = onClick
    second = listState
    third = firstState
    fourth = secondState
    fifth = thirdState
  }

  /**
   * Delegates to invoke, so a call through either interface runs the same branch.
   */
  override fun apply(value: Any?): Any? = invoke(value)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?): Any? {
    when (kind) {
      0 -> {
        val scope = o as B.j
        B.j.n(scope, "user sounds", SoundListHeaders.userSoundsHeader)
        // The set is copied to a list in its iteration order. An empty set yields zero user
        // entries, but the headers and the add and silent entries are still emitted.
        val userSounds = (first as Set<*>).toList()
        val userKey = SelectorFunction(0)
        val selected = third as SoundData
        val onUserSoundAction = fourth as (SoundData) -> Unit
        val onSelect = fifth as (SoundData) -> Unit
        scope.o(
          userSounds.size,
          B0.D_2(2, userKey, userSounds),
          ItemContentType(0, userSounds),
          e0.d_2(-632812321, UserSoundItemContent(userSounds, selected, onUserSoundAction, onSelect), true)
        )
        val onAddCustomSound = sixth as () -> Unit
        B.j.n(scope, "add custom sound", e0.d_2(-1227675986, AddCustomSoundItem(0, onAddCustomSound), true))
        B.j.n(scope, "system sounds", SoundListHeaders.systemSoundsHeader)
        B.j.n(scope, "silent", e0.d_2(1639999724, SilentSoundItem(0, selected, onSelect), true))
        val systemSounds = (second as Set<*>).toList()
        val systemKey = SelectorFunction(1)
        scope.o(
          systemSounds.size,
          B0.D_2(3, systemKey, systemSounds),
          ItemContentType(1, systemSounds),
          e0.d_2(-632812321, SystemSoundItemContent(systemSounds, selected, onSelect), true)
        )
        return Unit
      }
      1 -> {
        val scope = o as app.ui.chart.F_2
        val data = first as Map<String, List<Number>>
        // A missing label gives an empty series. For values [4, 7] the series is (0, 4) and (1,
        // 7).
        val values = data["PRODUCTIVITY_DEFAULT_LABEL"] ?: emptyList()
        // One series with the value indices as x and the values as y
        scope.a.add(values.indices.toList().zip(values) { x, y -> app.ui.chart.G_2(x, y) })
        val transaction = second as c4.b_2
        transaction.b.c(ChartKeys.labelsKey, third as List<*>)
        val extras = transaction.b
        extras.c(ChartKeys.labelNamesKey, data.keys)
        extras.c(ChartKeys.typeKey, fourth as StatsType)
        extras.c(ChartKeys.settingKey, fifth as StatsSetting)
        val state = sixth as MutableState<*>
        extras.c(ChartKeys.stateKey, (state.value as StatsUiState).extra)
        return Unit
      }
      else -> {
        val scope = o as B.j
        val items = first as ArrayList<*>
        val listState = second as ListState
        val firstState = third as MutableState<*>
        val secondState = fourth as MutableState<*>
        val thirdState = fifth as MutableState<*>
        val onClick = sixth as () -> Unit
        scope.o(
          items.size,
          E.w_2(items),
          E.w_2(8, items),
          e0.d_2(-632812321, ListItemContent(items, items, onClick, listState, firstState, secondState, thirdState), true)
        )
        return Unit
      }
    }
  }
}
