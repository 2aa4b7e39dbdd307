package com.android.stripe

/**
 * The items sent to the payment backend to price a payment intent.
 */
class ShoppingCart {
    var items: List<Item> = emptyList()
}
