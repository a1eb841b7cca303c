package unnamed;

import java.util.Iterator;

/**
 * Iterator over the lines of a {@link CharSequence}, treating \n, \r and \r\n as line
 * terminators.
 */
public final class LineIterator implements Iterator, MappedMarker {

    /** 0 = next line not yet looked up, 1 = next line ready, 2 = no more lines. */
    public int state;
    public int position;
    public int lineEnd;
    /** Length of the terminator after the current line, -1 once the text end is reached. */
    public int separatorLength;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        // A cached state makes repeated hasNext calls return the same answer without rescanning.
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // 2 covers \r\n. It drops to 1 for a lone \n or \r, or for \r as the last character.
        int separatorLength = 2;
        // -1 means the previous line ended at the text end, so there is nothing left.
        if (this.separatorLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int lineEnd = charSequence.length();
        int i5 = this.position;
        int length2 = charSequence.length();
        while (true) {
            // With no terminator left, the line runs to the end of the text. Text "a\n" therefore
            // yields "a" and then "", and empty text yields one "".
            if (i5 >= length2) {
                separatorLength = -1;
                break;
            }
            char cCharAt = charSequence.charAt(i5);
            if (cCharAt != '\n' && cCharAt != '\r') {
                i5++;
                continue;
            }
            int i;
            if (cCharAt != '\r' || (i = i5 + 1) >= charSequence.length() || charSequence.charAt(i) != '\n') {
                separatorLength = 1;
            }
            lineEnd = i5;
            break;
        }
        this.state = 1;
        this.separatorLength = separatorLength;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int i = this.lineEnd;
            int i2 = this.position;
            // Skips past the terminator so the next scan starts at the following line.
            this.position = this.separatorLength + i;
            return this.text.subSequence(i2, i).toString();
        }
        Assertions.fail();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
