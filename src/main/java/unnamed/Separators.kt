package unnamed

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char

/** kotlinx-datetime's builder steps that Java cannot name (`char` is a Java keyword). */
object Separators {
    /** Adds the literal [value] to the format. */
    @JvmStatic
    fun addSeparator(builder: DateTimeFormatBuilder, value: Char) = builder.char(value)

    /** Writes with [primary]; parses with any of [alternatives] or [primary]. */
    @JvmStatic
    fun <T : DateTimeFormatBuilder> wrap(builder: T, alternatives: Array<(T) -> Unit>, primary: (T) -> Unit) =
        builder.alternativeParsing(*alternatives, primaryFormat = primary)
}
