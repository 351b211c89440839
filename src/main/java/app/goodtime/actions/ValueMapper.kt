/*
 * Gathers many unrelated one-argument mappings into a single function type. Each instance holds
 * one captured value, source, and an integer kind, and invoke casts both source and the argument
 * to the types that kind expects. The branches cover state copies, graphics-layer alpha updates,
 * parsing a library entry from JSON, restoring navigation state from a Bundle, building serial
 * descriptors, cycle-safe string formatting, hiding system bars and toggling a weekday in a
 * schedule. Callers must pair kind with matching types, because a mismatch only shows up as a
 * ClassCastException when the function runs. Any kind not listed falls through to copying a
 * ScreenState with the captured Screen.
 */
package app.goodtime.actions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k0_2
import androidx.lifecycle.viewModelScope
import app.ui.chart.ChartEntry
import app.ui.chart.SeriesList
import bundles.BundleErrors
import bundles.BundleReader
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import dialogs.WindowProvider
import factories.Converters
import insets.InsetsController30
import insets.InsetsController35
import insets.LegacyInsetsController
import insetsbase.InsetsControllerBase
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import model.Item
import model.Option
import model.OptionState
import model.Profile
import model.ProfileState
import model.Screen
import model.ScreenState
import model.WeekSchedule
import nav.BackStackItem
import nav.DestinationNavigator
import nav.NavigationExtras
import nav.SavedEntryState
import org.json.JSONObject
import polymorphic.BaseClassSerializer
import serializers.ObjectSerializer
import serializers.TripleSerializer
import sheets.NoOpDisposable
import sqlite.Connection
import sqlitedb.Database
import storage.DatabaseConfig
import storage.DatabaseFactory
import storage.DatabaseHolder
import support.QueryTask
import windowing.DecorViewHolder

/**
 * A single-argument function whose behaviour is selected by [kind] and which works on one captured value.
 */
class ValueMapper : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Values 0 to 23 have their own branches, and every other value
     * runs the final ScreenState copy.
     */
    val kind: Int
    /**
     * The single captured value. Its expected type depends entirely on kind.
     */
    val source: Any?

    constructor(kind: Int, source: Any?) : super() {
        this.kind = kind
        this.source = source
    }

    /**
     * Always builds the back-stack mapping of kind 10, with the navigator as source.
     */
    constructor(navigator: DestinationNavigator, extras: NavigationExtras) : this(10, navigator)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Launches the item task on the view model's scope and returns at once, without
            // waiting for it.
            0 -> {
                val item = input as Item
                val viewModel = source as ItemsViewModel
                viewModel.viewModelScope.launch(
                    block = ItemTask(viewModel, item, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            1 ->
                (input as OptionState)
                    .copy(source as Option)
            2 ->
                (input as ProfileState)
                    .copy(source as Profile)
            3 -> {
                // Each map value becomes one series whose x values are the list positions. For
                // example, a value list [4, 7] adds the entries (0, 4) and (1, 7). Only the map's
                // values are read, and series are added in the map's iteration order.
                val builder = input as SeriesList
                for (values in (source as Map<*, *>).values) {
                    values as List<Number>
                    val keys = values.indices.toList()
                    builder.series.add(
                        keys.zip(values) { key, value ->
                            ChartEntry(key, value)
                        },
                    )
                }
                Unit
            }
            // Copies the state's current value into the layer's alpha each time this runs.
            4 -> {
                (input as GraphicsLayerScope).alpha = ((source as State<*>).value as Number).toFloat()
                Unit
            }
            // Returns the entry stored under the input key, or null when that key is absent.
            5 ->
                (source as SparseArrayCompat<*>)
                    .get(input as Int)
            6 ->
                (source as Collection<*>)
                    .contains(input)
            7 -> {
                // Builds a library entry from its JSON description.
                val json = input as JSONObject
                // License ids not found in the captured map add null and are dropped below.
                // Duplicate ids collapse, because the result becomes a HashSet.
                val licenseIds = json.optJSONArray("licenses")
                val licenseList: List<License?> =
                    if (licenseIds == null) {
                        emptyList()
                    } else {
                        val list = ArrayList<License?>()
                        val length = licenseIds.length()
                        for (index in 0 until length) {
                            val id = licenseIds.getString(index)
                            list.add((source as LinkedHashMap<*, *>)[id] as License?)
                        }
                        list
                    }
                val licenses = licenseList.filterNotNull().toHashSet()

                // Developers stay an empty list when the array is missing. Any missing developer
                // field reads as an empty string through optString.
                var developers: List<Developer> = emptyList()
                val developerArray = json.optJSONArray("developers")
                if (developerArray != null) {
                    val list = ArrayList<Developer>()
                    developers = list
                    val length = developerArray.length()
                    for (index in 0 until length) {
                        val developer = developerArray.getJSONObject(index)
                        list.add(
                            Developer(
                                developer.optString("name"),
                                developer.optString("organisationUrl"),
                            ),
                        )
                    }
                }

                // A missing organization or scm object yields null, but an organization object
                // without a name makes getString throw a JSONException.
                val organization = json.optJSONObject("organization")?.let {
                    Organization(
                        it.getString("name"),
                        it.optString("url"),
                    )
                }

                val scm = json.optJSONObject("scm")?.let {
                    Scm(
                        it.optString("connection"),
                        it.optString("developerConnection"),
                        it.optString("url"),
                    )
                }

                val funding = k0_2.q(json.optJSONArray("funding"), ValueConverter(17)).toSet()

                // uniqueId is required and throws when missing. It also serves as the name when no
                // name is given.
                val uniqueId = json.getString("uniqueId")

                Library(
                    uniqueId,
                    json.optString("artifactVersion"),
                    json.optString(
                        "name",
                        uniqueId,
                    ),
                    json.optString("description"),
                    json.optString("website"),
                    developers.toImmutableList(),
                    organization,
                    scm,
                    licenses.toImmutableSet(),
                    funding.toImmutableSet(),
                    json.optString("tag"),
                )
            }
            // Converts a size in sp to dp using the captured density and its font scale.
            8 ->
                with(source as Density) { (input as Float).sp.toDp() }
            9 -> {
                val key = input as String
                // Returns true when no bundle has been set or when the bundle lacks the key.
                val bundle = (source as Ref.ObjectRef<*>).element
                bundle == null || !(bundle as Bundle).containsKey(key)
            }
            10 -> {
                // Returns null when the entry has no destination or the navigator yields no
                // target.
                val entry = input as BackStackItem
                val destination = entry.destination
                if (destination != null) {
                    val argumentsHolder = entry.argumentsHolder
                    argumentsHolder.arguments()
                    val navigator = source as DestinationNavigator
                    val target = navigator.navigate(destination)
                    if (target != null) {
                        // When the navigator keeps the same destination, the original entry is
                        // returned unchanged. Otherwise a new entry is created for the target,
                        // using the arguments produced by withDefaultArguments.
                        if (target == destination) {
                            return entry
                        }
                        return navigator.entryFactory()
                            .createEntry(target, target.withDefaultArguments(argumentsHolder.arguments()))
                    }
                }
                null
            }
            11 -> {
                // Restores the navigation state saved in the bundle.
                val bundle = input as Bundle?
                val host = Converters.createHost(source as Context)
                // A null bundle skips all restoring, and the freshly created host is returned as
                // it is.
                if (bundle != null) {
                    // Sets the host context's class loader on the bundle before any value is read,
                    // so parcelled classes can be resolved.
                    bundle.classLoader = host.context.classLoader
                }
                val state = host.state
                val deepLinkDefault = false
                if (bundle != null) {
                    // Saved navigator and back-stack entries are set to null when their keys are
                    // absent, replacing whatever the new host held.
                    state.navigatorState =
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            BundleReader.readBundle("android-support-nav:controller:navigatorState", bundle)
                        } else {
                            null
                        }
                    state.backStack =
                        if (bundle.containsKey("android-support-nav:controller:backStack")) {
                            BundleReader.readBundleList("android-support-nav:controller:backStack", bundle)
                                .toTypedArray()
                        } else {
                            null
                        }
                    val backStackStates = state.backStackStates
                    // Cleared before restoring, so only entries from this bundle remain.
                    backStackStates.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                        bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destinationIds =
                            bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                                ?: BundleErrors.missingKey("android-support-nav:controller:backStackDestIds")
                        val ids =
                            bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                                ?: BundleErrors.missingKey("android-support-nav:controller:backStackIds")
                        // Destination ids and string ids are paired by position, so the string
                        // list must be at least as long as the id array, and an empty string is
                        // stored as null. Example: ids [7, 9] with ["a", ""] map 7 to "a" and 9 to
                        // null.
                        var index = 0
                        for (destinationId in destinationIds) {
                            state.backStackIds[destinationId] = if (ids[index] != "") ids[index] else null
                            index++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds =
                            bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                                ?: BundleErrors.missingKey("android-support-nav:controller:backStackStates")
                        for (id in stateIds) {
                            val key = "android-support-nav:controller:backStackStates:" + id
                            // Each saved state id has its own key. Ids whose key is missing are
                            // skipped and leave no entry.
                            if (bundle.containsKey(key)) {
                                val savedEntries =
                                    BundleReader.readBundleList("android-support-nav:controller:backStackStates:" + id, bundle)
                                val entries = ArrayDeque<SavedEntryState>(savedEntries.size)
                                for (savedEntry in savedEntries) {
                                    entries.addLast(SavedEntryState(savedEntry))
                                }
                                backStackStates[id] = entries
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads as false with the first default and as true with the second one.
                    val restored =
                        if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    // Example: with no key stored, the two reads give false and then true, so
                    // restored is null and the default false applies. A stored true or false is
                    // kept as it is.
                    host.deepLinkHandled = restored ?: deepLinkDefault
                }
                host
            }
            12 -> {
                // The connection is only type-checked. The result is whatever the captured query
                // task's call returns.
                input as Connection
                (source as QueryTask).call()
            }
            // Stores the input database in the holder and returns Unit.
            13 -> {
                (source as DatabaseHolder).database = input as Database
                Unit
            }
            // Returns the database the factory opens for the input configuration.
            14 ->
                (source as DatabaseFactory)
                    .open(
                        input as DatabaseConfig,
                    )
            15 -> {
                val builder = input as ClassSerialDescriptorBuilder
                // Builds a two-element layout: a string type tag, then a contextual value whose
                // name embeds the base class. For example, a base class with simple name Shape
                // gives "kotlinx.serialization.Polymorphic<Shape>". The serializer's annotations
                // are copied onto the descriptor as well.
                builder.element("type", String.serializer().descriptor)
                val serializer = source as BaseClassSerializer
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                builder.annotations = serializer.annotations
                Unit
            }
            // Copies only the object serializer's annotations, so the descriptor gets no elements.
            16 -> {
                (input as ClassSerialDescriptorBuilder).annotations = (source as ObjectSerializer).annotations
                Unit
            }
            17 -> {
                val index = input as Int
                val descriptor = source as SerialDescriptor

                // Formats one element as its name followed by its serial name. For example, an
                // element named id with a Long descriptor reads "id: kotlin.Long".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            18 -> {
                val builder = input as ClassSerialDescriptorBuilder
                val serializer = source as TripleSerializer
                // The element names and their order fix the triple's layout, with each element
                // taking its component serializer's descriptor.
                builder.element("first", serializer.first.descriptor)
                builder.element("second", serializer.second.descriptor)
                builder.element("third", serializer.third.descriptor)
                Unit
            }
            19 -> {
                val collection = source as AbstractCollection<*>
                // Compares by identity, so a collection that contains itself prints a placeholder
                // instead of recursing without end.
                if (input === collection) "(this Collection)" else input.toString()
            }
            20 -> {
                val entry = input as Map.Entry<*, *>
                val map = source as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each compared by identity with the map, so a map that contains
                // itself prints "(this Map)" instead of recursing. The result has the form
                // key=value.
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            // Same as kind 4, but reads the alpha from the animatable's current value.
            21 -> {
                (input as GraphicsLayerScope).alpha = ((source as Animatable<*, *>).value as Number).toFloat()
                Unit
            }
            22 -> {
                input as DisposableEffectScope
                // Only a parent that implements WindowProvider supplies a window. Without one the
                // bars are left as they are.
                val parent = (source as View).parent
                val window = (parent as? WindowProvider)?.window
                if (window != null) {
                    val decorView = window.decorView
                    val holder = DecorViewHolder(decorView)
                    // The controller is chosen by API level: one for 35 and up, one for 30 to 34,
                    // and one for anything older.
                    val controller: InsetsControllerBase =
                        when {
                            Build.VERSION.SDK_INT >= 35 ->
                                InsetsController35(window, holder)
                            Build.VERSION.SDK_INT >= 30 ->
                                InsetsController30(window, holder)
                            else ->
                                LegacyInsetsController(window, holder)
                        }
                    // The bars are hidden and the behavior applied once, when the effect starts.
                    // The returned disposable does nothing on disposal, so nothing here restores
                    // the bars.
                    controller.hideBars()
                    controller.applyBehavior()
                }
                NoOpDisposable()
            }
            23 -> {
                val schedule = input as WeekSchedule
                val days = schedule.days
                val day = source as DayOfWeek
                // Toggles the day. If dayNumber gives 3, days holding 1 and 3 become just 1, and
                // days holding only 1 become 1 and 3.
                val contains = days.contains(Converters.dayNumber(day))
                val dayNumber = Converters.dayNumber(day)

                schedule.copy(
                    if (contains) days - dayNumber else days + dayNumber,
                )
            }
            else ->
                (input as ScreenState)
                    .copy(source as Screen)
        }
    }
}
