/*
 * Singleton accessor for the day property of DateFields. get and set cast the receiver to
 * DateFields and the value to Integer, so a receiver or value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class DayProperty extends PropertyAccessor {
    public static final DayProperty INSTANCE = new DayProperty(DateFields.class, "day", "getDay()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((DateFields) obj).getDay();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFields) obj).setDay((Integer) obj2);
    }

    public DayProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
