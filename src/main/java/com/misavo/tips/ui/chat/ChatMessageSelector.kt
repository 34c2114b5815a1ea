/*
 * Holds shared key-function lambdas: one casts an untyped item to ChatMessage and returns its id,
 * one always returns null, and one negates an Int.
 */
package com.misavo.tips.ui.chat

import com.misavo.tips.data.model.ChatMessage

private val messageIdKey = ChatMessageSelector.messageIdKey
private val syntheticTyping       = ChatMessageSelector.nullKey
private val syntheticImageTyping   = ChatMessageSelector.negateKey

internal class ChatMessageSelector {
    companion object {
        val messageIdKey: (Any?) -> String = { (it as ChatMessage).id }
        val nullKey: (Any?) -> Nothing? = { null }
        val negateKey: (Int) -> Int = { -it }
        val negateKeyOther: (Int) -> Int = { -it }
    }
}
