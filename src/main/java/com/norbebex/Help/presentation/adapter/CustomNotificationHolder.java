/*
 * Row holder for the conversation list. After ChatKit's standard binding, it shows an alert bubble
 * for pending conversations and sets a user-type label. For "interconsultation" rows the label is
 * fixed to "Paciente", and "messenger" rows ask the resolver for the type of the last message's
 * sender. Rows of any other type leave the label as an earlier bind set it.
 */
package com.norbebex.Help.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.notifications.ConversationModel;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

public class CustomNotificationHolder extends DialogsListAdapter.DialogViewHolder<ConversationModel> {

	@BindView(R.id.dialogAlertBubble)
	ImageView dialogAlertBubble;
	@BindView(R.id.dialogUserType)
	TextView dialogUserType;

	private Context                          context;
	private ConversationListAdapter.UserTypeResolver mUserTypeResolver;

	public CustomNotificationHolder(View itemView) {
		super(itemView);
		context = itemView.getContext();
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void onBind(ConversationModel conversation) {
		super.onBind(conversation);

		// Set on every bind, so recycled rows do not keep a stale bubble.
		dialogAlertBubble.setVisibility(conversation.isPending() ? View.VISIBLE : View.GONE);

		final String conversationType = conversation.getConversationType();
		if ("interconsultation".equals(conversationType)) {
			dialogUserType.setText(context.getString(R.string.notifications_user_type_decorator, "Paciente"));
		} else if ("messenger".equals(conversationType)) {
			if (mUserTypeResolver != null) {
				try {
					// A NullPointerException anywhere in this chain, such as a missing last
					// message or user, is caught below and blanks the label.
					String type = mUserTypeResolver.resolveTypeForUser(conversation.getLastMessage().getUser().getId());
					
					if ("MEDIC".equals(type)) {
						dialogUserType.setText(context.getString(R.string.notifications_user_type_decorator, context.getString(R.string.medic)));
					} else if ("SECRETARY".equals(type)) {
						dialogUserType.setText(context.getString(R.string.notifications_user_type_decorator, context.getString(R.string.assistant)));
					} else {
						// Types other than "MEDIC" and "SECRETARY", including an unexpected value,
						// clear the label.
						dialogUserType.setText(null);
					}
				} catch (final NullPointerException e) {
					dialogUserType.setText("");
				}
			} else {
				dialogUserType.setText("");
			}
		}
	}

	/**
	 * Set by the adapter before each bind, so the next onBind uses this resolver.
	 */
	public void setUserTypeResolver(final ConversationListAdapter.UserTypeResolver userTypeResolver) {
		mUserTypeResolver = userTypeResolver;
	}
}
