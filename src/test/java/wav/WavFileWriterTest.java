/*
 * Builds a header for 16-bit mono audio at 16000 Hz with a total length of 44 header bytes plus
 * 32000 data bytes, then reads each field back little-endian at its standard WAVE offset.
 */
package wav;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The WAVE header a recording is closed with: 44 bytes, chunk ids in place, numbers little-endian. */
public class WavFileWriterTest {

    @Test
    public void headerOfSixteenBitMonoAt16kHz() {
        byte[] header = WavFileWriter.buildWavHeader(44 + 32000, 16000, 1, 16);
        ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);

        assertEquals(44, header.length);
        assertEquals("RIFF", new String(header, 0, 4, StandardCharsets.US_ASCII));
        // RIFF size is the total minus the 8 bytes of "RIFF" and this field: 32044 - 8 = 36 +
        // 32000.
        assertEquals(36 + 32000, buffer.getInt(4));
        assertEquals("WAVE", new String(header, 8, 4, StandardCharsets.US_ASCII));
        assertEquals("fmt ", new String(header, 12, 4, StandardCharsets.US_ASCII));
        assertEquals(16, buffer.getInt(16));
        // Format tag 1 is PCM.
        assertEquals(1, buffer.getShort(20));
        assertEquals(1, buffer.getShort(22));
        assertEquals(16000, buffer.getInt(24));
        // Byte rate = 16000 × 1 channel × 16 / 8 = 32000.
        assertEquals(32000, buffer.getInt(28));
        // Block align = 1 × 16 / 8 = 2 bytes per frame.
        assertEquals(2, buffer.getShort(32));
        assertEquals(16, buffer.getShort(34));
        assertEquals("data", new String(header, 36, 4, StandardCharsets.US_ASCII));
        // Data size is the total minus the 44-byte header.
        assertEquals(32000, buffer.getInt(40));
    }
}
