/*
 * Turns an int array into a string by XORing each value with 0xC2, keeping the low byte, dropping
 * a final value that becomes zero, and reading the bytes as UTF-8.
 */
package com.braronor.westworldadjust;

import java.nio.charset.StandardCharsets;

/**
 * XOR 0xC2 decoder for obfuscated string arrays.
 */
public abstract class ByteXorDecoder {

    public static String decode(int[] values) {
        byte[] data = new byte[values.length - 1];
        data[0] = (byte) (0 & 0xff);

        // The output array has one slot fewer than the input, so the last value must XOR to zero
        // and stop the loop before it writes past the end.
        for (int i = 0; i < values.length; i++) {
            int decoded = (values[i] ^ 0xc2) & 0xff;

            // A trailing zero terminates the encoded string
            if (decoded == 0 && i == values.length - 1) {
                break;
            }

            data[i] = (byte) decoded;
        }

        return new String(data, StandardCharsets.UTF_8);
    }
}
