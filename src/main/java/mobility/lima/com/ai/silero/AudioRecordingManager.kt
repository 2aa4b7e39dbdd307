/*
 * Captures one voice command from the microphone on a worker thread, writing 16-bit little-endian
 * PCM into a WAV file whose header is filled in at the end. startRecording checks permission,
 * builds the recorder and starts the thread. record reads 512-sample frames and ends on silence
 * after speech, on no speech, or on a length cap. It then sends the file path or an error to the
 * listener on the main looper. stopRecording only clears flags and interrupts, and record sees
 * that, deletes the file and stays silent.
 */
package mobility.lima.com.ai.silero

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.io.File
import java.io.RandomAccessFile
import kotlin.math.sqrt
import mobility.lima.com.utils.myLog

/**
 * This is shared by every instance. startRecording sets it, and stopRecording or a finished
 * recording of any instance clears it.
 */
private var recordingNow = false

/** True while any assistant recorder is listening. */
fun isRecordingGlobal(): Boolean = recordingNow

/**
 * Records one spoken command as 16 kHz mono WAV. Speech is found frame by frame (512 samples,
 * the voice-activity frame size); once speech has been heard, a second of silence ends the
 * command and the file goes to the listener. stopRecording cancels without a result.
 */
class AudioRecordingManager(
    private val activity: Activity,
    private var listener: RecordingResultListener
) {
    /**
     * Errors raised in startRecording reach the listener on the caller's thread, and results from
     * record arrive through the main looper.
     */
    interface RecordingResultListener {
        fun onRecordingComplete(audioFilePath: String)
        fun onRecordingError(errorMessage: String)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Both fields are written by the caller and read by the recording thread, so they are
     * volatile.
     */
    @Volatile private var recording = false
    @Volatile private var thread: Thread? = null

    /**
     * The posted callback reads listener when it runs, so a listener swapped in before then
     * receives the result.
     */
    fun setRecordingListener(listener: RecordingResultListener) {
        this.listener = listener
    }

    fun isRecording(): Boolean = recording

    @SuppressLint("MissingPermission")
    fun startRecording() {
        // A second start while recording is ignored, with no callback.
        if (recording) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            listener.onRecordingError("Microphone permission not granted")
            return
        }
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // The buffer holds at least four frames: 512 × 2 bytes × 4 = 4096 bytes.
        val recorder = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, FRAME * 2 * 4))
        } catch (e: Exception) {
            listener.onRecordingError(e.message ?: "Recorder unavailable")
            return
        }
        val file = File(activity.cacheDir, "ai_command_${System.currentTimeMillis()}.wav")
        // Both flags are set before the thread starts, so the loop condition already holds on its
        // first check.
        recording = true
        recordingNow = true
        val t = Thread { record(recorder, file) }
        thread = t
        t.start()
    }

    /** Stops listening and drops what was recorded. */
    fun stopRecording() {
        // The loop stops at its next check. The interrupt cuts short the 10 ms wait, and the file
        // is then deleted with no callback.
        recording = false
        recordingNow = false
        thread?.interrupt()
        thread = null
    }

    fun onDestroy() {
        stopRecording()
    }

    private fun record(recorder: AudioRecord, file: File) {
        val frame = ShortArray(FRAME)
        var speechHeard = false
        var silentFrames = 0
        var frames = 0
        var dataBytes = 0
        var result: String? = null
        var error: String? = null
        try {
            // 44 zero bytes reserve room for the WAV header, which writeWavHeader fills in with
            // seek(0) once the data size is known.
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(0)
                out.write(ByteArray(44))
                recorder.startRecording()
                // The thread check lets a stopped thread exit even after a new startRecording has
                // replaced it.
                while (recording && thread === Thread.currentThread()) {
                    val read = recorder.read(frame, 0, FRAME)
                    if (read < 0) { error = "Recorder read failed ($read)"; break }
                    if (read == 0) { Thread.sleep(10); continue }
                    val bytes = ByteArray(read * 2)
                    var sum = 0.0
                    for (i in 0 until read) {
                        val s = frame[i].toInt()
                        // Each sample is split low byte first, so -2 (0xFFFE) becomes FE FF. s*s
                        // stays within Int, because 32768² is 2^30.
                        bytes[i * 2] = (s and 0xff).toByte()
                        bytes[i * 2 + 1] = ((s shr 8) and 0xff).toByte()
                        sum += (s * s).toDouble()
                    }
                    out.write(bytes)
                    dataBytes += bytes.size
                    frames++
                    val speech = sqrt(sum / read) > SPEECH_RMS
                    if (speech) { speechHeard = true; silentFrames = 0 } else silentFrames++
                    if (speechHeard && silentFrames >= END_SILENCE_FRAMES) { result = file.absolutePath; break }
                    if (!speechHeard && frames >= NO_SPEECH_FRAMES) { error = "No speech detected"; break }
                    if (frames >= MAX_FRAMES) { result = file.absolutePath; break }
                }
                writeWavHeader(out, dataBytes)
            }
        } catch (e: InterruptedException) {
            result = null
        } catch (e: Exception) {
            error = e.message ?: "Recording failed"
        } finally {
            try { recorder.stop() } catch (_: Exception) { }
            recorder.release()
        }
        // The recording counts as cancelled when stopRecording ran or another start took over the
        // thread slot. A null result also deletes the file.
        val cancelled = !recording || thread !== Thread.currentThread()
        if (cancelled || result == null) file.delete()
        if (cancelled) return
        recording = false
        recordingNow = false
        myLog("zigai", "recorder finished: ${result ?: error}")
        mainHandler.post {
            if (result != null) listener.onRecordingComplete(result!!) else listener.onRecordingError(error ?: "Recording failed")
        }
    }

    private fun writeWavHeader(out: RandomAccessFile, dataBytes: Int) {
        fun int(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
        fun short(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
        out.seek(0)
        // The RIFF size is 36 plus the data bytes. The fmt block is PCM (1) and mono (1), with a
        // byte rate of 16000 × 2 = 32000, a block align of 2 and 16 bits per sample.
        out.write("RIFF".toByteArray()); out.write(int(36 + dataBytes)); out.write("WAVE".toByteArray())
        out.write("fmt ".toByteArray()); out.write(int(16)); out.write(short(1)); out.write(short(1))
        out.write(int(SAMPLE_RATE)); out.write(int(SAMPLE_RATE * 2)); out.write(short(2)); out.write(short(16))
        out.write("data".toByteArray()); out.write(int(dataBytes))
    }

    /**
     * 940 frames × 32 ms is about 30.1 s, and 313 frames is about 10.0 s.
     */
    private companion object {
        const val SAMPLE_RATE = 16000
        const val FRAME = 512
        const val SPEECH_RMS = 500.0
        const val END_SILENCE_FRAMES = 31      // about one second
        const val NO_SPEECH_FRAMES = 313       // about ten seconds
        const val MAX_FRAMES = 940             // about thirty seconds
    }
}
