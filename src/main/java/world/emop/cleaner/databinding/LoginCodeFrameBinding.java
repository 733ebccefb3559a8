/*
 * Holds typed references to the twelve child views of the login_code_frame layout: a close image,
 * a check button, four code EditTexts, two delimiter views, an illustration and three text views.
 * inflate builds the layout and hands the root to bind. bind finds every view by id in declaration
 * order and fails fast on the first missing one, naming it in the exception. Only a fully resolved
 * set of views reaches the private constructor, so every public field is non-null for the
 * binding's life.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class LoginCodeFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView buttonCloseCodeFrame;

    @NonNull
    public final ImageButton checkCodeButton;

    /**
     * code1 to code4 are four separate EditText fields rather than a list, so code that reads all
     * of them must name each one.
     */
    @NonNull
    public final EditText code1;

    @NonNull
    public final EditText code2;

    @NonNull
    public final EditText code3;

    @NonNull
    public final EditText code4;

    /**
     * The delimiters are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View delimiter1;

    @NonNull
    public final View delimiter2;

    @NonNull
    public final ImageView illustration2;

    @NonNull
    public final TextView sendAgain;

    @NonNull
    public final TextView text4digitSecurityCode;

    @NonNull
    public final TextView textWeSentSms;

    /**
     * Parameters follow the same order as the lookups in bind. Several share a type (four
     * EditTexts, three TextViews), so swapping two of them would still compile; the call in bind
     * must keep this order.
     */
    private LoginCodeFrameBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView buttonCloseCodeFrame, @NonNull ImageButton checkCodeButton,
                                  @NonNull EditText code1, @NonNull EditText code2, @NonNull EditText code3, @NonNull EditText code4,
                                  @NonNull View delimiter1, @NonNull View delimiter2, @NonNull ImageView illustration2,
                                  @NonNull TextView sendAgain, @NonNull TextView text4digitSecurityCode,
                                  @NonNull TextView textWeSentSms) {
        this.rootView = rootView;
        this.buttonCloseCodeFrame = buttonCloseCodeFrame;
        this.checkCodeButton = checkCodeButton;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.delimiter1 = delimiter1;
        this.delimiter2 = delimiter2;
        this.illustration2 = illustration2;
        this.sendAgain = sendAgain;
        this.text4digitSecurityCode = text4digitSecurityCode;
        this.textWeSentSms = textWeSentSms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginCodeFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginCodeFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call, so the returned view is the layout root.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.login_code_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginCodeFrameBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // Twelve lookups follow, and each records its id first, so id marks the point of
            // failure. For example, a missing code3 breaks with id equal to R.id.code3 after code1
            // and code2 were found.
            id = R.id.buttonCloseCodeFrame;
            ImageView buttonCloseCodeFrame = ViewBindings.findChildViewById(rootView, id);
            if (buttonCloseCodeFrame == null) {
                break missingId;
            }

            id = R.id.checkCodeButton;
            ImageButton checkCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (checkCodeButton == null) {
                break missingId;
            }

            id = R.id.code1;
            EditText code1 = ViewBindings.findChildViewById(rootView, id);
            if (code1 == null) {
                break missingId;
            }

            id = R.id.code2;
            EditText code2 = ViewBindings.findChildViewById(rootView, id);
            if (code2 == null) {
                break missingId;
            }

            id = R.id.code3;
            EditText code3 = ViewBindings.findChildViewById(rootView, id);
            if (code3 == null) {
                break missingId;
            }

            id = R.id.code4;
            EditText code4 = ViewBindings.findChildViewById(rootView, id);
            if (code4 == null) {
                break missingId;
            }

            id = R.id.delimiter1;
            View delimiter1 = ViewBindings.findChildViewById(rootView, id);
            if (delimiter1 == null) {
                break missingId;
            }

            id = R.id.delimiter2;
            View delimiter2 = ViewBindings.findChildViewById(rootView, id);
            if (delimiter2 == null) {
                break missingId;
            }

            id = R.id.illustration2;
            ImageView illustration2 = ViewBindings.findChildViewById(rootView, id);
            if (illustration2 == null) {
                break missingId;
            }

            // Field names differ from ids here: send_again, text_4digit_security_code and
            // text_we_sent_sms map to camel-case fields, so a search by id must use the
            // underscored form.
            id = R.id.send_again;
            TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
            if (sendAgain == null) {
                break missingId;
            }

            id = R.id.text_4digit_security_code;
            TextView text4digitSecurityCode = ViewBindings.findChildViewById(rootView, id);
            if (text4digitSecurityCode == null) {
                break missingId;
            }

            id = R.id.text_we_sent_sms;
            TextView textWeSentSms = ViewBindings.findChildViewById(rootView, id);
            if (textWeSentSms == null) {
                break missingId;
            }

            return new LoginCodeFrameBinding((ConstraintLayout) rootView, buttonCloseCodeFrame,
                    checkCodeButton, code1, code2, code3, code4, delimiter1, delimiter2, illustration2, sendAgain,
                    text4digitSecurityCode, textWeSentSms);
        }
        // Only reachable through a break, since the success path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
