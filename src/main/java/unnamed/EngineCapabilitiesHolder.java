/*
 * Builds the EngineCapabilities header key once, at class load. Its value type is described as a
 * Map from EngineCapability with a star projection to Object.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class EngineCapabilitiesHolder {
    public static final HeaderKey ENGINE_CAPABILITIES;

    static {
        ClassReference mapClass = TypeReflection.classOf(Map.class);
        // If building the parameterized type throws, mapParamType stays null and the key carries
        // only the Map class.
        TypeInstance mapParamType = null;
        try {
            TypeProjection[] params = {ProjectionFactory.invariant(TypeReflection.projectedTypeOf(EngineCapability.class, TypeProjection.STAR)), ProjectionFactory.invariant(TypeReflection.typeOf(Object.class))};
            ReflectionBridge factory = TypeReflection.FACTORY;
            ClassReference mapKClass = TypeReflection.classOf(Map.class);
            List types = Arrays.asList(params);
            factory.getClass();
            types.getClass();
            mapParamType = new TypeInstance(mapKClass, types, 2);
        } catch (Throwable ignored) {
        }
        ENGINE_CAPABILITIES = new HeaderKey("EngineCapabilities", new HeaderValue(mapClass, false, mapParamType));
        // Called during class initialization with its result unused, so it runs once, when this
        // class is first initialized.
        CaptureHelper.of(DefaultCapability.INSTANCE);
    }
}
