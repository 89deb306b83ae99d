/*
 * combine pairs the given transformer with the stored inner one, outer first, in a
 * CombinedTransformer.
 */
package unnamed;

public final class TransformerChain extends TransformerBase {
   public ValueTransformer inner;

   @Override
   public final ValueTransformer combine(ValueTransformer outer) {
      ValueTransformer inner = this.inner;
      return new CombinedTransformer(outer, inner);
   }
}
