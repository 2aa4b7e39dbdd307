/*
 * Watches the assistant's search field and arms the go button once the typed text is longer than
 * three characters and has just grown. beforeTextChanged saves the previous length in
 * lengthSource, and afterTextChanged compares the new length with it to tell typing from deleting.
 * The click handler stores the text in the shared input, stops speech, stamps the process start
 * time, tags the request as a text search, sends the text to the assistant view model and hides
 * the keyboard. Each call to setUpSearchAIText adds another watcher to the same field.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.viewmodels.AIAssistantViewModel
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.input
import mobility.lima.com.utils.myLog

class SearchAITextManager(
    private val binding: FragmentZigAiAssistantBinding,
    private val logger: AILogUtils,
    private val context: Context,
    private val aiSharedViewModel: AISharedViewModel,
    private val viewModelZigAiAssistant: AIAssistantViewModel
) {

    /**
     * Holds the text length from just before the latest edit. It starts at 1 only until the first
     * edit overwrites it.
     */
    var lengthSource = 1

    fun setUpSearchAIText() {
        try {
            binding.searchZigAiText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    logger.aiLog("ZigAI", "text auto ==> ${binding.searchZigAiText.text!!}")
                    try {
                        // The go button is wired only once the text is longer than three characters and growing
                        if (binding.searchZigAiText.text!!.toString().length > 3) {
                            logger.aiLog("ZigAI", "text auto 1 ${binding.searchZigAiText.text!!}")
                            // Example: typing "d" after "abc" gives lengthSource 3 and s.length 4,
                            // so the handler is installed. Deleting from "abcde" to "abcd" gives
                            // 4, which is not greater than 5, so the handler is left as it was.
                            if (s.length > lengthSource) {
                                logger.aiLog("ZigAI", "text auto 2 ${binding.searchZigAiText.text!!}")
                                // setOnClickListener replaces any earlier handler, so each growing
                                // keystroke installs a fresh one. The handler reads the field when
                                // clicked, not when installed.
                                binding.autoTextGoButton.setOnClickListener {
                                    input = binding.searchZigAiText.text!!.toString()
                                    AIStopTextToSpeech()
                                    // The timestamp is taken on click, before the view model
                                    // receives the text.
                                    aiProcessStartTime = System.currentTimeMillis()
                                    logger.aiLog("APIProcessTiming", "Process Start Time: $aiProcessStartTime")
                                    aiSharedViewModel.updateField("tripPlanType", "Text Search")
                                    viewModelZigAiAssistant.updateText(binding.searchZigAiText.text!!.toString())
                                    val closeKeyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    closeKeyboard.hideSoftInputFromWindow(binding.autoTextGoButton.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                                }
                            }
                        } else {
                            logger.aiLog("ZigAI", "text auto 3${binding.searchZigAiText.text!!}")
                        }
                    } catch (e: Exception) {
                        myLog("ZigAI","api catch ${e.message}")
                    }



                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    lengthSource = s.length
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })

        } catch (e: Exception) {
            myLog("ZigAI","api catch ${e.message}")
        }
    }

}
