// Stand-in for the maker's utils module: 16-bit state values to bytes, low byte first.
package rogo.iot.module.utils;

public class ByteUtil {
    /** Two bytes an entry, low byte first. */
    public static byte[] shortToBytes(int[] values) {
        byte[] bytes = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            bytes[i * 2] = getUShortB0(values[i]);
            bytes[i * 2 + 1] = getUShortB1(values[i]);
        }
        return bytes;
    }

    /** The low byte of a 16-bit value. */
    public static byte getUShortB0(int value) {
        return (byte) value;
    }

    /** The high byte of a 16-bit value. */
    public static byte getUShortB1(int value) {
        return (byte) (value >> 8);
    }
}
