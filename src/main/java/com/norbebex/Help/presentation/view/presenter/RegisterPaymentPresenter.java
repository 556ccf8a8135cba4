/*
 * Keeps a list of payment rows for a view and gives each new row an id made from the stored mk
 * value plus a counter seeded with the current time. On save, it posts the rows the view fills in,
 * one after another, through PaymentQueue. initialize must run first, because it creates the list
 * and seeds the counter. The queue's single result decides whether the view closes or shows an
 * error.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.domain.model.Payment;
import com.norbebex.Help.domain.usecase.PostRegisterPayment;
import com.norbebex.Help.presentation.entity.PaymentPresentation;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class RegisterPaymentPresenter extends Presenter<RegisterPaymentPresenter.View> {

    private List<PaymentPresentation> mPayments;
    /**
     * Seeded in initialize and incremented once per added payment, so ids made by one presenter do
     * not repeat.
     */
    private long millisSuffix;

    private final PostRegisterPayment postRegisterPayment;

    @Inject
    public RegisterPaymentPresenter(
            PreferenceUtils pf,
            PostRegisterPayment postRegisterPayment) {
        super(pf);
        this.postRegisterPayment = postRegisterPayment;
    }

    @Override
    protected void initialize() {
        RegisterPaymentPresenter.View view = getView();
        if (null == view) return;

        mPayments = new ArrayList<>();
        this.millisSuffix = System.currentTimeMillis();
        view.setPaymentsDate(DateScheduleUtils.getDateDDMMYYYFormatted(LocalDateTime.now()));
    }

    public void addNewPayment() {
        RegisterPaymentPresenter.View view = getView();
        if (null == view) return;

        // CollectionUtils.isEmpty treats null as empty, so this also covers a list that initialize
        // never created because no view was attached.
        if(CollectionUtils.isEmpty(mPayments)){
            mPayments = new ArrayList<>();
        }

        String mk = mPreferences.getMk("");
        // The counter is concatenated and then incremented: with mk "X" and counter 1000 the id is
        // "X1000", and the next call gives "X1001".
        String id = mk + millisSuffix++;

        PaymentPresentation payment = new PaymentPresentation();
        payment.setId(id);
        payment.setMk(mk);
        mPayments.add(payment);
        view.onPaymentAdded(payment);
    }

    public void removePayment(int index) {
        RegisterPaymentPresenter.View view = getView();
        if (null == view) return;

        // The int argument makes this a removal by position, not by object, and the index must be
        // inside the list or List.remove throws.
        mPayments.remove(index);
        view.onPaymentRemoved(index);
    }

    public void savePaymentList(){
        View view = getView();
        if (null == view) return;

        if (CollectionUtils.isEmpty(mPayments)) {
            view.showError(View.ERROR_EMPTY_PAYMENTS);
        }
        else {
            // The view returns the rows to post; a null or empty result starts nothing and shows
            // no error.
            List<PaymentPresentation> paymentList = view.fillPaymentData(mPayments);

            if (!CollectionUtils.isEmpty(paymentList)) {
                new PaymentQueue(postRegisterPayment, paymentList)
                        .start(this::onPaymentQueueComplete);

                view.showLoading();
            }
        }
    }

    private void onPaymentQueueComplete(boolean success){
        View view = getView();
        if (null == view) return;

        view.hideLoading();
        // Any queue failure is shown as ERROR_NO_INTERNET, whatever caused it.
        if(success) view.closeView();
        else view.showError(View.ERROR_NO_INTERNET);
    }

    public interface View extends Presenter.View{
        int ERROR_EMPTY_PAYMENTS = 0;
        int ERROR_NO_INTERNET = 1;

        void showError(int type);
        void closeView();

        void setPaymentsDate(String date);
        void onPaymentAdded(PaymentPresentation payment);
        void onPaymentRemoved(int index);
        List<PaymentPresentation> fillPaymentData(List<PaymentPresentation> payments);
    }

    /**
     * Single use: currentIndex is never reset, so each list to post needs a new queue.
     */
    public static class PaymentQueue {

        private int currentIndex = 0;

        private OnPaymentQueueCompleteListener listener;

        private final List<PaymentPresentation> paymentList;
        private final PostRegisterPayment postRegisterPayment;

        private PaymentQueue(
                PostRegisterPayment postRegisterPayment,
                List<PaymentPresentation> paymentList) {
            this.postRegisterPayment = postRegisterPayment;
            this.paymentList = paymentList;
        }

        /**
         * paymentList must hold at least one payment, because the first post reads it without a
         * check; savePaymentList only starts a queue when the list is non-empty.
         */
        public void start(OnPaymentQueueCompleteListener listener) {
            this.listener = listener;

            executeUseCase();
        }

        // Posts payments one at a time; the next one starts after the previous succeeds
        private void executeUseCase() {
            Timber.d("POST payment [%d] out of [%d]", currentIndex + 1, paymentList.size());
            // The index moves forward before the post, so in onSuccess currentIndex already counts
            // the payments sent.
            postRegisterPayment.setPayment(paymentList.get(currentIndex++))
                    .execute(new DisposableSingleObserver<Payment>() {

                        @Override
                        public void onSuccess(Payment response) {
                            // With three payments, after the third success currentIndex is 3, 3 <
                            // 3 fails, and the listener gets true. An error at any step stops the
                            // chain, and later payments are never posted.
                            if (currentIndex < paymentList.size()) executeUseCase();
                            else if (listener != null) listener.onPaymentQueueComplete(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.w(e);
                            if (listener != null) listener.onPaymentQueueComplete(false);
                        }
                    });
        }

        public interface OnPaymentQueueCompleteListener {
            void onPaymentQueueComplete(boolean success);
        }
    }
}
