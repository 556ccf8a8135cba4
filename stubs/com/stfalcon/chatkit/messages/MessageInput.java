// Stand-in for com.stfalcon.chatkit.messages.MessageInput (stfalcon ChatKit): an attachment button, a text
// field and a send button; sending hands the text to the InputListener and clears it when accepted.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Lays out an add button, a text field and a send button in a row; send passes the field's text to
 * the InputListener and clears the field only when that returns true.
 */
public class MessageInput extends LinearLayout {
    private final EditText input;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ImageButton attach = new ImageButton(context);
        attach.setImageResource(android.R.drawable.ic_menu_add);
        attach.setContentDescription("attachment");
        attach.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input = new EditText(context);
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setContentDescription("send");
        send.setOnClickListener(v -> {
            // Unlike ChatKit, which disables its send button while the field is empty, this stub
            // submits empty text too.
            if (inputListener != null && inputListener.onSubmit(input.getText())) input.setText("");
        });
        addView(attach, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }
}
