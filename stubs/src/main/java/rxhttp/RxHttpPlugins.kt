// Stand-in for RxHttp's rxhttp.RxHttpPlugins (liujingxing/rxhttp): the global configuration point.
package rxhttp

import com.google.gson.Gson
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp

/**
 * Global RxHttp settings. Call once, e.g. in Application.onCreate:
 * `RxHttpPlugins.init(okHttpClient).setBaseUrl("https://host/")`.
 */
object RxHttpPlugins {
    @Volatile private var client: OkHttpClient? = null
    @Volatile var baseUrl: String = ""
        private set
    @Volatile var gson: Gson = Gson()
        private set
    @Volatile private var onParamAssembly: ((RxHttp) -> Unit)? = null

    @JvmStatic fun init(okHttpClient: OkHttpClient): RxHttpPlugins = apply { client = okHttpClient }

    /** Relative request urls are resolved against this url. */
    @JvmStatic fun setBaseUrl(url: String): RxHttpPlugins = apply { baseUrl = url }

    /** Gson used for JSON request bodies and for parsing responses. */
    @JvmStatic fun setGson(gson: Gson): RxHttpPlugins = apply { this.gson = gson }

    /** Called for every request (unless it set setAssemblyEnabled(false)) just before it is built. */
    @JvmStatic fun setOnParamAssembly(block: ((RxHttp) -> Unit)?): RxHttpPlugins = apply { onParamAssembly = block }

    @JvmStatic fun getOkHttpClient(): OkHttpClient =
        client ?: synchronized(this) { client ?: OkHttpClient().also { client = it } }

    internal fun assemble(rxHttp: RxHttp) { onParamAssembly?.invoke(rxHttp) }
}
