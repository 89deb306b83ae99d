/*
 * Returns the shared TargetSerializer instance as the serializer handle.
 */
package unnamed;

public final class SerializerCompanion2 {
   public final SerializerHandle serializer() {
      return TargetSerializer.INSTANCE;
   }
}
