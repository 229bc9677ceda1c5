/*
 * Gives typed, final references to the views of the activity_transaction layout, whose root is a
 * NestedScrollView. Both inflate overloads build that layout and hand it to bind, and a caller
 * holding an existing tree can call bind directly. bind resolves twelve child views by id in
 * declaration order, stops at the first one that is absent, and reports it by resource name in a
 * NullPointerException. When every lookup succeeds, the references go to the private constructor,
 * so a returned instance never holds a null field. The class keeps nothing except these
 * references, and no method changes them after construction.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sydarix.ShuvattaKaziOffice.R;

public final class ActivityTransactionBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed as NestedScrollView because bind casts the root it
   * is given to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field keeps the exact name of its layout id, capital first letter included, since bind
   * looks it up by R.id.AcTypeTV.
   */
  @NonNull
  public final TextView AcTypeTV;

  @NonNull
  public final ImageButton copyNumber;

  @NonNull
  public final ImageButton copyUserId;

  @NonNull
  public final MaterialButton paidBt;

  @NonNull
  public final ImageView payChannelIV;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final LinearLayout paymentInfoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout transactionEditTextLayout;

  /**
   * The text field looked up by R.id.transactionIdET; bind finds it separately from the
   * TextInputLayout above and does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText transactionIdET;

  @NonNull
  public final TextView transactionMessege;

  @NonNull
  public final TextView userIdTV;

  /**
   * Reached only from bind, after each lookup has returned non-null; changing the parameter order
   * here means changing the call in bind to match.
   */
  private ActivityTransactionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView AcTypeTV, @NonNull ImageButton copyNumber, @NonNull ImageButton copyUserId,
      @NonNull MaterialButton paidBt, @NonNull ImageView payChannelIV, @NonNull TextView payNumber,
      @NonNull LinearLayout paymentInfoLayout, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout transactionEditTextLayout,
      @NonNull TextInputEditText transactionIdET, @NonNull TextView transactionMessege,
      @NonNull TextView userIdTV) {
    this.rootView = rootView;
    this.AcTypeTV = AcTypeTV;
    this.copyNumber = copyNumber;
    this.copyUserId = copyUserId;
    this.paidBt = paidBt;
    this.payChannelIV = payChannelIV;
    this.payNumber = payNumber;
    this.paymentInfoLayout = paymentInfoLayout;
    this.progressBar = progressBar;
    this.transactionEditTextLayout = transactionEditTextLayout;
    this.transactionIdET = transactionIdET;
    this.transactionMessege = transactionMessege;
    this.userIdTV = userIdTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params and never attaches here; the separate
    // addView below does that, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every id is set just before its lookup, so a break leaves id holding the one that failed.
      // For instance, if the first three views exist and paidBt does not, id is R.id.paidBt, and
      // none of the views after it are looked up.
      id = R.id.AcTypeTV;
      TextView AcTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (AcTypeTV == null) {
        break missingId;
      }

      id = R.id.copyNumber;
      ImageButton copyNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyNumber == null) {
        break missingId;
      }

      id = R.id.copyUserId;
      ImageButton copyUserId = ViewBindings.findChildViewById(rootView, id);
      if (copyUserId == null) {
        break missingId;
      }

      id = R.id.paidBt;
      MaterialButton paidBt = ViewBindings.findChildViewById(rootView, id);
      if (paidBt == null) {
        break missingId;
      }

      id = R.id.payChannelIV;
      ImageView payChannelIV = ViewBindings.findChildViewById(rootView, id);
      if (payChannelIV == null) {
        break missingId;
      }

      id = R.id.payNumber;
      TextView payNumber = ViewBindings.findChildViewById(rootView, id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.paymentInfoLayout;
      LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      // This layout uses the id progressBar, while activity_show_all_data uses progress_bar for a
      // view of the same field name, so each binding must name its own id.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.transactionEditTextLayout;
      TextInputLayout transactionEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionEditTextLayout == null) {
        break missingId;
      }

      id = R.id.transactionIdET;
      TextInputEditText transactionIdET = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdET == null) {
        break missingId;
      }

      id = R.id.transactionMessege;
      TextView transactionMessege = ViewBindings.findChildViewById(rootView, id);
      if (transactionMessege == null) {
        break missingId;
      }

      id = R.id.userIdTV;
      TextView userIdTV = ViewBindings.findChildViewById(rootView, id);
      if (userIdTV == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root class throws ClassCastException
      // here, after all the child lookups have passed.
      return new ActivityTransactionBinding((NestedScrollView) rootView, AcTypeTV, copyNumber,
          copyUserId, paidBt, payChannelIV, payNumber, paymentInfoLayout, progressBar,
          transactionEditTextLayout, transactionIdET, transactionMessege, userIdTV);
    }
    // getResourceName gives the package:type/entry form, so a missing userIdTV yields a message
    // ending in ":id/userIdTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
