// Room's own classes and calls under the short names that LocalAndWebCaptureOpenDelegate uses.
package unnamed

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

typealias po4 = RoomOpenDelegate
typealias rp4 = SQLiteConnection
typealias jo4 = androidx.room3.RoomDatabase
typealias oo4 = RoomOpenDelegate.ValidationResult
typealias oh5 = TableInfo.Column
typealias qh5 = TableInfo.ForeignKey
typealias sh5 = TableInfo.Index
typealias uh5 = TableInfo

fun rp4.j(sql: String) = execSQL(sql)

/** The validation result in the order the delegate writes it: message first. */
fun oo4(expectedFoundMsg: String?, isValid: Boolean) = RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)

fun M(vararg items: String): List<String> = items.toList()

object i05 {
    suspend fun H(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)

    /** Compose's mutableStateOf(value), as the remembered default-value lambdas call it. */
    @JvmStatic
    fun w(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

object yi0 {
    suspend fun t(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
