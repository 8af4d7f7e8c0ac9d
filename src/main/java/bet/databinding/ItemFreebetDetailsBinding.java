/*
 * Binds the item_freebet_details layout, a CardView root with an icon frame, expand and freebet
 * icons, title and availability texts, and an included conditions section. bind looks up each
 * child by id in a fixed order. The included section is wrapped in its own
 * ViewFreebetConditionsBinding, so callers reach its views through inclConditions. The first id
 * not found stops the lookups and is reported by resource name in a NullPointerException.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemFreebetDetailsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout frameIcon;

    @NonNull
    public final ViewFreebetConditionsBinding inclConditions;

    @NonNull
    public final ImageView ivIconExpand;

    @NonNull
    public final ImageView ivIconFreebet;

    @NonNull
    public final TextView tvAvailableTill;

    @NonNull
    public final TextView tvAvailableTillDate;

    @NonNull
    public final TextView tvFreebetTitle;

    private ItemFreebetDetailsBinding(@NonNull CardView rootView, @NonNull FrameLayout frameIcon,
            @NonNull ViewFreebetConditionsBinding inclConditions,
            @NonNull ImageView ivIconExpand, @NonNull ImageView ivIconFreebet,
            @NonNull TextView tvAvailableTill, @NonNull TextView tvAvailableTillDate,
            @NonNull TextView tvFreebetTitle) {
        this.rootView = rootView;
        this.frameIcon = frameIcon;
        this.inclConditions = inclConditions;
        this.ivIconExpand = ivIconExpand;
        this.ivIconFreebet = ivIconFreebet;
        this.tvAvailableTill = tvAvailableTill;
        this.tvAvailableTillDate = tvAvailableTillDate;
        this.tvFreebetTitle = tvFreebetTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreebetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for placing getRoot() into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreebetDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached from parent. The addView below attaches it only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_freebet_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreebetDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id at the view that was
        // not found.
        missingId: {
            id = R.id.frameIcon;
            FrameLayout frameIcon = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon == null) {
                break missingId;
            }

            id = R.id.inclConditions;
            // The included layout is fetched as a plain View; its typed wrapper is built from it
            // just below.
            View inclConditions = ViewBindings.findChildViewById(rootView, id);
            if (inclConditions == null) {
                break missingId;
            }
            // This runs only after the null check above and before the remaining lookups, so any
            // exception it throws surfaces before the later ids are checked.
            ViewFreebetConditionsBinding binding_inclConditions = ViewFreebetConditionsBinding.bind(inclConditions);

            id = R.id.ivIconExpand;
            ImageView ivIconExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivIconExpand == null) {
                break missingId;
            }

            id = R.id.ivIconFreebet;
            ImageView ivIconFreebet = ViewBindings.findChildViewById(rootView, id);
            if (ivIconFreebet == null) {
                break missingId;
            }

            id = R.id.tvAvailableTill;
            TextView tvAvailableTill = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableTill == null) {
                break missingId;
            }

            id = R.id.tvAvailableTillDate;
            TextView tvAvailableTillDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableTillDate == null) {
                break missingId;
            }

            id = R.id.tvFreebetTitle;
            TextView tvFreebetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFreebetTitle == null) {
                break missingId;
            }

            // All seven children and the included binding are present here; the root cast requires
            // a CardView root.
            return new ItemFreebetDetailsBinding((CardView) rootView, frameIcon,
                    binding_inclConditions, ivIconExpand, ivIconFreebet, tvAvailableTill,
                    tvAvailableTillDate, tvFreebetTitle);
        }
        // Example: with every view present except tvAvailableTillDate, the checks pass frameIcon
        // through tvAvailableTill, break at tvAvailableTillDate, and this line resolves that id to
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
