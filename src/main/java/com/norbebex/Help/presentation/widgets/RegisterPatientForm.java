/*
 * Manages a patient registration form whose views ButterKnife binds from the hosting activity. The
 * form collects name, surnames, gender and birth date, plus either the patient's own phone and
 * mail or, in pediatric mode, a companion's details. The constructor binds and configures the
 * form. getData and setData convert between the fields and nested maps keyed "patient" and
 * "relation". isValid marks errors on the input layouts and reports whether the form can be
 * submitted. Click handlers open picker dialogs that are built on first use, and text and focus
 * handlers report edits to the ActionListener.
 */
package com.norbebex.Help.presentation.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.ExtensionsKt;
import com.norbebex.Help.presentation.util.RelationMapper;
import com.norbebex.Help.presentation.util.Utils;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class RegisterPatientForm {
    private static final String TAG = "RegisterPatientForm";

    private static final String KEY_NAME = "name";
    private static final String KEY_LAST_F = "lastF";
    private static final String KEY_LAST_M = "lastM";
    private static final String KEY_BIRTHDATE = "birthDate";
    private static final String KEY_GENRE = "genre";
    private static final String KEY_MOBILE_PHONE = "mobilePhone";
    private static final String KEY_MAIL = "mail";
    private static final String KEY_RELATION = "relation";

    /**
     * String.matches needs the whole text to match, so exactly ten digits pass; "555123456" (nine
     * digits) and "+525551234567" both fail.
     */
    private static final String REGEX_PHONE = "\\d{10}";
    /**
     * Checks only the shape dd/dd/dddd, so "31/02/2024" passes and "1/2/2024" fails.
     */
    private static final String REGEX_DATE = "\\d{2}/\\d{2}/\\d{4}";

    /**
     * These are the displayed gender texts. VALUE_MALE and VALUE_FEMALE below are the values
     * stored in the data maps.
     */
    private static final String VALUE_MASCULINO = "Masculino";
    private static final String VALUE_FEMENINO = "Femenino";
    private static final String VALUE_MALE = "MALE";
    private static final String VALUE_FEMALE = "FEMALE";

    @BindView(R.id.nameInputLayout)
    TextInputLayout nameInputLayout;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.lastFInputText)
    TextInputLayout lastFInputText;
    @BindView(R.id.lastFEditText)
    EditText lastFEditText;
    @BindView(R.id.lastMInputText)
    TextInputLayout lastMInputText;
    @BindView(R.id.lastMEditText)
    EditText lastMEditText;
    @BindView(R.id.genreInputText)
    TextInputLayout genreInputText;
    @BindView(R.id.genreEditText)
    EditText genreEditText;
    @BindView(R.id.bDateInputText)
    TextInputLayout bDateInputText;
    @BindView(R.id.bDateEditText)
    EditText bDateEditText;
    @BindView(R.id.addRelatedSwitch)
    SwitchCompat addRelatedSwitch;
    @BindView(R.id.phoneInputText)
    TextInputLayout phoneInputText;
    @BindView(R.id.phoneEditText)
    EditText phoneEditText;
    @BindView(R.id.mailInputText)
    TextInputLayout mailInputText;
    @BindView(R.id.mailEditText)
    EditText mailEditText;
    @BindView(R.id.layout_related_details)
    LinearLayout layoutRelatedDetails;
    @BindView(R.id.schedule_edit_companion_name)
    EditText companionName;
    @BindView(R.id.schedule_input_companion_name)
    TextInputLayout companionNameLayout;
    @BindView(R.id.schedule_edit_companion_last_f)
    EditText companionLastF;
    @BindView(R.id.schedule_input_companion_last_f)
    TextInputLayout companionLastFLayout;
    @BindView(R.id.schedule_edit_companion_last_m)
    EditText companionLastM;
    @BindView(R.id.schedule_input_companion_last_m)
    TextInputLayout companionLastMLayout;
    @BindView(R.id.schedule_edit_companion_relation)
    EditText companionRelation;
    @BindView(R.id.schedule_input_companion_relation)
    TextInputLayout companionRelationLayout;
    @BindView(R.id.schedule_edit_companion_phone)
    EditText companionPhone;
    @BindView(R.id.schedule_input_companion_phone)
    TextInputLayout companionPhoneLayout;
    @BindView(R.id.schedule_edit_companion_mail)
    EditText companionMail;
    @BindView(R.id.schedule_input_companion_mail)
    TextInputLayout companionMailLayout;

    @BindView(R.id.patientInfoFrame)
    LinearLayout patientInfoFrame;

    private Context mContext;
    /**
     * Fixed in the constructor. It decides whether the companion switch and block are kept and
     * whether isValid requires a birth date.
     */
    private boolean isPediatrician;
    private ActionListener mListener;
    private AlertDialog dialogGender;
    private DatePickerDialog dialogBDate;
    private AlertDialog dialogRelation;
    /**
     * Reflects only the last setVisibility call and starts as true.
     */
    private boolean visible;
    /**
     * Styled example text that appears as the mail fields' error while the typed address is
     * invalid.
     */
    private SpannableString emailExample;

    /**
     * Binding and initForm run only when the container's context is an AppCompatActivity; with any
     * other context the annotated fields stay unassigned. The views are looked up across the whole
     * activity, not only inside container, so their ids must be unique there.
     */
    public RegisterPatientForm(ViewGroup container, boolean isPediatrician) {
        mContext = container.getContext();
        this.isPediatrician = isPediatrician;
        if (mContext instanceof AppCompatActivity){
            ButterKnife.bind(this, (AppCompatActivity)mContext);
            initForm(container);
        }
        visible = true;
        emailExample = Utils.attributeText(mContext.getString(R.string.email_example), mContext.getResources(), R.color.color_blue, 1.0f, Typeface.NORMAL);
    }

    private void initForm(ViewGroup container) {
        // In pediatric mode the switch swaps the patient's own phone and mail for the companion
        // block, animating the change within container.
        if(isPediatrician) {
            addRelatedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                TransitionManager.beginDelayedTransition(container);
                phoneInputText.setVisibility(isChecked ?  View.GONE : View.VISIBLE);
                mailInputText.setVisibility(isChecked ?  View.GONE : View.VISIBLE);
                layoutRelatedDetails.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });
        } else {
            // Outside pediatric mode the companion block is emptied, the switch is detached, and
            // both fields are set to null. The other methods use that null to detect this mode.
            layoutRelatedDetails.removeAllViews();
            ((ViewGroup)addRelatedSwitch.getParent()).removeView(addRelatedSwitch);
            layoutRelatedDetails = null;
            addRelatedSwitch = null;
            // The birth date is optional here, so the asterisk is removed from the hint; a hint
            // such as "Birth date *" becomes "Birth date ".
            String hint = bDateInputText.getHint() != null ? bDateInputText.getHint().toString(): null;
            if (hint != null && hint.contains("*")) {
                bDateInputText.setHint(hint.replace("*", ""));
            }
        }
    }

    public void setActionListener(ActionListener listener) {
        mListener = listener;
    }

    /**
     * Dismisses any picker dialog that is showing and drops it so the next click rebuilds it. It
     * also clears the switch listener, the context and the action listener.
     */
    public void destroy() {
        if (addRelatedSwitch != null)
            addRelatedSwitch.setOnCheckedChangeListener(null);
        if (dialogGender != null) {
            if (dialogGender.isShowing()) dialogGender.dismiss();
            dialogGender = null;
        }
        if (dialogBDate != null) {
            if (dialogBDate.isShowing()) dialogBDate.dismiss();
            dialogBDate = null;
        }
        if (dialogRelation != null) {
            if (dialogRelation.isShowing()) dialogRelation.dismiss();
            dialogRelation = null;
        }
        mContext = null;
        mListener = null;
    }

    /**
     * Always produces a "patient" map. A "relation" map is added only when the switch exists, is
     * not GONE and is checked, and in that case phone and mail go into the relation map instead of
     * the patient map. An empty phone is left out, while mail is always stored, even when empty.
     * Any exception while reading the views makes the method return null, so callers must check
     * the result.
     */
    public HashMap<String, HashMap> getData() {
        HashMap<String, HashMap> data = new HashMap<>();
        try {
            HashMap<String, String> patientData = new HashMap<>();
            data.put("patient", patientData);
            patientData.put(KEY_NAME, nameEditText.getText().toString().trim());
            patientData.put(KEY_LAST_F, lastFEditText.getText().toString().trim());
            patientData.put(KEY_LAST_M, lastMEditText.getText().toString().trim());
            patientData.put(KEY_BIRTHDATE, bDateEditText.getText().toString().trim());
            // Only the exact text "Masculino" becomes MALE; any other text, including an empty
            // field, is stored as FEMALE.
            patientData.put(KEY_GENRE, genreEditText.getText().toString().trim().equals(VALUE_MASCULINO) ? VALUE_MALE : VALUE_FEMALE);
            // A switch set to GONE, as setVisibility(View.GONE) does, counts as unchecked, so the
            // relation map is left out even if the switch is still on.
            if (addRelatedSwitch != null && addRelatedSwitch.getVisibility() != View.GONE && addRelatedSwitch.isChecked()) {
                HashMap<String, String> relationData = new HashMap<>();
                data.put("relation", relationData);
                relationData.put(KEY_NAME, companionName.getText().toString().trim());
                relationData.put(KEY_LAST_F, companionLastF.getText().toString().trim());
                relationData.put(KEY_LAST_M, companionLastM.getText().toString().trim());
                // Converts the displayed relation text into its stored value; setData reverses
                // this with fromValue.
                relationData.put(KEY_RELATION, RelationMapper.toValue(companionRelation.getText().toString().trim()));
                if (!companionPhone.getText().toString().trim().isEmpty())
                    relationData.put(KEY_MOBILE_PHONE, companionPhone.getText().toString().trim());
                relationData.put(KEY_MAIL, companionMail.getText().toString().trim());
            } else {
                if (!phoneEditText.getText().toString().trim().isEmpty())
                    patientData.put(KEY_MOBILE_PHONE, phoneEditText.getText().toString().trim());
                patientData.put(KEY_MAIL, mailEditText.getText().toString().trim());
            }
        } catch (Exception ex) {
            Timber.e(ex, "getData: No fue posible generar el mapa");
            data = null;
        }
        return data;
    }

    /**
     * Accepts the same map shape that getData produces. The birth date is applied only when it
     * matches REGEX_DATE, and the mail only when emailValidator accepts it. Gender is applied only
     * for MALE or FEMALE. Otherwise those fields keep their current text. Any exception is logged
     * and swallowed, so the form may end up partly filled.
     */
    public void setData(Map<String, Map<String, String>> data, boolean withEvents) {
        try {
            Map<String, String> patientData = data.get("patient");
            String patientName = "";
            String patientLastF = "";
            String patientLastM = "";
            if (patientData != null) {
                patientName = patientData.get(KEY_NAME);
                patientLastF = patientData.get(KEY_LAST_F);
                patientLastM = patientData.get(KEY_LAST_M);
                nameEditText.setText(patientName);
                lastFEditText.setText(patientLastF);
                lastMEditText.setText(patientLastM);
                if (patientData.get(KEY_BIRTHDATE) != null && patientData.get(KEY_BIRTHDATE).matches(REGEX_DATE)) {
                    bDateEditText.setText(patientData.get(KEY_BIRTHDATE));
                }
                if (VALUE_MALE.equals(patientData.get(KEY_GENRE))) {
                    genreEditText.setText(VALUE_MASCULINO);
                } else if (VALUE_FEMALE.equals(patientData.get(KEY_GENRE))) {
                    genreEditText.setText(VALUE_FEMENINO);
                }
                // Unlike the date and mail, the phone field is always overwritten with whatever
                // recoverPhoneNumberIfIsValid returns.
                phoneEditText.setText(ExtensionsKt.recoverPhoneNumberIfIsValid(patientData.get(KEY_MOBILE_PHONE)));
                if (Utils.emailValidator(patientData.get(KEY_MAIL))) {
                    mailEditText.setText(patientData.get(KEY_MAIL));
                }
            }

            Map<String, String> relationData = data.get("relation");
            if (relationData != null) {
                companionName.setText(relationData.get(KEY_NAME));
                companionLastF.setText(relationData.get(KEY_LAST_F));
                companionLastM.setText(relationData.get(KEY_LAST_M));
                companionRelation.setText(RelationMapper.fromValue(relationData.get(KEY_RELATION)));
                companionPhone.setText(ExtensionsKt.recoverPhoneNumberIfIsValid(relationData.get(KEY_MOBILE_PHONE)));
                if (Utils.emailValidator(relationData.get(KEY_MAIL))) {
                    companionMail.setText(relationData.get(KEY_MAIL));
                }
                // A relation entry turns the switch on. In pediatric mode, if the state actually
                // changes, the switch listener also shows the companion block.
                if (addRelatedSwitch != null)
                    addRelatedSwitch.setChecked(true);
            }
            // withEvents lets callers load data silently. When it is set, the listener gets one
            // change event and the loaded name; null parts become "", and all parts stay "" when
            // there is no patient entry.
            if (withEvents && mListener != null) {
                mListener.onChangesMade();
                mListener.onPatientNameWritten(
                    patientName == null ? "" : patientName,
                    patientLastF == null ? "" : patientLastF,
                    patientLastM == null ? "" : patientLastM
                );
            }
        } catch (Exception ex) {
            Timber.e(ex, "getData: no fue posible cargar los datos");
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all invalid fields show their
     * errors at once; failures collect in err. An invalid mail returns false straight away, but
     * mail is the last check in both branches. Name, first surname and gender are always required;
     * the second surname is required only for a companion.
     */
    public boolean isValid() {
        boolean err = false;
        if (isEditTextEmpty(nameEditText, nameInputLayout)) err = true;
        if (isEditTextEmpty(lastFEditText, lastFInputText)) err = true;
        // Gender must be exactly one of the two display texts; for example, "masculino" in lower
        // case is rejected with an invalid-format error.
        if (isEditTextEmpty(genreEditText, genreInputText)) { err = true; }
        else if (!(genreEditText.getText().toString().equals(VALUE_MASCULINO) ||
                genreEditText.getText().toString().equals(VALUE_FEMENINO ))) {
                genreInputText.setErrorEnabled(true);
                genreInputText.setError(mContext.getString(R.string.invalid_format));
                err = true;
        } else {
            genreInputText.setErrorEnabled(false);
            genreInputText.setError(null);
        }

        // The birth date is required only in pediatric mode, but any non-empty date must match
        // REGEX_DATE. An empty date skips the format block, so it passes outside pediatric mode.
        if (isPediatrician && isEditTextEmpty(bDateEditText, bDateInputText)) err = true;
        if (!bDateEditText.getText().toString().isEmpty()) {
            if (!bDateEditText.getText().toString().matches(REGEX_DATE)) {
                bDateInputText.setErrorEnabled(true);
                bDateInputText.setError(mContext.getString(R.string.invalid_format));
                err = true;
            } else {
                bDateInputText.setErrorEnabled(false);
                bDateInputText.setError(null);
            }
        }
        // With the switch on, the companion is validated instead of the patient's contact fields.
        // The companion phone must be ten digits, while an empty companion mail is accepted.
        if (addRelatedSwitch != null && addRelatedSwitch.isChecked()) {
            if (isEditTextEmpty(companionName, companionNameLayout)) err = true;
            if (isEditTextEmpty(companionLastF, companionLastFLayout)) err = true;
            if (isEditTextEmpty(companionLastM, companionLastMLayout)) err = true;
            if (isEditTextEmpty(companionRelation, companionRelationLayout)) err = true;
            if (!companionPhone.getText().toString().trim().matches(REGEX_PHONE))
            {
                companionPhoneLayout.setErrorTextAppearance(R.style.error_phonenumber);
                companionPhoneLayout.setError(mContext.getString(R.string.phone_number_must_be_ten_digit_long));
                err = true;
            } else {
                companionPhoneLayout.setErrorEnabled(false);
            }
            if (!companionMail.getText().toString().trim().isEmpty())
            {
                if (!Utils.emailValidator(companionMail.getText().toString())) {
                    companionMailLayout.setErrorTextAppearance(R.style.error_phonenumber);
                    companionMailLayout.setError("Insertar mail válido");
                    return false;
                }
            } else {
                companionMailLayout.setErrorEnabled(false);
            }
        } else {
            // The patient's phone is mandatory here, because an empty string does not match
            // REGEX_PHONE.
            if (!phoneEditText.getText().toString().trim().matches(REGEX_PHONE)){
                phoneInputText.setErrorTextAppearance(R.style.error_phonenumber);
                phoneInputText.setError(mContext.getString(R.string.phone_number_must_be_ten_digit_long));
                err = true;
            } else {
                phoneInputText.setErrorEnabled(false);
            }

            // Mail is optional: it is checked only when something has been typed.
            if (mailEditText.getText().length() > 0){
                if (!Utils.emailValidator(mailEditText.getText().toString())){
                    mailInputText.setErrorEnabled(false);
                    mailInputText.setError("Insertar mail válido");
                    return false;
                }
                mailInputText.setErrorEnabled(false);
            }
        }
        return !err;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Applies the given visibility to every patient field. Whichever of the own-contact fields or
     * the companion block the switch turns off stays GONE. For example, with the switch checked,
     * setVisibility(View.VISIBLE) keeps phone and mail GONE and shows the companion block.
     */
    public void setVisibility(int visibility) {
        visible = visibility == View.VISIBLE;
        boolean related = addRelatedSwitch != null && addRelatedSwitch.isChecked();
        patientInfoFrame.setVisibility(visibility);
        nameInputLayout.setVisibility(visibility);
        lastFInputText.setVisibility(visibility);
        lastMInputText.setVisibility(visibility);
        genreInputText.setVisibility(visibility);
        bDateInputText.setVisibility(visibility);
        phoneInputText.setVisibility(related ? View.GONE : visibility);
        mailInputText.setVisibility(related ? View.GONE : visibility);

        if (addRelatedSwitch != null)
            addRelatedSwitch.setVisibility(visibility);
        if (layoutRelatedDetails != null)
            layoutRelatedDetails.setVisibility(related ? visibility : View.GONE);
    }

    /* actions */

    @OnClick(R.id.genreEditText)
    void handleGenderClick(final EditText editText) {
        // Built on the first click and reused afterwards. The chosen array entry is copied into
        // the field, and isValid accepts only "Masculino" or "Femenino".
        if (dialogGender == null) {
            final String[] values = mContext.getResources().getStringArray(R.array.genders);
            dialogGender = new AlertDialog.Builder(mContext)
                .setTitle(R.string.select_a_gender)
                .setItems(values, (dialog, which) -> {
                    editText.setText(values[which]);
                    if (mListener != null)
                        mListener.onChangesMade();
                })
                .setOnDismissListener(dialogInterface -> hideKeyboard())
                .create();
        }
        if (!dialogGender.isShowing())
            dialogGender.show();
    }

    @OnClick(R.id.bDateEditText)
    void handleBirthDayClick(final EditText editText) {
        if (dialogBDate == null) {
            // Opens on today's date. Joda months run 1-12 and DatePickerDialog months run 0-11, so
            // March is 3 in Joda and 2 in the dialog. The callback's month is also 0-based, which
            // matches GregorianCalendar's constructor.
            final DateTime dateTime = new DateTime();
            dialogBDate = new DatePickerDialog(mContext, R.style.datepicker, (datePicker, year, month, dayOfMonth) -> {
                editText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(LocalDateTime.fromCalendarFields(new GregorianCalendar(year, month, dayOfMonth))));
                if (mListener != null) mListener.onChangesMade();
            }, dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
            dialogBDate.setOnDismissListener(dialogInterface -> hideKeyboard());
            // Opens the year selector as soon as the picker is shown
            int yearPickerId = Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android");
            View yearView = dialogBDate.getDatePicker().findViewById(yearPickerId);
            if (yearView != null)
            dialogBDate.setOnShowListener(dialogInterface -> yearView.callOnClick());
        }
        if (!dialogBDate.isShowing())
            dialogBDate.show();
    }

    @OnClick(R.id.schedule_edit_companion_relation)
    void handleRelationClick(final EditText editText) {
        // Built once like the gender dialog; getData later maps the chosen text through
        // RelationMapper.toValue.
        if (dialogRelation == null) {
            final String[] relations = mContext.getResources().getStringArray(R.array.schedule_edit_companion_relations_array);
            dialogRelation = new AlertDialog.Builder(mContext)
                .setTitle(R.string.schedule_edit_companion_dialog_title)
                .setItems(relations, (dialog, which) -> {
                    editText.setText(relations[which]);
                    if (mListener != null)
                        mListener.onChangesMade();
                })
                .setOnDismissListener(dialogInterface -> hideKeyboard())
                .create();
        }
        if (!dialogRelation.isShowing())
            dialogRelation.show();
    }

    @OnTextChanged(value = {
            R.id.nameEditText,
            R.id.lastFEditText,
            R.id.lastMEditText
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void handleNameTextChanged(Editable editable) {
        // Any edit to the three name fields counts as a change. The name itself is reported only
        // when the first surname field loses focus.
        if (mListener != null)
            mListener.onChangesMade();
    }

    @OnTextChanged(value = {
            R.id.mailEditText
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void handleEmailTextChanged(Editable editable) {
        String email = editable.toString();
        // An error is shown only while the text is non-empty and invalid, and the isErrorEnabled
        // check avoids setting it again. Clearing the field or making the address valid removes
        // the error.
        if (!email.isEmpty() && !Utils.emailValidator(email)) {
            if (!mailInputText.isErrorEnabled())
                mailInputText.setError(emailExample);
        } else {
            mailInputText.setErrorEnabled(false);
        }
    }

    @OnTextChanged(value = {
            R.id.phoneEditText
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void handlePhoneTextChanged(Editable editable) {
        // Uses the error line as a live character counter in an info style; after typing "55512"
        // it shows "5". This replaces any ten-digit error set by isValid until isValid runs again.
        phoneInputText.setErrorTextAppearance(R.style.info_phonenumber);
        phoneInputText.setError(Utils.attributeText(String.format("%d", editable.toString().length()), mContext.getResources(),  R.color.color_blue, 1.0f, Typeface.NORMAL));
    }

    @OnTextChanged(value = {
        R.id.schedule_edit_companion_phone
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void handleCompanionPhoneTextChanged(Editable editable) {
        // Same counter for the companion phone, so the companion's ten-digit error is also
        // replaced on each edit.
        companionPhoneLayout.setErrorTextAppearance(R.style.info_phonenumber);
        companionPhoneLayout.setError(Utils.attributeText(String.format("%d", editable.toString().length()), mContext.getResources(),  R.color.color_blue, 1.0f, Typeface.NORMAL));
    }

    @OnTextChanged(value = {
        R.id.schedule_edit_companion_mail
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void handleCompanionEmailTextChanged(Editable editable) {
        String email = editable.toString();
        // Same rule as the patient mail, applied to the companion's mail field.
        if (!email.isEmpty() && !Utils.emailValidator(email)) {
            if (!companionMailLayout.isErrorEnabled())
                companionMailLayout.setError(emailExample);
        } else {
            companionMailLayout.setErrorEnabled(false);
        }
    }

    @OnFocusChange(R.id.lastFEditText)
    void handleLastNameFocusChange(View v, boolean hasFocus) {
        // When focus leaves the first surname field, the name parts are reported exactly as typed,
        // without the trimming that getData applies.
        if (!hasFocus && mListener != null) {
            mListener.onPatientNameWritten(
                    nameEditText.getText().toString(),
                    lastFEditText.getText().toString(),
                    lastMEditText.getText().toString()
            );
        }
    }

    /**
     * Runs when any picker dialog is dismissed. It does nothing if the context is not an activity
     * or no view has focus.
     */
    private void hideKeyboard() {
        if (mContext instanceof AppCompatActivity) {
            View view = ((AppCompatActivity)mContext).getCurrentFocus();
            if (view != null) {
                ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Whitespace-only text counts as empty. An empty field gets the required-field message and the
     * method returns true, so callers set their error flag. Otherwise the error is cleared and
     * disabled.
     */
    private boolean isEditTextEmpty(EditText target, TextInputLayout layout) {
        boolean isEmpty = false;
        if (target.getText().toString().trim().isEmpty()) {
            isEmpty = true;
            layout.setError(mContext.getString(R.string.field_neccesary));
        } else {
            layout.setError("");
            layout.setErrorEnabled(false);
        }
        return isEmpty;
    }

    /**
     * onChangesMade fires on name edits, picker choices and setData with events.
     * onPatientNameWritten fires when the first surname loses focus and after setData with events.
     */
    public interface ActionListener {

        void onChangesMade();

        void onPatientNameWritten(String name, String lastF, String lastM);
    }
}
