/*
 * Binds the document type selector layout, a LinearLayout root holding an arrow image and a text
 * view for the selected document. inflate creates the layout and passes it to bind, which finds
 * both children in order and throws naming the first missing one; otherwise it casts the root and
 * builds the binding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewDocumentTypeSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final TextView tvSelectedDocument;

    private ViewDocumentTypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDown,
            @NonNull TextView tvSelectedDocument) {
        this.rootView = rootView;
        this.ivArrowDown = ivArrowDown;
        this.tvSelectedDocument = tvSelectedDocument;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDocumentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDocumentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to the addView below; passing true with a null parent throws there.
        View root = inflater.inflate(R.layout.view_document_type_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDocumentTypeSelectorBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id holds whichever of the two ids was searched last, which is the missing
        // one; if ivArrowDown is absent, tvSelectedDocument is never looked up.
        missingId: {
            id = R.id.ivArrowDown;
            ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.tvSelectedDocument;
            TextView tvSelectedDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDocument == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once both children are found.
            return new ViewDocumentTypeSelectorBinding((LinearLayout) rootView, ivArrowDown, tvSelectedDocument);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
