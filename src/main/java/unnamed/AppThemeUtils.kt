package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.runtime.Composer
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

    /**
     * 0.38 is used again for the disabled handle, icon and track outline; the disabled track uses
     * 0.12.
     */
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
     * These aliases refer only to vals declared above them. Object properties initialize in
     * declaration order, so reading one declared later would see null.
     */
    @kotlin.jvm.JvmField
    val caretColor: ColorToken = accentColor

    @kotlin.jvm.JvmField
    val fieldShape: ShapeToken = ShapeToken.CornerExtraSmall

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

    @kotlin.jvm.JvmField
    val errorCaretColor: ColorToken = ColorToken.Error

    /**
     * errorInputColor follows the disabled chain back to contentColor, so it is OnSurface, not
     * Error.
     */
    @kotlin.jvm.JvmField
    val errorInputColor: ColorToken = disabledTrailingIconColor

    @kotlin.jvm.JvmField
    val errorLabelColor: ColorToken = errorCaretColor

    /**
     * This one is OnSurfaceVariant through secondaryContentColor, while the other error colors
     * resolve to Error.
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
     * The focus label and outline resolve to Primary through caretColor and accentColor. The other
     * focus colors resolve to OnSurface or OnSurfaceVariant.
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

    /**
     * Placeholder, prefix, suffix, label, leading icon, supporting and trailing icon all resolve
     * to OnSurfaceVariant through this chain.
     */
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
     * The disabled handle, icon, track and track outline colors all resolve to OnSurface through
     * inputColor.
     */
    @kotlin.jvm.JvmField
    val disabledHandleColor: ColorToken = inputColor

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

    @kotlin.jvm.JvmField
    val trackColor: ColorToken = ColorToken.SurfaceContainerHighest

    @kotlin.jvm.JvmField
    val disabledTrackOutlineOpacity: Float = 0.38f

    @kotlin.jvm.JvmField
    val disabledTrackContainerColor: ColorToken = trackColor

    @kotlin.jvm.JvmField
    val disabledTrackOutlineColor: ColorToken = disabledTrackColor

    @kotlin.jvm.JvmField
    val handleShape: ShapeToken = ShapeToken.CornerFull

    @kotlin.jvm.JvmField
    val pressedHandleSize: Float = 28.0f

    @kotlin.jvm.JvmField
    val selectedHandleColor: ColorToken = ColorToken.OnPrimary

    /**
     * Handle sizes are 16 unselected, 24 selected and 28 pressed. A 24 handle in the 32-high track
     * leaves 8 of the height free.
     */
    @kotlin.jvm.JvmField
    val selectedHandleSize: Float = 24.0f

    @kotlin.jvm.JvmField
    val selectedIconColor: ColorToken = ColorToken.OnPrimaryContainer

    /**
     * The selected track resolves to Primary through focusOutlineColor.
     */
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

    /**
     * The unselected track and icon resolve to SurfaceContainerHighest through trackColor.
     */
    @kotlin.jvm.JvmField
    val unselectedTrackColor: ColorToken = disabledTrackContainerColor

    @kotlin.jvm.JvmField
    val unselectedIconColor: ColorToken = unselectedTrackColor

    @kotlin.jvm.JvmField
    var CheckCircleIconCache: ImageVector? = null

    @kotlin.jvm.JvmField
    var CloudSyncIconCache: ImageVector? = null

    @kotlin.jvm.JvmStatic
    fun EnabledEffect(enabled: Boolean, action: BackAction, composer: Composer, changedFlags: Int) {
        composer.startRestartGroup(-1437916225)
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(action)) 32 else 16)
        }
        // 0x13 masks bit 0 and the "same" bits of both slots. A result of 18 means neither changed
        // and no run was forced.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The mask 0x7e passes both parameter slots (bits 1–6) through and drops bit 0.
            BackHandlers.handler(enabled, action, composer, dirty and 0x7e)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = HandlerRestart(enabled, action, changedFlags)
        }
    }

    @kotlin.jvm.JvmStatic
    fun bundleOf(vararg pairs: KeyValuePair): Bundle? {
        // The pair count is only a capacity hint for the Bundle.
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            val key = pair.first as String?
            val value = pair.second
            // A null value is stored as a null String. The order of the checks matters. Boxed
            // primitives and arrays are Serializable, so the Serializable branch must stay after
            // them. Bundle is Parcelable and String is a CharSequence, so the more specific branch
            // comes first each time.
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
                // For object arrays, the element type picks the call. An Array<String> goes to
                // putStringArray. A Kotlin Array<Int> has Integer elements and is stored through
                // putSerializable.
                val componentType = value.javaClass.componentType!!
                // Parcelable and then String are checked before CharSequence, so string arrays are
                // stored as String arrays.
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
                    // Any other element type is accepted only if it is Serializable, and then the
                    // whole array is stored as one serialized value.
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
                // A value that matches no branch, such as a plain Object, is rejected with its
                // type and key in the message.
                if (value !is SizeF) {
                    Checks.throwIllegalArgument(TextJoin.join("Illegal value type ", value.javaClass.canonicalName, " for key \"", key, "\""))
                    return null
                }
                bundle.putSizeF(key, value)
            }
        }
        return bundle
    }

    @kotlin.jvm.JvmStatic
    fun paddingFrom(modifier: Modifier, insets: InsetsSource): Modifier {
        return modifier.then(InsetsPaddingElement(insets))
    }

    @kotlin.jvm.JvmStatic
    fun getCheckCircleIcon(): ImageVector {
        // The first call builds the vector and stores it, and later calls return the stored
        // instance.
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
        ImageVectorBuilder.addPath(builder, path.nodes, fill)
        val icon = builder.build()
        CheckCircleIconCache = icon
        return icon
    }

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

    @kotlin.jvm.JvmStatic
    fun throwSubtypeNotRegistered(serialName: String?, baseClass: TypeRef) {
        val classRef = baseClass as ClassTypeRef
        val scope = "in the polymorphic scope of '" + classRef.displayName() + "'"
        val message: String
        // A null serial name means there was no class discriminator, so the message says that
        // instead of naming a subclass.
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
        // This always throws and never returns normally.
        throw SerializationFailure(message)
    }

    @kotlin.jvm.JvmStatic
    fun consumeFrom(modifier: Modifier, insets: InsetsSource): Modifier {
        return modifier.then(InsetsConsumer(insets))
    }
}
