/*
 * Debug logging of exceptions: handleException names the exception type, finds the first stack
 * frame from the app's own classes, and writes a framed report through logError, both gated by
 * isDebugMode. As written isDebugMode returns false, so nothing is logged.
 */
package mobility.lima.com.utils

import android.os.RemoteException
import android.util.Log

import java.io.FileNotFoundException
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

object ExceptionUtils {
    /**
     * Wraps the message between separator lines under the error01 tag; a null message logs a
     * placeholder.
     */
    private fun logError(message: String?) {
        if (isDebugMode()) {
            Log.e("error01", "......................................................")
            Log.e("error01", message ?: "No error message provided")
            Log.e("error01", "......................................................")
        }
    }

    /**
     * customMessage defaults to empty, which leaves the Feature line blank.
     */
    fun handleException(e: Exception, customMessage: String = "") {
        if (isDebugMode()) {
            try {
                // The first matching branch wins, so subclasses come before their parents:
                // FileNotFoundException before IOException, and ArrayIndexOutOfBoundsException
                // before IndexOutOfBoundsException. RuntimeException takes any unchecked type not
                // listed above it.
                val exceptionType = when (e) {
                    is ArithmeticException -> "ArithmeticException"
                    is ArrayIndexOutOfBoundsException -> "ArrayIndexOutOfBoundsException"
                    is ClassCastException -> "ClassCastException"
                    is FileNotFoundException -> "FileNotFoundException"
                    is IOException -> "IOException"
                    is InterruptedException -> "InterruptedException"
                    is NullPointerException -> "NullPointerException"
                    is SecurityException -> "SecurityException"
                    is NumberFormatException -> "NumberFormatException"
                    is IndexOutOfBoundsException -> "IndexOutOfBoundsException"
                    is RemoteException -> "RemoteException"
                    is IllegalStateException -> "IllegalStateException"
                    is UnsupportedOperationException -> "UnsupportedOperationException"
                    is RuntimeException -> "RuntimeException"
                    is NoSuchElementException -> "NoSuchElementException"
                    is ConcurrentModificationException -> "ConcurrentModificationException"
                    else -> "GenericException"
                }


                val stackTrace = e.stackTrace
                // These stay empty when no frame matches, so the report then shows blank method,
                // line and file fields.
                var methodName = ""
                var lineNumber = ""
                var fileName = ""

                for (element in stackTrace) {
                    // Take the first frame whose class name contains the app's package keyword
                    if (element.className.contains("zedTarc.zig.zig")) {
                        methodName = element.methodName
                        lineNumber = element.lineNumber.toString()
                        fileName = element.fileName
                        break
                    }
                }
                // Renders the full stack trace to a string; the report ends with it only when the
                // exception has no message, otherwise with two blank lines.
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                val stackTraceString = sw.toString()

                val outputMessage = "🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 🐞 \n" +
                        "🐞 Feature   : $customMessage\n" +
                        "🐞 Exception : $exceptionType\n" +
                        "🐞 Message   : ${e.message}\n" +
                        "🐞 Method    : $methodName\n" +
                        "🐞 Line no   : $lineNumber\n" +
                        "🐞 File name : ($fileName:$lineNumber)\n" +
                        if (e.message == null) "🐞 Stack trace : $stackTraceString\n" else "\n\n"

                logError(outputMessage)
            } catch (te: Exception) {
                logError("${te.message} : $customMessage")
            }
        }
    }

    private fun isDebugMode(): Boolean {
       return false
    }
}
