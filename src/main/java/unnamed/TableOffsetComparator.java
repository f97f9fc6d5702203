package unnamed;

import java.nio.ByteBuffer;
import java.util.Comparator;

class TableOffsetComparator implements Comparator {

    final FlatBufferTable table;
    final ByteBuffer buffer;

    TableOffsetComparator(final FlatBufferTable table, final ByteBuffer buffer) {
        this.table = table;
        this.buffer = buffer;
    }

    @Override
    public int compare(final Object firstObj, final Object secondObj) {
        return compareIndices((Integer) firstObj, (Integer) secondObj);
    }

    /// Compare two integers by reading the key value in the buffer
    /**
     * Compare two position integers for calling table's key compare method.
     */
    public int compareIndices(final Integer first, final Integer second) {
        return table.compareKeys(first, second, buffer);
    }
}
