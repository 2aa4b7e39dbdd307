/*
 * A nullable name paired with a nullable integer value, made java.io Serializable.
 */
package mobility.lima.com.data

import java.io.Serializable

data class SuggestedData(
    val name: String?,
    val value: Int?
): Serializable
