package unnamed;

import com.brarovik.linkora.LinkoraApp;

import java.lang.annotation.Annotation;

/**
 * One Function0 serves many defaults: kind picks the branch, and any kind above 28 falls to the
 * default branch. Each call builds its value anew unless the branch returns a shared instance.
 */
public final class CompositionLocalFactory implements Function0 {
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
                // Kinds 0, 1 and 3 give equal HomeRoute serializers, but each call builds a new
                // one.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(HomeRoute.class), new Annotation[0]);
            case 1:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(HomeRoute.class), new Annotation[0]);
            case 2:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(SettingsRoute.class), new Annotation[0]);
            case 3:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(HomeRoute.class), new Annotation[0]);
            case 4:
                // Kinds 4 and 6, and likewise 5 and 7, build the same enum serializers; the name
                // string must stay the enum's serial name.
                return new EnumSerializer("com.brarovik.linkora.domain.LinkType", LinkType.values());
            case 5:
                return new EnumSerializer("com.brarovik.linkora.domain.MediaType", MediaType.values());
            case 6:
                return new EnumSerializer("com.brarovik.linkora.domain.LinkType", LinkType.values());
            case 7:
                return new EnumSerializer("com.brarovik.linkora.domain.MediaType", MediaType.values());
            case 8:
                return new ObjectFunction(DefaultShapes.INSTANCE, (byte) 0);
            case 9:
                return PaddingDefaults.of(8.0F, 20.0F, 20.0F, 8.0F);
            case 10:
                return CaptureHelper.mutableStateOf(Boolean.FALSE);
            case 11:
                return CaptureHelper.mutableStateOf(Boolean.FALSE);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return new ObjectFunction(DefaultColors.INSTANCE, (byte) 0);
            case 14:
                {
                    // Reads a LinkoraApp static so that class is initialized first.
                    int marker = LinkoraApp.classMarker;
                    return ((RouteSettings) LinkoraDatabaseProvider.getDatabase().holder.settings.getValue());
                }
            case 15:
                {
                    // Reads a LinkoraApp static so that class is initialized first.
                    int marker = LinkoraApp.classMarker;
                    return ((RouteSettings) LinkoraDatabaseProvider.getDatabase().holder.settings.getValue());
                }
            case 16:
                // Unlike kinds 14 and 15, this skips the LinkoraApp read, so it relies on the
                // database provider already being usable.
                return ((RouteSettings) LinkoraDatabaseProvider.getDatabase().holder.settings.getValue());
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return LocalShapes.INSTANCE;
            case 22:
                return ContentColors.INSTANCE;
            case 23:
                PathBuilder pathBuilder = new PathBuilder((byte) 0);
                SegmentBuilder segmentBuilder = new SegmentBuilder(pathBuilder);
                // The call order fixes the shape: digits, '-', letters, '-', then the end. Kind 24
                // is the same without separators.
                DigitsRules.addDigits(segmentBuilder);
                Separators.addSeparator(segmentBuilder, '-');
                DigitsRules.addLetters(segmentBuilder);
                Separators.addSeparator(segmentBuilder, '-');
                Terminator.terminate(segmentBuilder);
                return new PatternFormat(segmentBuilder.build());
            case 24:
                PathBuilder basicPathBuilder = new PathBuilder((byte) 0);
                SegmentBuilder basicSegmentBuilder = new SegmentBuilder(basicPathBuilder);
                DigitsRules.addDigits(basicSegmentBuilder);
                DigitsRules.addLetters(basicSegmentBuilder);
                Terminator.terminate(basicSegmentBuilder);
                return new PatternFormat(basicSegmentBuilder.build());
            case 25:
                PathBuilder combinedPathBuilder = new PathBuilder((byte) 0);
                ExpressionBuilder expressionBuilder = new ExpressionBuilder(combinedPathBuilder);
                // getClass() on each lazy value throws NullPointerException if it is null; the
                // schema must be a PatternFormat or the cast fails.
                Schema value = (Schema) SchemaHolder.lazy.getValue();
                value.getClass();
                expressionBuilder.addPattern(((PatternFormat) value).pattern);
                Separators.wrap(expressionBuilder, new Callback[]{new Token((byte) 22)}, new Token((byte) 23));
                ValueFormat valueFormat = (ValueFormat) ValueHolder.lazy.getValue();
                valueFormat.getClass();
                expressionBuilder.addValue(valueFormat.value);
                return new PatternFormatter(expressionBuilder.build());
            case 26:
                // Kinds 26 and 28 have no usable default, so reading the local without a provider
                // throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 27:
                {
                    // Reads the owner local so its holder is initialized first.
                    OwnerLocal ownerLocal = OwnerLocals.local;
                    return LocalOwnerRegistry.INSTANCE;
                }
            case 28:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            default:
                // Zero segment, then ':', then value segment, then wrapped in tokens 24 and 25;
                // this order defines the format.
                PathBuilder shapePathBuilder = new PathBuilder((byte) 0);
                ShapeBuilder shapeBuilder = new ShapeBuilder(shapePathBuilder);
                shapePathBuilder.add(new Element(new ZeroSegment(PaddingFill.ZERO)));
                Separators.addSeparator(shapeBuilder, ':');
                shapePathBuilder.add(new Element(new ValueSegment(PaddingFill.ZERO)));
                Separators.wrap(shapeBuilder, new Callback[]{new Token((byte) 24)}, new Token((byte) 25));
                return new ValueFormat(shapeBuilder.build());
        }
    }
}
