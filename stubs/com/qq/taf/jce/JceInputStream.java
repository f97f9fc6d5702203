// Stand-in for the JCE wire format library (com.qq.taf.jce.JceInputStream): reads back tagged fields.
package com.qq.taf.jce;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads what JceOutputStream writes. Fields are asked for in rising tag order; fields not asked for are
 * skipped, and a field that is absent gives the default the caller passed (null for lists, maps, structs).
 */
public class JceInputStream {

    private static final byte BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING1 = 6,
            STRING4 = 7, MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, ZERO_TAG = 12, SIMPLE_LIST = 13;

    private ByteBuffer bs;
    protected String sServerEncoding = "UTF-8";

    public static class HeadData {
        public byte type;
        public int tag;
    }

    public JceInputStream() {
    }

    public JceInputStream(byte[] bs) {
        this.bs = ByteBuffer.wrap(bs);
    }

    public JceInputStream(byte[] bs, int pos) {
        this.bs = ByteBuffer.wrap(bs);
        this.bs.position(pos);
    }

    public void wrap(byte[] bs) {
        this.bs = ByteBuffer.wrap(bs);
    }

    public int setServerEncoding(String encoding) {
        sServerEncoding = encoding;
        return 0;
    }

    private static int readHead(HeadData hd, ByteBuffer bb) {
        byte b = bb.get();
        hd.type = (byte) (b & 15);
        hd.tag = (b & 0xF0) >> 4;
        if (hd.tag == 15) {
            hd.tag = bb.get() & 0xFF;
            return 2;
        }
        return 1;
    }

    private void readHead(HeadData hd) {
        readHead(hd, bs);
    }

    private int peekHead(HeadData hd) {
        return readHead(hd, bs.duplicate());
    }

    private void skip(int len) {
        bs.position(bs.position() + len);
    }

    public boolean skipToTag(int tag) {
        try {
            HeadData hd = new HeadData();
            while (true) {
                int len = peekHead(hd);
                if (hd.type == STRUCT_END) {
                    return false;
                }
                if (tag <= hd.tag) {
                    return tag == hd.tag;
                }
                skip(len);
                skipField(hd.type);
            }
        } catch (JceDecodeException | BufferUnderflowException e) {
            return false;
        }
    }

    public void skipToStructEnd() {
        HeadData hd = new HeadData();
        do {
            readHead(hd);
            skipField(hd.type);
        } while (hd.type != STRUCT_END);
    }

    private void skipField(byte type) {
        switch (type) {
            case BYTE:
                skip(1);
                break;
            case SHORT:
                skip(2);
                break;
            case INT:
            case FLOAT:
                skip(4);
                break;
            case LONG:
            case DOUBLE:
                skip(8);
                break;
            case STRING1:
                skip(bs.get() & 0xFF);
                break;
            case STRING4:
                skip(bs.getInt());
                break;
            case MAP:
            case LIST: {
                int size = read(0, 0, true) * (type == MAP ? 2 : 1);
                HeadData hd = new HeadData();
                for (int i = 0; i < size; i++) {
                    readHead(hd);
                    skipField(hd.type);
                }
                break;
            }
            case SIMPLE_LIST:
                skip(read(0, 0, true));
                break;
            case STRUCT_BEGIN:
                skipToStructEnd();
                break;
            case STRUCT_END:
            case ZERO_TAG:
                break;
            default:
                throw new JceDecodeException("invalid type: " + type);
        }
    }

    private long readNumber(int tag) {
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case ZERO_TAG:
                return 0;
            case BYTE:
                return bs.get();
            case SHORT:
                return bs.getShort();
            case INT:
                return bs.getInt();
            case LONG:
                return bs.getLong();
            default:
                throw new JceDecodeException("type mismatch at tag " + tag + ": " + hd.type);
        }
    }

    private void require(boolean isRequire, int tag) {
        if (isRequire) {
            throw new JceDecodeException("require field not exist, tag: " + tag);
        }
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        return read((byte) (b ? 1 : 0), tag, isRequire) != 0;
    }

    public byte read(byte c, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return (byte) readNumber(tag);
        }
        require(isRequire, tag);
        return c;
    }

    public short read(short n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return (short) readNumber(tag);
        }
        require(isRequire, tag);
        return n;
    }

    public int read(int n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return (int) readNumber(tag);
        }
        require(isRequire, tag);
        return n;
    }

    public long read(long n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return readNumber(tag);
        }
        require(isRequire, tag);
        return n;
    }

    public float read(float n, int tag, boolean isRequire) {
        return (float) read((double) n, tag, isRequire);
    }

    public double read(double n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            switch (hd.type) {
                case ZERO_TAG:
                    return 0;
                case FLOAT:
                    return bs.getFloat();
                case DOUBLE:
                    return bs.getDouble();
                default:
                    throw new JceDecodeException("type mismatch at tag " + tag + ": " + hd.type);
            }
        }
        require(isRequire, tag);
        return n;
    }

    public String readString(int tag, boolean isRequire) {
        return read((String) null, tag, isRequire);
    }

    public String read(String s, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            int len;
            if (hd.type == STRING1) {
                len = bs.get() & 0xFF;
            } else if (hd.type == STRING4) {
                len = bs.getInt();
            } else {
                throw new JceDecodeException("type mismatch at tag " + tag + ": " + hd.type);
            }
            byte[] by = new byte[len];
            bs.get(by);
            try {
                return new String(by, sServerEncoding);
            } catch (UnsupportedEncodingException e) {
                return new String(by);
            }
        }
        require(isRequire, tag);
        return s;
    }

    public byte[] read(byte[] l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type == SIMPLE_LIST) {
                byte[] out = new byte[read(0, 0, true)];
                bs.get(out);
                return out;
            } else if (hd.type == LIST) {
                byte[] out = new byte[read(0, 0, true)];
                for (int i = 0; i < out.length; i++) {
                    out[i] = read(out[0], 0, true);
                }
                return out;
            }
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + hd.type);
        }
        require(isRequire, tag);
        return l;
    }

    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            JceStruct ref;
            try {
                ref = o.getClass().newInstance();
            } catch (Exception e) {
                throw new JceDecodeException(e.toString());
            }
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type != STRUCT_BEGIN) {
                throw new JceDecodeException("type mismatch at tag " + tag + ": " + hd.type);
            }
            ref.readFrom(this);
            skipToStructEnd();
            return ref;
        }
        require(isRequire, tag);
        return null;
    }

    public <K, V> HashMap<K, V> readMap(Map<K, V> m, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type != MAP) {
                throw new JceDecodeException("type mismatch at tag " + tag + ": " + hd.type);
            }
            Map.Entry<K, V> proto = m.entrySet().iterator().next();
            int size = read(0, 0, true);
            HashMap<K, V> out = new HashMap<K, V>();
            for (int i = 0; i < size; i++) {
                K k = (K) read(proto.getKey(), 0, true);
                V v = (V) read(proto.getValue(), 1, true);
                out.put(k, v);
            }
            return out;
        }
        require(isRequire, tag);
        return null;
    }

    public <T> ArrayList<T> readList(List<T> l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type != LIST) {
                throw new JceDecodeException("type mismatch at tag " + tag + ": " + hd.type);
            }
            T proto = l.get(0);
            int size = read(0, 0, true);
            ArrayList<T> out = new ArrayList<T>();
            for (int i = 0; i < size; i++) {
                out.add((T) read(proto, 0, true));
            }
            return out;
        }
        require(isRequire, tag);
        return null;
    }

    /** Reads a value of the same kind as o (a boxed primitive, String, byte[], List, Map or JceStruct). */
    public <T> Object read(T o, int tag, boolean isRequire) {
        if (o instanceof Byte) {
            return read(((Byte) o).byteValue(), tag, isRequire);
        } else if (o instanceof Boolean) {
            return read(((Boolean) o).booleanValue(), tag, isRequire);
        } else if (o instanceof Short) {
            return read(((Short) o).shortValue(), tag, isRequire);
        } else if (o instanceof Integer) {
            return read(((Integer) o).intValue(), tag, isRequire);
        } else if (o instanceof Long) {
            return read(((Long) o).longValue(), tag, isRequire);
        } else if (o instanceof Float) {
            return read(((Float) o).floatValue(), tag, isRequire);
        } else if (o instanceof Double) {
            return read(((Double) o).doubleValue(), tag, isRequire);
        } else if (o instanceof String) {
            return read((String) o, tag, isRequire);
        } else if (o instanceof byte[]) {
            return read((byte[]) o, tag, isRequire);
        } else if (o instanceof Map) {
            return readMap((Map) o, tag, isRequire);
        } else if (o instanceof List) {
            return readList((List) o, tag, isRequire);
        } else if (o instanceof JceStruct) {
            return read((JceStruct) o, tag, isRequire);
        }
        throw new JceDecodeException("read object error: unsupported type " + (o == null ? "null" : o.getClass()));
    }
}
