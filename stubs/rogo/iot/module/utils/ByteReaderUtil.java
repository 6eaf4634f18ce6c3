// Stand-in for the maker's utils module: reads values from a byte array in wire order, low byte
// first. A string or hex field is one length byte followed by that many bytes.
package rogo.iot.module.utils;

import java.nio.charset.StandardCharsets;

public class ByteReaderUtil {
    private byte[] bytes;
    private int pos;

    public void init(byte[] bytes) {
        this.bytes = bytes;
        this.pos = 0;
    }

    public void skip(int count) {
        pos += count;
    }

    private int readByte() {
        return bytes[pos++] & 0xff;
    }

    public int readShort() {
        return readByte() | readByte() << 8;
    }

    public int readInt() {
        return readShort() | readShort() << 16;
    }

    /** utf8 false reads the bytes as ASCII. */
    public String readString(boolean utf8) {
        int len = readByte();
        String s = new String(bytes, pos, len, utf8 ? StandardCharsets.UTF_8 : StandardCharsets.US_ASCII);
        pos += len;
        return s;
    }

    /** The bytes as lower-case hex, two digits a byte. */
    public String readHex() {
        int len = readByte();
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < len; i++) {
            hex.append(String.format("%02x", readByte()));
        }
        return hex.toString();
    }
}
