/*
 * Decodes the picked image and reports back to the fragment: when a uri is present, it is decoded
 * on the IO dispatcher with a 2160 size limit and stored in the fragment's bitmap. FileChoosed or
 * FailedChooseFile then runs on the main thread.
 */
package mobility.lima.com.smartAI.view.fragments

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatBotImageLoader(private val fragment: ChatBotFragment) {

    suspend fun load() {
        // A null uri means the picker returned nothing.
        if (fragment.imageUri != null) {
            withContext(Dispatchers.Main) {
                loadBitmap()
            }
        } else {
            fragment.FailedChooseFile()
        }
    }

    private suspend fun loadBitmap() {
        // Only the decoding runs on IO; the callbacks after it update views, so they stay on Main.
        fragment.bitmap = withContext(Dispatchers.IO) {
            resizeSelectedImage()
        }
        // A null result leaves bitmap null and reports a failed choice instead of FileChoosed.
        fragment.bitmap?.let {
            fragment.bitmap = it
            Log.d("chatbot", "chatbot-------------------->: ${fragment.bitmap}")
            fragment.FileChoosed()
        }
        if (fragment.bitmap == null) {
            fragment.FailedChooseFile()
        }
    }

    private fun resizeSelectedImage(): Bitmap? {
        Log.d("chatbot","resize image")
        val contentResolver = fragment.requireContext().contentResolver
        // Checked as non-null in load before this runs.
        val uri = fragment.imageUri!!
        return fragment.resizeImage(contentResolver, uri, 2160)
    }
}
