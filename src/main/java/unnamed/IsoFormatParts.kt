package unnamed

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/**
 * The builder steps of the ISO date-time and time formats that [CompositionLocalFactory] builds,
 * chosen by kind: 0 parses 't' as the date-time separator, 1 writes 'T'; 2 parses a time without
 * seconds, 3 writes ':' and the seconds with an optional fraction; 4 is the whole ISO time.
 */
class IsoFormatParts(@JvmField val kind: Byte) : (DateTimeFormatBuilder) -> Unit {
    override fun invoke(builder: DateTimeFormatBuilder) {
        when (kind.toInt()) {
            0 -> builder.char('t')
            1 -> builder.char('T')
            2 -> Unit
            3 -> with(builder as DateTimeFormatBuilder.WithTime) {
                char(':')
                second()
                optional {
                    char('.')
                    secondFraction(1, 9)
                }
            }
            else -> with(builder as DateTimeFormatBuilder.WithTime) {
                hour()
                char(':')
                minute()
                alternativeParsing({ IsoFormatParts(2).invoke(this) }) { IsoFormatParts(3).invoke(this) }
            }
        }
    }
}
