/*
 * Serializable chat message holding an id, text and a sender code string. The three-argument
 * constructor sets isShowTime to true, and the four-argument one takes it from showTime.
 */
package mobility.lima.com.ui.support

import java.io.Serializable

class Message : Serializable {
    val id: Long
    val content: String
    val isFromMe: String
    private var isShowTime: Boolean

    constructor(id: Long, content: String, fromMe: String) {
        isShowTime = true
        this.id = id
        this.content = content
        this.isFromMe = fromMe
    }

    constructor(id: Long, content: String, fromMe: String, showTime: Boolean) {
        this.id = id
        this.content = content
        this.isFromMe = fromMe
        this.isShowTime = showTime
    }
}
