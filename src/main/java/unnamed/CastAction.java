/*
 * Callback whose behaviour is chosen by a byte fixed at construction. Kind 0 delegates to
 * DefaultAction and kind 1 tests the argument for null. Kind 2 returns current() of a task entry,
 * kinds 3 and 4 look up a serializer for a class reference, and kinds 6 and 7 call a() on the
 * argument. Every other value, including any outside 0 to 28, returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CastAction implements Callback {
    public final byte kind;

    /**
     * The lambda argument is not stored; the kind is fixed at 28, which falls in the
     * Unit-returning group.
     */
    public CastAction(SerializerLambda lambda) {
        this.kind = 28;
    }

    public CastAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return DefaultAction.INSTANCE.invoke();
            case 1:
                return Boolean.valueOf(obj == null);
            case 2:
                TaskNode it = (TaskEntry) obj;
                return it.current();
            case 3:
                ClassRef type = (ClassRef) obj;
                // Prefers a built-in serializer and otherwise builds an InterfaceSerializer when
                // the class is an interface. Any other type yields null, meaning no serializer is
                // available.
                TypeSerializer builtinSerializer = DelayHelper.findBuiltinSerializer(type);
                if (builtinSerializer != null) {
                    return builtinSerializer;
                }
                if (StdHelpers.javaClassOf(type).isInterface()) {
                    return new InterfaceSerializer(type);
                }
                return null;
            case 4:
                ClassRef type2 = (ClassRef) obj;
                TypeSerializer builtinSerializer2 = DelayHelper.findBuiltinSerializer(type2);
                if (builtinSerializer2 == null) {
                    // Same lookup as kind 3, but a found serializer is wrapped by
                    // SerializerUtils.nullable, and a missing one stays null.
                    builtinSerializer2 = StdHelpers.javaClassOf(type2).isInterface() ? new InterfaceSerializer(type2) : null;
                }
                if (builtinSerializer2 != null) {
                    return SerializerUtils.nullable(builtinSerializer2);
                }
                return null;
            case 5:
                return unit;
            case 6:
                uq1 focus = (uq1) obj;
                focus.a();
                return unit;
            case 7:
                uq1 focus2 = (uq1) obj;
                focus2.a();
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;
            default:
                return unit;
        }
    }
}
