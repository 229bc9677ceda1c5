/*
 * Gives typed access to the views of the activity_gat_way layout: a back button, a progress bar, a
 * RelativeLayout and a WebView, all under a LinearLayout root. inflate builds the tree and hands
 * it to bind, which checks four child ids in order and throws NullPointerException naming the
 * first one missing. main is not looked up like the other views. It is the root itself, so main
 * and getRoot return the same object.
 */
package com.sydarix.ShuvattaKaziOffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.ShuvattaKaziOffice.R;

public final class ActivityGatWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout viewPdfView;

  @NonNull
  public final WebView webViewGateWay;

  /**
   * Private so that instances come only from bind; rootView and main receive the same
   * LinearLayout.
   */
  private ActivityGatWayBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout viewPdfView, @NonNull WebView webViewGateWay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.main = main;
    this.progressBar = progressBar;
    this.viewPdfView = viewPdfView;
    this.webViewGateWay = webViewGateWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. The parent is
    // added to below only when asked, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gat_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatWayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This needs no id check because the root always exists; the cast throws ClassCastException
      // if bind is given a root of another type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_pdfView;
      RelativeLayout viewPdfView = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfView == null) {
        break missingId;
      }

      id = R.id.webViewGateWay;
      WebView webViewGateWay = ViewBindings.findChildViewById(rootView, id);
      if (webViewGateWay == null) {
        break missingId;
      }

      return new ActivityGatWayBinding((LinearLayout) rootView, backButton, main, progressBar,
          viewPdfView, webViewGateWay);
    }
    // getResourceName gives the id's package:type/name text used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
