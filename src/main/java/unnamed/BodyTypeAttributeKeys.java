/*
 * Builds one shared HeaderKey named BodyTypeAttributeKey once, at class initialization, describing
 * HeaderValue by its class reference plus a type reference when one can be obtained.
 */
package unnamed;

public abstract class BodyTypeAttributeKeys {
    public static final HeaderKey bodyTypeKey;

    static {
        ClassReference classReference = Reflection.classOf(HeaderValue.class);
        // Stays null if typeOf throws any Throwable, and HeaderValue then receives null as its
        // third argument.
        TypeReference typeReference = null;
        try {
            typeReference = Reflection.typeOf(HeaderValue.class);
        } catch (Throwable e) {
            // the full type is optional; the class alone is used then
        }
        HeaderValue headerValue = new HeaderValue(classReference, false, typeReference);
        bodyTypeKey = new HeaderKey("BodyTypeAttributeKey", headerValue);
    }
}
