/*
 * Wraps the activity_surgery_edit layout so its views are reached through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id and stops at the first absent one, throwing with
 * that id's resource name; otherwise it passes every view to the private constructor. An instance
 * holds only these references and does nothing on its own.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class ActivitySurgeryEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView filesRecyclerView;

  @NonNull
  public final TextView namePatient;

  @NonNull
  public final EditText observationsEditText;

  @NonNull
  public final FloatingActionButton pictureFloatinButton;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final EditText postDiagnosticEditText;

  @NonNull
  public final EditText procedureDescriptionEditText;

  @NonNull
  public final Button saveSurgeryButton;

  @NonNull
  public final TextView surgeryDateText;

  /**
   * Holds the same object as rootView, because bind casts the root for it instead of searching for
   * a child.
   */
  @NonNull
  public final CoordinatorLayout surgeryEditCoordinator;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private so instances come only from bind, which has already checked every lookup for null.
   */
  private ActivitySurgeryEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView filesRecyclerView, @NonNull TextView namePatient,
      @NonNull EditText observationsEditText,
      @NonNull FloatingActionButton pictureFloatinButton, @NonNull TextView pictureTitle,
      @NonNull EditText postDiagnosticEditText, @NonNull EditText procedureDescriptionEditText,
      @NonNull Button saveSurgeryButton, @NonNull TextView surgeryDateText,
      @NonNull CoordinatorLayout surgeryEditCoordinator, @NonNull TextView textView10,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.filesRecyclerView = filesRecyclerView;
    this.namePatient = namePatient;
    this.observationsEditText = observationsEditText;
    this.pictureFloatinButton = pictureFloatinButton;
    this.pictureTitle = pictureTitle;
    this.postDiagnosticEditText = postDiagnosticEditText;
    this.procedureDescriptionEditText = procedureDescriptionEditText;
    this.saveSurgeryButton = saveSurgeryButton;
    this.surgeryDateText = surgeryDateText;
    this.surgeryEditCoordinator = surgeryEditCoordinator;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurgeryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root view comes back detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurgeryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. Attaching is done below so that inflate returns the layout
    // root, not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_surgery_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurgeryEditBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails and the block is left, id still holds
    // the view that was missing.
    int id;
    // Breaking out of this labeled block is the only failure path; reaching the return inside it
    // means every required view was found.
    missingId: {
      id = R.id.filesRecyclerView;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. If a view with this id has another type, the assignment throws ClassCastException.
      RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filesRecyclerView == null) {
        break missingId;
      }

      id = R.id.name_patient;
      TextView namePatient = ViewBindings.findChildViewById(rootView, id);
      if (namePatient == null) {
        break missingId;
      }

      id = R.id.observationsEditText;
      EditText observationsEditText = ViewBindings.findChildViewById(rootView, id);
      if (observationsEditText == null) {
        break missingId;
      }

      id = R.id.pictureFloatinButton;
      FloatingActionButton pictureFloatinButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureFloatinButton == null) {
        break missingId;
      }

      id = R.id.pictureTitle;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.postDiagnosticEditText;
      EditText postDiagnosticEditText = ViewBindings.findChildViewById(rootView, id);
      if (postDiagnosticEditText == null) {
        break missingId;
      }

      id = R.id.procedureDescriptionEditText;
      EditText procedureDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (procedureDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.saveSurgeryButton;
      Button saveSurgeryButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSurgeryButton == null) {
        break missingId;
      }

      id = R.id.surgeryDateText;
      TextView surgeryDateText = ViewBindings.findChildViewById(rootView, id);
      if (surgeryDateText == null) {
        break missingId;
      }

      // The root is the coordinator and cannot be matched by findChildViewById, so it is taken by
      // a cast. rootView must therefore be a CoordinatorLayout, or this line throws
      // ClassCastException.
      CoordinatorLayout surgeryEditCoordinator = (CoordinatorLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Lookup order decides which missing id is reported. For example, if both pictureTitle and
      // textView9 were absent, the message would name pictureTitle.
      return new ActivitySurgeryEditBinding((CoordinatorLayout) rootView, filesRecyclerView,
          namePatient, observationsEditText, pictureFloatinButton, pictureTitle, postDiagnosticEditText,
          procedureDescriptionEditText, saveSurgeryButton, surgeryDateText, surgeryEditCoordinator,
          textView10, textView6, textView8, textView9);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
