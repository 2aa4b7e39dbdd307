/*
 * Holds a chat entry with an optional rightTitle and Bitmap; copy() shares the same Bitmap
 * instance rather than duplicating it.
 */
package mobility.lima.com.smartAI.api.model

import android.graphics.Bitmap

data class  ChatBotRightImage(override val headline : String,override var animvalue: Boolean,override var currentTime : String?,val rightTitle:String? = null,val imageBitmap: Bitmap?=null) :
    AIChatBotDataClass
