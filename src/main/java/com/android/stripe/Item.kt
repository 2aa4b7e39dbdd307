/*
 * Mutable pair of a nullable id and an integer Amount, defaulting to zero.
 */
package com.android.stripe

class Item {

    @JvmField
    var id: String? = null
    var Amount: Int = 0
}
