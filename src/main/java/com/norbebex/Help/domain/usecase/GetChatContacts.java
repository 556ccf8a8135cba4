/*
 * Streams a user's chat contacts from AppRepository as lists of ChatContact. Callers set mk, sk
 * and useCache through the chaining setters before the stream is built, because
 * buildObservableUseCase reads all three at that moment and hands them to getUserChatContacts.
 * Strings left unset are passed as null, and useCache is passed as false.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.ChatContactEntity;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.ChatContact;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetChatContacts extends FlowableUseCase<List<ChatContact>> {

    private final AppRepository mRepository;
    private final ContactMapper mMapper;
    private String mk;
    private String sk;
    private boolean useCache;

    @Inject
    public GetChatContacts(AppRepository appRepository) {
        this.mRepository = appRepository;
        this.mMapper = new ContactMapper();
    }

    @Override
    protected Flowable<List<ChatContact>> buildObservableUseCase() {
        // Each emitted list is converted through mMapper::map. The mapper is created in the
        // constructor rather than injected, so every use case instance owns its own mapper.
        return mRepository.getUserChatContacts(mk, sk, useCache)
                .map(mMapper::map);
    }

    public GetChatContacts setMk(String mk) {
        this.mk = mk;
        return this;
    }

    public GetChatContacts setSk(String sk) {
        this.sk = sk;
        return this;
    }

    public GetChatContacts setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    /**
     * Maps in one direction only. map returns the very same entity object, which compiles because
     * ChatContactEntity is a ChatContact. reverseMap throws UnsupportedOperationException.
     */
    private static class ContactMapper extends Mapper<ChatContactEntity,ChatContact> {

        @Override
        public ChatContactEntity reverseMap(ChatContact value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ChatContact map(ChatContactEntity value) {
            return value;
        }
    }

}
