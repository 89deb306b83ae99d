package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Keeps the activity's event handler ([ActionDispatcher] kind 0) current while the effect that made
 * it stays in the composition; screens hand their [UiEvent]s to it through [send].
 */
class DispatcherFactory(private val dispatcher: Function1<Any?, Any?>) : DisposableEffectResult {
    init {
        current = dispatcher
    }

    override fun dispose() {
        if (current === dispatcher) current = null
    }

    companion object {
        @Volatile
        private var current: Function1<Any?, Any?>? = null

        /** Carries out [event] in the activity on screen; false when there is none. */
        @JvmStatic
        fun send(event: UiEvent): Boolean = current?.invoke(event) != null
    }
}
