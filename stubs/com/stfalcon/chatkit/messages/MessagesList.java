// Stand-in for com.stfalcon.chatkit.messages.MessagesList (stfalcon ChatKit): a RecyclerView showing a
// MessagesListAdapter bottom-up; reaching the oldest message asks the adapter for the next page.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * Lays messages out bottom-up and, when the oldest is visible, asks the adapter for the next page,
 * once per item count.
 */
public class MessagesList extends RecyclerView {
    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layout);
        adapter.recyclerView = this;
        addOnScrollListener(new OnScrollListener() {
            private int requestedAt = -1;
            private int page;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int total = adapter.getItemCount();
                if (total > 0 && total != requestedAt && layout.findLastVisibleItemPosition() >= total - 1) {
                    requestedAt = total;
                    adapter.loadMore(++page);
                }
            }
        });
        super.setAdapter(adapter);
    }
}
