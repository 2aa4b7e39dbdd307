// Stands in for an internal exception class of the old monolithic Play Core library
// (com.google.android.play:core 1.x), which app-update 2.x replaced and which is not on the class
// path. ui/support/OpenSupportRequest only names it as a catch type (imported as PlayCoreException).
package com.google.android.play.core.internal

class e(message: String? = null) : RuntimeException(message)
