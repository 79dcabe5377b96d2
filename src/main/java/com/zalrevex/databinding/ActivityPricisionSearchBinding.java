/*
 * Binds the views of the activity_pricision_search layout to typed fields: sixteen TextViews,
 * three RecyclerViews, six plain Views and one TitleBar under a ConstraintLayout root. The inflate
 * overloads build the tree and hand it to bind, which can also be called directly on an existing
 * tree. bind resolves the 26 children one by one in a fixed order, and only when every lookup
 * succeeds does it call the private constructor. A missing child ends binding with a
 * NullPointerException naming the first absent id, so callers either get a fully populated object
 * or none at all.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityPricisionSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so a layout with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeDate;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView ageRange;

  @NonNull
  public final TextView applicationPosition;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it, so
   * the caller must before it shows items. The same holds for jobExprienceRV and salaryQuestRV.
   */
  @NonNull
  public final RecyclerView certificateRV;

  @NonNull
  public final TextView educationUser;

  @NonNull
  public final RecyclerView jobExprienceRV;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; line1 through line6 are
   * still each required and checked like the rest.
   */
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
  public final TextView releaseJob;

  @NonNull
  public final RecyclerView salaryQuestRV;

  @NonNull
  public final TextView sexRecruit;

  @NonNull
  public final TextView titleActiveDate;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleAge;

  @NonNull
  public final TextView titleApplicationPosition;

  /**
   * Declared as the app's own TitleBar type, so the view found under this id must be a TitleBar or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleCertificate;

  @NonNull
  public final TextView titleJobExp;

  @NonNull
  public final TextView titleSalaryQuest;

  @NonNull
  public final TextView titleSchool;

  @NonNull
  public final TextView titleSex;

  /**
   * Takes the root and 26 children in the same order bind looks them up. Many neighbouring
   * parameters share the TextView type, so reordering arguments here or at the call in bind still
   * compiles but binds the wrong view to a field.
   */
  private ActivityPricisionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeDate, @NonNull TextView address, @NonNull TextView ageRange,
      @NonNull TextView applicationPosition, @NonNull RecyclerView certificateRV,
      @NonNull TextView educationUser, @NonNull RecyclerView jobExprienceRV, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull TextView releaseJob, @NonNull RecyclerView salaryQuestRV,
      @NonNull TextView sexRecruit, @NonNull TextView titleActiveDate,
      @NonNull TextView titleAddress, @NonNull TextView titleAge,
      @NonNull TextView titleApplicationPosition, @NonNull TitleBar titleBar,
      @NonNull TextView titleCertificate, @NonNull TextView titleJobExp,
      @NonNull TextView titleSalaryQuest, @NonNull TextView titleSchool,
      @NonNull TextView titleSex) {
    this.rootView = rootView;
    this.activeDate = activeDate;
    this.address = address;
    this.ageRange = ageRange;
    this.applicationPosition = applicationPosition;
    this.certificateRV = certificateRV;
    this.educationUser = educationUser;
    this.jobExprienceRV = jobExprienceRV;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.releaseJob = releaseJob;
    this.salaryQuestRV = salaryQuestRV;
    this.sexRecruit = sexRecruit;
    this.titleActiveDate = titleActiveDate;
    this.titleAddress = titleAddress;
    this.titleAge = titleAge;
    this.titleApplicationPosition = titleApplicationPosition;
    this.titleBar = titleBar;
    this.titleCertificate = titleCertificate;
    this.titleJobExp = titleJobExp;
    this.titleSalaryQuest = titleSalaryQuest;
    this.titleSchool = titleSchool;
    this.titleSex = titleSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the ConstraintLayout passed to bind, which is the view a caller adds to the screen or
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPricisionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's own layout size attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricisionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the check below, which calls addView on parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pricision_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricisionSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each assignment to id comes before its lookup, so on any break id names the child that
    // failed. If, say, both address and titleSex are missing, only address is reported, because it
    // is checked first.
    missingId: {
      id = R.id.activeDate;
      // ViewBindings.findChildViewById searches the root's descendants at any depth and returns
      // null when no view carries the id.
      TextView activeDate = ViewBindings.findChildViewById(rootView, id);
      if (activeDate == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.ageRange;
      TextView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.applicationPosition;
      TextView applicationPosition = ViewBindings.findChildViewById(rootView, id);
      if (applicationPosition == null) {
        break missingId;
      }

      id = R.id.certificateRV;
      RecyclerView certificateRV = ViewBindings.findChildViewById(rootView, id);
      if (certificateRV == null) {
        break missingId;
      }

      id = R.id.educationUser;
      TextView educationUser = ViewBindings.findChildViewById(rootView, id);
      if (educationUser == null) {
        break missingId;
      }

      id = R.id.jobExprienceRV;
      RecyclerView jobExprienceRV = ViewBindings.findChildViewById(rootView, id);
      if (jobExprienceRV == null) {
        break missingId;
      }

      // The six line views are looked up as View, so unlike the typed lookups no cast can fail
      // here; only absence stops binding.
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

      id = R.id.releaseJob;
      TextView releaseJob = ViewBindings.findChildViewById(rootView, id);
      if (releaseJob == null) {
        break missingId;
      }

      id = R.id.salaryQuestRV;
      RecyclerView salaryQuestRV = ViewBindings.findChildViewById(rootView, id);
      if (salaryQuestRV == null) {
        break missingId;
      }

      id = R.id.sexRecruit;
      TextView sexRecruit = ViewBindings.findChildViewById(rootView, id);
      if (sexRecruit == null) {
        break missingId;
      }

      id = R.id.titleActiveDate;
      TextView titleActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (titleActiveDate == null) {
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

      id = R.id.titleApplicationPosition;
      TextView titleApplicationPosition = ViewBindings.findChildViewById(rootView, id);
      if (titleApplicationPosition == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The generic lookup is assigned to a TitleBar, so a view of another class under this id
      // fails here with ClassCastException rather than through the missing-id path.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleCertificate;
      TextView titleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (titleCertificate == null) {
        break missingId;
      }

      id = R.id.titleJobExp;
      TextView titleJobExp = ViewBindings.findChildViewById(rootView, id);
      if (titleJobExp == null) {
        break missingId;
      }

      id = R.id.titleSalaryQuest;
      TextView titleSalaryQuest = ViewBindings.findChildViewById(rootView, id);
      if (titleSalaryQuest == null) {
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

      // Reached only when all 26 lookups returned non-null, which is what keeps every @NonNull
      // field of the instance true.
      return new ActivityPricisionSearchBinding((ConstraintLayout) rootView, activeDate, address,
          ageRange, applicationPosition, certificateRV, educationUser, jobExprienceRV, line1, line2,
          line3, line4, line5, line6, releaseJob, salaryQuestRV, sexRecruit, titleActiveDate,
          titleAddress, titleAge, titleApplicationPosition, titleBar, titleCertificate, titleJobExp,
          titleSalaryQuest, titleSchool, titleSex);
    }
    // The String shares the label's name, which Java allows because labels and locals are separate
    // namespaces. getResourceName turns the failing int id into its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
