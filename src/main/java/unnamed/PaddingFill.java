package unnamed;

/**
 * Three padding fill kinds with ordinals 0 to 2 in declared order.
 */
public enum PaddingFill {
    NONE,
    ZERO,
    SPACE
}
