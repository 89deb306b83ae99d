/*
 * Base for messages that compute their size and write themselves to a CodedOutput.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageBase {
    protected int memoizedHashCode = 0;

    public abstract int computeSize(SizeCounter sizeCounter);

    public abstract void writeTo(CodedOutput codedOutput) throws IOException;
}
