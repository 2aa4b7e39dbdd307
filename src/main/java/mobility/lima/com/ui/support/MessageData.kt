/*
 * One chat row for ChatSupportDetailsAdapter: text, sender code, image path and summary field
 * values.
 */
package mobility.lima.com.ui.support

import java.io.Serializable

class MessageData(val id: Long, val content: String, fromMe: String, showTime: Boolean, val path: String, arrayValue: Array<String>) :
    Serializable {
    val isFromMe: String = fromMe
    val arrayValues: Array<String> = arrayValue
}
