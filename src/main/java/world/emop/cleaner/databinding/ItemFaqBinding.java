/*
 * Wraps the FAQ item layout. inflate builds the view tree, and bind looks up the answer text, the
 * question button and the question text under the root. It either returns a holder with direct
 * references to them or throws if one is absent. Nothing is observed or rebound; the fields are
 * fixed when the holder is created.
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

public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView faqAnswerField;

    @NonNull
    public final ImageView faqQuestionButton;

    @NonNull
    public final TextView faqQuestionField;

    private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView faqAnswerField,
                           @NonNull ImageView faqQuestionButton, @NonNull TextView faqQuestionField) {
        this.rootView = rootView;
        this.faqAnswerField = faqAnswerField;
        this.faqQuestionButton = faqQuestionButton;
        this.faqQuestionField = faqQuestionField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The view is always inflated detached and added afterwards, so bind runs on the same root
        // either way. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the block leaves id
        // naming the first view that was not found.
        missingId: {
            id = R.id.faqAnswerField;
            TextView faqAnswerField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (faqAnswerField == null) {
                break missingId;
            }

            id = R.id.faqQuestionButton;
            ImageView faqQuestionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faqQuestionButton == null) {
                break missingId;
            }

            id = R.id.faqQuestionField;
            TextView faqQuestionField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (faqQuestionField == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ItemFaqBinding((ConstraintLayout) rootView, faqAnswerField,
                    faqQuestionButton, faqQuestionField);
        }
        // The resource name of the missing id puts that view's name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
