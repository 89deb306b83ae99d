package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The names the link's tile row (ComposableBlock kind 1: open, copy, share) calls.

/** Rounded corner shapes, in dp. */
object CornerShapes {
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun roundedAll(all: Float): RoundedCornerShape = RoundedCornerShape(all.dp)
}

/** Read before the row's alignment is used, as the compiled code does. */
object AlignmentDefaults

/** A tile of the row: its share of the row's width. */
object TileRowNames {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun weighted(modifier: Modifier, alignment: Alignment): Modifier = with(RowScopeWeight) { modifier.weight(1f) }

    private val RowScopeWeight: RowScope = ComposeUiNodes.rowScope as RowScope

    /** The open tile's icon, built on first use. */
    @JvmField
    var openInNew: ImageVector? = null
}

/** A tile button: a filled tonal button with [icon] over [label]. */
object TileButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(shape: Shape, modifier: Modifier, onClick: Function0<*>, label: String, icon: ImageVector, iconSize: Float,
               composer: ax1, changed: Int, defaults: Int) = composer.c.compose {
        FilledTonalButton(onClick = { onClick.invoke() }, modifier = modifier, shape = shape, contentPadding = PaddingValues(6.dp)) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Text(label, modifier = Modifier.padding(top = 4.dp), fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 1)
            }
        }
    }
}

/** The last tile's shape (the end corners rounded), built once. */
class ShapeFactoryLambda(private val kind: Byte) : Action {
    override fun invoke(): Any = CornerShapes.roundedCorners(8f, 20f, 20f, 8f)
}

/**
 * rememberSaveable of the tile row's shape: a shape cannot be put in saved state, so it is kept for
 * the composition.
 */
object SaveableState {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberSaveable(key: Int, init: Action, composer: ax1, changed: Int): Any =
        composer.c.composeValue { remember(key) { init.invoke() } }
}

/** The copy and share tiles' icons. */
object IconSet {
    @JvmStatic
    fun actionIcon(): ImageVector = LinkTileIcons.copy

    @JvmStatic
    fun extraIcon(): ImageVector = LinkTileIcons.share
}

/** The tile row's icons (24 by 24 material paths). */
object LinkTileIcons {
    val copy by lazy {
        ImageVector.Builder("Filled.ContentCopy", 24.dp, 24.dp, 24f, 24f).addPath(
            androidx.compose.ui.graphics.vector.addPathNodes(
                "M16,1L4,1c-1.1,0 -2,0.9 -2,2v14h2L4,3h12L16,1zM19,5L8,5c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h11c1.1,0 2,-0.9 2,-2L21,7" +
                    "c0,-1.1 -0.9,-2 -2,-2zM19,21L8,21L8,7h11v14z"
            ), fill = VectorDefaults.blackFill()
        ).build()
    }

    val share by lazy {
        ImageVector.Builder("Filled.Share", 24.dp, 24.dp, 24f, 24f).addPath(
            androidx.compose.ui.graphics.vector.addPathNodes(
                "M18,16.08c-0.76,0 -1.44,0.3 -1.96,0.77L8.91,12.7c0.05,-0.23 0.09,-0.46 0.09,-0.7s-0.04,-0.47 -0.09,-0.7l7.05,-4.11" +
                    "c0.54,0.5 1.25,0.81 2.04,0.81 1.66,0 3,-1.34 3,-3s-1.34,-3 -3,-3 -3,1.34 -3,3c0,0.24 0.04,0.47 0.09,0.7L8.04,9.81" +
                    "C7.5,9.31 6.79,9 6,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3c0.79,0 1.5,-0.31 2.04,-0.81l7.12,4.16c-0.05,0.21 -0.08,0.43 -0.08,0.65" +
                    " 0,1.61 1.31,2.92 2.92,2.92 1.61,0 2.92,-1.31 2.92,-2.92s-1.31,-2.92 -2.92,-2.92z"
            ), fill = VectorDefaults.blackFill()
        ).build()
    }
}

/** ImageVector.Builder in the material icon builders' call form (sizes in dp as floats, then the defaults mask). */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: Brush?) {
            ImageVectorBuilder.addPath(builder.builder, nodes, fill)
        }
    }
}

/** A path's nodes as the icon builders add them ("By" is relative); [nodes] is read once the path is done. */
class PathCommands(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    fun lineBy(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineTo(x: Float) { nodes.add(PathNode.HorizontalTo(x)) }
    fun horizontalLineBy(dx: Float) { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineTo(y: Float) { nodes.add(PathNode.VerticalTo(y)) }
    fun verticalLineBy(dy: Float) { nodes.add(PathNode.RelativeVerticalTo(dy)) }
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    fun close() { nodes.add(PathNode.Close) }
}
