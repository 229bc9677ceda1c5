/*
 * Gives typed access to the views of the activity_create_account layout under a RelativeLayout
 * root. These are four EditText fields, a MaterialButton, a progress bar and its RelativeLayout
 * holder, an image, two text views, and the LinearLayout and RelativeLayout containers, including
 * a and f. inflate builds the tree and passes it to bind, which resolves fifteen child ids in
 * sequence and constructs the object only when every one is found. Otherwise it throws
 * NullPointerException naming the first absent id. The private constructor sets each final field
 * once, so an instance is tied to one inflated tree.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sydarix.ShuvattaKaziOffice.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final EditText confirmPassEditText;

  @NonNull
  public final MaterialButton createAccountBtn;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout helloText;

  @NonNull
  public final TextView loginTextview;

  @NonNull
  public final EditText passEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final ImageView signupIcon;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Private so that instances come only from bind, after all fifteen views are found; its argument
   * order must match the call at the end of bind.
   */
  private ActivityCreateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout a, @NonNull EditText confirmPassEditText,
      @NonNull MaterialButton createAccountBtn, @NonNull EditText emailEditText,
      @NonNull LinearLayout f, @NonNull LinearLayout formLayout, @NonNull LinearLayout helloText,
      @NonNull TextView loginTextview, @NonNull EditText passEditText,
      @NonNull EditText phoneEditText, @NonNull LinearLayout privacyLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLay,
      @NonNull ImageView signupIcon, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.a = a;
    this.confirmPassEditText = confirmPassEditText;
    this.createAccountBtn = createAccountBtn;
    this.emailEditText = emailEditText;
    this.f = f;
    this.formLayout = formLayout;
    this.helloText = helloText;
    this.loginTextview = loginTextview;
    this.passEditText = passEditText;
    this.phoneEditText = phoneEditText;
    this.privacyLayout = privacyLayout;
    this.progressBar = progressBar;
    this.progressLay = progressLay;
    this.signupIcon = signupIcon;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent still shapes layout params while the returned view
    // stays the layout root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break it holds the one that failed.
      // The fixed order decides which id is reported when several are missing.
      id = R.id.a;
      RelativeLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.confirm_pass_edit_text;
      EditText confirmPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEditText == null) {
        break missingId;
      }

      id = R.id.create_account_btn;
      // findChildViewById is generic, so the result is assigned without a written cast; if this id
      // belongs to a view that is not a MaterialButton, ClassCastException is thrown at this
      // assignment rather than the missing-view exception.
      MaterialButton createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.f;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.hello_text;
      LinearLayout helloText = ViewBindings.findChildViewById(rootView, id);
      if (helloText == null) {
        break missingId;
      }

      id = R.id.login_textview;
      TextView loginTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginTextview == null) {
        break missingId;
      }

      id = R.id.pass_edit_text;
      EditText passEditText = ViewBindings.findChildViewById(rootView, id);
      if (passEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar and progressLay are separate ids, and both must be present; a layout that has
      // only one of them fails here or at the next lookup.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLay;
      RelativeLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.signup_icon;
      ImageView signupIcon = ViewBindings.findChildViewById(rootView, id);
      if (signupIcon == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, such as a
      // view from another layout passed to bind.
      return new ActivityCreateAccountBinding((RelativeLayout) rootView, a, confirmPassEditText,
          createAccountBtn, emailEditText, f, formLayout, helloText, loginTextview, passEditText,
          phoneEditText, privacyLayout, progressBar, progressLay, signupIcon, tvPolicy);
    }
    // getResourceName maps the numeric id to package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
