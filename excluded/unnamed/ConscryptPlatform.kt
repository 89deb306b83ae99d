/*
 * Many unrelated roles are implemented by one class, and the byte `kind` fixed at construction
 * selects how computeScaleFactor, install and toString behave, while the other overrides ignore
 * it. The companion object holds shared preset instances, each built with its own kind. Scale
 * factors go in and out as Longs that carry two float bit patterns, one in the high 32 bits and
 * one in the low 32 bits.
 */
package unnamed

import android.graphics.drawable.Drawable
import java.util.LinkedHashSet
import javax.net.ssl.SSLSocket

class ConscryptPlatform :
    TlsSocketPolicy,
    FractionSource,
    ContentScaler,
    TextRangeFinder,
    HorizontalArranger,
    VerticalArranger,
    EqualityPolicy,
    SocketAdapterFactory,
    HandlerInstaller {

    companion object {
        /**
         * Shared presets: each pairs a role with the kind value that its branching methods switch
         * on; kind 0 gives identity equality and the name ReferentialEqualityPolicy.
         */
        @JvmField val REFERENTIAL_EQUALITY = ConscryptPlatform(0.toByte())
        @JvmField val HANDLER_1 = ConscryptPlatform(1.toByte())
        @JvmField val HANDLER_2 = ConscryptPlatform(2.toByte())
        @JvmField val HANDLER_3 = ConscryptPlatform(3.toByte())
        @JvmField val STATE_SUPPORT_16 = StateSupport(16.toByte())
        @JvmField val STATE_SUPPORT_17 = StateSupport(17.toByte())
        @JvmField val STATE_SUPPORT_18 = StateSupport(18.toByte())
        @JvmField val STATE_SUPPORT_19 = StateSupport(19.toByte())
        @JvmField val HANDLER_5 = ConscryptPlatform(5.toByte())
        @JvmField val HANDLER_6 = ConscryptPlatform(6.toByte())
        @JvmField val HANDLER_7 = ConscryptPlatform(7.toByte())
        /**
         * A second, separate instance with the same kind 7 as HANDLER_7, so both behave the same
         * but are distinct objects.
         */
        @JvmField val HANDLER_7_ALT = ConscryptPlatform(7.toByte())
        @JvmField val HANDLER_8 = ConscryptPlatform(8.toByte())
        @JvmField val HANDLER_9 = ConscryptPlatform(9.toByte())
        @JvmField val STATE_SUPPORT_21 = StateSupport(21.toByte())
        @JvmField val STATE_SUPPORT_22 = StateSupport(22.toByte())
        @JvmField val HANDLER_11 = ConscryptPlatform(11.toByte())
        @JvmField val HANDLER_12 = ConscryptPlatform(12.toByte())
        @JvmField val STATE_SUPPORT_29 = StateSupport(29.toByte())
        @JvmField val MARKER = Marker()
    }

    /**
     * Selects the branch taken in computeScaleFactor, install and toString; set once by a
     * constructor and never changed.
     */
    val kind: Byte

    /**
     * All three arguments are ignored; the instance always gets kind 23, which falls to the
     * default branch in computeScaleFactor, install and toString.
     */
    constructor(bytes: ByteArray?, entries: Array<ConfigEntry>, set: LinkedHashSet<*>?) {
        kind = 23
    }

    override fun getFraction(): Float = 0.0f

    /**
     * True only when the socket's runtime class name begins with the given package prefix;
     * subclasses are not walked here, unlike createAdapter.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean =
        StringChecks.startsWith(socket.javaClass.name, "com.google.android.gms.org.conscrypt.", false)

    /**
     * Both sizes hold two floats, one per half; the result repeats one float in both halves, so
     * scaling is uniform.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        when (kind.toInt()) {
            28 -> {
                // Kind 28 takes the larger of the two dst/src ratios, e.g. src (200, 100) and dst
                // (100, 100) give max(0.5, 1.0) = 1.0.
                val max = Math.max(
                    Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                    Float.fromBits((dstSize and 0xffffffffL).toInt()) /
                        Float.fromBits((srcSize and 0xffffffffL).toInt()),
                )
                return (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
            }
            else -> {
                val scale: Long
                // For other kinds, a source that already fits in both halves is never enlarged;
                // only when a half exceeds the destination is ScaleMath.fitScale consulted.
                if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
                    Float.fromBits((srcSize and 0xffffffffL).toInt()) <=
                    Float.fromBits((dstSize and 0xffffffffL).toInt())
                ) {
                    scale = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                } else {
                    val fit = ScaleMath.fitScale(srcSize, dstSize)
                    scale = (fit.toRawBits().toLong() shl 32) or (fit.toRawBits().toLong() and 0xffffffffL)
                }
                return scale
            }
        }
    }

    /**
     * Equality by identity only, so two equal but distinct objects count as different.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean = first === second

    @Throws(NoSuchMethodException::class)
    override fun createAdapter(socket: SSLSocket): TlsSocketAdapter {
        val socketType: Class<*> = socket.javaClass
        var current: Class<*> = socketType
        // Walks up from the socket's own class until a class with that simple name is found, which
        // is then handed to the adapter.
        while (current.simpleName != "OpenSSLSocketImpl") {
            // Reaching the top of the hierarchy without a match gives a null superclass and ends
            // in an AssertionError rather than a null adapter.
            current = current.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketType")
        }
        return ReflectiveSocketAdapter(current)
    }

    /**
     * The layout result must be a LayoutResult or the cast throws; the start and end found around
     * offset in its source text are packed into one Long.
     */
    override fun rangeAt(layout: TextLayoutHolder, offset: Int): Long {
        val text = (layout.result as LayoutResult).input.source.text
        return RangePacking.pack(TextBounds.startOf(text, offset), TextBounds.endOf(text, offset))
    }

    override fun arrangeHorizontally(
        density: DensityInfo,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray,
    ) {
        // Only Ltr passes false to placeInOrder; any other direction passes true.
        if (layoutDirection == LayoutDir.Ltr) {
            Arrangements.placeInOrder(totalSize, sizes, outPositions, false)
            return
        }
        Arrangements.placeInOrder(totalSize, sizes, outPositions, true)
    }

    fun drawableImage(drawable: Drawable, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(257732500)
        // Bit value 4 marks the drawable as changed since the last composition and 2 as unchanged,
        // ORed with the caller's flags; shouldExecute decides from these bits whether to run the
        // body or skip to the group end.
        val dirty = (if (composer.changed(drawable)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val modifier = SizeModifiers.sized(ModifierRoot.EMPTY, SizeDefaults.DEFAULT)
            val drawableChanged = composer.changed(drawable)
            var cached = composer.rememberedValue()
            // The drawer is rebuilt only when the drawable changed or nothing was remembered yet,
            // so an unchanged drawable reuses the cached instance across compositions.
            if (drawableChanged || cached === RememberSentinel.EMPTY) {
                cached = DrawableDrawer(drawable, 27.toByte())
                composer.updateRememberedValue(cached)
            }
            ContentBox.render(DrawModifiers.drawWith(modifier, cached as DrawBlockFn), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // A null scope means nothing needs restarting; otherwise the restart task keeps the same
        // drawable and changed flags so the group can be run again with them.
        if (scope != null) {
            scope.block = RestartTask(29.toByte(), changed, this, drawable)
        }
    }

    suspend fun runInBackground(first: String?, second: String?) {
        // Suspends until the PairTask built from both strings finishes on the IO dispatcher.
        ContextSwitch.runIn(BackgroundDispatcher.IO, PairTask(first, second, null, 2.toByte()))
    }

    override fun arrangeVertically(density: DensityInfo, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Unlike arrangeHorizontally, the flag is always false, whatever the direction.
        Arrangements.placeInOrder(totalSize, sizes, outPositions, false)
    }

    /**
     * Each kind registers one handler on one slot: 1 and 6 both use mainSlot with different
     * handler types, 2 uses lastSlot, 5 uses extraSlot, and every other kind uses altSlot.
     */
    override fun install(target: HandlerTable, block: CoroutineBlock?) {
        when (kind.toInt()) {
            1 -> {
                val handler = block as HandlerBlock?
                target.mainSlot.register(EventKey.MAIN, SlotHandler(handler, null, 1.toByte()))
                return
            }
            2 -> {
                val handler = block as HandlerBlock?
                target.lastSlot.register(EventKey.LAST, BlockHandler(handler, null, 3.toByte()))
                return
            }
            5 -> {
                val handler = block as HandlerBlock?
                target.extraSlot.register(EventKey.EXTRA, BlockHandler(handler, null, 4.toByte()))
                return
            }
            6 -> {
                val handler = block as HandlerBlock?
                target.mainSlot.register(EventKey.MAIN, BlockHandler(handler, null, 5.toByte()))
                return
            }
            else -> {
                // The fallback branch needs block to be an ExtendedHandlerBlock or null; any other
                // type makes the cast throw.
                val handler = block as ExtendedHandlerBlock?
                target.altSlot.register(EventKey.ALT, ExtendedBlockHandler(handler, null, 6.toByte()))
                return
            }
        }
    }

    override fun toString(): String =
        when (kind.toInt()) {
            0 -> "ReferentialEqualityPolicy"
            15 -> "AdaptStrategy[Hide]"
            18 -> "Arrangement#SpaceBetween"
            25 -> "Empty"
            else -> super.toString()
        }

    constructor(kind: Byte) {
        this.kind = kind
    }
}
