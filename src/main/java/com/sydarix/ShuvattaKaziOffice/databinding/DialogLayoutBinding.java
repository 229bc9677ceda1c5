/*
 * Gives typed, final references to the dialog_layout views: a LottieAnimationView and two
 * TextViews under a RelativeLayout root. inflate builds the layout and hands it to bind. bind
 * resolves the three children in order and either builds the object or throws, naming the first
 * missing id.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sydarix.ShuvattaKaziOffice.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView whomKabin;

  /**
   * Private, so every instance comes through bind, and all three child fields are non-null by the
   * time they are assigned.
   */
  private DialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView textView,
      @NonNull TextView whomKabin) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.textView = textView;
    this.whomKabin = whomKabin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is added to it below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id moves through animationView, textView and whomKabin in that order. If animationView is
      // present but textView is not, the break leaves id at R.id.textView, and whomKabin is never
      // looked up.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.whomKabin;
      TextView whomKabin = ViewBindings.findChildViewById(rootView, id);
      if (whomKabin == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogLayoutBinding((RelativeLayout) rootView, animationView, textView,
          whomKabin);
    }
    // A missing whomKabin gives a message ending in ":id/whomKabin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
