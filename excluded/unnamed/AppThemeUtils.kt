package unnamed

// Parts of AppThemeUtils not built yet: SettingsScreen (issue #7), SelectionActionBar (issue #6), and library fragments nothing calls (README lists each).
object AppThemeUtils {
    @kotlin.jvm.JvmField
    val quietVariant: ButtonVariant = ButtonVariant.QUIET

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

    @kotlin.jvm.JvmStatic
    fun SettingsScreen(changedFlags: Int, composer: Composer) {
        composer.startRestartGroup(342629550)
        // With no parameters only bit 0 matters. The body is asked to run whenever changedFlags is
        // non-zero.
        if (composer.shouldExecute(changedFlags and 1, changedFlags != 0)) {
            val strings = composer.consume(AppLocals.localStrings) as Strings
            val labelInputs = arrayOfNulls<Any>(1)
            val scope = InjectionScope.root
            val viewModel = Injection.viewModel(KClasses.of(SettingsViewModel::class.java), null, scope, null, composer, 22) as SettingsViewModel
            val state = ComposeHelpers.collectAsState(viewModel.state, composer, 0)
            labelInputs[0] = (state.value as SettingsState).label
            val labelChanged = composer.changed(state)
            // Remembered slots are read by position. These remember calls must run in the same
            // order on every pass, or every later slot shifts.
            var labelInit = composer.rememberedValue()
            val empty = Composition.empty
            // The initializer is rebuilt when the state object changes. The label is also passed
            // as an input, so a new label value starts the saved field again from that value.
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
            // The dialog, menu and picker states have no inputs and use flag 48. They are set up
            // once and keep their saved value when the view model state changes.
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
            // Each focus handle is created once and kept, so each field keeps the same focus
            // target across recompositions.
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
            Screens.scaffold(strings.settingsTitle, null, null, null,
                ComposableLambdas.remember(-842313298, SettingsContent(labelFocus, locationFocus, formatFocus, strings, enabledState, formatState, dialogState, labelState, menuState, locationState, pickerState, windowMode, viewModel), composer), composer, 24576,
                14)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // A restart replays the same changedFlags.
            restartScope.updateBlock = RestartLambda(changedFlags, 3.toByte())
        }
    }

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
        val setModifier = LayoutDefaults.setModifier
        val setKeyHash = LayoutDefaults.setCompositeKeyHash
        val setLocalMap = LayoutDefaults.setLocalMap
        val setMeasurePolicy = LayoutDefaults.setMeasurePolicy
        val start = LayoutDefaults.start
        val center = Alignments.center
        composer.startRestartGroup(-478948766)
        // Slots: busy at bits 1–3, onDone 4–6, onRefresh 7–9, mode 10–12, onModeSelected 13–15,
        // showNavigate 16–18, onArchive 19–21. In each slot, 0b10 means changed and 0b01 means the
        // same.
        var dirty: Int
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
            // mode is compared by its ordinal.
            dirty = dirty or (if (composer.changedInt(mode.ordinal)) 2048 else 1024)
        }
        // showNavigate is always compared, even when the caller already filled its slot.
        val dirty2 = (if ((changedFlags and 0x6000) == 0) dirty or (if (composer.changedInstance(onModeSelected)) 16384 else 8192) else dirty) or (if (composer.changed(showNavigate)) 131072 else 65536)
        val dirty3 = if ((changedFlags and 0x180000) == 0) dirty2 or (if (composer.changedInstance(onArchive)) 1048576 else 524288) else dirty2
        // 0x92493 masks bit 0 and the "same" bit of all seven slots. 599186 is that mask without
        // bit 0: nothing changed and no forced run.
        val shouldRun = (dirty3 and 0x92493) != 599186
        if (composer.shouldExecute(dirty3 and 1, shouldRun)) {
            val strings = composer.consume(AppLocals.localStrings) as Strings
            var scopeValue = composer.rememberedValue()
            val empty = Composition.empty
            if (scopeValue === empty) {
                scopeValue = Defaults.rememberScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as Scope
            val navigator = composer.consume(AppLocals.localNavigator) as Navigator
            val entry = ComposeUtils.currentEntryAsState(navigator, composer).value as BackStackEntry?
            val noId: Long? = null
            val destination: Destination?
            if (entry != null) {
                destination = entry.destination
            } else {
                destination = null
            }
            val windowMode = composer.consume(AppLocals.localWindowMode) as WindowMode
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
            val barModifier = Layouts.insetsPadding(Backgrounds.background(Alignments.insetPadding(Sizing.fillMaxWidth(base, 1.0f)), ColorResolver.fromToken(TokenSet.barColor, composer), TokenSet.barShape), Layouts.navigationInsets)
            val top = Arrangements.top
            val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposeUtils.materialize(composer, barModifier)
            // A new layout node is created only when the group is being inserted; otherwise the
            // existing node is reused. Policy, locals, key hash and modifier are then written in
            // that order.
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
            Backgrounds.divider(null, 0.0f, 0L, composer, 0, 7)
            Spacers.spacer(composer, Sizing.height(base, 5.0f))
            val copyMode = ArchiveMode.COPY
            // While busy, only the copy or move title and a progress bar are shown. The two ends
            // close the busy group and the enclosing replace group.
            if (busy) {
                composer.startReplaceGroup(1313008913)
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
                // The empty group keeps the non-busy branch keyed apart from the busy one, so
                // switching between them replaces content instead of matching old slots.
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
                // Exactly one id uses the singular string. Any other count, including 0, uses the
                // plural with the number filled in.
                val idsText = if (selectedIds.size == 1) strings.singleSelection else UiHelpers.format(strings.multipleSelection, selectedIds.size.toString())
                val typographyLocal = Typography.local
                Texts.text(idsText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as TypographyScheme).bodySmall, composer, 0, 0, 131070)
                val selectedItems = Selection.selectedItems
                Texts.text(if (selectedItems.size == 1) strings.singleItemSelection else UiHelpers.format(strings.multipleItemSelection, selectedItems.size.toString()), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, (composer.consume(typographyLocal) as TypographyScheme).bodySmall, composer, 0, 0, 131070)
                composer.end(true)
                composer.end(true)
                val clip = (ComposeHelpers.collectAsState((composer.consume(AppLocals.localClipboard) as ClipboardStore).state, composer, 0).value as ClipboardState).item
                val noneMode = ArchiveMode.NONE
                val canPaste: Boolean
                // Paste needs an active mode and a clipboard item whose id is above 0. An id of 0
                // or below leaves paste hidden.
                if (mode != noneMode && clip != null && clip.id > 0L) {
                    canPaste = true
                } else {
                    canPaste = false
                }
                // The do/while(false) is a block that break@selection can leave early.
                selection@ do {
                    // With no selected items the id check is skipped, and the actions are always
                    // shown.
                    if (!selectedItems.isEmpty()) {
                        val ids = Spacers.reservedIds()
                        val list = ArrayList<Any?>()
                        // Leading -4 entries are skipped, everything after the first other entry is kept
                        var passedLeading = false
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
                        // When the clipboard id is in the filtered list, the whole action area is
                        // replaced by an empty group. With no clipboard item, null is looked up.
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
                    composer.startReplaceGroup(-1220726113)
                    if (canPaste) {
                        composer.startReplaceGroup(-1220910688)
                        val pasteShape = Shapes.rounded(25.0f)
                        val pasteModifier = Sizing.fillMaxWidth(Layouts.horizontalPadding(base, 7.5f), 1.0f)
                        val pasteLabel = strings.pasteLabel
                        // Each icon is built on first use and stored in its holder, and later
                        // passes take the stored vector.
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
                        // Each test checks one slot for its "changed" pattern. 0x1c00 equal to
                        // 2048 means mode changed, 0x380000 equal to 1048576 means onArchive, 0x70
                        // equal to 32 means onDone, and 0x380 equal to 256 means onRefresh. The
                        // paste click is rebuilt if any of these or clip changed.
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
                        // In copy or move mode with nothing to paste, no buttons are drawn here,
                        // and only the hint below appears.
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
                            if (archiveShown) {
                                composer.startReplaceGroup(-580282938)
                                val topEnd: Float
                                // The archive button's far corners are 25 only when it ends the
                                // row: no unarchive button follows it and there is no share button
                                // on a wide window. Otherwise they are 5, so adjacent buttons meet
                                // with tight corners.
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
                                // These are the same slot tests as for paste, minus mode and clip,
                                // because this click captures only onArchive, onDone and
                                // onRefresh.
                                val archiveChanged = ((dirty3 and 0x380000) == 1048576) or ((dirty3 and 0x70) == 32)
                                        or ((dirty3 and 0x380) == 256)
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
                                // Corners facing an archive button before it are 5. On wide
                                // windows the far corners are also 5, because share follows.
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
                                val unarchiveChanged = ((dirty3 and 0x380000) == 1048576) or ((dirty3 and 0x70) == 32)
                                        or ((dirty3 and 0x380) == 256)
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
                            if (windowMode is WideWindowMode) {
                                composer.startReplaceGroup(-577558844)
                                // Share always comes last, so its far corners are 25. Its near
                                // corners are 25 only when it is alone in the row.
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
                            // Copy, delete and move form one segmented row. The outer corners are
                            // 25 and the inner ones 5, and delete in the middle is 5 all round.
                            val copyShape = Shapes.roundedCorners(25.0f, 5.0f, 5.0f, 25.0f)
                            val copyModifier = rowScope.weighted(base)
                            val copyLabel = strings.copyLabel
                            val copyIcon = CopyIcons.icon()
                            // Bits 13–15 are the onModeSelected slot. A value of 16384 there means
                            // it changed, so both the copy and move clicks are rebuilt.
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
                            var moveIcon = ComposeUtils.driveFileMoveIcon
                            if (moveIcon == null) {
                                // This is the only icon built with the mirroring flag set, as its
                                // AutoMirrored name says.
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
                // Back shows only when showNavigate is set and the current destination is not
                // within HomeRoute. With no back-stack entry it also shows.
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
                // The nested do/while(false) blocks act as labelled exits. anyParent is left when
                // no item has a parent, and parentCheck is left after the button is drawn.
                parentCheck@ do {
                    anyParent@ do {
                        // Shown only when at least one selected item has a parent
                        if (!items.isEmpty() && !items.isEmpty()) {
                            val iterator = items.iterator()
                            var cursor: SnapshotIterator
                            // This advances until an item with a non-null parent turns up. Running
                            // out of items exits without drawing the button.
                            do {
                                cursor = iterator as SnapshotIterator
                                if (!cursor.hasNext()) {
                                    break@anyParent
                                }
                            } while ((cursor.next() as ItemRecord).parent == null)
                            composer.startReplaceGroup(1325068719)
                            val parentChanged = ((dirty3 and 0x70) == 32) or ((dirty3 and 0x380000) == 1048576)
                                    or ((dirty3 and 0x380) == 256)
                            var parentClick = composer.rememberedValue()
                            if (parentChanged || parentClick === empty) {
                                parentClick = SelectionClick(onArchive, onDone, onRefresh, 1.toByte())
                                composer.updateRememberedValue(parentClick)
                            }
                            val click = parentClick as Action
                            labelStrings = strings
                            Layouts.outlinedActionButton(click,
                                Screens.decorate(UiHelpers.tinted(Layouts.paddingDefaults(Sizing.wrapContentWidth(ScopeModifiers.align(base, center)), 15.0f, 5.0f, 15.0f, 0.0f, 8), ButtonStyles.defaultBorder(composer), composer,
                                    0)), false, null, null, null, null, null,
                                ComposableLambdas.remember(1917948008, LabelContent(labelStrings, 21.toByte()), composer), composer, 805306368, 508)
                            composer.endReplaceGroup()
                            break@parentCheck
                        }
                    } while (false)
                    // This is reached only when no item has a parent. labelStrings is still set
                    // because the back button needs it.
                    labelStrings = strings
                    composer.startReplaceGroup(1326059510)
                    composer.endReplaceGroup()
                } while (false)
                if (showBack) {
                    composer.startReplaceGroup(1326156571)
                    val navigatorChanged = composer.changedInstance(navigator)
                    var backClick = composer.rememberedValue()
                    if (navigatorChanged || backClick === empty) {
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
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart block captures every parameter and the original changedFlags, so a
            // restart recomposes with the same inputs.
            restartScope.updateScope(RestartBlock(busy, onDone, onRefresh, mode, onModeSelected, showNavigate, onArchive, changedFlags))
        }
    }

    @kotlin.jvm.JvmStatic
    fun AppButton(onClick: Action, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColorScheme, elevation: ButtonElevation, content: ButtonColors, composer: Composer, changedFlags: Int) {
        var currentElevation = elevation
        composer.startRestartGroup(2136075085)
        val dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // Each parameter owns three bits, starting at bit 1: onClick at 1–3, modifier at 4–6,
        // enabled at 7–9, and so on. A non-zero slot from the caller is kept. Otherwise the
        // composer is asked, and the slot is set to 0b10 (changed) or 0b01 (same). enabled is
        // never compared and is preset to 0x180.
        var dirty2 = (if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty) or 0x180
        if ((changedFlags and 0xc00) == 0) {
            dirty2 = dirty2 or (if (composer.changed(shape)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composer.changed(colors)) 16384 else 8192)
        }
        // The slot at bits 16–18 gets its "same" bit when the caller left it empty. 0xd80000
        // presets the slots at bits 19–24, so none of these can force a rerun.
        var dirty3 = (if ((0x30000 and changedFlags) == 0) dirty2 or 0x10000 else dirty2) or 0xd80000
        if ((0x6000000 and changedFlags) == 0) {
            dirty3 = dirty3 or (if (composer.changedInstance(content)) 67108864 else 33554432)
        }
        var actualEnabled = true
        // The body is skipped only when bit 0 is clear and every slot has its "same" bit set.
        // 0x2492493 masks bit 0 plus the low bit of all nine slots, and 38347922 is that mask
        // without bit 0.
        if (composer.shouldExecute(dirty3 and 1, (0x2492493 and dirty3) != 38347922)) {
            composer.startDefaults()
            val dirty4: Int
            val resolvedElevation: ButtonElevation
            // Bit 0 of changedFlags with valid defaults means the defaults were resolved in an
            // earlier pass. The defaults group is skipped, and the passed enabled and elevation
            // values are used.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                dirty4 = dirty3 and 0x70000.inv()
                actualEnabled = enabled
                resolvedElevation = currentElevation
            } else {
                // On a fresh pass the elevation always comes from Defaults, whatever was passed.
                resolvedElevation = Defaults.defaultElevation()
                dirty4 = dirty3 and 0x70000.inv()
            }
            composer.endDefaults()
            composer.startReplaceGroup(1577873102)
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered === Composition.empty) ComposeSupport.newInteractionSource(composer) else remembered) as InteractionSource
            composer.end(false)
            val containerColor = if (actualEnabled) colors.containerColor else colors.disabledContainerColor
            val contentColor = if (actualEnabled) colors.contentColor else colors.disabledContentColor
            // (dirty4 shr 6) and 0xe moves the enabled slot from bits 7–9 down to bits 1–3, the
            // first-parameter slot of shadowElevation.
            val shadow = (resolvedElevation.shadowElevation(actualEnabled, interactionSource, composer, (dirty4 shr 6) and 0xe).value as DpValue).amount
            currentElevation = resolvedElevation
            // The mask 0x1ffe passes the onClick, modifier, enabled and shape slots (bits 1–12)
            // through unchanged. The shift by 6 moves the slot at bits 19–21 to bits 25–27.
            Surfaces.clickableSurface(onClick, modifier, actualEnabled, shape, containerColor, contentColor, 0.0f, shadow, null, interactionSource, ComposableLambdas.remember(-1347531112, ContentWrapper(content, 2.toByte()), composer), composer,
                (dirty4 and 0x1ffe) or ((dirty4 shl 6) and 0xe000000), 64)
        } else {
            composer.skipToGroupEnd()
            actualEnabled = enabled
        }
        val finalElevation = currentElevation
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart block captures the enabled value and elevation used in this pass,
            // together with the original changedFlags.
            restartScope.updateBlock = RestartBlock(onClick, modifier, actualEnabled, shape, colors, finalElevation, content, changedFlags, 1.toByte())
        }
    }

    @kotlin.jvm.JvmStatic
    fun AppCard(modifier: Modifier, shape: Shape, colors: ButtonColorScheme, elevation: ButtonElevation, border: Border?, content: ButtonColors, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        composer.startRestartGroup(1359693790)
        // modifier is always compared, whatever the caller put in its slot.
        val dirty = changedFlags or (if (composer.changed(modifier)) 4 else 2)
        val shapeBits: Int
        var resolvedShape: Shape
        // defaultFlags bit 1 (value 2) means no shape was supplied. Its slot is set to "same"
        // without comparing, and a default is resolved below. Value 4 does the same for colors,
        // and value 16 for border.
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
        // 0x400 marks the elevation slot (bits 10–12) as unchanged, since elevation is never
        // compared.
        val dirty4 = dirty3 or 0x400
        val borderDefault = defaultFlags and 0x10
        var dirty5: Int
        var resolvedBorder: Border?
        if (borderDefault != 0) {
            // With a defaulted border, 0x6400 presets both the elevation slot and the border slot
            // (bits 13–15) at once.
            dirty5 = dirty3 or 0x6400
            resolvedBorder = border
        } else {
            resolvedBorder = border
            dirty5 = dirty4 or (if (composer.changed(border)) 16384 else 8192)
        }
        val resolvedElevation: ButtonElevation
        // 0x12493 masks bit 0 plus the "same" bit of six slots, and 74898 is that mask without bit
        // 0. content's slot (bits 16–18) is never filled here, so the body is skipped only if the
        // caller set content's "same" bit in changedFlags.
        if (composer.shouldExecute(dirty5 and 1, (0x12493 and dirty5) != 74898)) {
            composer.startDefaults()
            val dirty6: Int
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaultFlags and 2) != 0) {
                    dirty5 = dirty5 and 0x70.inv()
                }
                // The elevation slot is cleared in both branches. The shape and colors slots are
                // cleared only when those values were defaulted.
                dirty6 = (if ((defaultFlags and 4) != 0) dirty5 and 0x380.inv() else dirty5) and 0x1c00.inv()
                resolvedElevation = elevation
            } else {
                if ((defaultFlags and 2) != 0) {
                    // Defaults are resolved only on a fresh pass. Each resolved slot is cleared
                    // because its value was never compared.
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
            // The surface flags keep the modifier (bits 1–3) and shape (bits 4–6) slots, add
            // 0xc00000, and shift the border slot from bits 13–15 to bits 19–21.
            Surfaces.surface(modifier, resolvedShape, resolvedColors.containerColor, resolvedColors.contentColor, 0.0f, (resolvedElevation.shadowElevation(true, null, composer, 54).value as DpValue).amount, resolvedBorder,
                ComposableLambdas.remember(-97109725, ContentWrapper(content, 3.toByte()), composer), composer,
                (dirty6 and 0xe) or 0xc00000 or (dirty6 and 0x70) or ((dirty6 shl 6) and 0x380000), 16)
        } else {
            composer.skipToGroupEnd()
            resolvedElevation = elevation
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The resolved values are captured along with the original changedFlags and
            // defaultFlags for the restart call.
            restartScope.updateBlock = CardRestart(modifier, resolvedShape, resolvedColors, resolvedElevation, resolvedBorder, content, changedFlags, defaultFlags)
        }
    }

    @kotlin.jvm.JvmStatic
    fun outlinedBorder(color: Long, composer: Composer, defaultFlags: Int): Border {
        // defaultFlags bit 1 (value 2) means no color was passed, so the token border color is
        // used.
        val resolvedColor = if ((defaultFlags and 2) != 0) ColorResolver.fromToken(ComponentTokens.borderColor, composer) else color
        val disabledColor = ColorResolver.fromToken(ComponentTokens.disabledBorderColor, composer)
        Colors.withAlpha(ComponentTokens.disabledBorderOpacity, disabledColor)
        return Defaults.border(ComponentTokens.borderWidth, resolvedColor)
    }

    @kotlin.jvm.JvmStatic
    fun controlColors(containerColor: Long, composer: Composer): ControlColors {
        val unspecified = Colors.unspecified
        val scheme = composer.consume(ColorResolver.localColorScheme) as ColorScheme
        // Defaults are computed once per color scheme and stored on it. A different scheme object
        // computes them again.
        var cached = scheme.controlColorsCache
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
            // Focused and pressed content share the accent color, and both containers are
            // transparent.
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
        return ControlColors(container, content, focused, pressed, disabledContainer, disabledContent, disabledFocused, disabledPressed)
    }

    @kotlin.jvm.JvmStatic
    fun combineFlows(continuation: TaskContinuation, collector: ValueCollector, arrayFactory: Action, transform: TriFunction, flows: Array<ValueFlow>): Any? {
        val block = CombineBlock(null, collector, arrayFactory, transform, flows)
        val coroutine = ChildScope(continuation, continuation.context())
        // The block starts at once on the caller's thread. If it suspends, the marker goes back to
        // the caller; if it finishes, Unit is returned.
        val result = CoroutineSupport.startUndispatched(coroutine, true, coroutine, block)
        if (result === CoroutineSignal.COROUTINE_SUSPENDED) {
            return result
        }
        return UnitValue.instance
    }

    @kotlin.jvm.JvmStatic
    fun handleEvents(modifier: Modifier, handler: EventHandler): Modifier {
        return modifier.then(EventHandlerElement(handler))
    }

    @kotlin.jvm.JvmStatic
    fun copyVector(source: AnimationVector): AnimationVector {
        val copy = source.newInstance()
        val size = copy.size()
        // Copying runs up to the new instance's size, so the source must have at least that many
        // entries.
        for (index in 0 until size) {
            copy.set(source.get(index), index)
        }
        return copy
    }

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
        // Bit 0 means the version is at least Version.minimum, and bit 1 means mode is 1. A
        // supported version with mode 1 gives 3, and an older version with mode 2 gives 0.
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

    @kotlin.jvm.JvmStatic
    fun withDrawCallback(modifier: Modifier, callback: Callback): Modifier {
        return modifier.then(DrawCallbackElement(callback))
    }

    @kotlin.jvm.JvmStatic
    fun withFocusCallback(modifier: Modifier, callback: Callback): Modifier {
        return modifier.then(FocusCallbackElement(callback))
    }

    @kotlin.jvm.JvmStatic
    @Throws(IOException::class)
    fun readFrom(writer: WriteChannel, channel: ReadableByteChannel, continuation: ResumeTarget): Any? {
        var frame: ReadContinuation
        resolve@ do {
            if (continuation is ReadContinuation) {
                frame = continuation
                val label = frame.label
                // A set sign bit on the label marks a frame being resumed. The bit is cleared and
                // the frame is reused; otherwise a new frame wraps the caller's continuation.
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
        if (label != 0) {
            // Only labels 0 and 1 exist. Any other value means resume was called on a frame that
            // was never started.
            if (label != 1) {
                Failures.throwState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The count lives on the frame because locals do not survive the suspension in flush.
            bytesRead = frame.readCount
            CoroutineSupport.throwOnFailure(result)
        } else {
            CoroutineSupport.throwOnFailure(result)
            bytesRead = IntHolder()
            frame.readCount = bytesRead
            // The label is set to 1 before the flush. If the flush suspends, the resumed call
            // takes the label 1 branch and returns the saved count instead of reading again.
            frame.label = 1
            val buffer = writer.sink().buffer()
            val segment = buffer.writableSegment(1)
            val data = segment.data
            val limit = segment.limit
            // The ByteBuffer covers only the free tail of the segment: it starts at the current
            // limit and runs to the end of the array. With an 8192-byte array and a limit of 100,
            // the channel may fill bytes 100 to 8191, at most 8092 of them.
            val byteBuffer = ByteBuffer.wrap(data, limit, data.size - limit)
            bytesRead.value = channel.read(byteBuffer)
            // The count comes from how far the buffer position moved, not from the read result. An
            // end-of-stream read therefore gives 0 here, while bytesRead keeps the -1 for the
            // caller.
            val written = byteBuffer.position() - limit
            // A single byte can never exceed a segment's capacity, so it is committed without the
            // range check.
            if (written == 1) {
                segment.limit += written
                buffer.size += written.toLong()
            } else {
                // Any count outside 0..capacity is rejected before segment.limit or buffer.size is
                // touched.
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
            // Only the suspend marker is passed up. Any other flush result counts as completion,
            // and the read count is returned below.
            if ((if (flushResult !== suspended) UnitValue.instance else flushResult) === suspended) {
                return suspended
            }
        }
        // This is the raw channel.read result: -1 at end of stream, otherwise the number of bytes
        // read.
        val count = bytesRead.value
        return count
    }

    @kotlin.jvm.JvmStatic
    fun selectableItem(modifier: Modifier, selected: Boolean, interactionSource: InteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: Action): Modifier {
        val element: Modifier
        if (indication != null) {
            element = SelectableElement(selected, interactionSource, indication, enabled, role, onClick)
        } else if (indication == null) {
            element = SelectableElement(selected, interactionSource, null, enabled, role, onClick)
        } else {
            val base = EmptyModifier.instance
            element = if (interactionSource != null) Indications.indication(base, interactionSource, indication).then(SelectableElement(selected, interactionSource, null, enabled, role, onClick))
            else ComposeUtils.composed(base, SelectableFactory(indication, selected, enabled, role, onClick, 0.toByte()))
        }
        return modifier.then(element)
    }
}

