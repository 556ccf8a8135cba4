/*
 * Wires a RegisterPatientForm to the views of an inflated layout. The constructor looks up each
 * required view by id, stores it in the form's fields, and attaches listeners that pass text
 * edits, focus changes and clicks on to the form's handler methods. Each view that gets a listener
 * is also kept in a field of this object, next to its TextWatcher where it has one, so that unbind
 * can detach exactly those listeners later. unbind clears the form's fields and every listener,
 * and a second call to it throws.
 */
package com.norbebex.Help.presentation.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class RegisterPatientForm_ViewBinding implements Unbinder {
  /**
   * The form being bound. unbind sets it to null, and that null then marks the bindings as already
   * cleared.
   */
  private RegisterPatientForm target;

  /**
   * nameEditText, kept so unbind can remove its watcher. The watcher field holds the same instance
   * that was added, and removeTextChangedListener needs that instance.
   */
  private View view2131297354;

  private TextWatcher view2131297354TextWatcher;

  /**
   * lastFEditText has both a focus listener and a watcher, so unbind has to clear both of them on
   * this view.
   */
  private View view2131296888;

  private TextWatcher view2131296888TextWatcher;

  private View view2131296890;

  private TextWatcher view2131296890TextWatcher;

  /**
   * genreEditText only gets a click listener, so it has no watcher field.
   */
  private View view2131296697;

  /**
   * bDateEditText only gets a click listener, so it has no watcher field.
   */
  private View view2131296395;

  private View view2131297454;

  private TextWatcher view2131297454TextWatcher;

  private View view2131297266;

  private TextWatcher view2131297266TextWatcher;

  /**
   * companionRelation only gets a click listener, so it has no watcher field.
   */
  private View view2131297548;

  private View view2131297547;

  private TextWatcher view2131297547TextWatcher;

  private View view2131297545;

  private TextWatcher view2131297545TextWatcher;

  /**
   * When an id is missing from source, findRequiredView throws with the description string naming
   * the field. castView throws when the view has another type. A layout that lacks one of these
   * views therefore fails here rather than later with a null, although the target fields assigned
   * before the failure stay set.
   */
  public RegisterPatientForm_ViewBinding(final RegisterPatientForm target, View source) {
    this.target = target;

    // This one local carries each listener-bearing view from its lookup to its cast and its
    // listener. That way the listener is attached to the same instance that is stored on target
    // and in this object.
    View view;
    target.patientInfoFrame = Utils.findRequiredViewAsType(source, R.id.patientInfoFrame, "field 'patientInfoFrame'", LinearLayout.class);
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.nameInputLayout, "field 'nameInputLayout'", TextInputLayout.class);
    // Views with handlers are looked up in two steps, find and then cast. The raw View is needed
    // for the field that unbind uses, and the lookup message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.nameEditText, "field 'nameEditText' and method 'handleNameTextChanged'");
    target.nameEditText = Utils.castView(view, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    view2131297354 = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty.
    // handleNameTextChanged therefore receives the Editable after each edit, so typing "A" into an
    // empty field calls it once with "A".
    view2131297354TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleNameTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297354TextWatcher);
    target.lastFInputText = Utils.findRequiredViewAsType(source, R.id.lastFInputText, "field 'lastFInputText'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.lastFEditText, "field 'lastFEditText', method 'handleLastNameFocusChange', and method 'handleNameTextChanged'");
    target.lastFEditText = Utils.castView(view, R.id.lastFEditText, "field 'lastFEditText'", EditText.class);
    view2131296888 = view;
    // The focus listener is anonymous and not stored. unbind removes it by setting the listener to
    // null, and the handler receives both the view and its new focus state.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleLastNameFocusChange(p0, p1);
      }
    });
    // nameEditText, lastFEditText and lastMEditText all call the same handleNameTextChanged. It
    // gets only the Editable, so it cannot tell which of the three fields changed.
    view2131296888TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleNameTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296888TextWatcher);
    target.lastMInputText = Utils.findRequiredViewAsType(source, R.id.lastMInputText, "field 'lastMInputText'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.lastMEditText, "field 'lastMEditText' and method 'handleNameTextChanged'");
    target.lastMEditText = Utils.castView(view, R.id.lastMEditText, "field 'lastMEditText'", EditText.class);
    view2131296890 = view;
    // lastMEditText gets a watcher of the same shape, also forwarding to handleNameTextChanged.
    view2131296890TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleNameTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296890TextWatcher);
    target.genreInputText = Utils.findRequiredViewAsType(source, R.id.genreInputText, "field 'genreInputText'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.genreEditText, "field 'genreEditText' and method 'handleGenderClick'");
    target.genreEditText = Utils.castView(view, R.id.genreEditText, "field 'genreEditText'", EditText.class);
    view2131296697 = view;
    // DebouncingOnClickListener suppresses a burst of rapid repeat clicks, so a quick double tap
    // does not open the gender handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener sits on genreEditText itself, so p0 is that view. castParam hands it to the
        // handler typed as EditText.
        target.handleGenderClick(Utils.<EditText>castParam(p0, "doClick", 0, "handleGenderClick", 0, EditText.class));
      }
    });
    target.bDateInputText = Utils.findRequiredViewAsType(source, R.id.bDateInputText, "field 'bDateInputText'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bDateEditText, "field 'bDateEditText' and method 'handleBirthDayClick'");
    target.bDateEditText = Utils.castView(view, R.id.bDateEditText, "field 'bDateEditText'", EditText.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBirthDayClick(Utils.<EditText>castParam(p0, "doClick", 0, "handleBirthDayClick", 0, EditText.class));
      }
    });
    target.phoneInputText = Utils.findRequiredViewAsType(source, R.id.phoneInputText, "field 'phoneInputText'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.phoneEditText, "field 'phoneEditText' and method 'handlePhoneTextChanged'");
    target.phoneEditText = Utils.castView(view, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    view2131297454 = view;
    // Phone edits go to their own handler, handlePhoneTextChanged, separate from the name handler.
    view2131297454TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handlePhoneTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297454TextWatcher);
    target.mailInputText = Utils.findRequiredViewAsType(source, R.id.mailInputText, "field 'mailInputText'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.mailEditText, "field 'mailEditText' and method 'handleEmailTextChanged'");
    target.mailEditText = Utils.castView(view, R.id.mailEditText, "field 'mailEditText'", EditText.class);
    view2131297266 = view;
    // Email edits forward to handleEmailTextChanged in the same after-change-only way.
    view2131297266TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleEmailTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297266TextWatcher);
    // The companion section is looked up by ids prefixed schedule_. Most of its views get no
    // listener here, so for those unbind only nulls the target field.
    target.addRelatedSwitch = Utils.findRequiredViewAsType(source, R.id.addRelatedSwitch, "field 'addRelatedSwitch'", SwitchCompat.class);
    target.layoutRelatedDetails = Utils.findRequiredViewAsType(source, R.id.layout_related_details, "field 'layoutRelatedDetails'", LinearLayout.class);
    target.companionNameLayout = Utils.findRequiredViewAsType(source, R.id.schedule_input_companion_name, "field 'companionNameLayout'", TextInputLayout.class);
    target.companionName = Utils.findRequiredViewAsType(source, R.id.schedule_edit_companion_name, "field 'companionName'", EditText.class);
    target.companionLastFLayout = Utils.findRequiredViewAsType(source, R.id.schedule_input_companion_last_f, "field 'companionLastFLayout'", TextInputLayout.class);
    target.companionLastF = Utils.findRequiredViewAsType(source, R.id.schedule_edit_companion_last_f, "field 'companionLastF'", EditText.class);
    target.companionLastMLayout = Utils.findRequiredViewAsType(source, R.id.schedule_input_companion_last_m, "field 'companionLastMLayout'", TextInputLayout.class);
    target.companionLastM = Utils.findRequiredViewAsType(source, R.id.schedule_edit_companion_last_m, "field 'companionLastM'", EditText.class);
    target.companionRelationLayout = Utils.findRequiredViewAsType(source, R.id.schedule_input_companion_relation, "field 'companionRelationLayout'", TextInputLayout.class);
    // The relation field is driven by clicks, not typing. Its click goes to handleRelationClick
    // with the view cast to EditText.
    view = Utils.findRequiredView(source, R.id.schedule_edit_companion_relation, "field 'companionRelation' and method 'handleRelationClick'");
    target.companionRelation = Utils.castView(view, R.id.schedule_edit_companion_relation, "field 'companionRelation'", EditText.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleRelationClick(Utils.<EditText>castParam(p0, "doClick", 0, "handleRelationClick", 0, EditText.class));
      }
    });
    target.companionPhoneLayout = Utils.findRequiredViewAsType(source, R.id.schedule_input_companion_phone, "field 'companionPhoneLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.schedule_edit_companion_phone, "field 'companionPhone' and method 'handleCompanionPhoneTextChanged'");
    target.companionPhone = Utils.castView(view, R.id.schedule_edit_companion_phone, "field 'companionPhone'", EditText.class);
    view2131297547 = view;
    // Companion phone and mail each have their own handlers, separate from the patient's phone and
    // email handlers.
    view2131297547TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleCompanionPhoneTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297547TextWatcher);
    target.companionMailLayout = Utils.findRequiredViewAsType(source, R.id.schedule_input_companion_mail, "field 'companionMailLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.schedule_edit_companion_mail, "field 'companionMail' and method 'handleCompanionEmailTextChanged'");
    target.companionMail = Utils.castView(view, R.id.schedule_edit_companion_mail, "field 'companionMail'", EditText.class);
    view2131297545 = view;
    view2131297545TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleCompanionEmailTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297545TextWatcher);
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the null check and all later
    // clearing use that one value.
    RegisterPatientForm target = this.target;
    // The first call sets target to null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before anything else, so the binding reads as cleared from this
    // point on.
    this.target = null;

    // Nulls every view field that the constructor set on the form, in the same order, so the form
    // no longer holds the views.
    target.patientInfoFrame = null;
    target.nameInputLayout = null;
    target.nameEditText = null;
    target.lastFInputText = null;
    target.lastFEditText = null;
    target.lastMInputText = null;
    target.lastMEditText = null;
    target.genreInputText = null;
    target.genreEditText = null;
    target.bDateInputText = null;
    target.bDateEditText = null;
    target.phoneInputText = null;
    target.phoneEditText = null;
    target.mailInputText = null;
    target.mailEditText = null;
    target.addRelatedSwitch = null;
    target.layoutRelatedDetails = null;
    target.companionNameLayout = null;
    target.companionName = null;
    target.companionLastFLayout = null;
    target.companionLastF = null;
    target.companionLastMLayout = null;
    target.companionLastM = null;
    target.companionRelationLayout = null;
    target.companionRelation = null;
    target.companionPhoneLayout = null;
    target.companionPhone = null;
    target.companionMailLayout = null;
    target.companionMail = null;

    ((TextView) view2131297354).removeTextChangedListener(view2131297354TextWatcher);
    view2131297354TextWatcher = null;
    view2131297354 = null;
    // The focus listener was never stored, so passing null is the only way to remove it.
    view2131296888.setOnFocusChangeListener(null);
    ((TextView) view2131296888).removeTextChangedListener(view2131296888TextWatcher);
    view2131296888TextWatcher = null;
    view2131296888 = null;
    ((TextView) view2131296890).removeTextChangedListener(view2131296890TextWatcher);
    view2131296890TextWatcher = null;
    view2131296890 = null;
    // Click listeners are removed by passing null, because they were never stored.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    ((TextView) view2131297454).removeTextChangedListener(view2131297454TextWatcher);
    view2131297454TextWatcher = null;
    view2131297454 = null;
    ((TextView) view2131297266).removeTextChangedListener(view2131297266TextWatcher);
    view2131297266TextWatcher = null;
    view2131297266 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    ((TextView) view2131297547).removeTextChangedListener(view2131297547TextWatcher);
    view2131297547TextWatcher = null;
    view2131297547 = null;
    ((TextView) view2131297545).removeTextChangedListener(view2131297545TextWatcher);
    view2131297545TextWatcher = null;
    view2131297545 = null;
  }
}
