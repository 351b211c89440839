package app.goodtime.actions

import com.mikepenz.aboutlibraries.entity.License

/** The R8 names of the aboutlibraries License fields that SelectorFunction reads: e is the text, f the key. */
val License.e: String? get() = licenseContent
val License.f: String get() = hash
