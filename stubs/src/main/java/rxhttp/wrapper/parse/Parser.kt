// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser / SmartParser (liujingxing/rxhttp): response -> value.
package rxhttp.wrapper.parse

import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/** Turns an OkHttp response into a value. Called on a background thread; may throw. */
fun interface Parser<T> {
    fun onParse(response: Response): T
}

/**
 * Parses the body of a 2xx response with Gson into [type]; a String type gets the raw body.
 * Non-2xx -> HttpStatusCodeException, malformed JSON -> com.google.gson.JsonSyntaxException,
 * empty body -> ParseException.
 */
open class SmartParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        response.use {
            val body = it.body?.string()
            if (!it.isSuccessful) throw HttpStatusCodeException(it, body)
            @Suppress("UNCHECKED_CAST")
            if (type == String::class.java || type == CharSequence::class.java) return (body ?: "") as T
            if (body.isNullOrBlank()) throw ParseException(it.code.toString(), "response body is empty", it)
            @Suppress("UNCHECKED_CAST")
            return RxHttpPlugins.gson.fromJson<Any?>(body, type) as T
                ?: throw ParseException(it.code.toString(), "response body parsed to null", it)
        }
    }

    companion object {
        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}

