// Stand-in for RxHttp's coroutine API (liujingxing/rxhttp): rxhttp.toAwait / await / awaitResult /
// toDownloadAwait / throwCancellationCause, on OkHttp + Gson.
package rxhttp

import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.buffer
import okio.sink
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

/** A request that has not run yet; await() runs it (on Dispatchers.IO, cancellable). */
interface Await<T> {
    suspend fun await(): T
}

private class CallAwait<T>(private val rxHttp: RxHttp, private val parser: Parser<T>) : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val call = RxHttpPlugins.getOkHttpClient().newCall(rxHttp.buildRequest())
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching { parser.onParse(response) }
                    response.close()
                    result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
                }
            })
        }
    }
}

/** Parses the response body with Gson into T (reified, nested generics kept); String gives the raw body. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(SmartParser.wrap<T>(typeOf<T>().javaType))

fun <T> RxHttp.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)

/** Streams the body of a 2xx response into [destPath] (parent folders created) and returns the path. */
@JvmOverloads
fun RxHttp.toDownloadAwait(destPath: String, append: Boolean = false): Await<String> =
    toAwait(Parser { response ->
        response.use {
            if (!it.isSuccessful) throw HttpStatusCodeException(it, it.body?.string())
            val file = File(destPath)
            file.parentFile?.mkdirs()
            val body = it.body ?: throw IOException("empty response body")
            file.sink(append).buffer().use { sink -> sink.writeAll(body.source()) }
            destPath
        }
    })

/** Runs the request; any failure except this coroutine's own cancellation becomes Result.failure. */
suspend fun <T> Await<T>.awaitResult(): Result<T> = try {
    Result.success(await())
} catch (e: Throwable) {
    if (e is CancellationException) currentCoroutineContext().ensureActive()
    Result.failure(e)
}

suspend inline fun <T> Await<T>.awaitResult(onSuccess: (value: T) -> Unit): Result<T> =
    awaitResult().onSuccess(onSuccess)

/** Rethrows the cancellation of [context]'s job if it has been cancelled; otherwise does nothing. */
fun Throwable.throwCancellationCause(context: CoroutineContext) {
    context.ensureActive()
    if (this is CancellationException && !context.isActive) throw this
}

@JvmName("throwCancellationCauseOf")
fun throwCancellationCause(throwable: Throwable, context: CoroutineContext) =
    throwable.throwCancellationCause(context)

/** Rethrows this if it is a coroutine cancellation. */
fun Throwable.throwCancellationCause() {
    if (this is CancellationException) throw this
}
