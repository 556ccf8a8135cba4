/*
 * Posts a Payment to the app repository and emits the Payment it returns as a Single.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.Payment;

import io.reactivex.Single;

import javax.inject.Inject;

public class PostRegisterPayment extends SingleUseCase<Payment> {

    private final AppRepository mRepository;
    private Payment payment;

    @Inject
    public PostRegisterPayment(AppRepository repository) {
        mRepository = repository;
    }

    @Override
    protected Single<Payment> buildObservableUseCase() {
        return mRepository.postRegisterPayment(payment);
    }


    /**
     * Returns this, so the payment can be set and the use case executed in one chained expression.
     */
    public PostRegisterPayment setPayment(Payment payment) {
        this.payment = payment;
        return this;
    }
}
