/*
 * Binds an outgoing text message through the chat library's base holder, then sets a failure
 * warning icon, the sender's decorated name and an optional thumbnail. When the thumbnail path is
 * non-empty it is appended to a fixed base address and loaded through the image loader; otherwise
 * the image is cleared and hidden. Exceptions in this extra binding are logged, and views set
 * before the failure keep their new state.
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

public class CustomOutcomingMessageHolder extends MessageHolders.OutcomingTextMessageViewHolder<MessageModel> {

    private Context mContext;

    @BindView(R.id.messageUserName)
    TextView messageUserName;
    @BindView(R.id.messageThumbnail)
    ImageView messageThumbnail;

    @BindView(R.id.messageWarning)
    ImageView messageWarning;

    private static final String TAG = CustomOutcomingMessageHolder.class.getSimpleName();

    public CustomOutcomingMessageHolder(View itemView) {
        super(itemView, null);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(MessageModel message) {
        super.onBind(message);
        try {
            String userName = message.getUser().getName();

            // A null isFailed counts as not failed; checking for null first avoids unboxing null.
            if (message.isFailed() != null && message.isFailed()) {
                messageWarning.setVisibility(View.VISIBLE);
            } else {
                messageWarning.setVisibility(View.GONE);
            }

            messageUserName.setText(mContext.getString(R.string.chat_user_name_decorator, userName));
            if (message.getThumbnail() != null && !message.getThumbnail().isEmpty()) {
                // Without an image loader the view keeps whatever visibility and image an earlier
                // bind left.
                if (getImageLoader() != null) {
                    messageThumbnail.setVisibility(View.VISIBLE);
                    getImageLoader().loadImage(messageThumbnail, "https://chat-backend.example" + message.getThumbnail(), null);
                }
            } else {
                // Clearing the drawable as well as hiding the view drops the earlier message's
                // image from this reused row.
                messageThumbnail.setImageDrawable(null);
                messageThumbnail.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Timber.e(ex, "onBind: ");
        }
    }

}
