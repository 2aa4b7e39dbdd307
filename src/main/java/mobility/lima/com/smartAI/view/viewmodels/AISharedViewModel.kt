/*
 * Relays recognized voice commands to observing screens, speaks text aloud and matches typed or
 * spoken questions against a CSV of answers. Each setter pushes its argument into one
 * MutableLiveData, and observers of that field react to it. Speech runs on a TextToSpeech engine
 * held in the shared tts variable. The engine is created for each utterance and torn down by
 * V2StopTextToSpeech when the utterance finishes or fails, which then posts the caller's status
 * string to textToSpeechStatus. updateField and resetAiLogData write and clear aiLog variables
 * declared outside this class.
 */
package mobility.lima.com.smartAI.view.viewmodels

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.smartAI.utils.StringUtil
import mobility.lima.com.smartAI.view.fragments.*
import mobility.lima.com.smartAI.utils.tts
import mobility.lima.com.utils.myLog

/**
 * Every owner that obtains this ViewModel from the same ViewModelStoreOwner shares one instance,
 * which is how a command set in one place reaches observers in another.
 */
class AISharedViewModel : ViewModel() {
    /**
     * Each String field carries the text passed to its setter. MutableLiveData does not compare
     * values, so setting the same string again still notifies observers.
     */
    val RefreshData = MutableLiveData<String>()
    val BackData = MutableLiveData<String>()
    val SwitchData = MutableLiveData<String>()
    val SaveData = MutableLiveData<String>()
    val DepartData = MutableLiveData<String>()
    val ArriveData = MutableLiveData<String>()
    val NowData = MutableLiveData<String>()

    val UberData = MutableLiveData<String>()
    val LyftData = MutableLiveData<String>()
    val MapsData = MutableLiveData<String>()
    val TransitData = MutableLiveData<String>()

    val BestRouteData = MutableLiveData<String>()
    val LeastWalkingData = MutableLiveData<String>()
    val FewesTransfersData = MutableLiveData<String>()
    /**
     * Holds a ticket number rather than text, and selectTicket is its only writer in this class.
     */
    val SelectTicketData = MutableLiveData<Int>()
    val DrivingData = MutableLiveData<String>()

    /**
     * Receives the voicestatus string passed to V2ConvertTextToSpeech once that utterance ends or
     * errors, so an observer can tell that speech is over.
     */
    val textToSpeechStatus = MutableLiveData<String>()

    /**
     * Assigning value directly rather than calling postValue means this setter and every other
     * setter here must be called on the main thread. The Log line is only a trace.
     */
    fun setRefreshData(result: String) {
        Log.d("SpeechRecognition", "setRefreshData")
        RefreshData.value = result
    }

    fun setBack(result: String) {
        Log.d("SpeechRecognition", "setBack")
        BackData.value = result
    }

    fun setSwitch(result: String) {
        Log.d("SpeechRecognition", "setSwitch")
        SwitchData.value = result
    }

    fun setSave(result: String) {
        Log.d("SpeechRecognition", "setSave")
        SaveData.value = result
    }

    fun setDepart(result: String) {
        Log.d("SpeechRecognition", "setDepart")
        DepartData.value = result
    }

    fun setDriving(result: String) {
        Log.d("SpeechRecognition", "setDriving")
        DrivingData.value = result
    }

    fun setArrive(result: String) {
        Log.d("SpeechRecognition", "setArrive")
        ArriveData.value = result
    }

    fun setNow(result: String) {
        Log.d("SpeechRecognition", "setNow")
        NowData.value = result
    }

    fun setLyft(result: String) {
        Log.d("SpeechRecognition", "setlyft")
        LyftData.value = result
    }

    fun setUber(result: String) {
        Log.d("SpeechRecognition", "setUber")
        UberData.value = result
    }

    fun setTransit(result: String) {
        Log.d("SpeechRecognition", "setTransit")
        TransitData.value = result
    }

    fun setMaps(result: String) {
        Log.d("SpeechRecognition", "setMaps")
        MapsData.value = result
    }

    fun setBest(result: String) {
        Log.d("SpeechRecognition", "setBest")
        BestRouteData.value = result
    }

    fun setLeast(result: String) {
        Log.d("SpeechRecognition", "setLeast")
        LeastWalkingData.value = result
    }

    fun setFewestTrasnfers(result: String) {
        Log.d("SpeechRecognition", "setFewestTransfers")
        FewesTransfersData.value = result
    }

    /**
     * The ticket number is passed through without any range check, so observers must handle
     * out-of-range values.
     */
    fun selectTicket(ticketNo: Int) {
        Log.d("SpeechRecognition", "setFewestTransfers")
        SelectTicketData.value = ticketNo
    }


    /**
     * Builds a fresh engine on every call and stores it in the shared tts variable, so the
     * callbacks below and V2StopTextToSpeech act on whichever engine was assigned last.
     */
    fun V2ConvertTextToSpeech(context: Context, text: String, voicestatus: String) {
        try {
            // Speech starts only once the engine reports SUCCESS in this init callback. Any other
            // status leaves the text unspoken and textToSpeechStatus unchanged.
            tts = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    // A missing-data or unsupported result skips the whole branch below, so no
                    // listener is attached and no status is posted for this call.
                    val ttsLang = tts?.setLanguage(Locale.getDefault())
                    // Inside this lambda, this refers to the view model. It is captured here
                    // because inside the listener object below, this would refer to the listener
                    // instead.
                    val model = this
                    if (ttsLang != TextToSpeech.LANG_MISSING_DATA && ttsLang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        val map = HashMap<String, String>()
                        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "textToSpeech")

                        // The listener is registered before speak so that onDone or onError for
                        // this utterance reaches V2StopTextToSpeech, which reports voicestatus and
                        // shuts the engine down.
                        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                            override fun onStart(p0: String?) {
                                myLog("test174", "onstart")
                            }

                            override fun onDone(p0: String?) {
                                myLog("test174", "onDone")
                                model.V2StopTextToSpeech(voicestatus)
                            }

                            override fun onError(p0: String?) {
                                myLog("test174", "onError")
                                model.V2StopTextToSpeech(voicestatus)
                            }
                        })

                        val bundle = bundleOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to "textToSpeech")
                        // QUEUE_ADD appends to the engine's queue. The utterance ID passed here is
                        // the value the listener callbacks receive as p0.
                        tts?.speak(text, TextToSpeech.QUEUE_ADD, bundle, "textToSpeech")
                    }
                }
            }
        } catch (ex: Exception) {
            myLog("tag222", "sound " + ex.message)
        }
    }


    /**
     * LiveData.value must be set on the main thread, and listener callbacks may arrive on another
     * thread, so the status is posted through a coroutine that switches to Main. The stop,
     * shutdown and clearing below do not wait for that post.
     */
    fun V2StopTextToSpeech(voicestatus: String) {
        myLog("test174", "stop text to speech")
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                textToSpeechStatus.value = voicestatus
            }
        }
        tts?.stop()
        tts?.shutdown()
        // A shut-down engine cannot speak again, so clearing tts makes the next
        // V2ConvertTextToSpeech call start from a new engine.
        tts = null
    }

    /**
     * Maps a field name to one aiLog variable declared outside this class. Every branch casts
     * value to String, so any other value fails the cast. Example: updateField("os", "Android")
     * sets aiLogOS to "Android".
     */
    fun <T> updateField(fieldName: String, value: T) {
        Log.d("SharedViewModel01", "fieldName ->  $fieldName value -> $value")
        when (fieldName) {
            "mobileType" ->
                aiLogMobileType = value as String

            "voiceRecordTime" ->
                aiLogVoiceRecordTime = value as String

            "openAiApiStatus" ->
                aiLogOpenAiApiStatus = value as String

            "displayCountry" ->
                aiLogDisplayCountry = value as String

            "failureMessage" ->
                aiLogfailureMessage = value as String

            "tripOptions" ->
                aiLogtripOptions = value as String

            "suggestions" ->
                aiLogsuggestions = value as String

            "commandText" ->
                aiLogCommandText = value as String

            "mobileModel" ->
                aiLogMobileModel = value as String

            "bottomWhisperResponseTime" ->
                aiLogbottomWhisperResponseTime = value as String

            "whisperApiTime" ->
                aiLogWhisperApiTime = value as String

            "aiResponseJson" ->
                aiLogAIResponseJson = value as String

            "status" ->
                aiLogStatus = value as String

            "placesApiStatus" ->
                aiLogPlacesApiStatus = value as String

            "userId" ->
                aiLogUserId = value as String

            "appName" ->
                aiLogAppName = value as String

            "bottomWhisperStatus" ->
                aiLogbottomWhisperStatus = value as String

            "bottomVoiceRecordTime" ->
                aiLogbottomVoiceRecordTime = value as String

            "placesApiTime" ->
                aiLogPlacesApiTime = value as String

            "userVoiceInputUrl" ->
                aiLogUserVoiceInputUrl = value as String

            "userCity" ->
                aiLogUserCity = value as String

            "userName" ->
                aiLogUserName = value as String

            "openAiApiTime" ->
                aiLogOpenAiApiTime = value as String

            "os" ->
                aiLogOS = value as String

            "to" ->
                aiLogTo = value as String

            "from" ->
                aiLogFrom = value as String

            "predictedCategory" ->
                aiLogpredictedCategory = value as String

            "timestamp" ->
                aiLogTimestamp = value as String

            "recorderStatus" ->
                aiLogrecorderStatus = value as String

            "uploadApiStatus" ->
                aiLogUploadApiStatus = value as String

            "uploadApiTime" ->
                aiLogUploadApiTime = value as String

            "userQuery" ->
                aiLogUserQuery = value as String

            "bottomUploadResponseTime" ->
                aiLogbottomUploadResponseTime = value as String

            "userCountry" ->
                aiLogUserCountry = value as String

            "userPreferredLocation" ->
                aiLogUserPreferredLocation = value as String

            "commandUrl" ->
                aiLogCommandUrl = value as String

            "bottomUploadStatus" ->
                aiLogbottomUploadStatus = value as String

            "tripPlanType" ->
                aiLogTripPlanType = value as String

            "responseTime" ->
                aiLogResponseTime = value as String

            "bottomRecorderStatus" ->
                aiLogbottomRecorderStatus = value as String

            "appVersion" ->
                aiLogAppVersion = value as String

            "displayLanguage" ->
                aiLogDisplayLanguage = value as String

            "overallResponseTime" ->
                aiLogOverallResponseTime = value as String

            "whisperApiStatus" ->
                aiLogWhisperApiStatus = value as String

            "dateTime" ->
                aiLogDateTime = value as String

            else -> {
                // An unmatched name leaves every aiLog variable unchanged, so a misspelled key
                // shows up only in this warning.
                Log.w("SharedViewModel", "Unknown field: $fieldName")
            }
        }
        // Runs for matched and unmatched names alike, with the field name passed as the stage.
        logAllData(fieldName)

    }

    /**
     * Sets each aiLog variable that updateField can write back to an empty string, so a later log
     * starts blank. A variable added to updateField's when must also be added here to be cleared.
     */
    fun resetAiLogData() {
        aiLogTimestamp = ""
        aiLogUserName = ""
        aiLogUserId = ""
        aiLogMobileType = ""
        aiLogMobileModel = ""
        aiLogOS = ""
        aiLogAppVersion = ""
        aiLogAppName = ""
        aiLogUserQuery = ""
        aiLogTripPlanType = ""
        aiLogAIResponseJson = ""
        aiLogFrom = ""
        aiLogTo = ""
        aiLogVoiceRecordTime = ""
        aiLogResponseTime = ""
        aiLogWhisperApiTime = ""
        aiLogOpenAiApiTime = ""
        aiLogPlacesApiTime = ""
        aiLogUploadApiTime = ""
        aiLogUploadApiStatus = ""
        aiLogDateTime = ""
        aiLogUserCountry = ""
        aiLogUserCity = ""
        aiLogUserVoiceInputUrl = ""
        aiLogOverallResponseTime = ""
        aiLogWhisperApiStatus = ""
        aiLogOpenAiApiStatus = ""
        aiLogPlacesApiStatus = ""
        aiLogDisplayLanguage = ""
        aiLogDisplayCountry = ""
        aiLogUserPreferredLocation = ""
        aiLogStatus = ""
        aiLogCommandUrl = ""
        aiLogCommandText = ""
        aiLogbottomWhisperStatus = ""
        aiLogbottomWhisperResponseTime = ""
        aiLogbottomUploadStatus = ""
        aiLogbottomUploadResponseTime = ""
        aiLogbottomVoiceRecordTime = ""
        aiLogbottomRecorderStatus = ""
        aiLogrecorderStatus = ""
        aiLogtripOptions = ""
        aiLogsuggestions = ""
        aiLogpredictedCategory = ""
        aiLogfailureMessage = ""
    }


    fun logAllData(stage: String) {
    }


    /**
     * Parses a bundled asset as question,answer rows and returns the answer of the closest
     * question, or a fixed apology. threshold is compared against the mean of Jaccard and cosine
     * scores, which lies between 0 and 1 for non-empty word lists.
     */
    fun processUserInputAndFindAnswer(context: Context, userInput: String, threshold: Double): String {
        val stopWords: List<String> =
            listOf("", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "")

        // Whole tokens that match a key become its digit, so "bus five" and "bus 5" end up as the
        // same words.
        val numberWords: Map<String, String> =
            mapOf("zero" to "0", "one" to "1", "two" to "2", "three" to "3", "four" to "4", "five" to "5", "" to "6", "seven" to "7", "eight" to "8", "nine" to "9", "" to "10")

        // The stream is handed straight to loadCSV, which reads every line from it.
        val assetManager = context.assets.open("")

        val questions = loadCSV(assetManager)
        return findMostSimilarQuestion(stopWords, numberWords, userInput, questions, threshold)
    }


    /**
     * Matching is exact and case-sensitive, so callers lowercase the words first. Word order and
     * duplicates are kept.
     */
    private fun removeStopWords(stopWords: List<String>, words: List<String>): List<String> {
        return words.filter { !stopWords.contains(it) }
    }

    /**
     * Words with no entry pass through unchanged. For example, [bus, five] becomes [bus, 5].
     */
    private fun replaceNumberWords(numberWords: Map<String, String>, words: List<String>): List<String> {
        return words.map { numberWords[it] ?: it }
    }

    private fun levenshtein(lhs: String, rhs: String): Int {
        val lhsLength = lhs.length
        val rhsLength = rhs.length

        if (lhsLength == 0) return rhsLength
        if (rhsLength == 0) return lhsLength

        val matrix = Array(lhsLength + 1) { IntArray(rhsLength + 1) }

        for (i in 0..lhsLength) {
            matrix[i][0] = i
        }
        for (j in 0..rhsLength) {
            matrix[0][j] = j
        }

        for (i in 1..lhsLength) {
            for (j in 1..rhsLength) {
                val cost = if (lhs[i - 1] == rhs[j - 1]) 0 else 1
                matrix[i][j] = minOf(
                    matrix[i - 1][j] + 1,
                    matrix[i][j - 1] + 1,
                    matrix[i - 1][j - 1] + cost
                )
            }
        }

        return matrix[lhsLength][rhsLength]
    }

    /**
     * Compares distinct words only. For example, {a, b} against {b, c} shares 1 word out of 3,
     * giving 0.333. Two empty sets give 0/0, which is NaN.
     */
    private fun calculateJaccardSimilarity(set1: Set<String>, set2: Set<String>): Double {
        val intersection = set1.intersect(set2).size
        val union = set1.union(set2).size
        return intersection.toDouble() / union.toDouble()
    }

    /**
     * Counts each list's words and returns the dot product of the counts over the product of their
     * lengths, so repeated words matter. For example, [a, a, b] against [a, b] gives 3 / (√5 · √2)
     * ≈ 0.949. An empty list makes the result NaN.
     */
    private fun calculateCosineSimilarity(words1: List<String>, words2: List<String>): Double {
        val wordFrequencies1 = mutableMapOf<String, Int>()
        val wordFrequencies2 = mutableMapOf<String, Int>()

        for (word in words1) {
            wordFrequencies1[word] = (wordFrequencies1[word] ?: 0) + 1
        }

        for (word in words2) {
            wordFrequencies2[word] = (wordFrequencies2[word] ?: 0) + 1
        }

        val allWords = (wordFrequencies1.keys + wordFrequencies2.keys).toSet()

        val dotProduct = allWords.sumOf { (wordFrequencies1[it] ?: 0) * (wordFrequencies2[it] ?: 0) }
        val magnitude1 = Math.sqrt(wordFrequencies1.values.sumOf { it * it }.toDouble())
        val magnitude2 = Math.sqrt(wordFrequencies2.values.sumOf { it * it }.toDouble())

        return dotProduct / (magnitude1 * magnitude2)
    }

    // Picks the question whose mean of Jaccard and cosine similarity to the input is highest
    private fun findMostSimilarQuestion(
        stopWords: List<String>,
        numberWords: Map<String, String>,
        userInput: String,
        questions: Map<String, String>,
        threshold: Double
    ): String {
        myLog("", "User input: $userInput")
        // Only the input goes through StringUtil and Locale.ROOT lowercasing. The questions below
        // are lowercased with the default locale and split on spaces without StringUtil.
        val cleanedInput = StringUtil.removeSpacesAndSpecialCharacters(userInput).lowercase(Locale.ROOT)
        val processedInput = replaceNumberWords(numberWords, removeStopWords(stopWords, cleanedInput.split(' ')))
        myLog("", "Processed user input words: $processedInput")

        // Starting at -1.0 lets the first question with a real score win, even a score of 0. With
        // no questions the score stays -1.0, so the apology is returned for any threshold above
        // that.
        var bestMatch = ""
        var maxSimilarity = -1.0

        // mutableMapOf keeps insertion order, so questions are scored in CSV order. The answer is
        // not used in scoring.
        for ((question, answer) in questions) {
            val words = question.lowercase(Locale.getDefault()).split(' ')
            val processedQuestion = replaceNumberWords(numberWords, removeStopWords(stopWords, words))
            myLog("", "Processing question: $question")
            myLog("", "Processed question words: $processedQuestion")

            val jaccardSimilarity = calculateJaccardSimilarity(processedInput.toSet(), processedQuestion.toSet())
            val cosineSimilarity = calculateCosineSimilarity(processedInput, processedQuestion)

            myLog("", "Jaccard score: $jaccardSimilarity")
            myLog("", "Cosine score: $cosineSimilarity")

            // Example: processed words [bus, to, airport] against [bus, airport] give Jaccard 2/3
            // ≈ 0.667 and cosine 2/(√3·√2) ≈ 0.816, which average to ≈ 0.742.
            val joinedSimilarity = (jaccardSimilarity + cosineSimilarity) / 2

            myLog("", "Similarity score for question '$question': $joinedSimilarity")

            // Because the comparison is strictly greater-than, ties keep the earlier question, and
            // a NaN score never replaces the current best.
            if (joinedSimilarity > maxSimilarity) {
                maxSimilarity = joinedSimilarity
                bestMatch = question
            }
        }

        myLog("", "Best match: $bestMatch with score: $maxSimilarity")
        // Both checks must pass. With threshold 0.75, the 0.742 example above gets the apology.
        return if (maxSimilarity >= threshold && questions.containsKey(bestMatch)) {
            questions[bestMatch] ?: "Sorry, I don't have an answer for that question."
        } else {
            "Sorry, I don't have an answer for that question."
        }
    }

    /**
     * Expects a header line and then rows of at least three comma-separated fields: question,
     * answer, and a third field that is read but ignored. Every comma splits, so a comma inside a
     * field starts a new column, and a row with fewer than three fields throws
     * IndexOutOfBoundsException at the destructuring.
     */
    private fun loadCSV(inputStream: InputStream): Map<String, String> {
        val lines = BufferedReader(InputStreamReader(inputStream)).readLines()
        val data = lines.map { it.split(",") }
        val questions = mutableMapOf<String, String>()
        // drop(1) skips the header. If a question repeats, the answer from its last row is kept.
        for (row in data.drop(1)) {
            val (question, answer, thirdColumn) = row
            questions[question] = answer.toString()
        }
        myLog("", "Loaded ${questions.size} questions from CSV")
        return questions
    }

}
