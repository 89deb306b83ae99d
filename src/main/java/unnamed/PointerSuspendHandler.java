/*
 * Holds one target object and a kind byte, and serves them as a single pointer-input handler. Each
 * invoke switches on kind to decide how to cast the target and which gesture lambda to build
 * around it. It then hands that lambda, the InputScope and the continuation to a gesture routine
 * such as forEachGesture, GestureDetectors.detect, awaitEventScope or coroutineScope, and returns
 * that routine's suspended marker or Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerSuspendHandler implements PointerInputEventHandler {
    /**
     * This is cast to a different type in each branch, so it must match the type expected for
     * kind. Otherwise invoke fails with a ClassCastException.
     */
    public final Object target;
    /**
     * The values 0 to 9 select their own branches, and any other value falls to the default
     * branch, which treats target as a TapTarget.
     */
    public final byte kind;

    public PointerSuspendHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This follows the suspend convention. It returns COROUTINE_SUSPENDED when the inner call
     * suspends, and Unit.INSTANCE otherwise.
     */
    @Override
    public final Object invoke(InputScope p1, Continuation p2) {
        byte p0 = kind;
        Object obj = target;

        CoroutineSingletons sr = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object object = Unit.INSTANCE;

        switch (p0) {
            case 0: {
                PressTarget key = (PressTarget) obj;

                GestureLambda gePress = new GestureLambda(key, null, (byte) 0);
                Object value = DrawKt.forEachGesture(p1, gePress , p2);
                if (value == sr) {
                    return value;
                }
                return object;
            }
            case 1: {
                DragTarget list = (DragTarget) obj;

                DragLambda down = new DragLambda(list, (byte) 2);
                DragLambda move = new DragLambda(list, (byte) 3);

                // Both lambdas share the same DragTarget, with tag 2 for the first callback and
                // tag 3 for the second, and null fills the middle callback slot.
                Object value = GestureDetectors.detect(p1, down, null, move, p2, 5);
                if (value == sr) {
                    return value;
                }
                return object;
            }
            case 2: {
                TransitionContext transitionContext = (TransitionContext) obj;
                Object value = CoroutineScopes.coroutineScope(p2, new PointerScopeLambda(p1, transitionContext, null, (byte) 12));
                if (value == sr) {
                    return value;
                }
                return object;
            }
            case 3: {
                EventContext toolbarViewHolder = (EventContext) obj;
                PointerEventLambda down = new PointerEventLambda(toolbarViewHolder, (byte) 4);
                PointerEventLambda move = new PointerEventLambda(toolbarViewHolder, (byte) 5);

                Object obj2 = GestureDetectors.detect(p1, down,null, move, p2, 5);

                if (obj2 == sr) {
                    return obj2;
                }
                return object;
            }
            case 4: {
                // Branches 4, 6 and 9 cast the InputScope itself to GestureScope, so they need a
                // scope that implements it.
                GestureScope gestureScope = (GestureScope) p1;
                MutableState mutableStateTargetInitial = (MutableState) obj;

                MultiStepLambda multiStepLambda = new MultiStepLambda(mutableStateTargetInitial, null, (byte) 3);

                Object value = gestureScope.awaitEventScope(p2,multiStepLambda);
                if (value == sr) {
                    return value;
                }
                return object;
            }
            case 5: {
                PointerFilter pointerInteropFilter = (PointerFilter) obj;
                MultiStepLambda ll = new MultiStepLambda(pointerInteropFilter, null, (byte) 4);
                Object value = DrawKt.forEachGesture(p1,ll, p2);
                if (value == sr) {
                    return sr;
                }
                return object;
            }
            case 6: {
                PressHandler setResponseStartActionPadHandler = (PressHandler) obj;

                AwaitLambda iw = new AwaitLambda(setResponseStartActionPadHandler, null, (byte) 1);
                Object q = ((GestureScope) p1).awaitEventScope(p2,iw);
                if (q == sr) {
                    return q;
                }
                return object;
            }
            case 7: {
                TransformTarget transformTarget = (TransformTarget) obj;
                GestureBlock gestureBlock = new GestureBlock(transformTarget, null, (byte) 2);
                Object awaitPinchSlopOrCancellation = DrawKt.forEachGesture(p1,gestureBlock, p2);
                if (awaitPinchSlopOrCancellation == sr) {
                    return awaitPinchSlopOrCancellation;
                }
                return object;
            }
            case 8: {
                ContextMenuOwner menuOwner = (ContextMenuOwner) obj;

                // The method reference binds tryShowContextMenu to this menuOwner, so the gesture
                // lambda can call it without holding the owner directly.
                MethodReference showMenu = new MethodReference(1, menuOwner, ContextMenuOwner.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 26);

                GestureLambda pContext = new GestureLambda(showMenu , null,(byte) 1);
                Object value = DrawKt.forEachGesture(p1, pContext, p2);
                if (value == sr) {
                    return sr;
                }
                return object;
            }
            case 9: {
                HandleNode handleNode = (HandleNode) obj;
                // The handle node's fields are read on each invoke, so they must be set before
                // pointer input starts.
                OffsetProvider offsetProvider = handleNode.offsetProvider;
                HandleState handleState = handleNode.handleState;
                GestureScope gestureScope = (GestureScope) p1;
                // The shared view state comes from the owner found for this gesture scope and is
                // wrapped in a fresh StateHolder3 on each call.
                SharedState sharedState = NodeLookup.ownerOf(gestureScope).viewState;
                StateHolder3 stateHolder3 = new StateHolder3(sharedState);
                Object value = DrawKt.forEachGesture(p1, new GestureBlock(stateHolder3,offsetProvider,handleState,null), p2);
                if (value == sr) {
                    return value;
                }
                return object;
            }
            default: {
                TapTarget tapTarget = (TapTarget) obj;

                // The default branch passes the InputScope into the lambda and runs it through
                // coroutineScope, like branch 2, rather than a gesture loop.
                DownLambda downGestureListener = new DownLambda(p1, tapTarget,null, (byte) 12);
                Object q = CoroutineScopes.coroutineScope(p2,downGestureListener);
                if (q == sr) {
                    return q;
                }
                return object;
            }
        }
    }
}
