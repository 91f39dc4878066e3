/*
 * A chat input bar that inflates its own layout, forwards attachment and send clicks to optional
 * listeners, and reports typing through a TypingListener. Each text change restarts a one-second
 * stop timer, and the isTyping flag keeps start and stop calls alternating. The send button is
 * enabled only while the text is not blank.
 */
package com.brirarel.chat.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.brirarel.chat.R
import com.stfalcon.chatkit.messages.MessageInput.AttachmentsListener
import com.stfalcon.chatkit.messages.MessageInput.InputListener
import com.stfalcon.chatkit.messages.MessageInput.TypingListener

class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener, TextWatcher {

    private val inputField: EditText
    private val attachmentsButton: ImageView
    private val sendButton: ImageView

    private var typingListener: TypingListener? = null
    private var inputListener: InputListener? = null
    private var attachmentsListener: AttachmentsListener? = null

    private var isTyping: Boolean = false
    /**
     * Fires one second after the last change: typing "a" at 0 ms and "b" at 500 ms starts typing
     * once and stops it at 1500 ms.
     */
    private val typingRunnable = Runnable {
        if (isTyping) {
            isTyping = false
            typingListener?.onStopTyping()
        }
    }

    init {
        inflate(context, R.layout.view_chat_message_input, this)
        inputField = findViewById(R.id.chat_input)
        attachmentsButton = findViewById(R.id.chat_attachment)
        sendButton = findViewById(R.id.chat_send)

        attachmentsButton.setOnClickListener(this)
        sendButton.setOnClickListener(this)
        inputField.addTextChangedListener(this)
    }

    fun getInputField() = inputField

    fun getAttachmentsButton() = attachmentsButton

    fun getSendButton() = sendButton

    fun setInputListener(inputListener: InputListener?) {
        this.inputListener = inputListener
    }

    fun setTypingListener(typingListener: TypingListener?) {
        this.typingListener = typingListener
    }

    fun setAttachmentsListener(attachmentsListener: AttachmentsListener?) {
        this.attachmentsListener = attachmentsListener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.chat_attachment -> onAttachmentClick()
            R.id.chat_send -> onSendClick()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posts the stop check on attach, so a typing state left set ends right away.
        handler?.post(typingRunnable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancelling first keeps a single pending stop, timed from the latest change.
        removeCallbacks(typingRunnable)
        postDelayed(typingRunnable, 1000)
        // Whitespace-only text counts as blank and never starts typing, and clearing the text does
        // not stop typing until the timer fires.
        val isMessageBlank = s == null || s.isBlank()
        if (!isTyping && !isMessageBlank) {
            isTyping = true
            typingListener?.onStartTyping()
        }
        sendButton.isEnabled = !isMessageBlank
    }

    override fun afterTextChanged(s: Editable?) = Unit

    private fun onAttachmentClick() {
        attachmentsListener?.onAddAttachments()
    }

    private fun onSendClick() {
        // A missing listener or a false result keeps the text, while clearing it re-enters
        // onTextChanged and disables send.
        if (inputListener?.onSubmit(inputField.text) == true) {
            inputField.setText("")
        }
    }
}
