/*
 * Supplies child jk2 serializers, with a default array taken from fo5.s.
 */
package unnamed;

public interface NestedSerializerProvider extends jk2 {
   jk2[] getChildSerializers();

   default jk2[] getDefaultChildSerializers() {
      return fo5.s;
   }
}
