/*
 * Fetches one chat contact by key from the repository as a Single.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.ChatContact;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetChatContact extends SingleUseCase<ChatContact> {
    private String contactKey;

    private final AppRepository mRepository;

    @Inject
    public GetChatContact(AppRepository mRepository) {
        this.mRepository = mRepository;
    }


    @Override
    protected Single<ChatContact> buildObservableUseCase() {
        return mRepository
                .getChatContact(contactKey).map(entity -> entity);
    }

    public GetChatContact setContactKey(String contactKey) {
        this.contactKey = contactKey;
        return this;
    }
}
