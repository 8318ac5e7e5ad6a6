/*
 * Reads a channel string stored inside an APK's signing block. It opens the file read-only and has
 * ApkSigningBlockReader locate the block and split it into ID-keyed value buffers. It then takes
 * the buffer stored under CHANNEL_APK_BLOCK_ID and decodes it as UTF-8. An I/O failure or a
 * missing signing block gives null instead of an exception, so callers only need a null check.
 */
package com.braronor.westworldandroidsdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public abstract class ApkChannelReader {

    public static String readApkChannel(File file) {
        Map<Integer, ByteBuffer> idValues = null;
        try {
            RandomAccessFile apkFile = null;
            FileChannel channel = null;
            try {
                apkFile = new RandomAccessFile(file, "r");
                channel = apkFile.getChannel();
                ByteBuffer signingBlock = (ByteBuffer) ApkSigningBlockReader.findSigningBlock(channel).first;
                // An IOException thrown here or above is swallowed and leaves idValues null, which
                // the check below turns into a null result.
                idValues = ApkSigningBlockReader.findIdValues(signingBlock);
            } catch (IOException ignored) {
            } finally {
                // The channel is closed before the file, and each close swallows its own exception
                // so a failure in one cannot skip the other.
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException ignored) {
                    }
                }
                if (apkFile != null) {
                    try {
                        apkFile.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (SigningBlockNotFoundException ignored) {
            // unsigned or v1-only APK: no channel block
        }
        if (idValues == null)
            return null;
        ByteBuffer channelBuffer = idValues
                .get(CHANNEL_APK_BLOCK_ID);

        if (channelBuffer == null)
            return null;

        // Copies only the readable window of the value. arrayOffset accounts for a buffer that
        // shares a larger backing array, for example arrayOffset 100, position 0 and limit 12 copy
        // backing bytes 100 to 111. array() needs a heap buffer.
        byte[] bytes = Arrays.copyOfRange(channelBuffer.array(),
                channelBuffer.arrayOffset() + channelBuffer.position(),
                channelBuffer.arrayOffset() + channelBuffer.limit());

        try {
            return new String(bytes, "UTF-8");
        } catch ( UnsupportedEncodingException e ) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ID key that holds the channel value among the signing block's ID-value pairs.
     */
    private final static int CHANNEL_APK_BLOCK_ID = 0x71777777;
}
