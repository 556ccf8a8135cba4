// Stand-in for com.stfalcon.chatkit.messages.MessagesListAdapter (stfalcon ChatKit): the messages of a chat,
// newest first (MessagesList lays them out bottom-up), shown with the configured MessageHolders; reports
// clicks and asks for older pages when the list is scrolled to its oldest message.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks incoming or outgoing text or image holders by comparing the author id with senderId, and
 * forwards MessagesList's page requests to the load-more listener; unlike ChatKit, this stub
 * inserts no date headers between days and has no selection mode.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder<IMessage>> {
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private OnLoadMoreListener loadMoreListener;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    RecyclerView recyclerView;

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE m = items.get(position);
        boolean out = m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId());
        boolean image = m instanceof MessageContentType.Image && ((MessageContentType.Image) m).getImageUrl() != null;
        if (image) return out ? MessageHolders.OUTCOMING_IMAGE : MessageHolders.INCOMING_IMAGE;
        return out ? MessageHolders.OUTCOMING_TEXT : MessageHolders.INCOMING_TEXT;
    }

    @Override
    public ViewHolder<IMessage> onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    public void onBindViewHolder(ViewHolder<IMessage> holder, int position) {
        MESSAGE m = items.get(position);
        holder.onBind(m);
        holder.itemView.setOnClickListener(v -> {
            if (onMessageClickListener != null) onMessageClickListener.onMessageClick(m);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) Collections.reverse(older);
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    public boolean update(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() != null && items.get(i).getId().equals(message.getId())) {
                items.set(i, message);
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    void loadMore(int page) {
        if (loadMoreListener != null) loadMoreListener.onLoadMore(page, items.size());
    }
}
