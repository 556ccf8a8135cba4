/*
 * Shows a week calendar of appointments driven by SchedulePresenter. The presenter pushes schedule
 * items into setEventList, which turns each Event or RecurrentEvent into a WeekViewEvent in the
 * events list; the WeekView's month-change listener hands that list back. Taps, long presses and
 * menu items lead to a type chooser, a confirmation dialog or an edit screen launched for result.
 * The selected item reaches that screen through the ScheduleBridge singleton, not through the
 * intent. Scrolling and date picking keep the presenter's current day in step, and setCurrentDay
 * reloads the blocked hours.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.FragmentScheduleV2Binding;
import com.norbebex.Help.databinding.ItemScheduleShowCancelledBinding;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.FreeSpace;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import com.norbebex.Help.presentation.entity.schedule.ScheduleBridge;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.IntentSharingUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.activity.ScheduleEditActivity;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * The view binding is created in bindView and read through binding(). The presenter talks back to
 * the fragment through the SchedulePresenter.View callbacks below.
 */
public class ScheduleV2Fragment extends BaseFragment<FragmentScheduleV2Binding>
        implements SchedulePresenter.View {

    /**
     * Both edit launches (normal and recurrent) use this one request code, so onActivityResult
     * treats their results the same way.
     */
    private static final int REQUEST_CODE = 101;

    @Inject
    SchedulePresenter presenter;

    /**
     * Argument read as a string of epoch milliseconds; getExtraArguments accepts it only when
     * every character is a digit.
     */
    public static final String EXTRA_DATE = "extra_date";
    /**
     * When this key is non-empty and a date was parsed, initView jumps to that date and hour.
     */
    public static final String EXTRA_EVENT_KEY = "extra_ek";


    /**
     * Gates the calendar and new-event menu actions; when false those items are still consumed but
     * do nothing.
     */
    public boolean isEnable = true;

    /**
     * Index-aligned with eventLabels: the index the chooser returns for a label picks the type key
     * at the same position here.
     */
    private CharSequence[] eventsKey;
    private CharSequence[] eventLabels;

    /**
     * Set from the edit screen's "selected_millis" result; onActivityResult reads its hour to
     * scroll the view.
     */
    private LocalDateTime dirtySelectedDay;

    private String extraEk;
    private Long extraDate;
    /**
     * Replaced by a new list on every setEventList; the month-change listener returns the whole
     * list whatever range is asked for.
     */
    private List<WeekViewEvent> events = new ArrayList<>();
    private ArrayList<Date>[] list = new ArrayList[7];
    /**
     * Built once in initDialogs and reused for every "public schedule" menu tap, so text and
     * visibility set on it carry over between showings.
     */
    private Dialog dialogShareApp;
    private Menu menu;
    private DatePickerDialog datePickerDialog;
    /**
     * Bound to the same root as the fragment binding, so the cancelled-events switch is found
     * inside the schedule layout itself.
     */
    private ItemScheduleShowCancelledBinding showCancelledBinding;

    @Override
    protected FragmentScheduleV2Binding bindView(LayoutInflater inflater, ViewGroup container) {
        final FragmentScheduleV2Binding inflate = FragmentScheduleV2Binding.inflate(inflater, container, false);
        showCancelledBinding = ItemScheduleShowCancelledBinding.bind(inflate.getRoot());
        return inflate;
    }

    private FragmentScheduleV2Binding binding() {
        // Throws NullPointerException at once when _binding is null, instead of failing later on a
        // field access.
        return Objects.requireNonNull(_binding);
    }

    @Override
    public void initView() {
        // initDialogs reads the event types from the presenter before setView and initConfig are
        // called on it.
        initListeners();
        initDialogs();

        presenter.setView(this);
        presenter.initConfig();

        getExtraArguments();
        // Deep link: both the event key and a successfully parsed date are needed; otherwise the
        // view opens where the presenter puts it.
        if (!TextUtils.isEmpty(extraEk) && extraDate != null) {
            final DateTime initialSelectedDate = new DateTime(extraDate);
            final int monthOfYear = initialSelectedDate.getMonthOfYear();

            //Restamos uno al mes porque goToDate recibe el mes en un rango del 0 al 11
            goToDate(initialSelectedDate.getDayOfMonth(), monthOfYear - 1, initialSelectedDate.getYear());

            final int hourOfDay = initialSelectedDate.getHourOfDay();
            // The hour scroll is posted 750 ms after the goToDate above. ScrollHandler keeps only
            // a weak reference, so a view that is gone by then is skipped.
            new Handler().postDelayed(new ScrollHandler(binding().weekView, hourOfDay), 750);
        }
    }

    private void initListeners() {
        final WeekView weekView = binding().weekView;

        // Any range request gets the full list.
        weekView.setMonthChangeListener((startDate, endDate) -> events);

        weekView.setScrollListener((firstVisibleDay, lastVisibleDay) -> {
            final LocalDateTime currentDay = presenter.getCurrentDay();

            // Calendar months are 0-based and Joda's are 1-based, so January arrives as 0 and
            // becomes 1.
            final LocalDateTime first = new LocalDateTime(
                    firstVisibleDay.get(Calendar.YEAR),
                    firstVisibleDay.get(Calendar.MONTH) + 1,
                    firstVisibleDay.get(Calendar.DAY_OF_MONTH),
                    firstVisibleDay.get(Calendar.HOUR_OF_DAY),
                    firstVisibleDay.get(Calendar.MINUTE)
            );

            // Only the day of the year is compared, so the presenter is updated only when the
            // first visible day moves to another day number.
            if (first.getDayOfYear() != currentDay.getDayOfYear()) {
                presenter.setCurrentDay(first);
            }

            //Si el usuario vuelve sobre la parte de la linea actual del día, esta debe ir centrada.

            if (first.getDayOfYear() == new LocalDateTime().getDayOfYear()) {
                // Exceptions from goToHour are swallowed, so a scroll that fails after the
                // one-second delay does not crash the screen.
                new Handler().postDelayed(() -> {
                    try {
                        weekView.goToHour(new LocalDateTime().getHourOfDay());
                    } catch (Exception ex) {
                        //Do nothing
                    }
                }, 1000);
            }

        });

        weekView.setOnEventClickListener(this::onWeekViewEventSelected);

        weekView.setEmptyViewLongPressListener(time -> {
            // A long press on an empty slot makes a FreeSpace whose start and end are both the
            // pressed time; the type chooser then opens for it.
            final LocalDateTime localStart = new LocalDateTime(
                    time.get(Calendar.YEAR),
                    time.get(Calendar.MONTH) + 1,
                    time.get(Calendar.DAY_OF_MONTH),
                    time.get(Calendar.HOUR_OF_DAY),
                    time.get(Calendar.MINUTE)
            );
            showSelectorNewEvent(new FreeSpace(localStart, localStart, null));
        });

        weekView.setEventTextColor(Color.DKGRAY);

        // The switch forwards to the presenter. onShowCancelledChange sets it back, and
        // CompoundButton notifies only on a real change, so an equal value does not loop.
        showCancelledBinding.switchToggleCancelled.setOnCheckedChangeListener((compoundButton, isChecked) -> presenter.showCancelledEvents(isChecked));
    }

    /**
     * Cancelled events (either spelling) ignore taps. Unconfirmed ones open the confirmation
     * dialog, and other events open the editor with their own type. Recurrent items go to
     * onRecurrentEventEdit, and any other item kind is ignored.
     */
    private void onWeekViewEventSelected(WeekViewEvent weekViewEvent, RectF eventRect) {

        Object scheduleItem = weekViewEvent.getScheduleItem();
        if (scheduleItem instanceof Event) {
            Event eventSelected = (Event) scheduleItem;

            if ("canceled".equals(eventSelected.getStatus()) || "cancelled".equals(eventSelected.getStatus())) {
                return;
            }
            if ("notConfirmed".equals(eventSelected.getType())) {
                confirmAppointment(eventSelected);
            } else {
                showEditEvent(eventSelected, eventSelected.getType());
            }
        } else if (scheduleItem instanceof RecurrentEvent) {
            onRecurrentEventEdit((RecurrentEvent) scheduleItem);
        }
    }


    /**
     * The result comes back asynchronously through onBlockedHoursLoaded.
     */
    private void initWorkingHours() {
        presenter.getBlockedHours();
    }


    @Override
    public void hideError() {
    }

    @Override
    public void setConnectionState(boolean state) {
        // A false state shows a snackbar through showError. Any exception thrown on the way, such
        // as a null binding, is printed instead of propagated.
        try {
            if (state) {

                hideError();
            } else {
                showError("No se puede conectar a la red de Eleonor");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setCurrentDay(LocalDateTime currentDay) {
        final Calendar calendar = Calendar.getInstance();
        // Joda month 12 becomes Calendar month 11. The time of day stays as Calendar.getInstance
        // left it, and the blocked hours are then reloaded for the new day.
        calendar.set(currentDay.getYear(), currentDay.getMonthOfYear() - 1, currentDay.getDayOfMonth());
        binding().weekView.goToDate(calendar);
        initWorkingHours();
    }

    @Override
    public void onShowCancelledChange(boolean showCancelledEvents) {
        showCancelledBinding.switchToggleCancelled.setChecked(showCancelledEvents);
    }

    @Override
    public void setDayTitle(String dayName, String dayOfMonth) {

    }

    @Override
    public void onBlockedHoursLoaded(ArrayList<DateTime>[] lists) {
        // The per-day blocked-hour lists are handed to the WeekView as they are.
        binding().weekView.setHourBlockMap(lists);
    }

    private void initDialogs() {

        // A full-screen translucent dialog. The send button shares the link label's text and logs
        // the share, and both buttons dismiss it; the null checks cover layouts without those ids.
        dialogShareApp = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialogShareApp.setContentView(R.layout.dialog_share_public_schedule);
        TextView btn_send_invitation = dialogShareApp.findViewById(R.id.btn_send_invitation);
        if (btn_send_invitation != null) {

            btn_send_invitation.setOnClickListener(v -> {
                if (getActivity() != null) {
                    // The label is read at click time, so it shares whatever text
                    // onOptionsItemSelected last put there.
                    TextView lbl_share_public_schedule_text_link = dialogShareApp.findViewById(R.id.lbl_share_public_schedule_text_link);


                    IntentSharingUtil.shareText(getActivity(), "Compartir URL Pública", lbl_share_public_schedule_text_link.getText().toString());
                    analytics.logEvent("CompartirAgenda");
                }
                dialogShareApp.dismiss();

            });
        }
        TextView btn_close = dialogShareApp.findViewById(R.id.textView5);
        if (btn_close != null) {
            btn_close.setOnClickListener(v -> dialogShareApp.dismiss());
        }

        List<String> availableEventTypes = presenter.getAvailableEventTypes();
        // A null or empty type list leaves both arrays empty, so the new-appointment chooser shows
        // no items.
        if (CollectionUtils.isEmpty(availableEventTypes)) {
            eventLabels = new CharSequence[0];
            eventsKey = new CharSequence[0];
        } else {
            List<String> labels = new ArrayList<>(availableEventTypes.size());
            availableEventTypes.stream()
                    .forEach(at -> labels.add(Utils.mapEventTypeToLabel(getResources(), at)));

            // Labels and keys are built in the same order, which keeps the chooser index valid for
            // eventsKey.
            eventLabels = labels.toArray(new String[0]);
            eventsKey = availableEventTypes.toArray(new String[0]);
        }
    }

    @Override
    public void setEventList(List<ScheduleItem> data) {
        // A new list replaces the old one; the listener hands it to the WeekView after
        // notifyDatasetChanged at the end.
        this.events = new ArrayList<>();
        WeekViewEvent weekViewEvent;
        for (ScheduleItem scheduleItem : data) {
            weekViewEvent = null;
            // The kind string picks the cast; any other kind leaves weekViewEvent null, and that
            // item is skipped.
            if ("event".equals(scheduleItem.getKind())) {
                final Event anEvent = (Event) scheduleItem;
                // The id comes from the event key's hashCode, and Joda's 1-based month is passed
                // unchanged.
                weekViewEvent = new WeekViewEvent(anEvent.getEk().hashCode(), anEvent.getTitle(), anEvent.getInitDateObject().getYear(), anEvent.getInitDateObject().getMonthOfYear(), anEvent.getInitDateObject().getDayOfMonth(),
                        anEvent.getInitDateObject().getHourOfDay(), anEvent.getInitDateObject().getMinuteOfHour(), anEvent.getEndDateObject().getYear(), anEvent.getEndDateObject().getMonthOfYear(), anEvent.getEndDateObject().getDayOfMonth(), anEvent.getEndDateObject().getHourOfDay(), anEvent.getEndDateObject().getMinuteOfHour());
                weekViewEvent.setScheduleItem(anEvent);

                // Only consultation, first consultation and surgery get an abbreviation; other
                // types get null.
                weekViewEvent.setEventType(getEventTypeLabel(anEvent.getType()));
                weekViewEvent.setColor(getColor(anEvent));
                if ("notConfirmed".equals(anEvent.getType())) {
                    weekViewEvent.setBackgroundDrawable(getResources().getDrawable(R.drawable.event_top_left_rounded_corner_not_confirmed));
                }
                if (anEvent.isVideocall() && getContext() != null) {
                    final Drawable videocamDrawable = getResources().getDrawable(R.drawable.baseline_videocam_black_18);
                    weekViewEvent.setEventIcon(Utils.tintDrawable(getContext(), videocamDrawable, R.color.videocam_tint));
                }
                // This runs after the earlier setEventType, so for cancelled events the label is
                // replaced with "canceled" and the text is struck through.
                if ("canceled".equals(anEvent.getStatus()) || "cancelled".equals(anEvent.getStatus())) {
                    weekViewEvent.setStrikeThrough(true);
                    weekViewEvent.setEventType("canceled");
                }
            } else if ("recurrentEvent".equals(scheduleItem.getKind())) {
                final RecurrentEvent aRecurrentEvent = (RecurrentEvent) scheduleItem;
                Event anEvent = aRecurrentEvent.getEvent();
                // The id comes from the recurrence key and the title from the wrapped event, while
                // the times are this occurrence's. Colour and label are fixed whatever the wrapped
                // type is.
                weekViewEvent = new WeekViewEvent(aRecurrentEvent.getKey().hashCode(), anEvent.getTitle(), aRecurrentEvent.getInitDateObject().getYear(), aRecurrentEvent.getInitDateObject().getMonthOfYear(), aRecurrentEvent.getInitDateObject().getDayOfMonth(),
                        aRecurrentEvent.getInitDateObject().getHourOfDay(), aRecurrentEvent.getInitDateObject().getMinuteOfHour(), aRecurrentEvent.getEndDateObject().getYear(), aRecurrentEvent.getEndDateObject().getMonthOfYear(), aRecurrentEvent.getEndDateObject().getDayOfMonth(), aRecurrentEvent.getEndDateObject().getHourOfDay(), aRecurrentEvent.getEndDateObject().getMinuteOfHour());
                weekViewEvent.setScheduleItem(scheduleItem);
                weekViewEvent.setColor(ContextCompat.getColor(requireContext(), R.color.recurrency_event_color));
                String typeLabel = getString(R.string.recurrency_holder_event_type);
                weekViewEvent.setEventType(typeLabel);
            }

            if (weekViewEvent != null) {
                events.add(weekViewEvent);
            }

        }
        binding().weekView.notifyDatasetChanged();
    }

    @Override
    public void makeCall(final String phone) {
        // Only exactly ten digits pass, e.g. "5512345678"; a leading plus sign or spaces make the
        // call silently do nothing.
        if (phone != null && phone.matches("\\d{10}")) {
            // start() is overridden, so super.start() launches a thread with an empty run(). The
            // analytics log and the dial intent then run on the caller's thread inside start().
            Thread call = new Thread() {
                @Override
                public synchronized void start() {
                    super.start();

                    analytics.logEvent(new AppEvent("LlamarPaciente").putCustomAttribute("origen", "resumen"));
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(phone.contains("tel:") ? phone : "tel:" + phone));
                    startActivity(intent);
                }
            };
            call.start();
        }
    }

    @Override
    public void showError(final String message) {
        final Snackbar snackbar = Utils.makeSnackbar(binding().coordinatorLayoutSchedule, message, Snackbar.LENGTH_LONG);
        snackbar.show();

    }


    @Override
    public void showSelectorNewEvent(ScheduleItem scheduleItem) {
        // Without an activity nothing is shown. A null item becomes a zero-length FreeSpace at the
        // current clock time, combined with the presenter's current day by
        // DateScheduleUtils.setHoursToDate.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        LocalDateTime currentDay = presenter.getCurrentDay();
        if (scheduleItem == null) {

            LocalDateTime currentDateTime = new LocalDateTime();
            currentDateTime = DateScheduleUtils.setHoursToDate(currentDateTime, currentDay);

            scheduleItem = new FreeSpace(currentDateTime, currentDateTime, null);
        }
        // scheduleItem is reassigned above, so the lambda needs this effectively final copy.
        ScheduleItem currentItem = scheduleItem;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.new_appointment)
                .setItems(eventLabels, (dialog, item) -> showEditEvent(currentItem, eventsKey[item].toString()))
                .show();
    }

    @Override
    public void showEditEvent(ScheduleItem scheduleItem, String type) {

        LocalDateTime currentDay = presenter.getCurrentDay();

        Intent intent = new Intent(getActivity(), ScheduleEditActivity.class);

        // The intent carries only the current day, the durations as a string and the type. The
        // item itself is in the ScheduleBridge singleton, so the latest selection overwrites any
        // earlier one.
        intent.putExtra("currentDay", currentDay);
        intent.putExtra("duration", presenter.getDurations().toString());
        intent.putExtra("type", type);
        ScheduleBridge scheduleBridge = ScheduleBridge.getInstance();
        scheduleBridge.itemSelected = scheduleItem;

        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void confirmAppointment(final Event event) {
        // Every direct child of this layout gets the same listener. A click is routed by view id,
        // and a click on any child dismisses the dialog, including children with other ids.
        ViewGroup dialogLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_confirm_appointment, null);
        if (getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                    .setTitle(R.string.remember_to_call_the_patient)
                    .setView(dialogLayout)
                    .create();
            View.OnClickListener listener = (v) -> {
                int i = v.getId();
                if (i == R.id.lbl_confirm_appointment) {
                    showEditEvent(event, event.getType());
                } else if (i == R.id.lbl_cancel_appointment) {
                    confirmAppointmentCancelation(event);
                } else if (i == R.id.lbl_call_patient) {
                    // The call is attempted only when the presenter finds a number, and makeCall
                    // filters it again.
                    String numberToCall = presenter.getPhoneNumberInEvent(event);
                    if (numberToCall != null) {
                        makeCall(numberToCall);
                    }
                }
                alertDialog.dismiss();
            };
            for (int j = 0; j < dialogLayout.getChildCount(); j++) {
                View child = dialogLayout.getChildAt(j);
                child.setOnClickListener(listener);
            }

            alertDialog.show();
        }

    }


    @Override
    public void onRecurrentEventEdit(RecurrentEvent itemSelected) {
        Event eventSelected = itemSelected.getEvent();

        Intent intent = new Intent(getActivity(), ScheduleEditActivity.class)
                .putExtra("currentDay", presenter.getCurrentDay())
                .putExtra("duration", presenter.getDurations().toString())
                .putExtra("type", eventSelected.getType());

        ScheduleBridge scheduleBridge = ScheduleBridge.getInstance();
        scheduleBridge.itemSelected = itemSelected;
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void confirmAppointmentCancelation(final Event event) {
        if (getActivity() != null) {
            // The positive "no" button only dismisses; the negative button confirms and asks the
            // presenter to cancel the event.
            new AlertDialog.Builder(getActivity(), R.style.AlertDialogCancelEvent)
                    .setTitle(R.string.really_cancel_appointment)
                    .setMessage(R.string.select_an_option)
                    .setPositiveButton(R.string.no, (dialog, which) -> {

                    })
                    .setNegativeButton(R.string.yes_cancel_appointment, (dialog, which) -> presenter.cancelEvent(event))
                    .show();
        }
    }

    @Override
    public void showExpedient(Patient patientPresentation) {

    }

    /**
     * The event key may stay null. The date must be all digits, and a digit string too long for a
     * long, such as 25 digits, throws NumberFormatException and leaves extraDate null.
     */
    private void getExtraArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            extraEk = args.getString(EXTRA_EVENT_KEY, null);
            String extraDateStr = args.getString(EXTRA_DATE, "");
            if (extraDateStr.matches("\\d+")) {
                try {
                    extraDate = Long.parseLong(extraDateStr);
                } catch (NumberFormatException e) {
                    extraDate = null;
                }
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
        inflater.inflate(R.menu.menu_schedule_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, including ids that match none of the three actions.
        super.onOptionsItemSelected(item);
        int itemId = item.getItemId();
        if (itemId == R.id.action_calendar) {
            if (isEnable) {
                LocalDateTime currentDay = presenter.getCurrentDay();
                // The picker is preset to the presenter's day with a 0-based month. The picker's
                // month is already 0-based, so it goes straight into goToDate.
                datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, (d, year, month, day) -> goToDate(day, month, year), currentDay.getYear(), currentDay.getMonthOfYear() - 1, currentDay.getDayOfMonth());
                datePickerDialog.show();
            }
            return true;

        } else if (itemId == R.id.action_new_event) {
            if (isEnable) {
                showSelectorNewEvent(null);
            }
            return true;

        } else if (itemId == R.id.public_schedule) {
            dialogShareApp.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            TextView lblSharedPublicSchedule = dialogShareApp.findViewById(R.id.lbl_share_public_schedule_text_link);
            String shareableUrl = presenter.getShareableUrl();
            // When sharing is off, the label gets a fixed notice and the send button is hidden.
            if (presenter.isSharedSchedule()) {
                if (lblSharedPublicSchedule != null) {
                    lblSharedPublicSchedule.setText(shareableUrl);
                }

            } else {

                lblSharedPublicSchedule.setText("Opción no habilitada");

                TextView btn_send_invitation = dialogShareApp.findViewById(R.id.btn_send_invitation);

                if (btn_send_invitation != null) {
                    btn_send_invitation.setVisibility(View.INVISIBLE);
                }
            }

            // This check runs after the one above, so an empty URL replaces either text with the
            // log-in-again notice.
            if (shareableUrl.equals("")) {
                lblSharedPublicSchedule.setText("Vuelva a iniciar sesión para cargar tu link de agenda pública");
                TextView btn_send_invitation = dialogShareApp.findViewById(R.id.btn_send_invitation);

                if (btn_send_invitation != null) {
                    btn_send_invitation.setVisibility(View.INVISIBLE);
                }

            }
            dialogShareApp.show();

            return true;
        }

        return true;

    }

    /**
     * Requires an attached activity whose application is a HomeApplication.
     */
    @Override
    protected void initDagger() {
        ((HomeApplication) getActivity().getApplication())
                .getAppComponent()
                .inject(this);
    }

    /**
     * Cancelled events always get the cancelled colour. Otherwise the type picks a default, and a
     * non-blank colour string on the event overrides it through Color.parseColor, which throws
     * IllegalArgumentException for an unparsable string. For example, "surgery" with "#FF0000" is
     * red, while "surgery" with "  " gets the surgery default.
     */
    private int getColor(Event event) {
        Resources res = getResources();
        int defaultColor;
        if ("canceled".equals(event.getStatus()) || "cancelled".equals(event.getStatus())) {
            return ResourcesCompat.getColor(res, R.color.color_schedule_cancelled_alt, null);
        } else {
            switch (event.getType()) {

                case "surgery":
                    defaultColor = ResourcesCompat.getColor(res, R.color.color_schedule_surgery, null);
                    break;
                case "consultation":
                    defaultColor = ResourcesCompat.getColor(res, R.color.color_schedule_consultation, null);
                    break;
                case "congress":
                    defaultColor = ResourcesCompat.getColor(res, R.color.color_schedule_congress, null);
                    break;
                case "vacation":
                    defaultColor = ResourcesCompat.getColor(res, R.color.color_schedule_vacation, null);
                    break;
                case "personal":
                    defaultColor = ResourcesCompat.getColor(res, R.color.color_schedule_personal, null);
                    break;
                case "fconsultation":
                    defaultColor = ResourcesCompat.getColor(res, R.color.color_schedule_fconsultation, null);
                    break;
                case "notConfirmed":
                    // Clearing the event's own colour here changes the Event object and makes
                    // unconfirmed events always use the default below.
                    event.setColor(null);
                    defaultColor = ResourcesCompat.getColor(res, R.color.color_schedule_not_confirmed, null);
                    break;
                default:

                    defaultColor = ResourcesCompat.getColor(res, R.color.white, null);
                    break;
            }
        }
        return (event.getColor() == null || event.getColor().trim().isEmpty()) ? defaultColor : Color.parseColor(event.getColor());
    }

    private void goToDate(int day, int month, int year) {
        // The month is 0-based. Both the Calendar and the LocalDateTime keep the current time of
        // day, and the LocalDateTime gets month + 1, so day 5, month 0 means 5 January.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        binding().weekView.goToDate(calendar);

        final LocalDateTime localDateTime = new LocalDateTime()
                .withYear(year)
                .withMonthOfYear(month + 1)
                .withDayOfMonth(day);

        presenter.setCurrentDay(localDateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // bind here pairs with unbind in onPause, so the presenter is bound only while the
        // fragment is resumed.
        presenter.bind();
    }

    @Override
    public void onPause() {
        presenter.unbind();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The view is detached before destruction, so later presenter callbacks do not reach a
        // fragment without a binding.
        presenter.setView(null);
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for REQUEST_CODE are handled. A missing "selected_millis" reads
        // as -1 and causes no scroll.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {

                case REQUEST_CODE:
                    if (data == null) {
                        return;
                    }
                    long selectedDay = data.getLongExtra("selected_millis", -1);
                    if (selectedDay != -1) {
                        this.dirtySelectedDay = new LocalDateTime(selectedDay);
                        //Si acabamos de crear un nuevo evento, desplazamos la agenda hasta la nueva hora
                        int hourOfEvent = dirtySelectedDay.getHourOfDay();
                        new Handler().postDelayed(new ScrollHandler(binding().weekView, hourOfEvent), 1000);
                    }
            }
        }
    }

    /**
     * Returns null both for a null type and for unlisted types, so the WeekView shows no
     * abbreviation for them.
     */
    private String getEventTypeLabel(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "consultation":
                return getString(R.string.subsecuent_abbreviation);

            case "fconsultation":
                return getString(R.string.first_consultation_abbreviation);

            case "surgery":
                return getString(R.string.surgery_abbreviation);

            default:
                return null;
        }
    }

    @Override
    public int getScheduleType() {
        return 1;
    }

    /**
     * Holds the WeekView only weakly, so a delayed post does not keep a destroyed view alive. The
     * whole hour is stored as a double and passed to goToHour.
     */
    static class ScrollHandler implements Runnable {

        final WeakReference<WeekView> mViewRef;
        final double hourOfDay;

        ScrollHandler(WeekView weekView, int hourOfDay) {
            this.mViewRef = new WeakReference<>(weekView);
            this.hourOfDay = hourOfDay;
        }

        @Override
        public void run() {
            if (mViewRef.get() != null) {
                mViewRef.get().goToHour(hourOfDay);
            }
        }
    }

}
