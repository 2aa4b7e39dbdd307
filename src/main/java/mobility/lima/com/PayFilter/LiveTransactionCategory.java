/*
 * Package-private enum of fourteen transaction categories.
 */
package mobility.lima.com.PayFilter;

enum LiveTransactionCategory {
    CATEGORY_CVV2,
    CATEGORY_AVS,
    CATEGORY_SPLITSHIPMENT,
    CATEGORY_LEVEL2,
    CATEGORY_LEVEL3,
    CATEGORY_SOFTDESCRIPTORS,
    CATEGORY_NAKEDREFUNDS,
    CATEGORY_NAKEDVOIDS,
    /**
     * The CATEGORY_ prefix keeps 3DS a legal identifier, since names cannot start with a digit.
     */
    CATEGORY_3DS,
    CATEGORY_TRANSARMOR,
    CATEGORY_ZERODOLLAR,
    CATEGORY_RECURRING,
    CATEGORY_GENERATETOKEN,
    CATEGORY_FDTOKEN,
}
