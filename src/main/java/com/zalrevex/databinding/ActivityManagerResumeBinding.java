/*
 * Gives typed, non-null references to every required child of the activity_manager_resume layout,
 * so callers can reach each view without their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child by resource ID in a fixed order, and the first
 * lookup that returns null stops the search and throws a NullPointerException naming that ID. Only
 * when every lookup succeeds does the private constructor store the references. All fields are
 * final, so a binding keeps the views found at bind time for its whole life.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the root ConstraintLayout plus one public final field per required child view; the only
 * way to obtain an instance is bind, directly or through inflate.
 */
public final class ActivityManagerResumeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its ConstraintLayout type comes from the cast in
   * bind, so the layout's root element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addJobExp;

  @NonNull
  public final TextView addressJob;

  @NonNull
  public final EditText ageUser;

  @NonNull
  public final TextView education;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view carrying this ID must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView iconHead;

  @NonNull
  public final EditText jobAge;

  @NonNull
  public final TextView jobExpect;

  @NonNull
  public final LinearLayout layoutJobExp;

  /**
   * The line fields through line9 are typed as plain View, so bind only checks that each ID is
   * present and accepts any view class for them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final EditText nameUser;

  @NonNull
  public final EditText salaryRange;

  @NonNull
  public final TextView saveResume;

  @NonNull
  public final EditText schoolUser;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleAge;

  /**
   * Typed as the app's own TitleBar class, so the view with this ID must be a TitleBar or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleEducation;

  @NonNull
  public final TextView titleHead;

  @NonNull
  public final TextView titleJobAge;

  @NonNull
  public final TextView titleJobExpect;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titleSalary;

  @NonNull
  public final TextView titleSchool;

  @NonNull
  public final TextView titleSex;

  /**
   * Private so that only bind can create an instance, which means every argument has already been
   * found and null-checked before it is stored.
   */
  private ActivityManagerResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addJobExp, @NonNull TextView addressJob, @NonNull EditText ageUser,
      @NonNull TextView education, @NonNull EditText etPhone, @NonNull RoundedImageView iconHead,
      @NonNull EditText jobAge, @NonNull TextView jobExpect, @NonNull LinearLayout layoutJobExp,
      @NonNull View line, @NonNull View line0, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View line9, @NonNull EditText nameUser,
      @NonNull EditText salaryRange, @NonNull TextView saveResume, @NonNull EditText schoolUser,
      @NonNull TextView sex, @NonNull TextView titleAddress, @NonNull TextView titleAge,
      @NonNull TitleBar titleBar, @NonNull TextView titleEducation, @NonNull TextView titleHead,
      @NonNull TextView titleJobAge, @NonNull TextView titleJobExpect, @NonNull TextView titleName,
      @NonNull TextView titlePhone, @NonNull TextView titleSalary, @NonNull TextView titleSchool,
      @NonNull TextView titleSex) {
    // Only references are stored; the fields share the same view objects that live in the inflated
    // hierarchy.
    this.rootView = rootView;
    this.addJobExp = addJobExp;
    this.addressJob = addressJob;
    this.ageUser = ageUser;
    this.education = education;
    this.etPhone = etPhone;
    this.iconHead = iconHead;
    this.jobAge = jobAge;
    this.jobExpect = jobExpect;
    this.layoutJobExp = layoutJobExp;
    this.line = line;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.nameUser = nameUser;
    this.salaryRange = salaryRange;
    this.saveResume = saveResume;
    this.schoolUser = schoolUser;
    this.sex = sex;
    this.titleAddress = titleAddress;
    this.titleAge = titleAge;
    this.titleBar = titleBar;
    this.titleEducation = titleEducation;
    this.titleHead = titleHead;
    this.titleJobAge = titleJobAge;
    this.titleJobExpect = titleJobExpect;
    this.titleName = titleName;
    this.titlePhone = titlePhone;
    this.titleSalary = titleSalary;
    this.titleSchool = titleSchool;
    this.titleSex = titleSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind; for the inflate methods that is the
    // freshly inflated layout root, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityManagerResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root element's layout_* attributes against
    // a container, so the returned root carries no LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the call returns the layout root itself rather than
    // the parent; the parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_manager_resume, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the new root, so a layout missing any required ID fails here, after the view
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated hierarchy. Besides having every required ID under it, rootView
   * must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityManagerResumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found. The success path returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      // The lookup order decides which ID is reported: if both addJobExp and titleSex were absent,
      // the message would name addJobExp, because it is checked first and the search stops there.
      id = R.id.addJobExp;
      // findChildViewById searches under rootView's children and returns its result cast to the
      // local variable's type, so a view of the wrong class with this ID ends in a
      // ClassCastException here rather than the missing-view exception.
      ImageView addJobExp = ViewBindings.findChildViewById(rootView, id);
      if (addJobExp == null) {
        break missingId;
      }

      id = R.id.addressJob;
      TextView addressJob = ViewBindings.findChildViewById(rootView, id);
      if (addressJob == null) {
        break missingId;
      }

      id = R.id.ageUser;
      EditText ageUser = ViewBindings.findChildViewById(rootView, id);
      if (ageUser == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iconHead;
      // The cast to RoundedImageView happens at this assignment, so a plain ImageView with this ID
      // in the layout would fail here.
      RoundedImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.jobAge;
      EditText jobAge = ViewBindings.findChildViewById(rootView, id);
      if (jobAge == null) {
        break missingId;
      }

      id = R.id.jobExpect;
      TextView jobExpect = ViewBindings.findChildViewById(rootView, id);
      if (jobExpect == null) {
        break missingId;
      }

      id = R.id.layoutJobExp;
      LinearLayout layoutJobExp = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobExp == null) {
        break missingId;
      }

      // Eleven consecutive presence-only checks follow, for line and line0 through line9.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.nameUser;
      EditText nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.salaryRange;
      EditText salaryRange = ViewBindings.findChildViewById(rootView, id);
      if (salaryRange == null) {
        break missingId;
      }

      id = R.id.saveResume;
      TextView saveResume = ViewBindings.findChildViewById(rootView, id);
      if (saveResume == null) {
        break missingId;
      }

      id = R.id.schoolUser;
      EditText schoolUser = ViewBindings.findChildViewById(rootView, id);
      if (schoolUser == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.titleAge;
      TextView titleAge = ViewBindings.findChildViewById(rootView, id);
      if (titleAge == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar is the app's own view class; a different class declared under this ID in the
      // layout fails at this assignment.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleEducation;
      TextView titleEducation = ViewBindings.findChildViewById(rootView, id);
      if (titleEducation == null) {
        break missingId;
      }

      id = R.id.titleHead;
      TextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      id = R.id.titleJobAge;
      TextView titleJobAge = ViewBindings.findChildViewById(rootView, id);
      if (titleJobAge == null) {
        break missingId;
      }

      id = R.id.titleJobExpect;
      TextView titleJobExpect = ViewBindings.findChildViewById(rootView, id);
      if (titleJobExpect == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titlePhone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.titleSalary;
      TextView titleSalary = ViewBindings.findChildViewById(rootView, id);
      if (titleSalary == null) {
        break missingId;
      }

      id = R.id.titleSchool;
      TextView titleSchool = ViewBindings.findChildViewById(rootView, id);
      if (titleSchool == null) {
        break missingId;
      }

      id = R.id.titleSex;
      TextView titleSex = ViewBindings.findChildViewById(rootView, id);
      if (titleSex == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a wrong root
      // type surfaces as a ClassCastException, not as a missing ID. Arguments must follow the
      // constructor's parameter order exactly; many share the type TextView, EditText or View, so
      // swapping two would still compile but bind the wrong fields.
      return new ActivityManagerResumeBinding((ConstraintLayout) rootView, addJobExp, addressJob,
          ageUser, education, etPhone, iconHead, jobAge, jobExpect, layoutJobExp, line, line0,
          line1, line2, line3, line4, line5, line6, line7, line8, line9, nameUser, salaryRange,
          saveResume, schoolUser, sex, titleAddress, titleAge, titleBar, titleEducation, titleHead,
          titleJobAge, titleJobExpect, titleName, titlePhone, titleSalary, titleSchool, titleSex);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message;
    // it throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The only way this method reports an absent view. The message ends with the resolved resource
    // name, for example the full name of R.id.sex if that view was the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
