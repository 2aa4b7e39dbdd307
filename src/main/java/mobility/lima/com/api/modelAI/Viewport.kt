/*
 * Groups a Northeast and a Southwest value into one immutable viewport.
 */
package mobility.lima.com.api.modelAI

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
