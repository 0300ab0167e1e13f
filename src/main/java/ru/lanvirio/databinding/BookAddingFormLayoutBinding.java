package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file `book_adding_form_layout.xml`.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BookAddingFormLayoutBinding implements ViewBinding {
    /**
     * The root type matches the layout's top element, which bind casts to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A reference to the bottom frame layout of the book adding form.
     */
    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * A reference to the edit text for entering the authors of the book.
     */
    @NonNull
    public final EditText etAuthors;

    /**
     * A reference to the edit text for entering the type of book.
     */
    @NonNull
    public final EditText etBookType;

    /**
     * A reference to the edit text for entering the years of the book.
     */
    @NonNull
    public final EditText etYears;

    /**
     * A reference to the frame layout of the grade section.
     */
    @NonNull
    public final FrameLayout gradeContainer;

    /**
     * A reference to the heading text view for the grade container.
     */
    @NonNull
    public final TextView gradeTitle;

    /**
     * A reference to the image selection button.
     */
    @NonNull
    public final FrameLayout imageSelectionBtn;

    /**
     * A reference to the send button of the book adding form.
     */
    @NonNull
    public final Button sendButton;

    /**
     * A reference to the frame layout of the subject section.
     */
    @NonNull
    public final FrameLayout subjectContainer;

    /**
     * A reference to the heading text view for the subject container.
     */
    @NonNull
    public final TextView subjectTitle;

    /**
     * A reference to the caption text view of the book adding form.
     */
    @NonNull
    public final TextView tvCaption;

    /**
     * A reference to the text view for the selected image.
     */
    @NonNull
    public final TextView tvImageSelected;

    private BookAddingFormLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomContainer, @NonNull EditText etAuthors,
            @NonNull EditText etBookType, @NonNull EditText etYears,
            @NonNull FrameLayout gradeContainer, @NonNull TextView gradeTitle,
            @NonNull FrameLayout imageSelectionBtn, @NonNull Button sendButton,
            @NonNull FrameLayout subjectContainer, @NonNull TextView subjectTitle,
            @NonNull TextView tvCaption, @NonNull TextView tvImageSelected) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.etAuthors = etAuthors;
        this.etBookType = etBookType;
        this.etYears = etYears;
        this.gradeContainer = gradeContainer;
        this.gradeTitle = gradeTitle;
        this.imageSelectionBtn = imageSelectionBtn;
        this.sendButton = sendButton;
        this.subjectContainer = subjectContainer;
        this.subjectTitle = subjectTitle;
        this.tvCaption = tvCaption;
        this.tvImageSelected = tvImageSelected;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the BookAddingFormLayoutBinding instance from the given LayoutInflater instance.
     *
     * @param inflater The LayoutInflater instance to use to inflate the view.
     * @return The inflated BookAddingFormLayoutBinding instance.
     */
    @NonNull
    public static BookAddingFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the BookAddingFormLayoutBinding instance from the given LayoutInflater and ViewGroup instances.
     *
     * This method also includes an option to attach the inflated view to the parent ViewGroup immediately.
     * @param inflater The LayoutInflater instance to use to inflate the view.
     * @param parent The ViewGroup instance to attach the inflated view to.
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup immediately.
     * @return The inflated BookAddingFormLayoutBinding instance.
     */
    @NonNull
    public static BookAddingFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.book_adding_form_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a View object to an instance of the BookAddingFormLayoutBinding class.
     *
     * @param rootView The View object to bind.
     * @return A new instance of the BookAddingFormLayoutBinding class.
     * @throws NullPointerException If any of the required views are missing from the View object.
     */
    @NonNull
    public static BookAddingFormLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID currently looked up; after a break it identifies the missing view.
        int id;
        // All twelve children are required; the first failed lookup breaks out and none after it
        // is attempted.
        missingId: {
            // Lookups follow field order, so with several views absent the exception names the
            // earliest in this list.
            id = R.id.bottomContainer;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.etAuthors;
            EditText etAuthors = ViewBindings.findChildViewById(rootView, id);
            if (etAuthors == null) {
                break missingId;
            }

            id = R.id.etBookType;
            EditText etBookType = ViewBindings.findChildViewById(rootView, id);
            if (etBookType == null) {
                break missingId;
            }

            id = R.id.etYears;
            EditText etYears = ViewBindings.findChildViewById(rootView, id);
            if (etYears == null) {
                break missingId;
            }

            id = R.id.gradeContainer;
            FrameLayout gradeContainer = ViewBindings.findChildViewById(rootView, id);
            if (gradeContainer == null) {
                break missingId;
            }

            id = R.id.gradeTitle;
            TextView gradeTitle = ViewBindings.findChildViewById(rootView, id);
            if (gradeTitle == null) {
                break missingId;
            }

            // This lookup is typed as FrameLayout, so a differently typed view with this ID in the
            // XML would fail to match its declared type.
            id = R.id.imageSelectionBtn;
            FrameLayout imageSelectionBtn = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectionBtn == null) {
                break missingId;
            }

            id = R.id.sendButton;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.subjectContainer;
            FrameLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
            if (subjectContainer == null) {
                break missingId;
            }

            id = R.id.subjectTitle;
            TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (subjectTitle == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.tvImageSelected;
            TextView tvImageSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvImageSelected == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the root is any other type.
            return new BookAddingFormLayoutBinding((FrameLayout) rootView, bottomContainer,
                    etAuthors, etBookType, etYears, gradeContainer, gradeTitle, imageSelectionBtn,
                    sendButton, subjectContainer, subjectTitle, tvCaption, tvImageSelected);
        }
        // Converts the failing numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
