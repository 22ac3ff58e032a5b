// Stand-in for EasyFloat's FloatCallbacks (EasyFloat is not served by the registry): the callback DSL
// of EasyFloat.Builder.registerCallback; only the creation result is reported.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null

    inner class Builder {
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }
    }
}
