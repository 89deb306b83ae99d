/*
 * Runs one of nine actions chosen by the byte stage, casting the untyped payload to the type that
 * branch expects. Stages 0 to 7 pass the payload to UI or library callbacks. Any other stage reads
 * the receiver as a Boolean and switches the enabled state of the RescheduleReceiver component in
 * the app's package.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

/**
 * If a payload does not have the type its stage casts to, the call fails with a
 * ClassCastException.
 */
class BackgroundTaskCoroutine(
    val payload: Any,
    val stage: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (stage.toInt()) {
            0 -> ll0.q(f0(payload as qv0, null, 9))

            1 -> {
                // Cuts the selected text: removes it from the field and puts it into the clipboard.
                val manager = payload as dm5
                var cutText: qk? = null
                if (!nn5.c(manager.l().b) && manager.h() && manager.f !is p14) {
                    cutText = ff4.r(manager.l())
                    val textBefore = ff4.t(manager.l(), manager.l().a.h.length)
                    val textAfter = ff4.s(manager.l(), manager.l().a.h.length)
                    val builder = ok(textBefore)
                    builder.b(textAfter)
                    // The parts before and after are joined, so the text between them is removed.
                    val remainingText = builder.c()
                    val cursor = nn5.f(manager.l().b)
                    // Both ends of the new range are the same cursor value, so no text is left
                    // selected.
                    val newValue = dm5.b(remainingText, i05.d(cursor, cursor))
                    manager.c.invoke(newValue)
                    manager.r(wz1.None)
                    manager.a.e = true
                }
                // cutText stays null unless the branch above ran, so the clipboard is written only
                // after an edit.
                if (cutText != null) {
                    val clipboard = manager.h
                    if (clipboard != null) {
                        (clipboard as yb).a(fo5.q0(cutText))
                    }
                }
            }

            2 -> {
                val source = payload as bx2
                val ref = jg3()
                source.a.a().a(ja(ref, source, 6))
            }

            3 -> {
                val owner = payload as qp5
                val ref = yh4()
                val flow = owner.u.a()
                flow.a(ja(ref, owner, 16))
            }

            4 -> (payload as f30).invoke()

            5 -> (payload as nx5).f()

            6 -> (payload as ox5).f()

            7 -> nz5.a.b(payload as mz5)

            else -> {
                // A null or non-Boolean receiver makes this cast throw.
                val enabled = receiver as Boolean
                val context = payload as Context
                gv3.a(
                    context.packageManager,
                    ComponentName(context, RescheduleReceiver::class.java),
                    enabled,
                    ev3.g
                )
            }
        }
    }
}
