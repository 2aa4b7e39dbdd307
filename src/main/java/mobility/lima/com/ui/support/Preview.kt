package mobility.lima.com.ui.support

/**
 * Package-level flag shared across the support package. It starts true.
 */
var statusLoad : Boolean = true
