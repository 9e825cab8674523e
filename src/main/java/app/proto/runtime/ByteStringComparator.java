/*
 * Orders byte sequences lexicographically by unsigned byte value, with length breaking ties.
 */
package app.proto.runtime;

import java.util.Comparator;

final class ByteStringComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        ByteSequence left = (ByteSequence) obj1;
        ByteSequence right = (ByteSequence) obj2;
        ByteSequenceIterator leftIt = new ByteSequenceIterator(left);
        ByteSequenceIterator rightIt = new ByteSequenceIterator(right);

        while (leftIt.hasNext() && rightIt.hasNext()) {
            // Boxing/unboxing of bytes to ints for unsigned comparison
            int leftByte = leftIt.nextByte() & 0xFF;
            // Masking makes 0x80 compare as 128, above 0x7F's 127, instead of as -128.
            int rightByte = rightIt.nextByte() & 0xFF;

            int comparison = Integer.valueOf(leftByte).compareTo(Integer.valueOf(rightByte));

            if (comparison != 0) {
                return comparison;
            }
        }

        // Reached once either sequence runs out with every compared byte equal, so {1,2} sorts
        // before {1,2,0} and equal contents give 0.
        return Integer.valueOf(left.size()).compareTo(Integer.valueOf(right.size()));
    }
}
