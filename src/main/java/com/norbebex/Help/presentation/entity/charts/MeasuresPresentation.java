/*
 * Holds one dated set of patient measurements and turns its date and age into display text. The
 * age is read as months, and the date and age strings are built on first request and then cached.
 * The five measures are written and read through string keys, with -1 standing for a value never
 * set.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;

import com.norbebex.Help.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MeasuresPresentation {
    public static final String WEIGHT = "weight";
    public static final String STATURE = "stature";
    public static final String BODY_MASS_INDEX = "bodyMassIndex";
    public static final String STATURE_SPEED = "statureSpeed";
    public static final String HEAD_CIRCUNFERENCE = "headCircunference";
    private static final int MONTHS_IN_A_YEAR = 12;
    /**
     * Ages below this many months are shown as months only; from here on as years plus any
     * leftover months.
     */
    private static final int MONTHS_OLD_THRESHOLD = 24;
    private static final DateTimeFormatter DD_MMMM_YYYY_FORMAT = DateTimeFormat.forPattern("dd MMMM yyyy");

    private final long date;
    private final float patientAge;
    private String dateString;
    private String ageString;

    /**
     * -1 marks unset; getValue also returns -1 for a null or unknown key, so both cases look alike
     * to a caller.
     */
    private float weight = -1;
    private float stature = -1;
    private float bodyMassIndex = -1;
    private float statureSpeed = -1;
    private float headCircunference = -1;

    public MeasuresPresentation(final long date, final float patientAge) {
        this.date = date;
        this.patientAge = patientAge;
    }

    public long getDate() {
        return this.date;
    }

    public float getPatientAge() {
        return this.patientAge;
    }

    public String getDateString() {
        if (this.dateString == null) {
            // DateTime(long) uses the default time zone, and the month name follows the default
            // locale.
            this.dateString = new DateTime(this.date).toString(DD_MMMM_YYYY_FORMAT);
        }

        return this.dateString;
    }

    public String getAgeString(final Resources resources) {
        // Cached after the first call, so a later call with other Resources still gets the first
        // string.
        if (this.ageString == null) {
            // Rounds to whole months first: 23.6 becomes 24, takes the years branch and gives 2
            // years with no month part.
            final int months = Math.round(patientAge);
            if (months < MONTHS_OLD_THRESHOLD) {
                this.ageString = months + " " + ((months == 1)
                        ? resources.getString(R.string.month)
                        : resources.getString(R.string.months));
            } else {
                // Example: 30.4 rounds to 30, so years is 2 and remainingMonths 6; singular
                // strings are used only when a count is exactly 1.
                final int remainingMonths = months % MONTHS_IN_A_YEAR;
                final int years = months / MONTHS_IN_A_YEAR;

                this.ageString = years + " " + (years == 1 ? resources.getString(R.string.year) : resources.getString(R.string.years));

                if (remainingMonths > 0) {
                    this.ageString += " ";
                    this.ageString += remainingMonths + " " + ((remainingMonths == 1)
                            ? resources.getString(R.string.month)
                            : resources.getString(R.string.months));
                }
            }
        }

        return this.ageString;
    }

    public void setValue(String key, float value) {
        // A null or unrecognized key is ignored without error.
        if (key != null) {
            switch (key) {
                case WEIGHT:
                    this.weight = value;
                    break;
                case STATURE:
                    this.stature = value;
                    break;
                case BODY_MASS_INDEX:
                    this.bodyMassIndex = value;
                    break;
                case HEAD_CIRCUNFERENCE:
                    this.headCircunference = value;
                    break;
                case STATURE_SPEED:
                    this.statureSpeed = value;
                    break;
            }
        }
    }

    public float getValue(String key) {
        if (key == null) {
            return -1;
        }

        switch (key) {
            case WEIGHT:
                return this.weight;
            case STATURE:
                return this.stature;
            case BODY_MASS_INDEX:
                return this.bodyMassIndex;
            case HEAD_CIRCUNFERENCE:
                return this.headCircunference;
            case STATURE_SPEED:
                return this.statureSpeed;
        }

        return -1;
    }

}
