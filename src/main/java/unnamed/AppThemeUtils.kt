/*
 * Supplies colour, shape, size and opacity tokens, two lazily built icons, a back-handler effect,
 * Bundle and modifier helpers, a serializer error and the selection action bar. Many token fields
 * are aliases that read an earlier field, so declaration order is what resolves each alias to a
 * ColorToken. The icon getters build their ImageVector on the first call and keep it in a mutable
 * field that later calls return. SelectionActionBar reads strings, navigation, clipboard and the
 * Selection lists, then lays out either a progress view or rows of actions. Their click handlers
 * are remembered and rebuilt only when the dirty flags show a captured value changed.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

object AppThemeUtils {
    @kotlin.jvm.JvmField
    val iconBoxSize: Float = 30.0f

    @kotlin.jvm.JvmField
    val iconBoxLargeSize: Float = 32.0f

    @kotlin.jvm.JvmField
    val titleTypography: TypographyToken = TypographyToken.TitleLarge

    @kotlin.jvm.JvmField
    val containerColor: ColorToken = ColorToken.SurfaceContainerLow

    @kotlin.jvm.JvmField
    val containerOpacity: Float = 1.0f

    @kotlin.jvm.JvmField
    val contentColor: ColorToken = ColorToken.OnSurface

    @kotlin.jvm.JvmField
    val overlayOpacity: Float = 0.1f

    @kotlin.jvm.JvmField
    val secondaryContentColor: ColorToken = ColorToken.OnSurfaceVariant

    @kotlin.jvm.JvmField
    val disabledOpacity: Float = 0.38f

    @kotlin.jvm.JvmField
    val borderOpacity: Float = 1.0f

    @kotlin.jvm.JvmField
    val borderWidth: Float = 3.0f

    @kotlin.jvm.JvmField
    val accentColor: ColorToken = ColorToken.Primary

    @kotlin.jvm.JvmField
    val accentOpacity: Float = 1.0f

    /**
     * Initializers run top to bottom, so each alias must read a field declared above it.
     * caretColor resolves to ColorToken.Primary through accentColor.
     */
    @kotlin.jvm.JvmField
    val caretColor: ColorToken = accentColor

    @kotlin.jvm.JvmField
    val fieldShape: ShapeToken = ShapeToken.CornerExtraSmall

    /**
     * disabledInputColor through disabledTrailingIconColor form one chain back to contentColor, so
     * all six are ColorToken.OnSurface. errorInputColor, focusInputColor, inputColor and the
     * disabled handle, icon, track and track-outline colours further down also end at
     * contentColor.
     */
    @kotlin.jvm.JvmField
    val disabledInputColor: ColorToken = contentColor

    @kotlin.jvm.JvmField
    val disabledLabelColor: ColorToken = disabledInputColor

    @kotlin.jvm.JvmField
    val disabledLeadingIconColor: ColorToken = disabledLabelColor

    @kotlin.jvm.JvmField
    val disabledOutlineColor: ColorToken = disabledLeadingIconColor

    @kotlin.jvm.JvmField
    val disabledSupportingColor: ColorToken = disabledOutlineColor

    @kotlin.jvm.JvmField
    val disabledTrailingIconColor: ColorToken = disabledSupportingColor

    /**
     * errorCaretColor is the only field set directly to ColorToken.Error. The error label,
     * outline, supporting and trailing-icon colours all chain back to it.
     */
    @kotlin.jvm.JvmField
    val errorCaretColor: ColorToken = ColorToken.Error

    @kotlin.jvm.JvmField
    val errorInputColor: ColorToken = disabledTrailingIconColor

    @kotlin.jvm.JvmField
    val errorLabelColor: ColorToken = errorCaretColor

    /**
     * errorLeadingIconColor starts the OnSurfaceVariant chain. The focus leading, supporting and
     * trailing-icon colours, then placeholder, prefix, suffix, label, leading-icon, supporting and
     * trailing-icon colours all resolve through it. For example: placeholderColor →
     * focusTrailingIconColor → focusSupportingColor → focusLeadingIconColor →
     * errorLeadingIconColor → secondaryContentColor.
     */
    @kotlin.jvm.JvmField
    val errorLeadingIconColor: ColorToken = secondaryContentColor

    @kotlin.jvm.JvmField
    val errorOutlineColor: ColorToken = errorLabelColor

    @kotlin.jvm.JvmField
    val errorSupportingColor: ColorToken = errorOutlineColor

    @kotlin.jvm.JvmField
    val errorTrailingIconColor: ColorToken = errorSupportingColor

    @kotlin.jvm.JvmField
    val focusInputColor: ColorToken = errorInputColor

    /**
     * focusLabelColor, and focusOutlineColor after it, follow caretColor to Primary.
     * selectedTrackColor further down reuses focusOutlineColor, so it is Primary as well.
     */
    @kotlin.jvm.JvmField
    val focusLabelColor: ColorToken = caretColor

    @kotlin.jvm.JvmField
    val focusLeadingIconColor: ColorToken = errorLeadingIconColor

    @kotlin.jvm.JvmField
    val focusOutlineColor: ColorToken = focusLabelColor

    @kotlin.jvm.JvmField
    val focusSupportingColor: ColorToken = focusLeadingIconColor

    @kotlin.jvm.JvmField
    val focusTrailingIconColor: ColorToken = focusSupportingColor

    @kotlin.jvm.JvmField
    val inputColor: ColorToken = focusInputColor

    @kotlin.jvm.JvmField
    val placeholderColor: ColorToken = focusTrailingIconColor

    @kotlin.jvm.JvmField
    val prefixColor: ColorToken = placeholderColor

    @kotlin.jvm.JvmField
    val suffixColor: ColorToken = prefixColor

    @kotlin.jvm.JvmField
    val labelColor: ColorToken = suffixColor

    @kotlin.jvm.JvmField
    val leadingIconColor: ColorToken = labelColor

    /**
     * outlineColor is the only field set directly to ColorToken.Outline. unselectedOutlineColor
     * and unselectedTrackOutlineColor alias it.
     */
    @kotlin.jvm.JvmField
    val outlineColor: ColorToken = ColorToken.Outline

    @kotlin.jvm.JvmField
    val supportingColor: ColorToken = leadingIconColor

    @kotlin.jvm.JvmField
    val trailingIconColor: ColorToken = supportingColor

    @kotlin.jvm.JvmField
    val versionV015: ByteArray = byteArrayOf(48, 49, 53, 0)

    @kotlin.jvm.JvmField
    val versionV010: ByteArray = byteArrayOf(48, 49, 48, 0)

    @kotlin.jvm.JvmField
    val versionV009: ByteArray = byteArrayOf(48, 48, 57, 0)

    @kotlin.jvm.JvmField
    val versionV005: ByteArray = byteArrayOf(48, 48, 53, 0)

    @kotlin.jvm.JvmField
    val versionV001: ByteArray = byteArrayOf(48, 48, 49, 0)

    @kotlin.jvm.JvmField
    val metadataV001: ByteArray = byteArrayOf(48, 48, 49, 0)

    @kotlin.jvm.JvmField
    val metadataV002: ByteArray = byteArrayOf(48, 48, 50, 0)

    @kotlin.jvm.JvmField
    val surfaceColor: ColorToken = ColorToken.Surface

    @kotlin.jvm.JvmField
    val surfaceOpacity: Float = 1.0f

    /**
     * disabledHandleColor reads inputColor, so it resolves to OnSurface. The disabled icon, track
     * and track-outline colours chain from it.
     */
    @kotlin.jvm.JvmField
    val disabledHandleColor: ColorToken = inputColor

    /**
     * 0.38 is shared by disabledOpacity and the disabled handle, icon and track-outline opacities,
     * while the disabled track uses 0.12.
     */
    @kotlin.jvm.JvmField
    val disabledHandleOpacity: Float = 0.38f

    @kotlin.jvm.JvmField
    val disabledIconColor: ColorToken = disabledHandleColor

    @kotlin.jvm.JvmField
    val disabledTrackOpacity: Float = 0.12f

    @kotlin.jvm.JvmField
    val disabledTrackColor: ColorToken = disabledIconColor

    @kotlin.jvm.JvmField
    val disabledIconOpacity: Float = 0.38f

    /**
     * trackColor is where SurfaceContainerHighest comes from for disabledTrackContainerColor,
     * unselectedTrackColor and unselectedIconColor.
     */
    @kotlin.jvm.JvmField
    val trackColor: ColorToken = ColorToken.SurfaceContainerHighest

    @kotlin.jvm.JvmField
    val disabledTrackOutlineOpacity: Float = 0.38f

    @kotlin.jvm.JvmField
    val disabledTrackContainerColor: ColorToken = trackColor

    @kotlin.jvm.JvmField
    val disabledTrackOutlineColor: ColorToken = disabledTrackColor

    /**
     * trackShape aliases handleShape, so both are CornerFull.
     */
    @kotlin.jvm.JvmField
    val handleShape: ShapeToken = ShapeToken.CornerFull

    /**
     * Handle sizes are 16 when unselected, 24 when selected and 28 when pressed. The track is 32
     * high and 52 wide, and the state layer is 40.
     */
    @kotlin.jvm.JvmField
    val pressedHandleSize: Float = 28.0f

    @kotlin.jvm.JvmField
    val selectedHandleColor: ColorToken = ColorToken.OnPrimary

    @kotlin.jvm.JvmField
    val selectedHandleSize: Float = 24.0f

    @kotlin.jvm.JvmField
    val selectedIconColor: ColorToken = ColorToken.OnPrimaryContainer

    @kotlin.jvm.JvmField
    val selectedTrackColor: ColorToken = focusOutlineColor

    @kotlin.jvm.JvmField
    val stateLayerSize: Float = 40.0f

    @kotlin.jvm.JvmField
    val trackHeight: Float = 32.0f

    @kotlin.jvm.JvmField
    val trackOutlineWidth: Float = 2.0f

    @kotlin.jvm.JvmField
    val trackShape: ShapeToken = handleShape

    @kotlin.jvm.JvmField
    val trackWidth: Float = 52.0f

    @kotlin.jvm.JvmField
    val unselectedOutlineColor: ColorToken = outlineColor

    @kotlin.jvm.JvmField
    val unselectedTrackOutlineColor: ColorToken = unselectedOutlineColor

    @kotlin.jvm.JvmField
    val unselectedHandleSize: Float = 16.0f

    @kotlin.jvm.JvmField
    val unselectedTrackColor: ColorToken = disabledTrackContainerColor

    @kotlin.jvm.JvmField
    val unselectedIconColor: ColorToken = unselectedTrackColor

    /**
     * Both icon caches start null and are filled by getCheckCircleIcon and getCloudSyncIcon on
     * their first call. They are public mutable fields, so a write from elsewhere changes what
     * later calls return.
     */
    @kotlin.jvm.JvmField
    var CheckCircleIconCache: ImageVector? = null

    @kotlin.jvm.JvmField
    var CloudSyncIconCache: ImageVector? = null

    /**
     * Passes enabled and action to BackHandlers.handler inside its own restart group, and skips
     * when neither argument changed.
     */
    @kotlin.jvm.JvmStatic
    fun EnabledEffect(enabled: Boolean, action: BackAction, composer: Composer, changedFlags: Int) {
        composer.startRestartGroup(-1437916225)
        var dirty: Int
        // enabled uses bits 1–3 (4 changed, 2 same) and action uses bits 4–6 (32/16). Bits the
        // caller already filled in are used as given.
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(action)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the low bits of both slots. Only 0x12 (18), both unchanged or
        // static with bit 0 clear, skips. dirty and 0x7e passes both slots on to the handler.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            BackHandlers.handler(enabled, action, composer, dirty and 0x7e)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // Here the restart is stored in block rather than updateBlock; HandlerRestart carries
            // both arguments and the original changedFlags.
            restartScope.block = HandlerRestart(enabled, action, changedFlags)
        }
    }

    /**
     * Copies each pair into a Bundle sized to the pair count, picking the put method from the
     * value's runtime type. Branch order matters: boxed primitives, Bundle and CharSequence are
     * tested before the broader Parcelable and Serializable checks they also match. So a String
     * goes through putCharSequence and a nested Bundle through putBundle. A later pair with the
     * same key replaces the earlier entry.
     */
    @kotlin.jvm.JvmStatic
    fun bundleOf(vararg pairs: KeyValuePair): Bundle? {
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            val key = pair.first as String?
            val value = pair.second
            // A null value is stored as a null String, so the key is still present in the result.
            if (value == null) {
                bundle.putString(key, null)
            } else if (value is Boolean) {
                bundle.putBoolean(key, value)
            } else if (value is Byte) {
                bundle.putByte(key, (value as Number).toByte())
            } else if (value is Char) {
                bundle.putChar(key, value)
            } else if (value is Double) {
                bundle.putDouble(key, (value as Number).toDouble())
            } else if (value is Float) {
                bundle.putFloat(key, (value as Number).toFloat())
            } else if (value is Int) {
                bundle.putInt(key, (value as Number).toInt())
            } else if (value is Long) {
                bundle.putLong(key, (value as Number).toLong())
            } else if (value is Short) {
                bundle.putShort(key, (value as Number).toShort())
            } else if (value is Bundle) {
                bundle.putBundle(key, value)
            } else if (value is CharSequence) {
                bundle.putCharSequence(key, value)
            } else if (value is Parcelable) {
                bundle.putParcelable(key, value)
            } else if (value is BooleanArray) {
                bundle.putBooleanArray(key, value)
            } else if (value is ByteArray) {
                bundle.putByteArray(key, value)
            } else if (value is CharArray) {
                bundle.putCharArray(key, value)
            } else if (value is DoubleArray) {
                bundle.putDoubleArray(key, value)
            } else if (value is FloatArray) {
                bundle.putFloatArray(key, value)
            } else if (value is IntArray) {
                bundle.putIntArray(key, value)
            } else if (value is LongArray) {
                bundle.putLongArray(key, value)
            } else if (value is ShortArray) {
                bundle.putShortArray(key, value)
            } else if (value is Array<*>) {
                // Object arrays are routed by their declared component type, not by their
                // contents. For example, an Array<Any> holding only strings fails the Parcelable,
                // String, CharSequence and Serializable tests and is rejected.
                val componentType = value.javaClass.componentType!!
                if (Parcelable::class.java.isAssignableFrom(componentType)) {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                } else if (String::class.java.isAssignableFrom(componentType)) {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putStringArray(key, value as Array<String>)
                } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                } else {
                    // Any other Serializable component type stores the whole array through
                    // putSerializable, since arrays are themselves Serializable.
                    if (!Serializable::class.java.isAssignableFrom(componentType)) {
                        Checks.throwIllegalArgument(TextJoin.join("Illegal value array type ", componentType.canonicalName, " for key \"", key,
                            "\""))
                        return null
                    }
                    bundle.putSerializable(key, value as Serializable)
                }
            } else if (value is Serializable) {
                bundle.putSerializable(key, value)
            } else if (value is IBinder) {
                bundle.putBinder(key, value)
            } else if (value is Size) {
                bundle.putSize(key, value)
            } else {
                // A value that matches no branch ends here, and the message names the value's
                // class and the key.
                if (value !is SizeF) {
                    Checks.throwIllegalArgument(TextJoin.join("Illegal value type ", value.javaClass.canonicalName, " for key \"", key, "\""))
                    return null
                }
                bundle.putSizeF(key, value)
            }
        }
        return bundle
    }

    /**
     * Appends an InsetsPaddingElement for insets; consumeFrom below does the same with
     * InsetsConsumer.
     */
    @kotlin.jvm.JvmStatic
    fun paddingFrom(modifier: Modifier, insets: InsetsSource): Modifier {
        return modifier.then(InsetsPaddingElement(insets))
    }

    /**
     * Returns the cached check-circle vector, building it on the first call. It has a 24 by 24
     * viewport and one path: a circle of radius 10 centred at (12, 12), followed by a closed
     * check-mark subpath.
     */
    @kotlin.jvm.JvmStatic
    fun getCheckCircleIcon(): ImageVector {
        val imageVector = CheckCircleIconCache
        if (imageVector != null) {
            return imageVector
        }
        val builder = ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColor(Colors.black)
        val path = ComposeSupport.pathStartingAt(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        path.moveTo(10.0f, 17.0f)
        path.lineToRelative(-5.0f, -5.0f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineTo(10.0f, 14.17f)
        path.lineToRelative(7.59f, -7.59f)
        path.lineTo(19.0f, 8.0f)
        path.lineToRelative(-9.0f, 9.0f)
        path.close()
        // Both subpaths go into a single node list, so they share one solid black fill.
        ImageVectorBuilder.addPath(builder, path.nodes, fill)
        val icon = builder.build()
        CheckCircleIconCache = icon
        return icon
    }

    /**
     * Same lazy build-and-cache pattern as getCheckCircleIcon. The single path has three closed
     * subpaths, starting at (21.5, 14.98), (10, 4.26) and (20, 6).
     */
    @kotlin.jvm.JvmStatic
    fun getCloudSyncIcon(): ImageVector {
        val imageVector = CloudSyncIconCache
        if (imageVector != null) {
            return imageVector
        }
        val builder = ImageVectorBuilder("Filled.CloudSync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColor(Colors.black)
        val path = ComposeSupport.pathStartingAt(21.5f, 14.98f)
        path.curveToRelative(-0.02f, 0.0f, -0.03f, 0.0f, -0.05f, 0.01f)
        path.curveTo(21.2f, 13.3f, 19.76f, 12.0f, 18.0f, 12.0f)
        path.curveToRelative(-1.4f, 0.0f, -2.6f, 0.83f, -3.16f, 2.02f)
        path.curveTo(13.26f, 14.1f, 12.0f, 15.4f, 12.0f, 17.0f)
        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        path.lineToRelative(6.5f, -0.02f)
        path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
        path.reflectiveCurveTo(22.88f, 14.98f, 21.5f, 14.98f)
        path.close()
        path.moveTo(10.0f, 4.26f)
        path.verticalLineToRelative(2.09f)
        path.curveTo(7.67f, 7.18f, 6.0f, 9.39f, 6.0f, 12.0f)
        path.curveToRelative(0.0f, 1.77f, 0.78f, 3.34f, 2.0f, 4.44f)
        path.verticalLineTo(14.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineTo(4.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.73f)
        path.curveTo(5.06f, 16.54f, 4.0f, 14.4f, 4.0f, 12.0f)
        path.curveTo(4.0f, 8.27f, 6.55f, 5.15f, 10.0f, 4.26f)
        path.close()
        path.moveTo(20.0f, 6.0f)
        path.horizontalLineToRelative(-2.73f)
        path.curveToRelative(1.43f, 1.26f, 2.41f, 3.01f, 2.66f, 5.0f)
        path.lineToRelative(-2.02f, 0.0f)
        path.curveTo(17.68f, 9.64f, 16.98f, 8.45f, 16.0f, 7.56f)
        path.verticalLineTo(10.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(4.0f)
        path.horizontalLineToRelative(6.0f)
        path.verticalLineTo(6.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill)
        val icon = builder.build()
        CloudSyncIconCache = icon
        return icon
    }

    /**
     * Always ends by throwing SerializationFailure, with a message that depends on whether a
     * serial name is present. baseClass is cast to ClassTypeRef before anything else, so it must
     * be one.
     */
    @kotlin.jvm.JvmStatic
    fun throwSubtypeNotRegistered(serialName: String?, baseClass: TypeRef) {
        val classRef = baseClass as ClassTypeRef
        val scope = "in the polymorphic scope of '" + classRef.displayName() + "'"
        val message: String
        // A null serialName gets the missing-discriminator message instead of the unknown-subclass
        // one.
        if (serialName == null) {
            message = ErrorMessages.joinWithChar('.', "Class discriminator was missing and no default serializers were registered ", scope)
        } else {
            val builder = TextJoin.startBuilder("Serializer for subclass '", serialName, "' is not found ", scope,
                ".\nCheck if class with serial name '")
            ComposeSupport.appendAll(builder, serialName,
                "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                serialName, "' has to be '@Serializable', and the base class '")
            message = builder.append(classRef.displayName()).append("' has to be sealed and '@Serializable'.").toString()
        }
        throw SerializationFailure(message)
    }

    @kotlin.jvm.JvmStatic
    fun consumeFrom(modifier: Modifier, insets: InsetsSource): Modifier {
        return modifier.then(InsetsConsumer(insets))
    }

    /**
     * Lays out a full-width selection bar. While busy it shows only a copy-or-move title and a
     * progress indicator. Otherwise it shows a close button with id and item counts, then an
     * action area: empty when the clip id is among the reserved ids, a paste button, or with mode
     * NONE two rows of archive, unarchive, share, copy, delete and move. After that come a mode
     * hint, a parent button when any selected item has a parent, and a back button.
     */
    @kotlin.jvm.JvmStatic
    fun SelectionActionBar(
        busy: Boolean,
        onDone: Action,
        onRefresh: Action,
        mode: ArchiveMode,
        onModeSelected: Callback,
        showNavigate: MutableState<Boolean>,
        onArchive: Callback,
        composer: Composer,
        changedFlags: Int
    ) {
        // These node setters and alignments are read once and reused for every layout node below.
        val setModifier = LayoutDefaults.setModifier
        val setKeyHash = LayoutDefaults.setCompositeKeyHash
        val setLocalMap = LayoutDefaults.setLocalMap
        val setMeasurePolicy = LayoutDefaults.setMeasurePolicy
        val start = LayoutDefaults.start
        val center = Alignments.center
        composer.startRestartGroup(-478948766)
        var dirty: Int
        // Flag slots: busy bits 1–3, onDone 4–6, onRefresh 7–9, mode 10–12 (compared by ordinal),
        // onModeSelected 13–15, showNavigate 16–18, onArchive 19–21.
        if ((changedFlags and 6) == 0) {
            dirty = changedFlags or (if (composer.changedBoolean(busy)) 4 else 2)
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDone)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRefresh)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInt(mode.ordinal)) 2048 else 1024)
        }
        // showNavigate is compared on every call, whatever the caller put in bits 16–18.
        val dirty2 = (if ((changedFlags and 0x6000) == 0) dirty or (if (composer.changedInstance(onModeSelected)) 16384 else 8192) else dirty) or (if (composer.changed(showNavigate)) 131072 else 65536)
        val dirty3 = if ((changedFlags and 0x180000) == 0) dirty2 or (if (composer.changedInstance(onArchive)) 1048576 else 524288) else dirty2
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots. Only 0x92492 (599186),
        // every slot unchanged or static with bit 0 clear, lets the composer skip.
        val shouldRun = (dirty3 and 0x92493) != 599186
        if (composer.shouldExecute(dirty3 and 1, shouldRun)) {
            val strings = composer.consume(AppLocals.localStrings) as Strings
            var scopeValue = composer.rememberedValue()
            val empty = Composition.empty
            // The coroutine scope is created once per slot. The delete click is rebuilt only if
            // this instance changes.
            if (scopeValue === empty) {
                scopeValue = EffectHelpers.createScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as Scope
            val navigator = composer.consume(AppLocals.localNavigator) as Navigator
            // destination is null when the navigator has no current entry; showBack below treats
            // that the same as not being on HomeRoute.
            val entry = ComposeUtils.currentEntryAsState(navigator, composer).value as BackStackEntry?
            val noId: Long? = null
            val destination: Destination?
            if (entry != null) {
                destination = entry.destination
            } else {
                destination = null
            }
            val windowMode = composer.consume(AppLocals.localWindowMode) as WindowMode
            // Both derived states are created once from SelectionCheck tags 4 and 6. Reading their
            // value later subscribes this scope to them.
            var unarchiveValue = composer.rememberedValue()
            if (unarchiveValue === empty) {
                unarchiveValue = States.derived(SelectionCheck(4.toByte()))
                composer.updateRememberedValue(unarchiveValue)
            }
            val unarchiveVisible = unarchiveValue as DerivedState<*>
            var archiveValue = composer.rememberedValue()
            if (archiveValue === empty) {
                archiveValue = States.derived(SelectionCheck(6.toByte()))
                composer.updateRememberedValue(archiveValue)
            }
            val archiveVisible = archiveValue as DerivedState<*>
            val base = EmptyModifier.instance
            // In this chain the navigation-insets padding comes after the background, so the bar's
            // background also covers the inset area.
            val barModifier = Layouts.insetsPadding(Backgrounds.background(Alignments.insetPadding(Sizing.fillMaxWidth(base, 1.0f)), ColorResolver.fromToken(TokenSet.barColor, composer), TokenSet.barShape), Layouts.navigationInsets)
            val top = Arrangements.top
            val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposeUtils.materialize(composer, barModifier)
            // Every layout node follows the same sequence. Start a reusable node, then create it
            // while inserting or reuse the existing one. Update the measure policy, local map, key
            // hash and modifier, in that order. A matching end(true) or endNode closes it.
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.layoutNode
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy)
            RuntimeHelpers.updateNode(setLocalMap, composer, localMap)
            ComposeSupport.setCompositeHash(keyHash, composer, setKeyHash, composer)
            RuntimeHelpers.updateNode(setModifier, composer, materialized)
            composer.startReplaceGroup(1313350286)
            // A divider and a 5-unit spacer come first, whether or not the bar is busy.
            Backgrounds.divider(null, 0.0f, 0L, composer, 0, 7)
            Spacers.spacer(composer, Sizing.height(base, 5.0f))
            val copyMode = ArchiveMode.COPY
            // While busy, the second end(false) closes group 1313350286. The non-busy path closes
            // that same group with endReplaceGroup near the end.
            if (busy) {
                composer.startReplaceGroup(1313008913)
                // Any mode other than COPY, including NONE, shows the move title.
                val title = if (mode == copyMode) strings.copyTitle else strings.moveTitle
                val titleStyle = (composer.consume(Typography.local) as TypographyScheme).titleSmall
                val fontSize = Units.sp(14)
                Texts.text(title, Layouts.paddingDefaults(base, 15.0f, 5.0f, 0.0f, 10.0f, 4), 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    24576, 0, 131052)
                Progress.indicator(Layouts.paddingDefaults(Sizing.fillMaxWidth(base, 1.0f), 15.0f, 0.0f, 15.0f, 0.0f, 10), 0L, 0L, 0, 0.0f, composer, 6, 30)
                Spacers.spacer(composer, UiHelpers.bottomInset(composer, base))
                composer.end(false)
                composer.end(false)
            } else {
                // This empty group gives the non-busy path its own key in the position the busy
                // group occupies.
                composer.startReplaceGroup(1313751766)
                composer.end(false)
                val centerVertically = LayoutDefaults.centerVertically
                val startArrangement = Arrangements.start
                val rowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowModifier = ComposeUtils.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updateNode(setMeasurePolicy, composer, rowPolicy)
                RuntimeHelpers.updateNode(setLocalMap, composer, rowLocalMap)
                ComposeSupport.setCompositeHash(rowKeyHash, composer, setKeyHash, composer)
                RuntimeHelpers.updateNode(setModifier, composer, rowModifier)
                // The close click is created once from SelectionCheck(7) and never rebuilt.
                val closeModifier = ScopeModifiers.align(base, center)
                var closeClick = composer.rememberedValue()
                if (closeClick === empty) {
                    closeClick = SelectionCheck(7.toByte())
                    composer.updateRememberedValue(closeClick)
                }
                IconButtons.iconButton(closeClick as Action, closeModifier, false, null, null, ComponentTokens.dismissIconContent, composer, 1572870, 60)
                val countPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val countKeyHash = composer.compoundKeyHash.hashCode()
                val countLocalMap = composer.currentCompositionLocalMap()
                val countModifier = ComposeUtils.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updateNode(setMeasurePolicy, composer, countPolicy)
                RuntimeHelpers.updateNode(setLocalMap, composer, countLocalMap)
                ComposeSupport.setCompositeHash(countKeyHash, composer, setKeyHash, composer)
                RuntimeHelpers.updateNode(setModifier, composer, countModifier)
                val selectedIds = Selection.selectedIds
                // Exactly one id uses singleSelection; any other count, zero included, formats
                // multipleSelection. For example, three ids fill multipleSelection with "3".
                val idsText = if (selectedIds.size == 1) strings.singleSelection else UiHelpers.format(strings.multipleSelection, selectedIds.size.toString())
                val typographyLocal = Typography.local
                Texts.text(idsText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as TypographyScheme).bodySmall, composer, 0, 0, 131070)
                val selectedItems = Selection.selectedItems
                Texts.text(if (selectedItems.size == 1) strings.singleItemSelection else UiHelpers.format(strings.multipleItemSelection, selectedItems.size.toString()), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, (composer.consume(typographyLocal) as TypographyScheme).bodySmall, composer, 0, 0, 131070)
                // These two ends close the count column and then the row that holds it.
                composer.end(true)
                composer.end(true)
                // Reading clipboard state here subscribes the scope, so a new clipboard item
                // recomposes the bar.
                val clip = (ComposeHelpers.collectAsState((composer.consume(AppLocals.localClipboard) as ClipboardStore).state, composer, 0).value as ClipboardState).item
                val noneMode = ArchiveMode.NONE
                val canPaste: Boolean
                // Paste needs a mode other than NONE and a clipboard item with a positive id. For
                // example, COPY with a clip id of 0 shows no paste button.
                if (mode != noneMode && clip != null && clip.id > 0L) {
                    canPaste = true
                } else {
                    canPaste = false
                }
                // The labelled do-while(false) lets the check below skip the whole action area
                // with break@selection.
                selection@ do {
                    if (!selectedItems.isEmpty()) {
                        val ids = Spacers.reservedIds()
                        val list = ArrayList<Any?>()
                        // Leading -4 entries are skipped, everything after the first other entry is kept
                        var passedLeading = false
                        // Example: reserved ids [-4, -4, 7, -4, 9] become [7, -4, 9], because the
                        // -4 after 7 is kept.
                        for (id in ids) {
                            if (passedLeading) {
                                list.add(id)
                                continue
                            }
                            if ((id as Number).toLong() == -4L) {
                                continue
                            }
                            list.add(id)
                            passedLeading = true
                        }
                        // When items are selected and the clip id is in the list (null when there
                        // is no clip), an empty group is emitted and no paste or action buttons
                        // are drawn.
                        if (CollectionUtils.contains(list, if (clip != null) clip.id else noId)) {
                            composer.startReplaceGroup(1324130070)
                            composer.end(false)
                            break@selection
                        }
                    }
                    composer.startReplaceGroup(1316194132)
                    val fullWidth = Sizing.fillMaxWidth(base, 1.0f)
                    val actionsPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    val actionsKeyHash = composer.compoundKeyHash.hashCode()
                    val actionsLocalMap = composer.currentCompositionLocalMap()
                    val actionsModifier = ComposeUtils.materialize(composer, fullWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(setMeasurePolicy, composer, actionsPolicy)
                    RuntimeHelpers.updateNode(setLocalMap, composer, actionsLocalMap)
                    ComposeSupport.setCompositeHash(actionsKeyHash, composer, setKeyHash, composer)
                    RuntimeHelpers.updateNode(setModifier, composer, actionsModifier)
                    // Every path closes group -1220726113 exactly once. The paste path uses its
                    // second end(false). A set mode uses the end(false) in the else branch. With
                    // mode NONE, it is the end(false) after the second row.
                    composer.startReplaceGroup(-1220726113)
                    if (canPaste) {
                        composer.startReplaceGroup(-1220910688)
                        val pasteShape = Shapes.rounded(25.0f)
                        val pasteModifier = Sizing.fillMaxWidth(Layouts.horizontalPadding(base, 7.5f), 1.0f)
                        val pasteLabel = strings.pasteLabel
                        // The paste icon is built on first use and kept in PasteIconHolder.icon
                        // for later compositions.
                        var pasteIcon = PasteIconHolder.icon
                        if (pasteIcon == null) {
                            val builder = ImageVectorBuilder("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = SolidColor(Colors.black)
                            val path = PathBuilder(3.toByte())
                            path.moveTo(19.0f, 2.0f)
                            path.horizontalLineToRelative(-4.18f)
                            path.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f)
                            path.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f)
                            path.lineTo(5.0f, 2.0f)
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.verticalLineToRelative(16.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.lineTo(21.0f, 4.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.close()
                            path.moveTo(12.0f, 2.0f)
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                            path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                            path.close()
                            path.moveTo(19.0f, 20.0f)
                            path.lineTo(5.0f, 20.0f)
                            path.lineTo(5.0f, 4.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(3.0f)
                            path.horizontalLineToRelative(10.0f)
                            path.lineTo(17.0f, 4.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(16.0f)
                            path.close()
                            ImageVectorBuilder.addPath(builder, path.nodes, fill)
                            pasteIcon = builder.build()
                            PasteIconHolder.icon = pasteIcon
                        }
                        // Each test compares a slot with its changed pattern: 2048 for mode,
                        // 1048576 for onArchive, 32 for onDone and 256 for onRefresh, plus a
                        // direct check of clip. Any match rebuilds PasteClick, so it does not keep
                        // old captured values.
                        val pasteChanged = ((dirty3 and 0x1c00) == 2048) or ((dirty3 and 0x380000) == 1048576) or composer.changed(clip) or ((dirty3 and 0x70) == 32) or ((dirty3 and 0x380) == 256)
                        var pasteClick = composer.rememberedValue()
                        if (pasteChanged || pasteClick === empty) {
                            val click = PasteClick(mode, onArchive, clip, onDone, onRefresh, 3.toByte())
                            composer.updateRememberedValue(click)
                            pasteClick = click
                        }
                        ActionButtons.iconAction(pasteShape, pasteModifier, pasteClick as Action, pasteLabel, pasteIcon, 24.0f, composer, 196656, 0)
                        composer.end(false)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1219467266)
                        composer.end(false)
                        // With a mode set and nothing to paste, no buttons are drawn here, and
                        // only the hint below appears.
                        if (mode != noneMode) {
                            composer.end(false)
                        } else {
                            Spacers.spacer(composer, Sizing.height(base, 7.5f))
                            val firstRowModifier = Sizing.fillMaxWidth(Layouts.paddingDefaults(base, 7.5f, 0.0f, 7.5f, 0.0f, 10), 1.0f)
                            val topAlignment = LayoutDefaults.top
                            val firstRowPolicy = RowPolicies.measurePolicy(startArrangement, topAlignment, composer, 0)
                            val firstRowKeyHash = composer.compoundKeyHash.hashCode()
                            val firstRowLocalMap = composer.currentCompositionLocalMap()
                            val firstRowMaterialized = ComposeUtils.materialize(composer, firstRowModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            RuntimeHelpers.updateNode(setMeasurePolicy, composer, firstRowPolicy)
                            RuntimeHelpers.updateNode(setLocalMap, composer, firstRowLocalMap)
                            ComposeSupport.setCompositeHash(firstRowKeyHash, composer, setKeyHash, composer)
                            RuntimeHelpers.updateNode(setModifier, composer, firstRowMaterialized)
                            val archiveShown = archiveVisible.value as Boolean
                            val rowScope = RowScopeImpl.instance
                            // The middle two corners of archiveShape are 25 only when unarchive is
                            // hidden and the window is not wide, that is when archive ends the
                            // row; otherwise they are 5. For example, archive alone in a narrow
                            // window gets 25 on all four corners.
                            if (archiveShown) {
                                composer.startReplaceGroup(-580282938)
                                val topEnd: Float
                                if (!(unarchiveVisible.value as Boolean) && windowMode !is WideWindowMode) {
                                    topEnd = 25.0f
                                } else {
                                    topEnd = 5.0f
                                }
                                val archiveShape = Shapes.roundedCorners(25.0f, topEnd,
                                    if (!(unarchiveVisible.value as Boolean) && windowMode !is WideWindowMode) 25.0f else 5.0f,
                                    25.0f)
                                val archiveModifier = rowScope.weighted(base)
                                val archiveLabel = strings.archiveLabel
                                var archiveIcon = ComponentTokens.archiveIcon
                                if (archiveIcon == null) {
                                    val builder = ImageVectorBuilder("Filled.Archive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                    val fill = SolidColor(Colors.black)
                                    val path = PathBuilder(3.toByte())
                                    path.moveTo(20.54f, 5.23f)
                                    path.lineToRelative(-1.39f, -1.68f)
                                    path.curveTo(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f)
                                    path.horizontalLineTo(6.0f)
                                    path.curveToRelative(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f)
                                    path.lineTo(3.46f, 5.23f)
                                    path.curveTo(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f)
                                    path.verticalLineTo(19.0f)
                                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                    path.horizontalLineToRelative(14.0f)
                                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                    path.verticalLineTo(6.5f)
                                    path.curveToRelative(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f)
                                    path.close()
                                    path.moveTo(12.0f, 17.5f)
                                    path.lineTo(6.5f, 12.0f)
                                    path.horizontalLineTo(10.0f)
                                    path.verticalLineToRelative(-2.0f)
                                    path.horizontalLineToRelative(4.0f)
                                    path.verticalLineToRelative(2.0f)
                                    path.horizontalLineToRelative(3.5f)
                                    path.lineTo(12.0f, 17.5f)
                                    path.close()
                                    path.moveTo(5.12f, 5.0f)
                                    path.lineToRelative(0.81f, -1.0f)
                                    path.horizontalLineToRelative(12.0f)
                                    path.lineToRelative(0.94f, 1.0f)
                                    path.horizontalLineTo(5.12f)
                                    path.close()
                                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                                    archiveIcon = builder.build()
                                    ComponentTokens.archiveIcon = archiveIcon
                                }
                                // The archive click is rebuilt when onArchive, onDone or onRefresh
                                // changed (1048576, 32, 256). The same test guards the unarchive
                                // and parent clicks.
                                val archiveChanged = ((dirty3 and 0x380000) == 1048576) or ((dirty3 and 0x70) == 32) or
                                        ((dirty3 and 0x380) == 256)
                                var archiveClick = composer.rememberedValue()
                                if (archiveChanged || archiveClick === empty) {
                                    archiveClick = SelectionClick(onArchive, onDone, onRefresh, 2.toByte())
                                    composer.updateRememberedValue(archiveClick)
                                }
                                ActionButtons.iconAction(archiveShape, archiveModifier, archiveClick as Action, archiveLabel, archiveIcon, 24.0f, composer, 196608, 0)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-578973374)
                                composer.end(false)
                            }
                            if (unarchiveVisible.value as Boolean) {
                                composer.startReplaceGroup(-578867416)
                                // unarchiveShape's first and last corners are 5 when archive comes
                                // before it and 25 otherwise. Its middle two are 5 in a wide
                                // window, where share follows.
                                val startCorner = if (archiveVisible.value as Boolean) 5.0f else 25.0f
                                val endCorner = if (archiveVisible.value as Boolean) 5.0f else 25.0f
                                val wide = windowMode is WideWindowMode
                                val unarchiveShape = Shapes.roundedCorners(startCorner, if (wide) 5.0f else 25.0f, if (wide) 5.0f else 25.0f, endCorner)
                                val unarchiveModifier = rowScope.weighted(base)
                                val unarchiveLabel = strings.unarchiveLabel
                                var unarchiveIcon = MiscCache.unarchiveIcon
                                if (unarchiveIcon == null) {
                                    val builder = ImageVectorBuilder("Filled.Unarchive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                    val fill = SolidColor(Colors.black)
                                    val path = PathBuilder(3.toByte())
                                    path.moveTo(20.55f, 5.22f)
                                    path.lineToRelative(-1.39f, -1.68f)
                                    path.curveTo(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f)
                                    path.horizontalLineTo(6.0f)
                                    path.curveTo(5.53f, 3.0f, 5.12f, 3.21f, 4.85f, 3.55f)
                                    path.lineTo(3.46f, 5.22f)
                                    path.curveTo(3.17f, 5.57f, 3.0f, 6.01f, 3.0f, 6.5f)
                                    path.verticalLineTo(19.0f)
                                    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                                    path.horizontalLineToRelative(14.0f)
                                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                    path.verticalLineTo(6.5f)
                                    path.curveTo(21.0f, 6.01f, 20.83f, 5.57f, 20.55f, 5.22f)
                                    path.close()
                                    path.moveTo(12.0f, 9.5f)
                                    path.lineToRelative(5.5f, 5.5f)
                                    path.horizontalLineTo(14.0f)
                                    path.verticalLineToRelative(2.0f)
                                    path.horizontalLineToRelative(-4.0f)
                                    path.verticalLineToRelative(-2.0f)
                                    path.horizontalLineTo(6.5f)
                                    path.lineTo(12.0f, 9.5f)
                                    path.close()
                                    path.moveTo(5.12f, 5.0f)
                                    path.lineToRelative(0.82f, -1.0f)
                                    path.horizontalLineToRelative(12.0f)
                                    path.lineToRelative(0.93f, 1.0f)
                                    path.horizontalLineTo(5.12f)
                                    path.close()
                                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                                    unarchiveIcon = builder.build()
                                    MiscCache.unarchiveIcon = unarchiveIcon
                                }
                                val unarchiveChanged = ((dirty3 and 0x380000) == 1048576) or ((dirty3 and 0x70) == 32) or
                                        ((dirty3 and 0x380) == 256)
                                var unarchiveClick = composer.rememberedValue()
                                if (unarchiveChanged || unarchiveClick === empty) {
                                    unarchiveClick = SelectionClick(onArchive, onDone, onRefresh, 0.toByte())
                                    composer.updateRememberedValue(unarchiveClick)
                                }
                                ActionButtons.iconAction(unarchiveShape, unarchiveModifier, unarchiveClick as Action, unarchiveLabel, unarchiveIcon, 24.0f, composer, 196608, 0)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-577682782)
                                composer.end(false)
                            }
                            // Share appears only in wide windows. Its first and last corners are
                            // 25 only when neither archive nor unarchive is shown; its middle two
                            // are always 25.
                            if (windowMode is WideWindowMode) {
                                composer.startReplaceGroup(-577558844)
                                val shareShape = Shapes.roundedCorners(if (!(archiveVisible.value as Boolean)
                                        && !(unarchiveVisible.value as Boolean)) 25.0f else 5.0f, 25.0f, 25.0f,
                                    if (!(archiveVisible.value as Boolean)
                                        && !(unarchiveVisible.value as Boolean)) 25.0f else 5.0f)
                                val shareModifier = rowScope.weighted(base)
                                val shareLabel = strings.shareLabel
                                val shareIcon = Screens.shareIcon()
                                var shareClick = composer.rememberedValue()
                                if (shareClick === empty) {
                                    shareClick = SelectionCheck(5.toByte())
                                    composer.updateRememberedValue(shareClick)
                                }
                                ActionButtons.iconAction(shareShape, shareModifier, shareClick as Action, shareLabel, shareIcon, 24.0f, composer, 196992, 0)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-576185854)
                                composer.end(false)
                            }
                            composer.end(true)
                            val secondRowModifier = Sizing.fillMaxWidth(Layouts.horizontalPadding(base, 7.5f), 1.0f)
                            val secondRowPolicy = RowPolicies.measurePolicy(startArrangement, topAlignment, composer, 0)
                            val secondRowKeyHash = composer.compoundKeyHash.hashCode()
                            val secondRowLocalMap = composer.currentCompositionLocalMap()
                            val secondRowMaterialized = ComposeUtils.materialize(composer, secondRowModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            RuntimeHelpers.updateNode(setMeasurePolicy, composer, secondRowPolicy)
                            RuntimeHelpers.updateNode(setLocalMap, composer, secondRowLocalMap)
                            ComposeSupport.setCompositeHash(secondRowKeyHash, composer, setKeyHash, composer)
                            RuntimeHelpers.updateNode(setModifier, composer, secondRowMaterialized)
                            // The second row holds copy, delete and move whenever it is drawn,
                            // with 25 on the outer corners and 5 where the buttons meet.
                            val copyShape = Shapes.roundedCorners(25.0f, 5.0f, 5.0f, 25.0f)
                            val copyModifier = rowScope.weighted(base)
                            val copyLabel = strings.copyLabel
                            val copyIcon = CopyIcons.icon()
                            // 0xe000 is the onModeSelected slot, and 16384 means it changed, which
                            // rebuilds both the copy and move clicks. Tags 2 and 3 tell the two
                            // ModeClick instances apart.
                            val modeBits = dirty3 and 0xe000
                            val copyChanged = modeBits == 16384
                            var copyClick = composer.rememberedValue()
                            if (copyChanged || copyClick === empty) {
                                copyClick = ModeClick(onModeSelected, 2.toByte())
                                composer.updateRememberedValue(copyClick)
                            }
                            ActionButtons.iconAction(copyShape, copyModifier, copyClick as Action, copyLabel, copyIcon, 24.0f, composer, 196608, 0)
                            val deleteShape = Shapes.rounded(5.0f)
                            val deleteModifier = rowScope.weighted(base)
                            val deleteLabel = strings.deleteLabel
                            val deleteIcon = DeleteIcons.icon()
                            // The delete click depends only on the remembered scope instance.
                            val scopeChanged = composer.changedInstance(scope)
                            var deleteClick = composer.rememberedValue()
                            if (scopeChanged || deleteClick === empty) {
                                deleteClick = ScopeClick(scope, 0.toByte())
                                composer.updateRememberedValue(deleteClick)
                            }
                            ActionButtons.iconAction(deleteShape, deleteModifier, deleteClick as Action, deleteLabel, deleteIcon, 24.0f, composer, 196608, 0)
                            val moveShape = Shapes.roundedCorners(5.0f, 25.0f, 25.0f, 5.0f)
                            val moveModifier = rowScope.weighted(base)
                            val moveLabel = strings.moveLabel
                            // This is the only icon here built with true in that builder argument.
                            var moveIcon = ComposeUtils.driveFileMoveIcon
                            if (moveIcon == null) {
                                val builder = ImageVectorBuilder("AutoMirrored.Filled.DriveFileMove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    true, 96)
                                val fill = SolidColor(Colors.black)
                                val path = PathBuilder(3.toByte())
                                path.moveTo(20.0f, 6.0f)
                                path.horizontalLineToRelative(-8.0f)
                                path.lineToRelative(-2.0f, -2.0f)
                                path.lineTo(4.0f, 4.0f)
                                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.verticalLineToRelative(12.0f)
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                path.horizontalLineToRelative(16.0f)
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.lineTo(22.0f, 8.0f)
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                path.close()
                                path.moveTo(14.0f, 18.0f)
                                path.verticalLineToRelative(-3.0f)
                                path.horizontalLineToRelative(-4.0f)
                                path.verticalLineToRelative(-4.0f)
                                path.horizontalLineToRelative(4.0f)
                                path.lineTo(14.0f, 8.0f)
                                path.lineToRelative(5.0f, 5.0f)
                                path.lineToRelative(-5.0f, 5.0f)
                                path.close()
                                ImageVectorBuilder.addPath(builder, path.nodes, fill)
                                moveIcon = builder.build()
                                ComposeUtils.driveFileMoveIcon = moveIcon
                            }
                            val moveChanged = modeBits == 16384
                            var moveClick = composer.rememberedValue()
                            if (moveChanged || moveClick === empty) {
                                moveClick = ModeClick(onModeSelected, 3.toByte())
                                composer.updateRememberedValue(moveClick)
                            }
                            ActionButtons.iconAction(moveShape, moveModifier, moveClick as Action, moveLabel, moveIcon, 24.0f, composer, 196608, 0)
                            composer.end(true)
                            composer.end(false)
                        }
                    }
                    composer.end(true)
                    composer.end(false)
                } while (false)
                // The hint uses the same COPY-versus-anything-else rule as the busy title.
                if (mode != noneMode) {
                    composer.startReplaceGroup(1324216591)
                    val hint = if (mode == copyMode) strings.copyHint else strings.moveHint
                    val hintStyle = (composer.consume(Typography.local) as TypographyScheme).bodySmall
                    Texts.text(hint, Layouts.paddingDefaults(base, 15.0f, 0.0f, 15.0f, 0.0f, 10), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                        48, 0, 131068)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1324633014)
                    composer.end(false)
                }
                // Back is shown only when showNavigate is true and the destination is not
                // HomeRoute. For example, showNavigate true with no current entry shows it.
                val showBack: Boolean
                if (showNavigate.value) {
                    if (destination != null) {
                        if (ComposeHelpers.hasDestination(destination, KClasses.of(HomeRoute::class.java))) {
                            showBack = false
                        } else {
                            showBack = true
                        }
                    } else {
                        showBack = true
                    }
                } else {
                    showBack = false
                }
                val items = Selection.selectedItems
                var labelStrings: Strings
                parentCheck@ do {
                    anyParent@ do {
                        // Shown only when at least one selected item has a parent
                        if (!items.isEmpty() && !items.isEmpty()) {
                            // The scan stops at the first item whose parent is non-null. If no
                            // item has one, break@anyParent leads to the empty group 1326059510.
                            val iterator = items.iterator()
                            var cursor: SnapshotIterator
                            do {
                                // The iterator is cast to SnapshotIterator on each pass, so
                                // Selection.selectedItems must hand out that type.
                                cursor = iterator as SnapshotIterator
                                if (!cursor.hasNext()) {
                                    break@anyParent
                                }
                            } while ((cursor.next() as ItemRecord).parent == null)
                            composer.startReplaceGroup(1325068719)
                            val parentChanged = ((dirty3 and 0x70) == 32) or ((dirty3 and 0x380000) == 1048576) or
                                    ((dirty3 and 0x380) == 256)
                            var parentClick = composer.rememberedValue()
                            if (parentChanged || parentClick === empty) {
                                parentClick = SelectionClick(onArchive, onDone, onRefresh, 1.toByte())
                                composer.updateRememberedValue(parentClick)
                            }
                            val click = parentClick as Action
                            // labelStrings is assigned on both paths so the back button's label
                            // content can read it.
                            labelStrings = strings
                            Layouts.outlinedActionButton(click,
                                Screens.decorate(UiHelpers.tinted(Layouts.paddingDefaults(Sizing.wrapContentWidth(ScopeModifiers.align(base, center)), 15.0f, 5.0f, 15.0f, 0.0f, 8), ButtonStyles.defaultBorder(composer), composer,
                                    0)), false, null, null, null, null, null,
                                ComposableLambdas.remember(1917948008, LabelContent(labelStrings, 21.toByte()), composer), composer, 805306368, 508)
                            composer.endReplaceGroup()
                            break@parentCheck
                        }
                    } while (false)
                    labelStrings = strings
                    composer.startReplaceGroup(1326059510)
                    composer.endReplaceGroup()
                } while (false)
                if (showBack) {
                    composer.startReplaceGroup(1326156571)
                    val navigatorChanged = composer.changedInstance(navigator)
                    var backClick = composer.rememberedValue()
                    if (navigatorChanged || backClick === empty) {
                        // NavigateClick is rebuilt whenever the navigator instance changes.
                        backClick = NavigateClick(navigator, 1.toByte())
                        composer.updateRememberedValue(backClick)
                    }
                    val click = backClick as Action
                    Layouts.outlinedActionButton(click, UiHelpers.tinted(Layouts.padding(Sizing.wrapContentWidth(ScopeModifiers.align(base, center)), 15.0f, 5.0f, 15.0f, 5.0f), ButtonStyles.defaultBorder(composer), composer, 0), false,
                        null, null, null, null, null, ComposableLambdas.remember(-1425187449, LabelContent(labelStrings, 22.toByte()), composer), composer, 805306368,
                        508)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1327781622)
                    composer.endReplaceGroup()
                }
                // Closes group 1313350286 on the non-busy path; endNode then closes the outer
                // column opened at the top.
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart block captures every argument and the original changedFlags and is
            // registered through updateScope.
            restartScope.updateScope(RestartBlock(busy, onDone, onRefresh, mode, onModeSelected, showNavigate, onArchive, changedFlags))
        }
    }
}
