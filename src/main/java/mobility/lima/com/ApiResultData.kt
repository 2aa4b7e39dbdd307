/*
 * Models the states of an API call: loading, failed with a status and message, successful data, or
 * a thrown exception.
 */
package mobility.lima.com

sealed class ApiResultData<out T:Any> {
    data class Loading(val nothing: Void?=null): ApiResultData<Nothing>()
    data class Failed(val status: String? = null,val message: String? = null):ApiResultData<Nothing>()
    data class Success<out T : Any>(val data:T): ApiResultData<T>()
    data class Exception(val exception: java.lang.Exception? = null): ApiResultData<Nothing>()
}
