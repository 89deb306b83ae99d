/*
 * Holds shared UI tokens and helper functions: modifier builders that append click, pointer and
 * scroll nodes, a remembered accessibility state wired to a lifecycle observer, a remote image
 * composable, an image-request validator, a badge icon and a channel close-handler installer.
 * RemoteImage, ObserveAccessibility and CornerIndicator follow one pattern: start a restart group,
 * fold per-parameter change bits into a dirty mask, run the body or skip to the group end, then
 * store a restart lambda holding the arguments. rememberAccessibilityState builds its state,
 * listener and disposer and hands them to ObserveAccessibility, which keys a disposable effect on
 * the lifecycle owner. RemoteImage builds a request with a User-Agent header and a crossfade extra
 * and loads it through one shared loader that is created lazily and published with
 * compare-and-set.
 */
package unnamed

// The library-fragment parts of CommonUtils2 (companion members), left out of the build.

    val DefaultTransition: ColorValue = ColorValue(-1131826196, false, ContentLambda(5.toByte()))

    val FadeTransition: ColorValue = ColorValue(828099829, false, ContentLambda(17.toByte()))

    val ScaleTransition: ColorValue = ColorValue(-1398132732, false, ContentLambda(18.toByte()))

    val SlideTransition: ColorValue = ColorValue(1558278767, false, ContentLambda(19.toByte()))

    /**
     * From here on the lambda argument changes class: ExpandTransition uses SlotLambda, and the
     * four transitions after it use ItemLambda.
     */
    val ExpandTransition: ColorValue = ColorValue(121296405, false, SlotLambda(10.toByte()))

    val ShrinkTransition: ColorValue = ColorValue(-1727929209, false, ItemLambda(3.toByte()))

    val StickyTransition: ColorValue = ColorValue(643913916, false, ItemLambda(4.toByte()))

    val BounceTransition: ColorValue = ColorValue(1895876263, false, ItemLambda(5.toByte()))

    val FlingTransition: ColorValue = ColorValue(-332360994, false, ItemLambda(6.toByte()))

    val CornerLargeShape: ShapeToken = ShapeToken.CornerLarge

    val LabelLargeStyle: TypographyToken = TypographyToken.LabelLarge

    val EmptyTextStyle: ImeBridge = ImeBridge(null, null, null, 15.toByte())

    val OnSurfaceColor: ColorToken = ColorToken.OnSurface

    /**
     * Holds the same token as OnSurfaceColor, so the two always compare equal.
     */
    val ContentColor: ColorToken = OnSurfaceColor

    val PrimaryColor: ColorToken = ColorToken.Primary

    val OnSurfaceVariantColor: ColorToken = ColorToken.OnSurfaceVariant

    val TestTagsAsResourceIdKey: SemanticsKey = SemanticsKey("TestTagsAsResourceId", false, SemanticsMergeLambda(3.toByte()))

    val AccessibilityClassNameKey: SemanticsKey = SemanticsKey("AccessibilityClassName", true, SemanticsLambda(25.toByte()))

    val CredentialRequestKey: SemanticsKey = SemanticsKey("CredentialRequest", false, SemanticsMergeLambda(4.toByte()))

    val EmptyPlaceholder: ZeroKey = ZeroKey(6.toByte())

    var imeBridge: ImeBridge? = null

    /**
     * Both click helpers append a ClickNode with one of its two callback slots filled and the
     * other null. This one fills the first slot, and withSecondaryClick fills the second.
     */
    fun withClickHandler(backgroundColor: UiModifier, onClickLabel: Callback): UiModifier {
      return backgroundColor.then(ClickNode(onClickLabel, null))
    }

    fun withSecondaryClick(onClickLabel: UiModifier, menuBtnTitle: Callback): UiModifier {
      return onClickLabel.then(ClickNode(null, menuBtnTitle))
    }

    // The listener and disposer are rebuilt whenever the remembered state or the manager instance
    // changes, so the observer never holds an old pair.
    fun rememberAccessibilityState(enabled: Boolean, composer: UiComposer): AccessibilityState {
      // The cast on the next line throws if the service lookup returns null or another type,
      // because the target type is non-null.
      val systemService: Any? = (composer.consume(LocalContext) as Context).getSystemService("accessibility")
      val manager: AccessibilityManager = systemService as AccessibilityManager
      // State, listener and disposer are remembered in this fixed order, one rememberedValue call
      // each, and each is followed by its own update when rebuilt.
      var remembered: Any? = composer.rememberedValue()
      val empty = ComposerConstants.EMPTY
      // enabled only seeds the first AccessibilityState. Later calls return the remembered state
      // unchanged, whatever enabled is.
      if (remembered === empty) {
        remembered = AccessibilityState(enabled)
        composer.updateRememberedValue(remembered)
      }
      val state: AccessibilityState = remembered as AccessibilityState
      val lifecycleOwner: LifecycleHost = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleHost
      val listenerChanged: Boolean = composer.changed(state) or composer.changedInstance(manager)
      var listener: Any? = composer.rememberedValue()
      if (listenerChanged || listener === empty) {
        listener = ObserverLambda(state, manager, 1.toByte())
        composer.updateRememberedValue(listener)
      }
      val onEvent: Callback = listener as Callback
      val disposerChanged: Boolean = composer.changed(state) or composer.changedInstance(manager)
      var disposer: Any? = composer.rememberedValue()
      if (disposerChanged || disposer === empty) {
        disposer = PairLambda(state, manager, 0.toByte())
        composer.updateRememberedValue(disposer)
      }
      ObserveAccessibility(lifecycleOwner, onEvent, disposer as Producer, composer, 0)
      return state
    }

    // Passes only when data is none of the rejected types and both the target and the lifecycle
    // extra are null. An ImageBitmapSource as data is reported as an unbuilt builder.
    fun validateImageRequest(request: ImageRequest) {
      // The order of checks decides the message: an ImageBitmapSource fails first, then the three
      // unsupported image types, then target, then the lifecycle extra.
      val data: Any? = request.data
      if (data !is ImageBitmapSource) {
        if (data is ImageBitmapSource2) {
          throwUnsupportedImageType("ImageBitmap")
        }
        if (data is ImageVector) {
          throwUnsupportedImageType("ImageVector")
        }
        if (data is Painter) {
          throwUnsupportedImageType("Painter")
        }
        if (request.target == null) {
          if (RequestExtras.getExtra(request, ImageOptionKeys.lifecycle) as LifecycleRef? == null) {
            return
          }
          Preconditions2.fail("request.lifecycle must be null.")
          return
        }
        Preconditions2.fail("request.target must be null.")
        return
      }
      Preconditions2.fail("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
    }

    /**
     * Builds an image request for imageUrl, restored through rememberSaveable keyed on
     * settings.imageKey, adds the User-Agent header and a crossfade, and passes it to
     * LayoutHelpers.asyncImage together with the shared loader and the preview handler.
     */
    fun RemoteImage(
      settings: CaptureSettings,
      modifier: UiModifier,
      imageUrl: String,
      userAgent: String,
      scale: ContentScaleMode?,
      alignment: ImageAlignment?,
      composer: UiComposer,
      changed: Int,
      defaults: Int,
    ) {
      composer.startRestartGroup(-1741944984)
      // Each parameter owns a three-bit slot: settings uses 0xe, modifier 0x70, imageUrl 0x380,
      // userAgent 0x1c00, scale 0xe000, alignment 0x180000. When the caller leaves a slot empty,
      // the composer is asked and 4 (changed) or 2 (same) is shifted into it. For example, if only
      // settings changed, dirty gains 4 | 16 | 128 | 1024.
      var dirty: Int = if (changed and 6 == 0) (if (composer.changed(settings)) 4 else 2) or changed else changed
      if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
      }
      if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.changed(imageUrl)) 256 else 128)
      }
      if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.changed(userAgent)) 2048 else 1024)
      }
      // A defaults bit (0x10 for scale, 0x40 for alignment) sets both bits of that parameter's
      // slot without asking the composer, and the real value is chosen later inside the body.
      val scaleDefault: Int = defaults and 0x10
      var resolvedScale: ContentScaleMode? = scale
      if (scaleDefault != 0) {
        dirty = dirty or 0x6000
      } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.changed(scale)) 16384 else 8192)
      }
      // The slot at bits 16 to 18 is filled with 0x30000 without any check.
      var dirtyAll: Int = 0x30000 or dirty
      val alignmentDefault: Int = defaults and 0x40
      var resolvedAlignment: ImageAlignment? = alignment
      if (alignmentDefault != 0) {
        dirtyAll = 0x1b0000 or dirty
      } else if (0x180000 and changed == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(alignment)) 1048576 else 524288)
      }
      // 599186 is 0x92492, the value-2 bit of each of the seven slots. The masked value matches
      // only when every slot holds that bit and bit 0 is clear. So if all parameters compare equal
      // or are defaulted, the body is skipped. One slot holding 4 clears its bit and forces a run.
      if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        if (scaleDefault != 0) {
          resolvedScale = ScaleModes.defaultScale
        }
        if (alignmentDefault != 0) {
          resolvedAlignment = LayoutDefaults.centerAlignment
        }
        val keys: Array<Any?> = arrayOf(settings.imageKey)
        // Rebuilds the URL factory when settings or imageUrl is reported changed; the saved URL is
        // also keyed on settings.imageKey.
        val invalid: Boolean = ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x380) == 256)
        var urlFactory: Any? = composer.rememberedValue()
        if (invalid || urlFactory === ComposerConstants.EMPTY) {
          urlFactory = PairLambda(settings, imageUrl, 18.toByte())
          composer.updateRememberedValue(urlFactory)
        }
        // The saved URL survives recreation, and a new settings.imageKey discards it and calls the
        // factory again.
        val urlState: StateHolder = SaveableHelpers.rememberSaveable(0, urlFactory as Producer, composer, keys) as StateHolder
        val context: Context = composer.consume(LocalContext) as Context
        val builder: ImageBitmapSource = ImageBitmapSource(context)
        builder.data = urlState.value as String
        // The map is built here and only a snapshot of it goes into the request, so later changes
        // to it would not reach the request.
        val headers: LinkedHashMap<String, Any?> = LinkedHashMap()
        // Locale.ROOT keeps the lowercase header name the same under every default locale.
        val headerName: String = "User-Agent".lowercase(Locale.ROOT)
        var values: Any? = headers[headerName]
        // Each header name maps to a list of values, so the same name could carry several values.
        if (values == null) {
          values = ArrayList<Any?>()
          headers[headerName] = values
        }
        (values as MutableList<Any?>).add(userAgent)
        // Headers are stored as a request extra under httpHeaders, not set on the builder
        // directly.
        val requestHeaders: RequestHeaders = RequestHeaders(CollectionHelpers.snapshot(headers))
        val headerExtras: ExtrasBuilder = builder.extras()
        headerExtras.entries.put(RequestExtraKeys.httpHeaders, requestHeaders)
        // A CrossfadeTransition with 200 is stored as the transition factory extra. build() then
        // reads both extras from the same builder.
        val crossfade: CrossfadeTransition = CrossfadeTransition(200)
        val transitionExtras: ExtrasBuilder = builder.extras()
        transitionExtras.entries.put(ImageOptionKeys.transitionFactory, crossfade)
        val request: ImageRequest = builder.build()
        // Moves slots into new places: dirtyAll bits 16 to 18 go to 4 to 6, the modifier slot (4
        // to 6) to 7 to 9, alignment (19 to 21) to 16 to 18, and scale (13 to 15) to 19 to 21.
        val imageFlags: Int = ((dirtyAll shr 12) and 0x70) or ((dirtyAll shl 3) and 0x380) or ((dirtyAll shr 3) and 0x70000) or ((dirtyAll shl 6) and 0x380000)
        val loaderContext: Context = composer.consume(LocalContext) as Context
        val updater = LoaderHolder.loaderUpdater
        val holder: LoaderHolder = LoaderHolders.shared
        val current: Any? = updater.get(holder)
        var created: ImageLoaderInstance? = null
        var loader: ImageLoaderInstance? = current as? ImageLoaderInstance
        // Publish the shared image loader once, creating it lazily
        if (loader == null) {
          // The loader is built at most once per call and reused across retries. If another caller
          // publishes first, theirs is used and the one built here is dropped.
          publish@ while (true) {
            val existing: Any? = updater.get(holder)
            if (existing is ImageLoaderInstance) {
              loader = existing
            } else {
              if (created == null) {
                loaderContext.applicationContext
                created = LoaderFactory.create(loaderContext)
              }
              loader = created
            }
            // The inner loop retries the swap only while the holder still has the value read at
            // the top. Once it changes, the outer loop reads it again and takes any loader
            // published meanwhile.
            do {
              if (updater.compareAndSet(holder, existing, loader)) {
                break@publish
              }
            } while (updater.get(holder) === existing)
          }
        }
        val shifted: Int = imageFlags shl 3
        // modelFlags shifts these slots once more and argFlags shifts them back, so the flag word
        // passed to asyncImage keeps the slots chosen here.
        val modelFlags: Int = (imageFlags and 0x7e) or (shifted and 0x1c00) or (shifted and 0x380000) or (shifted and 0x1c00000)
        val argFlags: Int = modelFlags shr 3
        LayoutHelpers.asyncImage(
          ImageModel(request, composer.consume(ImageLocals.localPreviewHandler) as PreviewHandler, loader),
          modifier, ImageDefaults.transform, resolvedAlignment, resolvedScale, composer,
          (modelFlags and 0x70) or (argFlags and 0x380) or (argFlags and 0x70000) or (argFlags and 0x380000), 0,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope: RestartScope? = composer.endRestartGroup()
      if (restartScope != null) {
        // The restart lambda receives the resolved scale and alignment with the original defaults
        // mask, so on restart the defaulted parameters are resolved again inside the body.
        restartScope.block = RemoteImageRestart(settings, modifier, imageUrl, userAgent, resolvedScale, resolvedAlignment, changed, defaults)
      }
    }

    // The effect is rebuilt when any of the three instances changes. The disposable effect is
    // keyed on lifecycleOwner, so a new owner re-registers.
    fun ObserveAccessibility(lifecycleOwner: LifecycleHost, onEvent: Callback, onDispose: Producer, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(-1868327245)
      // Unlike RemoteImage, the caller's changed bits are not consulted first: all three arguments
      // are always checked by instance identity and ORed on top of changed.
      val dirty: Int = (if (composer.changedInstance(lifecycleOwner)) 4 else 2) or changed or
        (if (composer.changedInstance(onEvent)) 32 else 16) or (if (composer.changedInstance(onDispose)) 256 else 128)
      // 146 is 0x92, the value-2 bits of the three slots. With mask 0x93 the body runs if any
      // argument reported 4 or bit 0 is set.
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val invalid: Boolean = ((dirty and 0x70) == 32) or composer.changedInstance(lifecycleOwner) or ((dirty and 0x380) == 256)
        var effect: Any? = composer.rememberedValue()
        if (invalid || effect === ComposerConstants.EMPTY) {
          effect = TripleLambda(lifecycleOwner, onEvent, onDispose, 0.toByte())
          composer.updateRememberedValue(effect)
        }
        // Handing lifecycleOwner as the key to disposableEffect means a new owner disposes the old
        // registration before the remembered effect runs again.
        EffectHelpers.disposableEffect(lifecycleOwner, effect as Callback, composer)
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope: RestartScope? = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = ObserveRestartLambda(lifecycleOwner, onEvent, onDispose, changed, 0.toByte())
      }
    }

    fun CornerIndicator(icon: IconSource, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(-166512218)
      val dirty: Int
      if (changed and 6 == 0) {
        // Bit 8 of changed picks the comparison: equality through changed(icon) when clear,
        // identity through changedInstance(icon) when set.
        val iconChanged: Boolean = if (changed and 8 == 0) composer.changed(icon) else composer.changedInstance(icon)
        dirty = (if (iconChanged) 4 else 2) or changed
      } else {
        dirty = changed
      }
      // Only one slot is tracked here, so mask 3 against 2 runs the body unless the icon slot
      // reports unchanged and bit 0 is clear.
      if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val alignment: AlignmentSpec = LayoutDefaults.badgeAlignment
        val aligned: UiModifier = BoxAligner.instance.align(EmptyModifier.instance, alignment)
        // The modifier chain applies, in order, badge alignment in an empty box scope, a circular
        // clip, the fill element, 2.5 horizontal padding and an 8 size. The icon's slot bits from
        // dirty are passed through.
        IconViews.drawIcon(
          icon,
          SizeModifiers.size(LayoutHelpers.padding(ClipHelpers.clip(aligned, RoundShapes.circle).then(SizeModifiers.fillElement), 2.5f, 0.0f, 2.5f, 0.0f, 10), 8.0f),
          false, null, composer,
          0x30008 or (dirty and 0xe),
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope: RestartScope? = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = IndicatorRestartLambda(icon, changed, 0.toByte())
      }
    }

    // Only a channel that is a ChannelFailure gets a handler; for any other channel this returns
    // without registering or running anything.
    fun invokeOnCloseHandler(target: ChannelRef, result: ChannelResult) {
      // The handler is built only when the channel is a ChannelFailure. The target is wrapped in a
      // Handler, which is invoked with the converted close cause or null.
      val channel: ChannelRef = result.channel
      var cause: Throwable? = null
      val existing: ChannelFailure? = channel as? ChannelFailure
      if (existing != null) {
        val co: Handler = Handler(target, 0.toByte())
        val last: SymbolString? = existing._closedCause as SymbolString?
        if (last != null) {
          val error: Throwable? = last.cause
          if (error != null) {
            // Cause conversion: an ExtractedThrowable is copied, a CancellationException becomes a
            // new cancellation exception with the same message and the original as cause, and any
            // other error is wrapped in ChannelClosedError. A null error leaves cause null.
            cause = if (error is ExtractedThrowable) {
              error.createCopy()
            } else if (error is CancellationException) {
              RuntimeHelpers.cancellationException(error.message, last.cause)
            } else {
              ChannelClosedError(error)
            }
          }
          co.invoke(cause)
          return
        }
        // The outer loop retries the install only while the slot is still empty. Once it holds
        // something, the loop exits to the error below.
        do {
          val unsafe: Unsafe = UnsafeAccess.unsafe
          val offset: Long = ChannelFailure.closeHandlerOffset
          // The handler goes into an empty slot only. Checking the closed cause again after the
          // swap covers a close that landed between the first check and this install.
          if (unsafe.compareAndSwapObject(existing, offset, null, co)) {
            val closedAfter: SymbolString? = existing._closedCause as SymbolString?
            if (closedAfter != null) {
              // Closed meanwhile: take the handler back and run it ourselves
              do {
                val unsafeAgain: Unsafe = UnsafeAccess.unsafe
                val offsetAgain: Long = ChannelFailure.closeHandlerOffset
                // If this swap loses, the closing side has already taken the handler and will run
                // it, so it runs exactly once either way.
                if (unsafeAgain.compareAndSwapObject(existing, offsetAgain, co, null)) {
                  val error: Throwable? = closedAfter.cause
                  if (error != null) {
                    cause = if (error is ExtractedThrowable) {
                      error.createCopy()
                    } else if (error is CancellationException) {
                      RuntimeHelpers.cancellationException(error.message, closedAfter.cause)
                    } else {
                      ChannelClosedError(error)
                    }
                  }
                  co.invoke(cause)
                  return
                }
              } while (unsafeAgain.getObjectVolatile(existing, offsetAgain) === co)
            }
            // Installed on an open channel: the handler stays in the slot for the closing side to
            // run.
            return
          }
        } while (unsafe.getObjectVolatile(existing, offset) == null)
        // Reached when the slot already holds another handler, so a second registration is logged
        // and dropped rather than replacing the first.
        Logger.error("Only one invokeOnClose handler is supported per channel")
        return
      }
    }

    fun withDefaultFlow(flow: SuspendAction): Command {
      // Wraps flow in a Command together with a fresh FlowContinuation.
      val continuation: FlowContinuation = FlowContinuation(3, null)
      return Command(flow, continuation, 1.toByte())
    }

    fun withFlowContext(flow: SuspendAction): Command {
      // Same Command shape as withDefaultFlow, with the same tag, but the second argument is a
      // ChainedTransform wrapping a ContinuationFunction instead of a FlowContinuation.
      val inner: ContinuationFunction = ContinuationFunction(1, null, 16.toByte())
      val transform: ChainedTransform = ChainedTransform(inner, null, 3.toByte())
      return Command(flow, transform, 1.toByte())
    }

    fun withPointerInput(target: UiModifier, enabled: Boolean, onTap: Callback): UiModifier {
      // The node receives onTap and enabled. Like the other helpers, this appends to target, so
      // any node added before it keeps its place in the chain.
      return target.then(PointerInputNode(onTap, enabled))
    }

    fun withScrollState(baseModifier: UiModifier, scrollState: ScrollState): UiModifier {
      return baseModifier.then(ScrollNode(scrollState))
    }

