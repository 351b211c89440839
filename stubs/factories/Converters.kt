// Stands for an R8 grab-bag under an invented name: Navigation's createNavController(context) (see nav.NavigationHost)
// and kotlinx-datetime's DayOfWeek.isoDayNumber (hands on to java.time: Monday is 1, Sunday 7).
package factories

import android.content.Context
import java.time.DayOfWeek
import nav.NavigationHost

object Converters {
    fun createHost(context: Context): NavigationHost = NavigationHost(context)

    fun dayNumber(day: DayOfWeek): Int = day.value
}
