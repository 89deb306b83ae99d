package unnamed;

/**
 * Touching any static member here also initializes the registry's lazy value.
 */
public abstract class ConfigDefaults {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Reading the lazy value forces its initialization.
      RegistryValue value = (RegistryValue)ConfigRegistry.lazyValue.getValue();
   }
}
