/*
 * Exposes om0.a as the shared constant DEFAULT for implementing types.
 */
package unnamed;

public interface ThemeDefaults {
    om0 DEFAULT = om0.a;
}
