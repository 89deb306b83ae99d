/*
 * Holds a mutable int location that uses Integer.MIN_VALUE as its invalid marker.
 */
package unnamed;

public final class SourceLocation2 {
   public int location;

   /**
    * Every other value, zero and negatives included, counts as valid.
    */
   public final boolean isValid() {
      int value = this.location;
      int invalid = Integer.MIN_VALUE;
      return value != invalid;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Object's toString supplies the class name and identity hash ahead of the location.
      builder.append(super.toString());
      builder.append("{ location = ");
      builder.append(this.location);
      builder.append(" }");
      return builder.toString();
   }

   public SourceLocation2(int location) {
      this.location = location;
   }
}
