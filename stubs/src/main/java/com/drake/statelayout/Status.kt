// Stand-in for StateLayout's com.drake.statelayout.Status (liangjingkanji/StateLayout).
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }
