/*
 * Turns an int array into a UTF-8 string using a caller-supplied key, keeping only the low 8 bits
 * of each XOR result.
 */
package com.braronor.base;

import java.nio.charset.StandardCharsets;

public abstract class StringDecryptor {
    /** XOR-decodes an int array whose last element decodes to a zero terminator. */
    public static String decrypt(int[] iArr, int i) {
        // The buffer is one byte shorter than the input because the last element is the
        // terminator; an empty array throws NegativeArraySizeException.
        byte[] bArr = new byte[(iArr.length - 1)];
        bArr[0] = 0;
        for (int i2 = 0; i2 < iArr.length; i2++) {
            int i3 = iArr[i2] ^ i;
            i3 &= 0xff;
            if (i3 != 0 || i2 != iArr.length - 1) {
                bArr[i2] = (byte) i3;
            } else {
                return new String(bArr, StandardCharsets.UTF_8);
            }
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }
}
