/*
 * Binds the item_document layout's edit button, image, title and guideline to final fields.
 * inflate creates the views under an optional parent, then bind checks each required id in turn:
 * btn_edit, docImage, docTitle, guideline. The first missing one aborts with a
 * NullPointerException carrying its resource name. Otherwise bind returns one immutable binding
 * that wraps the root.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ItemDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final ImageView docImage;

    @NonNull
    public final TextView docTitle;

    /**
     * Required like the other views: a layout that lacks the guideline makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    private ItemDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
                                @NonNull ImageView docImage, @NonNull TextView docTitle, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.docImage = docImage;
        this.docTitle = docTitle;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root rather than the
        // parent, and that root is what bind expects to receive.
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first miss. For example, if docImage is
            // absent, id still equals R.id.docImage at the break and the message names that
            // resource, while docTitle and guideline are never checked.
            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.docImage;
            ImageView docImage = ViewBindings.findChildViewById(rootView, id);
            if (docImage == null) {
                break missingId;
            }

            id = R.id.docTitle;
            TextView docTitle = ViewBindings.findChildViewById(rootView, id);
            if (docTitle == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            return new ItemDocumentBinding((ConstraintLayout) rootView, btnEdit, docImage, docTitle,
                    guideline);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
