/*
 * Hook executor that calls ChatControl.refresh on every event and ignores the event data.
 */
package com.brirarel.chat.domain.hook

import com.brirarel.chat.domain.control.ChatControl
import sdk.chat.core.hook.Executor

class MessageHook : Executor {
    override fun execute(data: Map<String, Any>?) {
        ChatControl.refresh()
    }

}
