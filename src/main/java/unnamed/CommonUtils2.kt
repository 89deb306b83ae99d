/*
 * Gathers stateless helpers in a companion object: percent-encoding and percent-decoding of URL
 * parts, small string formatters, lock-free updates of a flow that holds a SectionState, Compose
 * modifier builders that depend on the screen-size local, reshuffling between 3x3 and 4x4 matrix
 * layouts, reads and writes of one stored timestamp, and the root scaffold composable. The three
 * flag updaters and putSectionItems share one pattern: read the current SectionState, build a
 * replacement, and retry compareAndSet until no other writer changed the value in between. The
 * composable helpers must run inside a composition, because they open and close groups on the
 * composer they are given and each start must be matched by an end. percentEncodeComponent depends
 * on isPercentEncoded and HexDigits, and both codecs treat a -1 from HexUtils.decodeHexDigit as
 * "not a hex digit".
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.viewModelScope
import com.brarovik.linkora.WebCaptureMetadata
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import okio.Buffer
import okio.Source
import sun.misc.Unsafe

/**
 * Subclasses supply only splitItems; every other member is in the companion, so the helpers are
 * called without an instance.
 */
abstract class CommonUtils2 {
  abstract fun splitItems(destination: String, self: List<*>): List<*>

  companion object {
    val IconSize: Float = 24.0f

    val IconSizeLarge: Float = 24.0f

    val NegativeOffset: AxisBias = AxisBias(-1.0f)

    val PositiveOffset: AxisBias = AxisBias(1.0f)

    val LookupTable: FloatArray = FloatArray(91)

    val SpacingSmall: Float = 20.0f

    val SpacingLarge: Float = 40.0f

    // Uppercase hex digits indexed by nibble value 0 to 15, so percentEncodeComponent always emits
    // uppercase escapes: a byte 0x2F becomes "%2F", never "%2f".
    val HexDigits: CharArray = charArrayOf(
        '0', '1', '2', '3',
        '4', '5', '6', '7',
        '8', '9', 'A', 'B',
        'C', 'D', 'E', 'F',
    )

    // Returns target unchanged unless the screen type is WideScreen. On wide screens it remembers
    // a focus flag, hooks it to onFocusChanged, and while focused adds a 2.5 border in the
    // scheme's primary colour and a background of the secondary colour at 0.15 alpha, both clipped
    // to borderShape. The chain is built in the order focus listener, border, background. When not
    // focused, the border and background are still added, with width 0 and a transparent colour.
    fun applyLoadingAlpha(target: UiModifier, shape: CornerShape?, composer: UiComposer, defaults: Int): UiModifier {
      var borderShape: CornerShape? = shape
      composer.startReplaceGroup(2006426623)
      // Bit 1 of defaults means the caller passed no shape, so BasicShapes.defaultShape replaces
      // whatever shape holds.
      if (defaults and 1 != 0) {
        borderShape = BasicShapes.defaultShape
      }
      // The focus border is only drawn on wide screens
      if (composer.consume(AppLocals.localScreenType) !is WideScreen) {
        // The replace group opened at the top must be closed before this early return; leaving it
        // open would unbalance the composer's groups.
        composer.endGroup(false)
        return target
      }
      // Remembered slots are read by position, so these rememberedValue calls must happen in the
      // same order on every composition. EMPTY marks a slot that has not been filled yet, which is
      // only true on the first composition.
      var remembered: Any? = composer.rememberedValue()
      val empty = ComposerConstants.EMPTY
      if (remembered === empty) {
        remembered = SnapshotStates.mutableStateOf(false)
        composer.updateRememberedValue(remembered)
      }
      val hasFocus: StateHolder = remembered as StateHolder
      var onFocus: Any? = composer.rememberedValue()
      if (onFocus === empty) {
        // The callback captures hasFocus and is stored once, so the same instance reaches
        // onFocusChanged on each recomposition instead of a new lambda every time.
        onFocus = FocusLambda(hasFocus, 27.toByte())
        composer.updateRememberedValue(onFocus)
      }
      val focusable: UiModifier = ModifierOps.onFocusChanged(target, onFocus as Callback)
      val borderWidth: Float = if (hasFocus.value as Boolean) 2.5f else 0.0f
      val borderColor: Color
      // Each branch opens its own replace group, even the empty one, so the slot table stays
      // consistent when focus toggles between compositions.
      if (hasFocus.value as Boolean) {
        composer.startReplaceGroup(-264315738)
        borderColor = (composer.consume(ColorLocals.localColorScheme) as AppColorScheme).primary
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(-264315126)
        composer.endGroup(false)
        borderColor = ColorUtils.TRANSPARENT
      }
      val bordered: UiModifier = UiHelpers.border(focusable, borderWidth, borderColor, borderShape)
      val backgroundColor: Color
      if (hasFocus.value as Boolean) {
        composer.startReplaceGroup(396280357)
        backgroundColor = ColorUtils.withAlpha(0.15f, (composer.consume(ColorLocals.localColorScheme) as AppColorScheme).secondary)
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(396378410)
        composer.endGroup(false)
        backgroundColor = ColorUtils.TRANSPARENT
      }
      val result: UiModifier = DrawHelpers.background(bordered, backgroundColor, borderShape)
      composer.endGroup(false)
      return result
    }

    // Splits on "/" and returns the element at index 2. For example "a/b/c/d" gives "c", and
    // "/x/y" splits to ["", "x", "y"] and gives "y". With fewer than three parts the index throws;
    // the exception is rethrown when rethrow is true, otherwise the whole path is returned
    // unchanged.
    fun getPathSegment(path: String, rethrow: Boolean): String {
      return try {
        path.split("/")[2]
      } catch (exception: Exception) {
        if (rethrow) {
          throw exception
        }
        path
      }
    }

    // Wraps s in double quotes without escaping anything inside it, so ab becomes "ab".
    fun quote(s: String): String {
      return """"$s""""
    }

    // Uppercases the first character and lowercases the rest, so "hELLO" becomes "Hello". Strings
    // of length 0 or 1 are just uppercased. Kotlin's uppercase and lowercase use invariant locale
    // rules, so the result does not vary with the device language.
    fun capitalize(s: String): String {
      return if (s.length > 1) {
        s.first().toString().uppercase() + s.substring(startIndex = 1).lowercase()
      } else {
        s.uppercase()
      }
    }

    // Trims surrounding whitespace and then does a case-sensitive match against exactly four
    // scheme and host prefixes. Hosts with any other form, including a different letter case,
    // return false.
    fun isTwitterUrl(url: String): Boolean {
      return url.trim().startsWith("http://twitter.com/") || url.trim().startsWith("https://twitter.com/") ||
        url.trim().startsWith("http://x.com/") || url.trim().startsWith("https://x.com/")
    }

    // Returns true only when header matches none of the eight listed names, compared without
    // regard to case. For example "keep-alive" gives false and "Content-Type" gives true.
    fun isHopByHopHeader(header: String): Boolean {
      return !"Connection".equals(header, ignoreCase = true) &&
        !"Keep-Alive".equals(header, ignoreCase = true) &&
        !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
        !"Proxy-Authorization".equals(header, ignoreCase = true) &&
        !"TE".equals(header, ignoreCase = true) &&
        !"Trailers".equals(header, ignoreCase = true) &&
        !"Transfer-Encoding".equals(header, ignoreCase = true) &&
        !"Upgrade".equals(header, ignoreCase = true)
    }

    // Null, empty and whitespace-only strings all give false.
    fun isNotBlank(b: String?): Boolean {
      return when (b) {
        null -> false
        else -> b.isNotBlank()
      }
    }

    // Needs two characters after pos that still lie before limit (pos + 2 < limit). For example
    // "%2F" with pos 0 and limit 3 passes, but "%2" with limit 2 fails before any character is
    // read, so the check never indexes past limit.
    fun isPercentEncoded(pos: Int, limit: Int, input: String): Boolean {
      return pos + 2 < limit && input[pos] == '%' && HexUtils.decodeHexDigit(input[pos + 1]) != -1 && HexUtils.decodeHexDigit(input[pos + 2]) != -1
    }

    // Checks serverUrl, not any name field: true when the URL has at least one non-whitespace
    // character.
    fun hasDisplayName(key: CaptureSettings): Boolean {
      return !key.serverUrl.isBlank()
    }

    // A missing timestamp is reported as 0L, so callers cannot tell "never stored" from a stored
    // zero.
    suspend fun requestLongResult(store: PreferenceStore): Long {
      val stored: Long? = store.read(CaptureSettings.timestampKey) as Long?
      return stored ?: 0L
    }

    // Retries until compareAndSet succeeds, so an update made by another writer between the read
    // and the write is never overwritten. The copy keeps the sections and sets the first three
    // constructor fields to false, cause and false.
    fun closeWithError(state: MutableFlow, cause: Throwable) {
      while (true) {
        val flow: MutableFlowState = state as MutableFlowState
        val currentState: Any? = flow.value
        if (flow.compareAndSet(currentState, (currentState as SectionState).copy(false, cause, false))) {
          return
        }
      }
    }

    // Same retry loop as closeWithError, but the copy sets false, null and true, which also clears
    // any stored error.
    fun markAsLoading(state: MutableFlow) {
      do {
        val flow: MutableFlowState = state as MutableFlowState
        val currentState: Any? = flow.value
      } while (!flow.compareAndSet(currentState, (currentState as SectionState).copy(false, null, true)))
    }

    // Derives a type id and name from the first item through idOf and nameOf. An empty list gives
    // -1 and "", and a null name also becomes "". The items are then stored under section in a
    // copied map, and a RoutePair of the id and name is returned. Putting a key that already
    // exists replaces its list but keeps its position in the LinkedHashMap order.
    fun putSectionItems(cache: MutableFlowState, section: RoutePair, items: List<Any?>, shuffle: Boolean, idOf: Callback, nameOf: Callback): RoutePair {
      val firstItem: Any? = items.firstOrNull()
      // idOf must return a Number; any other type fails the cast here.
      val typeId: Long = if (firstItem != null) (idOf.invoke(firstItem) as Number).toLong() else -1L
      var typeName: String? = null
      if (firstItem != null) {
        typeName = nameOf.invoke(firstItem) as String?
      }
      if (typeName == null) {
        typeName = ""
      }
      var processedItems: List<Any?> = items
      if (shuffle) {
        // Copies the list before shuffling, so the caller's list is never reordered.
        processedItems = items.toMutableList()
        Collections.shuffle(processedItems)
      }
      do {
        val currentState: Any? = cache.value
        // A fresh map copy is built on every attempt, so a failed compareAndSet leaves no
        // half-applied change. The published state is never mutated in place, and the new
        // SectionState resets its three flags to false, null and false.
        val newData: LinkedHashMap<Any?, Any?> = LinkedHashMap((currentState as SectionState).sections as Map<Any?, Any?>)
        newData[section] = processedItems
      } while (!cache.compareAndSet(currentState, SectionState(false, null, false, newData)))
      return RoutePair(typeId, typeName)
    }

    // Same retry loop as markAsLoading, with the copy fields true, null and false.
    fun clearLoading(state: MutableFlow) {
      do {
        val flow: MutableFlowState = state as MutableFlowState
        val currentState: Any? = flow.value
      } while (!flow.compareAndSet(currentState, (currentState as SectionState).copy(true, null, false)))
    }

    // Bit 0x10 of defaults means alpha was not passed, so 1.0 is used. Alignment is always
    // centred.
    fun paintWithPainter(modifier: UiModifier, image: Painter, alpha: Float, tint: TintFilter?, defaults: Int): UiModifier {
      val alignment: AlignmentSpec = LayoutDefaults.centerAlignment
      val resolvedAlpha: Float = if (defaults and 0x10 != 0) 1.0f else alpha
      return modifier.then(PainterNode(image, alignment, resolvedAlpha, tint))
    }

    // Fast path: when the range holds no '%' and no '+' that should decode, the substring is
    // returned with no buffer. Otherwise the untouched prefix is copied and the rest is decoded
    // into bytes, which are read back as UTF-8 so multi-byte escapes combine. For example
    // "a+b%20c" gives "a b c", and "%C3%A9" gives one accented letter. A '+' turns into a space
    // unless bit 4 of defaults is set.
    fun percentDecode(pos: Int, limit: Int, defaults: Int, encoded: String): String {
      var start: Int = pos
      var end: Int = limit
      var plusIsSpace: Boolean = false
      // Set bits in defaults mark arguments that take their default values
      if (defaults and 1 != 0) {
        start = 0
      }
      if (defaults and 2 != 0) {
        end = encoded.length
      }
      if (defaults and 4 == 0) {
        plusIsSpace = true
      }
      var i: Int = start
      while (i < end) {
        val c: Char = encoded[i]
        if (c != '%' && (c != '+' || !plusIsSpace)) {
          i++
          continue
        }
        val out: DataBuffer = DataBuffer()
        out.writeUtf8Range(start, i, encoded)
        while (i < end) {
          val codePoint: Int = encoded.codePointAt(i)
          // A '%' without two more characters before end, or with a non-hex digit after it, is
          // written through literally, so "%4" at the end of the range survives as is.
          if (codePoint == '%'.code && i + 2 < end) {
            val d1: Int = HexUtils.decodeHexDigit(encoded[i + 1])
            val d2: Int = HexUtils.decodeHexDigit(encoded[i + 2])
            if (d1 != -1 && d2 != -1) {
              out.writeByte((d1 shl 4) + d2)
              // The code point here is '%', whose charCount is 1, so i advances 3 characters, past
              // the whole escape.
              i = Character.charCount(codePoint) + i + 2
              continue
            }
          } else if (codePoint == '+'.code && plusIsSpace) {
            // Byte 32 is an ASCII space.
            out.writeByte(32)
            i++
            continue
          }
          out.writeUtf8CodePoint(codePoint)
          i += Character.charCount(codePoint)
        }
        return out.readUtf8()
      }
      return encoded.substring(start, end)
    }

    // Does nothing for a null cause. A cause with a null message sends the text "null", because
    // toString on a null String? produces that.
    fun sendErrorResult(cause: Throwable?, scope: TaskScope) {
      if (cause != null) {
        UiEventBus.launchSend(scope, UiMessage(cause.message.toString()))
      }
    }

    // Only TaskFailure results send a message; every other result type passes silently.
    suspend fun handleFailure(result: PageRequest) {
      if (result is TaskFailure) {
        UiEventBus.send(UiMessage(result.error.message.toString()))
      }
    }

    // Replaces placeholders of the form >{n} with params[n]. For example ("Hi >{0}, >{1}!", "A",
    // "B") gives "Hi A, B!". A non-numeric, negative or out-of-range index such as >{5} with two
    // params is copied verbatim. A >{ with no later } copies the rest of raw unchanged and ends
    // the loop.
    fun formatTemplate(raw: String, vararg params: String): String {
      val result: StringBuilder = StringBuilder()
      var i: Int = 0
      while (i < raw.length) {
        // Despite its name this is just the next index, i + 1; it serves both to test for '{' and
        // to advance by one character.
        val hasPlaceholder: Int = i + 1
        if (hasPlaceholder < raw.length && raw[i] == '>' && raw[hasPlaceholder] == '{') {
          // Searching from i finds the first '}' after the marker, so ">{1}}" consumes only the
          // first brace and copies the second one normally.
          val endIndex: Int = raw.indexOf('}', i)
          if (endIndex != -1) {
            val placeholderIndex: Int? = raw.substring(i + 2, endIndex).toIntOrNull()
            if (placeholderIndex != null && placeholderIndex >= 0 && placeholderIndex <= params.size - 1) {
              result.append(params[placeholderIndex])
            } else {
              result.append(raw, i, endIndex + 1)
            }
            i = endIndex + 1
            continue
          }
          result.append(raw, i, raw.length)
          i = raw.length
          continue
        }
        result.append(raw[i])
        i = hasPlaceholder
      }
      return result.toString()
    }

    // Reads the 16-float array as a 4x4 column-major matrix (index = column * 4 + row) and loads
    // target with rows and columns 0, 1 and 3, dropping the third row and column. The first nine
    // slots are temporarily overwritten to pass a 3x3 to setValues, then restored, so the caller's
    // array ends unchanged. The array needs at least 16 entries.
    fun transposeMatrixValues(target: Matrix, sourceValues: FloatArray) {
      val preScaleX: Float = sourceValues[0]
      val preSkewX: Float = sourceValues[1]
      val preTransX: Float = sourceValues[2]
      val preSkewY: Float = sourceValues[0x00000003]
      val preScaleY: Float = sourceValues[0x00000004]
      val preTransY: Float = sourceValues[0x00000005]
      val perspective0: Float = sourceValues[6]
      val perspective1: Float = sourceValues[7]
      val perspective2: Float = sourceValues[8]
      val transX: Float = sourceValues[12]
      val transY: Float = sourceValues[13]
      val originalPerspective2: Float = sourceValues[15]
      sourceValues[0] = preScaleX
      sourceValues[1] = preScaleY
      sourceValues[2] = transX
      sourceValues[0x00000003] = preSkewX
      sourceValues[0x00000004] = preTransY
      sourceValues[0x00000005] = transY
      sourceValues[6] = preSkewY
      sourceValues[7] = perspective1
      sourceValues[8] = originalPerspective2
      // setValues reads the first nine entries only, which is why just those slots are rearranged
      // before the call.
      target.setValues(sourceValues)
      // Restores the original first nine values; slots 9 to 15 are never written, so the whole
      // array is as it was on entry.
      sourceValues[0] = preScaleX
      sourceValues[1] = preSkewX
      sourceValues[2] = preTransX
      sourceValues[0x00000003] = preSkewY
      sourceValues[0x00000004] = preScaleY
      sourceValues[0x00000005] = preTransY
      sourceValues[6] = perspective0
      sourceValues[7] = perspective1
      sourceValues[8] = perspective2
    }

    // Fills the first 16 entries of the array with target as a 4x4 column-major matrix, using an
    // identity third row and column. getValues first writes the nine row-major values into slots 0
    // to 8, and they are then spread out by index = column * 4 + row. For example a translation by
    // (5, 7) yields 1 in slots 0, 5, 10 and 15, 5 in slot 12 and 7 in slot 13. This is the inverse
    // of transposeMatrixValues, and the array needs at least 16 entries.
    fun toColumnMajorMatrix(target: Matrix, mainGlDeviceMatrix: FloatArray) {
      target.getValues(mainGlDeviceMatrix)
      val xs: Float = mainGlDeviceMatrix[0]
      val xy: Float = mainGlDeviceMatrix[1]
      val xt: Float = mainGlDeviceMatrix[2]
      val ys: Float = mainGlDeviceMatrix[0x00000003]
      val yy: Float = mainGlDeviceMatrix[0x00000004]
      val yt: Float = mainGlDeviceMatrix[0x00000005]
      val ts: Float = mainGlDeviceMatrix[6]
      val ti: Float = mainGlDeviceMatrix[7]
      val tt: Float = mainGlDeviceMatrix[8]
      mainGlDeviceMatrix[0] = xs
      mainGlDeviceMatrix[1] = ys
      mainGlDeviceMatrix[2] = 0.0f
      mainGlDeviceMatrix[0x00000003] = ts
      mainGlDeviceMatrix[0x00000004] = xy
      mainGlDeviceMatrix[0x00000005] = yy
      mainGlDeviceMatrix[6] = 0.0f
      mainGlDeviceMatrix[7] = ti
      mainGlDeviceMatrix[8] = 0.0f
      mainGlDeviceMatrix[9] = 0.0f
      mainGlDeviceMatrix[10] = 1.0f
      mainGlDeviceMatrix[11] = 0.0f
      mainGlDeviceMatrix[12] = xt
      mainGlDeviceMatrix[13] = yt
      mainGlDeviceMatrix[14] = 0.0f
      mainGlDeviceMatrix[15] = tt
    }

    // Returns Nothing, so callers can use it where a value is expected; it always throws
    // IllegalArgumentException with the type in the message.
    fun throwUnsupportedImageType(type: String): Nothing {
      val hint: String = "If you wish to display this " + type + ", use androidx.compose.foundation.Image."
      throw IllegalArgumentException("Unsupported type: " + type + ". " + hint)
    }

    // Raises the stored timestamp to minValue when it is missing or lower, and never lowers it.
    // For example stored 100 with minValue 150 writes 150, while stored 200 is left alone.
    suspend fun awaitAtLeast(store: PreferenceStore, minValue: Long) {
      val key: PreferenceKey = CaptureSettings.timestampKey
      val stored: Long? = store.read(key) as Long?
      if ((stored ?: 0L) < minValue) {
        store.write(key, minValue)
      }
    }

    // Root composable. It reads the locals, obtains MainViewModel and SharedModel, collects their
    // flows as state, and remembers the saveable UI flags. It launches effects keyed by the reload
    // signal and the theme mode, then emits a full-size column holding an animated bar and a
    // scaffold whose top bar, bottom content, FAB and body are remembered lambdas capturing that
    // state. When the composer allows skipping, the whole body is skipped and the previous output
    // is reused.
    fun RootScaffold(modifier: UiModifier, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(-1334562604)
      val dirty: Int = changed or 6
      val usedModifier: UiModifier
      // When this is false the group is skipped and no state below is read. The modifier passed in
      // is then kept for the restart lambda instead of root.
      if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val strings: LocalizedStrings = composer.consume(AppLocals.localStrings) as LocalizedStrings
        val screenLocal = AppLocals.localScreenType
        val isMediumScreen: Boolean
        // isMediumScreen is only looked up off wide screens; a wide screen always counts as not
        // medium.
        if (composer.consume(screenLocal) !is WideScreen) {
          composer.startReplaceGroup(846514176)
          isMediumScreen = composer.consume(screenLocal) is MediumScreen
          composer.endGroup(false)
        } else {
          composer.startReplaceGroup(472136917)
          composer.endGroup(false)
          isMediumScreen = false
        }
        val modelOwner: ModelOwner = composer.consume(OwnerLocals.localModelOwner) as ModelOwner
        val factoryBuilder: ModelFactoryBuilder = ModelFactoryBuilder(2.toByte())
        val initializer: ModelInitializer = ModelInitializer(modelOwner, 0.toByte())
        factoryBuilder.addInitializer(MainViewModel::class, initializer)
        val factory: ModelFactory = factoryBuilder.build()
        val viewModel: MainViewModel = ModelProviders.getModel(MainViewModel::class, null, factory, null, composer, 22) as MainViewModel
        val itemsState: StateHolder = StateCollectors.collectAsState(viewModel.itemsFlow, composer, 0)
        val addSheetState: SheetController = SheetStates.rememberSheet(null, composer, 6, 2)
        val empty = ComposerConstants.EMPTY
        var showAddInit: Any? = composer.rememberedValue()
        if (showAddInit === empty) {
          showAddInit = InitLambda(20.toByte())
          composer.updateRememberedValue(showAddInit)
        }
        val showAddDialog: StateHolder = SaveableHelpers.rememberSaveable(48, showAddInit as Producer, composer, arrayOf<Any?>()) as StateHolder
        var showSortInit: Any? = composer.rememberedValue()
        if (showSortInit === empty) {
          showSortInit = InitLambda(28.toByte())
          composer.updateRememberedValue(showSortInit)
        }
        val showSortSheet: StateHolder = SaveableHelpers.rememberSaveable(48, showSortInit as Producer, composer, arrayOf<Any?>()) as StateHolder
        val sortSheetState: SheetController = SheetStates.rememberSheet(null, composer, 6, 2)
        val sharedModel: SharedModel = ModelProviders.getModel(SharedModel::class, null, DefaultModelFactory.instance, null, composer, 22) as SharedModel
        var navItemsInit: Any? = composer.rememberedValue()
        if (navItemsInit === empty) {
          navItemsInit = InitLambda(13.toByte())
          composer.updateRememberedValue(navItemsInit)
        }
        val navItems: List<*> = RememberHelpers.rememberKeyed(65821278, navItemsInit as Producer, composer, 48) as List<*>
        val navigator: Navigator = composer.consume(AppLocals.localNavigator) as Navigator
        var rootRoutesInit: Any? = composer.rememberedValue()
        if (rootRoutesInit === empty) {
          rootRoutesInit = ListLambda(21.toByte())
          composer.updateRememberedValue(rootRoutesInit)
        }
        val rootRoutes: List<*> = RememberHelpers.rememberKeyed(65821278, rootRoutesInit as Producer, composer, 48) as List<*>
        // isRootRoute stays null when there is no current entry or destination. Null is kept apart
        // from false and is passed to the top bar, the FAB body and the title keys.
        val entry: NavEntry? = NavHelpers.currentEntryState(navigator, composer).value as NavEntry?
        val entryDestination: Destination? = entry?.destination
        var isRootRoute: Boolean? = null
        if (entry != null && entryDestination != null) {
          // Casting while copying means a rootRoutes element that is not a NavRoute throws
          // ClassCastException here, before any matching.
          val castRoutes: ArrayList<Any?> = ArrayList()
          for (item in rootRoutes) {
            castRoutes.add(item as NavRoute)
          }
          // True when the current destination is one of the root routes
          var matched: Boolean = false
          for (item in castRoutes) {
            val route: NavRoute = item as NavRoute
            // Matching is by the route's class, so a destination matches any root route of the
            // same class, whatever its property values.
            if (StateCollectors.matchesRoute(entryDestination, route::class)) {
              matched = true
              break
            }
          }
          isRootRoute = matched
        }
        // The current entry is read a second time to get the destination passed to the FAB
        // content; it can be non-null even when isRootRoute is null.
        val currentEntry: NavEntry? = NavHelpers.currentEntryState(navigator, composer).value as NavEntry?
        val currentDestination: Destination? = currentEntry?.destination
        var fabOffsetInit: Any? = composer.rememberedValue()
        if (fabOffsetInit === empty) {
          fabOffsetInit = DrawHelpers.animatable(0.0f)
          composer.updateRememberedValue(fabOffsetInit)
        }
        val fabOffset: FloatAnimator = fabOffsetInit as FloatAnimator
        var fabVisibleInit: Any? = composer.rememberedValue()
        if (fabVisibleInit === empty) {
          fabVisibleInit = InitLambda(16.toByte())
          composer.updateRememberedValue(fabVisibleInit)
        }
        val fabVisible: StateHolder = SaveableHelpers.rememberSaveable(48, fabVisibleInit as Producer, composer, arrayOf<Any?>()) as StateHolder
        var scopeInit: Any? = composer.rememberedValue()
        if (scopeInit === empty) {
          scopeInit = EffectHelpers.createScope(composer)
          composer.updateRememberedValue(scopeInit)
        }
        val scope: TaskScope = scopeInit as TaskScope
        val screenType: ScreenType = composer.consume(AppLocals.localScreenType) as ScreenType
        var searchInit: Any? = composer.rememberedValue()
        if (searchInit === empty) {
          searchInit = InitLambda(17.toByte())
          composer.updateRememberedValue(searchInit)
        }
        val searchActive: StateHolder = SaveableHelpers.rememberSaveable(48, searchInit as Producer, composer, arrayOf<Any?>()) as StateHolder
        var saverInit: Any? = composer.rememberedValue()
        if (saverInit === empty) {
          saverInit = SaverLambda(14.toByte())
          composer.updateRememberedValue(saverInit)
        }
        val scrollPosition: ScrollPosition = SaveableHelpers.rememberSaveableWithSaver(arrayOf<Any?>(), ScrollPosition.saver, saverInit as Producer, composer, 384) as ScrollPosition
        val reloadKey: Any? = MainViewModel.reloadSignal.value
        // The effect lambda is rebuilt only when fabVisible or fabOffset change. The effect itself
        // restarts whenever reloadKey, read from MainViewModel.reloadSignal during composition,
        // changes.
        val fabChanged: Boolean = composer.changed(fabVisible) or composer.changedInstance(fabOffset)
        var reloadEffect: Any? = composer.rememberedValue()
        if (fabChanged || reloadEffect === empty) {
          reloadEffect = EffectLambda(fabVisible, fabOffset, null, 5.toByte())
          composer.updateRememberedValue(reloadEffect)
        }
        EffectHelpers.launchedEffect(reloadEffect as SuspendBlock, composer, reloadKey)
        val themeState: StateHolder = StateCollectors.collectAsState((composer.consume(AppLocals.localPreferences) as AppPreferences).themeFlow, composer, 0)
        val themeMode: ThemeMode? = themeState.value as ThemeMode?
        val themeChanged: Boolean = composer.changed(themeState)
        var themeEffect: Any? = composer.rememberedValue()
        if (themeChanged || themeEffect === empty) {
          themeEffect = ThemeEffectLambda(themeState, null, 0.toByte())
          composer.updateRememberedValue(themeEffect)
        }
        EffectHelpers.launchedEffect(themeEffect as SuspendBlock, composer, themeMode)
        var menuInit: Any? = composer.rememberedValue()
        if (menuInit === empty) {
          menuInit = InitLambda(18.toByte())
          composer.updateRememberedValue(menuInit)
        }
        val menuExpanded: StateHolder = SaveableHelpers.rememberSaveable(48, menuInit as Producer, composer, arrayOf<Any?>()) as StateHolder
        val filterState: StateHolder = StateCollectors.collectAsState(viewModel.filterFlow, composer, 0)
        val sortState: StateHolder = StateCollectors.collectAsState(viewModel.sortFlow, composer, 0)
        val panelState: StateHolder = StateCollectors.collectAsState(viewModel.panelFlow, composer, 0)
        val root: UiModifier = EmptyModifier.instance
        val columnModifier: UiModifier = SizeModifiers.fillMaxSize(root, 1.0f).then(root)
        val policy: LayoutPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutDefaults.startAlignment, composer, 0)
        val keyHash: Int = composer.compoundKeyHash.hashCode()
        val localMap: LocalMap = composer.currentLocalMap()
        val materialized: UiModifier = NavHelpers.materialize(composer, columnModifier)
        // Emits the column's layout node: it is created when inserting for the first time and
        // reused otherwise. The measure policy, local map and key hash are set, and setup is
        // finished before the modifier is applied.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(NodeFactories.nodeConstructor)
        } else {
          composer.useNode()
        }
        SaveableHelpers.setNode(LayoutDefaults.setMeasurePolicy, composer, policy)
        SaveableHelpers.setNode(LayoutDefaults.setLocalMap, composer, localMap)
        SaveableHelpers.setNode(LayoutDefaults.setCompositeKeyHash, composer, keyHash)
        SaveableHelpers.finishNodeSetup(composer)
        SaveableHelpers.setNode(LayoutDefaults.setModifier, composer, materialized)
        val showBottomBar: Boolean
        // The bar above the scaffold (title, search, sort) shows while the keyboard is closed, on
        // every screen size: nothing else gives wider screens their title, search and sort.
        if (!(viewModel.selectionActive.value as Boolean) && !DrawHelpers.areEqual(screenType, CompactScreen.instance)) {
          // Both branches compute the same keyboard-closed value and differ only in their
          // replace-group key, so they change the slot layout but not the result.
          composer.startReplaceGroup(651314256)
          showBottomBar = ImeHelpers.isKeyboardClosed(composer)
          composer.endGroup(false)
        } else {
          composer.startReplaceGroup(-394631899)
          showBottomBar = ImeHelpers.isKeyboardClosed(composer)
          composer.endGroup(false)
        }
        var slideInInit: Any? = composer.rememberedValue()
        if (slideInInit === empty) {
          slideInInit = OffsetLambda(24.toByte())
          composer.updateRememberedValue(slideInInit)
        }
        val slideInOffset: Callback = slideInInit as Callback
        val slideInSpec: AnimSpec = UiHelpers.spring(0.0f, 400.0f, IntOffsetValue(4294967297L), 1)
        val slideIn: SlideLambda = SlideLambda(slideInOffset, 2.toByte())
        val enterAnim: EnterAnim = EnterAnim(TransitionData(null, SlideSpec(slideInSpec, slideIn), null, null, null, 125))
        var slideOutInit: Any? = composer.rememberedValue()
        if (slideOutInit === empty) {
          slideOutInit = OffsetLambda(25.toByte())
          composer.updateRememberedValue(slideOutInit)
        }
        val slideOutOffset: Callback = slideOutInit as Callback
        val exitAnim: ExitAnim = Transitions.slideOutVertically(UiHelpers.spring(0.0f, 400.0f, IntOffsetValue(4294967297L), 1), slideOutOffset)
        val bottomBar: ColorValue = RuntimeHelpers.rememberLambda(-1689551848, BottomBarContent(viewModel, navItems, searchActive, panelState, sortState, itemsState, filterState), composer)
        // The bar slides in and out through animatedVisibility, driven by showBottomBar, using the
        // enter and exit specs built just above.
        VisibilityHelpers.animatedVisibility(ColumnScopeImpl.instance, showBottomBar, null, exitAnim, enterAnim, null, bottomBar, composer, 1600518)
        var renameInit: Any? = composer.rememberedValue()
        if (renameInit === empty) {
          renameInit = InitLambda(19.toByte())
          composer.updateRememberedValue(renameInit)
        }
        val renameVisible: StateHolder = SaveableHelpers.rememberSaveable(48, renameInit as Producer, composer, arrayOf<Any?>()) as StateHolder
        // The saveable title state is recreated whenever isRootRoute or the view model's active
        // section changes, because both are passed as its inputs.
        val titleKeys: Array<Any?> = arrayOf(isRootRoute, viewModel.activeSection.value)
        val titleChanged: Boolean = composer.changed(isRootRoute) or composer.changedInstance(viewModel)
        var titleInit: Any? = composer.rememberedValue()
        if (titleChanged || titleInit === empty) {
          titleInit = PairLambda(isRootRoute, viewModel, 7.toByte())
          composer.updateRememberedValue(titleInit)
        }
        val titleState: StateHolder = SaveableHelpers.rememberSaveableWithSaver(titleKeys, sectionSaver, titleInit as Producer, composer, 0) as StateHolder
        ScaffoldHelpers.scaffold(
          SizeModifiers.fillMaxSize(root, 1.0f), null,
          RuntimeHelpers.rememberLambda(-465083189, TopBarContent(navItems, isRootRoute, menuExpanded, viewModel, renameVisible, titleState, panelState, itemsState), composer),
          RuntimeHelpers.rememberLambda(657196010, BottomContent(viewModel, 8.toByte()), composer),
          RuntimeHelpers.rememberLambda(1779475209, FabContent(currentDestination, themeState, renameVisible, viewModel, fabVisible, fabOffset), composer),
          0, 0L, 0L, null,
          RuntimeHelpers.rememberLambda(
            -289280191,
            BodyContent(searchActive, scrollPosition, itemsState, isMediumScreen, viewModel, fabVisible, isRootRoute, sharedModel, themeState, scope, strings, navigator, addSheetState, sortSheetState, showSortSheet, showAddDialog, screenType, menuExpanded),
            composer,
          ),
          composer, 805334406, 482,
        )
        // Closes the reusable node opened before the layout setup, matching startReusableNode.
        composer.endGroup(true)
        usedModifier = root
      } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
      }
      val restartScope: RestartScope? = composer.endRestartGroup()
      if (restartScope != null) {
        // Registers a restart lambda that re-invokes this composable with the same modifier and
        // changed flags when its scope is invalidated.
        restartScope.block = RootRestartLambda(usedModifier, changed, 0.toByte())
      }
    }

    // Copies every byte of data into a new okio Buffer, so later changes to the array do not
    // affect what the returned Source reads.
    fun bytesToSource(data: ByteArray): Source {
      val length: Int = data.size
      val okioLock: Buffer = Buffer()
      okioLock.write(data, 0, length)
      return Source(okioLock)
    }

    // Start and end padding are resolved for left-to-right layout, top padding is taken from the
    // insets and bottom padding is 0. The insets are then marked as consumed, so nested
    // inset-aware modifiers do not apply them again.
    fun withDirectionalPadding(baseModifier: UiModifier, insets: InsetValues): UiModifier {
      val top: Float = insets.calculateTopPadding().value
      return ModifierOps.consumeInsets(
        LayoutHelpers.padding(baseModifier, LayoutHelpers.startPadding(insets, LayoutDir.Ltr), top, LayoutHelpers.endPadding(insets, LayoutDir.Ltr), 0.0f, 8),
        insets,
      )
    }

    // Prefixes a zero to values up to 9, so "7" becomes "07" and "12" stays "12". Text that does
    // not parse as an Int prints a stack trace and is returned unchanged.
    fun padTwoDigits(v: String): String {
      return try {
        if (v.toInt() > 9) v else "0$v"
      } catch (error: Exception) {
        error.printStackTrace()
        v
      }
    }

    // Full opacity returns the modifier as is, which avoids adding a graphics layer; any other
    // value passes opacity into a graphics layer.
    fun withAlphaScale(backgroundColor: UiModifier, opacity: Float): UiModifier {
      if (opacity == 1.0f) {
        return backgroundColor
      }
      return LayerModifiers.graphicsLayer(backgroundColor, 0.0f, 0.0f, opacity, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 1044475)
    }

    // Compares route with the four route objects by equals; any other route gets the fallback
    // label.
    fun labelForType(route: NavRoute, composer: UiComposer): String {
      val strings: LocalizedStrings = composer.consume(AppLocals.localStrings) as LocalizedStrings
      if (route == HomeRoute) {
        return strings.homeLabel
      }
      if (route == SearchRoute) {
        return strings.searchLabel
      }
      if (route == CollectionsRoute) {
        return strings.collectionsLabel
      }
      if (route == SettingsRoute) {
        return strings.settingsLabel
      }
      return strings.fallbackLabel
    }

    // Turns attempt into a state flow living in the view model scope of scope, started under a
    // policy built from 5000 and Long.MAX_VALUE, with onCustomError as the initial value.
    fun createRetryFlow(scope: RetryPolicy, attempt: MutableFlowState, onCustomError: Any?): SharedState {
      return FlowOps.stateIn(attempt, scope.viewModelScope, RetryPolicy2(5000L, Long.MAX_VALUE), onCustomError)
    }

    // Chooses the label by ordinal: 0 is two-way, 1 is client-to-server and 2 is server-to-client,
    // and any other ordinal throws. Reordering the SyncType constants therefore changes which
    // label each one gets.
    fun labelForDirection(syncType: SyncType, composer: UiComposer): String? {
      val strings: LocalizedStrings = composer.consume(AppLocals.localStrings) as LocalizedStrings
      val ordinal: Int = syncType.ordinal
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal == 2) {
            return strings.serverToClientLabel
          }
          throw NoWhenBranchMatchedException()
          return null
        }
        return strings.clientToServerLabel
      }
      return strings.twoWayLabel
    }

    // Medium screens get the default insets padding. Compact and wide screens get only a bottom
    // padding of 10, since the padding call marks start, top and end as defaulted.
    fun withConditionalPadding(composer: UiComposer, baseModifier: UiModifier): UiModifier {
      val screenLocal = AppLocals.localScreenType
      val isWide: Boolean = composer.consume(screenLocal) is WideScreen
      var isMedium: Boolean = false
      if (!isWide) {
        composer.startReplaceGroup(846514176)
        isMedium = composer.consume(screenLocal) is MediumScreen
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(472136917)
        composer.endGroup(false)
      }
      if (isMedium) {
        return LayoutHelpers.insetsPadding(baseModifier, LayoutHelpers.defaultInsets)
      }
      return LayoutHelpers.padding(baseModifier, 0.0f, 0.0f, 0.0f, 10.0f, 7)
    }

    fun boxLong(value: Long): Long? {
      return value
    }

    // True only when serverUrl is non-blank and syncType is TwoWay or ClientToServer, so a
    // ServerToClient setting is never syncable.
    fun isSyncable(source: CaptureSettings): Boolean {
      val validDirections: List<SyncType> = listOf(SyncType.TwoWay, SyncType.ClientToServer)
      if (validDirections.isEmpty()) {
        return false
      }
      for (direction in validDirections) {
        if (hasDisplayName(source) && source.syncType == direction) {
          return true
        }
      }
      return false
    }

    // Each flag below is true unless its bit in defaults is set: 8 for alreadyEncoded, 0x10 for
    // strict, 0x20 for plusIsSpace and 0x40 for unicodeAllowed. If every code point in the range
    // passes the test, the substring is returned as is; otherwise the untouched prefix is copied
    // and the rest is encoded. Under strict rules a '%' survives only when a valid escape follows
    // it, so "%2F" stays but "%zz" becomes "%25zz". When alreadyEncoded is false, every '%'
    // becomes "%25".
    fun percentEncodeComponent(component: String, pos: Int, limit: Int, charsToEscape: String, defaults: Int): String {
      var start: Int = pos
      var end: Int = limit
      // Set bits in defaults mark arguments that take their default values
      if (defaults and 1 != 0) {
        start = 0
      }
      if (defaults and 2 != 0) {
        end = component.length
      }
      val alreadyEncoded: Boolean = defaults and 8 == 0
      val strict: Boolean = defaults and 0x10 == 0
      val plusIsSpace: Boolean = defaults and 0x20 == 0
      val unicodeAllowed: Boolean = defaults and 0x40 == 0
      var i: Int = start
      while (i < end) {
        val codePoint: Int = component.codePointAt(i)
        if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed) &&
          !charsToEscape.contains(codePoint.toChar()) &&
          (codePoint != '%'.code || alreadyEncoded && (!strict || isPercentEncoded(i, end, component))) &&
          (codePoint != '+'.code || !plusIsSpace)
        ) {
          i += Character.charCount(codePoint)
          continue
        }
        val out: DataBuffer = DataBuffer()
        out.writeUtf8Range(start, i, component)
        var utf8Buffer: DataBuffer? = null
        while (i < end) {
          val codePoint2: Int = component.codePointAt(i)
          // When alreadyEncoded is true, tab, line feed, form feed and carriage return (9, 10, 12,
          // 13) are dropped with no output at all.
          if (!alreadyEncoded || codePoint2 != 9 && codePoint2 != 10 && codePoint2 != 12 && codePoint2 != 13) {
            var plus: String = "+"
            // Identity check against the form-encoding set, as in OkHttp
            if (codePoint2 == 32 && charsToEscape === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
              out.writeUtf8("+")
            } else if (codePoint2 == '+'.code && plusIsSpace) {
              if (!alreadyEncoded) {
                // A '+' stays literal when alreadyEncoded is true and becomes "%2B" otherwise.
                plus = "%2B"
              }
              out.writeUtf8(plus)
            } else if (codePoint2 >= 32 && codePoint2 != 127 && (codePoint2 < 128 || unicodeAllowed) &&
              !charsToEscape.contains(codePoint2.toChar()) &&
              (codePoint2 != '%'.code || alreadyEncoded && (!strict || isPercentEncoded(i, end, component)))
            ) {
              out.writeUtf8CodePoint(codePoint2)
            } else {
              // One scratch buffer serves all escaped characters; it is emptied each time by
              // reading until exhausted, so no bytes carry over to the next code point.
              if (utf8Buffer == null) {
                utf8Buffer = DataBuffer()
              }
              // Writing the code point as UTF-8 makes a character escape byte by byte: U+00E9
              // yields the bytes C3 and A9, which are written as "%C3%A9".
              utf8Buffer.writeUtf8CodePoint(codePoint2)
              while (!utf8Buffer.exhausted()) {
                val b: Byte = utf8Buffer.readByte()
                // Byte 37 is the ASCII '%' that starts each escape.
                out.writeByte(37)
                // Masking with 0xff stops sign extension on bytes of 0x80 and above. For example
                // byte C3 is -61 as a signed value; after the mask it is 195, and shifting right
                // by 4 gives 12, which is 'C'.
                out.writeByte(HexDigits[(b.toInt() and 0xff) shr 4 and 0xf].code)
                out.writeByte(HexDigits[b.toInt() and 0xf].code)
              }
            }
          }
          i += Character.charCount(codePoint2)
        }
        return out.readUtf8()
      }
      return component.substring(start, end)
    }

    // Reports an error when the maximum size along the scroll axis is unbounded (Int.MAX_VALUE).
    // Vertical checks the height; any other orientation checks the width.
    fun checkScrollConstraints(constraints: Constraints, axis: Orientation) {
      if (axis == Orientation.Vertical) {
        if (Constraints.maxHeight(constraints) == Int.MAX_VALUE) {
          LayoutErrors.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
          return
        }
      } else if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
        LayoutErrors.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
      }
    }

    // Copies the server URL, auth token and sync type into a ServerConnection; nothing else from
    // the settings is carried over.
    fun toSummary(source: CaptureSettings): ServerConnection {
      return ServerConnection(
        source.serverUrl,
        source.authToken,
        source.syncType,
      )
    }

    // Fills the full width first and then adds 15 of content padding at start and end, with top
    // and bottom left at their defaults.
    fun withDefaultPadding(target: UiModifier): UiModifier {
      val padding: PaddingSpec = LayoutHelpers.paddingValuesOf(15.0f, 0.0f, 15.0f, 0.0f, 10)
      return LayoutHelpers.contentPadding(SizeModifiers.fillMaxWidth(target, 1.0f), padding)
    }

    // Returns the stored id for mainURL when there is one. Otherwise it generates a random UUID,
    // inserts a WebCaptureMetadata row linking the URL to it, and returns the new id, so later
    // calls with the same URL find that row.
    suspend fun fetchWebCaptureMetadata(dao: ObserverSource, mainURL: String): String {
      var captureId: String? = dao.findId(mainURL) as String?
      if (captureId == null) {
        captureId = UuidHelper.randomUuid().toString()
        val metadata: WebCaptureMetadata = WebCaptureMetadata(mainURL, captureId)
        dao.insert(metadata)
      }
      return captureId
    }

    // Returns "" when there is no error detail. Otherwise it returns two newlines, the separator,
    // a newline and the details; for example separator "---" gives "\n\n---\n" followed by the
    // detail text.
    fun formatErrorDetails(result: SyncWorker, separator: String): String {
      val detail: ErrorDetail? = result.errorDetail
      if (detail != null) {
        return "\n\n" + separator + "\n" + detail.details
      }
      return ""
    }
  }
}
