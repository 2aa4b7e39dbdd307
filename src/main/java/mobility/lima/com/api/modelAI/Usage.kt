/*
 * Immutable holder for completion, prompt and total token counts as integers.
 */
package mobility.lima.com.api.modelAI

data class Usage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
