/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

class RentalUris
