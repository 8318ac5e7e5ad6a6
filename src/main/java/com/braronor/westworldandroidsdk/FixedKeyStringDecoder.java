/*
 * Decodes the same way as StringDecryptor.decrypt, but with the key fixed at 36. Each element
 * is XOR-ed, masked to one byte and written into a buffer one shorter than the input.
 */
package com.braronor.westworldandroidsdk;

import java.nio.charset.StandardCharsets;

public abstract class FixedKeyStringDecoder {
    /** XOR-decodes an int array with the fixed key 36; the last element decodes to a zero terminator. */
    public static String decodeFixedKeyXor(int[] iArr) {
        // An empty input array throws NegativeArraySizeException here.
        byte[] bArr = new byte[(iArr.length - 1)];
        bArr[0] = 0;
        for (int i = 0; i < iArr.length; i++) {
            int i2 = (iArr[i] ^ 36) & 0xff;
            if (i2 != 0 || i != iArr.length - 1) {
                bArr[i] = (byte) i2;
            } else {
                return new String(bArr, StandardCharsets.UTF_8);
            }
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }
}
