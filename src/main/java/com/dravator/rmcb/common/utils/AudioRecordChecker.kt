/*
 * Probes the microphone by opening a short AudioRecord session. After the permission check it asks
 * for the minimum 44.1 kHz mono 16-bit buffer and starts recording. The device counts as usable
 * only if one read returns samples.
 */
package com.dravator.rmcb.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat

/**
 * Whether the microphone can be used now: the permission is granted and a short read from the
 * microphone succeeds (it fails while another app holds it).
 */
object AudioRecordChecker {

    private const val SAMPLE_RATE = 44100

    fun canRecord(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        val bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        // getMinBufferSize returns a negative error code when this format is unsupported, so any
        // value that is not positive means recording is not possible.
        if (bufferSize <= 0) return false
        var record: AudioRecord? = null
        return try {
            record = AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize
            )
            if (record.state != AudioRecord.STATE_INITIALIZED) return false
            record.startRecording()
            if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) return false
            // A ShortArray of bufferSize elements holds twice the minimum byte count, so one read
            // has room for a full buffer.
            val buffer = ShortArray(bufferSize)
            record.read(buffer, 0, buffer.size) > 0
        } catch (e: Exception) {
            false
        } finally {
            // Runs even after the early returns inside try, so any record that was created is
            // released; stop is called only if recording actually started.
            record?.run {
                if (recordingState == AudioRecord.RECORDSTATE_RECORDING) stop()
                release()
            }
        }
    }
}
