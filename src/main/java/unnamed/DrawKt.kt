package unnamed

import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.compose.runtime.snapshotFlow
import com.brarovik.linkora.LinkoraApp
import kotlinx.coroutines.flow.Flow

object DrawKt {
    /** Opens the app's Room database of [kind] (a file named after the class) with Room's builder. */
    @JvmStatic
    fun <T : RoomDatabase> createDatabase(kind: Class<T>): T =
        Room.databaseBuilder(LinkoraApp.context, kind, kind.simpleName).build()

    /** Compose's snapshotFlow: emits what [read] answers, again whenever a state it read changes. */
    @JvmStatic
    fun observe(read: () -> Any?): Flow<Any?> = snapshotFlow(read)

    /** The modifier materialized in [composer] (ul0.S), as ScreenContentLambda calls it. */
    @JvmStatic
    fun S(composer: ax1, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = ul0.S(composer, modifier)

    /** The node's materialized modifier, under the name ComposeLambda calls. */
    @JvmStatic
    fun materialize(composer: ax1, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = S(composer, modifier)
}
