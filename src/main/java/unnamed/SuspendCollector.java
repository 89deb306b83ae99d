/*
 * Continuation for CaptureHelper.executeQuery. On resume it stores the result, sets the top bit of
 * labelState and calls executeQuery again with itself as the only non-null argument.
 */
package unnamed;

public final class SuspendCollector extends AbstractContinuation {
    public int labelState;
    public Object result;
    public int pageIndex;
    public SupportSQLiteStatement savedStatement;
    public int index;
    public int count;
    public int total;
    public int offsetIndex;
    public SupportSQLiteStatement statement;

    public SuspendCollector(Continuation handler) {
        super(handler);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the low 31 bits. For example, 1 becomes -2147483647.
        labelState |= Integer.MIN_VALUE;
        return CaptureHelper.executeQuery(null, null, this);
    }
}
