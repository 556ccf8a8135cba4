// Stand-in for com.stfalcon.chatkit.messages.MessageHolders (stfalcon ChatKit): which holder class and layout
// show incoming/outgoing text and image messages, and the base holders that fill a row's standard views
// (ids messageText, messageTime, image); unconfigured kinds show a plain text row.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;

/**
 * Covers only the four text and image kinds, while ChatKit also registers custom content types and
 * date header rows.
 */
public class MessageHolders {
    static final int INCOMING_TEXT = 0, OUTCOMING_TEXT = 1, INCOMING_IMAGE = 2, OUTCOMING_IMAGE = 3;
    private final Class<?>[] holders = new Class<?>[4];
    private final int[] layouts = new int[4];

    private MessageHolders set(int kind, Class<?> holder, int layout) {
        holders[kind] = holder;
        layouts[kind] = layout;
        return this;
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        return set(INCOMING_TEXT, holder, layout);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        return set(OUTCOMING_TEXT, holder, layout);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, int layout) {
        return set(INCOMING_IMAGE, holder, layout);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, int layout) {
        return set(OUTCOMING_IMAGE, holder, layout);
    }

    @SuppressWarnings("unchecked")
    ViewHolder<IMessage> create(ViewGroup parent, int kind, ImageLoader imageLoader) {
        // ChatKit starts with built-in default holders and layouts for every kind, so it never
        // falls back to such a row.
        if (holders[kind] == null) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 12, 24, 12);
            return new PlainHolder(row);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts[kind], parent, false);
        try {
            BaseMessageViewHolder<IMessage> holder;
            try {
                Constructor<?> c = holders[kind].getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                holder = (BaseMessageViewHolder<IMessage>) c.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                Constructor<?> c = holders[kind].getDeclaredConstructor(View.class);
                c.setAccessible(true);
                holder = (BaseMessageViewHolder<IMessage>) c.newInstance(view);
            }
            holder.imageLoader = imageLoader;
            return (ViewHolder<IMessage>) (ViewHolder<?>) holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holders[kind], e);
        }
    }

    private static final class PlainHolder extends ViewHolder<IMessage> {
        PlainHolder(TextView view) {
            super(view);
        }

        @Override
        public void onBind(IMessage message) {
            String who = message.getUser() != null ? message.getUser().getName() + ": " : "";
            ((TextView) itemView).setText(who + message.getText());
        }
    }

    /**
     * ChatKit's base holder also tracks selection mode and the selected state, but this one keeps
     * only the payload and the image loader.
     */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }

        @Override
        public void onBind(MESSAGE message) {
            TextView time = find(itemView, "messageTime");
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
        }

        void bindText(IMessage message) {
            TextView text = find(itemView, "messageText");
            if (text != null) text.setText(message.getText());
        }

        void bindImage(MessageContentType.Image message) {
            ImageView image = find(itemView, "image");
            if (image != null && imageLoader != null) imageLoader.loadImage(image, message.getImageUrl(), payload);
        }
    }

    /**
     * ChatKit's incoming holders also load the sender's avatar into messageUserAvatar, but this
     * one fills only the text and the time.
     */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            bindText(message);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            bindText(message);
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            bindImage(message);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        public OutcomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            bindImage(message);
        }
    }
}
