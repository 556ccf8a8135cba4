/*
 * Wraps the view tree of the activity_schedule_edit layout in one object whose fields point
 * straight at its views, so callers skip repeated id lookups. Callers start at either inflate
 * overload or at bind. Inflate builds the tree and can attach it to a parent, then passes the root
 * to bind. Bind finds each required child by id, stops at the first one it cannot find and throws,
 * and otherwise passes every view to the private constructor. After that the object is only read:
 * getRoot hands back the root for setContentView or for adding to a container, and the public
 * final fields expose the individual widgets.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

/**
 * Holds one reference per view with an id in the layout. Its constructor is private and only bind
 * calls it, and bind null-checks each lookup before that call, so every field of an instance is
 * non-null. The fields are final, so a binding never points at a different view later. The views
 * themselves stay mutable, and a binding matches only the single inflated tree it was built from.
 */
public final class ActivityScheduleEditBinding implements ViewBinding {
    /**
     * The inflated root, kept private so callers reach it only through getRoot. The public
     * coordinatorLayoutEditSchedule field holds the same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SwitchCompat allDaySwitch;

    @NonNull
    public final Button btnRecurrencyRuleEdit;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final SwitchCompat confirmedSwitch;

    /**
     * Points at the same CoordinatorLayout as rootView, because bind casts the root to fill this
     * field rather than looking it up by id.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayoutEditSchedule;

    /**
     * Typed as ConstraintLayout, so a view with this id of an incompatible class would fail when
     * the lookup result is assigned.
     */
    @NonNull
    public final ConstraintLayout cvOptionsWhatsApp;

    /**
     * Typed as plain View, so any widget class with this id is accepted.
     */
    @NonNull
    public final View dividerConfirmed;

    @NonNull
    public final View dividerWhatsapp;

    @NonNull
    public final EditText endDateEditText;

    @NonNull
    public final TextInputLayout endDateInputText;

    @NonNull
    public final EditText endTimeEditText;

    @NonNull
    public final TextInputLayout endTimeInputText;

    /**
     * A ConstraintLayout guideline; it takes part in the lookup and null check like any other
     * view.
     */
    @NonNull
    public final Guideline guideCenter;

    @NonNull
    public final ImageView iconRecurrencyDesc;

    @NonNull
    public final ImageView iconRecurrencyRule;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imgCloseOptions;

    @NonNull
    public final EditText initDateEditText;

    @NonNull
    public final TextInputLayout initDateInputText;

    @NonNull
    public final EditText initTimeEditText;

    @NonNull
    public final TextInputLayout initTimeInputText;

    @NonNull
    public final LinearLayout layoutSendRemminder;

    @NonNull
    public final TextView lblRecurrencyRuleCreatedValue;

    @NonNull
    public final TextView lblRecurrencyRuleDescValue;

    @NonNull
    public final TextView lblRecurrencyRuleEndsValue;

    @NonNull
    public final TextView lblRecurrencyRuleLastEditValue;

    @NonNull
    public final TextView lblRecurrencySummaryTitle;

    @NonNull
    public final TextView lblRecurrencyTitle;

    @NonNull
    public final TextView lblSendRemminder;

    @NonNull
    public final TextInputLayout listaEsperaInputtext;

    @NonNull
    public final LinearLayout llOptionWhatsApp;

    @NonNull
    public final LinearLayout llOptionWhatsAppB;

    /**
     * A ProgressBar found like the other children. Showing or hiding it is left to whoever holds
     * the binding.
     */
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LinearLayout mainLinearLayout;

    @NonNull
    public final ScrollView mainScheduleEditScrollView;

    @NonNull
    public final EditText motivoEditText;

    @NonNull
    public final LinearLayout motivoFrame;

    @NonNull
    public final TextInputLayout motivoInputText;

    @NonNull
    public final TextView motivoText;

    @NonNull
    public final SwitchCompat notArrivedSwitch;

    /**
     * The RecyclerView is only bound here. Its adapter and layout manager must be set by the
     * caller before it shows any rows.
     */
    @NonNull
    public final RecyclerView patientScheduleList;

    @NonNull
    public final LinearLayout recurrencyContentFrame;

    @NonNull
    public final LinearLayout recurrencyContentTitleFrame;

    @NonNull
    public final LinearLayout recurrencySummaryFrame;

    @NonNull
    public final LinearLayout recurrencySummaryTitleFrame;

    @NonNull
    public final EditText roomEditText;

    @NonNull
    public final LinearLayout roomFrame;

    @NonNull
    public final TextInputLayout roomInputtext;

    @NonNull
    public final TextView roomText;

    @NonNull
    public final Button scheduleEditSurgeryNotes;

    @NonNull
    public final LinearLayout statusFrame;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final LinearLayout timeFrame;

    @NonNull
    public final TextView timeFrameText;

    @NonNull
    public final EditText waitListEditText;

    @NonNull
    public final LinearLayout waitListFrame;

    @NonNull
    public final TextView waitListText;

    /**
     * Stores each argument in the field of the same name with no checks of its own; it depends on
     * bind having already null-checked every argument. The parameter order must match the argument
     * list in bind exactly, because several neighbouring parameters share a type and a swap would
     * still compile.
     */
    private ActivityScheduleEditBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SwitchCompat allDaySwitch,
            @NonNull Button btnRecurrencyRuleEdit,
            @NonNull Button cancelButton,
            @NonNull SwitchCompat confirmedSwitch,
            @NonNull CoordinatorLayout coordinatorLayoutEditSchedule,
            @NonNull ConstraintLayout cvOptionsWhatsApp,
            @NonNull View dividerConfirmed,
            @NonNull View dividerWhatsapp,
            @NonNull EditText endDateEditText,
            @NonNull TextInputLayout endDateInputText,
            @NonNull EditText endTimeEditText,
            @NonNull TextInputLayout endTimeInputText,
            @NonNull Guideline guideCenter,
            @NonNull ImageView iconRecurrencyDesc,
            @NonNull ImageView iconRecurrencyRule,
            @NonNull ImageView imageView10,
            @NonNull ImageView imageView4,
            @NonNull ImageView imageView7,
            @NonNull ImageView imageView8,
            @NonNull ImageView imageView9,
            @NonNull ImageView imgCloseOptions,
            @NonNull EditText initDateEditText,
            @NonNull TextInputLayout initDateInputText,
            @NonNull EditText initTimeEditText,
            @NonNull TextInputLayout initTimeInputText,
            @NonNull LinearLayout layoutSendRemminder,
            @NonNull TextView lblRecurrencyRuleCreatedValue,
            @NonNull TextView lblRecurrencyRuleDescValue,
            @NonNull TextView lblRecurrencyRuleEndsValue,
            @NonNull TextView lblRecurrencyRuleLastEditValue,
            @NonNull TextView lblRecurrencySummaryTitle,
            @NonNull TextView lblRecurrencyTitle,
            @NonNull TextView lblSendRemminder,
            @NonNull TextInputLayout listaEsperaInputtext,
            @NonNull LinearLayout llOptionWhatsApp,
            @NonNull LinearLayout llOptionWhatsAppB,
            @NonNull ProgressBar loading,
            @NonNull LinearLayout mainLinearLayout,
            @NonNull ScrollView mainScheduleEditScrollView,
            @NonNull EditText motivoEditText,
            @NonNull LinearLayout motivoFrame,
            @NonNull TextInputLayout motivoInputText,
            @NonNull TextView motivoText,
            @NonNull SwitchCompat notArrivedSwitch,
            @NonNull RecyclerView patientScheduleList,
            @NonNull LinearLayout recurrencyContentFrame,
            @NonNull LinearLayout recurrencyContentTitleFrame,
            @NonNull LinearLayout recurrencySummaryFrame,
            @NonNull LinearLayout recurrencySummaryTitleFrame,
            @NonNull EditText roomEditText,
            @NonNull LinearLayout roomFrame,
            @NonNull TextInputLayout roomInputtext,
            @NonNull TextView roomText,
            @NonNull Button scheduleEditSurgeryNotes,
            @NonNull LinearLayout statusFrame,
            @NonNull TextView statusTextView,
            @NonNull LinearLayout timeFrame,
            @NonNull TextView timeFrameText,
            @NonNull EditText waitListEditText,
            @NonNull LinearLayout waitListFrame,
            @NonNull TextView waitListText) {
        // The root goes into the private field that getRoot returns. The same object arrives again
        // as coordinatorLayoutEditSchedule a few lines below.
        this.rootView = rootView;
        this.allDaySwitch = allDaySwitch;
        this.btnRecurrencyRuleEdit = btnRecurrencyRuleEdit;
        this.cancelButton = cancelButton;
        this.confirmedSwitch = confirmedSwitch;
        this.coordinatorLayoutEditSchedule = coordinatorLayoutEditSchedule;
        this.cvOptionsWhatsApp = cvOptionsWhatsApp;
        this.dividerConfirmed = dividerConfirmed;
        this.dividerWhatsapp = dividerWhatsapp;
        this.endDateEditText = endDateEditText;
        this.endDateInputText = endDateInputText;
        this.endTimeEditText = endTimeEditText;
        this.endTimeInputText = endTimeInputText;
        this.guideCenter = guideCenter;
        this.iconRecurrencyDesc = iconRecurrencyDesc;
        this.iconRecurrencyRule = iconRecurrencyRule;
        this.imageView10 = imageView10;
        this.imageView4 = imageView4;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imgCloseOptions = imgCloseOptions;
        this.initDateEditText = initDateEditText;
        this.initDateInputText = initDateInputText;
        this.initTimeEditText = initTimeEditText;
        this.initTimeInputText = initTimeInputText;
        this.layoutSendRemminder = layoutSendRemminder;
        this.lblRecurrencyRuleCreatedValue = lblRecurrencyRuleCreatedValue;
        this.lblRecurrencyRuleDescValue = lblRecurrencyRuleDescValue;
        this.lblRecurrencyRuleEndsValue = lblRecurrencyRuleEndsValue;
        this.lblRecurrencyRuleLastEditValue = lblRecurrencyRuleLastEditValue;
        this.lblRecurrencySummaryTitle = lblRecurrencySummaryTitle;
        this.lblRecurrencyTitle = lblRecurrencyTitle;
        this.lblSendRemminder = lblSendRemminder;
        this.listaEsperaInputtext = listaEsperaInputtext;
        this.llOptionWhatsApp = llOptionWhatsApp;
        this.llOptionWhatsAppB = llOptionWhatsAppB;
        this.loading = loading;
        this.mainLinearLayout = mainLinearLayout;
        this.mainScheduleEditScrollView = mainScheduleEditScrollView;
        this.motivoEditText = motivoEditText;
        this.motivoFrame = motivoFrame;
        this.motivoInputText = motivoInputText;
        this.motivoText = motivoText;
        this.notArrivedSwitch = notArrivedSwitch;
        this.patientScheduleList = patientScheduleList;
        this.recurrencyContentFrame = recurrencyContentFrame;
        this.recurrencyContentTitleFrame = recurrencyContentTitleFrame;
        this.recurrencySummaryFrame = recurrencySummaryFrame;
        this.recurrencySummaryTitleFrame = recurrencySummaryTitleFrame;
        this.roomEditText = roomEditText;
        this.roomFrame = roomFrame;
        this.roomInputtext = roomInputtext;
        this.roomText = roomText;
        this.scheduleEditSurgeryNotes = scheduleEditSurgeryNotes;
        this.statusFrame = statusFrame;
        this.statusTextView = statusTextView;
        this.timeFrame = timeFrame;
        this.timeFrameText = timeFrameText;
        this.waitListEditText = waitListEditText;
        this.waitListFrame = waitListFrame;
        this.waitListText = waitListText;
    }

    /**
     * Returns the CoordinatorLayout stored at construction. The return type is narrower than View,
     * which the ViewBinding interface allows because Java return types may be covariant.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a screen that sets the result's root as its content view itself. It
     * inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a container. The
        // caller places the root later, for example through setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
     * non-null, because it receives addView.
     */
    @NonNull
    public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when the caller asked to attach. LayoutInflater.inflate
        // with true returns the parent instead of the new root, and bind would then search the
        // wrong tree. Passing the parent with false still lets the root take layout params that
        // fit that parent.
        View root = inflater.inflate(R.layout.activity_schedule_edit, parent, false);
        // Attaching by hand after inflation adds the root to the parent exactly once. It also
        // keeps root pointing at the new tree for the bind call below.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw before a binding exists. A root already added to the
        // parent above then stays attached even though no binding is returned.
        return bind(root);
    }

    /**
     * Needs a root that is a CoordinatorLayout containing every required child id. The first child
     * lookup that returns null aborts, and bind then reports that id. With all children present
     * the root is cast and the binding built; otherwise a NullPointerException naming the first
     * missing id is thrown.
     */
    @NonNull
    public static ActivityScheduleEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after it. A
        // full success leaves through the return at the block's end, so control only reaches the
        // code after the block when a view is missing. The label and the later String local share
        // the name missingId, which Java allows because labels live in their own namespace.
        missingId: {
            // The id is assigned before each lookup so that, after any break, id holds the one
            // that failed. Lookups run in field order, so only the first missing view is reported
            // even if several are absent.
            id = R.id.allDaySwitch;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. The result is cast to the declared local type, so a view of the
            // wrong class with this id would fail with a ClassCastException instead of being
            // reported as missing.
            SwitchCompat allDaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (allDaySwitch == null) {
                // Breaking here skips every later lookup, leaving id at R.id.allDaySwitch for the
                // message.
                break missingId;
            }

            id = R.id.btn_recurrency_rule_edit;
            Button btnRecurrencyRuleEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnRecurrencyRuleEdit == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirmedSwitch;
            SwitchCompat confirmedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (confirmedSwitch == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById only searches below the
            // root. The cast sits after the first four lookups, so if one of those views is
            // missing the NullPointerException comes first. Only once they are all found does a
            // non-CoordinatorLayout root fail with a ClassCastException.
            CoordinatorLayout coordinatorLayoutEditSchedule = (CoordinatorLayout) rootView;

            // Lookups continue in alphabetical field order. Moving a lookup changes which id gets
            // reported when more than one view is missing, but not whether binding succeeds.
            id = R.id.cvOptionsWhatsApp;
            ConstraintLayout cvOptionsWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (cvOptionsWhatsApp == null) {
                break missingId;
            }

            // The resource id is divider_confirmed while the field is dividerConfirmed; the
            // snake-case id maps to a camel-case name.
            id = R.id.divider_confirmed;
            View dividerConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (dividerConfirmed == null) {
                break missingId;
            }

            id = R.id.divider_whatsapp;
            View dividerWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (dividerWhatsapp == null) {
                break missingId;
            }

            id = R.id.endDateEditText;
            EditText endDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (endDateEditText == null) {
                break missingId;
            }

            id = R.id.endDateInputText;
            TextInputLayout endDateInputText = ViewBindings.findChildViewById(rootView, id);
            if (endDateInputText == null) {
                break missingId;
            }

            id = R.id.endTimeEditText;
            EditText endTimeEditText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeEditText == null) {
                break missingId;
            }

            id = R.id.endTimeInputText;
            TextInputLayout endTimeInputText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeInputText == null) {
                break missingId;
            }

            // A Guideline is a View, so it has an id and findChildViewById can return it like any
            // widget.
            id = R.id.guideCenter;
            Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
            if (guideCenter == null) {
                break missingId;
            }

            id = R.id.icon_recurrency_desc;
            ImageView iconRecurrencyDesc = ViewBindings.findChildViewById(rootView, id);
            if (iconRecurrencyDesc == null) {
                break missingId;
            }

            id = R.id.icon_recurrency_rule;
            ImageView iconRecurrencyRule = ViewBindings.findChildViewById(rootView, id);
            if (iconRecurrencyRule == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.imgCloseOptions;
            ImageView imgCloseOptions = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseOptions == null) {
                break missingId;
            }

            id = R.id.initDateEditText;
            EditText initDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (initDateEditText == null) {
                break missingId;
            }

            id = R.id.initDateInputText;
            TextInputLayout initDateInputText = ViewBindings.findChildViewById(rootView, id);
            if (initDateInputText == null) {
                break missingId;
            }

            id = R.id.initTimeEditText;
            EditText initTimeEditText = ViewBindings.findChildViewById(rootView, id);
            if (initTimeEditText == null) {
                break missingId;
            }

            id = R.id.initTimeInputText;
            TextInputLayout initTimeInputText = ViewBindings.findChildViewById(rootView, id);
            if (initTimeInputText == null) {
                break missingId;
            }

            id = R.id.layout_send_remminder;
            LinearLayout layoutSendRemminder = ViewBindings.findChildViewById(rootView, id);
            if (layoutSendRemminder == null) {
                break missingId;
            }

            id = R.id.lbl_recurrency_rule_created_value;
            TextView lblRecurrencyRuleCreatedValue = ViewBindings.findChildViewById(rootView, id);
            if (lblRecurrencyRuleCreatedValue == null) {
                break missingId;
            }

            id = R.id.lbl_recurrency_rule_desc_value;
            TextView lblRecurrencyRuleDescValue = ViewBindings.findChildViewById(rootView, id);
            if (lblRecurrencyRuleDescValue == null) {
                break missingId;
            }

            id = R.id.lbl_recurrency_rule_ends_value;
            TextView lblRecurrencyRuleEndsValue = ViewBindings.findChildViewById(rootView, id);
            if (lblRecurrencyRuleEndsValue == null) {
                break missingId;
            }

            id = R.id.lbl_recurrency_rule_last_edit_value;
            TextView lblRecurrencyRuleLastEditValue = ViewBindings.findChildViewById(rootView, id);
            if (lblRecurrencyRuleLastEditValue == null) {
                break missingId;
            }

            id = R.id.lbl_recurrency_summary_title;
            TextView lblRecurrencySummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblRecurrencySummaryTitle == null) {
                break missingId;
            }

            id = R.id.lbl_recurrency_title;
            TextView lblRecurrencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblRecurrencyTitle == null) {
                break missingId;
            }

            id = R.id.lbl_send_remminder;
            TextView lblSendRemminder = ViewBindings.findChildViewById(rootView, id);
            if (lblSendRemminder == null) {
                break missingId;
            }

            // Resource id lista_espera_inputtext maps to field listaEsperaInputtext. Renaming the
            // id in the layout means renaming this lookup and the field too.
            id = R.id.lista_espera_inputtext;
            TextInputLayout listaEsperaInputtext = ViewBindings.findChildViewById(rootView, id);
            if (listaEsperaInputtext == null) {
                break missingId;
            }

            id = R.id.llOptionWhatsApp;
            LinearLayout llOptionWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (llOptionWhatsApp == null) {
                break missingId;
            }

            id = R.id.llOptionWhatsAppB;
            LinearLayout llOptionWhatsAppB = ViewBindings.findChildViewById(rootView, id);
            if (llOptionWhatsAppB == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.mainLinearLayout;
            LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLinearLayout == null) {
                break missingId;
            }

            // The ScrollView is found by id like the views inside it. The lookup searches the
            // whole subtree, so views nested inside the scroll view are found directly from the
            // root.
            id = R.id.mainScheduleEditScrollView;
            ScrollView mainScheduleEditScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScheduleEditScrollView == null) {
                break missingId;
            }

            id = R.id.motivoEditText;
            EditText motivoEditText = ViewBindings.findChildViewById(rootView, id);
            if (motivoEditText == null) {
                break missingId;
            }

            id = R.id.motivoFrame;
            LinearLayout motivoFrame = ViewBindings.findChildViewById(rootView, id);
            if (motivoFrame == null) {
                break missingId;
            }

            id = R.id.motivoInputText;
            TextInputLayout motivoInputText = ViewBindings.findChildViewById(rootView, id);
            if (motivoInputText == null) {
                break missingId;
            }

            id = R.id.motivoText;
            TextView motivoText = ViewBindings.findChildViewById(rootView, id);
            if (motivoText == null) {
                break missingId;
            }

            id = R.id.notArrivedSwitch;
            SwitchCompat notArrivedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notArrivedSwitch == null) {
                break missingId;
            }

            // A lookup on an empty RecyclerView succeeds, since only the view's presence is
            // checked, not its contents.
            id = R.id.patientScheduleList;
            RecyclerView patientScheduleList = ViewBindings.findChildViewById(rootView, id);
            if (patientScheduleList == null) {
                break missingId;
            }

            id = R.id.recurrency_content_frame;
            LinearLayout recurrencyContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (recurrencyContentFrame == null) {
                break missingId;
            }

            id = R.id.recurrency_content_title_frame;
            LinearLayout recurrencyContentTitleFrame = ViewBindings.findChildViewById(rootView, id);
            if (recurrencyContentTitleFrame == null) {
                break missingId;
            }

            id = R.id.recurrency_summary_frame;
            LinearLayout recurrencySummaryFrame = ViewBindings.findChildViewById(rootView, id);
            if (recurrencySummaryFrame == null) {
                break missingId;
            }

            id = R.id.recurrency_summary_title_frame;
            LinearLayout recurrencySummaryTitleFrame = ViewBindings.findChildViewById(rootView, id);
            if (recurrencySummaryTitleFrame == null) {
                break missingId;
            }

            id = R.id.roomEditText;
            EditText roomEditText = ViewBindings.findChildViewById(rootView, id);
            if (roomEditText == null) {
                break missingId;
            }

            id = R.id.roomFrame;
            LinearLayout roomFrame = ViewBindings.findChildViewById(rootView, id);
            if (roomFrame == null) {
                break missingId;
            }

            // Resource id room_inputtext maps to field roomInputtext, while the neighbouring
            // roomEditText and roomFrame use camel-case ids. Either style works, as long as the id
            // here matches the layout.
            id = R.id.room_inputtext;
            TextInputLayout roomInputtext = ViewBindings.findChildViewById(rootView, id);
            if (roomInputtext == null) {
                break missingId;
            }

            id = R.id.roomText;
            TextView roomText = ViewBindings.findChildViewById(rootView, id);
            if (roomText == null) {
                break missingId;
            }

            id = R.id.schedule_edit_surgery_notes;
            Button scheduleEditSurgeryNotes = ViewBindings.findChildViewById(rootView, id);
            if (scheduleEditSurgeryNotes == null) {
                break missingId;
            }

            id = R.id.statusFrame;
            LinearLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
            if (statusFrame == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.timeFrame;
            LinearLayout timeFrame = ViewBindings.findChildViewById(rootView, id);
            if (timeFrame == null) {
                break missingId;
            }

            id = R.id.timeFrameText;
            TextView timeFrameText = ViewBindings.findChildViewById(rootView, id);
            if (timeFrameText == null) {
                break missingId;
            }

            id = R.id.waitListEditText;
            EditText waitListEditText = ViewBindings.findChildViewById(rootView, id);
            if (waitListEditText == null) {
                break missingId;
            }

            id = R.id.waitListFrame;
            LinearLayout waitListFrame = ViewBindings.findChildViewById(rootView, id);
            if (waitListFrame == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every required view was
            // found.
            id = R.id.waitListText;
            TextView waitListText = ViewBindings.findChildViewById(rootView, id);
            if (waitListText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one by one. The root is cast a
            // second time here for the first parameter and is also passed on as
            // coordinatorLayoutEditSchedule, so both fields hold the same object.
            return new ActivityScheduleEditBinding((CoordinatorLayout) rootView, allDaySwitch,
                    btnRecurrencyRuleEdit, cancelButton, confirmedSwitch, coordinatorLayoutEditSchedule,
                    cvOptionsWhatsApp, dividerConfirmed, dividerWhatsapp, endDateEditText,
                    endDateInputText, endTimeEditText, endTimeInputText, guideCenter,
                    iconRecurrencyDesc, iconRecurrencyRule, imageView10, imageView4, imageView7,
                    imageView8, imageView9, imgCloseOptions, initDateEditText, initDateInputText,
                    initTimeEditText, initTimeInputText, layoutSendRemminder,
                    lblRecurrencyRuleCreatedValue, lblRecurrencyRuleDescValue,
                    lblRecurrencyRuleEndsValue, lblRecurrencyRuleLastEditValue,
                    lblRecurrencySummaryTitle, lblRecurrencyTitle, lblSendRemminder,
                    listaEsperaInputtext, llOptionWhatsApp, llOptionWhatsAppB, loading,
                    mainLinearLayout, mainScheduleEditScrollView, motivoEditText, motivoFrame,
                    motivoInputText, motivoText, notArrivedSwitch, patientScheduleList,
                    recurrencyContentFrame, recurrencyContentTitleFrame, recurrencySummaryFrame,
                    recurrencySummaryTitleFrame, roomEditText, roomFrame, roomInputtext, roomText,
                    scheduleEditSurgeryNotes, statusFrame, statusTextView, timeFrame,
                    timeFrameText, waitListEditText, waitListFrame, waitListText);
        }
        // Reached only through a break, so id is the first lookup that returned null.
        // Resources.getResourceName turns it into a package:type/entry string; for a layout
        // missing the cancel button it gives a name ending in id/cancelButton. It throws
        // Resources.NotFoundException if the id does not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals that the layout does not match what this binding expects.
        // For the cancel button example the message is "Missing required view with ID: " followed
        // by the name ending in id/cancelButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
