/*
 * Applies tree edits to HeaderKey nodes through a cursor, current, and a stack of earlier cursors:
 * push descends into a node, pop returns to the last one saved, and insert and move act on the
 * children of current. reset clears the stack, returns the cursor to the root and removes all root
 * children. onReuse gives the current node a fresh id and moves its owner registration, rect
 * tracking and autofill ids to that id. It then reruns the attach lifecycle of the node's modifier
 * chain, first running detach unless the node was deactivated.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNodeAdapter implements NodeApplier {
    public final Object root;
    public final ArrayList stack;
    /**
     * Starts as the root and changes only through push, pop and reset.
     */
    public Object current;

    public LayoutNodeAdapter(HeaderKey headerKey) {
        this.root = headerKey;
        this.stack = new ArrayList();
        this.current = headerKey;
    }

    public final void reset() {
        this.stack.clear();
        this.current = this.root;
        ((HeaderKey) this.root).removeAll();
    }

    @Override
    public final void insert(int index, Object instance) {
        HeaderKey child = (HeaderKey) instance;
        ((HeaderKey) this.current).insertAt(index, child);
    }

    @Override
    public final void push(Object current) {
        // Each push must be matched by a pop; pop on an empty stack makes ArrayList.remove(-1)
        // throw IndexOutOfBoundsException.
        this.stack.add(this.current);
        this.current = current;
    }

    @Override
    public final void onReuse() {
        HeaderKey herosAux = (HeaderKey) this.current;
        NodeChain nodeChain = herosAux.nodes;
        if (!herosAux.isAttached()) {
            Invariants.fail("onReuse is only expected on attached node");
        }
        NodeCallback callback = herosAux.callback;
        if (callback != null) {
            callback.onReuse(false);
        }
        herosAux.released = false;
        // A deactivated node only loses the flag. Otherwise attached links go through reset, then
        // detach, then markAsDetached, each a full pass from the head, so every reset finishes
        // before any detach.
        if (herosAux.deactivated) {
            herosAux.deactivated = false;
        } else {
            for (NodeLink e = nodeChain.head; e != null; e = e.child) {
                if (e.isAttached) {
                    e.reset();
                }
            }
            for (NodeLink e2 = nodeChain.head; e2 != null; e2 = e2.child) {
                if (e2.isAttached) {
                    e2.runDetachLifecycle();
                }
            }
            for (NodeLink e3 = nodeChain.head; e3 != null; e3 = e3.child) {
                if (e3.isAttached) {
                    e3.markAsDetached();
                }
            }
        }
        // The old id is kept so the node can be unregistered from the owner's map and from
        // autofill after the new id is issued.
        int id = herosAux.nodeId;
        OwnerRef u = herosAux.owner;
        if (u != null) {
            RectManager rectManager = ((AndroidOwner) u).getRectManager();
            if (rectManager != null) {
                rectManager.removeNode(herosAux);
            }
        }
        // addAndGet(1) returns the incremented counter, so a counter at 41 gives the node the id
        // 42.
        herosAux.nodeId = NodeIdGenerator.COUNTER.addAndGet(1);
        OwnerRef ownerRef = herosAux.owner;
        if (ownerRef != null) {
            AndroidOwner owner = (AndroidOwner) ownerRef;
            owner.getLayoutNodes_2().remove(id);
            owner.getLayoutNodes_2().set(herosAux.nodeId, herosAux);
        }
        // walk from the tail back to the head
        for (NodeLink treeNode = (NodeLink) nodeChain.tail; treeNode != null; treeNode = treeNode.parent) {
            treeNode.markAsAttached();
        }
        nodeChain.runAttachLifecycle();
        if (nodeChain.hasKind(8)) {
            herosAux.invalidateSemantics();
        }
        HeaderKey.scheduleRemeasure(herosAux);
        OwnerRef u2 = herosAux.owner;
        if (u2 != null) {
            AndroidOwner owner3 = (AndroidOwner) u2;
            if (AndroidOwner.autofillSupported()) {
                AutofillController autofillManager = owner3.getAutofillManager_2();
                if (autofillManager != null) {
                    AndroidOwner owner4 = autofillManager.owner;
                    AutofillBridge autofill = autofillManager.autofill;
                    AutofillIds ids = autofillManager.ids;
                    // The old id is reported only if autofill tracked it, and the new id is
                    // tracked and reported only when the semantics config holds the AUTOFILL key.
                    if (ids.contains(id)) {
                        autofill.notifyNode(owner4, id, false);
                    }
                    ContextValues a = herosAux.getSemanticsConfig();
                    if (a != null && a.props.contains(SemanticKeys.AUTOFILL)) {
                        ids.add(herosAux.nodeId);
                        autofill.notifyNode(owner4, herosAux.nodeId, true);
                    }
                }
            }
        }
        // Removal ran before the id changed and re-adding runs here, after the id change and the
        // attach work.
        OwnerRef v = herosAux.owner;
        if (v != null) {
            RectManager rectManager = ((AndroidOwner) v).getRectManager();
            if (rectManager != null) {
                rectManager.addNode(herosAux);
            }
        }
    }

    @Override
    public final void removeAt(int index, Object instance) {
        HeaderKey child = (HeaderKey) instance;
    }

    /**
     * Only the root's owner is notified; the cursor and the stack stay as they are.
     */
    @Override
    public final void onClearAll() {
        HeaderKey root = (HeaderKey) this.root;
        OwnerRef u = root.owner;
        if (u != null) {
            ((AndroidOwner) u).notifyCleared();
        }
    }

    @Override
    public final void move(int from, int to, int count) {
        ((HeaderKey) this.current).move(from, to, count);
    }

    @Override
    public final Object current() {
        return this.current;
    }

    @Override
    public final void swap(int index1, int index2) {
        ((HeaderKey) this.current).removeRange(index1, index2);
    }

    @Override
    public final void pop() {
        ArrayList stack = this.stack;
        this.current = stack.remove(stack.size() - 1);
    }
}
