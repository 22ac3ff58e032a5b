// Stand-in for BRV's com.drake.brv.utils: setModels(...) callable by name (kept in its own file so it
// does not clash with the `models` property setters on the JVM).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

fun RecyclerView.setModels(models: List<Any?>?) { bindingAdapter.models = models }

fun BindingAdapter.setModels(models: List<Any?>?) { this.models = models }
