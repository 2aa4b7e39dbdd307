/*
 * Declares an empty class with no members or behavior.
 */
package mobility.lima.com.bibo

class SmartServiceHelper
