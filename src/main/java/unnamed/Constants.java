/*
 * Holds a single integer constant, set to zero during class initialization.
 */
package unnamed;

public abstract class Constants {

    public static final int DEFAULT_FLAG;

    static {
        System.lineSeparator().getClass();
        DEFAULT_FLAG = 0;
    }

}
