/*
 * Three ways to read array input: whitespace-separated, array-wrapped, or auto-detected.
 */
package unnamed;

public enum ArrayInputMode {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT
}
