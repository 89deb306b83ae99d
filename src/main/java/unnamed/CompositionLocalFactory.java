/*
 * Supplies one of many unrelated default values, chosen by a byte fixed at construction, through a
 * single Function0. It can return serializers for route types and domain enums, padding, fresh
 * mutable state, localized strings from the database holder, or date and time formats. Some kinds
 * throw IllegalStateException instead. Each invoke call builds or fetches its value anew, so the
 * factory itself keeps no state beyond the kind.
 */
package unnamed;

import com.brarovik.linkora.LinkoraApp;

import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.MediaType;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormat;
import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.EnumSerializer;

public final class CompositionLocalFactory implements Function0 {
    /**
     * Selects the branch of invoke. Expected values run from 0 to 28, and any other byte, negative
     * ones included, reaches the default branch.
     */
    public final byte kind;

    public CompositionLocalFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Kinds 0, 1 and 3 give the same polymorphic serializer for HomeRoute, and kind 2
                // gives one for SettingsRoute. Each call makes a new instance.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(HomeRoute.class), new Annotation[0]);
            case 1:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(HomeRoute.class), new Annotation[0]);
            case 2:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(SettingsRoute.class), new Annotation[0]);
            case 3:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(HomeRoute.class), new Annotation[0]);
            case 4:
                // Kinds 4 and 6 serialize LinkType and kinds 5 and 7 serialize MediaType. The
                // fully qualified name is passed as the serial name, so it must stay in step with
                // the enum's real package.
                return new EnumSerializer("com.brarovik.linkora.domain.LinkType", LinkType.values());
            case 5:
                return new EnumSerializer("com.brarovik.linkora.domain.MediaType", MediaType.values());
            case 6:
                return new EnumSerializer("com.brarovik.linkora.domain.LinkType", LinkType.values());
            case 7:
                return new EnumSerializer("com.brarovik.linkora.domain.MediaType", MediaType.values());
            case 8:
                throw new IllegalStateException("CompositionLocalFactory kind 8 is a library fragment left out of the build");
            case 9:
                // The four values are passed to PaddingDefaults.of in this order. Their meaning as
                // sides is set by that method.
                return PaddingDefaults.of(8.0F, 20.0F, 20.0F, 8.0F);
            case 10:
                // Kinds 10 and 11 each call mutableStateOf on every invocation, starting at false.
                return CaptureHelper.mutableStateOf(Boolean.FALSE);
            case 11:
                return CaptureHelper.mutableStateOf(Boolean.FALSE);
            case 12:
                return Unit.INSTANCE;
            case 13:
                throw new IllegalStateException("CompositionLocalFactory kind 13 is a library fragment left out of the build");
            case 14:
                {
                    // Reads a LinkoraApp static so that class is initialized first.
                    int marker = LinkoraApp.classMarker;
                    return ((LocalizedStrings) LinkoraDatabaseProvider.getDatabase().holder.settings.getValue());
                }
            case 15:
                {
                    // Reads a LinkoraApp static so that class is initialized first.
                    int marker = LinkoraApp.classMarker;
                    return ((LocalizedStrings) LinkoraDatabaseProvider.getDatabase().holder.settings.getValue());
                }
            case 16:
                // Unlike kinds 14 and 15, this reads the settings value without first touching
                // LinkoraApp. It relies on the database provider being usable without that step.
                return ((LocalizedStrings) LinkoraDatabaseProvider.getDatabase().holder.settings.getValue());
            case 17:
                // Kinds 12 and 17 to 20 only return Unit.
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                throw new IllegalStateException("CompositionLocalFactory kind 21 is a library fragment left out of the build");
            case 22:
                throw new IllegalStateException("CompositionLocalFactory kind 22 is a library fragment left out of the build");
            case 23:
                // Builds an extended calendar date: zero-padded year, month and day joined by '-'.
                // For example, month 3 and day 9 are written as 03 and 09.
                AppendableFormatStructure pathBuilder = new AppendableFormatStructure();
                LocalDateFormat.Builder segmentBuilder = new LocalDateFormat.Builder(pathBuilder);
                segmentBuilder.year(Padding.ZERO);
                Separators.addSeparator(segmentBuilder, '-');
                segmentBuilder.monthNumber(Padding.ZERO);
                Separators.addSeparator(segmentBuilder, '-');
                segmentBuilder.day(Padding.ZERO);
                return new LocalDateFormat(segmentBuilder.build());
            case 24:
                // Same fields as kind 23 but with no separators, so month 3 and day 9 become 0309
                // after the year.
                AppendableFormatStructure basicPathBuilder = new AppendableFormatStructure();
                LocalDateFormat.Builder basicSegmentBuilder = new LocalDateFormat.Builder(basicPathBuilder);
                basicSegmentBuilder.year(Padding.ZERO);
                basicSegmentBuilder.monthNumber(Padding.ZERO);
                basicSegmentBuilder.day(Padding.ZERO);
                return new LocalDateFormat(basicSegmentBuilder.build());
            case 25:
                AppendableFormatStructure combinedPathBuilder = new AppendableFormatStructure();
                LocalDateTimeFormat.Builder expressionBuilder = new LocalDateTimeFormat.Builder(combinedPathBuilder);
                // The getClass call only forces a null check on the ISO date format before it is
                // cast and its structure is copied into this builder.
                DateTimeFormat value = LocalDateFormatKt.getISO_DATE();
                value.getClass();
                expressionBuilder.addFormatStructureForDate(((LocalDateFormat) value).getActualFormat());
                // Inserted between the date and time parts, so the order here fixes the order in
                // the combined format. IsoFormatParts 0 is the alternative passed in the array,
                // and IsoFormatParts 1 is the main branch.
                Separators.wrap(expressionBuilder, new Function1[]{new IsoFormatParts((byte) 0)}, new IsoFormatParts((byte) 1));
                LocalTimeFormat valueFormat = LocalTimeFormatKt.getISO_TIME();
                // Same null-check idiom for the ISO time format, whose structure becomes the
                // trailing part.
                valueFormat.getClass();
                expressionBuilder.addFormatStructureForTime(valueFormat.getActualFormat());
                return new LocalDateTimeFormat(expressionBuilder.build());
            case 26:
                // Kinds 26 and 28 fail when read with no provided value, and the message names the
                // missing local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 27:
                throw new IllegalStateException("CompositionLocalFactory kind 27 is a library fragment left out of the build");
            case 28:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            default:
                // Zero segment, then ':', then value segment, then wrapped in tokens 24 and 25;
                // this order defines the format.
                // LocalTimeFormat's builder and its hour and minute directives are not public; the
                // public LocalTime.Format assembles the same structure from the same steps.
                return LocalTime.Companion.Format(new IsoFormatParts((byte) 4));
        }
    }
}
