/*
 * Writes the 44-byte little-endian RIFF/WAVE header that goes before 16-bit PCM data. headerFor
 * passes mono and MicrophoneSource's sample rate to build.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The 44-byte RIFF/WAVE header of 16-bit PCM data. */
public final class WavHeader {
    /** The header of a recording: 16 kHz mono (the recorder's 320-sample, 20 ms frames). */
    public static byte[] headerFor(int dataBytes) {
        return build(dataBytes, MicrophoneSource.SAMPLE_RATE, 1);
    }

    public static byte[] build(int dataBytes, int sampleRate, int channels) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        // The chunk size counts everything after this field: the 36 remaining header bytes plus
        // the data. For example, 32000 data bytes give 32036.
        header.putInt(36 + dataBytes);
        header.put("WAVE".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        header.put("fmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        header.putInt(16);
        header.putShort((short) 1);
        header.putShort((short) channels);
        header.putInt(sampleRate);
        // Byte rate is sample rate × channels × 2 bytes per sample, so 16000 Hz mono gives 32000.
        header.putInt(sampleRate * channels * 2);
        // Block align is the bytes in one frame across all channels.
        header.putShort((short) (channels * 2));
        header.putShort((short) 16);
        header.put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        header.putInt(dataBytes);
        return header.array();
    }
}
