/*
 * Edit screen for one schedule item: an existing appointment, a free slot being filled, or a
 * recurring event. The user sets dates, times, room, reason, waiting-list priority, status, color,
 * patient and recurrence rule, and the screen then builds an Event and hands it to
 * ScheduleEditPresenter. The item arrives through the ScheduleBridge singleton, and the event type
 * and per-type durations arrive through the intent; initView reads them, binds the presenter, and
 * createInterface runs one per-type routine that fills the shared date and time fields.
 * setShouldSave only changes the unsaved-changes flag once setListenerShouldSave has set mayEdit,
 * and onBackPressed reads that flag to offer saving. The presenter calls back through the View
 * methods, and recurrence rules flow through a LiveData observed from initView.
 */
package com.norbebex.Help.presentation.view.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.ActivityScheduleEditBinding;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.PatientListAdapter;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.FreeSpace;
import com.norbebex.Help.presentation.entity.schedule.RecurrencyFrequency;
import com.norbebex.Help.presentation.entity.schedule.RecurrencyRulePresentation;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import com.norbebex.Help.presentation.entity.schedule.ScheduleBridge;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.entity.schedule.WaitingList;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.ScheduleEditPresenter;
import com.norbebex.Help.presentation.widgets.RecurrencyRuleOptionsDialog;
import com.norbebex.Help.presentation.widgets.RegisterPatientForm;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xdty.preference.colorpicker.ColorPickerDialog;

import timber.log.Timber;

/**
 * Implements the presenter's View callbacks and the patient form's listener. Most state lives in
 * the fields below and is shared between the UI handlers and those callbacks, so the order in
 * which they run matters.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ScheduleEditActivity extends BaseActivity<ActivityScheduleEditBinding> implements ScheduleEditPresenter.View, RegisterPatientForm.ActionListener {

    /**
     * Result extras written by onEventSaved for the calling screen: the saved event's start millis
     * and its key.
     */
    public static final String RESULT_EXTRA_SELECTED_MILLIS = "selected_millis";
    public static final String RESULT_EXTRA_EVENT_KEY = "event_key";
    /**
     * Tag on the patient card inside mainLinearLayout, so that setPatientSelected can find the
     * previous card and replace it.
     */
    public static final String TAG_PATIENT_SELECTED = "patientSelected";

    /**
     * Default ISO-8601 durations that getPeriod uses when the intent's duration JSON has no entry
     * for the type: 30 minutes for consultation, 1 hour 30 minutes for personal, and, below, 1
     * hour for "fconsultation" and 3 hours for surgery.
     */
    public static final String CONSULTATION_DURATION = "PT30M";
    public static final String PERSONAL_DURATION = "PT1H30M";


    public static final String F_CONSULTATION_DURATION = "PT1H";
    public static final String SURGERY_DURATION = "PT3H";
    /**
     * Priority labels listed by waitListClick. getWaitingListValue maps Alto, Medio and Bajo to
     * high, medium and low and maps No to null; onWaitingListLoaded maps the stored levels back to
     * these labels.
     */
    private static final CharSequence[] waitListItems = {"No", "Alto", "Medio", "Bajo"};
    private CoordinatorLayout coordinatorLayoutEditSchedule;
    private RecyclerView patientScheduleList;
    private ScrollView mainScheduleEditScrollView;
    private ProgressBar loading;
    private LinearLayout mainLinearLayout;
    private LinearLayout layoutSendRemminder;
    private LinearLayout llOptionWhatsApp;
    private LinearLayout llOptionWhatsAppB;
    private Button btnRecurrencyRuleEdit;

    private ImageView imgCloseOptions;
    private ConstraintLayout cvOptionsWhatsApp;
    private Patient patientSelected;
    private Dialog loadingView;
    private TextView statusTextView;
    private SwitchCompat notArrivedSwitch;
    private SwitchCompat confirmedSwitch;
    private Menu menu;
    private Button surgicalNotesButton;
    private LinearLayout timeFrame;
    private TextView timeFrameText;
    private TextInputLayout initDateInputText;
    private EditText initDateEditText;
    private TextInputLayout endDateInputText;
    private EditText endDateEditText;
    private TextInputLayout initTimeInputText;
    private EditText initTimeEditText;
    private TextInputLayout endTimeInputText;
    private EditText endTimeEditText;
    /**
     * Heights used by toogleDateTimeViews. Both start at 0 and minHeight is always 0 once set, so
     * the show branch there treats two zeros as "hiding never ran".
     */
    private int minHeight;
    private int originalHeight;
    private SwitchCompat allDaySwitch;
    private LinearLayout roomFrame;
    private TextView roomText;
    private EditText roomEditText;
    private LinearLayout motivoFrame;
    private TextView motivoText;
    private TextInputLayout motivoInputText;
    private TextInputLayout room_inputtext;
    private LinearLayout waitListFrame;
    private TextView waitListText;
    private LinearLayout statusFrame;
    private EditText motivoEditText;
    private EditText waitListEditText;

    /**
     * Day passed by the caller. Each picker starts from it when its own field is still null.
     */
    private LocalDateTime currentDay;
    private ScheduleItem itemSelected;
    /**
     * Type string from the intent. It drives createInterface, getPeriod, normalizeDates,
     * validateFields and saveAll; createInterface and normalizeDates switch on it, which throws on
     * null.
     */
    private String eventType;
    /**
     * Per-type duration strings parsed from the intent extra. The field stays null when the extra
     * is missing, blank or fails to parse.
     */
    private JSONObject duration;

    /**
     * initDate and endDate carry the calendar day, and initTime and endTime carry the clock time.
     * normalizeDates merges them before saving, so a picker can update one without the other.
     */
    private LocalDateTime endDate;
    private LocalDateTime initTime;
    private LocalDateTime endTime;
    private LocalDateTime initDate;
    /**
     * Room labels from setRoomList. Until it runs the list is empty; the per-type routines then
     * hide the room fields, and the room dialog lists nothing.
     */
    private CharSequence[] roomsList = new CharSequence[0];
    /**
     * Weak handle to the duplicate-patient dialog. It returns null at first, and again if the
     * dialog has been collected; either way onPatientSearchCompleted then rebuilds the dialog.
     */
    private WeakReference<Dialog> dialogPatientsRef = new WeakReference<>(null);
    private SearchView searchView;
    /**
     * Unsaved-changes flag read by onBackPressed. It changes through setShouldSave, which needs
     * mayEdit, or is set directly for recurrent events, unconfirmed requests and a returned
     * recurrence rule.
     */
    private boolean shouldSave = false;
    /**
     * Chooses the menu in onPrepareOptionsMenu: true gives patient search, false gives the color
     * menu. createInterface sets it per type.
     */
    private boolean shouldShowFindPatient = true;
    public static final String EDIT_ERROR = "No se puede conectar a la red de Eleonor, los cambios no se guardarán";
    @Inject
    ScheduleEditPresenter presenter;
    /**
     * Gate for setShouldSave. setListenerShouldSave turns it on, so values written while the form
     * is being filled do not count as user changes.
     */
    private boolean mayEdit = false;
    /**
     * Last state received by setConnectionState. When it is false, onBackPressed exits without
     * offering to save.
     */
    private boolean isInternetAvailable = true;
    /**
     * Chosen color as an ARGB int. 0 means no color was chosen, and saveAll then leaves the
     * event's color untouched.
     */
    private int mSelectedColor = 0;
    /**
     * True when the current color needs dark icons. setColor updates it, and the menu, search and
     * patient-list code pick black or white icons from it.
     */
    private boolean isBlack = false;
    /**
     * Set by setupSurgicalNotesButton. showSurgeryEdit opens the notes only when this is non-null.
     */
    private String surgeryMobileId;
    private RegisterPatientForm patientForm;

    /**
     * Current recurrence rule. initView observes it with onRecurrencyRuleChange; onActivityResult
     * and onRecurrentEventLoaded set it.
     */
    private final MutableLiveData<RecurrencyRulePresentation> recurrencyRule = new MutableLiveData<>();
    /**
     * Recurrent event being edited. It is either loaded through onRecurrentEventLoaded or created
     * as a placeholder by onRecurrencyRuleChange; null makes handleRecurrencyRuleEditClick start a
     * new rule.
     */
    private RecurrentEvent workingRecurrentEvent;
    /**
     * One-shot flags. consolidated makes the reminder path save a recurrent event only once.
     * saveAsCancelled marks the next created event as canceled. exitOnEventSaved set to false
     * keeps the screen open for one closeView call. logEvents stays false until createInterface
     * ends, so filling the switches logs no analytics.
     */
    private boolean consolidated = false;
    private boolean saveAsCancelled = false;
    private boolean exitOnEventSaved = true;
    private boolean logEvents = false;

    /**
     * Each focus handler opens the same picker as a click and then hides the soft keyboard, so
     * entering a date or time field never brings up typing input.
     */
    private void focusInitDate(View view, boolean hasFocus) {
        if (hasFocus) {
            //show the date picker dialog
            initDateClick(view);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Opens a date picker seeded from initDate, or from currentDay when initDate is unset.
     * DatePickerDialog months are zero-based and Joda months are one-based, hence the -1 here and
     * the +1 in the callback. The callback reads initTime and endTime, which the per-type routines
     * set beforehand.
     */
    private void initDateClick(View view) {
        LocalDateTime dateSelect = initDate == null ? currentDay : initDate;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datepicker, (v, year, monthOfYear, dayOfMonth) -> {
            setShouldSave(true);
            // Keeps the previous start time on the new day. For example, picking month index 2,
            // day 10 with initTime 09:15 gives day 10 of month 3 at 09:15.
            initDate = new LocalDateTime(year, monthOfYear + 1, dayOfMonth, initTime.getHourOfDay(), initTime.getMinuteOfHour());
            // A local time skipped by a daylight-saving jump has no instant, so it is moved
            // forward one hour and initTime follows it.
            if (isDateTimeGap(initDate)) {
                initDate = initDate.plusHours(1);
                initTime = new LocalDateTime(initDate);
            }
            initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(initDate));
            initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));


            if (eventType.equals("congress") || eventType.equals("vacation")) {
                //cargamos la fecha de fin para cuando congreso o vacaciones
                endDate = new LocalDateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                endDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(endDate));
            } else {
                // For timed types the end stays on the start's day: endDate moves to the new day
                // and endTime keeps its clock time there. Only a daylight-saving shift changes the
                // displayed hour, so the end text is refreshed only in that case.
                endDate = new LocalDateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                endTime = endDate.withTime(endTime.getHourOfDay(), endTime.getMinuteOfHour(), 0, 0);
                if (isDateTimeGap(endTime)) {
                    endTime = endTime.plusHours(1);
                    endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
                }
            }
        }, dateSelect.getYear(), dateSelect.getMonthOfYear() - 1, dateSelect.getDayOfMonth());
        datePickerDialog.show();
    }

    private void focusEndDate(View view, boolean hasFocus) {

        if (hasFocus) {
            //show the date picker dialog
            endDateClick(view);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Changes only the day. endDate is set to midnight; normalizeDates later adds the picked times
     * for timed types or the end of day for date-only types.
     */
    private void endDateClick(View view) {
        LocalDateTime dateSelect = endDate == null ? currentDay : endDate;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datepicker, (v, year, monthOfYear, dayOfMonth) -> {
            setShouldSave(true);
            endDate = new LocalDateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
            endDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(endDate));
        }, dateSelect.getYear(), dateSelect.getMonthOfYear() - 1, dateSelect.getDayOfMonth());
        datePickerDialog.show();

    }

    private void focusInitTime(View view, boolean hasFocus) {
        if (hasFocus) {
            //show the date picker dialog
            initTimeClick(view);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Picks the start time on initDate's day, then recomputes the end as start plus getPeriod for
     * the type, which overrides any end time picked before. For example, a consultation starting
     * at 10:00 with no JSON entry ends at 10:30, while a type getPeriod does not know ends at its
     * start. Passing false selects a 12-hour picker.
     */
    private void initTimeClick(View view) {
        LocalDateTime dateSelect = initTime == null ? currentDay : initTime;
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.datepicker, (v, hourOfDay, minute) -> {
            setShouldSave(true);
            initTime = initDate.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
            if (isDateTimeGap(initTime)) {
                initTime = initTime.plusHours(1);
            }
            initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));
            endTime = initTime.plus(getPeriod(eventType));
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
        }, dateSelect.getHourOfDay(), dateSelect.getMinuteOfHour(), false);


        timePickerDialog.show();

    }

    /**
     * Looks up the type in the intent's duration JSON, falls back to the class constants, and
     * parses the ISO-8601 string with Period.parse; "PT1H30M", for example, yields 1 hour 30
     * minutes. Types other than these four, such as congress, vacation or notConfirmed, get
     * Period.ZERO. A JSON value that is not a valid period makes parse throw.
     */
    private Period getPeriod(String eventType) {

        if (eventType.equals("fconsultation")) {
            String strDur = duration.optString(eventType, F_CONSULTATION_DURATION);
            return Period.parse(strDur);
        }
        if (eventType.equals("consultation")) {
            String strDur = duration.optString(eventType, CONSULTATION_DURATION);
            return Period.parse(strDur);
        }
        if (eventType.equals("surgery")) {
            String strDur = duration.optString(eventType, SURGERY_DURATION);
            return Period.parse(strDur);

        }
        if (eventType.equals("personal")) {
            String strDur = duration.optString(eventType, PERSONAL_DURATION);
            return Period.parse(strDur);

        }
        return Period.ZERO;
    }

    private void focusEndTime(View view, boolean hasFocus) {
        if (hasFocus) {
            //show the date picker dialog
            endTimeClick(view);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Sets only the end time, on endDate's day. Nothing here compares it with the start;
     * validateFields checks the order on save.
     */
    private void endTimeClick(View view) {
        LocalDateTime dateSelect = endTime == null ? currentDay : endTime;
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.datepicker, (v, hourOfDay, minute) -> {
            setShouldSave(true);
            endTime = endDate.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
            if (isDateTimeGap(endTime)) {
                endTime = endTime.plusHours(1);
            }
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
        }, dateSelect.getHourOfDay(), dateSelect.getMinuteOfHour(), false);


        timePickerDialog.show();

    }

    /**
     * Toggling all-day marks a change and collapses or restores the two time fields.
     */
    private void onAllDayCheckedChanged(CompoundButton compoundButton, boolean checked) {
        setShouldSave(true);
        toogleDateTimeViews(checked);

    }

    /**
     * Changes the height of the two time fields between the init-date field's layout height and
     * zero. Hiding records that height first; showing reuses it, or reads it now if hiding never
     * ran. With a duration of 0 the target height applies at once, and requestLayout on each field
     * and on the parent makes it take effect.
     */
    private void toogleDateTimeViews(boolean hideTimes) {
        ValueAnimator anim;
        if (hideTimes) {
            originalHeight = initDateInputText.getLayoutParams().height;
            minHeight = originalHeight - originalHeight;
            anim = ValueAnimator.ofInt(originalHeight, minHeight);
        } else {
            if (minHeight == 0 && originalHeight == 0) {
                originalHeight = initDateInputText.getLayoutParams().height;
                minHeight = originalHeight - originalHeight;
            }
            anim = ValueAnimator.ofInt(minHeight, originalHeight);
        }
        anim.setDuration(0);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            initTimeInputText.getLayoutParams().height = value;
            initTimeInputText.requestLayout();
            endTimeInputText.getLayoutParams().height = value;
            endTimeInputText.requestLayout();
            mainLinearLayout.requestLayout();
        });
        anim.start();
    }


    private void roomEditTextFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            //show the dialog
            roomEditTextClick(view);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Lists roomsList in a dialog and writes the chosen label into the room field; saveAll stores
     * that text as the room name.
     */
    private void roomEditTextClick(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_a_room)
                .setItems(roomsList, (dialogInterface, i) -> {
                    setShouldSave(true);
                    roomEditText.setText(roomsList[i]);
                    roomEditText.clearFocus();
                })
                .show();
    }

    private void waitListFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            //show the dialog
            waitListClick(view);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // 0 is passed as the hide flag here, like the other focus handlers.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Same pattern for the waiting-list priority; getWaitingListValue converts the chosen label
     * when saving.
     */
    private void waitListClick(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_a_priority)
                .setItems(waitListItems, (dialogInterface, i) -> {
                    setShouldSave(true);
                    waitListEditText.setText(waitListItems[i]);
                    waitListEditText.clearFocus();
                })
                .show();
    }


    private void onConfirmerdCheckedChanged(CompoundButton compoundButton, boolean checked) {
        setShouldSave(true);
    }

    /**
     * Keeps the confirmed and not-arrived switches mutually exclusive: checking one unchecks the
     * other, whose own callback then runs with checked false and does nothing more. Analytics are
     * sent only after createInterface has set logEvents, so checks made while filling the form are
     * not logged.
     */
    private void onEventStatusCheckedChange(CompoundButton compoundButton, boolean checked) {
        setShouldSave(true);
        int id = compoundButton.getId();
        if (R.id.confirmedSwitch == id) {
            if (checked) {
                notArrivedSwitch.setChecked(false);
                if (logEvents) {
                    analytics.logEvent("CitaConfirmada");
                }
            }
        } else if (R.id.notArrivedSwitch == id) {
            if (checked) {
                confirmedSwitch.setChecked(false);
                if (logEvents) {
                    analytics.logEvent("CitaElPacienteNoLlego");
                }
            }
        }
    }

    /**
     * Billed or paid events cannot be cancelled; the first dialog only informs and returns.
     * Otherwise the confirmation's negative button cancels: an Event goes to
     * presenter.cancelEvent, while a RecurrentEvent is saved through saveAll with saveAsCancelled
     * set, which stamps the newly built event as canceled.
     */
    private void cancelButtonClick(View btn) {
        //primero verifico si no se ha hecho billing con la cita
        if (itemSelected instanceof Event) {
            Event event = (Event) itemSelected;
            if (event.isBilled() || event.isPayed()) {
                new AlertDialog.Builder(this, R.style.AlertDialogCancelEvent)
                        .setTitle(R.string.appointment_locked)
                        .setMessage(R.string.unable_to_cancel_paid_appointment)
                        .setPositiveButton(R.string.ok, (dialogInterface, i) -> {

                        })
                        .show();
                return;
            }
        }
        new AlertDialog.Builder(this, R.style.AlertDialogCancelEvent)
                .setTitle(R.string.confirm_appointment_cancellation)
                .setMessage(R.string.select_an_option)
                .setPositiveButton(R.string.no, (dialogInterface, i) -> {

                })
                .setNegativeButton(R.string.cancel_appointment, (dialogInterface, i) -> {
                    if (itemSelected instanceof Event) {
                        presenter.cancelEvent((Event) itemSelected);
                    } else if (itemSelected instanceof RecurrentEvent) {
                        saveAsCancelled = true;
                        saveAll();
                    }
                })
                .show();
    }

    /**
     * Opens the surgery notes screen with type "Cir", the id stored by setupSurgicalNotesButton
     * and the event's patient. Any exception from the cast or the checks is logged, and nothing
     * opens.
     */
    private void showSurgeryEdit(View btn) {
        try {
            if (itemSelected.getKind().equals("event") &&
                    ((Event) itemSelected).getPatient() != null && surgeryMobileId != null) {
                Intent intent = new Intent(getApplicationContext(), ConsultationEditActivity.class);
                intent.putExtra("consultation_type", "Cir");
                intent.putExtra("mobile_id", surgeryMobileId);
                intent.putExtra("patient", ((Event) itemSelected).getPatient());
                startActivity(intent);
            }
        } catch (Exception e) {
            Timber.e(e, "showSurgeryEdit: ");
        }
    }

    private void handleBirthDateFocusChange(final View view, boolean hasFocus) {
        if (hasFocus) {
            handleBirthDateClick(view);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Only EditText views get a picker. The result is written as day/month/year without zero
     * padding, so day 5 of month index 2 becomes "5/3/" followed by the year. Dismissing the
     * picker clears focus, so the focus handler can fire again on the next tap.
     */
    private void handleBirthDateClick(final View view) {
        if (view instanceof EditText) {
            final DatePickerDialog picker = new DatePickerDialog(this, R.style.datepicker, (v, year, month, dayOfMonth) -> {
                setShouldSave(true);
                ((EditText) view).setText(String.format(Locale.getDefault(), "%d/%d/%d", dayOfMonth, month + 1, year));
            }, currentDay.getYear(), currentDay.getMonthOfYear() - 1, currentDay.getDayOfMonth());

            picker.setOnDismissListener(dialogInterface -> view.clearFocus());

            picker.show();
        }
    }

    //el boton del layout para poder abrir la aplicaicon de whats
    private void handleSendRemminderClick(View v) {

        // One handler serves five views. The close icon and the options panel hide the panel. The
        // reminder row and the two option rows build a message link to the patient's contact
        // phone, with text the presenter fills from the shown date and time.
        if (v.getId() == R.id.imgCloseOptions || v.getId() == R.id.cvOptionsWhatsApp) {
            cvOptionsWhatsApp.setVisibility(View.GONE);
        } else {
            if (patientSelected != null) {
                String contactPhone = presenter.getContactPhoneNumber(patientSelected);
                if (contactPhone != null) {
                    String text = presenter.getMessage(getString(R.string.remminder_message_text), initDateEditText.getText().toString(), initTimeEditText.getText().toString());
                    if (!TextUtils.isEmpty(contactPhone)) {

                        // The message is URI-encoded so spaces and symbols survive as a query
                        // value; the phone is appended exactly as the presenter returns it.
                        String url = "https://api.whatsapp.com/send?phone=" + contactPhone +
                                "&text=" + Uri.encode(text);

                        Uri uri = Uri.parse(url);
                        Intent intentWhats = new Intent(Intent.ACTION_VIEW, uri);

                        // From the reminder row: with both messaging packages installed the choice
                        // panel opens, with one installed that app launches directly, and with
                        // none a toast says so. The two option rows launch their own package
                        // directly.
                        if (v.getId() == R.id.layout_send_remminder) {
                            boolean appInstalled = isAppInstalled("com.whatsapp");
                            boolean appInstalledB = isAppInstalled("com.whatsapp.w4b");

                            if (appInstalled && appInstalledB) {
                                cvOptionsWhatsApp.setVisibility(View.VISIBLE);
                            } else {
                                if (appInstalled) {
                                    startWhatsApp(intentWhats, "com.whatsapp");
                                } else if (appInstalledB) {
                                    startWhatsApp(intentWhats, "com.whatsapp.w4b");
                                } else {
                                    Toast.makeText(this, "Este dispositivo no cuenta con WhatsApp instalado", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (v.getId() == R.id.llOptionWhatsApp) {
                            startWhatsApp(intentWhats, "com.whatsapp");
                        } else if (v.getId() == R.id.llOptionWhatsAppB) {
                            startWhatsApp(intentWhats, "com.whatsapp.w4b");
                        }
                        // Logged once the link is built, whichever view was tapped, including when
                        // the tap only opens the choice panel.
                        analytics.logEvent("EnviarRecordatorioWhatsApp");
                    }

                    // A recurrent event is saved once here. exitOnEventSaved set to false makes
                    // the next closeView keep this screen open, and consolidated stops later
                    // reminders from saving again.
                    if (!consolidated && itemSelected instanceof RecurrentEvent) {
                        consolidated = true;
                        exitOnEventSaved = false;
                        saveAll();
                    }
                }
            }
        }
    }

    /**
     * Uses the launch intent as the presence test, so a package with no launchable activity counts
     * as not installed.
     */
    private boolean isAppInstalled(String packageName) {
        return getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Pins the view intent to the chosen package so the system chooser is skipped, then hides the
     * options panel.
     */
    private void startWhatsApp(Intent intentWhats, String packageName) {
        intentWhats.setPackage(packageName);
        startActivity(intentWhats);
        cvOptionsWhatsApp.setVisibility(View.GONE);
    }

    /**
     * Without a working recurrent event the user first picks a frequency; with one, the rule
     * editor opens on its current rule and frequency.
     */
    private void handleRecurrencyRuleEditClick(final View view) {
        if (workingRecurrentEvent == null) {
            //create recurrent event
            createRecurrencyRule();
        } else {
            //edit recurrent event
            RecurrencyRulePresentation rule = workingRecurrentEvent.getRule();
            editRecurrencyRule(rule.getFrequency(), rule);
        }
    }

    /**
     * Inflates the layout, caches every view used later, and wires the listeners. Focus and click
     * listeners point at the same action: the first tap on an unfocused field gives it focus, and
     * later taps arrive as clicks.
     */
    @Override
    protected ActivityScheduleEditBinding bindView(LayoutInflater inflater) {
        ActivityScheduleEditBinding binding = ActivityScheduleEditBinding.inflate(inflater);
        coordinatorLayoutEditSchedule = binding.coordinatorLayoutEditSchedule;
        patientScheduleList = binding.patientScheduleList;
        mainScheduleEditScrollView = binding.mainScheduleEditScrollView;
        loading = binding.loading;
        mainLinearLayout = binding.mainLinearLayout;
        surgicalNotesButton = binding.scheduleEditSurgeryNotes;
        timeFrame = binding.timeFrame;
        timeFrameText = binding.timeFrameText;
        initDateInputText = binding.initDateInputText;
        initDateEditText = binding.initDateEditText;
        endDateInputText = binding.endDateInputText;
        endDateEditText = binding.endDateEditText;
        initTimeInputText = binding.initTimeInputText;
        initTimeEditText = binding.initTimeEditText;
        endTimeInputText = binding.endTimeInputText;
        endTimeEditText = binding.endTimeEditText;
        allDaySwitch = binding.allDaySwitch;
        roomFrame = binding.roomFrame;
        roomText = binding.roomText;
        roomEditText = binding.roomEditText;
        room_inputtext = binding.roomInputtext;
        motivoFrame = binding.motivoFrame;
        motivoText = binding.motivoText;
        motivoInputText = binding.motivoInputText;
        motivoEditText = binding.motivoEditText;
        waitListFrame = binding.waitListFrame;
        waitListText = binding.waitListText;
        waitListEditText = binding.waitListEditText;
        statusFrame = binding.statusFrame;
        statusTextView = binding.statusTextView;
        confirmedSwitch = binding.confirmedSwitch;
        notArrivedSwitch = binding.notArrivedSwitch;
        layoutSendRemminder = binding.layoutSendRemminder;
        llOptionWhatsApp = binding.llOptionWhatsApp;
        llOptionWhatsAppB = binding.llOptionWhatsAppB;
        btnRecurrencyRuleEdit = binding.btnRecurrencyRuleEdit;
        imgCloseOptions = binding.imgCloseOptions;
        cvOptionsWhatsApp = binding.cvOptionsWhatsApp;
        cancelbutton = binding.cancelButton;


        initDateEditText.setOnFocusChangeListener(this::focusInitDate);
        initDateEditText.setOnClickListener(this::initDateClick);

        endDateEditText.setOnFocusChangeListener(this::focusEndDate);
        endDateEditText.setOnClickListener(this::endDateClick);

        initTimeEditText.setOnFocusChangeListener(this::focusInitTime);
        initTimeEditText.setOnClickListener(this::initTimeClick);

        endTimeEditText.setOnFocusChangeListener(this::focusEndTime);
        endTimeEditText.setOnClickListener(this::endTimeClick);

        allDaySwitch.setOnCheckedChangeListener(this::onAllDayCheckedChanged);

        roomEditText.setOnFocusChangeListener(this::roomEditTextFocus);
        roomEditText.setOnClickListener(this::roomEditTextClick);

        waitListEditText.setOnFocusChangeListener(this::waitListFocus);
        waitListEditText.setOnClickListener(this::waitListClick);

        confirmedSwitch.setOnCheckedChangeListener(this::onEventStatusCheckedChange);
        notArrivedSwitch.setOnCheckedChangeListener(this::onEventStatusCheckedChange);

        cancelbutton.setOnClickListener(this::cancelButtonClick);
        surgicalNotesButton.setOnClickListener(this::showSurgeryEdit);
        layoutSendRemminder.setOnClickListener(this::handleSendRemminderClick);
        llOptionWhatsApp.setOnClickListener(this::handleSendRemminderClick);
        llOptionWhatsAppB.setOnClickListener(this::handleSendRemminderClick);
        btnRecurrencyRuleEdit.setOnClickListener(this::handleRecurrencyRuleEditClick);
        imgCloseOptions.setOnClickListener(this::handleSendRemminderClick);
        cvOptionsWhatsApp.setOnClickListener(this::handleSendRemminderClick);

        View rootView = binding.getRoot();

        // The birth-date field is looked up by id from the root view rather than through a binding
        // field; its focus and click open the same picker.
        rootView.findViewById(R.id.bDateEditText).setOnFocusChangeListener(this::handleBirthDateFocusChange);
        rootView.findViewById(R.id.bDateEditText).setOnClickListener(this::handleBirthDateClick);

        return binding;
    }

    /**
     * Throws NullPointerException when called before viewBinding has been set.
     */
    private ActivityScheduleEditBinding binding() {
        return Objects.requireNonNull(viewBinding);
    }

    private Button cancelbutton;

    /**
     * Order matters. The item must be read first, and the screen finishes at once without one. The
     * patient form must exist before createInterface, since the per-type routines hide or fill it.
     * The presenter gets its view before createInterface asks it for rooms, waiting lists and
     * related events.
     */
    @Override
    public void initView() {
        getValuesIntent();
        if (itemSelected == null) {
            super.finish();
            return;
        }

        patientForm = new RegisterPatientForm(mainLinearLayout, presenter.isPediatrician());
        patientForm.setActionListener(this);
        initializePresenter();
        //saco el teclado del linear layout
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        createInterface();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_done_white_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeActionContentDescription(R.string.save);
        }

        // For existing events, a color string that fails to parse is logged and replaced with
        // gray. A non-secretary with a non-blank sk also asks the presenter to download surgery
        // data by sk and pk.
        if ("event".equals(itemSelected.getKind())) {
            String color = ((Event) itemSelected).getColor();
            if (color != null && !color.trim().isEmpty()) {
                int parsedColor;
                try {
                    parsedColor = Color.parseColor(color);

                } catch (Exception e) {
                    Timber.e(e, "No pudo parsear el color");
                    parsedColor = Color.GRAY;
                }
                mSelectedColor = parsedColor;
                setColor(parsedColor);
            }

            if (!presenter.isSecretary()) {

                String sk = ((Event) itemSelected).getSk();
                if (sk != null && !sk.trim().isEmpty()) {
                    presenter.downloadSurgery(((Event) itemSelected).getSk(), ((Event) itemSelected).getPk());
                }
            }
        }

        // Called once with null so the summary shows the no-recurrence text. Observing afterwards
        // also delivers any value the per-type routines already set through
        // onRecurrentEventLoaded.
        onRecurrencyRuleChange(null);
        recurrencyRule.observe(this, this::onRecurrencyRuleChange);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the rule editor, are ignored.
        if (resultCode != RESULT_OK) return;

        // The request code is the one used by editRecurrencyRule. Receiving a rule marks the
        // screen dirty directly, bypassing mayEdit.
        if (requestCode == ActivityRequestCodesKt.REQUEST_CODE_EDIT_RECURRENCY_RULE && data != null) {
            RecurrencyRulePresentation value = data.getParcelableExtra("recurrency_rule");
            recurrencyRule.setValue(value);
            shouldSave = true;
        }
    }

    /**
     * Releases the patient form, detaches from the presenter, and clears the shared ScheduleBridge
     * selection, so a later screen does not pick up this item.
     */
    @Override
    protected void onDestroy() {
        if (patientForm != null) {
            patientForm.destroy();
        }
        presenter.unbind();
        presenter.setView(null);

        ScheduleBridge.getInstance().itemSelected = null;

        super.onDestroy();
    }

    /**
     * Binds this activity as the presenter's view and starts fetching patients; the view must be
     * set first so the presenter can call back.
     */
    private void initializePresenter() {
        presenter.setView(this);
        presenter.fetchPatientsList();
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication())
                .getAppComponent()
                .inject(this);
    }

    /**
     * Creates one full-screen, translucent, non-cancelable dialog on first use and reuses it
     * afterwards. hideLoading does nothing if the dialog was never created.
     */
    @Override
    public void showLoading() {
        if (loadingView == null) {
            loadingView = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            loadingView.setContentView(R.layout.loading);
            loadingView.setCancelable(false);
        }
        loadingView.show();
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    @Override
    public void showError(String error) {
        Utils.makeSnackbar(coordinatorLayoutEditSchedule, error, Snackbar.LENGTH_LONG).show();
    }

    private void hideError() {
    }

    //to receive the values from the intent
    public void getValuesIntent() {
        currentDay = (LocalDateTime) getIntent().getSerializableExtra("currentDay");
        String jsonDuration = getIntent().getStringExtra("duration");
        eventType = getIntent().getStringExtra("type");
        itemSelected = ScheduleBridge.getInstance().itemSelected;
        if (itemSelected == null) {
            return;
        }
        if (jsonDuration != null && !jsonDuration.trim().isEmpty()) {
            try {
                duration = new JSONObject(jsonDuration);
            } catch (Exception e) {
                Timber.e(e, "Error al tratar de parsear el string del json a json");
            }
        }
    }

    /**
     * Rebuilds the menu from scratch each time. Types without patient search get the color menu,
     * except congress and vacation, which get none because returning false hides it. Types with
     * search get the light or dark search menu and a SearchView. Storing menu lets setColor
     * recolor the icons later.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        if (!shouldShowFindPatient) {
            menu.clear();
            if (eventType != null) {
                if (eventType.equals("vacation") || eventType.equals("congress")) {
                    return false;
                }
                getMenuInflater().inflate(R.menu.menu_schedule_edit_color, menu);
                MenuItem changeColor = menu.findItem(R.id.action_color);
                if (changeColor != null) {
                    changeColor.setIcon(!isBlack ? R.mipmap.ic_color_lens_white_24dp : R.mipmap.ic_color_lens_black);
                }
            } else {
                getMenuInflater().inflate(R.menu.menu_schedule_edit_color, menu);
                MenuItem changeColor = menu.findItem(R.id.action_color);
                if (changeColor != null) {
                    changeColor.setIcon(!isBlack ? R.mipmap.ic_color_lens_white_24dp : R.mipmap.ic_color_lens_black);
                }
            }
        } else {
            menu.clear();
            if (!isBlack)
                getMenuInflater().inflate(R.menu.menu_schedule_edit, menu);
            else
                getMenuInflater().inflate(R.menu.menu_schedule_edit_black, menu);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(Utils.attributeText(getString(R.string.search_patient), getResources(), R.color.white, 1.0f, 0));
            ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(isBlack ? R.mipmap.ic_close_black_24dp : R.mipmap.ic_close_white_24dp);
            // Closing the search restores the form and the done icon. Returning false lets the
            // SearchView run its own close handling as well.
            searchView.setOnCloseListener(() -> {
                searchView.requestFocusFromTouch();
                patientScheduleList.setVisibility(View.INVISIBLE);
                mainScheduleEditScrollView.setVisibility(View.VISIBLE);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(isBlack ? R.mipmap.ic_done_black_24dp : R.mipmap.ic_done_white_24dp);
                }
                return false;
            });
            // Focusing the query box swaps the form for the patient list.
            searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    showPatientList();
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing filters the existing adapter. Until onPatientListUpdated installs
                    // one, the query is ignored.
                    if (patientScheduleList.getAdapter() != null) {
                        ((PatientListAdapter) patientScheduleList.getAdapter()).filterList(newText);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });

            // Returning true from both callbacks lets the search item expand and collapse
            // normally.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    return true;
                }
            });
        }
        return true;
    }

    /**
     * The home icon goes through onBackPressed so the unsaved-changes prompt applies. The color
     * item opens a picker over R.array.schedule_color with mSelectedColor preselected; a pick
     * stores the color, marks a change and recolors the bars.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.action_color) {
            ColorPickerDialog colorDialog = ColorPickerDialog.newInstance(R.string.color_picker_default_title,
                    getResources().getIntArray(R.array.schedule_color),
                    mSelectedColor, 5, 2, true);
            colorDialog.setOnColorSelectedListener(selectedColor -> {
                setShouldSave(true);
                ScheduleEditActivity.this.mSelectedColor = selectedColor;
                setColor(selectedColor);
            });
            colorDialog.show(ScheduleEditActivity.this.getFragmentManager(), "color_dialog_test");
            return true;
        } else if (itemId == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Paints the action bar, status bar and navigation bar with the color, then reduces it to
     * "#RRGGBB" to choose light or dark icons. For example, 0xFF139B7F masks to 0x139B7F, formats
     * as "#139B7F" and takes white icons. Colors in neither list leave isBlack and the icons as
     * they were.
     */
    public void setColor(int selectedColor) {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(selectedColor));
        }

        Window window = ScheduleEditActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(selectedColor);
        window.setStatusBarColor(selectedColor);
        //oscurece el ícono y el texto
        String hexColor = String.format("#%06X", (0xFFFFFF & selectedColor));
        switch (hexColor) {
            case "#139B7F"://dark
            case "#A4BDFC"://mahializa oscura
            case "#5484ED"://mahializa
            case "#E8E0CE"://natural
            case "#F1906D"://piedra
            case "#E75A5E"://rojo
            case "#FF887C"://rojo piedrita
            case "#51B749"://salvia
                isBlack = false;
                // menu is null until onPrepareOptionsMenu has run, and the color menu may lack a
                // search item. Each update therefore sits in its own try block, so one failure
                // skips only that update while the bars still change color.
                try {
                    menu.findItem(R.id.action_color).setIcon(R.mipmap.ic_color_lens_white_24dp);
                } catch (Exception ignored) {

                }
                try {
                    menu.findItem(R.id.action_search).setIcon(R.mipmap.ic_search_white_24dp);
                } catch (Exception ignored) {

                }
                try {
                    if (actionBar != null) {
                        actionBar.setHomeAsUpIndicator(R.mipmap.ic_done_white_24dp);
                        actionBar.setTitle(Utils.attributeText(actionBar.getTitle().toString(), getApplicationContext().getResources(), R.color.white, 1.0f, 0));
                    }
                    searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
                    searchView.setQueryHint(Utils.attributeText(getString(R.string.search_patient), getResources(), R.color.white, 1.0f, 0));
                    ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
                    closeButton.setImageResource(R.mipmap.ic_close_white_24dp);
                    ImageView searchButton = searchView.findViewById(R.id.search_button);
                    searchButton.setImageResource(R.mipmap.ic_search_white_24dp);
                    EditText searchEditText = searchView.findViewById(R.id.search_src_text);
                    searchEditText.setTextColor(Color.WHITE);

                } catch (Exception ignored) {

                }
                break;
            case "#58BCB2":
            case "#7AE7BF":
            case "#9286C1":
            case "#98C7EB":
            case "#9BD3AE":
            case "#9FE1E7":
            case "#B2E2F2":
            case "#CE6887":
            case "#D1EBA4":
            case "#D6EDE7":
            case "#D8CFBC":
            case "#DBADFF":
            case "#DEB087":
            case "#FABFB7":
            case "#FBD75B":
            case "#FDF9C4":
            case "#FFB878":
            case "#FFEEBC":
                isBlack = true;//este usa borde negro
                try {
                    menu.findItem(R.id.action_color).setIcon(R.mipmap.ic_color_lens_black);
                } catch (Exception ignored) {

                }
                try {
                    menu.findItem(R.id.action_search).setIcon(R.mipmap.ic_search_black_24dp);
                } catch (Exception ignored) {

                }
                try {
                    if (actionBar != null) {
                        actionBar.setHomeAsUpIndicator(R.mipmap.ic_done_black_24dp);
                        actionBar.setTitle(Utils.attributeText(actionBar.getTitle().toString(), getApplicationContext().getResources(), R.color.black, 1.0f, 0));
                    }
                    searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
                    searchView.setQueryHint(Utils.attributeText(getString(R.string.search_patient), getResources(), R.color.black, 1.0f, 0));
                    ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
                    closeButton.setImageResource(R.mipmap.ic_close_black_24dp);
                    ImageView searchButton = searchView.findViewById(R.id.search_button);
                    searchButton.setImageResource(R.mipmap.ic_search_black_24dp);
                    EditText searchEditText = searchView.findViewById(R.id.search_src_text);
                    searchEditText.setTextColor(Color.BLACK);

                } catch (Exception ignored) {

                }
                break;
        }
    }

    /**
     * Shows a patient card at the top of the form. A null patient gets placeholder text and a
     * download of the event's patient by pk. A patient with a phone, or the one whose download was
     * requested, becomes patientSelected. Any other patient triggers a download by key and is
     * remembered, so the downloaded copy passes this check when it is passed in again. Every path
     * that does not return early hides the list and form and marks a change.
     */
    @Override
    public void setPatientSelected(final Patient patientSelected) {
        Event event;
        try {
            if (itemSelected instanceof Event) {
                event = (Event) itemSelected;
            } else if (itemSelected instanceof RecurrentEvent) {
                event = ((RecurrentEvent) itemSelected).getEvent();
            } else {
                event = null;
            }

            View patientView = getLayoutInflater().inflate(R.layout.item_schedule_patient, mainLinearLayout, false);
            if (patientSelected == null) {
                ((TextView) patientView.findViewById(R.id.patientNameTextView)).setText(R.string.patient_not_downloaded_yet);
                if (event == null) {
                    return;
                }
                presenter.downloadPatient(event.getPk());
            } else {

                String phone = presenter.getContactPhoneNumber(patientSelected);
                if ((!TextUtils.isEmpty(phone)) || patientSelected.getKey().equals(presenter.getKeyPatientDownload())) {
                    this.patientSelected = patientSelected;
                    loading.setVisibility(View.GONE);
                    final String patientName = patientSelected.getFullName();
                    ((TextView) patientView.findViewById(R.id.patientNameTextView)).setText(patientName);
                    GlideApp.with(getApplicationContext())
                            .load(patientSelected.getPhoto())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                            .apply(RequestOptions.placeholderOf(R.mipmap.annon))
                            .apply(RequestOptions.circleCropTransform())
                            .apply(RequestOptions.skipMemoryCacheOf(true))
                            .into(((ImageView) patientView.findViewById(R.id.patientPhotoImageView)));
                    patientView.setTag(TAG_PATIENT_SELECTED);
                    // The reminder row needs a phone and an existing event with a patient key;
                    // otherwise it is hidden.
                    if (!TextUtils.isEmpty(phone) && event != null && !TextUtils.isEmpty(event.getPk())) {
                        showView(layoutSendRemminder);
                    } else {
                        layoutSendRemminder.setVisibility(View.GONE);
                    }

                    ((TextView) patientView.findViewById(R.id.phonePatientTextView)).setText(phone);
                    patientView.findViewById(R.id.phonePatientTextView).setVisibility(View.VISIBLE);
                    patientView.findViewById(R.id.watchExpedient).setOnClickListener(view -> {
                        analytics.logEvent(new AppEvent("VerExpediente").putCustomAttribute("origen", "evento"));
                        Intent intent = new Intent(this, PatientExpedientActivity.class);
                        intent.putExtra("patient", patientSelected);
                        startActivity(intent);
                    });

                    // Removes the card added by an earlier call before adding the new one at index
                    // 0, so at most one tagged card is present.
                    View currentPatientView = mainLinearLayout.findViewWithTag(TAG_PATIENT_SELECTED);
                    if (currentPatientView != null) {
                        int index = mainLinearLayout.indexOfChild(currentPatientView);
                        mainLinearLayout.removeViewAt(index);
                    }
                    mainLinearLayout.addView(patientView, 0);

                } else {
                    loading.setVisibility(View.VISIBLE);
                    presenter.downloadPatient(patientSelected.getKey());
                    presenter.setKeyPatientDownload(patientSelected.getKey());
                }
            }
        } catch (ClassCastException exception) {
            Timber.e(exception, "El item seleccionado no era un evento");
        }
        hidePatientList();
        hidePatientInfo();
        setShouldSave(true);
    }

    /**
     * Back unwinds in layers: an open search collapses first, then a visible patient list closes,
     * then the screen exits directly if offline or nothing changed. Otherwise a dialog offers to
     * save (only when validateFields passes), continue editing, or discard. Saving does not finish
     * the activity here; closeView does that.
     */
    @Override
    public void onBackPressed() {
        if (searchView != null && !searchView.isIconified()) {
            searchView.requestFocus();
            searchView.setIconified(true);
            return;
        }
        if (patientScheduleList.getVisibility() == View.VISIBLE) {
            hidePatientList();
            return;
        }

        if (!isInternetAvailable || !shouldSave) {
            super.onBackPressed();
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogSaveEvent);
        builder.setTitle(R.string.unsaved_changes)
                .setMessage(R.string.select_an_option)
                .setPositiveButton(R.string.save, (dialogInterface, i) -> {
                    if (validateFields()) {
                        saveAll();
                    }
                })
                .setNegativeButton(R.string.continue_editing, (dialogInterface, i) -> {

                })
                .setNeutralButton(R.string.exit_and_discard, (dialogInterface, i) -> ScheduleEditActivity.super.onBackPressed())
                .show();
    }

    private void hidePatientInfo() {
        patientForm.setVisibility(View.GONE);
    }

    /**
     * Swaps the form for the patient list and turns the home icon into a back arrow that matches
     * isBlack.
     */
    private void showPatientList() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(isBlack ? R.mipmap.ic_arrow_back_black_24dp : R.mipmap.ic_arrow_back_white_24dp);
        }
        patientScheduleList.setVisibility(View.VISIBLE);
        mainScheduleEditScrollView.setVisibility(View.GONE);
    }

    /**
     * Reverse of showPatientList; it also collapses the search view. The list becomes INVISIBLE
     * rather than GONE, and onBackPressed tests it against VISIBLE.
     */
    private void hidePatientList() {
        if (searchView != null) {
            searchView.requestFocus();
            searchView.setIconified(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(isBlack ? R.mipmap.ic_done_black_24dp : R.mipmap.ic_done_white_24dp);
        }
        patientScheduleList.setVisibility(View.INVISIBLE);
        mainScheduleEditScrollView.setVisibility(View.VISIBLE);
    }

    //region interface for each event type

    private void createInterface() {
        if (itemSelected == null) {
            finish();
            return;
        }

        switch (eventType) {
            case "fconsultation":
            case "notConfirmed":
                shouldShowFindPatient = false;
                fConsultationInterface();
                break;
            case "consultation":
                shouldShowFindPatient = !"event".equals(this.itemSelected.getKind());
                consultationInterface();
                break;
            case "surgery":
                shouldShowFindPatient = !"event".equals(this.itemSelected.getKind());
                surgeryInterface();
                break;
            case "personal":
                shouldShowFindPatient = false;
                personalInterface();
                break;
            case "congress":
                shouldShowFindPatient = false;
                congressInterface();
                break;
            case "vacation":
                shouldShowFindPatient = false;
                vacationInterface();
                break;
        }

        // el evento recurrente siempre se debe guardar cuando se entra
        // para que se consolide
        if (itemSelected instanceof RecurrentEvent) {
            shouldSave = true;
        }

        logEvents = true;
    }

    /**
     * Hides the end-date field, the all-day switch and the recurrence summary, which
     * onRecurrentEventLoaded shows again for active rules. It copies the item's start and end into
     * both the date and time fields and shows rooms only when a list exists. A RecurrentEvent
     * publishes its rule and is then unpacked into its inner Event.
     */
    private void fConsultationInterface() {
        ActionBar actionBar = getSupportActionBar();
        hideView(endDateInputText, allDaySwitch, binding().recurrencySummaryTitleFrame, binding().recurrencySummaryFrame);
        if (itemSelected == null) {
            return;
        }
        initDate = itemSelected.getInitDateObject();
        endDate = itemSelected.getEndDateObject();

        initTime = itemSelected.getInitDateObject();
        endTime = itemSelected.getEndDateObject();

        initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(initDate));
        initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));
        if (roomsList.length == 0) hideView(roomFrame, room_inputtext);
        else showView(roomFrame, room_inputtext);
        Event event = null;
        if (itemSelected instanceof Event) {
            event = (Event) itemSelected;
        } else if (itemSelected instanceof RecurrentEvent) {
            RecurrentEvent re = (RecurrentEvent) itemSelected;
            onRecurrentEventLoaded(re);
            event = re.getEvent();
        }

        if (event != null) {

            if (actionBar != null) actionBar.setTitle(R.string.appointment_title_edit_first_time);
            //como el evento no fue cargado desde el home, su paciente es nulo, por lo que se hace una consulta a la API
            if (!("notConfirmed".equals(event.getType()))) {
                hidePatientInfo();
                setPatientSelected(event.getPatient());
            }
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            roomEditText.setText(presenter.findRoomById(event.getRoomName()));
            motivoEditText.setText(event.getDetail() != null ? event.getDetail() : "");
            if (event.getStatus() != null) {
                String status = event.getStatus();
                // Stored statuses map onto the switches. confirmed checks one switch and
                // notArrived the other. arrived relabels and locks the confirmed switch and hides
                // not-arrived; saveAll then leaves that status unchanged.
                if ("confirmed".equals(status)) {
                    confirmedSwitch.setChecked(true);
                } else if ("arrived".equals(status)) {
                    confirmedSwitch.setText(R.string.patient_arrived);
                    confirmedSwitch.setChecked(true);
                    confirmedSwitch.setEnabled(false);
                    hideView(notArrivedSwitch);
                } else if ("notArrived".equals(status)) {
                    notArrivedSwitch.setChecked(true);
                }
            } else {
                confirmedSwitch.setChecked(false);
            }

            // Billed events cannot be switched to not arrived.
            if (event.isBilled()) {
                notArrivedSwitch.setEnabled(false);
            }
            presenter.getEventWaitingList(event.getEk());

            //caso particular de que sea un evento no confirmado
            if ("notConfirmed".equals(event.getType())) {
                // The request's patient and relation data prefill the patient form, which stays
                // visible here and is validated and submitted by saveAll. The event is
                // pre-confirmed, recolored and marked for saving, so leaving the screen prompts.
                Map<String, Map<String, String>> patientData = new HashMap<>();
                if (event.getPatientDataMap() != null) {
                    patientData.put("patient", event.getPatientDataMap());
                }
                if (event.getRelatedDataMap() != null) {
                    patientData.put("relation", event.getRelatedDataMap());
                }
                patientForm.setData(patientData, true);

                confirmedSwitch.setChecked(true);
                if (actionBar != null) {
                    actionBar.setTitle(getResources().getString(R.string.confirm_appointment));
                }
                setColor(getResources().getColor(R.color.color_schedule_not_confirmed));
                // Videocall requests show the videocall room; other requests show the event's own
                // room.
                if (event.isVideocall()) {
                    roomEditText.setText(presenter.findRoomById("videocall"));
                } else {
                    roomEditText.setText(presenter.findRoomById(event.getRoomName()));
                }
                shouldSave = true;
            }

            if (!TextUtils.isEmpty(event.getRek())) { //si una cita tiene un evento recurrente asociado lo vamos a traer
                presenter.getRecurrentEvent(event.getRek());
            }


        } else if ("freeSpace".equals(this.itemSelected.getKind())) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_new_first_time);
            }
            hideView(cancelbutton);
            // New appointment: no cancel button, end time equal to start plus the type's period,
            // waiting list set to the "No" string, and change tracking switched on.
            endTime = initTime.plus(getPeriod(eventType));
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            waitListEditText.setText(R.string.no);
            setListenerShouldSave();
        }
    }

    /**
     * Same flow as fConsultationInterface with its own titles, without the unconfirmed-request
     * case, and with the patient form always hidden for existing events.
     */
    private void consultationInterface() {

        ActionBar actionBar = getSupportActionBar();
        hideView(endDateInputText, allDaySwitch, binding().recurrencySummaryTitleFrame, binding().recurrencySummaryFrame);
        if (itemSelected == null) {
            return;
        }
        initDate = itemSelected.getInitDateObject();
        endDate = itemSelected.getEndDateObject();

        initTime = itemSelected.getInitDateObject();
        endTime = itemSelected.getEndDateObject();

        initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(initDate));
        initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));
        if (roomsList.length == 0) hideView(roomFrame, room_inputtext);
        else showView(roomFrame, room_inputtext);
        Event event = null;
        if (itemSelected instanceof Event) {
            event = (Event) itemSelected;
        } else if (itemSelected instanceof RecurrentEvent) {
            RecurrentEvent re = (RecurrentEvent) itemSelected;
            onRecurrentEventLoaded(re);
            event = re.getEvent();
        }

        if (event != null) {

            if (actionBar != null) actionBar.setTitle(R.string.appointment_title_edit_subsequent);
            hidePatientInfo();
            setPatientSelected(event.getPatient());
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            roomEditText.setText(presenter.findRoomById(event.getRoomName()));
            motivoEditText.setText(event.getDetail() != null ? event.getDetail() : "");
            if (event.getStatus() != null) {
                String status = event.getStatus();
                if ("confirmed".equals(status)) {
                    confirmedSwitch.setChecked(true);
                } else if ("arrived".equals(status)) {
                    confirmedSwitch.setText(R.string.patient_arrived);
                    confirmedSwitch.setChecked(true);
                    confirmedSwitch.setEnabled(false);
                    hideView(notArrivedSwitch);
                } else if ("notArrived".equals(status)) {
                    notArrivedSwitch.setChecked(true);
                }
            } else {
                confirmedSwitch.setChecked(false);
            }
            if (event.isBilled()) {
                notArrivedSwitch.setEnabled(false);
            }
            presenter.getEventWaitingList(event.getEk());

            if (!TextUtils.isEmpty(event.getRek())) { //si una cita tiene un evento recurrente asociado lo vamos a traer
                presenter.getRecurrentEvent(event.getRek());
            }
        } else if ("freeSpace".equals(this.itemSelected.getKind())) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_new_subsequent);
            }
            hideView(cancelbutton);
            endTime = initTime.plus(getPeriod(eventType));
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            waitListEditText.setText(R.string.no);
            setListenerShouldSave();
        }
    }

    /**
     * Also hides the recurrence content and relabels the reason fields for surgery. It handles
     * only kind "event", cast to Event, and "freeSpace", so a RecurrentEvent is not unpacked here.
     * Billing locks both status switches.
     */
    private void surgeryInterface() {

        ActionBar actionBar = getSupportActionBar();
        hideView(endDateInputText, allDaySwitch, binding().recurrencySummaryTitleFrame, binding().recurrencySummaryFrame, binding().recurrencyContentTitleFrame, binding().recurrencyContentFrame);
        motivoText.setText(R.string.surgery_cause);
        motivoInputText.setHint(R.string.surgery_type);
        if (itemSelected == null) {
            return;
        }
        initDate = itemSelected.getInitDateObject();
        endDate = itemSelected.getEndDateObject();

        initTime = itemSelected.getInitDateObject();
        endTime = itemSelected.getEndDateObject();

        initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(initDate));
        initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));
        if (roomsList.length == 0) hideView(roomFrame, room_inputtext);
        else showView(roomFrame, room_inputtext);
        //si el evento seleccionado viene desde el home (es editable) o es un espacio libre
        if (itemSelected.getKind().equals("event")) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_edit_surgery);
            }
            Event event = (Event) itemSelected;
            hidePatientInfo();
            setPatientSelected(event.getPatient());
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            roomEditText.setText(presenter.findRoomById(event.getRoomName()));
            motivoEditText.setText(event.getDetail() != null ? event.getDetail() : "");
            if (event.getStatus() != null) {
                String status = event.getStatus();
                if ("confirmed".equals(status)) {
                    confirmedSwitch.setChecked(true);
                } else if ("arrived".equals(status)) {
                    confirmedSwitch.setText(R.string.patient_arrived);
                    confirmedSwitch.setChecked(true);
                    confirmedSwitch.setEnabled(false);
                    hideView(notArrivedSwitch);
                } else if ("notArrived".equals(status)) {
                    notArrivedSwitch.setChecked(true);
                }
            } else {
                confirmedSwitch.setChecked(false);
            }
            if (event.isBilled()) {
                confirmedSwitch.setEnabled(false);
                notArrivedSwitch.setEnabled(false);
            }

            presenter.getEventWaitingList(event.getEk());

        } else if ("freeSpace".equals(this.itemSelected.getKind())) {//Espacio Libre
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_new_surgery);
            }
            hideView(cancelbutton);
            endTime = initTime.plus(getPeriod(eventType));
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            waitListEditText.setText(R.string.no);
            setListenerShouldSave();
        }
    }

    /**
     * Hides the patient, waiting-list, status and room fields and moves the reason block to the
     * top: the input goes to index 0 first, then its frame goes above it. A new free space gets a
     * default title and is marked changed immediately, so leaving prompts even without edits.
     */
    private void personalInterface() {
        ActionBar actionBar = getSupportActionBar();
        hidePatientInfo();
        hideView(endDateInputText, waitListFrame, waitListEditText, confirmedSwitch, notArrivedSwitch, statusFrame, roomFrame, room_inputtext, binding().recurrencySummaryTitleFrame, binding().recurrencySummaryFrame);
        //cambiando posicion de detalles cita
        int motivoTextIndex = mainLinearLayout.indexOfChild(motivoInputText);
        mainLinearLayout.removeViewAt(motivoTextIndex);
        mainLinearLayout.addView(motivoInputText, 0); // Add the view at top
        //muevo detalles de la cita al top
        int framesDetalles = mainLinearLayout.indexOfChild(motivoFrame);
        mainLinearLayout.removeViewAt(framesDetalles);
        mainLinearLayout.addView(motivoFrame, 0);
        motivoText.setText(R.string.appointment_details);
        if (itemSelected == null) {
            return;
        }
        initDate = itemSelected.getInitDateObject();
        endDate = itemSelected.getEndDateObject();

        initTime = itemSelected.getInitDateObject();
        endTime = itemSelected.getEndDateObject();


        initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(initDate));
        initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));
        //si el evento seleccionado viene desde el home (es editable) o es un espacio libre
        Event event = null;
        if (itemSelected instanceof Event) {
            event = (Event) itemSelected;
        } else if (itemSelected instanceof RecurrentEvent) {
            RecurrentEvent re = (RecurrentEvent) itemSelected;
            onRecurrentEventLoaded(re);
            event = re.getEvent();
        }
        if (event != null) {
            if (actionBar != null) actionBar.setTitle(R.string.appointment_title_edit_personal);
            setPatientSelected(event.getPatient());
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            motivoEditText.setText(event.getTitle() != null ? event.getTitle() : "");
            // Set before setListenerShouldSave, so on first load this switch's callback marks no
            // change unless editing was already enabled by an earlier callback.
            allDaySwitch.setChecked(event.isAllDay());
            toogleDateTimeViews(event.isAllDay());
            setListenerShouldSave();

            if (!TextUtils.isEmpty(event.getRek())) { //si una cita tiene un evento recurrente asociado lo vamos a traer
                presenter.getRecurrentEvent(event.getRek());
            }

        } else if ("freeSpace".equals(this.itemSelected.getKind())) {//Espacio Libre
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_new_personal);
            }
            hideView(cancelbutton);

            motivoEditText.setText(R.string.appointment_personal);
            endTime = initTime.plus(getPeriod(eventType));
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            setListenerShouldSave();
            setShouldSave(true);
        }
    }

    /**
     * Date-only layout: time fields, status, rooms and recurrence are hidden, and the start field
     * gets an event-start hint. An existing event requests its group so onEventGroupLoaded can
     * replace the dates with the group's range; a new one shows its end date and enables tracking.
     */
    private void congressInterface() {
        ActionBar actionBar = getSupportActionBar();
        hidePatientInfo();
        hideView(allDaySwitch, initTimeInputText, endTimeInputText, waitListFrame, waitListEditText, confirmedSwitch, notArrivedSwitch, statusFrame, roomFrame, room_inputtext, binding().recurrencySummaryTitleFrame, binding().recurrencySummaryFrame, binding().recurrencyContentTitleFrame, binding().recurrencyContentFrame);
        //cambiando posicion de detalles cita
        int motivoTextIndex = mainLinearLayout.indexOfChild(motivoInputText);
        mainLinearLayout.removeViewAt(motivoTextIndex);
        mainLinearLayout.addView(motivoInputText, 0); // Add the view at top
        //muevo detalles de la cita al top
        int framesDetalles = mainLinearLayout.indexOfChild(motivoFrame);
        mainLinearLayout.removeViewAt(framesDetalles);
        mainLinearLayout.addView(motivoFrame, 0);
        motivoText.setText(R.string.appointment_details);
        /*cambiando widget type de date */
        initDateInputText.setHint(R.string.appointment_event_starts);
        if (itemSelected == null) {
            return;
        }
        initDate = itemSelected.getInitDateObject();
        endDate = itemSelected.getEndDateObject();

        initTime = itemSelected.getInitDateObject();
        endTime = itemSelected.getEndDateObject();


        initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(initDate));
        initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));
        //si el evento seleccionado viene desde el home (es editable) o es un espacio libre
        if ("event".equals(this.itemSelected.getKind())) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_edit_congress);
            }
            Event event = (Event) itemSelected;
            setPatientSelected(event.getPatient());
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            motivoEditText.setText(event.getTitle() != null ? event.getTitle() : "");
            presenter.getEventGroup(event.getGk());
        } else if ("freeSpace".equals(this.itemSelected.getKind())) {//Espacio Libre
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_new_congress);
            }
            hideView(cancelbutton);
            motivoEditText.setText(R.string.appointment_congress);
            endDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(endDate));
            setListenerShouldSave();
        }
    }

    /**
     * Same as congressInterface, with vacation titles and default text.
     */
    private void vacationInterface() {
        ActionBar actionBar = getSupportActionBar();
        hidePatientInfo();
        hideView(allDaySwitch, initTimeInputText, endTimeInputText, waitListFrame, waitListEditText, confirmedSwitch, notArrivedSwitch, statusFrame, roomFrame, room_inputtext, binding().recurrencySummaryTitleFrame, binding().recurrencySummaryFrame, binding().recurrencyContentTitleFrame, binding().recurrencyContentFrame);
        //cambiando posicion de detalles cita
        int motivoTextIndex = mainLinearLayout.indexOfChild(motivoInputText);
        mainLinearLayout.removeViewAt(motivoTextIndex);
        mainLinearLayout.addView(motivoInputText, 0); // Add the view at top
        //muevo detalles de la cita al top
        int framesDetalles = mainLinearLayout.indexOfChild(motivoFrame);
        mainLinearLayout.removeViewAt(framesDetalles);
        mainLinearLayout.addView(motivoFrame, 0);
        motivoText.setText(R.string.appointment_details);
        /*cambiando widget type de date */
        initDateInputText.setHint(R.string.appointment_event_starts);
        if (itemSelected == null) {
            return;
        }
        initDate = itemSelected.getInitDateObject();
        endDate = itemSelected.getEndDateObject();

        initTime = itemSelected.getInitDateObject();
        endTime = itemSelected.getEndDateObject();

        initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(initDate));
        initTimeEditText.setText(DateScheduleUtils.getHourFormatted(initTime));
        //si el evento seleccionado viene desde el home (es editable) o es un espacio libre
        if ("event".equals(this.itemSelected.getKind())) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_edit_vacations);
            }
            Event event = (Event) itemSelected;
            setPatientSelected(event.getPatient());
            endTimeEditText.setText(DateScheduleUtils.getHourFormatted(endTime));
            motivoEditText.setText(event.getTitle() != null ? event.getTitle() : "");
            presenter.getEventGroup(event.getGk());
        } else if ("freeSpace".equals(this.itemSelected.getKind())) {//Espacio Libre
            if (actionBar != null) {
                actionBar.setTitle(R.string.appointment_title_new_vacations);
            }
            hideView(cancelbutton);
            motivoEditText.setText(R.string.appointment_vacations);
            endDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(endDate));
            setListenerShouldSave();
        }
    }

    //endregion

    private void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    private void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables setShouldSave and adds a one-shot watcher that marks a change on the first edit of
     * the reason text and then removes itself. Each call adds another watcher, so several may be
     * attached at once; each fires once.
     */
    private void setListenerShouldSave() {
        mayEdit = true;
        motivoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setShouldSave(true);
                motivoEditText.removeTextChangedListener(this);
            }
        });
    }

    /**
     * Does nothing until mayEdit is set, so calls made while the form is being populated do not
     * count as changes.
     */
    private void setShouldSave(boolean changed) {
        if (mayEdit) {
            shouldSave = changed;
        }
    }

    /**
     * A visible patient form must validate first. Timed types, and personal when not all-day,
     * require the end time not to be before the start; equal times pass. Vacation and congress
     * compare year and day of year: day 364 of one year to day 2 of the next passes because the
     * years differ, while day 10 to day 5 of the same year fails.
     */
    private boolean validateFields() {
        //valido si el formulario de datos del paciente es visible
        boolean patientFormValid = true;
        if (patientForm.isVisible()) {
            patientFormValid = patientForm.isValid();
            if (!patientFormValid) {
                return false;
            }
        }

        //valido la fecha de final
        if ("fconsultation".equals(eventType) || "notConfirmed".equals(eventType) || "consultation".equals(eventType) || "surgery".equals(eventType) || ("personal".equals(eventType) && !allDaySwitch.isChecked())) {  //valido la hora de fin solamente

            if (endTime.isBefore(initTime)) {
                endTimeInputText.setError(getString(R.string.error_end_time_before_start_time));
                return false;
            } else {
                endTimeInputText.setErrorEnabled(false);
            }
        } else if ("vacation".equals(eventType) || "congress".equals(eventType)) {  //valido la fecha de fin solamente
            if (endDate.getYear() < initDate.getYear()) {
                endDateInputText.setError(getString(R.string.error_end_date_before_start_date));
                return false;
            }
            if (endDate.getDayOfYear() < initDate.getDayOfYear()) {
                if (endDate.getYear() == initDate.getYear()) {
                    endDateInputText.setError(getString(R.string.error_end_date_before_start_date));
                    return false;
                } else {
                    endDateInputText.setErrorEnabled(false);
                }
            } else {
                endDateInputText.setErrorEnabled(false);
            }
        }

        return patientFormValid;
    }

    /**
     * Merges date and time first. It then either updates the selected Event in place, when the
     * kind is "event" and the type is not notConfirmed, or builds a new Event. Title, or detail
     * and room, depend on the type. Status follows the switches. Duration is stored in hours, and
     * the color is stored when one was chosen.
     */
    private void saveAll() {
        normalizeDates();
        Event event;
        //en caso de que se esté editando el evento
        if ("event".equals(itemSelected.getKind()) && !"notConfirmed".equals(((Event) itemSelected).getType())) {
            event = (Event) itemSelected;
            if ("congress".equals(event.getType()) || "vacation".equals(event.getType()) || "personal".equals(event.getType())) {
                event.setTitle(motivoEditText.getText().toString());
            } else {
                event.setDetail(motivoEditText.getText().toString());
                // The room picked in the dialog is written into the edited event.
                event.setRoomName(roomEditText.getText().toString());
                event.setVideocall(presenter.isRoomVideoCall(event.getRoomName()));
            }
            event.setInitDate(DateScheduleUtils.localDateTimeToDateTime(initDate).getMillis());
            event.setEndDate(DateScheduleUtils.localDateTimeToDateTime(endDate).getMillis());
            // An arrived or billed-and-paid status is kept. Any other status is rewritten from the
            // switches, and with neither switch checked it becomes null.
            if (event.getStatus() != null) {
                if ((event.isBilled() && event.isPayed()) || "arrived".equals(event.getStatus())) {
                    //ignorar, no hay que cambiar el estado del evento, ya que este no se puede cambiar
                } else {
                    if (confirmedSwitch.isChecked()) {
                        event.setStatus("confirmed");
                    } else if (notArrivedSwitch.isChecked()) {
                        event.setStatus("notArrived");
                    } else {
                        event.setStatus(null);
                    }
                }
            } else {
                if (confirmedSwitch.isChecked()) {
                    event.setStatus("confirmed");
                } else if (notArrivedSwitch.isChecked()) {
                    event.setStatus("notArrived");
                } else {
                    event.setStatus(null);
                }
            }

            // Duration in decimal hours; "minutes" is taken as the whole span, since hours*60 is
            // subtracted from it. 1 h and 90 min leaves 30 minutes and gives 1 + 0.5 = 1.5. 0 h
            // and 45 min gives 0.75. 15 min or less gives the 0.25 floor. Without an "hours" entry
            // the value stays 0.
            HashMap<String, Integer> times = DateScheduleUtils.timeBetween(initDate, endDate);
            //guardo también el tiempo actual como duración del evento
            Integer hours = times.get("hours");
            Integer minutes = times.get("minutes");
            float duration = 0f;
            if (hours != null) {
                if (hours > 0) {
                    Integer minutesWithOutHours = minutes - (hours * 60);
                    if (minutesWithOutHours > 0) {
                        duration = hours + (((minutesWithOutHours * 100f) / 60) / 100f);
                    } else {
                        duration = hours;
                    }
                } else if (minutes != null && minutes > 15) {
                    duration = ((minutes * 100f) / 60) / 100f;
                } else {
                    duration = 0.25f;
                }
            }
            event.setDuration(duration);
            if ("personal".equals(eventType)) {
                event.setAllDay(allDaySwitch.isChecked());
            }
            String eventWaitingList = getWaitingListValue();
            int actualSelectedColor = mSelectedColor;
            // 00000000 is an octal literal for 0, so only an unset color is skipped; the alpha
            // byte is dropped when formatting.
            if (actualSelectedColor != 00000000) {
                event.setColor(String.format("#%06X", (0xFFFFFF & actualSelectedColor)));
            }
            // Sends the edited event, the waiting-list level and whether a patient is currently
            // selected.
            presenter.saveEvent(event, eventWaitingList, patientSelected != null);
        }//si se esta creando el evento
        else {
            event = new Event();
            // Confirming a request keeps the request's key on the new event. The type becomes
            // consultation when a patient was picked and fconsultation otherwise.
            if ("notConfirmed".equals(eventType)) {
                event.setEk(((Event) itemSelected).getEk());
                event.setType(patientSelected == null ? "fconsultation" : "consultation");
            } else {
                event.setType(eventType);
            }
            if ("congress".equals(eventType) || "vacation".equals(eventType) || "personal".equals(eventType)) {
                event.setTitle(motivoEditText.getText().toString());
            } else {
                event.setDetail(motivoEditText.getText().toString());
                event.setRoomName(roomEditText.getText().toString());
                event.setVideocall(presenter.isRoomVideoCall(event.getRoomName()));
            }
            event.setInitDate(DateScheduleUtils.localDateTimeToDateTime(initDate).getMillis());
            event.setEndDate(DateScheduleUtils.localDateTimeToDateTime(endDate).getMillis());
            if (event.getStatus() != null) {
                if ((event.isBilled() && event.isPayed()) || "arrived".equals(event.getStatus())) {
                    //ignorar, no hay que cambiar el estado del evento, ya que este no se puede cambiar
                } else {
                    if (confirmedSwitch.isChecked()) {
                        event.setStatus("confirmed");
                    } else if (notArrivedSwitch.isChecked()) {
                        event.setStatus("notArrived");
                    } else {
                        event.setStatus(null);
                    }
                }
            } else {
                if (confirmedSwitch.isChecked()) {
                    event.setStatus("confirmed");
                } else if (notArrivedSwitch.isChecked()) {
                    event.setStatus("notArrived");
                } else {
                    event.setStatus(null);
                }
            }

            HashMap<String, Integer> times = DateScheduleUtils.timeBetween(initDate, endDate);
            //guardo también el tiempo actual como duración del evento
            Integer hours = times.get("hours");
            Integer minutes = times.get("minutes");
            float duration = 0f;
            if (hours != null) {
                if (hours > 0) {
                    Integer minutesWithOutHours = minutes - (hours * 60);
                    if (minutesWithOutHours > 0) {
                        duration = hours + (((minutesWithOutHours * 100f) / 60) / 100f);
                    } else {
                        duration = hours;
                    }
                } else if (minutes != null && minutes > 15) {
                    duration = ((minutes * 100f) / 60) / 100f;
                } else {
                    duration = 0.25f;
                }
            }
            event.setDuration(duration);
            if ("personal".equals(eventType)) {
                event.setAllDay(allDaySwitch.isChecked());
            }
            int actualSelectedColor = mSelectedColor;
            if (actualSelectedColor != 00000000) {
                event.setColor(String.format("#%06X", (0xFFFFFF & actualSelectedColor)));
            }
            String eventWaitingList = getWaitingListValue();

            // Set by cancelButtonClick for recurrent events and cleared here, so only this one
            // save is marked canceled.
            if (saveAsCancelled) {
                saveAsCancelled = false;
                event.setStatus("canceled");
            }

            // With the patient form visible, the form's data map is sent along with the event; a
            // null map shows an error and nothing is saved. Otherwise the chosen patient's key and
            // name become the event's pk and title.
            if (patientForm.isVisible()) { //si el formulario de datos del paciente es visible
                try {

                    HashMap<String, HashMap> data = patientForm.getData();
                    if (data != null) {
                        presenter.saveEvent(data, event, eventWaitingList);
                    } else {
                        showError(getString(R.string.unable_to_connect_to_elenor));
                    }

                } catch (Exception e) {
                    Timber.e(e, "Error la crear el mapa del paciente");
                }
            } else {
                if (patientSelected != null) {
                    event.setPk(patientSelected.getKey());
                    event.setTitle(patientSelected.getName() + " " + patientSelected.getLastF());
                }
                presenter.saveEvent(event, eventWaitingList, false);
            }

        }


    }

    /**
     * Timed types combine initDate's day with the picked times and zero the seconds. Both ends use
     * initDate's day, so the day in endDate is not used. For example, day D with initTime 09:15:42
     * becomes D 09:15:00.000, and endTime 10:00 gives D 10:00. Date-only types and all-day
     * personal events span from the start of initDate's day to the end of endDate's day.
     */
    private void normalizeDates() {
        switch (eventType) {
            case "consultation":
            case "fconsultation":
            case "notConfirmed":
            case "surgery":
                initDate = initDate
                        .withHourOfDay(initTime.getHourOfDay())
                        .withMinuteOfHour(initTime.getMinuteOfHour())
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0);
                endDate = initDate
                        .withHourOfDay(endTime.getHourOfDay())
                        .withMinuteOfHour(endTime.getMinuteOfHour())
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0);
                break;
            case "vacation":
            case "congress":
                initDate = new LocalDateTime(DateScheduleUtils.getStartOfDay(initDate));
                endDate = new LocalDateTime(DateScheduleUtils.getEndOfDay(endDate));
                break;
            case "personal":
                if (allDaySwitch.isChecked()) {
                    initDate = new LocalDateTime(DateScheduleUtils.getStartOfDay(initDate));
                    endDate = new LocalDateTime(DateScheduleUtils.getEndOfDay(endDate));
                } else {
                    initDate = initDate
                            .withHourOfDay(initTime.getHourOfDay())
                            .withMinuteOfHour(initTime.getMinuteOfHour())
                            .withSecondOfMinute(0)
                            .withMillisOfSecond(0);
                    endDate = initDate
                            .withHourOfDay(endTime.getHourOfDay())
                            .withMinuteOfHour(endTime.getMinuteOfHour())
                            .withSecondOfMinute(0)
                            .withMillisOfSecond(0);
                }
                break;
        }
    }

    /**
     * Turns the displayed label into the stored level. Alto, Medio and Bajo become high, medium
     * and low; "No" becomes null; any other text, including an empty field, becomes an empty
     * string.
     */
    public String getWaitingListValue() {
        String eventWaitingList;
        switch (waitListEditText.getText().toString()) {
            case "Alto":
                eventWaitingList = "high";
                break;
            case "Medio":
                eventWaitingList = "medium";
                break;
            case "Bajo":
                eventWaitingList = "low";
                break;
            case "No":
                eventWaitingList = null;
                break;
            default:
                eventWaitingList = "";
        }
        return eventWaitingList;
    }

    //region interface
    @Override
    public void closeView() {
        if (!exitOnEventSaved) {
            exitOnEventSaved = true;
            return;
        }
        finish();
    }

    /**
     * Remembers availability for onBackPressed and shows a long snackbar while offline. Any
     * exception while showing it is printed and ignored.
     */
    @Override
    public void setConnectionState(boolean available) {
        isInternetAvailable = available;
        try {
            if (available) {
                hideError();
            } else {
                showError(EDIT_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list keeps the previous rooms.
     */
    @Override
    public void setRoomList(JSONArray roomList) {
        if (roomList != null) {
            roomsList = Utils.getCharSequenceRooms(roomList);
        }
    }

    /**
     * Animates showing or hiding the surgery notes button and stores the id that showSurgeryEdit
     * sends.
     */
    @Override
    public void setupSurgicalNotesButton(boolean visible, String surgeryMobileId) {
        TransitionManager.beginDelayedTransition(coordinatorLayoutEditSchedule);
        surgicalNotesButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.surgeryMobileId = surgeryMobileId;
    }

    /**
     * Returns the saved event's start millis and key as the activity result, then logs an action
     * chosen by the class of the original item. An item of none of these classes logs a null
     * action.
     */
    @Override
    public void onEventSaved(Event event) {
        Intent intent = new Intent()
                .putExtra(RESULT_EXTRA_SELECTED_MILLIS, event.getInitDate())
                .putExtra(RESULT_EXTRA_EVENT_KEY, event.getEk());

        setResult(RESULT_OK, intent);

        String action = null;
        if (itemSelected instanceof FreeSpace) {
            action = "NuevoEvento";
        } else if (itemSelected instanceof Event) {
            action = "notConfirmed".equals(((Event) itemSelected).getType()) ?
                    "ConfirmarEditarCitaPorConfirmar" :
                    "EditarEvento";
        } else if (itemSelected instanceof RecurrentEvent) {
            action = "NuevoEventoGeneradoDeUnEventoRecurrente";
        }

        analytics.logEvent(action);
    }

    /**
     * A null list entry means no priority and shows the "No" string. Unknown or null levels leave
     * the field unchanged. Change tracking is enabled afterwards.
     */
    @Override
    public void onWaitingListLoaded(WaitingList waitingList) {
        if (waitingList == null) {
            waitListEditText.setText(R.string.no);
        } else {
            String level = waitingList.getLevel();
            if (level != null) {
                switch (level) {
                    case "high":
                        waitListEditText.setText("Alto");
                        break;
                    case "medium":
                        waitListEditText.setText("Medio");
                        break;
                    case "low":
                        waitListEditText.setText("Bajo");
                        break;
                }
            }
        }
        setListenerShouldSave();
    }

    /**
     * Replaces the dates with the whole group's range. The millis are converted to local
     * date-times in the default zone.
     */
    @Override
    public void onEventGroupLoaded(Event groupEvent) {
        long initDate = groupEvent.getInitDate();
        long endDate = groupEvent.getEndDate();
        this.initDate = new LocalDateTime(initDate);
        this.endDate = new LocalDateTime(endDate);
        initDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(this.initDate));
        endDateEditText.setText(DateScheduleUtils.getDateDDMMYYYFormatted(this.endDate));

        setListenerShouldSave();
    }

    @Override
    public RecurrentEvent getRecurrentEvent() {
        return workingRecurrentEvent == null ? null : workingRecurrentEvent;
    }

    /**
     * Publishes the rule only when it is a different object. This stops a loop with
     * onRecurrencyRuleChange, which calls back here for keyed rules after putting that same rule
     * on the event. Inactive events hide the summary; active ones show the created and updated
     * dates and an optional until date.
     */
    @Override
    public void onRecurrentEventLoaded(RecurrentEvent rEvent) {
        workingRecurrentEvent = rEvent;
        if (recurrencyRule.getValue() != rEvent.getRule()) {
            recurrencyRule.setValue(rEvent.getRule());
        }

        if (!rEvent.getActive()) {
            binding().recurrencySummaryTitleFrame.setVisibility(View.GONE);
            binding().recurrencySummaryFrame.setVisibility(View.GONE);
            return;
        }

        binding().recurrencySummaryTitleFrame.setVisibility(View.VISIBLE);
        binding().recurrencySummaryFrame.setVisibility(View.VISIBLE);

        binding().lblRecurrencyRuleCreatedValue.setText(
                getString(R.string.recurrency_info_created_at,
                        DateScheduleUtils.getDateDDMMYYYFormatted(rEvent.getStart())));

        binding().lblRecurrencyRuleLastEditValue.setText(
                getString(R.string.recurrency_info_updated_at,
                        DateScheduleUtils.getDateDDMMYYYFormatted(rEvent.getUpdate())));

        if (rEvent.getStop() != null) {
            binding().lblRecurrencyRuleEndsValue.setVisibility(View.VISIBLE);
            binding().lblRecurrencyRuleEndsValue.setText(
                    getString(R.string.recurrency_info_until_date, DateScheduleUtils.getDateDDMMYYYFormatted(rEvent.getStop())));
        } else {
            binding().lblRecurrencyRuleEndsValue.setVisibility(View.GONE);
        }
    }
    //endregion

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // Activity's other startActivity overload also ends here. Any data URI whose text contains
        // "tel" is logged as a patient call.
        super.startActivity(intent, options);

        if (intent.getData() != null && intent.getData().toString().trim().contains("tel")) {
            analytics.logEvent(new AppEvent("LlamarPaciente").putCustomAttribute("origen", "evento"));
        }
    }

    //region RegisterPatientForm

    @Override
    public void onChangesMade() {
        // Edits in the patient form mark a change, still subject to mayEdit.
        setShouldSave(true);
    }

    @Override
    public void onPatientNameWritten(String name, String lastF, String lastM) {
        // Each name typed in the patient form asks the presenter for possible duplicate patients.
        presenter.findPatient(name, lastF, lastM);
    }

    @Override
    public void onPatientSearchCompleted() {
        // Builds the duplicate-patient dialog once and reuses it while the weak reference still
        // holds it, showing it only if it is not already showing. Back and outside touches cannot
        // dismiss it; the close icon does. The list is refreshed each time the dialog is shown.
        Dialog dialogPatients = dialogPatientsRef.get();
        if (dialogPatients == null) {
            View dialogContentView = getLayoutInflater().inflate(R.layout.dialog_patient_exists, null);
            PatientListAdapter.PatientProvider provider = presenter.getPatientProvider(PROVIDER_PATIENT_COINCIDENCE);

            RecyclerView recycler = dialogContentView.findViewById(R.id.recycler_patients);
            PatientListAdapter adapter = new PatientListAdapter(this, provider);
            adapter.setOnClickListener(new PatientCoincidenceClickListener(this, provider));
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(adapter);
            recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            AlertDialog patientListDialog = new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                    .setView(dialogContentView)
                    .setCancelable(false)
                    .create();

            patientListDialog.setOnShowListener(dialog -> {
                try {
                    if (recycler.getAdapter() != null) {
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                } catch (ClassCastException e) {
                    Timber.e(e, "onPatientSearchCompleted: ");
                }
            });

            dialogContentView.findViewById(R.id.img_close).setOnClickListener(v -> patientListDialog.dismiss());

            dialogPatientsRef = new WeakReference<>(patientListDialog);
            dialogPatients = patientListDialog;

        }

        if (!dialogPatients.isShowing()) {
            dialogPatients.show();
        }
    }

    @Override
    public void onPatientListUpdated(final boolean filter) {
        if (patientScheduleList == null) {
            return;
        }
        if (patientScheduleList.getAdapter() == null) {

            final PatientListAdapter.PatientProvider provider = presenter.getPatientProvider(PROVIDER_PATIENT_LIST);

            final PatientListAdapter adapter = new PatientListAdapter(this, provider);
            adapter.setOnClickListener(new PatientListClickListener(this, provider));
            adapter.showSearchItem(true);
            patientScheduleList.setLayoutManager(new LinearLayoutManager(this));
            patientScheduleList.setHasFixedSize(true);
            patientScheduleList.setAdapter(adapter);
        }
        if (filter && searchView != null) {
            String searchQuery = searchView.getQuery().toString();
            ((PatientListAdapter) patientScheduleList.getAdapter()).filterList(searchQuery);
        } else {
            patientScheduleList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Click handler for the toolbar search list. It reaches the activity only through a
     * WeakReference and does nothing once that is cleared. Tapping a row selects the patient; the
     * search-more row sends the trimmed query to the presenter and logs it.
     */
    static class PatientListClickListener implements PatientListAdapter.OnClickListener {

        final WeakReference<ScheduleEditActivity> mActivityRef;
        final PatientListAdapter.PatientProvider mProvider;

        PatientListClickListener(ScheduleEditActivity activity, PatientListAdapter.PatientProvider provider) {
            this.mActivityRef = new WeakReference<>(activity);
            this.mProvider = provider;
        }

        @Override
        public void onPatientClick(View view, int position) {
            final Patient patient = mProvider.getPatient(position);
            if (mActivityRef.get() != null && patient != null) {
                mActivityRef.get().setPatientSelected(patient);
            }
        }

        @Override
        public void onPatientPhotoClickListener(View view, int position) {

        }

        @Override
        public void onSearchMoreClickListener(View view) {
            if (mActivityRef.get() != null) {
                ScheduleEditActivity activity = mActivityRef.get();
                String query = activity.searchView.getQuery().toString().trim();
                activity.presenter.findPatient(query);

                activity.analytics.logEvent(new AppEvent("BuscarMasPacientes")
                        .putCustomAttribute("origen", "agenda"));
            }
        }
    }

    /**
     * Handler for the duplicate dialog: picking a match selects that patient, closes the dialog
     * and logs the find.
     */
    static class PatientCoincidenceClickListener implements PatientListAdapter.OnClickListener {

        final WeakReference<ScheduleEditActivity> mActivityRef;
        final PatientListAdapter.PatientProvider mProvider;

        PatientCoincidenceClickListener(ScheduleEditActivity activity, PatientListAdapter.PatientProvider provider) {
            this.mActivityRef = new WeakReference<>(activity);
            this.mProvider = provider;
        }

        @Override
        public void onPatientClick(View view, int position) {
            final Patient patient = mProvider.getPatient(position);
            if (mActivityRef.get() != null && patient != null) {
                mActivityRef.get().setPatientSelected(patient);

                // The dialog reference may already be cleared, so it is checked before dismissing.
                if (mActivityRef.get().dialogPatientsRef.get() != null) {
                    mActivityRef.get().dialogPatientsRef.get().dismiss();
                }

                mActivityRef.get().analytics.logEvent(new AppEvent("PacienteDuplicadoEncontrado")
                        .putCustomAttribute("origen", "agenda"));
            }
        }

        @Override
        public void onPatientPhotoClickListener(View view, int position) {

        }

        @Override
        public void onSearchMoreClickListener(View view) {

        }
    }

    /**
     * Observer for recurrencyRule. A non-null rule with no working event creates a placeholder
     * event that starts now. The event then becomes active unless the frequency is NONE, and it
     * takes the rule and its until date. Only rules with a key refresh the summary frame here; the
     * one-line description is rebuilt for every value, null included.
     */
    private void onRecurrencyRuleChange(RecurrencyRulePresentation rule) {
        if (rule != null) {
            if (workingRecurrentEvent == null) {
                final LocalDateTime current = LocalDateTime.now();
                final Event event = new Event();
                final long date = current.toDate().getTime();
                event.setInitDate(date);
                event.setEndDate(date + 1); //sumatoria de 1 milisegundo para cumplir la restriccion EndDate > InitDate
                workingRecurrentEvent = new RecurrentEvent(true, current, event, rule, null, current, rule.getUntilDate());
            }
            workingRecurrentEvent.setActive(rule.getFrequency() != RecurrencyFrequency.NONE);
            workingRecurrentEvent.setRule(rule);
            workingRecurrentEvent.setStop(rule.getUntilDate());

            if (rule.getKey() != null) {
                onRecurrentEventLoaded(workingRecurrentEvent);
            }
        }

        final String summary = buildRuleDescription(rule);
        binding().lblRecurrencyRuleDescValue.setText(summary);
    }

    /**
     * Maps the option chosen in the dialog to a frequency and opens the rule editor with no
     * existing rule; an unknown id throws.
     */
    private void createRecurrencyRule() {
        new RecurrencyRuleOptionsDialog(this).show(getSupportFragmentManager(), frequencyRes -> {
            final RecurrencyFrequency frequency;
            if (frequencyRes == R.id.recurrency_frequency_none) {
                frequency = RecurrencyFrequency.NONE;
            } else if (frequencyRes == R.id.recurrency_frequency_daily) {
                frequency = RecurrencyFrequency.DAY;
            } else if (frequencyRes == R.id.recurrency_frequency_weekly) {
                frequency = RecurrencyFrequency.WEEK;
            } else if (frequencyRes == R.id.recurrency_frequency_monthly) {
                frequency = RecurrencyFrequency.MONTH;
            } else if (frequencyRes == R.id.recurrency_frequency_yearly) {
                frequency = RecurrencyFrequency.YEAR;
            } else {
                throw new IllegalStateException("invalid frequency");
            }

            editRecurrencyRule(frequency, null);
            return true;
        });
    }

    /**
     * Opens the rule editor with a patient (the event's own, otherwise the one picked here), the
     * frequency and the rule. The result comes back in onActivityResult.
     */
    private void editRecurrencyRule(RecurrencyFrequency frequency, RecurrencyRulePresentation rule) {
        final Patient patient;
        if (itemSelected instanceof Event) {
            patient = ((Event) itemSelected).getPatient();
        } else {
            patient = patientSelected;
        }

        final Intent intent = new Intent(this, RecurrencyRuleActivity.class)
                .putExtra("patient", patient)
                .putExtra("patient_name", (String) null)
                .putExtra("recurrency_frequency", frequency)
                .putExtra("recurrency_rule", rule);

        startActivityForResult(intent, ActivityRequestCodesKt.REQUEST_CODE_EDIT_RECURRENCY_RULE);
    }

    /**
     * Builds the summary from string resources in this order: frequency, an interval phrase when
     * the interval is not 1, the weekdays, then either the until date or the repeat count. NONE or
     * a null rule yields the no-recurrence text.
     */
    private String buildRuleDescription(RecurrencyRulePresentation rule) {

        if (rule == null || rule.getFrequency() == RecurrencyFrequency.NONE) {
            return getString(R.string.recurrency_frequency_null);
        }

        final StringBuilder builder = new StringBuilder();
        switch (rule.getFrequency()) {
            case DAY:
                builder.append(getString(R.string.recurrency_description_component_frequency, getString(R.string.recurrency_description_frequency_daily)));
                break;
            case WEEK:
                builder.append(getString(R.string.recurrency_description_component_frequency, getString(R.string.recurrency_description_frequency_weekly)));
                break;
            case MONTH:
                builder.append(getString(R.string.recurrency_description_component_frequency, getString(R.string.recurrency_description_frequency_monthly)));
                break;
            case YEAR:
                builder.append(getString(R.string.recurrency_description_component_frequency, getString(R.string.recurrency_description_frequency_yearly)));
                break;
        }

        if (rule.getInterval() != 1) {
            final int interval = rule.getInterval();
            final String periodUnit;

            builder.append(" ");
            switch (rule.getFrequency()) {
                case DAY:
                    periodUnit = getString(R.string.recurrency_period_unit_days);
                    break;
                case WEEK:
                    periodUnit = getString(R.string.recurrency_period_unit_weeks);
                    break;
                case MONTH:
                    periodUnit = getString(R.string.recurrency_period_unit_months);
                    break;
                case YEAR:
                    periodUnit = getString(R.string.recurrency_period_unit_years);
                    break;
                default:
                    periodUnit = "";
                    break;

            }
            // For example, interval 2 on a weekly rule puts "2 " followed by the weeks unit into
            // the period component.
            builder.append(getString(R.string.recurrency_description_component_period, String.format(Locale.getDefault(), "%d %s", interval, periodUnit)));
        }

        if (!CollectionUtils.isEmpty(rule.getByDay())) {
            builder.append(" ");
            final String[] weekDays = getResources().getStringArray(R.array.week_day_names);
            final List<Integer> days = rule.getByDay();
            // One day uses the single-day string. Several days are joined with commas except the
            // last, which fills its own slot: for indices 1, 3 and 5, sb holds names 1 and 3
            // separated by a comma and lastDay holds name 5. Each value is used directly as an
            // index into week_day_names.
            if (days.size() == 1) {
                builder.append(getString(R.string.recurrency_description_component_by_single_day, weekDays[days.get(0)]));
            } else {
                final StringBuilder sb = new StringBuilder();
                String lastDay = "";
                for (int i = 0; i < days.size(); i++) {
                    final boolean isLastDay = i == days.size() - 1;
                    if (i != 0 && !isLastDay) {
                        sb.append(", ");
                    }
                    if (isLastDay) {
                        lastDay = weekDays[days.get(i)];
                        break;
                    }
                    sb.append(weekDays[days.get(i)]);
                }
                builder.append(getString(R.string.recurrency_description_component_by_days, sb.toString(), lastDay));
            }
        }

        // An until date takes precedence over a count; a count of 1 picks the singular string.
        if (rule.getUntilDate() != null) {
            builder.append(", ");
            builder.append(getString(R.string.recurrency_description_component_until_date, DateScheduleUtils.getDateDDMMYYYFormatted(rule.getUntilDate())));
        } else if (rule.getCount() != null) {
            builder.append(" ");
            final int count = rule.getCount();
            builder.append(getString(
                    count == 1 ?
                            R.string.recurrency_description_component_until_repeat_singular :
                            R.string.recurrency_description_component_until_repeat, count));
        }

        return builder.toString();
    }

    //endregion

    // Checks whether the local date-time falls in a daylight saving time gap of the default zone
    private boolean isDateTimeGap(LocalDateTime datetime) {
        DateTimeZone zone = DateTimeZone.getDefault();
        return zone.isLocalDateTimeGap(datetime);
    }
}
