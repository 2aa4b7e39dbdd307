package mobility.lima.com.ui.support

/**
 * Package-level flag shared by all support screens. It starts true.
 */
var chatFormLastVisited : Boolean = true
