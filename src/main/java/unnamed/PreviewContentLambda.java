package unnamed;

/**
 * Renders one of thirty content variants chosen by kind. Each kind expects obj to be its scope
 * type, obj2 a Composer and obj3 an Integer flag word. A wrong type throws ClassCastException, and
 * a null obj3 throws NullPointerException when unboxed.
 */
public final class PreviewContentLambda implements KeyHandler {
    /**
     * Fixed at construction. Kinds 0 through 28 have their own branch; every other byte value,
     * negative ones included, takes the default branch.
     */
    public final byte kind;

    public PreviewContentLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns Unit, so callers get effects only through the composer.
        byte b = kind;
        // Every branch starts its chain from this empty modifier, so the scope never adds to the
        // content's modifier.
        Modifier modifier = Modifier.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // Kinds 0, 1, 4, 5, 7 to 12, 18 to 28 and the default take a ColumnScope; 3, 6 and 17 a
        // FlowScope; 2 a VisibilityScope; 13 and 14 a ListItemScope; 15 and 16 a GridItemScope.
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass acts only as a null check: a null scope throws NullPointerException
                // before anything is emitted.
                columnScope.getClass();
                // Flag bit 1 is passed as is, and the second argument is false only when bits 1
                // and 16 together equal exactly 16. Flags 16 give false; 0, 1 and 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer, modifier);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) == 16 ? false : true)) {
                    // Kinds 1, 7, 12, 14, 16 and 28 all render this 100-high surface. Each kind is
                    // matched on its own, so changing one leaves the others as they are.
                    DelayHelper.Surface(composer2, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // This is the only kind that uses its scope beyond the null check: the scope
                // receives animate and its change state feeds the flags.
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                visibilityScope.getClass();
                // When neither flag 2 nor flag 4 is set, the composer is asked about the scope
                // once. Flag 8 picks changedInstance over changed, and the answer adds 4 if
                // changed, else 2.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? composer3.changed(visibilityScope) : composer3.changedInstance(visibilityScope)) ? 4 : 2;
                }
                // Mask 19 covers flags 1, 2 and 16, and only the exact value 18 skips. Input 16
                // plus 2 from the step above gives 18 and skips; 16 plus 4 gives 20, 20 & 19 = 16,
                // and it runs.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    EnterTransition enter = Transitions.enter(null, 3);
                    ExitTransition exit = Transitions.exit(null, 3);
                    TimeValue defaultTime = DurationConstants.DEFAULT;
                    long duration;
                    // The literal "2s" is parsed every time this branch runs. A parser
                    // IllegalArgumentException is rethrown with the literal in the message and the
                    // original as cause.
                    try {
                        duration = DurationParser.parse("2s", false);
                        // The INVALID result is treated as a broken internal rule, not bad input.
                        // The IllegalStateException is not caught by the handler below.
                        if (duration == DurationConstants.INVALID) {
                            throw new IllegalStateException("invariant failed");
                        }
                    } catch (IllegalArgumentException e) {
                        throw new IllegalArgumentException("Invalid duration string format: '2s'.", e);
                    }
                    TransitionSpec spec = new TransitionSpec(enter, exit, duration);
                    AnimationSpecs.INSTANCE.getClass();
                    // The background is the consumed content color's background at alpha 0.65.
                    // Flags pass through under mask 14 with 8 always added, so flags 4 become 12.
                    TextUnits.animate(visibilityScope, ObjectUtil.background(CoroutineUtils.clip(ModifierLocal.align(modifier, Alignment.CENTER), Shapes.rounded(25.0f)), Colors.withAlpha(0.65f, ((ColorValue) composer3.consume(ContentColorLocal.DEFAULT)).background), ShapeDefaults.RECTANGLE), spec, false, composer3, (intValue3 & 14) | 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                FlowScope flowScope = (FlowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                flowScope.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) == 16 ? false : true)) {
                    Indicators.loading(0.25f, 1.25f, ModifierKt.paddingValues(25.0f, 0.0f, 25.0f, 0.0f, 10), 0, composer4, 438, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                // Same output as kinds 0, 8, 20, 22 and 26; editing this branch does not change
                // them.
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer5, modifier);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) == 16 ? false : true)) {
                    ObjectUtil.divider(ModifierKt.paddingWithDefaults(PaddingKt.fillMaxWidth(modifier, 1.0f), 15.0f, 0.0f, 15.0f, 0.0f, 10), 0.0f, 0, composer6, 6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                FlowScope flowScope2 = (FlowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                flowScope2.getClass();
                // Same test as the other branches, written with != instead of a conditional.
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    ColorSchemeKt.box(Borders.border(PaddingKt.fillMaxSize(modifier, 1.0f), 5.0f, ((ColorValue) composer7.consume(ContentColorLocal.DEFAULT)).border, Shapes.DEFAULT), composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer8, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer9, modifier);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) == 16 ? false : true)) {
                    ObjectUtil.divider(ModifierKt.paddingWithDefaults(PaddingKt.fillMaxWidth(modifier, 1.0f), 0.0f, 15.0f, 0.0f, 0.0f, 13), 0.0f, 0, composer10, 6, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) == 16 ? false : true)) {
                    // Kinds 10 and 25 both render a 200-high surface.
                    DelayHelper.Surface(composer11, PaddingKt.height(modifier, 200.0f));
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ColumnScope columnScope9 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) == 16 ? false : true)) {
                    ObjectUtil.divider(ModifierKt.padding(modifier, 15.0f, 15.0f, 15.0f, 5.0f), 0.0f, 0, composer12, 0, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ColumnScope columnScope10 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer13, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ListItemScope listItemScope = (ListItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                listItemScope.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) == 16 ? false : true)) {
                    ObjectUtil.divider(ModifierKt.padding(modifier, 5.0f, 15.0f, 5.0f, 5.0f), 0.0f, 0, composer14, 0, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ListItemScope listItemScope2 = (ListItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                listItemScope2.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer15, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                GridItemScope gridItemScope = (GridItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                gridItemScope.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) == 16 ? false : true)) {
                    // Identical to kind 13; only the expected scope type differs.
                    ObjectUtil.divider(ModifierKt.padding(modifier, 5.0f, 15.0f, 5.0f, 5.0f), 0.0f, 0, composer16, 0, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                GridItemScope gridItemScope2 = (GridItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                gridItemScope2.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer17, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                FlowScope flowScope3 = (FlowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                flowScope3.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) == 16 ? false : true)) {
                    // The indicator color is read from the consumed content color here, whereas
                    // kind 3 passes 0.
                    Indicators.loading(0.25f, 0.0f, ModifierKt.paddingValues(0.0f, 2.5f, 10.0f, 2.5f, 1), ((ColorValue) composer18.consume(ContentColorLocal.DEFAULT)).indicator, composer18, 6, 2);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ColumnScope columnScope11 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                columnScope11.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer19, PaddingKt.width(modifier, 15.0f));
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ColumnScope columnScope12 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                columnScope12.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer20, PaddingKt.height(modifier, 30.0f));
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ColumnScope columnScope13 = (ColumnScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                columnScope13.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer21, modifier);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ColumnScope columnScope14 = (ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                columnScope14.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) == 16 ? false : true)) {
                    ObjectUtil.divider(LinkDataAccess.wrap(modifier), 0.0f, 0, composer22, 0, 6);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ColumnScope columnScope15 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                columnScope15.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer23, modifier);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                ColumnScope columnScope16 = (ColumnScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                columnScope16.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer24, PaddingKt.height(modifier, 20.0f));
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ColumnScope columnScope17 = (ColumnScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                columnScope17.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) == 16 ? false : true)) {
                    // applyInsets needs the composer, so it is called only inside the executed
                    // branch.
                    DelayHelper.Surface(composer25, LinkDataAccess.applyInsets(composer25, modifier));
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ColumnScope columnScope18 = (ColumnScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                columnScope18.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer26, PaddingKt.height(modifier, 200.0f));
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ColumnScope columnScope19 = (ColumnScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                columnScope19.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer27, modifier);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ColumnScope columnScope20 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                columnScope20.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer28, PaddingKt.height(modifier, 150.0f));
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ColumnScope columnScope21 = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                columnScope21.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer29, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for kind 29, any higher value and all negative bytes; renders a 10-high
            // surface.
            default:
                ColumnScope columnScope22 = (ColumnScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                columnScope22.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer30, PaddingKt.height(modifier, 10.0f));
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
