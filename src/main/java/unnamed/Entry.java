/*
 * Holds a span's start and end indices, kind code and value, with a state fixed at construction;
 * applyState forwards the end index and state to Processor.process, and create picks a result
 * token from the pending fields.
 */
package unnamed;

public final class Entry extends BaseEntry
{
    private byte state;

    public Entry(short startIndex, short endIndex, String rawValue, byte kindCode)
    {
        this.state = 0;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.kindCode = kindCode;
        this.displayValue = rawValue;
        this.rawValue = rawValue;
        // Kind code 103 gives state 5 and any other code gives 0.
        if (kindCode == 103)
        {
            this.state = 5;
        }
        else
        {
            this.state = 0;
        }
    }

    public final void applyState(Context context, int startPosition, int endPosition, int kindCode)
    {
        int index =  this.endIndex;
        // An end index of -1 reaches the processor as 0.
        if (index == -1)
        {
            index = 0;
        }
        Processor.process(context, index, state, startPosition, endPosition);
    }

    public final Result create(byte mode)
    {
        Result result = new Result();
        // Tokens.next is chosen only when both pendingStart and pendingEnd are zero.
        if (pendingStart == 0 && pendingEnd == 0)
        {
            result.setToken(Tokens.next);
        }
        else
        {
            result.setToken(Tokens.other);
        }
        return result;
    }
}
