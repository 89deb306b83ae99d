/*
 * Holds shared button colour, group and action spec instances, plus composables and standalone
 * helpers. The three composables follow one pattern. Each opens a restart group and folds every
 * argument's change state into dirty bit flags. From those flags it decides whether to run or
 * skip, then registers a restart block that replays the call with the same arguments.
 * SettingsScreen takes its form state from a SettingsViewModel and passes it to SettingsContent
 * inside a scaffold. The other functions stand alone: colour defaults cached per colour scheme,
 * modifier builders, a coroutine combine starter, a vector copy, a capability bitmask and one step
 * of a channel-to-buffer read.
 */
package unnamed

// Parts of AppThemeUtils not built yet: SettingsScreen, and library fragments nothing calls (README lists each).
object AppThemeUtils {
    @kotlin.jvm.JvmField
    val quietVariant: ButtonVariant = ButtonVariant.QUIET

    /**
     * The six ButtonColors below are created once, when the object initialises. Each takes an
     * integer, false, and a lambda holder chosen by a small byte tag.
     */
    @kotlin.jvm.JvmField
    val primaryFilledContent: ButtonColors = ButtonColors(18388483, false, PrimaryLambdas(15.toByte()))

    @kotlin.jvm.JvmField
    val secondaryFilledContent: ButtonColors = ButtonColors(-1792277572, false, PrimaryLambdas(16.toByte()))

    @kotlin.jvm.JvmField
    val containerHighContent: ButtonColors = ButtonColors(-1888807481, false, ContainerLambdas(16.toByte()))

    @kotlin.jvm.JvmField
    val tertiaryContent: ButtonColors = ButtonColors(-792727799, false, TertiaryLambdas(3.toByte()))

    @kotlin.jvm.JvmField
    val tertiaryContainerContent: ButtonColors = ButtonColors(-1876406672, false, AccentLambdas(8.toByte()))

    @kotlin.jvm.JvmField
    val onPrimaryContainerContent: ButtonColors = ButtonColors(1700456235, false, AccentLambdas(28.toByte()))

    @kotlin.jvm.JvmField
    val propertyPair = PropertyPair(null, PropertyReferenceHolder())

    /**
     * GroupSpec instances are tagged 1 through 7. Only groupSpecThree and groupSpecSeven are built
     * with false.
     */
    @kotlin.jvm.JvmField
    val groupSpecFive: GroupSpec = GroupSpec(5.toByte(), true)

    @kotlin.jvm.JvmField
    val groupSpecOne: GroupSpec = GroupSpec(1.toByte(), true)

    @kotlin.jvm.JvmField
    val groupSpecThree: GroupSpec = GroupSpec(3.toByte(), false)

    @kotlin.jvm.JvmField
    val groupSpecTwo: GroupSpec = GroupSpec(2.toByte(), true)

    @kotlin.jvm.JvmField
    val groupSpecFour: GroupSpec = GroupSpec(4.toByte(), true)

    @kotlin.jvm.JvmField
    val groupSpecSix: GroupSpec = GroupSpec(6.toByte(), true)

    @kotlin.jvm.JvmField
    val groupSpecSeven: GroupSpec = GroupSpec(7.toByte(), false)

    /**
     * All four ActionSpec instances pass true and differ only by their byte tag, 0 to 3.
     */
    @kotlin.jvm.JvmField
    val actionSpecTwo: ActionSpec = ActionSpec(2.toByte(), true)

    @kotlin.jvm.JvmField
    val actionSpecThree: ActionSpec = ActionSpec(3.toByte(), true)

    @kotlin.jvm.JvmField
    val actionSpecZero: ActionSpec = ActionSpec(0.toByte(), true)

    @kotlin.jvm.JvmField
    val actionSpecOne: ActionSpec = ActionSpec(1.toByte(), true)

    @kotlin.jvm.JvmField
    val defaultChecks: Checks = Checks(27.toByte())

    /**
     * Shows the settings scaffold titled strings.settingsTitle. Label, location, format and
     * enabled start from the view model's SettingsState, and dialog, menu and picker flags are
     * held through RuntimeHelpers.rememberSaveable.
     */
    @kotlin.jvm.JvmStatic
    fun SettingsScreen(changedFlags: Int, composer: Composer) {
        // Every rememberedValue call below reads the next slot in this group. Their order must
        // stay fixed from one composition to the next, or a slot hands back a value of the wrong
        // type.
        composer.startRestartGroup(342629550)
        // The boolean argument is true whenever changedFlags is non-zero. With zero flags the
        // composer may skip the body and go straight to the group end.
        if (composer.shouldExecute(changedFlags and 1, changedFlags != 0)) {
            val strings = composer.consume(AppLocals.localStrings) as Strings
            val labelInputs = arrayOfNulls<Any>(1)
            val scope = InjectionScope.root
            val viewModel = Injection.viewModel(KClasses.of(SettingsViewModel::class.java), null, scope, null, composer, 22) as SettingsViewModel
            // Every read of state.value below is cast to SettingsState, so the view model's state
            // must emit that type.
            val state = ComposeHelpers.collectAsState(viewModel.state, composer, 0)
            // labelInputs carries the label the view model reports now and is passed as the inputs
            // of rememberSaveable, so the saved label is tied to that value.
            labelInputs[0] = (state.value as SettingsState).label
            val labelChanged = composer.changed(state)
            var labelInit = composer.rememberedValue()
            val empty = Composition.empty
            // The initializer is rebuilt when composer.changed reports a different state holder,
            // so it never captures an old one. Tag 6 is used for label, and 7, 8 and 9 below for
            // location, format and enabled.
            if (labelChanged || labelInit === empty) {
                labelInit = StateInitializer(state, 6.toByte())
                composer.updateRememberedValue(labelInit)
            }
            val labelState = RuntimeHelpers.rememberSaveable(0, labelInit as Action, composer, labelInputs) as MutableState<*>
            val locationInputs = arrayOf<Any?>((state.value as SettingsState).location)
            val locationChanged = composer.changed(state)
            var locationInit = composer.rememberedValue()
            if (locationChanged || locationInit === empty) {
                locationInit = StateInitializer(state, 7.toByte())
                composer.updateRememberedValue(locationInit)
            }
            val locationState = RuntimeHelpers.rememberSaveable(0, locationInit as Action, composer, locationInputs) as MutableState<*>
            val formatInputs = arrayOf<Any?>((state.value as SettingsState).format)
            val formatChanged = composer.changed(state)
            var formatInit = composer.rememberedValue()
            if (formatChanged || formatInit === empty) {
                formatInit = StateInitializer(state, 8.toByte())
                composer.updateRememberedValue(formatInit)
            }
            val formatState = RuntimeHelpers.rememberSaveable(0, formatInit as Action, composer, formatInputs) as MutableState<*>
            // Dialog, menu and picker state pass empty inputs, and their initializers are created
            // only when the slot is empty. Changes in the view model therefore never reset them.
            val dialogInputs = arrayOfNulls<Any>(0)
            var dialogInit = composer.rememberedValue()
            if (dialogInit === empty) {
                dialogInit = SaveableInit(21.toByte())
                composer.updateRememberedValue(dialogInit)
            }
            val dialogState = RuntimeHelpers.rememberSaveable(48, dialogInit as Action, composer, dialogInputs) as MutableState<*>
            val menuInputs = arrayOfNulls<Any>(0)
            var menuInit = composer.rememberedValue()
            if (menuInit === empty) {
                menuInit = SaveableInit(22.toByte())
                composer.updateRememberedValue(menuInit)
            }
            val menuState = RuntimeHelpers.rememberSaveable(48, menuInit as Action, composer, menuInputs) as MutableState<*>
            val pickerInputs = arrayOfNulls<Any>(0)
            var pickerInit = composer.rememberedValue()
            if (pickerInit === empty) {
                pickerInit = SaveableInit(23.toByte())
                composer.updateRememberedValue(pickerInit)
            }
            val pickerState = RuntimeHelpers.rememberSaveable(48, pickerInit as Action, composer, pickerInputs) as MutableState<*>
            val enabledInputs = arrayOf<Any?>((state.value as SettingsState).enabled)
            val enabledChanged = composer.changed(state)
            var enabledInit = composer.rememberedValue()
            if (enabledChanged || enabledInit === empty) {
                enabledInit = StateInitializer(state, 9.toByte())
                composer.updateRememberedValue(enabledInit)
            }
            val enabledState = RuntimeHelpers.rememberSaveable(0, enabledInit as Action, composer, enabledInputs) as MutableState<*>
            // The three focus handles are created once per slot and reused on every recomposition,
            // so SettingsContent always receives the same handle for each field.
            var labelFocusValue = composer.rememberedValue()
            if (labelFocusValue === empty) {
                labelFocusValue = FocusHandle()
                composer.updateRememberedValue(labelFocusValue)
            }
            val labelFocus = labelFocusValue as FocusHandle
            var locationFocusValue = composer.rememberedValue()
            if (locationFocusValue === empty) {
                locationFocusValue = FocusHandle()
                composer.updateRememberedValue(locationFocusValue)
            }
            val locationFocus = locationFocusValue as FocusHandle
            var formatFocusValue = composer.rememberedValue()
            if (formatFocusValue === empty) {
                formatFocusValue = FocusHandle()
                composer.updateRememberedValue(formatFocusValue)
            }
            val formatFocus = formatFocusValue as FocusHandle
            val windowMode = composer.consume(AppLocals.localWindowMode) as WindowMode
            // Every state holder, the three focus handles, strings, window mode and the view model
            // are captured by SettingsContent. That content is remembered under key -842313298 and
            // passed as the scaffold body.
            Screens.scaffold(strings.settingsTitle, null, null, null,
                ComposableLambdas.remember(-842313298, SettingsContent(labelFocus, locationFocus, formatFocus, strings, enabledState, formatState, dialogState, labelState, menuState, locationState, pickerState, windowMode, viewModel), composer), composer, 24576,
                14)
        } else {
            // Skipping leaves every slot of the group untouched, including the remembered
            // initializers and focus handles.
            composer.skipToGroupEnd()
        }
        // endRestartGroup yields null when the group needs no restart. Otherwise the block keeps
        // changedFlags so the runtime can rerun SettingsScreen by itself.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RestartLambda(changedFlags, 3.toByte())
        }
    }

    /**
     * Draws a clickable surface using the enabled or disabled colour pair and a shadow from
     * elevation, with content wrapped in a remembered lambda. The flag arithmetic around it lets
     * the composer skip calls whose arguments did not change.
     */
    @kotlin.jvm.JvmStatic
    fun AppButton(onClick: Action, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColorScheme, elevation: ButtonElevation, content: ButtonColors, composer: Composer, changedFlags: Int) {
        var currentElevation = elevation
        composer.startRestartGroup(2136075085)
        val dirty: Int
        // Bits 1–3 of changedFlags describe onClick. If the caller left them zero, the composer is
        // asked: 4 marks a change and 2 marks the same value. The same scheme covers modifier
        // (32/16), shape (2048/1024), colors (16384/8192) and content (67108864/33554432).
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // OR-ing in 0x180 sets a fixed pattern in bits 7–8 whose low bit counts as unchanged, so
        // enabled never forces a run. The 0x10000 and 0xd80000 below do the same for bits 16 and
        // 19–23.
        var dirty2 = (if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty) or 0x180
        if ((changedFlags and 0xc00) == 0) {
            dirty2 = dirty2 or (if (composer.changed(shape)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composer.changed(colors)) 16384 else 8192)
        }
        var dirty3 = (if ((0x30000 and changedFlags) == 0) dirty2 or 0x10000 else dirty2) or 0xd80000
        if ((0x6000000 and changedFlags) == 0) {
            dirty3 = dirty3 or (if (composer.changedInstance(content)) 67108864 else 33554432)
        }
        var actualEnabled = true
        // The mask 0x2492493 keeps bit 0 and the low bit of each three-bit slot. The body is
        // skipped only when these equal 0x2492492 (38347922): bit 0 clear, and every slot
        // unchanged or static.
        if (composer.shouldExecute(dirty3 and 1, (0x2492493 and dirty3) != 38347922)) {
            composer.startDefaults()
            val dirty4: Int
            val resolvedElevation: ButtonElevation
            // Bit 0 of changedFlags together with still-valid defaults means defaults were
            // resolved on an earlier pass, so the caller's enabled and elevation are reused.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                // Clearing bits 16–18 drops the elevation slot, because the elevation used here is
                // resolved below rather than taken from the caller's flags.
                dirty4 = dirty3 and 0x70000.inv()
                actualEnabled = enabled
                resolvedElevation = currentElevation
            } else {
                resolvedElevation = Defaults.defaultElevation()
                dirty4 = dirty3 and 0x70000.inv()
            }
            composer.endDefaults()
            // The replace group isolates the interaction-source slot. A remembered source is
            // reused, and ComposeSupport.newInteractionSource is called only when the slot is
            // empty.
            composer.startReplaceGroup(1577873102)
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered === Composition.empty) ComposeSupport.newInteractionSource(composer) else remembered) as InteractionSource
            composer.end(false)
            // When actualEnabled is false, both colours come from the scheme's disabled variants.
            val containerColor = if (actualEnabled) colors.containerColor else colors.disabledContainerColor
            val contentColor = if (actualEnabled) colors.contentColor else colors.disabledContentColor
            // (dirty4 shr 6) and 0xe moves the enabled slot (bits 7–9) down into the first slot.
            // With the forced 0x180, this gives 0x6.
            val shadow = (resolvedElevation.shadowElevation(actualEnabled, interactionSource, composer, (dirty4 shr 6) and 0xe).value as DpValue).amount
            currentElevation = resolvedElevation
            // (dirty4 and 0x1ffe) forwards the slots of onClick, modifier, enabled and shape.
            // (dirty4 shl 6) and 0xe000000 moves bits 19–21 up to 25–27, so the 0xd80000 pattern
            // becomes 0x6000000.
            Surfaces.clickableSurface(onClick, modifier, actualEnabled, shape, containerColor, contentColor, 0.0f, shadow, null, interactionSource, ComposableLambdas.remember(-1347531112, ContentWrapper(content, 2.toByte()), composer), composer,
                (dirty4 and 0x1ffe) or ((dirty4 shl 6) and 0xe000000), 64)
        } else {
            // On a skip, the caller's enabled value is kept so the restart block replays it
            // unchanged.
            composer.skipToGroupEnd()
            actualEnabled = enabled
        }
        val finalElevation = currentElevation
        // The restart block captures the final enabled and elevation values with the original
        // changedFlags, so a replay starts from the same flags.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RestartBlock(onClick, modifier, actualEnabled, shape, colors, finalElevation, content, changedFlags, 1.toByte())
        }
    }

    /**
     * Draws a Surface with the card's shape, colours, shadow and optional border. Bits 2, 4 and
     * 0x10 of defaultFlags mean shape, colors and border are replaced by defaults instead of being
     * taken from the arguments.
     */
    @kotlin.jvm.JvmStatic
    fun AppCard(modifier: Modifier, shape: Shape, colors: ButtonColorScheme, elevation: ButtonElevation, border: Border?, content: ButtonColors, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        composer.startRestartGroup(1359693790)
        // The modifier slot is always compared with its previous value, whatever changedFlags
        // holds for it.
        val dirty = changedFlags or (if (composer.changed(modifier)) 4 else 2)
        val shapeBits: Int
        var resolvedShape: Shape
        // A defaulted shape is marked unchanged (16) without comparing, because the argument is
        // replaced below. colors in bits 7–9 follow the same rule with 128/256.
        if ((defaultFlags and 2) == 0) {
            resolvedShape = shape
            if (composer.changed(shape)) {
                shapeBits = 32
            } else {
                shapeBits = 16
            }
        } else {
            resolvedShape = shape
            shapeBits = 16
        }
        val dirty2 = dirty or shapeBits
        val colorBits: Int
        var resolvedColors: ButtonColorScheme
        if ((defaultFlags and 4) == 0) {
            resolvedColors = colors
            if (composer.changed(colors)) {
                colorBits = 256
            } else {
                colorBits = 128
            }
        } else {
            resolvedColors = colors
            colorBits = 128
        }
        val dirty3 = dirty2 or colorBits
        // 0x400 marks the elevation slot unchanged. A defaulted border instead sets 0x6400, which
        // also puts a static pattern in bits 13–14 rather than comparing border.
        val dirty4 = dirty3 or 0x400
        val borderDefault = defaultFlags and 0x10
        var dirty5: Int
        var resolvedBorder: Border?
        if (borderDefault != 0) {
            dirty5 = dirty3 or 0x6400
            resolvedBorder = border
        } else {
            resolvedBorder = border
            dirty5 = dirty4 or (if (composer.changed(border)) 16384 else 8192)
        }
        val resolvedElevation: ButtonElevation
        // The mask 0x12493 keeps bit 0 and the five slots' low bits. Only 0x12492 (74898) skips:
        // bit 0 clear and every slot unchanged or static.
        if (composer.shouldExecute(dirty5 and 1, (0x12493 and dirty5) != 74898)) {
            composer.startDefaults()
            val dirty6: Int
            // When earlier defaults are kept, the bits of each defaulted slot are cleared, since
            // those flags no longer describe the values actually used.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaultFlags and 2) != 0) {
                    dirty5 = dirty5 and 0x70.inv()
                }
                dirty6 = (if ((defaultFlags and 4) != 0) dirty5 and 0x380.inv() else dirty5) and 0x1c00.inv()
                resolvedElevation = elevation
            } else {
                // Defaults are: shape from Backgrounds.mediumShape, colours from the ambient
                // ColorScheme through Defaults.cardColors, and a null border. Each replaced slot
                // has its bits cleared.
                if ((defaultFlags and 2) != 0) {
                    resolvedShape = ShapeResolver.resolve(Backgrounds.mediumShape, composer)
                    dirty5 = dirty5 and 0x70.inv()
                }
                if ((defaultFlags and 4) != 0) {
                    resolvedColors = Defaults.cardColors(composer.consume(ColorResolver.localColorScheme) as ColorScheme)
                    dirty5 = dirty5 and 0x380.inv()
                }
                resolvedElevation = Defaults.defaultElevation()
                dirty6 = dirty5 and 0x1c00.inv()
                if (borderDefault != 0) {
                    resolvedBorder = null
                }
            }
            composer.endDefaults()
            // The flags for Surfaces.surface keep the modifier and shape slots, set bits 22–23
            // (0xc00000) and shift the border slot from bits 13–15 to 19–21. A changed border
            // (16384) becomes 1048576.
            Surfaces.surface(modifier, resolvedShape, resolvedColors.containerColor, resolvedColors.contentColor, 0.0f, (resolvedElevation.shadowElevation(true, null, composer, 54).value as DpValue).amount, resolvedBorder,
                ComposableLambdas.remember(-97109725, ContentWrapper(content, 3.toByte()), composer), composer,
                (dirty6 and 0xe) or 0xc00000 or (dirty6 and 0x70) or ((dirty6 shl 6) and 0x380000), 16)
        } else {
            composer.skipToGroupEnd()
            resolvedElevation = elevation
        }
        // The restart block carries the resolved shape, colours, elevation and border together
        // with both flag words, so a replay applies the same defaults mask.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = CardRestart(modifier, resolvedShape, resolvedColors, resolvedElevation, resolvedBorder, content, changedFlags, defaultFlags)
        }
    }

    /**
     * Builds a Border of width ComponentTokens.borderWidth. Bit 2 of defaultFlags replaces the
     * color argument with the colour resolved from ComponentTokens.borderColor.
     */
    @kotlin.jvm.JvmStatic
    fun outlinedBorder(color: Long, composer: Composer, defaultFlags: Int): Border {
        val resolvedColor = if ((defaultFlags and 2) != 0) ColorResolver.fromToken(ComponentTokens.borderColor, composer) else color
        val disabledColor = ColorResolver.fromToken(ComponentTokens.disabledBorderColor, composer)
        Colors.withAlpha(ComponentTokens.disabledBorderOpacity, disabledColor)
        return Defaults.border(ComponentTokens.borderWidth, resolvedColor)
    }

    /**
     * Only containerColor comes from the caller. The other seven entries test Colors.unspecified
     * rather than an argument, and fall back to defaults cached on the current ColorScheme.
     */
    @kotlin.jvm.JvmStatic
    fun controlColors(containerColor: Long, composer: Composer): ControlColors {
        val unspecified = Colors.unspecified
        val scheme = composer.consume(ColorResolver.localColorScheme) as ColorScheme
        var cached = scheme.controlColorsCache
        // The defaults are built once per ColorScheme instance and stored on it. Both container
        // entries are transparent, and focused and pressed both use the accent token. The disabled
        // focused and pressed colours both use the secondary token at secondaryOpacity.
        if (cached == null) {
            val transparent = Colors.transparent
            val content = ColorResolver.fromScheme(scheme, ComponentTokens.contentColorToken)
            val accentToken = ComponentTokens.accentColorToken
            val focused = ColorResolver.fromScheme(scheme, accentToken)
            val pressed = ColorResolver.fromScheme(scheme, accentToken)
            val disabledBase = ColorResolver.fromScheme(scheme, ComponentTokens.disabledColorToken)
            val disabledContent = Colors.withAlpha(ComponentTokens.disabledOpacity, disabledBase)
            val secondaryToken = ComponentTokens.secondaryColorToken
            val secondary = ColorResolver.fromScheme(scheme, secondaryToken)
            val secondaryOpacity = ComponentTokens.secondaryOpacity
            val disabledFocused = Colors.withAlpha(secondaryOpacity, secondary)
            val disabledPressed = Colors.withAlpha(secondaryOpacity, ColorResolver.fromScheme(scheme, secondaryToken))
            cached = ControlColors(transparent, content, focused, pressed, transparent, disabledContent, disabledFocused, disabledPressed)
            scheme.controlColorsCache = cached
        }
        // 16L marks an unspecified color, which falls back to the cached default
        val container = if (containerColor != 16L) containerColor else cached.containerColor
        val content = if (unspecified != 16L) unspecified else cached.contentColor
        val focused = if (unspecified != 16L) unspecified else cached.focusedContentColor
        val pressed = if (unspecified != 16L) unspecified else cached.pressedContentColor
        val disabledContainer = if (unspecified != 16L) unspecified else cached.disabledContainerColor
        val disabledContent = if (unspecified != 16L) unspecified else cached.disabledContentColor
        val disabledFocused = if (unspecified != 16L) unspecified else cached.disabledFocusedContentColor
        val disabledPressed = if (unspecified != 16L) unspecified else cached.disabledPressedContentColor
        // Each call returns a new ControlColors; only the defaults object is shared between calls.
        return ControlColors(container, content, focused, pressed, disabledContainer, disabledContent, disabledFocused, disabledPressed)
    }

    /**
     * Runs the combine block in a ChildScope built from the caller's continuation and its context.
     * The block starts undispatched, so it runs on the current thread until its first suspension.
     */
    @kotlin.jvm.JvmStatic
    fun combineFlows(continuation: TaskContinuation, collector: ValueCollector, arrayFactory: Action, transform: TriFunction, flows: Array<ValueFlow>): Any? {
        val block = CombineBlock(null, collector, arrayFactory, transform, flows)
        val coroutine = ChildScope(continuation, continuation.context())
        val result = CoroutineSupport.startUndispatched(coroutine, true, coroutine, block)
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any other result
        // means the block finished, and Unit is returned.
        if (result === CoroutineSignal.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Appends an EventHandlerElement wrapping handler to the end of the modifier's chain.
     */
    @kotlin.jvm.JvmStatic
    fun handleEvents(modifier: Modifier, handler: EventHandler): Modifier {
        return modifier.then(EventHandlerElement(handler))
    }

    /**
     * Copies element by element into a new vector from source.newInstance(). The loop runs to the
     * new vector's size, so source must hold at least that many entries.
     */
    @kotlin.jvm.JvmStatic
    fun copyVector(source: AnimationVector): AnimationVector {
        val copy = source.newInstance()
        val size = copy.size()
        for (index in 0 until size) {
            copy.set(source.get(index), index)
        }
        return copy
    }

    /**
     * Bit 1 (value 1) means version is at least Version.minimum, and bit 2 (value 2) means mode
     * equals 1. For example, a version below the minimum with mode 1 gives 2, and a supported
     * version with mode 0 gives 1.
     */
    @kotlin.jvm.JvmStatic
    fun capabilityFlags(version: Version, mode: Int): Int {
        val supported: Boolean
        if (version.compareTo(Version.minimum) >= 0) {
            supported = true
        } else {
            supported = false
        }
        val singleMode: Boolean
        if (mode == 1) {
            singleMode = true
        } else {
            singleMode = false
        }
        if (singleMode && supported) {
            return 3
        }
        if (supported) {
            return 1
        }
        if (singleMode) {
            return 2
        }
        return 0
    }

    /**
     * Same pattern as handleEvents, with a DrawCallbackElement wrapping callback.
     */
    @kotlin.jvm.JvmStatic
    fun withDrawCallback(modifier: Modifier, callback: Callback): Modifier {
        return modifier.then(DrawCallbackElement(callback))
    }

    /**
     * Same pattern as handleEvents, with a FocusCallbackElement wrapping callback.
     */
    @kotlin.jvm.JvmStatic
    fun withFocusCallback(modifier: Modifier, callback: Callback): Modifier {
        return modifier.then(FocusCallbackElement(callback))
    }

    /**
     * Reads once from channel directly into the tail segment of the writer's buffer, then flushes
     * the writer. Returns the count from channel.read (-1 at end of stream), or
     * COROUTINE_SUSPENDED while the flush is pending.
     */
    @kotlin.jvm.JvmStatic
    @Throws(IOException::class)
    fun readFrom(writer: WriteChannel, channel: ReadableByteChannel, continuation: ResumeTarget): Any? {
        var frame: ReadContinuation
        // continuation is reused as the frame only when it is a ReadContinuation whose label
        // carries the Int.MIN_VALUE marker. Stripping the marker leaves label 0 or 1; any other
        // continuation is wrapped in a new frame.
        resolve@ do {
            if (continuation is ReadContinuation) {
                frame = continuation
                val label = frame.label
                if ((label and Int.MIN_VALUE) != 0) {
                    frame.label = label - Int.MIN_VALUE
                    break@resolve
                }
            }
            frame = ReadContinuation(continuation)
        } while (false)
        val result = frame.result
        val label = frame.label
        val bytesRead: IntHolder
        // Label 1 means the read already happened and the flush has resumed. After rethrowing any
        // failure held in result, the saved count is returned; labels other than 0 and 1 are an
        // error.
        if (label != 0) {
            if (label != 1) {
                Failures.throwState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bytesRead = frame.readCount
            CoroutineSupport.throwOnFailure(result)
        } else {
            CoroutineSupport.throwOnFailure(result)
            bytesRead = IntHolder()
            frame.readCount = bytesRead
            // The count holder and label 1 are stored before anything can suspend, so a resumed
            // call returns the count without reading again.
            frame.label = 1
            val buffer = writer.sink().buffer()
            // The segment is requested with room for at least one byte. The ByteBuffer wraps only
            // the free range from limit to the end of data, so bytes already buffered are not
            // overwritten.
            val segment = buffer.writableSegment(1)
            val data = segment.data
            val limit = segment.limit
            val byteBuffer = ByteBuffer.wrap(data, limit, data.size - limit)
            bytesRead.value = channel.read(byteBuffer)
            // The buffer position after the read gives the bytes added. At end of stream read
            // returns -1 and leaves the position alone, so written is 0.
            val written = byteBuffer.position() - limit
            // A one-byte read updates limit and size directly. Other counts are checked against
            // 0..capacity before the same update.
            if (written == 1) {
                segment.limit += written
                buffer.size += written.toLong()
            } else {
                if (written < 0 || written > segment.capacity()) {
                    val builder = ErrorMessages.rangeMessage(written, "Invalid number of bytes written: ", ". Should be in 0..")
                    Failures.failWithRange(segment.capacity(), builder)
                    return null
                }
                if (written != 0) {
                    segment.limit += written
                    buffer.size += written.toLong()
                } else if (MiscCache.isEmptySegment(segment)) {
                    buffer.releaseTail()
                }
            }
            val flushResult = writer.flush(frame)
            val suspended = CoroutineSignal.COROUTINE_SUSPENDED
            // The if-expression maps any other flush result to Unit, so only COROUTINE_SUSPENDED
            // returns early. Otherwise the count is returned at once.
            if ((if (flushResult !== suspended) Unit else flushResult) === suspended) {
                return suspended
            }
        }
        val count = bytesRead.value
        return count
    }

    /**
     * Adds a SelectableElement to the modifier. An IndicationFactory or a null indication goes
     * straight into the element. Any other indication is applied through Indications.indication
     * when an interactionSource is given, and through a composed SelectableFactory when it is not.
     */
    @kotlin.jvm.JvmStatic
    fun selectableItem(modifier: Modifier, selected: Boolean, interactionSource: InteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: Action): Modifier {
        val element: Modifier
        if (indication is IndicationFactory) {
            element = SelectableElement(selected, interactionSource, indication, enabled, role, onClick)
        } else if (indication == null) {
            element = SelectableElement(selected, interactionSource, null, enabled, role, onClick)
        } else {
            val base = EmptyModifier.instance
            // With a source, the indication modifier comes first, and the element gets the same
            // interactionSource with a null indication, so the indication is applied only once.
            element = if (interactionSource != null) Indications.indication(base, interactionSource, indication).then(SelectableElement(selected, interactionSource, null, enabled, role, onClick))
            else ComposeUtils.composed(base, SelectableFactory(indication, selected, enabled, role, onClick, 0.toByte()))
        }
        return modifier.then(element)
    }
}

