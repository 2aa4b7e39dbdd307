/*
 * Bottom-sheet entry that pairs voiceCMD with a java.util.ArrayList of AIPayments.
 */
package mobility.lima.com.smartAI.api.model

import java.util.ArrayList

data class SpeedKeyAvailablePayments(override val voiceCMD: String,val paymentInfo:
ArrayList<AIPayments>): AIBottomSheetDataClass
