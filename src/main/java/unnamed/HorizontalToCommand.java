/*
 * Immutable path command that carries one x coordinate and passes 3 to PathCommand.
 */
package unnamed;

public final class HorizontalToCommand extends PathCommand {
   public final float x;

   public HorizontalToCommand(float x) {
      super(3);
      this.x = x;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HorizontalToCommand)) {
         return false;
      } else {
         HorizontalToCommand command = (HorizontalToCommand)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode.
         return Float.compare(this.x, command.x) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.x);
   }

   @Override
   public final String toString() {
      return "HorizontalTo(x=" + this.x + ")";
   }
}
