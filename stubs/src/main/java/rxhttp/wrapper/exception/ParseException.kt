// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException: the response could not be turned into the wanted type.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

open class ParseException @JvmOverloads constructor(
    val errorCode: String,
    message: String?,
    response: Response? = null,
) : IOException(message) {
    val requestMethod: String? = response?.request?.method
    val requestUrl: String? = response?.request?.url?.toString()
    override fun toString(): String = "${javaClass.name}: code=$errorCode, message=$message, url=$requestUrl"
}
