/*
 * Supplies the payment concept values from a string array resource and turns each value into a
 * display label from string resources. getPaymentConceptValues drops "surgery" when the preference
 * check reports it disabled. getPaymentConceptLabelsForValues maps values to labels in the same
 * order.
 */
package com.norbebex.Help.presentation.util;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PaymentConceptUtil {

    private final Resources mResources;
    private final PreferenceUtils mPreferences;

    @Inject
    public PaymentConceptUtil (
        @NonNull final Application application,
        @NonNull final PreferenceUtils preferenceUtils
    ) {
        mResources = application.getResources();
        mPreferences = preferenceUtils;
    }

    public List<String> getPaymentConceptLabelsForValues (@NonNull final List<String> paymentConceptValues) {
        List<String> paymentConceptLabels = new ArrayList<>(paymentConceptValues.size());
        for (String conceptValue : paymentConceptValues ) {
            String labelIdName  = "concept_"+conceptValue;
            // getIdentifier returns 0 when no string named concept_ plus the value exists, and
            // getString then throws NotFoundException, so the raw value is used as its label; the
            // output keeps the input's order and size.
            int labelId = mResources.getIdentifier(labelIdName, "string", "com.norbebex.Help");
            String conceptLabel;
            try {
                conceptLabel = mResources.getString(labelId);
            } catch (Resources.NotFoundException e) {
                conceptLabel = conceptValue;
                Timber.w("[%s] no tiene un label asignado", conceptValue);
            }
            paymentConceptLabels.add(conceptLabel);
        }
        return paymentConceptLabels;
    }

    public List<String> getPaymentConceptValues() {
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and remove would throw.
        List<String> conceptList = new ArrayList<>(Arrays.asList(mResources.getStringArray(R.array.payment_concept_values)));
        if( !mPreferences.isSurgeryEnabled(false) ) {
            // remove(Object) drops only the first "surgery" entry.
            conceptList.remove("surgery");
        }
        return conceptList;
    }
}
