/*
 * Writes a WAV file to the cache directory, passes its path to
 * SmartAIViewModel.extractTextFromAudio, and pumps the main looper until one of the two callbacks
 * fires or 15 seconds go by. The test sends the same file twice, once with a bearer key and once
 * with an empty one. The first send must return the words and no error. The second must return a
 * fixed error message and no text.
 */
package mobility.lima.com.ai.view.viewmodels

import android.os.Looper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import mobility.lima.com.AppTestRunner
import mobility.lima.com.ai.api.utils.SmartAIConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A spoken command goes from the recorded WAV through the view model's transcription call; the
 * stand-in transcriber reads the words carried in the samples. A missing key is an error, not a
 * command.
 */
@RunWith(AppTestRunner::class)
class SmartAIViewModelTest {

    private fun commandWav(text: String): File {
        // There are 400 zero samples on each side, and each character becomes one sample whose
        // code is ORed with 0x1000; 't' (0x74) gives 0x1074, so this 22-character command makes
        // 822 samples.
        val samples = ShortArray(400) + text.map { (0x1000 or it.code).toShort() } + ShortArray(400)
        // The header takes 44 bytes and each sample 2 more; WAV fields are little-endian.
        val data = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts the file minus its first 8 bytes (36 + 1644 = 1680 here). The fmt
        // chunk gives PCM format 1, one channel, 16000 Hz, a byte rate of 16000 × 2 = 32000, a
        // block align of 2 and 16 bits per sample.
        data.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(16000).putInt(32000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(samples.size * 2)
        samples.forEach { data.putShort(it) }
        return File(RuntimeEnvironment.getApplication().cacheDir, "command.wav").apply { writeBytes(data.array()) }
    }

    private fun transcribe(file: File, authorization: String): Pair<String?, String?> {
        var text: String? = null
        var error: String? = null
        // The two lambdas write into the locals that the loop below polls.
        SmartAIViewModel().extractTextFromAudio(
            SmartAIConfig.AI_WHISPER_BASE_URL, SmartAIConfig.AI_WHISPER_END_URL, file.path, "audio/wav",
            authorization, { text = it }, { error = it })
        // The results are delivered on the main looper, so the loop idles it and sleeps to let
        // background work go on; on timeout both values stay null.
        val until = System.currentTimeMillis() + 15_000
        while (text == null && error == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return text to error
    }

    @Test
    fun spokenCommandIsTranscribedAndMissingKeyIsAnError() {
        val wav = commandWav("take me to faurot park")

        val (text, error) = transcribe(wav, "Bearer test-key")
        assertEquals("take me to faurot park", text)
        assertNull(error)

        val (noText, noKeyError) = transcribe(wav, "Bearer ")
        assertNull(noText)
        assertEquals("Whisper API --> Empty response", noKeyError)
    }
}
