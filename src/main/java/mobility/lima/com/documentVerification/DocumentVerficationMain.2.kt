package mobility.lima.com.documentVerification

/**
 * Top-level mutable state shared across the app; starts empty until assigned.
 */
var walletRedirectStatus: String = ""
