/*
 * Keeps a history of TextFieldValue snapshots as a linked list with the newest entry at head. A
 * new value that equals the head is skipped. A value with the same text but a different value
 * replaces the head in place. Any other value is pushed onto the front, and the list is trimmed
 * from the oldest end once a running character total passes a limit.
 */
package unnamed;

public final class ChunkedTextBuffer {
    public boolean changed;
    public LinkedEntry head;
    public Long pendingId;
    public LinkedEntry tail;
    public int totalLength;

    public final void append(TextFieldValue textFieldValue) {
        String str = textFieldValue.annotatedString.text;
        // The flag is cleared on every call, including calls that return early.
        this.changed = false;
        LinkedEntry item = this.head;
        if (textFieldValue.equals(item != null ? (TextFieldValue) item.value : null)) {
            return;
        }
        LinkedEntry item2 = this.head;
        // When the text matches but the value differs, only the head's value is swapped, so no
        // entry or length is added.
        if (ObjectUtil.equal(str, item2 != null ? ((TextFieldValue) item2.value).annotatedString.text : null)) {
            LinkedEntry item3 = this.head;
            if (item3 != null) {
                item3.value = textFieldValue;
                return;
            }
            return;
        }
        // The new snapshot becomes the head and points at the old head, and tail is reset.
        this.head = new LinkedEntry(this.head, textFieldValue, (byte) 24);
        this.tail = null;
        this.totalLength = str.length() + this.totalLength;
        // Trimming runs only when head has a successor, so a history holding a single oversized
        // snapshot keeps it.
        if (this.totalLength > 100000) {
            LinkedEntry item4 = this.head;
            if ((item4 != null ? (LinkedEntry) item4.next : null) != null) {
                // Walk to the second-to-last entry and drop the oldest one.
                LinkedEntry item5 = this.head;
                while (item5 != null) {
                    LinkedEntry item6 = (LinkedEntry) item5.next;
                    if ((item6 != null ? (LinkedEntry) item6.next : null) == null) {
                        break;
                    } else {
                        item5 = (LinkedEntry) item5.next;
                    }
                }
                if (item5 != null) {
                    item5.next = null;
                }
            }
        }
    }
}
