/*
 * Wraps a KotlinTypeRef and forwards arguments, nullability, classifier and hashCode to it. It
 * adds its own equality rule and a prefixed toString.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements KotlinTypeRef {
    public final KotlinTypeRef delegate;

    public KTypeWrapper(KotlinTypeRef delegate) {
        super();
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final List getArguments() {
        return this.delegate.getArguments();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    /**
     * Returns true only when other is a KTypeWrapper with an equal delegate and both classifiers
     * are ClassTypeClassifier instances mapping to the same Java class. A bare KotlinTypeRef never
     * matches, since its missing delegate compares as null against this non-null one. An equal
     * delegate with any other classifier kind still gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        KTypeWrapper otherWrapper;
        if (other instanceof KTypeWrapper) {
            otherWrapper = (KTypeWrapper) other;
        } else {
            otherWrapper = null;
        }

        KotlinTypeRef otherDelegate = otherWrapper != null ? otherWrapper.delegate : null;
        KotlinTypeRef delegate = this.delegate;
        if (!ObjectUtil.areEqual(delegate, otherDelegate)) {
            return false;
        }

        TypeClassifier classifier = delegate.getClassifier();
        if (classifier instanceof ClassTypeClassifier) {
            KotlinTypeRef otherType;
            if (other instanceof KotlinTypeRef) {
                otherType = (KotlinTypeRef) other;
            } else {
                otherType = null;
            }

            TypeClassifier otherClassifier = null;
            if (otherType != null) {
                // other is a KTypeWrapper at this point, so this reads its delegate's classifier.
                otherClassifier = otherType.getClassifier();
            }

            if (otherClassifier != null && otherClassifier instanceof ClassTypeClassifier) {
                return LangUtils.toJavaClass((ClassTypeClassifier) classifier).equals(LangUtils.toJavaClass((ClassTypeClassifier) otherClassifier));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate alone keeps the hashes of equal wrappers equal.
        return this.delegate.hashCode();
    }

    @Override
    public final TypeClassifier getClassifier() {
        return this.delegate.getClassifier();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KTypeWrapper: ");
        sb.append(this.delegate);
        return sb.toString();
    }
}
