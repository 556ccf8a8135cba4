/*
 * Gives typed, non-null references to the views of the fragment_analytics layout, whose root is a
 * ScrollView. inflate builds the layout from R.layout.fragment_analytics and hands its root to
 * bind. Callers that already hold an inflated root can call bind directly. bind looks up each
 * required child by id in a fixed order, then either passes them all to the private constructor or
 * throws on the first one it cannot find. An instance only stores those references, and getRoot
 * returns the ScrollView that contains them.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after
 * checking each view, so a successfully built instance never holds a null view.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ScrollView; getRoot returns it, and rootLayout points to the
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ImageView iconGraph;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final TextView lblBeforeWeek;

  @NonNull
  public final TextView lblConsults;

  @NonNull
  public final TextView lblConsultsBeforeWeek;

  @NonNull
  public final TextView lblConsultsCurrentMont;

  @NonNull
  public final TextView lblConsultsCurrentWeek;

  @NonNull
  public final TextView lblCurrentMont;

  @NonNull
  public final TextView lblCurrentWeek;

  @NonNull
  public final TextView lblNewPatient;

  @NonNull
  public final TextView lblNewPatientBeforeWeek;

  @NonNull
  public final TextView lblNewPatientCurrentMont;

  @NonNull
  public final TextView lblNewPatientCurrentWeek;

  @NonNull
  public final TextView lblNumberPatients;

  @NonNull
  public final TextView lblToday;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView tabFive;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView titleNumberPatient;

  @NonNull
  public final TextView txtNumberConsultingCurrentMont;

  @NonNull
  public final TextView txtNumberConsultingCurrentWeek;

  @NonNull
  public final TextView txtNumberConsultingToday;

  /**
   * Bound from R.id.txt_number_consultnig_before_week, so the layout must keep an id with exactly
   * that spelling or bind throws.
   */
  @NonNull
  public final TextView txtNumberConsultnigBeforeWeek;

  @NonNull
  public final TextView txtNumberNewPatient;

  @NonNull
  public final TextView txtNumberNewPatientBeforeWeek;

  @NonNull
  public final TextView txtNumberNewPatientCurrentMont;

  @NonNull
  public final TextView txtNumberNewPatientCurrentWeek;

  @NonNull
  public final TextView txtNumberPatients;

  /**
   * Stores the arguments and checks nothing, relying on bind to have found every view. Most
   * parameters share the type TextView, so two swapped arguments in the call from bind would still
   * compile and silently bind the wrong views; the parameter order, the field order and that call
   * have to be changed together.
   */
  private FragmentAnalyticsBinding(@NonNull ScrollView rootView, @NonNull CardView cardFive,
      @NonNull CardView cardFour, @NonNull CardView cardOne, @NonNull CardView cardThree,
      @NonNull CardView cardTwo, @NonNull TextView currentDate, @NonNull ImageView iconGraph,
      @NonNull ImageView iconUser, @NonNull TextView lblBeforeWeek, @NonNull TextView lblConsults,
      @NonNull TextView lblConsultsBeforeWeek, @NonNull TextView lblConsultsCurrentMont,
      @NonNull TextView lblConsultsCurrentWeek, @NonNull TextView lblCurrentMont,
      @NonNull TextView lblCurrentWeek, @NonNull TextView lblNewPatient,
      @NonNull TextView lblNewPatientBeforeWeek, @NonNull TextView lblNewPatientCurrentMont,
      @NonNull TextView lblNewPatientCurrentWeek, @NonNull TextView lblNumberPatients,
      @NonNull TextView lblToday, @NonNull ScrollView rootLayout, @NonNull TextView tabFive,
      @NonNull TextView tabOne, @NonNull TextView tabThree, @NonNull TextView tabTwo,
      @NonNull TextView titleNumberPatient, @NonNull TextView txtNumberConsultingCurrentMont,
      @NonNull TextView txtNumberConsultingCurrentWeek, @NonNull TextView txtNumberConsultingToday,
      @NonNull TextView txtNumberConsultnigBeforeWeek, @NonNull TextView txtNumberNewPatient,
      @NonNull TextView txtNumberNewPatientBeforeWeek,
      @NonNull TextView txtNumberNewPatientCurrentMont,
      @NonNull TextView txtNumberNewPatientCurrentWeek, @NonNull TextView txtNumberPatients) {
    this.rootView = rootView;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.currentDate = currentDate;
    this.iconGraph = iconGraph;
    this.iconUser = iconUser;
    this.lblBeforeWeek = lblBeforeWeek;
    this.lblConsults = lblConsults;
    this.lblConsultsBeforeWeek = lblConsultsBeforeWeek;
    this.lblConsultsCurrentMont = lblConsultsCurrentMont;
    this.lblConsultsCurrentWeek = lblConsultsCurrentWeek;
    this.lblCurrentMont = lblCurrentMont;
    this.lblCurrentWeek = lblCurrentWeek;
    this.lblNewPatient = lblNewPatient;
    this.lblNewPatientBeforeWeek = lblNewPatientBeforeWeek;
    this.lblNewPatientCurrentMont = lblNewPatientCurrentMont;
    this.lblNewPatientCurrentWeek = lblNewPatientCurrentWeek;
    this.lblNumberPatients = lblNumberPatients;
    this.lblToday = lblToday;
    this.rootLayout = rootLayout;
    this.tabFive = tabFive;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
    this.titleNumberPatient = titleNumberPatient;
    this.txtNumberConsultingCurrentMont = txtNumberConsultingCurrentMont;
    this.txtNumberConsultingCurrentWeek = txtNumberConsultingCurrentWeek;
    this.txtNumberConsultingToday = txtNumberConsultingToday;
    this.txtNumberConsultnigBeforeWeek = txtNumberConsultnigBeforeWeek;
    this.txtNumberNewPatient = txtNumberNewPatient;
    this.txtNumberNewPatientBeforeWeek = txtNumberNewPatientBeforeWeek;
    this.txtNumberNewPatientCurrentMont = txtNumberNewPatientCurrentMont;
    this.txtNumberNewPatientCurrentWeek = txtNumberNewPatientCurrentWeek;
    this.txtNumberPatients = txtNumberPatients;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; without a parent the inflater does not turn the
   * root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than
    // parent; parent still lets the inflater build the root's LayoutParams from its layout
    // attributes.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing, the exception is
      // thrown after the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be a ScrollView. If it is not, the
   * cast that fills rootLayout throws ClassCastException, but only once every lookup before it has
   * succeeded, since an earlier missing view throws NullPointerException first.
   */
  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the message below.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping all later lookups
    // and the constructor call; the return inside is reached only when every view is found.
    missingId: {
      // id is overwritten just before each lookup, so the exception names the first missing view
      // in this order even when several are missing. For example, if card_five and card_four are
      // found but card_one is not, the break leaves id equal to R.id.card_one and the remaining
      // lookups never run.
      id = R.id.card_five;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      CardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.card_four;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.icon_graph;
      ImageView iconGraph = ViewBindings.findChildViewById(rootView, id);
      if (iconGraph == null) {
        break missingId;
      }

      id = R.id.icon_user;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.lbl_before_week;
      TextView lblBeforeWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblBeforeWeek == null) {
        break missingId;
      }

      id = R.id.lbl_consults;
      TextView lblConsults = ViewBindings.findChildViewById(rootView, id);
      if (lblConsults == null) {
        break missingId;
      }

      id = R.id.lbl_consults_before_week;
      TextView lblConsultsBeforeWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultsBeforeWeek == null) {
        break missingId;
      }

      id = R.id.lbl_consults_current_mont;
      TextView lblConsultsCurrentMont = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultsCurrentMont == null) {
        break missingId;
      }

      id = R.id.lbl_consults_current_week;
      TextView lblConsultsCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultsCurrentWeek == null) {
        break missingId;
      }

      id = R.id.lbl_current_mont;
      TextView lblCurrentMont = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentMont == null) {
        break missingId;
      }

      id = R.id.lbl_current_week;
      TextView lblCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentWeek == null) {
        break missingId;
      }

      id = R.id.lbl_new_patient;
      TextView lblNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (lblNewPatient == null) {
        break missingId;
      }

      id = R.id.lbl_new_patient_before_week;
      TextView lblNewPatientBeforeWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblNewPatientBeforeWeek == null) {
        break missingId;
      }

      id = R.id.lbl_new_patient_current_mont;
      TextView lblNewPatientCurrentMont = ViewBindings.findChildViewById(rootView, id);
      if (lblNewPatientCurrentMont == null) {
        break missingId;
      }

      id = R.id.lbl_new_patient_current_week;
      TextView lblNewPatientCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblNewPatientCurrentWeek == null) {
        break missingId;
      }

      id = R.id.lbl_number_patients;
      TextView lblNumberPatients = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberPatients == null) {
        break missingId;
      }

      id = R.id.lbl_today;
      TextView lblToday = ViewBindings.findChildViewById(rootView, id);
      if (lblToday == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it, so id keeps its last value and no null
      // check applies; this cast and the one in the return both require the layout root to be a
      // ScrollView.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.tab_five;
      TextView tabFive = ViewBindings.findChildViewById(rootView, id);
      if (tabFive == null) {
        break missingId;
      }

      id = R.id.tab_one;
      TextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab_three;
      TextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      id = R.id.tab_two;
      TextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.title_number_patient;
      TextView titleNumberPatient = ViewBindings.findChildViewById(rootView, id);
      if (titleNumberPatient == null) {
        break missingId;
      }

      id = R.id.txt_number_consulting_current_mont;
      TextView txtNumberConsultingCurrentMont = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberConsultingCurrentMont == null) {
        break missingId;
      }

      id = R.id.txt_number_consulting_current_week;
      TextView txtNumberConsultingCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberConsultingCurrentWeek == null) {
        break missingId;
      }

      id = R.id.txt_number_consulting_today;
      TextView txtNumberConsultingToday = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberConsultingToday == null) {
        break missingId;
      }

      id = R.id.txt_number_consultnig_before_week;
      TextView txtNumberConsultnigBeforeWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberConsultnigBeforeWeek == null) {
        break missingId;
      }

      id = R.id.txt_number_new_patient;
      TextView txtNumberNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberNewPatient == null) {
        break missingId;
      }

      id = R.id.txt_number_new_patient_before_week;
      TextView txtNumberNewPatientBeforeWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberNewPatientBeforeWeek == null) {
        break missingId;
      }

      id = R.id.txt_number_new_patient_current_mont;
      TextView txtNumberNewPatientCurrentMont = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberNewPatientCurrentMont == null) {
        break missingId;
      }

      id = R.id.txt_number_new_patient_current_week;
      TextView txtNumberNewPatientCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberNewPatientCurrentWeek == null) {
        break missingId;
      }

      id = R.id.txt_number_patients;
      TextView txtNumberPatients = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPatients == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, while rootLayout, holding the same object,
      // fills its own field; the arguments must follow the constructor's parameter order exactly.
      return new FragmentAnalyticsBinding((ScrollView) rootView, cardFive, cardFour, cardOne,
          cardThree, cardTwo, currentDate, iconGraph, iconUser, lblBeforeWeek, lblConsults,
          lblConsultsBeforeWeek, lblConsultsCurrentMont, lblConsultsCurrentWeek, lblCurrentMont,
          lblCurrentWeek, lblNewPatient, lblNewPatientBeforeWeek, lblNewPatientCurrentMont,
          lblNewPatientCurrentWeek, lblNumberPatients, lblToday, rootLayout, tabFive, tabOne,
          tabThree, tabTwo, titleNumberPatient, txtNumberConsultingCurrentMont,
          txtNumberConsultingCurrentWeek, txtNumberConsultingToday, txtNumberConsultnigBeforeWeek,
          txtNumberNewPatient, txtNumberNewPatientBeforeWeek, txtNumberNewPatientCurrentMont,
          txtNumberNewPatientCurrentWeek, txtNumberPatients);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so in the example above the message ends with the name for card_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
