// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException: thrown for a non-2xx response.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Headers
import okhttp3.Response

class HttpStatusCodeException(response: Response, val result: String? = null) :
    IOException("${response.code} ${response.message}, ${response.request.method} ${response.request.url}") {
    val statusCode: Int = response.code
    val requestMethod: String = response.request.method
    val requestUrl: String = response.request.url.toString()
    val responseHeaders: Headers = response.headers
}
