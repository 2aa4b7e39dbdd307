/*
 * Has no properties, so Gson ignores every JSON member mapped into it.
 */
package mobility.lima.com.ui.ecolane.model

class Metadata(

)
