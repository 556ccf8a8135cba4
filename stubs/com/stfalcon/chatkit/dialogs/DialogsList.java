// Stand-in for com.stfalcon.chatkit.dialogs.DialogsList (stfalcon ChatKit): a vertical RecyclerView of dialogs.
package com.stfalcon.chatkit.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IDialog;

public class DialogsList extends RecyclerView {
    public DialogsList(Context context) {
        super(context);
    }

    /**
     * ChatKit also reads its own dialog styling attributes from attrs, but here only RecyclerView
     * reads them.
     */
    public DialogsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <DIALOG extends IDialog> void setAdapter(DialogsListAdapter<DIALOG> adapter) {
        setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(adapter);
    }
}
