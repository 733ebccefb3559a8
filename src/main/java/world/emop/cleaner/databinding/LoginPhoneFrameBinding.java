/*
 * Binds the login_phone_frame layout and exposes its views as final fields: a check button, a
 * country code text, a country spinner, a logo, a phone number EditText and two text views.
 * Callers inflate it, optionally into a parent, and bind then resolves each of the seven views by
 * id. Any missing view ends the call with a NullPointerException naming that id. A returned
 * binding therefore holds no null fields, and getRoot gives the layout's root for placing in a
 * window or container.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class LoginPhoneFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button checkPhoneButton;

    @NonNull
    public final TextView countryCode;

    /**
     * Typed as Spinner, so a layout that puts another view class at this id fails with
     * ClassCastException when the lookup result is assigned in bind.
     */
    @NonNull
    public final Spinner countrySelector;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final TextView textJustEnter;

    @NonNull
    public final TextView textStartEarning;

    /**
     * Private: instances come only from bind, after all seven lookups succeed.
     */
    private LoginPhoneFrameBinding(@NonNull ConstraintLayout rootView, @NonNull Button checkPhoneButton,
                                   @NonNull TextView countryCode, @NonNull Spinner countrySelector, @NonNull ImageView logo,
                                   @NonNull EditText phoneNumber, @NonNull TextView textJustEnter,
                                   @NonNull TextView textStartEarning) {
        this.rootView = rootView;
        this.checkPhoneButton = checkPhoneButton;
        this.countryCode = countryCode;
        this.countrySelector = countrySelector;
        this.logo = logo;
        this.phoneNumber = phoneNumber;
        this.textJustEnter = textJustEnter;
        this.textStartEarning = textStartEarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPhoneFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPhoneFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for layout params. With attachToRoot false, the
        // inflater returns the layout root, which is what bind needs rather than the parent.
        View root = inflater.inflate(R.layout.login_phone_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPhoneFrameBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // Lookup order here matches the constructor's parameter order. A missing view stops
            // the sequence, so later ids are not checked and only the first missing one is
            // reported.
            id = R.id.checkPhoneButton;
            Button checkPhoneButton = ViewBindings.findChildViewById(rootView, id);
            if (checkPhoneButton == null) {
                break missingId;
            }

            id = R.id.countryCode;
            TextView countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.countrySelector;
            Spinner countrySelector = ViewBindings.findChildViewById(rootView, id);
            if (countrySelector == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.text_just_enter;
            TextView textJustEnter = ViewBindings.findChildViewById(rootView, id);
            if (textJustEnter == null) {
                break missingId;
            }

            id = R.id.text_start_earning;
            TextView textStartEarning = ViewBindings.findChildViewById(rootView, id);
            if (textStartEarning == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The root is cast to
            // ConstraintLayout because getRoot declares that type.
            return new LoginPhoneFrameBinding((ConstraintLayout) rootView, checkPhoneButton, countryCode,
                    countrySelector, logo, phoneNumber, textJustEnter, textStartEarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch a layout
        // mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
