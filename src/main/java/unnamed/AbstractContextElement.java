package unnamed;

/**
 * Base for a context element that stands alone, holding only its key. plus, get and minusKey go to
 * the ContextElements helpers, and fold applies the operation once, with the initial value and
 * this element.
 */
public abstract class AbstractContextElement implements ContextElement {
   public final ContextKey key;

   public AbstractContextElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return ContextElements.plus(this, context);
   }

   @Override
   public ContextElement get(ContextKey key) {
      return ContextElements.get(this, key);
   }

   @Override
   public final Object fold(BinaryOperation operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public ExecutionContext minusKey(ContextKey key) {
      return ContextElements.minusKey(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }
}
