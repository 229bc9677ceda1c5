/*
 * Gives typed, final references to the sixteen child views of the data_showing_binding layout
 * under a LinearLayout root. Eight of them are TextViews (D, Date, F, N, P, V, Vi, Y), seven are
 * ImageButtons whose names carry an edit prefix, and the last is the TextView tvDeleteData.
 * inflate builds the layout and passes it to bind, and both paths share the same checks. bind
 * looks up every child in a fixed order and throws on the first absent one. Otherwise it passes
 * all sixteen to the private constructor, so no field of a returned instance is null.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.ShuvattaKaziOffice.R;

public final class DataShowingBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The names of this field and the other one- and two-letter fields match their layout ids
   * exactly, which bind relies on when looking each one up by R.id.
   */
  @NonNull
  public final TextView D;

  @NonNull
  public final TextView Date;

  @NonNull
  public final TextView F;

  @NonNull
  public final TextView N;

  @NonNull
  public final TextView P;

  @NonNull
  public final TextView V;

  @NonNull
  public final TextView Vi;

  @NonNull
  public final TextView Y;

  /**
   * Date has no field with the edit prefix to go with it; only the seven other TextViews in the
   * group above have one.
   */
  @NonNull
  public final ImageButton editD;

  @NonNull
  public final ImageButton editF;

  @NonNull
  public final ImageButton editN;

  @NonNull
  public final ImageButton editP;

  @NonNull
  public final ImageButton editV;

  @NonNull
  public final ImageButton editVi;

  @NonNull
  public final ImageButton editY;

  @NonNull
  public final TextView tvDeleteData;

  /**
   * Private and called only from bind; the sixteen parameters follow the same order as the
   * lookups, so adding a view means changing the fields, this signature, the assignments and the
   * call in bind together.
   */
  private DataShowingBindingBinding(@NonNull LinearLayout rootView, @NonNull TextView D,
      @NonNull TextView Date, @NonNull TextView F, @NonNull TextView N, @NonNull TextView P,
      @NonNull TextView V, @NonNull TextView Vi, @NonNull TextView Y, @NonNull ImageButton editD,
      @NonNull ImageButton editF, @NonNull ImageButton editN, @NonNull ImageButton editP,
      @NonNull ImageButton editV, @NonNull ImageButton editVi, @NonNull ImageButton editY,
      @NonNull TextView tvDeleteData) {
    this.rootView = rootView;
    this.D = D;
    this.Date = Date;
    this.F = F;
    this.N = N;
    this.P = P;
    this.V = V;
    this.Vi = Vi;
    this.Y = Y;
    this.editD = editD;
    this.editF = editF;
    this.editN = editN;
    this.editP = editP;
    this.editV = editV;
    this.editVi = editVi;
    this.editY = editY;
    this.tvDeleteData = tvDeleteData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataShowingBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; when this
    // layout is placed inside a list or other container, the three-argument form with that
    // container as parent is the one that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataShowingBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; attaching happens below and only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.data_showing_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataShowingBindingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // All eight TextViews are looked up before any of the edit buttons, and tvDeleteData last.
      // So a missing editN is reported only when every TextView is present, and id holds
      // R.id.editN at the break.
      id = R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.Date;
      TextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.F;
      TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.N;
      TextView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.P;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = R.id.V;
      TextView V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = R.id.Vi;
      TextView Vi = ViewBindings.findChildViewById(rootView, id);
      if (Vi == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = R.id.editD;
      ImageButton editD = ViewBindings.findChildViewById(rootView, id);
      if (editD == null) {
        break missingId;
      }

      id = R.id.editF;
      ImageButton editF = ViewBindings.findChildViewById(rootView, id);
      if (editF == null) {
        break missingId;
      }

      id = R.id.editN;
      ImageButton editN = ViewBindings.findChildViewById(rootView, id);
      if (editN == null) {
        break missingId;
      }

      id = R.id.editP;
      ImageButton editP = ViewBindings.findChildViewById(rootView, id);
      if (editP == null) {
        break missingId;
      }

      id = R.id.editV;
      ImageButton editV = ViewBindings.findChildViewById(rootView, id);
      if (editV == null) {
        break missingId;
      }

      id = R.id.editVi;
      ImageButton editVi = ViewBindings.findChildViewById(rootView, id);
      if (editVi == null) {
        break missingId;
      }

      id = R.id.editY;
      ImageButton editY = ViewBindings.findChildViewById(rootView, id);
      if (editY == null) {
        break missingId;
      }

      id = R.id.tvDeleteData;
      TextView tvDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DataShowingBindingBinding((LinearLayout) rootView, D, Date, F, N, P, V, Vi, Y,
          editD, editF, editN, editP, editV, editVi, editY, tvDeleteData);
    }
    // A missing tvDeleteData, for example, gives a message ending in ":id/tvDeleteData", taken
    // from getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
