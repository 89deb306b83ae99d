/*
 * Parses a run of decimal digits into an Integer, checking its length against c and d, negating it
 * when f is set and handing it to parser e. A fixed length outside ye2(1, 9, 1) makes the
 * constructor throw.
 */
package unnamed;

public final class n16 extends ap3 {

    public n16(
            Integer minLength,
            Integer maxLength,
            gc4 parser,
            String fieldName,
            boolean negative
    ) {
        // minLength must be non-null; a null maxLength means no upper bound.
        super(minLength.equals(maxLength) ? minLength : null, fieldName);
        this.c = minLength;
        this.d = maxLength;
        this.e = parser;
        this.f = negative;

        Integer fixedLength = this.c.equals(this.d) ?
                this.c : null;
        if(fixedLength != null) {

            we2 allowedRange = new ye2(1, 9, 1);


            int length = fixedLength.intValue();

            boolean isValidLength = 1 <= length && length <= allowedRange.h;


            if(!isValidLength) {

                ErrorUtil.fail("Invalid length for field ", fieldName, ": ", fixedLength);
                throw null;
            }
        }
    }

    public final Integer c;
    public final Integer d;
    public final gc4 e;
    public final boolean f;

    @Override
    public final cp3 a(
            Object receiver,
            CharSequence input,
            int startIndex,
            int endIndex
    ) {
        Integer parsedValue = null;
        Integer accumulated;

        // Span length is checked before any character is read: too long gives bp3 with the maximum
        // and 1, and too short gives bp3 with the minimum and 0.
        if(this.d != null && endIndex - startIndex > this.d.intValue()) {

            return new bp3(this.d, (byte)1);
        }

        if(endIndex - startIndex < this.c.intValue()) {

            return new bp3(this.c, (byte)0);
        }

        accumulated = 0;

        do {
            if(startIndex >= endIndex) {
                parsedValue = accumulated;
                break;
            } else {
                // Each char counts as an ASCII digit minus 48, so "123" builds 1, 12, 123, while
                // "2147483648" wraps to Integer.MIN_VALUE and ends in g72.F.
                int digit = input.charAt(startIndex) - 48;

                accumulated = accumulated * 10 + digit;

                // a negative value means the number overflowed
                if(accumulated.intValue() < 0) {
                    break;
                }

                ++startIndex;
            }
        }
        while(true);

        if(parsedValue == null) {

            return g72.F;
        }

        parsedValue = this.f ? -parsedValue.intValue() : parsedValue;

        Object parsed = this.e.b(receiver, parsedValue);

        // A null from e.b is returned as null; any other value is wrapped in nt.
        if(parsed == null) {

            return null;
        }

        return new nt(parsed);
    }
}
