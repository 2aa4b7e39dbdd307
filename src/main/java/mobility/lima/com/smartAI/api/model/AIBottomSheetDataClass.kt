/*
 * Implementers supply a non-null voiceCMD string, this interface's sole member.
 */
package mobility.lima.com.smartAI.api.model

interface AIBottomSheetDataClass {
    val voiceCMD: String
}
