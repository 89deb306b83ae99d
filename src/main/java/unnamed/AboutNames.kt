package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

// The names ScreenContentLambda (the About screen's rows) gives Compose's path builder, icons,
// spacers and colour-scheme reads, each forwarding to the library's own.

/** Compose's [PathBuilder] under its obfuscated name; [kind] is the merged class's case (3: a path). */
@Suppress("UNUSED_PARAMETER")
class up(kind: Byte) {
    private val builder = PathBuilder()

    /** The path's nodes so far (the builder's own list). */
    @JvmField
    val a: List<PathNode> = builder.nodes

    /** moveTo. */
    fun j(x: Float, y: Float) = builder.moveTo(x, y).let { }

    /** lineTo. */
    fun h(x: Float, y: Float) = builder.lineTo(x, y).let { }

    /** lineToRelative. */
    fun i(dx: Float, dy: Float) = builder.lineToRelative(dx, dy).let { }

    /** horizontalLineTo. */
    fun f(x: Float) = builder.horizontalLineTo(x).let { }

    /** horizontalLineToRelative. */
    fun g(dx: Float) = builder.horizontalLineToRelative(dx).let { }

    /** verticalLineTo. */
    fun o(y: Float) = builder.verticalLineTo(y).let { }

    /** verticalLineToRelative. */
    fun p(dy: Float) = builder.verticalLineToRelative(dy).let { }

    /** curveTo. */
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3).let { }

    /** curveToRelative. */
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3).let { }

    /** reflectiveCurveTo. */
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) = builder.reflectiveCurveTo(x1, y1, x2, y2).let { }

    /** close. */
    fun c() = builder.close().let { }
}

/** The Filled.Translate icon, built on first use by ScreenContentLambda case 20. */
object IconCache {
    @JvmField
    var d: ImageVector? = null
}

/** The Filled.RateReview icon, built on first use by ScreenContentLambda case 22. */
object Pattern2 {
    @JvmField
    var a: ImageVector? = null
}

/** ColorScheme's colours as packed longs: a is primary, f is secondary (the fields' order). */
object ColorSchemeFields {
    @JvmStatic
    fun a(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun f(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
}

/** material3 Icon: IconKt.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
object IconKt {
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: ax1, changed: Int, defaults: Int) =
        composer.c.compose {
            Icon(
                imageVector,
                contentDescription,
                if (defaults.isDefault(2)) Modifier else modifier!!,
                if (defaults.isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}

/** foundation's Spacer(modifier): SerializerUtils.b(composer, modifier). */
object SerializerUtils {
    @JvmStatic
    fun b(composer: ax1, modifier: Modifier) = composer.c.compose { Spacer(modifier) }

    /** foundation Spacer(modifier), under the name ComposeLambda calls. */
    @JvmStatic
    fun Surface(composer: ax1, modifier: Modifier) = b(composer, modifier)
}

/** A label: its text in the theme's label style (LabelKt.Label(text, modifier, composer, changed, defaults)). */
object LabelKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Label(text: String, modifier: Modifier?, composer: ax1, changed: Int, defaults: Int) = composer.c.compose {
        Text(text, if (defaults.isDefault(1)) Modifier else modifier!!, style = MaterialTheme.typography.labelLarge)
    }
}

/** The About screen's version row and the profile icon of its toolbar row. */
object TopBarKt {
    private var profileOutlined: ImageVector? = null

    /** The Outlined.Person icon, built on first use. */
    @JvmStatic
    fun x(): ImageVector = profileOutlined ?: ImageVector.Builder("Outlined.Person", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            addPathNodes(
                "M12,6c1.1,0 2,0.9 2,2s-0.9,2 -2,2 -2,-0.9 -2,-2 0.9,-2 2,-2m0,10c2.7,0 5.8,1.29 6,2L6,18c0.23,-0.72 " +
                    "3.31,-2 6,-2m0,-12C9.79,4 8,5.79 8,8s1.79,4 4,4 4,-1.79 4,-4 -1.79,-4 -4,-4zM12,14c-2.67,0 -8,1.34 " +
                    "-8,4v3h16v-3c0,-2.66 -5.33,-4 -8,-4z",
            ),
            fill = VectorDefaults.blackFill(),
        ).build().also { profileOutlined = it }

    /** The title, then the version, on one row. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun VersionTitle(title: String, version: String, composer: ax1, changed: Int) = composer.c.compose {
        Row(Modifier.padding(horizontal = 20.dp), verticalAlignment = Alignment.Bottom) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.width(5.dp))
            Text(version, style = MaterialTheme.typography.titleSmall)
        }
    }
}
