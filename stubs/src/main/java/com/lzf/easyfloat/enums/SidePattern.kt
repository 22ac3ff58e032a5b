// Stand-in for EasyFloat's SidePattern (EasyFloat is not served by the registry): where a dragged float
// settles. DEFAULT stays where dropped; RESULT_HORIZONTAL snaps to the nearer left/right edge.
package com.lzf.easyfloat.enums

enum class SidePattern { DEFAULT, RESULT_HORIZONTAL }
