/*
 * Binds an incoming text message through the chat library's base holder, then adds the sender's
 * decorated name and an optional thumbnail. A non-empty thumbnail path is appended to a fixed base
 * address and loaded through the library's image loader; with no path the image view is hidden.
 * Exceptions in this extra binding are logged and stop it, and the base text stays shown.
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

public class CustomIncomingMessageHolder extends MessageHolders.IncomingTextMessageViewHolder<MessageModel> {

    private Context mContext;

    @BindView(R.id.messageUserName)
    TextView messageUserName;
    @BindView(R.id.messageThumbnail)
    ImageView messageThumbnail;

    public CustomIncomingMessageHolder(View itemView) {
        // Passes a null payload to the base holder.
        super(itemView, null);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(MessageModel message) {
        super.onBind(message);
        try {
            String userName = message.getUser().getName();
            messageUserName.setText(mContext.getString(R.string.chat_user_name_decorator, userName));

            if (message.getThumbnail() != null && !message.getThumbnail().isEmpty()) {
                // With no image loader set, the thumbnail keeps the visibility an earlier bind of
                // this recycled view left.
                if (getImageLoader() != null) {
                    messageThumbnail.setVisibility(View.VISIBLE);
                    getImageLoader().loadImage(messageThumbnail,
                            "https://chat-backend.example" + message.getThumbnail(), null);
                }
            } else {
                messageThumbnail.setVisibility(View.GONE);
            }

        } catch (Exception exception) {
            Timber.e(exception, "onBind: ");
        }
    }
}
