/*
 * Binds an outgoing image message through the chat library's base holder, then shows the sender's
 * decorated name and a warning icon for messages marked failed. The warning is set on each
 * successful bind, so a recycled row does not keep the state of an earlier message. Exceptions
 * from reading the user or updating views are logged and end the extra binding.
 */
package com.norbebex.Help.presentation.adapter.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.notifications.MessageModel;
import com.stfalcon.chatkit.messages.MessageHolders;

import timber.log.Timber;

public class CustomOutcomingImageHolder extends MessageHolders.OutcomingImageMessageViewHolder<MessageModel> {

    private Context mContext;

    @BindView(R.id.messageUserName)
    TextView messageUserName;
    @BindView(R.id.messageWarning)
    ImageView messageWarning;

    public CustomOutcomingImageHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(MessageModel message) {
        super.onBind(message);
        try {
            String userName = message.getUser().getName();
            // isFailed returns a Boolean that may be null; null counts as not failed, and checking
            // it first avoids an unboxing exception.
            if (message.isFailed() != null && message.isFailed()) {
                messageWarning.setVisibility(View.VISIBLE);
            } else {
                messageWarning.setVisibility(View.GONE);
            }
            messageUserName.setText(mContext.getString(R.string.chat_user_name_decorator, userName));
        } catch (Exception exception) {
            Timber.e(exception, "onBind: ");
        }
    }
}
