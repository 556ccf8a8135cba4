/*
 * Shows one day of a schedule in a three-page ViewPager2 whose middle page always holds the
 * current day. Buttons or swipes that reach page 0 or 2 post a delayed Navigator that moves the
 * presenter one day back or forward, and the pager then snaps back to page 1. The injected
 * presenter reports day titles, item lists, errors and connection state through the
 * SchedulePresenter.View callbacks, and item lists go on to the adapter's main
 * ScheduleListFragment. Edits open ScheduleEditActivity with request code 101. Its result queues a
 * day and an event key, which onResume and setEventList then apply.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.FragmentScheduleBinding;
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
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.ScheduleEditActivity;
import com.norbebex.Help.presentation.view.activity.ScreenSlidePagerAdapter;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class ScheduleFragment extends BaseFragment<FragmentScheduleBinding> implements SchedulePresenter.View {

    /**
     * Argument keys read by getExtraArguments: an event key to scroll to, and a date given as a
     * string of epoch milliseconds.
     */
    public static final String EXTRA_EVENT_KEY = "extra_ek";
    public static final String EXTRA_DATE = "extra_date";

    /**
     * Indica si la navegación entre días y la creación de eventos están habilitadas.
     */
    private boolean isEnable = true;

    private Dialog dialogShareApp;

    /**
     * Parallel arrays filled in initDialogs: events holds the localized labels shown in the
     * new-event picker, and eventsKey holds the raw type at the same index, which is passed on as
     * the type.
     */
    private CharSequence[] events;
    private CharSequence[] eventsKey;

    /**
     * Event key still waiting to be scrolled to; setEventList clears it only after the list
     * fragment finds the event, so it is tried again on each later list update.
     */
    private String extraEk;
    private Long extraDate;
    /**
     * Day to jump to on the next onResume instead of a plain presenter.bind(); it is set from
     * arguments or from the edit screen's result.
     */
    private LocalDateTime dirtySelectedDay;

    private ScreenSlidePagerAdapter adapter;

    @Inject
    SchedulePresenter presenter;
    /**
     * Kept so onDestroyView can unregister the same instance from the pager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Holds the cancelled-events switch; it is nulled in onDestroyView along with the view.
     */
    private ItemScheduleShowCancelledBinding showCancelledBinding;

    @Override
    protected FragmentScheduleBinding bindView(LayoutInflater inflater, ViewGroup container) {
        FragmentScheduleBinding binding = FragmentScheduleBinding.inflate(inflater, container, false);
        // Binds over the fragment's own root rather than inflating a separate layout, so the
        // switch is looked up inside the schedule layout.
        showCancelledBinding = ItemScheduleShowCancelledBinding.bind(binding.getRoot());
        return binding;
    }

    /**
     * Throws whenever _binding is null, so it is only usable while the fragment's view exists.
     */
    private FragmentScheduleBinding binding() throws NullPointerException {
        return Objects.requireNonNull(_binding);
    }

    @Override
    public void initView() {
        // The adapter is built with the presenter before setView, and the extras are parsed before
        // the check below, which needs both extraEk and extraDate.
        initListeners();
        initViewPager();
        initDialogs();
        getExtraArguments();
        presenter.setView(this);
        presenter.initConfig();

        // A day is queued only when both an event key and an all-digit date arrived; onResume then
        // calls presenter.setCurrentDay with it instead of bind.
        if (!TextUtils.isEmpty(extraEk) && extraDate != null) {
            dirtySelectedDay = new LocalDateTime(extraDate);
        }
    }

    private void initListeners() {
        final ViewPager2 scheduleViewPager = binding().scheduleViewPager;
        binding().todayButton.setOnClickListener(v -> presenter.goToDay());
        // The side buttons only move the pager to page 0 or 2; onPageSelected then changes the
        // day, so buttons and swipes share one path, and both are ignored while isEnable is false.
        binding().prevDayButton.setOnClickListener(v -> {
            if (isEnable) {
                scheduleViewPager.setCurrentItem(0, true);
            }
        });
        binding().nextDayButton.setOnClickListener(v -> {
            if (isEnable) {
                scheduleViewPager.setCurrentItem(2, true);
            }
        });
        // Every toggle goes to the presenter; onShowCancelledChange sets the switch back from
        // presenter state.
        showCancelledBinding.switchToggleCancelled.setOnCheckedChangeListener((button, isChecked) -> presenter.showCancelledEvents(isChecked));
    }

    private void initViewPager() {
        final FragmentScheduleBinding binding = binding();
        final ViewPager2 pager = binding.scheduleViewPager;

        adapter = new ScreenSlidePagerAdapter(this, presenter);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 means the previous day and page 2 the next; the presenter call is posted
                // 200 ms later rather than made inside the callback.
                if (position == 0) {
                    new Handler().postDelayed(new Navigator(presenter, Navigator.PREV), 200);
                } else if (position == 2) {
                    new Handler().postDelayed(new Navigator(presenter, Navigator.NEXT), 200);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling settles the pager jumps to page 1 without animation. For example,
                // a swipe to page 2 posts NEXT, and at idle page 1 is shown again, so both
                // neighbours stay reachable.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    pager.setCurrentItem(1, false);
                }
            }
        };

        // Pager state is not saved, so a recreated view does not come back on a side page; it
        // starts on page 1 below.
        pager.setSaveEnabled(false);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(pageChangeCallback);
        pager.setCurrentItem(1, false);
    }

    @Override
    public void setDayTitle(final String date, final String day) {
        // Two-line title: the styled date, a line break, then the styled day name.
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append(Utils.textColorText(date, true))
                .append("\n")
                .append(Utils.textColorDay(day, getResources()));
        binding().currentDateLabel.setText(builder);
    }

    @Override
    public void setCurrentDay(LocalDateTime currentDay) {

    }

    @Override
    public void showError(final String message) {
        // Navigation and creation stay disabled and the pager hidden until hideError or a
        // connected state unlocks them.
        blockAll();
        Utils.makeSnackbar(binding().coordinatorLayoutSchedule, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideError() {
        unLockAll();
    }

    @Override
    public void onBlockedHoursLoaded(ArrayList<DateTime>[] blockedHoursByDay) {
        // ignore
    }

    @Override
    public void onShowCancelledChange(boolean showCancelled) {
        showCancelledBinding.switchToggleCancelled.setChecked(showCancelled);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void getExtraArguments() {
        final Bundle extras = getArguments();
        if (extras != null) {
            extraEk = extras.getString(EXTRA_EVENT_KEY, null);
            String extraDateStr = extras.getString(EXTRA_DATE, "");

            // Only all-digit strings are parsed; the default "" and any other text leave extraDate
            // null. The catch covers digit strings too long for a long, such as twenty digits.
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
    public void initDagger() {
        ((HomeApplication) requireActivity().getApplication())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public int getScheduleType() {
        return 0;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_schedule_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is discarded and true is returned for every item id, including unknown
        // ones.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        switch (id) {
            case R.id.action_calendar:
                if (isEnable) {
                    final LocalDateTime currentDay = presenter.getCurrentDay();
                    // Seeded from the presenter's current day. Android months are 0-based and
                    // Joda's are 1-based: March goes in as 2, and the picked 2 comes back as 3 at
                    // the listener.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            R.style.datepicker,
                            (view, year, month, dayOfMonth) -> {
                                // Built from now, so the chosen date keeps the present time of
                                // day.
                                presenter.setCurrentDay(new LocalDateTime()
                                        .withYear(year)
                                        .withMonthOfYear(month + 1)
                                        .withDayOfMonth(dayOfMonth));
                            },
                            currentDay.getYear(),
                            currentDay.getMonthOfYear() - 1, // Month 0-based
                            currentDay.getDayOfMonth());
                    datePickerDialog.show();
                }
                break;
            case R.id.action_new_event:
                if (isEnable) {
                    showSelectorNewEvent(null);
                }
                break;
            case R.id.public_schedule:
                // Before the dialog is shown, the link label and the invite button are set from
                // the sharing state.
                dialogShareApp.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                TextView lblPublicLink = dialogShareApp.findViewById(R.id.lbl_share_public_schedule_text_link);
                String publicLink = presenter.getShareableUrl();

                if (presenter.isSharedSchedule()) {
                    if (lblPublicLink != null) {
                        lblPublicLink.setText(publicLink);
                    }
                    TextView sendInvitation = dialogShareApp.findViewById(R.id.btn_send_invitation);
                    if (sendInvitation != null) {
                        sendInvitation.setVisibility(View.VISIBLE);
                    }
                } else {
                    lblPublicLink.setText(R.string.schedule_sharing_not_enabled);
                    TextView sendInvitation = dialogShareApp.findViewById(R.id.btn_send_invitation);
                    if (sendInvitation != null) {
                        sendInvitation.setVisibility(View.INVISIBLE);
                    }
                }

                // An empty URL overrides both branches above: it shows the login message and hides
                // the invite button.
                if (publicLink.equals("")) {
                    lblPublicLink.setText(R.string.schedule_login_to_get_shared_link);
                    TextView sendInvitation = dialogShareApp.findViewById(R.id.btn_send_invitation);
                    if (sendInvitation != null) {
                        sendInvitation.setVisibility(View.INVISIBLE);
                    }
                }

                dialogShareApp.show();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void showSelectorNewEvent(final ScheduleItem item) {
        final FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        // Read before the dialog, so the fallback free space uses the day shown at the time of the
        // call.
        final LocalDateTime currentDay = presenter.getCurrentDay();

        // Without an item, a free space at the current time of the selected day is used
        final ScheduleItem targetItem;
        if (item != null) {
            targetItem = item;
        } else {
            final LocalDateTime time = DateScheduleUtils.setHoursToDate(new LocalDateTime(), currentDay);
            targetItem = new FreeSpace(time, time, null);
        }

        // Tapping index which opens the editor with eventsKey[which], the raw type behind that
        // label; with no types the list is empty.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.new_appointment)
                .setItems(events, (dialog, which) -> showEditEvent(targetItem, eventsKey[which].toString()))
                .show();
    }

    @Override
    public void showEditEvent(final ScheduleItem item, final String type) {
        final Intent scheduleEditIntent = new Intent(getActivity(), ScheduleEditActivity.class);
        scheduleEditIntent.putExtra("currentDay", presenter.getCurrentDay());
        scheduleEditIntent.putExtra("duration", presenter.getDurations().toString());
        scheduleEditIntent.putExtra("type", type);
        // The item goes to the editor through the ScheduleBridge singleton rather than as an
        // Intent extra; request code 101 is matched in onActivityResult.
        ScheduleBridge.getInstance().itemSelected = item;
        startActivityForResult(scheduleEditIntent, 101);
    }

    @Override
    public void setEventList(final List<ScheduleItem> scheduleItemsList) {
        // If the adapter has no main fragment the list is dropped; otherwise the pending event key
        // is tried against the new list.
        final ScheduleListFragment fr = adapter.getMainFragment();
        if (fr != null) {
            fr.setList(scheduleItemsList);
            if (extraEk != null) {
                fr.scrollToItem(extraEk);
                if (fr.isScrolledToEvent()) {
                    extraEk = null;
                }
            }
        }
    }

    @Override
    public void showExpedient(final Patient patientPresentation) {
        analytics.logEvent(new AppEvent("VerExpediente").putCustomAttribute("origen", "resumen"));
        Intent intent = new Intent(getActivity(), PatientExpedientActivity.class);
        intent.putExtra("patient", patientPresentation);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Empties the visible list and unbinds the presenter; onResume either jumps to a queued
        // day or calls bind again.
        if (adapter != null) {
            final ScheduleListFragment fragment = adapter.getMainFragment();
            if (fragment != null) {
                fragment.setList(Collections.emptyList());
            }
        }
        presenter.unbind();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Forces the pager adapter to rebind its pages after the fragment stops.
        final RecyclerView.Adapter<?> adapter = binding().scheduleViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The queued day is applied once and cleared, so later resumes go back to
        // presenter.bind().
        if (dirtySelectedDay != null) {
            presenter.setCurrentDay(dirtySelectedDay);
            dirtySelectedDay = null;
        } else {
            presenter.bind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request 101 that carry data count. A millis value of -1 means no
        // date came back, and a returned key is stored so the next setEventList scrolls to that
        // event.
        if (Activity.RESULT_OK == resultCode && 101 == requestCode && data != null) {
            final long millis = data.getLongExtra("selected_millis", -1);
            final String ek = data.getStringExtra("event_key");

            if (millis != -1) {
                dirtySelectedDay = new LocalDateTime(millis);
            }

            if (ek != null) {
                this.extraEk = ek;
            }
        }
    }

    /**
     * Failures, such as a missing binding, are logged instead of thrown, so callers such as
     * setConnectionState can use it even after the view is gone.
     */
    public void blockAll() {
        try {
            isEnable = false;
            binding().scheduleViewPager.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Timber.e(e, "blockAll: ");
        }
    }

    public void unLockAll() {
        isEnable = true;
        binding().scheduleViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaches the page callback, closes the share dialog and clears the presenter's view, so
        // no later callback reaches a destroyed view.
        if (pageChangeCallback != null) {
            binding().scheduleViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (dialogShareApp != null) {
            dialogShareApp.dismiss();
        }
        showCancelledBinding = null;
        presenter.setView(null);
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.setView(null);
        super.onDestroy();
    }

    /**
     * Marca al número del paciente tras un breve retraso.
     * Si manualCall es verdadero, también registra en el sistema de análisis el evento
     * "LlamarPaciente" con origen "resumen".
     *
     * @param phoneNumber el número del paciente, de 10 dígitos.
     */
    private void makeCall(final @Nullable String phoneNumber, final boolean manualCall) {
        // Only exactly ten digits dial: null, spaced or dashed numbers and other lengths do
        // nothing. The dial itself runs 100 ms later.
        if (phoneNumber != null && phoneNumber.matches("\\d{10}")) {
            if (manualCall) {
                analytics.logEvent(new AppEvent("LlamarPaciente").putCustomAttribute("origen", "resumen"));
            }
            new Handler().postDelayed(new Dialer(getContext(), phoneNumber), 100);
        }
    }

    @Override
    public void makeCall(String phoneNumber) {
        this.makeCall(phoneNumber, true);
    }

    /**
     * Static and holding the context weakly, so a pending post does not keep the fragment or
     * activity alive; if the context has been collected, nothing is dialed.
     */
    private static class Dialer implements Runnable {

        private final WeakReference<Context> contextRef;
        private final String phoneNumber;

        private Dialer(final Context context, final String phoneNumber) {
            this.contextRef = new WeakReference<>(context);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void run() {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            IntentSharingUtil.dialPhoneNumber(context, phoneNumber);
        }
    }

    @Override
    public void confirmAppointment(final Event event) {
        // Every direct child of the layout gets the same listener, which acts on the clicked
        // view's id and then always dismisses the dialog.
        final ViewGroup dialogLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_confirm_appointment, null);
        if (getActivity() != null) {
            final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                    .setTitle(R.string.remember_to_call_the_patient)
                    .setView(dialogLayout)
                    .create();

            final View.OnClickListener listener = (view) -> {
                int id = view.getId();
                if (id == R.id.lbl_confirm_appointment) {
                    showEditEvent(event, event.getType());
                } else if (id == R.id.lbl_call_patient) {
                    String phoneNumber = presenter.getPhoneNumberInEvent(event);
                    // Dials with manualCall false, so the generic call event is not logged and
                    // this dialog's own event is logged instead.
                    if (phoneNumber != null) {
                        this.makeCall(phoneNumber, false);
                        analytics.logEvent("LlamarPacienteCitaPorConfirmar");
                    }

                } else if (id == R.id.lbl_cancel_appointment) {
                    confirmAppointmentCancelation(event);
                }

                dialog.dismiss();
            };

            for (int i = 0; i < dialogLayout.getChildCount(); i++) {
                dialogLayout.getChildAt(i).setOnClickListener(listener);
            }
            dialog.show();
        }
    }

    @Override
    public void onRecurrentEventEdit(RecurrentEvent recurrentEvent) {
        Event event = recurrentEvent.getEvent();
        final Intent scheduleEditIntent = new Intent(getActivity(), ScheduleEditActivity.class)
                .putExtra("currentDay", presenter.getCurrentDay())
                .putExtra("duration", presenter.getDurations().toString())
                .putExtra("type", event.getType());
        ScheduleBridge.getInstance().itemSelected = recurrentEvent;
        startActivityForResult(scheduleEditIntent, 101);
    }

    private void confirmAppointmentCancelation(final Event event) {
        if (getActivity() != null) {
            // The positive "no" button does nothing; only the negative button cancels the event
            // through the presenter and logs it.
            new AlertDialog.Builder(getActivity(), R.style.AlertDialogCancelEvent)
                    .setTitle(R.string.really_cancel_appointment)
                    .setMessage(R.string.select_an_option)
                    .setPositiveButton(R.string.no, (dialogInterface, i) -> {
                        // Nothing to do
                    })
                    .setNegativeButton(R.string.yes_cancel_appointment, (dialogInterface, i) -> {
                        presenter.cancelEvent(event);
                        analytics.logEvent("CancelarCitaPorConfirmar");
                    })
                    .show();
        }
    }

    @Override
    public void setConnectionState(boolean connected) {
        try {
            // Connected unlocks the screen through hideError; disconnected shows the error
            // snackbar and blocks navigation.
            if (connected) {
                hideError();
            } else {
                showError("No se puede conectar a la red de Eleonor");
                blockAll();
            }
        } catch (Exception e) {
            Timber.e(e, "setConnectionState: ");
        }
    }

    /**
     * The share dialog is built once per view and reused by the options menu, which sets its text
     * before each show.
     */
    private void initDialogs() {
        // Share application
        dialogShareApp = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialogShareApp.setContentView(R.layout.dialog_share_public_schedule);
        final TextView btnSendInvitation = dialogShareApp.findViewById(R.id.btn_send_invitation);
        if (btnSendInvitation != null) {
            btnSendInvitation.setOnClickListener(v -> {
                if (getActivity() != null) {
                    // Shares whatever text the label shows at tap time, which the menu handler set
                    // before showing the dialog.
                    final TextView lblPublicLink = dialogShareApp.findViewById(R.id.lbl_share_public_schedule_text_link);
                    IntentSharingUtil.shareText(getActivity(), "Compartir URL Pública", lblPublicLink.getText().toString());
                    analytics.logEvent("CompartirAgenda");
                }
                dialogShareApp.dismiss();
            });
        }

        final TextView btnCancelSendInvitation = dialogShareApp.findViewById(R.id.textView5);
        if (btnCancelSendInvitation != null) {
            btnCancelSendInvitation.setOnClickListener(v -> dialogShareApp.dismiss());
        }

        // Null or empty types give empty arrays. Otherwise labels are added in the same order as
        // the types, so ["a","b"] becomes events [label(a), label(b)] and eventsKey ["a","b"].
        final List<String> types = presenter.getAvailableEventTypes();
        if (CollectionUtils.isEmpty(types)) {
            events = new CharSequence[0];
            eventsKey = new CharSequence[0];
        } else {
            List<String> localizedTypes = new ArrayList<>(types.size());
            types.stream().forEach(type ->
                    localizedTypes.add(Utils.mapEventTypeToLabel(getResources(), type)));
            events = localizedTypes.toArray(new String[0]);
            eventsKey = types.toArray(new String[0]);
        }
    }

    /**
     * Maps PREV, NEXT and TODAY to the matching presenter call when run; any other direction does
     * nothing.
     */
    private static class Navigator implements Runnable {
        static final int PREV = -1;
        static final int NEXT = 1;
        static final int TODAY = 0;

        final SchedulePresenter presenter;
        final int direction;

        private Navigator(SchedulePresenter schedulePresenter, int direction) {
            this.presenter = schedulePresenter;
            this.direction = direction;
        }

        @Override
        public void run() {
            switch (direction) {
                case PREV:
                    presenter.goToPrevday();
                    break;
                case NEXT:
                    presenter.goToNextday();
                    break;
                case TODAY:
                    presenter.goToDay();
                    break;
                default:
                    break;
            }
        }
    }
}
