/*
 * Gives typed access to the views of the activity_about_us layout: a back button, two Lottie
 * animations, a circular image, a plain image, two text views, a toolbar and a ConstraintLayout,
 * all under a RelativeLayout root. inflate builds the view tree and hands it to bind, which looks
 * up each child by id and builds the object only when all of them are present. Otherwise it throws
 * NullPointerException naming the first missing id. Each field is final and set once in the
 * private constructor, so an instance always refers to a single inflated tree.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.sydarix.ShuvattaKaziOffice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LottieAnimationView call;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView facebook;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull LottieAnimationView call, @NonNull ConstraintLayout constraintLayout,
      @NonNull LottieAnimationView facebook, @NonNull CircleImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.call = call;
    this.constraintLayout = constraintLayout;
    this.facebook = facebook;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout params from any container.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params while the
    // returned view stays the layout's own root; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable holds the id that
      // failed. The lookups run in this order, which decides which id is reported when several are
      // missing.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call;
      LottieAnimationView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      LottieAnimationView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findChildViewById is generic, so its result is assigned without an explicit cast; a view
      // of another class under this id throws ClassCastException at this assignment.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, for example when bind
      // is given a view from a different layout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, back, call, constraintLayout,
          facebook, imageView, imageView2, textView, textView2, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
