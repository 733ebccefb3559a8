/*
 * Plain view binding for the web page layout: inflate builds the layout, and bind finds the
 * WebView by id and pairs it with the root, which must be a DataContainer.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;
import world.emop.cleaner.common.view.DataContainer;

public final class FragmentWebPageBinding implements ViewBinding {
  @NonNull
  private final DataContainer rootView;

  @NonNull
  public final WebView webView;

  private FragmentWebPageBinding(@NonNull DataContainer rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DataContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand afterwards keeps the
    // returned root the inflated view. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump to the error path below; on success it returns
    // from inside the block.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a DataContainer.
      return new FragmentWebPageBinding((DataContainer) rootView, webView);
    }
    // The full resource name makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
