/*
 * Gives typed, final references to the views of the activity_show_all_data layout, with a
 * RelativeLayout at its root. Callers get an instance from inflate, which builds the layout, or
 * from bind, which works on a view tree that already exists; both routes end in bind. bind looks
 * up each required child by id in a fixed order. It then either passes all twelve references to
 * the private constructor or throws, naming the first id it could not find. The object keeps no
 * state beyond these final references, so it reflects the tree as it stood when bind ran.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sydarix.ShuvattaKaziOffice.R;

public final class ActivityShowAllDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final RelativeLayout page;

  @NonNull
  public final LinearLayout pageCount;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ImageView prevBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvP;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null before calling here.
   */
  private ActivityShowAllDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull TextView loading, @NonNull ImageView nextBtn, @NonNull RelativeLayout page,
      @NonNull LinearLayout pageCount, @NonNull TextView pageNumber, @NonNull ImageView prevBtn,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvN, @NonNull TextView tvP) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.nextBtn = nextBtn;
    this.page = page;
    this.pageCount = pageCount;
    this.pageNumber = pageNumber;
    this.prevBtn = prevBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvN = tvN;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from a container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view. Attaching, if asked for, happens on the next lines, so passing true here as
    // well would add the view twice.
    View root = inflater.inflate(R.layout.activity_show_all_data, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAllDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when the block breaks, id names exactly the view
      // that failed, and later views are not looked up at all. For example, if back and loading
      // exist but nextBtn does not, the block exits with id equal to R.id.nextBtn.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.page;
      RelativeLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.pageCount;
      LinearLayout pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      // The layout id is progress_bar while the field is progressBar, so renaming either side must
      // keep this line in step.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvN;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityShowAllDataBinding((RelativeLayout) rootView, back, loading, nextBtn,
          page, pageCount, pageNumber, prevBtn, progressBar, recyclerView, toolbar, tvN, tvP);
    }
    // getResourceName returns the package:type/entry form, so a missing nextBtn produces a message
    // ending in ":id/nextBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
