// PreviewContentLambda.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/PreviewContentLambda.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates PreviewContentLambda.

// ---- case 2 ----
// a scrim over an AnimatedVisibility scope (fade in/out, 2 s): TextUnits.animate(scope, modifier, TransitionSpec, false, composer, changed) matches no function of the served libraries (nothing on the class path takes an AnimatedVisibilityScope, a Modifier, such a spec and a Boolean), so its TransitionSpec, AnimationSpecs and DurationParser/DurationConstants (Duration.parse inlined) cannot be pointed anywhere either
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

// ---- case 3 ----
// a loading indicator: Indicators.loading(Float, Float, PaddingValues, Color, composer, changed, defaults) matches no function of the served Compose/material3 libraries and its body is not in the first commit; its FlowScope receiver is only null-checked and cannot be told apart from RowScope/BoxScope/FlowRowScope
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

// ---- case 6 ----
// a bordered box: the border colour is field `border` of the consumed ContentColorLocal value (ColorValue), which matches no named colour of the served ColorScheme, and Shapes.DEFAULT names no served shape; its FlowScope receiver is only null-checked and cannot be identified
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

// ---- case 17 ----
// a loading indicator: Indicators.loading(Float, Float, PaddingValues, Color, composer, changed, defaults) matches no function of the served Compose/material3 libraries and its body is not in the first commit; its colour is field `indicator` of the consumed ContentColorLocal value (ColorValue), which matches no named colour of the served ColorScheme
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

// ---- case 21 ----
// a divider under LinkDataAccess.wrap(modifier): a one-argument modifier that cannot be identified from its call (wrapContent*, fillMaxWidth, one of the insets paddings...)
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

// ---- case 24 ----
// a spacer under LinkDataAccess.applyInsets(composer, modifier): a composable modifier of some window insets (navigation bars, status bars, ime...) that cannot be identified from its call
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
