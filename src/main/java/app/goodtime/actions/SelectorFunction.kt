/*
 * Maps one argument to a value chosen by kind, covering sound ids, type names, constants, a random
 * number, the bundled library list, context unwrapping and a fade-in animation. Each branch casts
 * the argument to the type it needs, so passing the wrong type for a kind fails with a
 * ClassCastException. Branches 6 to 11, 18, 23 and 28 ignore the argument.
 */
package app.goodtime.actions

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.datastore.preferences.protobuf.k0_2
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.goodtime.data.SoundData
import app.goodtime.stats.LicenseJsonParser
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.License
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

/**
 * A single-argument function whose behaviour is chosen by [kind].
 */
class SelectorFunction(@JvmField val kind: Int) : (Any?) -> Any? {

  override fun invoke(o: Any?): Any? {
    return when (kind) {
      // User sound ids get a "user" prefix, while kind 1 returns system ids unchanged, so id "a"
      // becomes "usera" here and stays "a" there.
      0 -> "user" + (o as SoundData).id
      1 -> (o as SoundData).id
      2 -> (o as u5.m_2).a.javaClass.name
      3 -> F5.d_2.v0((o as u5.m_2).b)
      4 -> (o as l4.j).e
      5 -> (o as m3.b_2).a
      6 -> "sessions"
      7 -> Unit
      8 -> 30.0
      9 -> 5.0
      10 -> d4.g.a
      // nextInt(2147418112) gives 0 to 2147418111, so after adding 65536 the result lies from
      // 65536 to 2147483647, the largest Int.
      11 -> Random.nextInt(2147418112) + 65536
      12 -> o == null
      13 -> W5.a_2.a(o as G4.c_2)
      14 -> {
        // Loads the bundled library metadata from the `aboutlibraries` raw resource
        val context = o as Context
        // getIdentifier returns 0 when no such raw resource exists, and opening that id then
        // throws, which the catch below logs.
        val identifier = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
        var json: String? = null
        try {
          json = context.resources.openRawResource(identifier).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Throwable) {
          Log.e(
            "AboutLibraries",
            "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
          )
          println("Could not retrieve libraries")
        }
        // No text here means reading failed, and that becomes an exception. A parse failure below
        // instead falls back to an empty result.
        if (json == null) {
          throw IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.")
        }
        val result = try {
          val obj = JSONObject(json)
          val licenses = k0_2.r(obj.getJSONObject("licenses"), LicenseJsonParser(13, 0.toByte()))
          // The map is handed to the library parser. If two licenses share a key, the later one
          // wins.
          val licenseMap = licenses.associateBy { (it as License).f }
          val libraries = k0_2.q(obj.getJSONArray("libraries"), LibraryJsonParser(7, licenseMap))
          J2.e_2(libraries, licenses)
        } catch (e: Throwable) {
          Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $e")
          J2.e_2(emptyList(), emptyList())
        }
        Libs(result.e.sortedWith(E5.d_2(1)).toImmutableList(), result.f.toImmutableSet())
      }
      15 -> {
        val element = o as CoroutineContext.Element
        if (element is CoroutineDispatcher) element else null
      }
      // Newlines become <br /> tags, and a null value gives an empty string.
      16 -> (o as License).e?.replace("\n", "<br />") ?: ""
      17 -> {
        val obj = o as JSONObject
        Funding(obj.getString("platform"), obj.getString("url"))
      }
      18 -> {
        d4.d_2(0f, 0f, 0f, 0f)
      }
      19 -> {
        // Largest value over all models, or 1.0 when there are none
        val model = o as c4.a_2
        // Starts as null so the first value is taken as is. For values 2, 5, 3 the result is 5,
        // and with no entries it is 1.0.
        var max: Double? = null
        for (entry in model.a as Iterable<*>) {
          var value = (entry as c4.r_2).c()
          if (max != null) {
            value = maxOf(max, value)
          }
          max = value
        }
        max ?: 1.0
      }
      20 -> o
      21 -> {
        val context = o as Context
        // Unwraps one level: a ContextWrapper gives its base context, and any other Context gives
        // null.
        if (context is ContextWrapper) context.baseContext else null
      }
      22 -> {
        val context = o as Context
        if (context is ContextWrapper) context.baseContext else null
      }
      23 -> U1.o_2()
      24 -> (o as U1.v_2).g
      25 -> {
        val destination = o as U1.v_2
        if (destination is U1.x_2) {
          val graph = destination.j
          graph.n(graph.b)
        } else {
          null
        }
      }
      26 -> {
        (o as U1.E_2).b = true
        Unit
      }
      27 -> V1.a_2((o as CreationExtras).createSavedStateHandle())
      // The fade-in runs for 700 milliseconds with the default easing.
      28 -> fadeIn(tween(700))
      else -> {
        val destination = ((o as r.n_2).c() as U1.i_2).f as V1.h_2
        // Walks the destination hierarchy; no destination supplies a result here
        for (node in a.a_2.F(destination)) {
          if (node is V1.h_2) {
            continue
          }
          if (node is V1.f_2) {
            continue
          }
        }
        null
      }
    }
  }
}
