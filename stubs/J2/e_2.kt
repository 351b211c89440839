// Stands for aboutlibraries' parse result (util.Result) under its R8 name: e = libraries, f = licences.
package J2

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License

@Suppress("UNCHECKED_CAST")
class e_2(libraries: List<Any?>, licenses: List<Any?>) {
    @JvmField val e = libraries as List<Library>
    @JvmField val f = licenses as List<License>
}
