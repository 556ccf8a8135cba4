/*
 * Recomputes a derived measure from the weight and height inputs whenever a watched value changes.
 * Per the metrics, it converts grams to kilograms and centimeters to meters, then hands both to a
 * subclass's calculate and writes the result into the target binding.
 */
package com.norbebex.Help.presentation.util.consultation;

import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.presentation.view.binding.ConsultationMeasureBinding;

/**
 * Implementación de OnValueChangedListener, se subclasea
 * para implementar calculate
 */
public abstract class WHCalculator implements ConsultationMeasureBinding.OnValueChangedListener {

    protected final ConsultationMeasureBinding targetBinding;
    protected final ConsultationMeasureBinding weightBinding;
    protected final ConsultationMeasureBinding heightBinding;
    protected final ConsultationConfig.Metrics metrics;

    public WHCalculator(ConsultationMeasureBinding targetBinding,
                        ConsultationMeasureBinding weightBinding,
                        ConsultationMeasureBinding heightBinding,
                        ConsultationConfig.Metrics metrics) {
        this.targetBinding = targetBinding;
        this.weightBinding = weightBinding;
        this.heightBinding = heightBinding;
        this.metrics = metrics;
    }

    @Override
    public void onValueChanged(String value) {
        String res = "";
        try {
            double weight = Double.parseDouble(weightBinding.getMeasureValue());
            double height = Double.parseDouble(heightBinding.getMeasureValue());
            if (metrics != null) {
                // Example: 70000 g and 175 cm become 70.0 and 1.75 before calculate; with null
                // metrics the values pass through unconverted.
                if (!metrics.isWeightInKg()) { // ingresó en gramos
                    weight = weight / 1000;
                }
                if (!metrics.isHeightInM()) {
                    height = height / 100;
                }
            }
            res = calculate(weight, height);
        } catch (NumberFormatException ignore) {
        }
        targetBinding.setMeasureValue(res, null);
    }

    public abstract String calculate(double weight, double height);
}
