package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Kotlin's reference to a read-only property, in the constructor form the callers use. */
public abstract class PropertyAccessor extends PropertyReference1Impl {
    public PropertyAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
