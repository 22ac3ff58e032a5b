// Stand-in for RxHttp's rxhttp.wrapper.entity.KeyValuePair (liujingxing/rxhttp): one query/form parameter.
package rxhttp.wrapper.entity

class KeyValuePair @JvmOverloads constructor(
    val key: String,
    val value: Any?,
    val isEncoded: Boolean = false,
) {
    override fun toString(): String = "$key=$value"
}
