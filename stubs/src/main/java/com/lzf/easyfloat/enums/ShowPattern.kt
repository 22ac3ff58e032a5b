// Stand-in for EasyFloat's ShowPattern (EasyFloat is not served by the registry). Only CURRENT_ACTIVITY
// is acted on: every float lives in its activity's content view.
package com.lzf.easyfloat.enums

enum class ShowPattern { ONLY_FOREGROUND, ONLY_BACKGROUND, ALL_TIME, CURRENT_ACTIVITY }
