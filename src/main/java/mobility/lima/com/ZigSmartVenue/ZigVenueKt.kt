/*
 * Declares a top-level read-only client list that is always null.
 */
package mobility.lima.com.ZigSmartVenue

import mobility.lima.com.ui.zigClientDataClass

val recyclerViewViewBindModelListNew: ArrayList<zigClientDataClass>? = null
