/*
 * Presenter that saves single fields of a patient's record and changes the state of pending
 * invoice links. A field save goes through saveExpedientField. It puts the key from getMk and the
 * view's pk into the shared PostExpedientPatient use case and runs it, and the result comes back
 * through SaveExpedientSubscriber. Payment and cancellation both show loading, run their use case
 * with a PostUpdateLinkSubscriber and end in onInvoiceLinkUpdated. That method hides loading and
 * either reports the new status or shows error code 4003. Every action silently does nothing while
 * no view is attached.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.domain.analytics.AppAnalytics
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import com.norbebex.Help.domain.usecase.PostCancelInvoiceLink
import com.norbebex.Help.domain.usecase.PostExpedientPatient
import com.norbebex.Help.domain.usecase.PostInvoiceLinkPayment
import com.norbebex.Help.presentation.util.PreferenceUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

class ExpedientLastInfoPresenter @Inject constructor(
    preferenceUtils: PreferenceUtils,
    private val postExpedientPatient: PostExpedientPatient,
    private val postCancelInvoiceLink: PostCancelInvoiceLink,
    private val postInvoiceLinkPayment: PostInvoiceLinkPayment,
    private val analytics: AppAnalytics
) : Presenter<ExpedientLastInfoPresenter.View>(preferenceUtils) {

    interface View : Presenter.View {
        val pk: String?
        fun onPendingInvoiceCancelled(invoiceLink: InvoiceLink)
        fun showError(code: Int)
    }

    /**
     * Field identifiers sent as the use case's d value; the background and observations savers
     * differ only in which one they pass.
     */
    private val FIELD_BACKGROUND = "background"
    private val FIELD_COMMENTS = "comments"

    val isPediatrician: Boolean
        get() = mPreferences.isPediatrician(false)

    val isInvoicingEnabled: Boolean
        get() = mPreferences.isInvoiceEnabled(false)

    override fun initialize() {}

    fun saveExpedientBackgroundInfo(background: String) {
        saveExpedientField(FIELD_BACKGROUND, background)
    }

    fun saveExpedientObservations(observations: String) {
        saveExpedientField(FIELD_COMMENTS, observations)
    }

    /**
     * The hideLoading that matches this loading state comes from onInvoiceLinkUpdated on both the
     * success and error paths. The analytics event is logged once the request has started,
     * whatever its outcome.
     */
    fun setPendingInvoiceAsPayed(ilk: String) {
        val view = view ?: return
        view.showLoading()
        postInvoiceLinkPayment.setIlk(ilk).execute(PostUpdateLinkSubscriber())
        analytics.logEvent("MarcarComoPagadoLinkDeCobro")
    }

    fun cancelPendingInvoice(ilk: String) {
        val view = view ?: return
        view.showLoading()
        postCancelInvoiceLink.setIlk(ilk).execute(PostUpdateLinkSubscriber())
        analytics.logEvent("CancelarLinkDeCobro")
    }

    /**
     * Needs an attached view with a non-null pk; otherwise nothing is sent and no error is shown.
     * The four properties are set on the injected use case instance just before execute, so each
     * call overwrites the values of the one before.
     */
    private fun saveExpedientField(field: String, value: String) {
        val view = view ?: return
        val patientKey = view.pk ?: return
        val doctorKey = mPreferences.getMk("")

        postExpedientPatient.mk = doctorKey
        postExpedientPatient.pk = patientKey
        postExpedientPatient.d = field
        postExpedientPatient.v = value
        postExpedientPatient.execute(SaveExpedientSubscriber())
    }

    /**
     * Only a false argument reaches the view, as error 4003; onError always passes false, so a
     * failed request shows that code, and field saves never show loading.
     */
    private fun onExpedientSaved(success: Boolean) {
        if (!success) {
            view?.showError(4003)
        }
    }

    /**
     * A null link stands for a failed request. CANCELED and PAYED both notify the view through
     * onPendingInvoiceCancelled, and any other status only hides loading.
     */
    private fun onInvoiceLinkUpdated(invoiceLink: InvoiceLink?) {
        view?.hideLoading()
        if (invoiceLink == null) {
            view?.showError(4003)
            return
        }
        if ("CANCELED" == invoiceLink.status) {
            view?.onPendingInvoiceCancelled(invoiceLink)
        } else if ("PAYED" == invoiceLink.status) {
            view?.onPendingInvoiceCancelled(invoiceLink)
        }
    }

    inner class SaveExpedientSubscriber : DisposableSingleObserver<ResponseBody>() {
        override fun onSuccess(responseBody: ResponseBody) {
            onExpedientSaved(responseBody.string().contains("false"))

        }
        override fun onError(e: Throwable) { Timber.e(e); onExpedientSaved(false) }
    }

    /**
     * Used by both payment and cancellation, so both share the same result handling.
     */
    inner class PostUpdateLinkSubscriber : DisposableSingleObserver<InvoiceLink>() {
        override fun onSuccess(invoiceLink: InvoiceLink) {
            onInvoiceLinkUpdated(invoiceLink)
        }

        override fun onError(e: Throwable) {
            Timber.e(e, "onError: ")
            onInvoiceLinkUpdated(null)
        }
    }
}
