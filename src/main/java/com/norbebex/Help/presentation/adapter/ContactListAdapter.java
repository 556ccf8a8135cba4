/*
 * Lists chat contacts in a RecyclerView, pulling the count and each contact on demand from a
 * ContactsProvider instead of storing them. One Glide request builder is configured in the
 * constructor and shared by every holder. It loads each contact's photo, or a gender-based default
 * drawable when there is no photo. Taps reach the OnClickListener with the holder's current
 * adapter position.
 */
package com.norbebex.Help.presentation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.model.ChatContact;
import com.norbebex.Help.presentation.glide.GlideApp;

/**
 * Adapter for chat contact list
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactHolder> {

    private OnClickListener mClickListener;
    private ContactsProvider mProvider;
    private RequestBuilder<Drawable> mGlide;

    /**
     * Callback for contacts
     */
    public interface ContactsProvider {

        /**
         * The adapter reports this as its item count, and every index below it must be valid for
         * getContact.
         */
        int getContactsCount();

        ChatContact getContact(final int contactIndex);
    }

    /**
     * Callback for user clicks
     */
    public interface OnClickListener {

        void onContactClick(final View view, final int position);
    }

    public ContactListAdapter(final Context context, final ContactsProvider provider) {
        mProvider = provider;
        // The shared request shows a placeholder while loading, caches every variant on disk,
        // skips the memory cache and crops each result to a circle.
        mGlide = GlideApp.with(context).asDrawable()
                .apply(RequestOptions.placeholderOf(R.mipmap.annon_man))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.circleCropTransform());
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        // The listener is handed to the holder only here, so setOnClickListener affects only
        // holders created after it is called. Earlier holders keep the listener they received,
        // possibly null.
        return new ContactHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContactListAdapter.ContactHolder holder, final int position) {
        // Each bind passes the same shared builder, so every row loads with the same options.
        holder.showContactInfo(mProvider.getContact(position), mGlide);
    }

    @Override
    public int getItemCount() {
        return mProvider.getContactsCount();
    }

    public void setOnClickListener(final OnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Contact's view holder
     */
    static final class ContactHolder extends RecyclerView.ViewHolder {

        /**
         * A fixed suffix appended to each contact's photo URL before loading.
         */
        private static final String URL_IMAGE_PARAMS = "=-k-s40";
        @BindView(R.id.layout_contact)
        ConstraintLayout layoutContact;
        @BindView(R.id.img_contact)
        ImageView imgContact;
        @BindView(R.id.lbl_contact_name)
        TextView lblContactName;

        private final OnClickListener mClickListener;

        ContactHolder(final View itemView, final OnClickListener listener) {
            super(itemView);
            mClickListener = listener;
            ButterKnife.bind(this, itemView);
        }

        /**
         * When the holder was created without a listener, no click handler is set at all.
         */
        void showContactInfo(final ChatContact contact, final RequestBuilder glide) {
            lblContactName.setText(contact.getName());
            loadPhoto(contact, glide);

            if (mClickListener != null) {
                // The position is read at click time, so it reflects moves since the bind. It is
                // NO_POSITION (-1) if the item has been removed, and the click is then dropped.
                layoutContact.setOnClickListener(v -> {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mClickListener.onContactClick(v, getAdapterPosition());
                    }
                });
            }
        }

        private void loadPhoto(final ChatContact contact, final RequestBuilder glide) {
            final String pic = contact.getPic();

            // A null or empty pic falls back to the default drawables.
            if (pic != null && !pic.isEmpty()) {
                glide.load(pic + URL_IMAGE_PARAMS).into(imgContact);
            } else {
                final String gender = contact.getGender();

                int resourceId = R.drawable.img_annon_dr;

                // Only an exact, case-sensitive "FEMALE" picks the female drawable. A null gender,
                // or any other value, keeps the default one.
                if (gender != null && gender.equals("FEMALE")) {
                    resourceId = R.drawable.img_annon_dra;
                }

                // thumbnail(0.1f) first shows a copy at one tenth of the size while the full
                // drawable loads.
                glide.load(resourceId).thumbnail(0.1f).into(imgContact);
            }
        }
    }
}
