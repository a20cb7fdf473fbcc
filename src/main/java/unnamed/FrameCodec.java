/*
 * Frames bytes between a start byte of 126 and an end byte of 124. writeFrame writes the start
 * byte, two control bytes, a 4-byte length, the payload and a 2-byte checksum, then the end byte.
 * The checksum covers the raw control, length and payload bytes. readStartByte skips input until
 * it reads a 126.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FrameCodec {
    static byte readStartByte(DataInputStream dataInputStream) throws IOException {
        try {
            byte readByte = dataInputStream.readByte();
            while (readByte != 126) {
                readByte = dataInputStream.readByte();
            }
            return readByte;
        } catch (IOException e) {
            throw new EOFException("IO exception while waiting for start byte");
        }
    }

    public static void writeFrame(byte[] payload, int length, byte controlByte3, byte controlByte4, ByteBuffer byteBuffer) {
        Checksum checksum = new Checksum();
        byteBuffer.put((byte) 126);
        byteBuffer.put(checksum.update(controlByte3));
        byteBuffer.put(checksum.update(controlByte4));

        ByteBuffer lengthBuffer = ByteBuffer.allocate(4);
        lengthBuffer.putInt(length);
        // putInt writes big-endian by default, so a length of 300 becomes the bytes 0, 0, 1, 44.
        writeEscaped(lengthBuffer.array(), 4, byteBuffer, checksum);

        writeEscaped(payload, length, byteBuffer, checksum);

        ByteBuffer checksumBuffer = ByteBuffer.allocate(2);
        // Keeps the low 16 bits and writes the high byte first.
        checksumBuffer.putShort((short) checksum.checksum);
        writeEscaped(checksumBuffer.array(), 2, byteBuffer, checksum);

        byteBuffer.put((byte) 124);
    }

    // Escapes the frame delimiters 124, 125 and 126 with a 125 prefix.
    private static void writeEscaped(byte[] data, int length, ByteBuffer byteBuffer, Checksum checksum) {
        for (int offset = 0; offset < length; offset++) {
            byte current = checksum.update(data[offset]);
            if (current == 124 || current == 126 || current == 125) {
                byteBuffer.put((byte) 125);
                // The escaped byte is the original minus 32, so 126 goes out as 125, 94, then 125
                // as 125, 93, and 124 as 125, 92.
                byteBuffer.put((byte) (current - 32));
            } else {
                byteBuffer.put(current);
            }
        }
    }
}
