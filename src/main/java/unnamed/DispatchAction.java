/*
 * Action that, when invoked, hands its stored Tag to its stored callback.
 */
package unnamed;

import com.brarovik.linkora.domain.model.tag.Tag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Action {
    public final byte kind;
    public final Function1 callback;
    public final Tag tag;

    /**
     * Nothing runs at construction, and every later invoke passes this same tag.
     */
    public DispatchAction(Function1 callback, Tag tag, byte b) {
        this.kind = b;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Every kind, 0 included, invokes callback with tag and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.tag);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.tag);
                return Unit.INSTANCE;
        }
    }
}
