package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public enum SandboxTransactionCategory {
    CATEGORY_CVV2, CATEGORY_AVS, CATEGORY_SPLITSHIPMENT, CATEGORY_LEVEL2, CATEGORY_LEVEL3, CATEGORY_SOFTDESCRIPTORS, CATEGORY_NAKEDREFUNDS, CATEGORY_NAKEDVOIDS, CATEGORY_3DS, CATEGORY_TRANSARMOR, CATEGORY_ZERODOLLAR, CATEGORY_RECURRING, CATEGORY_GENERATETOKEN, CATEGORY_FDTOKEN
}
