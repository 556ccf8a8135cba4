/*
 * Binds an incoming image message through the chat library's base holder, then shows the sender's
 * name formatted with the chat_user_name_decorator string. An exception while reading the user or
 * setting the label is logged and skips the label, so one bad message does not break the list.
 */
package com.norbebex.Help.presentation.adapter.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.notifications.MessageModel;
import com.stfalcon.chatkit.messages.MessageHolders;

import timber.log.Timber;

public class CustomIncomingImageHolder extends MessageHolders.IncomingImageMessageViewHolder<MessageModel> {

    private Context mContext;

    @BindView(R.id.messageUserName)
    TextView messageUserName;

    public CustomIncomingImageHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(MessageModel message) {
        // The base bind runs first, so the image is shown even if the name step fails.
        super.onBind(message);
        try {
            String userName = message.getUser().getName();
            messageUserName.setText(mContext.getString(R.string.chat_user_name_decorator, userName));
        } catch (Exception exception) {
            Timber.e(exception, "onBind: ");
        }
    }
}
