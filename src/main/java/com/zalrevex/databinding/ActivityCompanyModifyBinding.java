/*
 * Holds typed references to the views of the activity_company_modify layout, so the screen using
 * it can reach each view without its own lookups. Callers get an instance from one of the inflate
 * methods or from bind. inflate builds the view tree and hands its root to bind, which looks up
 * each required child by id. bind stops at the first absent child with a NullPointerException
 * naming that id, and otherwise passes every view to the private constructor. The root must be a
 * ConstraintLayout, because bind casts it before construction, and instances hold nothing beyond
 * these final references.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose getRoot returns the layout root. Every public field below is
 * final, and none is ever null, because bind constructs an instance only after all of its lookups
 * have succeeded.
 */
public final class ActivityCompanyModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressCompany;

  @NonNull
  public final EditText compamyIntroduction;

  @NonNull
  public final RoundedImageView companyLogo;

  @NonNull
  public final TextView companySize;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final TextView conpanyPeople;

  @NonNull
  public final RoundedImageView iconPersonalHead;

  @NonNull
  public final TextView introduceCompany;

  @NonNull
  public final RoundedImageView introduceCompanyLogo;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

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
  public final EditText myName;

  @NonNull
  public final EditText nameCompany;

  @NonNull
  public final TextView overtime;

  @NonNull
  public final TextView personalPosition;

  @NonNull
  public final EditText phonePersonal;

  @NonNull
  public final TextView rest;

  @NonNull
  public final TextView saveResume;

  @NonNull
  public final TextView titleAge;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleCompanyAddress;

  @NonNull
  public final TextView titleCompanyInt;

  @NonNull
  public final TextView titleHead;

  @NonNull
  public final TextView titleJobExpect;

  @NonNull
  public final TextView titleMyName;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleOvertime;

  @NonNull
  public final TextView titlePersonalHead;

  @NonNull
  public final TextView titlePersonalPosition;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titleRest;

  @NonNull
  public final TextView titleSex;

  @NonNull
  public final TextView titleWorkTime;

  @NonNull
  public final TextView workEndTime;

  @NonNull
  public final TextView workStartTime;

  /**
   * Private, so instances come only from bind, which calls it after all forty-seven lookups have
   * returned a view. It only stores the references and does no checks of its own.
   */
  private ActivityCompanyModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressCompany, @NonNull EditText compamyIntroduction,
      @NonNull RoundedImageView companyLogo, @NonNull TextView companySize,
      @NonNull TextView companyType, @NonNull TextView conpanyPeople,
      @NonNull RoundedImageView iconPersonalHead, @NonNull TextView introduceCompany,
      @NonNull RoundedImageView introduceCompanyLogo, @NonNull View line, @NonNull View line0,
      @NonNull View line1, @NonNull View line10, @NonNull View line11, @NonNull View line12,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull EditText myName, @NonNull EditText nameCompany, @NonNull TextView overtime,
      @NonNull TextView personalPosition, @NonNull EditText phonePersonal, @NonNull TextView rest,
      @NonNull TextView saveResume, @NonNull TextView titleAge, @NonNull TitleBar titleBar,
      @NonNull TextView titleCompanyAddress, @NonNull TextView titleCompanyInt,
      @NonNull TextView titleHead, @NonNull TextView titleJobExpect, @NonNull TextView titleMyName,
      @NonNull TextView titleName, @NonNull TextView titleOvertime,
      @NonNull TextView titlePersonalHead, @NonNull TextView titlePersonalPosition,
      @NonNull TextView titlePhone, @NonNull TextView titleRest, @NonNull TextView titleSex,
      @NonNull TextView titleWorkTime, @NonNull TextView workEndTime,
      @NonNull TextView workStartTime) {
    // Each parameter is stored in the field of the same name. The assignments are independent, so
    // their order has no effect.
    this.rootView = rootView;
    this.addressCompany = addressCompany;
    this.compamyIntroduction = compamyIntroduction;
    this.companyLogo = companyLogo;
    this.companySize = companySize;
    this.companyType = companyType;
    this.conpanyPeople = conpanyPeople;
    this.iconPersonalHead = iconPersonalHead;
    this.introduceCompany = introduceCompany;
    this.introduceCompanyLogo = introduceCompanyLogo;
    this.line = line;
    this.line0 = line0;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.myName = myName;
    this.nameCompany = nameCompany;
    this.overtime = overtime;
    this.personalPosition = personalPosition;
    this.phonePersonal = phonePersonal;
    this.rest = rest;
    this.saveResume = saveResume;
    this.titleAge = titleAge;
    this.titleBar = titleBar;
    this.titleCompanyAddress = titleCompanyAddress;
    this.titleCompanyInt = titleCompanyInt;
    this.titleHead = titleHead;
    this.titleJobExpect = titleJobExpect;
    this.titleMyName = titleMyName;
    this.titleName = titleName;
    this.titleOvertime = titleOvertime;
    this.titlePersonalHead = titlePersonalHead;
    this.titlePersonalPosition = titlePersonalPosition;
    this.titlePhone = titlePhone;
    this.titleRest = titleRest;
    this.titleSex = titleSex;
    this.titleWorkTime = titleWorkTime;
    this.workEndTime = workEndTime;
    this.workStartTime = workStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root. For both inflate methods this is the freshly inflated layout root,
    // never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing attaches it
    // anywhere. The caller must place getRoot() into a view or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it. Attaching is
    // always false here, so inflate returns the layout root itself rather than parent, and bind
    // receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_company_modify, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, using the layout parameters created during
      // inflation.
      parent.addView(root);
    }
    // A lookup failure in bind surfaces from here after root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyModifyBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    // Reaching the return at the end of this block means all forty-seven views were found. Lookups
    // run in field name order, so if both line2 and myName are absent, the error names line2 and
    // no later id is tried.
    missingId: {
      id = R.id.addressCompany;
      // findChildViewById returns its generic type through an unchecked cast. A view of another
      // class under this id therefore fails at this assignment with ClassCastException, not with
      // the missing-view error.
      EditText addressCompany = ViewBindings.findChildViewById(rootView, id);
      if (addressCompany == null) {
        break missingId;
      }

      id = R.id.compamyIntroduction;
      EditText compamyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (compamyIntroduction == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      RoundedImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companySize;
      TextView companySize = ViewBindings.findChildViewById(rootView, id);
      if (companySize == null) {
        break missingId;
      }

      id = R.id.companyType;
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.conpanyPeople;
      TextView conpanyPeople = ViewBindings.findChildViewById(rootView, id);
      if (conpanyPeople == null) {
        break missingId;
      }

      id = R.id.iconPersonalHead;
      RoundedImageView iconPersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (iconPersonalHead == null) {
        break missingId;
      }

      id = R.id.introduceCompany;
      TextView introduceCompany = ViewBindings.findChildViewById(rootView, id);
      if (introduceCompany == null) {
        break missingId;
      }

      id = R.id.introduceCompanyLogo;
      RoundedImageView introduceCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (introduceCompanyLogo == null) {
        break missingId;
      }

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

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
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

      id = R.id.myName;
      EditText myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.nameCompany;
      EditText nameCompany = ViewBindings.findChildViewById(rootView, id);
      if (nameCompany == null) {
        break missingId;
      }

      id = R.id.overtime;
      TextView overtime = ViewBindings.findChildViewById(rootView, id);
      if (overtime == null) {
        break missingId;
      }

      id = R.id.personalPosition;
      TextView personalPosition = ViewBindings.findChildViewById(rootView, id);
      if (personalPosition == null) {
        break missingId;
      }

      id = R.id.phonePersonal;
      EditText phonePersonal = ViewBindings.findChildViewById(rootView, id);
      if (phonePersonal == null) {
        break missingId;
      }

      id = R.id.rest;
      TextView rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.saveResume;
      TextView saveResume = ViewBindings.findChildViewById(rootView, id);
      if (saveResume == null) {
        break missingId;
      }

      id = R.id.titleAge;
      TextView titleAge = ViewBindings.findChildViewById(rootView, id);
      if (titleAge == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar is the only app-defined view class looked up in this method. Its declared type
      // must match the layout in the same way as the platform widgets.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleCompanyAddress;
      TextView titleCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanyAddress == null) {
        break missingId;
      }

      id = R.id.titleCompanyInt;
      TextView titleCompanyInt = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanyInt == null) {
        break missingId;
      }

      id = R.id.titleHead;
      TextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      id = R.id.titleJobExpect;
      TextView titleJobExpect = ViewBindings.findChildViewById(rootView, id);
      if (titleJobExpect == null) {
        break missingId;
      }

      id = R.id.titleMyName;
      TextView titleMyName = ViewBindings.findChildViewById(rootView, id);
      if (titleMyName == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titleOvertime;
      TextView titleOvertime = ViewBindings.findChildViewById(rootView, id);
      if (titleOvertime == null) {
        break missingId;
      }

      id = R.id.titlePersonalHead;
      TextView titlePersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (titlePersonalHead == null) {
        break missingId;
      }

      id = R.id.titlePersonalPosition;
      TextView titlePersonalPosition = ViewBindings.findChildViewById(rootView, id);
      if (titlePersonalPosition == null) {
        break missingId;
      }

      id = R.id.titlePhone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.titleRest;
      TextView titleRest = ViewBindings.findChildViewById(rootView, id);
      if (titleRest == null) {
        break missingId;
      }

      id = R.id.titleSex;
      TextView titleSex = ViewBindings.findChildViewById(rootView, id);
      if (titleSex == null) {
        break missingId;
      }

      id = R.id.titleWorkTime;
      TextView titleWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (titleWorkTime == null) {
        break missingId;
      }

      id = R.id.workEndTime;
      TextView workEndTime = ViewBindings.findChildViewById(rootView, id);
      if (workEndTime == null) {
        break missingId;
      }

      // This is the last required lookup; passing its check means every id is present.
      id = R.id.workStartTime;
      TextView workStartTime = ViewBindings.findChildViewById(rootView, id);
      if (workStartTime == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that holds all the ids but is not a
      // ConstraintLayout therefore fails with ClassCastException instead of NullPointerException.
      return new ActivityCompanyModifyBinding((ConstraintLayout) rootView, addressCompany,
          compamyIntroduction, companyLogo, companySize, companyType, conpanyPeople,
          iconPersonalHead, introduceCompany, introduceCompanyLogo, line, line0, line1, line10,
          line11, line12, line2, line3, line4, line5, line6, line7, line8, line9, myName,
          nameCompany, overtime, personalPosition, phonePersonal, rest, saveResume, titleAge,
          titleBar, titleCompanyAddress, titleCompanyInt, titleHead, titleJobExpect, titleMyName,
          titleName, titleOvertime, titlePersonalHead, titlePersonalPosition, titlePhone,
          titleRest, titleSex, titleWorkTime, workEndTime, workStartTime);
    }
    // Reached only through a break, with id still holding the constant whose lookup failed.
    // getResourceName turns that number into its package:type/entry name, so the message shows
    // which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
