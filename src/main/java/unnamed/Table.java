package unnamed;

import java.nio.ByteBuffer;

/**
 * Base class for the fixed-size values (structs) read from a FlatBuffers buffer.
 */
public class Table {
    protected int offset;
    protected ByteBuffer buffer;
}
