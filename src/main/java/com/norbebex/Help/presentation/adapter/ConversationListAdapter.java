/*
 * Extends ChatKit's dialogs list adapter so that each conversation row can label the sender's user
 * type. The resolver set through setUserTypeResolver is handed to each CustomNotificationHolder
 * just before the superclass binds it. Holders therefore use whichever resolver is current at bind
 * time, or null if none was set.
 */
package com.norbebex.Help.presentation.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbebex.Help.presentation.entity.notifications.ConversationModel;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

public class ConversationListAdapter extends DialogsListAdapter<ConversationModel> {

	private UserTypeResolver mUserTypeResolver;

	public interface UserTypeResolver {

		@NonNull String resolveTypeForUser(@Nullable final String userId);
	}

	public ConversationListAdapter(final int itemLayoutId,
	                               final Class<? extends BaseDialogViewHolder> holderClass, final ImageLoader imageLoader) {
		super(itemLayoutId, holderClass, imageLoader);
	}

	@Override
	public void onBindViewHolder(@NonNull final BaseDialogViewHolder holder, final int position) {
		// This step comes before super.onBindViewHolder, because the holder's onBind reads the
		// resolver while the superclass binds the row.
		if (holder instanceof CustomNotificationHolder) {
			((CustomNotificationHolder)holder).setUserTypeResolver(mUserTypeResolver);
		}

		super.onBindViewHolder(holder, position);
	}

	public void setUserTypeResolver(final UserTypeResolver userTypeResolver) {
		mUserTypeResolver = userTypeResolver;
	}
}
