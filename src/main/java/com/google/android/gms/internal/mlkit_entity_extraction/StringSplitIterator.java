/*
 * Splits a sequence on a fixed string delimiter by checking each possible start position character
 * by character. separatorStart returns the first index at or after start where the whole delimiter
 * matches, or -1 if none does, and separatorEnd returns the index just past a delimiter starting
 * at that position.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class StringSplitIterator extends SplitIteratorBase {
    public final StringDelimiter delimiter;

    public StringSplitIterator(StringDelimiter delimiter, SplitterConfig config, CharSequence sequence) {
        super(config, sequence);
        this.delimiter = delimiter;
    }

    @Override
    public final int separatorEnd(int start) {
        Object object = this.delimiter.value;
        String string = (String) object;
        // Example: delimiter ",," found at 1 ends at 3.
        return string.length() + start;
    }

    @Override
    public final int separatorStart(int start) {
        StringDelimiter delimiter = this.delimiter;
        Object object = delimiter.value;

        String delimiterValue = (String) object;
        int delimiterLength = delimiterValue.length();

        CharSequence sequence = this.sequence;
        // Last index at which the delimiter can still start.
        int sequenceLength = sequence.length() - delimiterLength;

        search:
        for (int sequenceIndex = start; sequenceIndex <= sequenceLength; sequenceIndex++) {
            for (int delimiterCount = 0; delimiterCount < delimiterLength; delimiterCount++) {
                int sumIndex = delimiterCount + sequenceIndex;
                char character1 = sequence.charAt(sumIndex);

                Object object2 = delimiter.value;
                String delimiterValue2 = (String) object2;
                char character2 = delimiterValue2.charAt(delimiterCount);

                if (character1 != character2) {
                    // A mismatch moves the scan to the next start position; the work is at most
                    // sequence length times delimiter length.
                    continue search;
                }
            }
            return sequenceIndex;
        }
        return -1;
    }
}
