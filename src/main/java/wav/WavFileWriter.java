/*
 * Builds the 44-byte RIFF/WAVE header for PCM audio and writes it over the start of an existing
 * file. buildWavHeader turns the total file length and audio format into a WavHeader, whose
 * toBytes concatenates the fields in WAV order. overwriteFile then writes those bytes at offset 0
 * without truncating, so the rest of the file is kept. The header can therefore be patched in
 * after the audio has been written and the total length is known.
 */
package wav;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.util.ByteEncoder;
import com.blankj.utilcode.util.FileUtils;
import android.util.Log;

/**
 * Wave文件写
 *
 */
public class WavFileWriter {

    public static final String TAG = "a";

    /**
     * 获取WAVE文件头的byte数组
     *
     * @param dataLen       文件总长度(含44字节文件头)
     * @param sampleRate    采样率
     * @param channels      声道数
     * @param bitsPerSample 采样精度
     * @return byte[]
     */
    public static byte[] buildWavHeader(int dataLen, int sampleRate, int channels, int bitsPerSample) {
        // Channels and bits are narrowed to short to match the two-byte fields of the header.
        WavHeader header = new WavHeader(dataLen, sampleRate, (short) channels, (short) bitsPerSample);
        return header.toBytes();
    }

    /**
     * 在已存在的文件头部，覆盖写入byte数据
     *
     * @param file 文件
     * @param data byte数据
     */
    public static void overwriteFile(File file, byte[] data) {
        // A missing file is left alone and nothing is reported.
        if (!FileUtils.isFileExists(file)) {
            return;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            // Writing from offset 0 replaces only data.length bytes; the bytes after them are
            // kept, and the file grows only if data is longer than the file.
            raf.seek(0);
            raf.write(data);
            raf.close();
        } catch (Exception e) {
            // Failures are logged and swallowed rather than thrown.
            Log.e(TAG, e.getMessage(), e);
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Wave文件格式数据
     */
    public static class WavHeader {
        /**
         * chunk0
         */
        public final String riffId = "RIFF";
        /**
         * RIFF chunk size: the total file length minus 8 bytes for the RIFF id and this field
         * itself.
         */
        public int chunkSize;
        public final String waveId = "WAVE";
        /**
         * chunk1
         */
        public final String fmtId = "fmt ";
        /**
         * In the WAV format, 16 is the fmt chunk size for PCM, and an audioFormat of 1 marks PCM.
         */
        public final int subchunk1Size = 16;
        public final short audioFormat = 1;
        public short channels;
        public int sampleRate;
        /**
         * Bytes per second; blockAlign is the number of bytes in one sample frame across all
         * channels.
         */
        public int byteRate;

        public short blockAlign;

        public short bitsPerSample;
        /**
         * chunk2
         */
        public final String dataId = "data";
        /**
         * 音频数据的 大小
         */
        public int dataSize;


        public WavHeader(int chunkSize, int sampleRate, short channels, short bitsPerSample) {
            // For a 16 kHz, mono, 16-bit file of 32044 bytes in total: chunkSize is 32036,
            // byteRate is 16000*16/8*1 = 32000, blockAlign is 1*16/8 = 2, and dataSize is 32000.
            this.chunkSize = chunkSize - 8;
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.byteRate = sampleRate * bitsPerSample / 8 * channels;
            this.blockAlign = (short) (channels * bitsPerSample / 8);
            this.bitsPerSample = bitsPerSample;

            // 44 为文件头长度
            this.dataSize = chunkSize - 44;
        }


        public byte[] toBytes() {
            // Fields are appended in WAV order: RIFF id, size and WAVE, then the fmt chunk, then
            // the data id and size. With four bytes per int and two per short from ByteEncoder,
            // the result is 44 bytes.
            byte[] list = new byte[]{};
            list = ByteEncoder.concat(list, ByteEncoder.stringToBytes(riffId));
            list = ByteEncoder.concat(list, ByteEncoder.intToBytes(chunkSize));
            list = ByteEncoder.concat(list, ByteEncoder.stringToBytes(waveId));

            list = ByteEncoder.concat(list, ByteEncoder.stringToBytes(fmtId));
            list = ByteEncoder.concat(list, ByteEncoder.intToBytes(subchunk1Size));
            list = ByteEncoder.concat(list, ByteEncoder.shortToBytes(audioFormat));
            list = ByteEncoder.concat(list, ByteEncoder.shortToBytes(channels));
            list = ByteEncoder.concat(list, ByteEncoder.intToBytes(sampleRate));
            list = ByteEncoder.concat(list, ByteEncoder.intToBytes(byteRate));
            list = ByteEncoder.concat(list, ByteEncoder.shortToBytes(blockAlign));
            list = ByteEncoder.concat(list, ByteEncoder.shortToBytes(bitsPerSample));

            list = ByteEncoder.concat(list, ByteEncoder.stringToBytes(dataId));
            list = ByteEncoder.concat(list, ByteEncoder.intToBytes(dataSize));
            return list;
        }
    }
}
