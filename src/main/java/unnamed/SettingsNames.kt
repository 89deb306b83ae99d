package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// Library calls under the names the settings files (SettingSectionComponentParam,
// PreferenceToggleHandler) use.

/** Kotlin's Intrinsics.areEqual. */
object gg2 {
    @JvmStatic
    fun f(first: Any?, second: Any?): Boolean = first == second
}

/** TextUnit's equals, its unit types and toString on the packed value. */
object yn5 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmField
    val b: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    @JvmStatic
    fun d(packed: Long): String = TextUnits.unpack(packed).toString()
}

/** Dp's equals and toString on the raw float. */
object s91 {
    @JvmStatic
    fun b(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun c(value: Float): String = Dp(value).toString()
}

/** A data class's hash step for a Long field, in the order of CommonUtils' other steps. */
object HashCombiner {
    @JvmStatic
    fun hashCombineLong(prime: Int, nullable: Int, field: Long): Int = (field.hashCode() + prime) * nullable
}

/** The lifecycle library's viewModelScope. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** A text style read from the theme's typography; kind 10 is a settings section's title style. */
class IndexedLambda(@JvmField val kind: Byte) : Function2<Composer, Int, TextStyle> {
    override fun invoke(composer: Composer, changed: Int): TextStyle {
        var style: TextStyle? = null
        composer.compose { style = MaterialTheme.typography.titleMedium }
        return style!!
    }
}
