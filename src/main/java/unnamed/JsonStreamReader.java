/*
 * Reads JSON tokens from a character source through a fixed char array, sliding unread characters
 * to the front and topping the array up when few remain. The scanning methods work on the
 * inherited position: ensureBuffered refills before a read, and ensureIndex turns an index past
 * the buffered chunk into its new index after a refill, or into -1 once the source is exhausted.
 * Space, newline, carriage return and tab are skipped before each token. A quoted string with no
 * backslash is cut straight from the array; any other goes to unescapeString.
 */
package unnamed;

public class JsonStreamReader extends JsonReaderBase {
    public final SourceHolder source;
    public final CharBuffer buffer;

    // if no more than this number of characters remain, refill buffer
    public int refillThreshold;

    public JsonStreamReader(SourceHolder source, char[] buffer, ReaderOptions options) {
        super(options);
        this.source = source;
        // 128 is only the starting threshold; fill sets it to -1 once the source ends, so
        // ensureBuffered then stops refilling while a non-negative number of characters remains.
        this.refillThreshold = 128;

        this.buffer = new CharBuffer(buffer);

        // initial fill
        fill(0);
    }

    @Override
    public final CharSequence getBuffer() {
        return buffer;
    }

    /**
     * limit counts the unread characters from position. They are copied to index 0, the source is
     * read into the rest until the buffer's current limit is reached, and position resets to 0.
     * Example: buffer.limit 1000, position 900, limit 100 moves chars 900..999 to 0..99 and reads
     * into 100..999.
     */
    public final void fill(int limit) {
        CharBuffer buffer = this.buffer;
        char[] chars = buffer.chars;
        if (limit != 0) {
            int position = this.position;
            ArrayUtils.copyInto(chars, chars, 0, position, position + limit);
        }

        int capacity = buffer.limit;

        int read = 0;
        while (limit != capacity) {
            read = ((CharReader) this.source.reader).read(chars, limit, capacity - limit);
            // At end of source the buffer limit shrinks to the characters actually held, so later
            // scans stop there.
            if (read == -1) {
                buffer.limit = Math.min(buffer.chars.length, limit);
                // cancel further fills
                refillThreshold = -1;
                break;
            }

            limit += read;
        }

        position = 0;
    }

    /**
     * Refills the buffer when no more than 'refillThreshold' characters remain.
     */
    @Override
    public final void ensureBuffered() {
        int position = this.position;

        // Example: buffer.limit 1000 and position 900 leave 100, which is at most 128, so
        // fill(100) runs; at position 800 the 200 left skip the refill.
        int limit = buffer.limit - position;
        if (limit > refillThreshold) {
            return;
        }

        fill(limit);
    }

    @Override
    public final void appendChars(int start, int end) {
        char[] chars = buffer.chars;
        builder.append(chars, start, end - start);
    }

    @Override
    public final int ensureIndex(int index) {
        CharBuffer buffer = this.buffer;
        if (index < buffer.limit) {
            return index;
        }

        // we refill buffer until we have enough characters to resume reading, or
        // the source is exhausted
        position = index;
        ensureBuffered();

        // we need to check emptiness because fully buffered chunk does not
        // mean there will be something to read ahead of given index
        index = position;
        // If ensureBuffered did not refill, position is still the requested index, normally
        // non-zero, and -1 is returned.
        return index == 0 && buffer.length() != 0 ? 0 : -1;
    }

    @Override
    public final String substring(int from, int to) {
        CharBuffer buffer = this.buffer;
        // The end is clamped to buffer.limit, so a range running past the chunk yields only what
        // is held.
        return StringUtils.newString(buffer.chars, from, Math.min(to, buffer.limit));
    }

    @Override
    public int skipWhitespace() {
        int position = this.position;
        position = ensureIndex(position);
        while (position != -1) {
            char c = buffer.chars[position];
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                break;
            }
            position = ensureIndex(position + 1);
        }

        this.position = position;
        return position;
    }

    @Override
    public void expect(char expected) {
        ensureBuffered();
        int position = this.position;
        position = ensureIndex(position);

        while (position != -1) {
            position++;
            char c = buffer.chars[position - 1];
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                position = ensureIndex(position);
                continue;
            }

            // position is stored past the consumed character before the check, so a mismatch is
            // reported after it.
            this.position = position;
            if (c != expected) {
                failExpected(expected);
                throw null;
            }
            return;
        }

        // Running out of input stores -1 and reports the missing character.
        this.position = position;
        failExpected(expected);
        throw null;
    }

    @Override
    public final String nextQuotedString() {
        // Consumes the opening quote, so position is the first character of the content.
        expect('"');
        int position = this.position;
        CharBuffer buffer = this.buffer;
        int end = buffer.limit;

        char[] buf = buffer.chars;

        int next = position;
        int scan = -1;
        // Only the buffered chunk is searched for the closing quote.
        while (next < end) {
            if (buf[next] == '"') {
                scan = next;
                break;
            }
            next++;
        }

        // closing quote is not in the buffered chunk
        if (scan == -1) {
            position = ensureIndex(position);
            int pos = this.position;
            if (position == -1) {
                // EOF
                int errorPos = pos > 0 ? pos - 1 : pos;
                JsonReaderBase.failAtDefault(this,
                        StringConcat.concat("Expected quotation mark '\"', but had '",
                        pos != buffer.limit && errorPos >= 0 ? String.valueOf(buffer.chars[errorPos]) : "EOF", "' instead"), errorPos, null, 4);
                throw null;
            }

            // Content runs past the chunk, so unescapeString takes over from the stored position
            // with the index ensureIndex returned.
            return unescapeString(buffer, pos, position);
        }

        next = position;
        while (next < scan) {
            if (buf[next] == '\\') {
                // we found escape char
                return unescapeString(buffer, this.position, next);
            }
            next++;
        }

        // Fast path with no backslash before the closing quote: for a chunk holding "ab", position
        // is 1 after the opening quote, scan is 3, substring(1, 3) gives ab and position becomes
        // 4.
        this.position = scan + 1;
        return substring(position, scan);
    }

    @Override
    public boolean hasNext() {
        ensureBuffered();

        int position = this.position;
        position = ensureIndex(position);
        while (position != -1) {
            char c = buffer.chars[position];
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                position++;
                position = ensureIndex(position);
            } else {
                // The character is not consumed; position stops on it and the result is what
                // JsonReaderBase.isStructural says of it.
                this.position = position;

                return JsonReaderBase.isStructural(c);
            }
        }

        this.position = position;
        return false;
    }

    @Override
    public byte nextTokenType() {
        ensureBuffered();
        int position = this.position;
        position = ensureIndex(position);
        while (position != -1) {
            position++;
            // Each character is consumed; one classed as type 3 is skipped and the next one is
            // classified.
            byte type = CharClass.tokenTypeOf(buffer.chars[position - 1]);
            if (type == 3) {
                position = ensureIndex(position);
            } else {
                this.position = position;
                return type;
            }
        }

        this.position = position;
        // 10 is returned once the input is exhausted, with position stored as -1.
        return 10;
    }
}
