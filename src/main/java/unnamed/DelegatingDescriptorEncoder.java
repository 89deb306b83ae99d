/*
 * Passes every write straight to the wrapped KeyedWriter, and reports the node of the NodeHolder
 * given at construction; parent and holder are the same object.
 */
package unnamed;

public final class DelegatingDescriptorEncoder implements KeyedWriter, NodeProvider {
   public final NodeHolder parent;
   public final KeyedWriter delegate;
   public final NodeHolder holder;

   public DelegatingDescriptorEncoder(KeyedWriter delegate, NodeHolder parent) {
      this.parent = parent;
      this.delegate = delegate;
      this.holder = parent;
   }

   @Override
   public final TreeNode2 getNode() {
      return this.holder.node;
   }

   @Override
   public final void write(WriteKey key, Object value) {
      this.delegate.write(key, value);
   }
}
