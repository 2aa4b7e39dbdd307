package mobility.lima.com.smartAI.utils

import android.speech.tts.TextToSpeech

/**
 * The assistant's on-device speech engine, shared by the assistant's screens and view models so
 * that any of them can stop what another started.
 */
var tts: TextToSpeech? = null
