// Stand-in for BRV's com.drake.brv.BindingAdapter (liangjingkanji/BRV): a multi-type RecyclerView
// adapter whose view type is the item layout res, with header/footer models and click hooks.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null
        private set

    /** model class -> (model, position) -> layout res */
    val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    // ---------------------------------------------------------------- types

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** The layout is chosen per model: `addType<Msg> { if (mine) R.layout.a else R.layout.b }`. */
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    /** `R.layout.item.addType<M>()` */
    @JvmName("addTypeOfLayout")
    inline fun <reified M> @receiver:LayoutRes Int.addType() {
        val layout = this
        typePool[M::class.java] = { layout }
    }

    // ---------------------------------------------------------------- callbacks

    /** Runs once per view holder, before its first onBind (the holder's itemViewType is set by then). */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }

    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }

    /** Used instead of onBind when notifyItemChanged(position, payload) passes payloads. */
    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) { onPayload = block }

    /** Click listener on the item's child views with these ids (or the item view itself). */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    infix fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    infix fun @receiver:IdRes Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[this] = block
    }

    // ---------------------------------------------------------------- data

    private var _data: MutableList<Any?>? = null

    /** The list models (headers and footers excluded). Setting replaces them and refreshes the list. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList<*> -> @Suppress("UNCHECKED_CAST") (value as ArrayList<Any?>)
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** The models as a mutable list (created empty if there are none). */
    val mutable: ArrayList<Any?>
        get() {
            val d = _data
            if (d is ArrayList<Any?>) return d
            return ArrayList<Any?>(d ?: emptyList()).also { _data = it }
        }

    val modelCount: Int get() = _data?.size ?: 0

    /** Appends [models] (or inserts them at [index]) and notifies the inserted range. */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val start = if (index < 0 || index > list.size) list.size else index
        list.addAll(start, models)
        if (list.size == models.size) notifyDataSetChanged()
        else notifyItemRangeInserted(headerCount + start, models.size)
    }

    var headers: MutableList<Any?> = ArrayList()
        set(value) { field = ArrayList(value); notifyDataSetChanged() }
    var footers: MutableList<Any?> = ArrayList()
        set(value) { field = ArrayList(value); notifyDataSetChanged() }
    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size

    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val i = if (index < 0 || index > headers.size) headers.size else index
        headers.add(i, model)
        notifyItemInserted(i)
    }

    @JvmOverloads
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val i = if (index < 0 || index > footers.size) footers.size else index
        footers.add(i, model)
        notifyItemInserted(headerCount + modelCount + i)
    }

    @JvmOverloads
    fun clearHeader(animation: Boolean = false) {
        val n = headers.size
        if (n == 0) return
        headers.clear()
        notifyItemRangeRemoved(0, n)
    }

    @JvmOverloads
    fun clearFooter(animation: Boolean = false) {
        val n = footers.size
        if (n == 0) return
        footers.clear()
        notifyItemRangeRemoved(headerCount + modelCount, n)
    }

    fun isHeader(position: Int) = position in 0 until headerCount
    fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount
    fun isModel(position: Int) = !isHeader(position) && !isFooter(position)

    /** The item at an adapter position (header, model or footer). */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = getItem(position) as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = runCatching { getItem(position) as? M }.getOrNull()

    private fun getItem(position: Int): Any? = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> _data!![position - headerCount]
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        val cls = model?.javaClass
        val block = (if (cls != null) typePool[cls] else null)
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException(
                "Please add item model type: addType<${cls?.name}>(R.layout.item) (position $position)")
        return block(model, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) { rv = recyclerView }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) { if (rv === recyclerView) rv = null }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        // Clicks here reach the block at once, however fast they repeat; BRV's onClick throttles
        // repeated clicks by its clickThrottle interval and keeps onFastClick for the unthrottled
        // case, which this stub lacks.
        clickListeners.forEach { (id, block) ->
            view.findViewById<View>(id)?.setOnClickListener { if (holder.hasPosition()) block(holder, id) }
        }
        longClickListeners.forEach { (id, block) ->
            view.findViewById<View>(id)?.setOnLongClickListener {
                if (holder.hasPosition()) { block(holder, id); true } else false
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isNotEmpty() && payload != null) {
            holder._data = getItem(position)
            holder.ensureCreated()
            payload(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    // ---------------------------------------------------------------- view holder

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound to this holder. */
        var _data: Any? = null
            internal set

        /** The model bound to this holder, untyped (`model as M`). */
        @get:JvmName("model")
        val model: Any? get() = _data

        /** Cached view binding created by getBinding(). */
        var viewBinding: Any? = null

        private var created = false

        /** Position among the models (headers excluded). */
        val modelPosition: Int get() = layoutPosition - headerCount

        internal fun hasPosition() = layoutPosition != RecyclerView.NO_POSITION

        /**
         * In this stub onCreate first runs on the first bind, after the model is set; BRV calls it
         * from onCreateViewHolder, before any model is bound.
         */
        internal fun ensureCreated() {
            if (!created) {
                created = true
                onCreate?.invoke(this, itemViewType)
            }
        }

        /**
         * Only the onBind callback runs here; BRV also calls onBind on models that implement its
         * ItemBind interface, which this stub does not have.
         */
        fun bind(model: Any?) {
            _data = model
            ensureCreated()
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The item's view binding, created once by calling the binding class's static bind(View). */
        inline fun <reified B> getBinding(): B {
            val cached = viewBinding
            if (cached is B) return cached
            val method = B::class.java.getMethod("bind", View::class.java)
            return (method.invoke(null, itemView) as B).also { viewBinding = it }
        }

        inline fun <reified B> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: Exception) {
            null
        }
    }
}
