/*
 * Binds fragment_sign_in, the sign-in layout with an email field, its error text, clear and
 * send-verification buttons, and a steps card of four numbered texts and four circle views. Both
 * inflate() overloads build the layout, attaching it only when asked, and hand the root to bind().
 * bind() resolves all fourteen children by ID in alphabetical order of the IDs. It builds the
 * binding only when every child is present and otherwise throws a NullPointerException naming the
 * first missing ID. Each public field is non-null in any binding that exists.
 */
package com.pelnenix.android.playerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnenix.android.playerv2.R;

/**
 * Holds the views of fragment_sign_in; bind() checks that each of them exists.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot() and cast from the view given to
   * bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnSendVerification;

  @NonNull
  public final AppCompatEditText fieldEmail;

  /**
   * The four circles are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View firstEmailCircle;

  @NonNull
  public final View fourthEmailCircle;

  @NonNull
  public final View secondEmailCircle;

  /**
   * A plain View as well; the binding gives it no more specific type.
   */
  @NonNull
  public final View statusBarBackground;

  /**
   * Found by ID like the others, so it is a LinearLayout somewhere under the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout stepsCard;

  /**
   * A MaterialTextView, typed separately from the fieldEmail EditText it sits alongside.
   */
  @NonNull
  public final MaterialTextView textEmailError;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textFourth;

  @NonNull
  public final MaterialTextView textSecond;

  @NonNull
  public final MaterialTextView textThird;

  @NonNull
  public final View thirdEmailCircle;

  /**
   * Only bind() calls this constructor; parameters follow the alphabetical order of the IDs
   * (first, fourth, second, status bar, ..., third), not the on-screen order, so the call in
   * bind() must list arguments in exactly this order.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClear, @NonNull MaterialButton btnSendVerification, @NonNull AppCompatEditText fieldEmail, @NonNull View firstEmailCircle, @NonNull View fourthEmailCircle, @NonNull View secondEmailCircle, @NonNull View statusBarBackground, @NonNull LinearLayout stepsCard, @NonNull MaterialTextView textEmailError, @NonNull MaterialTextView textFirst, @NonNull MaterialTextView textFourth, @NonNull MaterialTextView textSecond, @NonNull MaterialTextView textThird, @NonNull View thirdEmailCircle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSendVerification = btnSendVerification;
    this.fieldEmail = fieldEmail;
    this.firstEmailCircle = firstEmailCircle;
    this.fourthEmailCircle = fourthEmailCircle;
    this.secondEmailCircle = secondEmailCircle;
    this.statusBarBackground = statusBarBackground;
    this.stepsCard = stepsCard;
    this.textEmailError = textEmailError;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.thirdEmailCircle = thirdEmailCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so bind() sees the layout's own root; the parent
    // is added to separately when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in sequence; if, say, field_email is missing, the two button lookups
    // succeed, the third breaks out, and the error names field_email even if later views are also
    // absent.
    missingId: {
      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_send_verification;
      MaterialButton btnSendVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerification == null) {
        break missingId;
      }

      id = R.id.field_email;
      // The generic lookup casts unchecked, so a view under field_email that is not an
      // AppCompatEditText throws ClassCastException here.
      AppCompatEditText fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.first_email_circle;
      View firstEmailCircle = ViewBindings.findChildViewById(rootView, id);
      if (firstEmailCircle == null) {
        break missingId;
      }

      id = R.id.fourth_email_circle;
      View fourthEmailCircle = ViewBindings.findChildViewById(rootView, id);
      if (fourthEmailCircle == null) {
        break missingId;
      }

      id = R.id.second_email_circle;
      View secondEmailCircle = ViewBindings.findChildViewById(rootView, id);
      if (secondEmailCircle == null) {
        break missingId;
      }

      id = R.id.status_bar_background;
      View statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }

      id = R.id.steps_card;
      // steps_card is searched below the root; if the root itself carried this ID it would not be
      // returned here.
      LinearLayout stepsCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsCard == null) {
        break missingId;
      }

      id = R.id.text_email_error;
      MaterialTextView textEmailError = ViewBindings.findChildViewById(rootView, id);
      if (textEmailError == null) {
        break missingId;
      }

      id = R.id.text_first;
      MaterialTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      MaterialTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      MaterialTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      MaterialTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.third_email_circle;
      View thirdEmailCircle = ViewBindings.findChildViewById(rootView, id);
      if (thirdEmailCircle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the argument order must match the
      // constructor's alphabetical parameter order.
      return new FragmentSignInBinding((LinearLayout) rootView, btnClear, btnSendVerification, fieldEmail, firstEmailCircle, fourthEmailCircle, secondEmailCircle, statusBarBackground, stepsCard, textEmailError, textFirst, textFourth, textSecond, textThird, thirdEmailCircle);
    }
    // id still holds the ID whose lookup failed; getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
