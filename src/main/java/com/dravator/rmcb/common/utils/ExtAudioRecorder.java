/*
 * Records the microphone to outputPath in one of two modes, chosen when the instance is made. The
 * compressed mode hands all the work to MediaRecorder. The uncompressed mode starts a background
 * thread that copies AudioRecord bytes to the file until the volatile recording flag drops, then
 * back-fills the 44-byte WAV header. stop clears that flag, stops the microphone and joins the
 * thread, so the file is complete when stop returns normally. Each instance comes fresh from
 * getInstance and shares no state.
 */
package com.dravator.rmcb.common.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A recorder for the newsroom's audio manuscripts. Compressed (getInstance(true)): AAC through
 * MediaRecorder. Uncompressed: 16-bit mono PCM through AudioRecord, written as a WAV file.
 * Use: setOutputFile, prepare, start, stop, release.
 */
public final class ExtAudioRecorder {

    private static final int SAMPLE_RATE = 44100;

    private final boolean compressed;
    private MediaRecorder mediaRecorder;
    private AudioRecord audioRecord;
    private Thread pcmThread;
    /**
     * Volatile because start and stop run on the caller's thread while writePcm reads the flag on
     * pcmThread.
     */
    private volatile boolean recording;
    private String outputPath;

    private ExtAudioRecorder(boolean compressed) {
        this.compressed = compressed;
    }

    public static ExtAudioRecorder getInstance(boolean compressed) {
        return new ExtAudioRecorder(compressed);
    }

    /** A path for fileName + extension in the public music folder's "record" directory. */
    public String buildOutputPath(String fileName, String extension) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // fileName and extension are joined as given, so the extension needs its own leading dot;
        // for example, "a" and ".wav" give record/a.wav.
        return new File(dir, fileName + extension).getAbsolutePath();
    }

    public void setOutputFile(String path) {
        this.outputPath = path;
    }

    public void prepare() {
        // Both modes write to outputPath, so it must be set before prepare; start and stop then
        // use the recorder that prepare creates.
        if (outputPath == null) {
            throw new IllegalStateException("setOutputFile first");
        }
        if (compressed) {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioSamplingRate(SAMPLE_RATE);
            mediaRecorder.setAudioEncodingBitRate(96000);
            mediaRecorder.setOutputFile(outputPath);
            try {
                mediaRecorder.prepare();
            } catch (IOException e) {
                throw new IllegalStateException("cannot prepare the recorder", e);
            }
        } else {
            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
        }
    }

    public void start() {
        // Set before the thread starts so that the loop in writePcm does not end at once.
        recording = true;
        if (compressed) {
            mediaRecorder.start();
            return;
        }
        audioRecord.startRecording();
        pcmThread = new Thread(this::writePcm, "ExtAudioRecorder");
        pcmThread.start();
    }

    public void stop() {
        // A second stop, or a stop without a start, does nothing.
        if (!recording) {
            return;
        }
        recording = false;
        if (compressed) {
            mediaRecorder.stop();
            return;
        }
        // The flag is already cleared, so the loop ends after its current read; join then waits
        // for the header to be written.
        audioRecord.stop();
        try {
            pcmThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /** Writes a WAV header, then the samples as they come, then fixes the sizes in the header. */
    private void writePcm() {
        byte[] buffer = new byte[4096];
        try (RandomAccessFile file = new RandomAccessFile(outputPath, "rw")) {
            file.setLength(0);
            // Reserves the header's 44 bytes, because the sizes are known only when recording
            // ends.
            file.write(new byte[44]);
            long dataSize = 0;
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    file.write(buffer, 0, read);
                    dataSize += read;
                }
            }
            file.seek(0);
            // Overwrites the placeholder with the real header; for example, 10 seconds of audio is
            // 441000 samples, dataSize 882000 and a RIFF size of 882036.
            file.write(wavHeader(dataSize));
        } catch (IOException e) {
            // Keep the recording flag so that stop() still stops the microphone and joins this thread.
            Log.e("ExtAudioRecorder", "cannot write the recording to " + outputPath, e);
        }
    }

    private static byte[] wavHeader(long dataSize) {
        int channels = 1;
        int bitsPerSample = 16;
        // 44100 × 1 × 16 / 8 gives 88200 bytes per second; the block align below is 1 × 16 / 8 =
        // 2.
        long byteRate = (long) SAMPLE_RATE * channels * bitsPerSample / 8;
        byte[] h = new byte[44];
        putString(h, 0, "RIFF");
        // The RIFF size counts everything after its own 8 bytes: 36 more header bytes plus the
        // data.
        putInt(h, 4, dataSize + 36);
        putString(h, 8, "WAVE");
        putString(h, 12, "fmt ");
        putInt(h, 16, 16);
        // Format 1 is uncompressed PCM; the 16 above is the size of this fmt chunk.
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        putShort(h, 32, channels * bitsPerSample / 8);
        putShort(h, 34, bitsPerSample);
        putString(h, 36, "data");
        putInt(h, 40, dataSize);
        return h;
    }

    private static void putString(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * WAV fields are little-endian, so the lowest byte goes first; only the low 32 bits of v are
     * kept.
     */
    private static void putInt(byte[] b, int at, long v) {
        b[at] = (byte) (v & 0xff);
        b[at + 1] = (byte) ((v >> 8) & 0xff);
        b[at + 2] = (byte) ((v >> 16) & 0xff);
        b[at + 3] = (byte) ((v >> 24) & 0xff);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) (v & 0xff);
        b[at + 1] = (byte) ((v >> 8) & 0xff);
    }
}
