/*
 * Modifier element that creates a MetadataNode for its provider. On update it puts its provider
 * into the existing node instead of building a new one.
 */
package unnamed;

final class MetadataKey extends ModifierNodeElement {
   public final Provider provider;

   public MetadataKey(Provider provider) {
      this.provider = provider;
   }

   @Override
   public final boolean equals(Object other) {
      // The defaultKey check compares the key with itself, so equality turns on provider alone.
      if(other instanceof MetadataKey && ((MetadataKey)other).provider.equals(this.provider)) {
         KeyValue key = ComposeKeys.defaultKey;
         if(key.equals(key)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final TreeNode2 create() {
      return new MetadataNode(this.provider);
   }

   @Override
   public final void update(TreeNode2 node) {
      ((MetadataNode)node).provider = this.provider;
   }

   @Override
   public final int hashCode() {
      // The provider hash is mixed with two constant -1.0F hashes, so only the provider changes
      // the result.
      int providerHash = this.provider.hashCode() * 31;
      int floatHash = Float.hashCode(-1.0F) * 31;
      return (Float.hashCode(-1.0F) + floatHash + providerHash) * 31;
   }
}
