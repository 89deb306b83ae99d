/*
 * Returns the shared serializer instance held in ou2.a.
 */
package unnamed;

public final class SerializerAccess {
    public final jk2 serializer() {
        return ou2.a;
    }
}
