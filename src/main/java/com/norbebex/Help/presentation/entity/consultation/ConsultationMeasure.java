/*
 * Defines the fixed catalogue of measurements a consultation can record. Each entry pairs a string
 * id with an icon drawable, a name string resource and the Android InputType for its entry field.
 * getMeasurements builds the list lazily on the first call and returns that same list on every
 * later call. Because the list comes from Arrays.asList, its size is fixed: add and remove throw
 * UnsupportedOperationException.
 */
package com.norbebex.Help.presentation.entity.consultation;

import android.text.InputType;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.norbebex.Help.R;

import java.util.Arrays;
import java.util.List;

public class ConsultationMeasure {

    public static final String ID_WEIGHT = "weight";
    public static final String ID_STATURE = "stature";
    public static final String ID_TEMP = "temp";
    public static final String ID_BLOOD_PRESSURE = "bloodPressure";
    public static final String ID_BODY_MASS_INDEX = "bodyMassIndex";
    public static final String ID_TOTAL_BODY_AREA = "totalBodyArea";
    public static final String ID_HEART_RATE = "heartRate";
    public static final String ID_BREATHING_FREQUENCY = "breathingFrequency";
    public static final String ID_BLOOD_OXYGENATION = "bloodOxygenation";
    public static final String ID_BODY_FAT_PERCENTAGE = "bodyFatPercentage";
    public static final String ID_MUSCLE_MASS_INDEX = "muscleMassIndex";
    public static final String ID_WAIST = "waist";
    public static final String ID_HIP = "hip";
    public static final String ID_HEAD_CIRCUNFERENCE = "headCircunference";
    /**
     * Stays null until the first getMeasurements call fills it.
     */
    private static List<ConsultationMeasure> measurements;

    private final String id;
    private final int iconRes;
    private final int nameRes;
    private final int inputType;

    /**
     * Uses the generic emoticon icon and numeric input with decimals allowed.
     */
    private ConsultationMeasure(String id, @StringRes int nameRes) {
        this(id, R.drawable.baseline_insert_emoticon_black_24, nameRes, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * Keeps the given icon and defaults to numeric input with decimals allowed.
     */
    private ConsultationMeasure(String id, @DrawableRes int iconRes, @StringRes int nameRes) {
        this(id, iconRes, nameRes, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }


    /**
     * All constructors are private, so instances exist only inside the list built by
     * getMeasurements.
     */
    private ConsultationMeasure(String id, @DrawableRes int iconRes, @StringRes int nameRes, int inputType) {
        this.id = id;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.inputType = inputType;
    }

    public static List<ConsultationMeasure> getMeasurements() {
        if (measurements == null) {
            // Callers see entries in this order, which differs from the order of the ID constants:
            // head circumference comes before body fat. Blood pressure takes text input, so it is
            // not limited to a number. Body mass index and total body area use InputType.TYPE_NULL
            // instead of numeric input.
            measurements = Arrays.asList(new ConsultationMeasure(ID_WEIGHT, R.drawable.solid_weight_24, R.string.weight_abbreviation),
                    new ConsultationMeasure(ID_STATURE, R.drawable.solid_ruler_vertical_24, R.string.height_abbreviation),
                    new ConsultationMeasure(ID_TEMP, R.drawable.solid_temperature_high_24, R.string.temperature_abbreviation),
                    new ConsultationMeasure(ID_BLOOD_PRESSURE, R.drawable.solid_stethoscope_24, R.string.blood_pressure_abbreviation, InputType.TYPE_CLASS_TEXT),
                    new ConsultationMeasure(ID_BODY_MASS_INDEX, R.drawable.baseline_insert_emoticon_black_24, R.string.body_mass_index_abbreviation, InputType.TYPE_NULL),
                    new ConsultationMeasure(ID_TOTAL_BODY_AREA, R.drawable.baseline_insert_emoticon_black_24, R.string.total_body_surface_area_abbreviation, InputType.TYPE_NULL),
                    new ConsultationMeasure(ID_HEART_RATE, R.string.heart_rate_abbreviation),
                    new ConsultationMeasure(ID_BREATHING_FREQUENCY, R.string.breathing_rate_abbreviation),
                    new ConsultationMeasure(ID_BLOOD_OXYGENATION, R.string.blood_oxygenation_abbreviation),
                    new ConsultationMeasure(ID_HEAD_CIRCUNFERENCE, R.string.head_circumference_abbreviation),
                    new ConsultationMeasure(ID_BODY_FAT_PERCENTAGE, R.string.body_fat_index_abbreviation),
                    new ConsultationMeasure(ID_MUSCLE_MASS_INDEX, R.string.muscle_mass_index_abbreviation),
                    new ConsultationMeasure(ID_WAIST, R.string.waist_abbreviation),
                    new ConsultationMeasure(ID_HIP, R.string.hip_abbreviation)
            );
        }
        return measurements;
    }

    public String getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    /**
     * Returns a combined flag value, for example TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL for
     * most entries.
     */
    public int getInputType() {
        return inputType;
    }
}
