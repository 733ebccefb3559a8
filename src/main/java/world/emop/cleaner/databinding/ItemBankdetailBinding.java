/*
 * Binds the three text views of the item_bankdetail layout to typed fields, so callers need no id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find. Instances are immutable and can only be made through bind.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ItemBankdetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bankAmountField;

    @NonNull
    public final TextView bankNameField;

    @NonNull
    public final TextView bankOrderField;

    /**
     * Private so that every instance comes from bind, which has already checked that each view is
     * non-null.
     */
    private ItemBankdetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankAmountField,
                                  @NonNull TextView bankNameField, @NonNull TextView bankOrderField) {
        this.rootView = rootView;
        this.bankAmountField = bankAmountField;
        this.bankNameField = bankNameField;
        this.bankOrderField = bankOrderField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that fit it.
        // attachToRoot stays false and attaching is done below, so when attachToParent is true the
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_bankdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankdetailBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported.
        int id;
        missingId:
        {
            id = R.id.bankAmountField;
            TextView bankAmountField = ViewBindings.findChildViewById(rootView, id);
            if (bankAmountField == null) {
                break missingId;
            }

            id = R.id.bankNameField;
            TextView bankNameField = ViewBindings.findChildViewById(rootView, id);
            if (bankNameField == null) {
                break missingId;
            }

            id = R.id.bankOrderField;
            TextView bankOrderField = ViewBindings.findChildViewById(rootView, id);
            if (bankOrderField == null) {
                break missingId;
            }

            return new ItemBankdetailBinding((ConstraintLayout) rootView, bankAmountField, bankNameField,
                    bankOrderField);
        }
        // Reached only by a break, so id holds the one lookup that failed. getResourceName turns
        // that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
