/*
 * Reports an unpaired surrogate, building its message from the index and size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int size) {
    super(ComposerUtil.concat(index, size, "Unpaired surrogate at index ", " of "));
  }
}
