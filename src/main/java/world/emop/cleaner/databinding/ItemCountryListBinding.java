/*
 * Gives typed access to the picture, title and arrow views of the item_country_list layout. The
 * one-argument inflate delegates with no parent, and the three-argument form inflates and
 * optionally attaches. Both finish in bind, which looks the views up in a fixed order and builds
 * the binding only if all three are present. getRoot hands back the same ConstraintLayout that
 * bind received.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ItemCountryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView countrieslistPicture;

    @NonNull
    public final TextView countrieslistTitle;

    @NonNull
    public final ImageView countrieslistaArrow;

    private ItemCountryListBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView countrieslistPicture, @NonNull TextView countrieslistTitle,
                                   @NonNull ImageView countrieslistaArrow) {
        this.rootView = rootView;
        this.countrieslistPicture = countrieslistPicture;
        this.countrieslistTitle = countrieslistTitle;
        this.countrieslistaArrow = countrieslistaArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere, so the caller must add it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_list, parent, false);
        // Attaching is done here rather than by the inflater, so a true flag with a null parent
        // throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryListBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported.
        int id;
        // Labelled block: any failed lookup breaks out to the error code after it and skips the
        // constructor, so a binding never holds a null view.
        missingId:
        {
            id = R.id.countrieslistPicture;
            ImageView countrieslistPicture = ViewBindings.findChildViewById(rootView, id);
            if (countrieslistPicture == null) {
                break missingId;
            }

            id = R.id.countrieslistTitle;
            TextView countrieslistTitle = ViewBindings.findChildViewById(rootView, id);
            if (countrieslistTitle == null) {
                break missingId;
            }

            id = R.id.countrieslistaArrow;
            ImageView countrieslistaArrow = ViewBindings.findChildViewById(rootView, id);
            if (countrieslistaArrow == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemCountryListBinding((ConstraintLayout) rootView, countrieslistPicture,
                    countrieslistTitle, countrieslistaArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
