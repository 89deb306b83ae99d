package unnamed;

/** A mutable slot that one piece of code fills and another reads afterwards. */
public final class ResultHolder {
    public Object value;
}
