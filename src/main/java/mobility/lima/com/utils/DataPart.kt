/*
 * Holds a file name and byte content; after the no-argument constructor, reading content throws
 * because it is never set.
 */
package mobility.lima.com.utils

class DataPart {
    val type: String? = null
    val fileName: String?
    lateinit var content: ByteArray
        private set

    constructor(name: String?, data: ByteArray) {
        fileName = name
        content = data
    }

    constructor(){
        fileName = null
    }
}
