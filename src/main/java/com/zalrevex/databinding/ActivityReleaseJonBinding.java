/*
 * Binds the activity_release_jon layout to an object holding its root ConstraintLayout and
 * thirty-two child views: text fields, three editable inputs, ten divider-named Views and a
 * TitleBar. The inflate overloads create the tree and pass its root to bind. bind looks up every
 * child by id in alphabetical order, stops at the first one not found, and then throws with that
 * id's resource name. When all are found, it casts the root, passes everything to the private
 * constructor, and returns the instance.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * all lookups have succeeded, so none of them is null on a returned instance.
 */
public final class ActivityReleaseJonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is ConstraintLayout rather than the
   * interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressJob;

  @NonNull
  public final TextView certificate;

  @NonNull
  public final TextView education;

  @NonNull
  public final TextView jobClass;

  @NonNull
  public final TextView jobExprience;

  /**
   * jobName, jobTask and qualifications are the only EditText fields. bind looks up every other
   * text field as a TextView, so changing a view's class in the layout means changing its type
   * both here and in bind.
   */
  @NonNull
  public final EditText jobName;

  @NonNull
  public final EditText jobTask;

  /**
   * line0 through line9 are ten plain Views. Each is required in the same way as the text views,
   * so removing one from the layout makes bind throw.
   */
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
  public final EditText qualifications;

  @NonNull
  public final TextView releaseJob;

  @NonNull
  public final TextView salaryRange;

  @NonNull
  public final TextView sexRecruit;

  @NonNull
  public final TextView titleAddress;

  /**
   * Typed as the project's TitleBar, so whatever carries this id is cast to that class during
   * bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleCertificate;

  @NonNull
  public final TextView titleClass;

  @NonNull
  public final TextView titleEducation;

  @NonNull
  public final TextView titleJob;

  @NonNull
  public final TextView titleJobExprience;

  @NonNull
  public final TextView titleQualifications;

  @NonNull
  public final TextView titleSalary;

  @NonNull
  public final TextView titleSex;

  @NonNull
  public final TextView titleTask;

  /**
   * Takes the root plus thirty-two views. The order must stay identical to the argument list in
   * bind, because most parameters are TextView or View and a reordering would compile but put
   * views into the wrong fields.
   */
  private ActivityReleaseJonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressJob, @NonNull TextView certificate, @NonNull TextView education,
      @NonNull TextView jobClass, @NonNull TextView jobExprience, @NonNull EditText jobName,
      @NonNull EditText jobTask, @NonNull View line0, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull EditText qualifications, @NonNull TextView releaseJob, @NonNull TextView salaryRange,
      @NonNull TextView sexRecruit, @NonNull TextView titleAddress, @NonNull TitleBar titleBar,
      @NonNull TextView titleCertificate, @NonNull TextView titleClass,
      @NonNull TextView titleEducation, @NonNull TextView titleJob,
      @NonNull TextView titleJobExprience, @NonNull TextView titleQualifications,
      @NonNull TextView titleSalary, @NonNull TextView titleSex, @NonNull TextView titleTask) {
    this.rootView = rootView;
    this.addressJob = addressJob;
    this.certificate = certificate;
    this.education = education;
    this.jobClass = jobClass;
    this.jobExprience = jobExprience;
    this.jobName = jobName;
    this.jobTask = jobTask;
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
    this.qualifications = qualifications;
    this.releaseJob = releaseJob;
    this.salaryRange = salaryRange;
    this.sexRecruit = sexRecruit;
    this.titleAddress = titleAddress;
    this.titleBar = titleBar;
    this.titleCertificate = titleCertificate;
    this.titleClass = titleClass;
    this.titleEducation = titleEducation;
    this.titleJob = titleJob;
    this.titleJobExprience = titleJobExprience;
    this.titleQualifications = titleQualifications;
    this.titleSalary = titleSalary;
    this.titleSex = titleSex;
    this.titleTask = titleTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseJonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseJonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so that inflate returns the layout's own root, not
    // the parent. The parent, if given, supplies only the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_release_jon, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root in both cases, so the attached and unattached paths yield
    // equivalent bindings.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseJonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this block to the code after it. Because id is
    // assigned just before each search, it still names the missing view when the block exits. Only
    // the first miss in this alphabetical sequence is reported, even if several views are absent.
    missingId: {
      id = R.id.addressJob;
      // The found view is cast to the declared type on assignment, so an id that exists but
      // belongs to a different kind of view throws ClassCastException here instead of reaching the
      // null check.
      TextView addressJob = ViewBindings.findChildViewById(rootView, id);
      if (addressJob == null) {
        break missingId;
      }

      id = R.id.certificate;
      TextView certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.jobClass;
      TextView jobClass = ViewBindings.findChildViewById(rootView, id);
      if (jobClass == null) {
        break missingId;
      }

      id = R.id.jobExprience;
      TextView jobExprience = ViewBindings.findChildViewById(rootView, id);
      if (jobExprience == null) {
        break missingId;
      }

      id = R.id.jobName;
      EditText jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.jobTask;
      EditText jobTask = ViewBindings.findChildViewById(rootView, id);
      if (jobTask == null) {
        break missingId;
      }

      // The ten line lookups run from line0 to line9, so a layout missing several of them reports
      // the lowest-numbered one.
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

      id = R.id.qualifications;
      EditText qualifications = ViewBindings.findChildViewById(rootView, id);
      if (qualifications == null) {
        break missingId;
      }

      id = R.id.releaseJob;
      TextView releaseJob = ViewBindings.findChildViewById(rootView, id);
      if (releaseJob == null) {
        break missingId;
      }

      id = R.id.salaryRange;
      TextView salaryRange = ViewBindings.findChildViewById(rootView, id);
      if (salaryRange == null) {
        break missingId;
      }

      id = R.id.sexRecruit;
      TextView sexRecruit = ViewBindings.findChildViewById(rootView, id);
      if (sexRecruit == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleCertificate;
      TextView titleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (titleCertificate == null) {
        break missingId;
      }

      id = R.id.titleClass;
      TextView titleClass = ViewBindings.findChildViewById(rootView, id);
      if (titleClass == null) {
        break missingId;
      }

      id = R.id.titleEducation;
      TextView titleEducation = ViewBindings.findChildViewById(rootView, id);
      if (titleEducation == null) {
        break missingId;
      }

      id = R.id.titleJob;
      TextView titleJob = ViewBindings.findChildViewById(rootView, id);
      if (titleJob == null) {
        break missingId;
      }

      id = R.id.titleJobExprience;
      TextView titleJobExprience = ViewBindings.findChildViewById(rootView, id);
      if (titleJobExprience == null) {
        break missingId;
      }

      id = R.id.titleQualifications;
      TextView titleQualifications = ViewBindings.findChildViewById(rootView, id);
      if (titleQualifications == null) {
        break missingId;
      }

      id = R.id.titleSalary;
      TextView titleSalary = ViewBindings.findChildViewById(rootView, id);
      if (titleSalary == null) {
        break missingId;
      }

      id = R.id.titleSex;
      TextView titleSex = ViewBindings.findChildViewById(rootView, id);
      if (titleSex == null) {
        break missingId;
      }

      id = R.id.titleTask;
      TextView titleTask = ViewBindings.findChildViewById(rootView, id);
      if (titleTask == null) {
        break missingId;
      }

      // Only reached when all thirty-two lookups returned a view. The cast requires the layout's
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityReleaseJonBinding((ConstraintLayout) rootView, addressJob, certificate,
          education, jobClass, jobExprience, jobName, jobTask, line0, line1, line2, line3, line4,
          line5, line6, line7, line8, line9, qualifications, releaseJob, salaryRange, sexRecruit,
          titleAddress, titleBar, titleCertificate, titleClass, titleEducation, titleJob,
          titleJobExprience, titleQualifications, titleSalary, titleSex, titleTask);
    }
    // Converts the id left over from the failed lookup into its package:id/entry name. For
    // example, if every view before salaryRange was found but salaryRange was not, the message
    // ends in id/salaryRange.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers never have to check for a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
