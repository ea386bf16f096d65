/*
 * Binds fragment_verification, the code-entry layout: a LinearLayout root with a FrameLayout top
 * bar, back and use-code buttons, an app-defined OTPView, a code title, a two-part description and
 * a content LinearLayout. inflate() builds the layout, attaches it only on request, and hands the
 * root to bind(). bind() resolves the eight children by ID in alphabetical order of the IDs and
 * returns the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.pelnenix.android.playerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnenix.android.playerv2.R;
import com.pelnenix.android.playerv2.presentation.views.OTPView;

/**
 * Holds the views of fragment_verification; bind() checks that each of them exists.
 */
public final class FragmentVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind() requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnUseCode;

  /**
   * Typed as the app's own OTPView class, so the layout must use that class under otp_code.
   */
  @NonNull
  public final OTPView otpCode;

  @NonNull
  public final MaterialTextView textCodeTitle;

  @NonNull
  public final MaterialTextView textDescriptionPartOne;

  @NonNull
  public final MaterialTextView textDescriptionPartTwo;

  /**
   * Found by the same top_bar ID as in fragment_home; the lookup is limited to this layout's root.
   */
  @NonNull
  public final FrameLayout topBar;

  /**
   * A LinearLayout found below the root, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout verificationContent;

  private FragmentVerificationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnUseCode, @NonNull OTPView otpCode, @NonNull MaterialTextView textCodeTitle, @NonNull MaterialTextView textDescriptionPartOne, @NonNull MaterialTextView textDescriptionPartTwo, @NonNull FrameLayout topBar, @NonNull LinearLayout verificationContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUseCode = btnUseCode;
    this.otpCode = otpCode;
    this.textCodeTitle = textCodeTitle;
    this.textDescriptionPartOne = textDescriptionPartOne;
    this.textDescriptionPartTwo = textDescriptionPartTwo;
    this.topBar = topBar;
    this.verificationContent = verificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added afterwards, so bind() always receives this layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_back, btn_use_code, otp_code and onward; a layout without otp_code passes
    // the first two, then breaks out with id set to otp_code, and that becomes the error's name.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_use_code;
      MaterialButton btnUseCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCode == null) {
        break missingId;
      }

      id = R.id.otp_code;
      // The generic lookup casts unchecked; another view class under otp_code throws
      // ClassCastException at this assignment rather than returning null.
      OTPView otpCode = ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      id = R.id.text_code_title;
      MaterialTextView textCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTitle == null) {
        break missingId;
      }

      id = R.id.text_description_part_one;
      MaterialTextView textDescriptionPartOne = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionPartOne == null) {
        break missingId;
      }

      id = R.id.text_description_part_two;
      MaterialTextView textDescriptionPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionPartTwo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.verification_content;
      LinearLayout verificationContent = ViewBindings.findChildViewById(rootView, id);
      if (verificationContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; arguments follow the constructor's
      // alphabetical parameter order.
      return new FragmentVerificationBinding((LinearLayout) rootView, btnBack, btnUseCode, otpCode, textCodeTitle, textDescriptionPartOne, textDescriptionPartTwo, topBar, verificationContent);
    }
    // Runs only after a break, with id holding the failed lookup's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
