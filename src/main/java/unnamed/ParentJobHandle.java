/*
 * Links a node to a parent job. Cancellation of this node notifies the parent, and cancellations
 * coming from children are passed to job().
 */
package unnamed;

public final class ParentJobHandle extends NodeBase implements ChildLink {
    
    public final JobImpl parent;

    public ParentJobHandle(JobImpl parent) {
        this.parent = parent;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return job().cancelsFromChild(th);
    }

    @Override
    public final ParentJob getParent() {
        return job();
    }

    @Override
    public final void invoke(Throwable th) {
        // Hands this node's job() to the parent along with the cancellation.
        this.parent.onParentCancelled(job());
    }
}
