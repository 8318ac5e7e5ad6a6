/*
 * Reads the APK signing block that sits just before the zip central directory, and its id-value
 * pairs, where a channel tool leaves its own entry.
 */
package com.braronor.westworldandroidsdk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ApkSigningBlockReader {
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    /** The block with its offset in the file; it assumes an archive without a zip comment. */
    public static KeyValuePair findSigningBlock(FileChannel channel) throws IOException, SigningBlockNotFoundException {
        long size = channel.size();
        // 22 bytes are the end-of-central-directory record with no comment. 32 bytes are the
        // smallest block: the leading size, the trailing size and the 16-byte magic.
        if (size < 22 + 32) {
            throw new SigningBlockNotFoundException("APK too small for an APK Signing Block");
        }
        ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        // The central directory offset sits at byte 16 of the 22-byte end record, which is 6 bytes
        // from the file's end. The mask reads it as unsigned.
        channel.read(buffer, size - 6);
        long centralDirOffset = buffer.getInt(0) & 0xffffffffL;
        if (centralDirOffset < 32 || centralDirOffset > size - 22) {
            throw new SigningBlockNotFoundException("No APK Signing Block before the central directory");
        }
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        // The last 24 bytes before the central directory hold the block's trailing size, followed
        // by the 16-byte magic.
        channel.read(footer, centralDirOffset - 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SigningBlockNotFoundException("No APK Signing Block before the central directory");
        }
        long blockSize = footer.getLong(0);
        // The size counts everything after the leading 8-byte size field, so it must cover at
        // least the 24-byte footer and must fit before the central directory.
        if (blockSize < 24 || blockSize > centralDirOffset - 8) {
            throw new SigningBlockNotFoundException("APK Signing Block size out of range: " + blockSize);
        }
        // Example: a central directory at 4096 and a blockSize of 1000 put the block at 3088, and
        // 1008 bytes are read.
        long blockOffset = centralDirOffset - blockSize - 8;
        ByteBuffer block = ByteBuffer.allocate((int) (blockSize + 8)).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(block, blockOffset);
        // After the read the position is at the end; clear returns the caller a buffer positioned
        // at the block's start.
        block.clear();
        if (block.getLong(0) != blockSize) {
            throw new SigningBlockNotFoundException("APK Signing Block sizes in header and footer do not match");
        }
        return new KeyValuePair(block, blockOffset);
    }

    /** Maps each pair's id to its value, a slice of the block. */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) throws SigningBlockNotFoundException {
        if (block.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new SigningBlockNotFoundException("APK Signing Block must be little-endian");
        }
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        // Pairs lie between the leading 8-byte size and the 24-byte footer.
        int end = block.capacity() - 24;
        int position = 8;
        while (position < end) {
            if (end - position < 8) {
                throw new SigningBlockNotFoundException("Truncated id-value pair in the APK Signing Block");
            }
            long length = block.getLong(position);
            // Each pair has an 8-byte length, then that many bytes: a 4-byte id and the value. The
            // length must hold the id and end before the footer.
            if (length < 4 || length > end - position - 8) {
                throw new SigningBlockNotFoundException("Id-value pair length out of range: " + length);
            }
            int id = block.getInt(position + 8);
            ByteBuffer value = block.duplicate();
            // Example: a pair at position 8 with length 10 has its id at 16, its value at 20 up to
            // 26, and the next pair starts at 26.
            value.position(position + 12).limit(position + 8 + (int) length);
            // A slice shares the block's bytes but is big-endian, whatever the block's order is. A
            // repeated id replaces the earlier value, while insertion order is kept.
            idValues.put(id, value.slice());
            position += 8 + (int) length;
        }
        return idValues;
    }
}
