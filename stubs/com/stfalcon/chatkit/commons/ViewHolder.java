// Stand-in for com.stfalcon.chatkit.commons.ViewHolder (stfalcon ChatKit): a RecyclerView holder bound to one item.
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);

    /** Finds a child by its id name (the ids ChatKit's layouts use: messageText, dialogName, ...). */
    protected static <T extends View> T find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }
}
