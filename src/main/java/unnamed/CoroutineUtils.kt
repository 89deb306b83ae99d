package unnamed

import androidx.compose.ui.graphics.Color
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Library calls under the name the decompiled classes use. */
object CoroutineUtils {
    /** Compose's Color(argb) as its packed value. */
    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()

    /** The packed value as a Compose Color object. */
    @JvmStatic
    fun boxColor(value: Long): Any = Color(value.toULong())

    /** Compose's Color.Unspecified as its packed value. */
    @JvmField
    val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()

    /**
     * kotlinx.coroutines' launch as the decompiled Java calls it: a null context or start takes
     * launch's default, and [block] is a coroutine body (a Function2 of scope and continuation).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, unchecked<suspend CoroutineScope.() -> Unit>(block))

    /** [launch] under the name the service's Java calls it by; its caller adds a completion handler to the job. */
    @JvmStatic
    fun launchAsync(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        launch(scope, context, start, block, defaults)
}
