/*
 * Groups unrelated static helpers that do not share state with one another. The serializer methods
 * form one recursive chain: resolveSerializer collects a type's arguments, tries the caches, and
 * otherwise builds a serializer. It resolves each argument through typeSerializers, picks a
 * collection or map serializer in builtinSerializer, and falls back to serializerOrNull or to
 * module lookups. delayThenRun and runWithTimeout work as a pair: the first creates the timeout
 * coroutine and the second arms its timer before starting the block. The other helpers cover HTTP
 * request and response conversion, composable UI, formatting, geometry hit tests, SQLite row ids,
 * database file migration and result callbacks.
 */
package unnamed

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import java.io.File
import java.time.LocalDate
import java.util.Collections
import java.util.Locale
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object DelayHelper {

    /**
     * Mutable global slots that start as null; no method in this object reads or writes any of the
     * three registries.
     */
    @JvmField
    var primaryRegistry: pa2? = null

    @JvmField
    var secondaryRegistry: pa2? = null

    @JvmField
    var tertiaryRegistry: pa2? = null

    @JvmStatic
    fun typeSerializer(module: dw3, type: kk2): jk2? =
        resolveSerializer(module, type, false)

    @JvmStatic
    fun typeSerializers(module: dw3, types: List<kk2>, failOnMissing: Boolean): ArrayList<jk2>? {
        // Strict mode: each unresolved element falls back to xe4.E on its root class, which is the
        // same fallback serializer() uses, so the list keeps one entry per input type.
        if (failOnMissing) {
            val result = ArrayList<jk2>(ff0.j0(types, 10))
            for (type in types) {
                val serializer = resolveSerializer(module, type, true) ?: xe4.E(xe4.y(type))
                result.add(serializer)
            }
            return result
        }
        // Lenient mode: the first type that cannot be resolved makes the whole call return null,
        // so a partial list is never handed back.
        val result = ArrayList<jk2>(ff0.j0(types, 10))
        for (type in types) {
            val serializer = typeSerializer(module, type) ?: return null
            result.add(serializer)
        }
        return result
    }

    @JvmStatic
    fun runWithTimeout(coroutine: nq5, block: aw1): Any? {
        val handle = rk0.u(coroutine.j.i()).e(coroutine.k, coroutine, coroutine.i)
        yi0.E(coroutine, true, p81(handle))
        return zf4.C(coroutine, false, coroutine, block)
    }

    @JvmStatic
    fun copyRequest(request: bm4): bm4 {
        val builder = request.d()
        val source = request.m
        builder.g = h16(source.e(), source.d())
        return builder.a()
    }

    @JvmStatic
    fun isExpandedScreen(composer: ax1): Boolean {
        composer.a0(1591209163)
        val screenWidth =
            s91.a((composer.j(tm0.h) as o51).C0(((composer.j(tm0.u) as nt2).a() shr 32).toInt()), 840f)
        // True when s91.a returns zero or a positive value for the converted size against the 840
        // threshold.
        val expanded = screenWidth >= 0
        composer.p(false)
        return expanded
    }

    @JvmStatic
    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> {
        return when (collection) {
            is ArrayList -> collection
            else -> ArrayList(collection)
        }
    }

    @JvmStatic
    suspend fun buildRequest(data: dm3): c72 {
        val builder = c72()
        a06.c(builder.a, data.a)
        val method = data.b
        // Reuse the predefined method instances, otherwise create a new one
        builder.b = when (method) {
            m62.b.a -> m62.b
            m62.c.a -> m62.c
            m62.d.a -> m62.d
            m62.e.a -> m62.e
            m62.i.a -> m62.i
            m62.f.a -> m62.f
            m62.g.a -> m62.g
            m62.j.a -> m62.j
            m62.h.a -> m62.h
            else -> m62(method)
        }
        // Each entry of data.c.a is passed to builder.c.d one at a time, in the map's iteration
        // order.
        for ((key, value) in data.c.a) {
            builder.c.d(key, value)
        }
        return builder
    }

    @JvmStatic
    suspend fun fetchResponse(response: k72): gm3 {
        val statusCode = response.g().g
        val requestTime = response.c().o
        val responseTime = response.f().o
        val headers = response.a()
        val map = LinkedHashMap<String, Any?>()

        for ((key, value) in headers.b()) {
            // Locale.ROOT keeps the lowercasing independent of the device language. Names that
            // differ only in case collapse to one key: "Content-Type" and "content-type" both
            // become "content-type", and the later entry overwrites the earlier one.
            val lowercase = key.lowercase(Locale.ROOT)
            map[lowercase] = ef0.b1(value)
        }

        val headerMap = yl3(ea3.S(map))
        // This is an unchecked cast, so a body of any other type fails here with
        // ClassCastException.
        val body = ti0.q(response) as r20

        return gm3(statusCode, requestTime, responseTime, headerMap, gm2(body), response)
    }

    @JvmStatic
    suspend fun delayThenRun(timeMillis: Long, block: aw1): Any? {
        // A zero or negative limit returns null at once, and the block never runs.
        if (timeMillis <= 0L) return null
        // Assigned inside the suspend lambda before the block starts, so the catch below can
        // compare it by identity with the exception's g field.
        var coroutine: nq5? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val timeoutCoroutine = nq5(timeMillis, continuation)
                coroutine = timeoutCoroutine
                runWithTimeout(timeoutCoroutine, block)
            }
        } catch (e: mq5) {
            // Only swallow the timeout raised for this call
            if (e.g !== coroutine) throw e
            return null
        }
    }

    @JvmStatic
    fun toFlowOf(block: aw1): vo1 {
        return mk1.q(ll0.o(t7(block, null, 23.toByte())))
    }

    @JvmStatic
    fun Badge(changed: Int, action: lv1, composer: ax1, icon: pa2, title: String, dark: Boolean) {
        composer.b0(1147141308)
        // Each parameter adds a change bit when it changed, or a lower bit when it did not: action
        // 4/2, title 32/16, icon 256/128, dark 2048/1024. Those bit positions are relied on
        // further down when the flags are forwarded to children.
        val dirty = changed or (if (composer.h(action)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
            (if (composer.f(icon)) 256 else 128) or (if (composer.g(dark)) 2048 else 1024) or 0x6000
        // composer.R decides between running the body and skipping it; on a skip, U() below is the
        // only work done.
        if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            val cached = composer.O()
            // When the remembered slot still holds the vl0.a marker, a fresh value from ot3.g is
            // created; otherwise the cached value is reused across recompositions.
            val interactionSource = (if (cached === vl0.a) ot3.g(composer) else cached) as xf3
            val columnPolicy = zh0.a(xq.c, kq4.u, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = ld3.b
            val materialized = ul0.S(composer, modifier)
            composer.d0()
            val inserting = composer.S
            val constructor = eo2.W
            // While composer.S is set, a new node is built from eo2.W; otherwise n0() reuses the
            // existing node. The setters that follow then update it.
            if (inserting) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = kq4.F
            xc4.G(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = kq4.E
            xc4.G(setLocalMap, composer, localMap)
            val setCompositeKeyHash = kq4.G
            xc4.G(setCompositeKeyHash, composer, compositeKeyHash)
            xc4.z(composer)
            val setModifier = kq4.D
            xc4.G(setModifier, composer, materialized)
            val clickableModifier = py.o(
                gg2.m(mk1.A(modifier, null, composer, 1), interactionSource, null, false, null, action, 28),
                interactionSource,
                1
            )
            val shapedModifier = qd4.q(mm0.P(clickableModifier, cy5.E))
            val fullWeight = 1f
            // fullWeight is the title's width fraction outside dark mode; shapedModifier is
            // stretched to full width and given a size argument of 75.
            val rowModifier = c45.i(c45.d(shapedModifier, 1f), 75f)
            val verticalAlignment = kq4.s
            val rowPolicy = kp4.a(xq.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowMaterialized = ul0.S(composer, rowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            xc4.G(setMeasurePolicy, composer, rowPolicy)
            xc4.G(setLocalMap, composer, rowLocalMap)
            ot3.s(rowKeyHash, composer, setCompositeKeyHash, composer)
            xc4.G(setModifier, composer, rowMaterialized)
            val iconTint: Long
            // Each branch opens its own group key, so switching dark mode moves the composer into
            // a different group rather than reusing the other branch's slots.
            if (dark) {
                composer.a0(-270304913)
                iconTint = (composer.j(sh0.a) as qh0).a
                composer.p(false)
            } else {
                composer.a0(-270218857)
                iconTint = (composer.j(jq0.a) as lh0).a
                composer.p(false)
            }
            // (dirty shr 6) and 0xe moves the icon's flags into the child's low bits: a changed
            // icon gives 256, shifted right by 6 that is 4, and after the mask it stays 4.
            j92.a(
                icon, null, c45.l(gd.H(modifier, 0f, 20f, 20f, 20f, 1), 28f), iconTint, composer,
                ((dirty shr 6) and 0xe) or 0x30, 0
            )
            val textColor: Long
            if (dark) {
                composer.a0(-269641265)
                textColor = (composer.j(sh0.a) as qh0).a
                composer.p(false)
            } else {
                composer.a0(-269555209)
                textColor = (composer.j(jq0.a) as lh0).a
                composer.p(false)
            }
            val textStyle = (composer.j(wy5.a) as uy5).i
            val fontSize = vd4.B(16)
            val lineHeight = vd4.B(20)
            // In dark mode the text takes 0.8 of the width plus a padding argument of 10, leaving
            // space for the trailing icon that only that mode draws. (dirty shr 3) and 0xe turns
            // the title's 32 into 4 in the same way.
            zm5.d(
                title,
                gd.H(c45.d(modifier, if (dark) 0.8f else fullWeight), 0f, 0f, if (dark) 10f else 0f, 0f, 11),
                textColor, fontSize, null, 0L, null, lineHeight,
                2, false, 1, 0, textStyle, composer, ((dirty shr 3) and 0xe) or 0x6000, 432, 108520
            )
            if (dark) {
                composer.a0(-268998325)
                j92.a(qe6.n(), null, c45.l(modifier, 26f), (composer.j(sh0.a) as qh0).a, composer, 432, 0)
                composer.p(false)
            } else {
                composer.a0(-268732128)
                composer.p(false)
            }
            // These two p(true) calls close the row and then the column, matching the two d0()
            // calls that opened them.
            composer.p(true)
            gg2.b(null, 1f, lh0.b(0.1f, (composer.j(sh0.a) as qh0).A), composer, 48, 1)
            composer.p(true)
        } else {
            composer.U()
        }
        // The restart lambda captures every argument, including the original changed flags, so a
        // later recomposition can rerun this function with the same inputs.
        val scope = composer.t()
        if (scope != null) {
            scope.d = xf0(action, title, icon, dark, changed)
        }
    }

    @JvmStatic
    fun Surface(composer: ax1, modifier: od3) {
        val measurePolicy = be.k
        val compositeKeyHash = composer.T.hashCode()
        val materialized = ul0.S(composer, modifier)
        val localMap = composer.l()
        composer.d0()
        if (composer.S) {
            composer.k(eo2.W)
        } else {
            composer.n0()
        }
        xc4.G(kq4.F, composer, measurePolicy)
        xc4.G(kq4.E, composer, localMap)
        xc4.z(composer)
        xc4.G(kq4.D, composer, materialized)
        xc4.G(kq4.G, composer, compositeKeyHash)
        composer.p(true)
    }

    @JvmStatic
    fun createNamed(descriptor: vh2, name: String): hb5 {
        val kind = descriptor.a
        return hb5(name, kind)
    }

    @JvmStatic
    fun TitleCard(title: String, padding: pv3, composer: ax1, changed: Int) {
        composer.b0(-1810959541)
        var dirty = (if (composer.f(title)) 4 else 2) or changed
        // The padding flags are worked out here only when the caller has not already supplied them
        // in bits 0x30 of changed.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(padding)) 32 else 16)
        }
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            composer.W()
            // The W() and q() pair brackets the default-parameter phase; when changed has bit 1
            // set and composer.A() is false, U() is called inside it.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
            }
            composer.q()
            val border = bc6.c(1f, sh0.b((composer.j(sh0.a) as qh0).p, composer))
            val colors = bc6.q(sh0.e(a01.C, composer), composer)
            qe6.d(
                gd.C(c45.d(ld3.b, 1f), padding), null, colors, null, border,
                bk0.P(850991549, f4(title, 8.toByte()), composer), composer,
                196608, 10
            )
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = q05(2.toByte(), changed, title, padding)
        }
    }

    @JvmStatic
    fun updateScopeOwners(writer: g55, anchors: List<*>, owner: km0) {
        if (!anchors.isEmpty()) {
            val size = anchors.size
            for (index in 0 until size) {
                val group = writer.c(anchors[index] as vw1)
                val slot = writer.M(writer.q(group), writer.b)
                val groups = writer.b
                val data: Any?
                if (slot < writer.f(writer.q(group + 1), groups)) {
                    val dataIndex = writer.g(slot)
                    data = writer.c[dataIndex]
                } else {
                    data = vl0.a
                }
                val scope = data as? ah4
                if (scope != null) {
                    scope.a = owner
                }
            }
        }
    }

    @JvmStatic
    fun binarySearch(values: LongArray, value: Long): Int {
        var high = values.size - 1
        var low = 0
        while (low <= high) {
            // ushr keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = values[mid]
            if (value > midValue) {
                low = mid + 1
                continue
            }
            if (value >= midValue) {
                return mid
            }
            high = mid - 1
        }
        // Worked example with [10, 20, 30] and 25: mid 1 moves low to 2, mid 2 moves high to 1,
        // and the loop ends with low 2, so the result is -3.
        low++
        return -low
    }

    @JvmStatic
    fun reservedIds(): List<Long> {
        // A fixed list of six negative ids, kept in the order written rather than sorted.
        return fg2.N(arrayOf(-2L, -3L, -4L, -1L, -5L, -6L))
    }

    @JvmStatic
    fun formatDateTime(epochMillis: Long): String? {
        val timeZone = zf4.c()
        try {
            val dateTime = yk.r(sl0.x(epochMillis, 0L), timeZone)
            val date: LocalDate = dateTime.g.toLocalDate()
            x03(date)
            val day = mk1.g(date.dayOfMonth.toString())
            // The month name is taken from vd3.h at index month.value - 1, because month values
            // are 1-based.
            val month = dateTime.g.month
            // 12-hour clock with AM/PM suffix
            return day + " " + mk1.D((vd3.h[month.value - 1] as vd3).name) + " " + dateTime.g.year + ", " +
                mk1.g((if (dateTime.a().g.hour > 12) dateTime.a().g.hour - 12 else if (dateTime.a().g.hour == 0) 12 else dateTime.a().g.hour).toString()) + ":" +
                mk1.g(dateTime.a().g.minute.toString()) + ":" + mk1.g(dateTime.a().g.second.toString()) +
                " " + (if (dateTime.a().g.hour > 11) "PM" else "AM")
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun escapeBytes(bytes: p30): String {
        val builder = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            val b = bytes.a(i)
            when (b.toInt()) {
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                else -> {
                    // Bytes are signed, so values from 128 to 255 arrive negative, fail this range
                    // check and are written as octal.
                    if (b >= 32 && b <= 126) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // Octal escape
                        builder.append('\\')
                        // 48 is the code for '0'. The byte 0xC8, which toInt makes -56, gives
                        // digits 3, 1 and 0 and so becomes \310; the masks discard the sign bits
                        // that the shift brings in.
                        builder.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                        builder.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                        builder.append(((b.toInt() and 7) + 48).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun formatDuration(nanos: Long): String {
        // Rounds half away from zero into µs, ms or s. Each suffix is three characters, and %6s
        // right-aligns the result to a fixed width.
        val s: String
        // Moving to the next unit at 999500 stops a result from rounding up to 1000 in the smaller
        // unit. 999499 ns gives 999 µs, but 999500 ns gives (999500 + 500000) / 1000000 = 1 ms.
        if (nanos <= -999500000L) {
            s = ot3.l((nanos - 500000000L) / 1000000000L, " s ", StringBuilder())
        } else if (nanos <= -999500L) {
            s = ot3.l((nanos - 500000L) / 1000000L, " ms", StringBuilder())
        } else if (nanos <= 0L) {
            s = ot3.l((nanos - 500L) / 1000L, " \u00b5s", StringBuilder())
        } else if (nanos < 999500L) {
            s = ot3.l((nanos + 500L) / 1000L, " \u00b5s", StringBuilder())
        } else if (nanos < 999500000L) {
            s = ot3.l((nanos + 500000L) / 1000000L, " ms", StringBuilder())
        } else {
            s = ot3.l((nanos + 500000000L) / 1000000000L, " s ", StringBuilder())
        }
        return String.format("%6s", s)
    }

    @JvmStatic
    suspend fun lastInsertedRowId(connection: rp4): Long {
        val changes = connection.m0("SELECT changes()").use { statement ->
            statement.f0()
            statement.getLong(0).toInt()
        }
        if (changes == 0) {
            return -1L
        }
        return connection.m0("SELECT last_insert_rowid()").use { statement ->
            statement.f0()
            statement.getLong(0)
        }
    }

    @JvmStatic
    fun currentTime(): Long {
        return ke2.a.q().g
    }

    @JvmStatic
    fun isPointInPath(x: Float, y: Float, path: mf): Boolean {
        val left = x - 0.005f
        val top = y - 0.005f
        val right = x + 0.005f
        val bottom = y + 0.005f
        val pointPath = of.a()
        // The NaN check runs before the rectangle is stored, so of.b receives invalid bounds as
        // soon as any coordinate is NaN.
        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
            of.b("Invalid rectangle, make sure no value is NaN")
        }
        var rect = pointPath.b
        // The RectF is created lazily and stored on pointPath so that the path owns it.
        if (rect == null) {
            rect = RectF()
            pointPath.b = rect
        }
        rect.set(left, top, right, bottom)
        val androidPath = pointPath.a
        val bounds = pointPath.b
        androidPath.addRect(bounds!!, Path.Direction.CCW)
        val intersection = of.a()
        intersection.f(path, pointPath, 1)
        val empty = intersection.a.isEmpty
        // Both temporary paths are released by g() once the emptiness result has been read.
        intersection.g()
        pointPath.g()
        return !empty
    }

    @JvmStatic
    fun isInsideEllipse(x: Float, y: Float, radius: Long, centerX: Float, centerY: Float): Boolean {
        val dx = x - centerX
        val dy = y - centerY
        val radiusX = Float.fromBits((radius shr 32).toInt())
        val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
        // A zero radius yields Infinity, or NaN when the offset on that axis is also zero, so the
        // comparison is false in both cases.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1f
    }

    @JvmStatic
    fun logTask(logger: Logger, task: bj5, queue: fj5, message: String) {
        // The message is padded to 22 characters so the task names line up. The string is built
        // even when FINE logging is off.
        logger.fine(
            StringBuilder(queue.b).append(' ')
                .append(String.format("%-22s", message)).append(": ").append(task.a).toString()
        )
    }

    @JvmStatic
    fun migrateDatabase(context: Context) {
        val databasePath = context.getDatabasePath("androidx.work.workdb")
        if (databasePath.exists()) {
            v63.g().b(pb6.a, "Migrating WorkDatabase to the no-backup directory")
            val defaultPath = context.getDatabasePath("androidx.work.workdb")
            val backupPath = File(context.noBackupFilesDir, "androidx.work.workdb")
            val suffixes = pb6.b
            val capacity = fa3.M(suffixes.size)
            // There is one entry per suffix from pb6.b, each pairing the default path plus that
            // suffix with the no-backup path plus the same suffix; the capacity never goes below
            // 16.
            val map = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
            for (suffix in suffixes) {
                map[File(defaultPath.path + suffix)] = File(backupPath.path + suffix)
            }
            val paths: Map<File, File>
            // In both branches the main database file maps to the file of the same name under
            // noBackupFilesDir.
            if (map.isEmpty()) {
                paths = Collections.singletonMap(defaultPath, backupPath)
            } else {
                val copy = LinkedHashMap(map)
                paths = copy
                copy[defaultPath] = backupPath
            }
            for ((source, destination) in paths) {
                // Missing sources are skipped. An existing destination is only logged before the
                // rename, and a failed rename is logged as well without being retried.
                if (source.exists()) {
                    if (destination.exists()) {
                        v63.g().j(pb6.a, "Over-writing contents of $destination")
                    }
                    val message = if (source.renameTo(destination)) "Migrated " + source + "to " + destination
                    else "Renaming $source to $destination failed"
                    v63.g().b(pb6.a, message)
                }
            }
        }
    }

    @JvmStatic
    suspend fun onFailure(result: tm4, action: aw1): tm4 {
        if (result is pm4) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.k(result.a, continuation) }
        }
        return result
    }

    @JvmStatic
    suspend fun onErrorMessage(result: tm4, action: aw1): tm4 {
        if (result is qm4) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.k(result.a, continuation) }
        }
        return result
    }

    @JvmStatic
    suspend fun onSuccess(result: tm4, action: aw1): tm4 {
        if (result is sm4) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.k(result, continuation) }
            } catch (e: Exception) {
                return pm4(e)
            }
        }
        return result
    }

    @JvmStatic
    suspend fun runOrShowError(handler: xh, text: String, strings: h63) {
        try {
            handler.a(text)
        } catch (e: Exception) {
            e.printStackTrace()
            nz5.b(jz5(strings.L7))
        }
    }

    @JvmStatic
    fun builtinSerializer(rootClass: wj2, serializers: ArrayList<jk2>, elementClass: lv1): jk2? {
        val serializer: jk2? = if (rootClass == fi4.a(Collection::class.java) ||
            rootClass == fi4.a(List::class.java) || rootClass == fi4.a(List::class.java) ||
            rootClass == fi4.a(ArrayList::class.java)
        ) {
            cr(serializers[0], 0.toByte())
        } else if (rootClass == fi4.a(HashSet::class.java)) {
            cr(serializers[0], 1.toByte())
        } else if (rootClass == fi4.a(Set::class.java) || rootClass == fi4.a(Set::class.java) ||
            rootClass == fi4.a(LinkedHashSet::class.java)
        ) {
            cr(serializers[0], 2.toByte())
        } else if (rootClass == fi4.a(HashMap::class.java)) {
            m02(serializers[0], serializers[1], 0.toByte())
        } else if (rootClass == fi4.a(Map::class.java) || rootClass == fi4.a(Map::class.java) ||
            rootClass == fi4.a(LinkedHashMap::class.java)
        ) {
            m02(serializers[0], serializers[1], 1.toByte())
        } else if (rootClass == fi4.a(Map.Entry::class.java)) {
            t93(serializers[0], serializers[1], 0.toByte())
        } else if (rootClass == fi4.a(yw3::class.java)) {
            t93(serializers[0], serializers[1], 1.toByte())
        } else if (rootClass == fi4.a(px5::class.java)) {
            qx5(serializers[0], serializers[1], serializers[2])
        } else if (ll0.y(rootClass).isArray) {
            val elementType = elementClass.f() as wj2
            di4(elementType, serializers[0])
        } else {
            null
        }
        // When no built-in matches, bk0.s gets the argument serializers as varargs; a null result
        // from it is passed straight back.
        if (serializer == null) {
            return bk0.s(rootClass, *serializers.toTypedArray())
        }
        return serializer
    }

    @JvmStatic
    fun callbackFlowOf(
        flag: Boolean,
        firstCallback: wv1?,
        secondCallback: wv1,
        action: aw1,
        thirdCallback: wv1,
        fourthCallback: wv1?
    ): vo1 {
        val block = zi4(fourthCallback, flag, firstCallback, secondCallback, thirdCallback, action, null)
        val source = aq4(block)
        val transform = bm1(3, null, 2.toByte())
        return vo1(source, transform, 1.toByte())
    }

    @JvmStatic
    fun callbackFlowOfDefaults(
        flag: Boolean,
        firstCallback: wv1?,
        secondCallback: wv1,
        action: ak4,
        thirdCallback: t23,
        fourthCallback: wv1?,
        mask: Int
    ): vo1 {
        // Mask bit 4 replaces secondCallback, bit 8 replaces action and bit 0x10 replaces
        // thirdCallback with defaults. With mask 0x0C only the second callback and action are
        // replaced, while flag, firstCallback and fourthCallback always pass through unchanged.
        return callbackFlowOf(
            flag,
            firstCallback,
            if ((mask and 4) != 0) w51(1, null, 19.toByte()) else secondCallback,
            if ((mask and 8) != 0) rh(2, null, 2.toByte()) else action,
            if ((mask and 0x10) != 0) w51(1, null, 20.toByte()) else thirdCallback,
            fourthCallback
        )
    }

    @JvmStatic
    fun serializer(rootClass: wj2): jk2 {
        return serializerOrNull(rootClass) ?: xe4.E(rootClass)
    }

    @JvmStatic
    fun resolveSerializer(module: dw3, type: kk2, failOnMissing: Boolean): jk2? {
        val rootClass = xe4.y(type)
        val isNullable = type.c()
        val arguments = type.a()
        val typeArguments = ArrayList<kk2>(ff0.j0(arguments, 10))
        for (projection in arguments) {
            val argumentType = projection.b
            if (argumentType != null) {
                typeArguments.add(argumentType)
                continue
            }
            // A projection without a type is reported through a86.e and the method returns null
            // straight away, so no cache is consulted.
            a86.e(argumentType, "Star projections in type arguments are not allowed, but had ")
            return null
        }
        val cached: jk2?
        if (typeArguments.isEmpty()) {
            // The cache is skipped for an interface that the module registers through dw3.h.
            // Nullable and non-null types read from separate caches, and cached values are
            // returned without the h36.n wrapping.
            if (!ll0.y(rootClass).isInterface || dw3.h(module, rootClass) == null) {
                if (isNullable) {
                    cached = iz4.b.y(rootClass)
                } else {
                    cached = iz4.a.y(rootClass)
                }
            } else {
                cached = null
            }
        } else if (!module.g) {
            val result: Any?
            if (!isNullable) {
                result = iz4.c.z(rootClass, typeArguments)
            } else {
                result = iz4.d.z(rootClass, typeArguments)
            }
            // An om4 result from the cache counts as a miss, and this cache is consulted only
            // while module.g is false.
            cached = (if (result is om4) null else result) as jk2?
        } else {
            cached = null
        }
        if (cached != null) {
            return cached
        }
        var serializer: jk2?
        if (typeArguments.isEmpty()) {
            // Lookup order without arguments: the class's own serializer, then the module's
            // registration, then t74 for an interface, otherwise null.
            serializer = serializerOrNull(rootClass)
            if (serializer == null) {
                serializer = dw3.h(module, rootClass)
                if (serializer == null) {
                    serializer = if (ll0.y(rootClass).isInterface) t74(rootClass) else null
                }
            }
        } else {
            // Arguments are resolved first; in lenient mode any failure returns null before
            // builtinSerializer is called.
            val argumentSerializers = typeSerializers(module, typeArguments, failOnMissing) ?: return null
            serializer = builtinSerializer(rootClass, argumentSerializers, u84(typeArguments, 18.toByte()))
            if (serializer == null) {
                // The module's h map is looked up by root class, and its provider receives the
                // already resolved argument serializers.
                val provider = (module.h as Map<*, *>)[rootClass] as zr0?
                val contextual = provider?.a(argumentSerializers)
                serializer = contextual as? jk2
                if (serializer == null) {
                    serializer = if (ll0.y(rootClass).isInterface) t74(rootClass) else null
                }
            }
        }
        if (serializer != null) {
            if (isNullable) {
                return h36.n(serializer)
            }
            return serializer
        }
        return null
    }

    @JvmStatic
    fun serializerOrNull(rootClass: wj2): jk2? {
        val serializer = bk0.s(rootClass)
        if (serializer == null) {
            return ab4.a[rootClass] as jk2?
        }
        return serializer
    }
}
