/*
 * Inflates the input-field layout and collects its seven text fields, three image buttons and
 * submit button into one object. inflate never attaches during inflation; if asked to attach, it
 * adds the root to the parent itself, then calls bind. bind looks the ids up in a fixed order and
 * throws on the first one it can't find, so a layout change that drops or renames one of these
 * views fails here at runtime. The layout's root must be a ScrollView.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sydarix.ShuvattaKaziOffice.R;

/**
 * Holds the views of R.layout.activity_input_field. Every public field is non-null once bind
 * returns.
 */
public final class ActivityInputFieldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText D;

  @NonNull
  public final EditText F;

  @NonNull
  public final EditText N;

  @NonNull
  public final EditText P;

  @NonNull
  public final EditText V;

  @NonNull
  public final EditText Vi;

  @NonNull
  public final EditText Y;

  @NonNull
  public final ImageButton fVoice;

  @NonNull
  public final ImageButton nVoice;

  @NonNull
  public final MaterialButton submitData;

  @NonNull
  public final ImageButton viVoice;

  /**
   * Private, so an instance only comes from bind, after every view has been found.
   */
  private ActivityInputFieldBinding(@NonNull ScrollView rootView, @NonNull EditText D,
      @NonNull EditText F, @NonNull EditText N, @NonNull EditText P, @NonNull EditText V,
      @NonNull EditText Vi, @NonNull EditText Y, @NonNull ImageButton fVoice,
      @NonNull ImageButton nVoice, @NonNull MaterialButton submitData,
      @NonNull ImageButton viVoice) {
    this.rootView = rootView;
    this.D = D;
    this.F = F;
    this.N = N;
    this.P = P;
    this.V = V;
    this.Vi = Vi;
    this.Y = Y;
    this.fVoice = fVoice;
    this.nVoice = nVoice;
    this.submitData = submitData;
    this.viVoice = viVoice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one; this form suits a root passed
    // straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always works on the lone root, and addView then attaches
    // it. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so on a break it holds the view that was just missed.
    // Reaching the return means all eleven views were found.
    missingId: {
      id = R.id.D;
      EditText D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.F;
      EditText F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.N;
      EditText N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.P;
      EditText P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = R.id.V;
      EditText V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = R.id.Vi;
      EditText Vi = ViewBindings.findChildViewById(rootView, id);
      if (Vi == null) {
        break missingId;
      }

      id = R.id.Y;
      EditText Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = R.id.fVoice;
      ImageButton fVoice = ViewBindings.findChildViewById(rootView, id);
      if (fVoice == null) {
        break missingId;
      }

      id = R.id.nVoice;
      ImageButton nVoice = ViewBindings.findChildViewById(rootView, id);
      if (nVoice == null) {
        break missingId;
      }

      id = R.id.submitData;
      MaterialButton submitData = ViewBindings.findChildViewById(rootView, id);
      if (submitData == null) {
        break missingId;
      }

      id = R.id.viVoice;
      ImageButton viVoice = ViewBindings.findChildViewById(rootView, id);
      if (viVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityInputFieldBinding((ScrollView) rootView, D, F, N, P, V, Vi, Y, fVoice,
          nVoice, submitData, viVoice);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // com.sydarix.ShuvattaKaziOffice:id/Vi.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see the missing view at bind time, not when the
    // field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
