package unnamed

import androidx.room3.Room
import androidx.room3.RoomDatabase
import com.brarovik.linkora.LinkoraApp

object DrawKt {
    /** Opens the app's Room database of [kind] (a file named after the class) with Room's builder. */
    @JvmStatic
    fun <T : RoomDatabase> createDatabase(kind: Class<T>): T =
        Room.databaseBuilder(LinkoraApp.context, kind, kind.simpleName).build()
}
