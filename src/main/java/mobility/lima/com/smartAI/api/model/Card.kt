/*
 * Holds a card's client id, title, image URL and description, all required.
 */
package mobility.lima.com.smartAI.api.model

data class Card(
    val clientId: Int,
    val title: String,
    val imageUrl: String,
    val description: String
)
