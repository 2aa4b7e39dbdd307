/*
 * Binds the PDF reader layout, whose root is a CoordinatorLayout, to six typed child views: a
 * WebView, loader views and empty-state views. bind looks each one up in order and throws if any
 * is absent. Both inflate methods route through bind, so every returned instance has all fields
 * set.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobility.lima.com.R;

/**
 * An immutable holder. Its fields are shared references to views in the live hierarchy.
 */
public final class PdfReaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final TextView noEvents;

  @NonNull
  public final ShapeableImageView noEventsImage;

  @NonNull
  public final LinearLayoutCompat noInternet;

  @NonNull
  public final ImageView pdfLoader;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind after all six lookups succeed, so no argument is null.
   */
  private PdfReaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout loaderDashboard, @NonNull TextView noEvents,
      @NonNull ShapeableImageView noEventsImage, @NonNull LinearLayoutCompat noInternet,
      @NonNull ImageView pdfLoader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loaderDashboard = loaderDashboard;
    this.noEvents = noEvents;
    this.noEventsImage = noEventsImage;
    this.noInternet = noInternet;
    this.pdfLoader = pdfLoader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so this returns the layout root itself. The parent, if given,
    // only supplies LayoutParams, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfReaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from loaderDashboard to webView. The first null breaks out with id still holding
    // that view's id.
    missingId: {
      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.no_events;
      TextView noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.no_events_image;
      ShapeableImageView noEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (noEventsImage == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayoutCompat noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.pdfLoader;
      ImageView pdfLoader = ViewBindings.findChildViewById(rootView, id);
      if (pdfLoader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is only cast here, so a root that is not a CoordinatorLayout throws
      // ClassCastException after every child was found. Unlike the other bindings, no public field
      // refers to the root itself.
      return new PdfReaderBinding((CoordinatorLayout) rootView, loaderDashboard, noEvents,
          noEventsImage, noInternet, pdfLoader, webView);
    }
    // For example, a layout lacking the WebView produces a message whose resource name ends in
    // id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
