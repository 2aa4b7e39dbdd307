package mobility.lima.com.ui

/**
 * Set back to true whenever the splash view is created.
 */
var openTimeSharePrompt: Boolean = true

var enableEcolane: Boolean = false
