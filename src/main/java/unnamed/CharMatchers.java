package unnamed;

public abstract class CharMatchers {

    public static final CharFilter RESERVED_CHARS = Toolkit.inRange(new CharSpan('\u0000', ' ')).union(Toolkit.anyOf("\"(),/:;<=>?@[\\]{}"));

}
