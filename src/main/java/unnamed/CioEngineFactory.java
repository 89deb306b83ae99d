/*
 * Singleton factory that lets the caller's callback change a fresh CioEngineConfig and then builds
 * a CioEngine from it. All instances are equal, share one constant hash and print as "CIO".
 */
package unnamed;

public final class CioEngineFactory implements ClientEngineFactory {
   public static final CioEngineFactory INSTANCE = new CioEngineFactory();

   @Override
   public final ClientEngine create(Callback configure) {
      CioEngineConfig config = new CioEngineConfig();
      configure.invoke(config);
      return new CioEngine(config);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof CioEngineFactory;
   }

   @Override
   public final int hashCode() {
      return 1717340481;
   }

   @Override
   public final String toString() {
      return "CIO";
   }
}
