/*
 * Holds the arguments of one LinkList call and replays it each time k receives an ax1, returning
 * Unit. Every stored value is passed back unchanged except kind, which is ORed with 1 and passed
 * through bh4.A.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ActionContinuation implements aw1 {
    public final float ratio;
    public final byte kind;
    public final byte flag;

    public final od3 scope;
    public final List items;
    public final wv1 transform;

    public ActionContinuation(
            od3 scope,
            List items,
            wv1 transform,
            float ratio,
            int kind,
            int flag
    ) {
        this.scope = scope;
        this.items = items;
        this.transform = transform;
        this.ratio = ratio;
        // Only the low eight bits survive the casts: a kind of 300 is kept as 44.
        this.kind = (byte) kind;
        this.flag = (byte) flag;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ax1 composer = (ax1) obj;
        ((Integer) obj2).getClass();
        ComposeUiHelpersKt.LinkList(scope, items, transform, ratio, composer, bh4.A(kind | 1), flag);
        return Unit.INSTANCE;
    }
}
