package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file banner_solution.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BannerSolutionBinding implements ViewBinding {
    /**
     * Holds the root that bind casts to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the description TextView in the banner_solution.xml layout file.
     *
     * This TextView displays the text for the solution description.
     */
    @NonNull
    public final TextView solutionDescription;

    /**
     * A reference to the TextView in the banner_solution.xml layout file.
     *
     * This TextView displays the number of the solution.
     */
    @NonNull
    public final TextView solutionNumber;

    private BannerSolutionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView solutionDescription, @NonNull TextView solutionNumber) {
        this.rootView = rootView;
        this.solutionDescription = solutionDescription;
        this.solutionNumber = solutionNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view binding instance by inflating the banner_solution.xml layout file.
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @return The new view binding instance.
     */
    @NonNull
    public static BannerSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view binding instance by inflating the banner_solution.xml layout file.
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @param parent The parent ViewGroup to which the inflated layout will be added.
     * @param attachToParent Whether the inflated layout should be added to the parent ViewGroup.
     * @return The new view binding instance.
     */
    @NonNull
    public static BannerSolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind always sees the layout's own root.
        View root = inflater.inflate(R.layout.banner_solution, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views defined in the banner_solution.xml layout file to a new view binding instance.
     * @param rootView The root view of the banner_solution.xml layout file.
     * @return The new view binding instance.
     */
    @NonNull
    public static BannerSolutionBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error names the view that was absent.
        int id;
        // The description is checked first; if it is missing, the number is never looked up.
        missingId: {
            id = R.id.solution_description;
            TextView solutionDescription = ViewBindings.findChildViewById(rootView, id);
            if (solutionDescription == null) {
                break missingId;
            }

            id = R.id.solution_number;
            TextView solutionNumber = ViewBindings.findChildViewById(rootView, id);
            if (solutionNumber == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type.
            return new BannerSolutionBinding((LinearLayout) rootView, solutionDescription,
                    solutionNumber);
        }
        // Only the first missing ID reaches the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
