/*
 * Typed view references for the dialog_template_v2 layout. They cover the root ConstraintLayout,
 * cancel and submit ProgressButtons and a content FrameLayout, with no data variables. inflate
 * always inflates without attaching and then adds the root to the parent itself if asked. It hands
 * the view to bind, which looks up each child by id in a fixed order and fails on the first one
 * that is absent.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;
import world.emop.cleaner.uikit.view.ProgressButton;

public final class DialogTemplateV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnCancel;

  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final FrameLayout viewContent;

  private DialogTemplateV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnCancel, @NonNull ProgressButton btnSubmit,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching the view.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_template_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if btnSubmit is absent, id is R.id.btnSubmit when control reaches
    // the throw.
    missingId: {
      id = R.id.btnCancel;
      ProgressButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ProgressButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.viewContent;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new DialogTemplateV2Binding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          viewContent);
    }
    // The message names the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
