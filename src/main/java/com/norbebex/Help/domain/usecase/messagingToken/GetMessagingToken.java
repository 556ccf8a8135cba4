/*
 * Use case with no inputs that returns MessagingTokenRepository's Single of the token string.
 */
package com.norbebex.Help.domain.usecase.messagingToken;

import com.norbebex.Help.data.repository.messagingToken.MessagingTokenRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import io.reactivex.Single;
import javax.inject.Inject;

public class GetMessagingToken extends SingleUseCase<String> {
    private final MessagingTokenRepository repository;

    @Inject
    public GetMessagingToken(MessagingTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<String> buildObservableUseCase() {
        // Each build asks the repository again, and nothing here keeps a previous token.
        return repository.getMessagingToken();
    }
}
