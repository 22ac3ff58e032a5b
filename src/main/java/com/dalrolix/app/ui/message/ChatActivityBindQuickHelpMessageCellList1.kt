/*
 * Captures the generic type List<String> so that Gson can deserialize a list of strings.
 */
package com.dalrolix.app.ui.message

import com.google.gson.reflect.TypeToken

class ChatActivityBindQuickHelpMessageCellList1 : TypeToken<List<String>>()
