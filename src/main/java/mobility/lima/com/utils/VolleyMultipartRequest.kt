/*
 * Builds the multipart body by hand from Volley's params and the subclass's parts, framed by a
 * per-request boundary that both the content type and getBody use. The response is passed through
 * untouched, with only its cache headers parsed.
 */
package mobility.lima.com.utils

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * A Volley request that posts multipart/form-data: the text fields of getParams() and the files of
 * getByteData(), each a DataPart. The listener gets the raw NetworkResponse.
 */
open class VolleyMultipartRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : Request<NetworkResponse>(method, url, errorListener) {

    /**
     * The boundary is a millisecond timestamp and must not occur inside any part's bytes; the same
     * value goes into the header and the body.
     */
    private val boundary = "volley-" + System.currentTimeMillis()

    /** The files to send, by part name; none by default. */
    @Throws(AuthFailureError::class)
    open fun getByteData(): Map<String, DataPart>? = null

    override fun getBodyContentType() = "multipart/form-data;boundary=$boundary"

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        // A null params map adds no text fields; header lines go through writeBytes, one byte per
        // character, while values are encoded as UTF-8.
        params?.forEach { (name, value) ->
            out.writeBytes("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n")
            out.write(value.toByteArray(Charsets.UTF_8))
            out.writeBytes("\r\n")
        }
        getByteData()?.forEach { (name, part) ->
            out.writeBytes("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"${part.fileName}\"\r\n")
            // A part with no type is sent as application/octet-stream.
            out.writeBytes("Content-Type: ${part.type ?: "application/octet-stream"}\r\n\r\n")
            out.write(part.content)
            out.writeBytes("\r\n")
        }
        out.writeBytes("--$boundary--\r\n")
        return bytes.toByteArray()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> = try {
        Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: Exception) {
        Response.error(ParseError(e))
    }

    override fun deliverResponse(response: NetworkResponse) = listener.onResponse(response)
}
