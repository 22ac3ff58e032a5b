package com.dalrolix.app.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.service.WebSocketService

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Casts target to MainActivity, so it must only receive one. The assigned service may be null
     * if ARouter finds none.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as MainActivity
        target.webSocketService =
            ARouter.getInstance().navigation(WebSocketService::class.java)
    }
}
