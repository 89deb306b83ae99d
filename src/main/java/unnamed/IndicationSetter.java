/*
 * Runs one of two actions on the held LayoutNode2, picked by the byte given at construction.
 * Variant 0 refreshes the node's indication from the current local value and returns Unit; every
 * other variant performs a click and returns TRUE.
 */
package unnamed;

public final class IndicationSetter implements Action {
    public final LayoutNode2 node;
    public final byte variant;

    public IndicationSetter(LayoutNode2 layoutNode2, byte b) {
        this.variant = b;
        this.node = layoutNode2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LayoutNode2 $this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240 = this.node;
                IndicationFactory indication = (IndicationFactory) NodeLocals.currentValueOf($this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240, IndicationKey.LOCAL);
                // A missing factory is passed to Preconditions2.fail with a message that includes
                // the null value that was found.
                if (indication == null) {
                    Preconditions2.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but " + ("Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The " + ("Indication instance provided here was: " + indication)));
                }
                IndicationFactory previousIndication = $this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.indication;
                $this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.indication = indication;
                // A rebuild happens only when a previous factory existed and differs from the new
                // one, and either a node was already built or creation is not deferred; the first
                // assignment is stored without a rebuild.
                if (previousIndication != null && !ObjectUtil.areEqual(indication, previousIndication) && ($this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.indicationNode != null || !$this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.deferIndication)) {
                    if ($this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.indicationNode != null) {
                        // The old node is undelegated before the field is cleared, so
                        // initIndication runs with indicationNode null and the new factory already
                        // stored.
                        $this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.undelegate($this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.indicationNode);
                    }
                    $this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.indicationNode = null;
                    $this$SuspendingPointerInputModifierNode_u2dhxJjtIc_u24lambda_u240.initIndication();
                }
                return Unit.INSTANCE;
            default:
                this.node.performClick();
                return Boolean.TRUE;
        }
    }
}
