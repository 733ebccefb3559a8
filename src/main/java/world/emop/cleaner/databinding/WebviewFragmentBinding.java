package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;
import world.emop.cleaner.progress.ProgressView;

/**
 * A view binding class for the layout webview_fragment.xml. It implements the {@link ViewBinding}
 * interface which provides a reference to the root {@link View} and holds a reference to each
 * named view that has an ID in the XML file.
 */
public final class WebviewFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressView progress;

  public final WebView webView;

  private WebviewFragmentBinding(FrameLayout rootView, ProgressView progress,
      WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WebviewFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout's own root view, which bind needs to
    // find the children.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewFragmentBinding bind(View rootView) {
    // id holds the ID of the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // If progress is absent, webView is never looked up and only progress is named in the
      // exception.
      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new WebviewFragmentBinding((FrameLayout) rootView, progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
