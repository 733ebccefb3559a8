/*
 * Wraps the login screen layout, holding a progress view and two nested bindings for the code and
 * phone frames. bind finds each child by id and builds the nested bindings from the found frames
 * with their own bind methods. It then either returns the holder or throws, naming the first id it
 * could not find. inflate creates the layout and hands it to bind.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;
import world.emop.cleaner.progress.ProgressView;

public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoginCodeFrameBinding loginCodeFrame;

    @NonNull
    public final LoginPhoneFrameBinding loginPhoneFrame;

    @NonNull
    public final ProgressView progress;

    private LoginActivityBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull LoginCodeFrameBinding loginCodeFrame,
                                 @NonNull LoginPhoneFrameBinding loginPhoneFrame,
                                 @NonNull ProgressView progress) {
        this.rootView = rootView;
        this.loginCodeFrame = loginCodeFrame;
        this.loginPhoneFrame = loginPhoneFrame;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The view is inflated detached and added manually only when asked, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the exception after the block names the view that
        // was not found.
        missingId: {
            id = R.id.login_code_frame;
            View loginCodeFrame = ViewBindings.findChildViewById(rootView, id);
            if (loginCodeFrame == null) {
                break missingId;
            }
            // The nested bind checks the frame's own children and may throw before the remaining
            // lookups here run.
            LoginCodeFrameBinding binding_loginCodeFrame = LoginCodeFrameBinding.bind(loginCodeFrame);

            id = R.id.login_phone_frame;
            View loginPhoneFrame = ViewBindings.findChildViewById(rootView, id);
            if (loginPhoneFrame == null) {
                break missingId;
            }
            LoginPhoneFrameBinding binding_loginPhoneFrame = LoginPhoneFrameBinding.bind(loginPhoneFrame);

            id = R.id.progress;
            ProgressView progress = (ProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new LoginActivityBinding((ConstraintLayout) rootView, binding_loginCodeFrame,
                    binding_loginPhoneFrame, progress);
        }
        // Turns the missing id into its resource name so the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
