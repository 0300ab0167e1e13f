/*
 * Holds ready references to one screen's views (a root ConstraintLayout plus two image buttons, a
 * linear layout, a text view and a web view) so code can use them without looking them up; getRoot
 * returns the root layout as the screen's top-level view.
 */
package ru.lanvirio.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ImageButton button;
    public final ImageButton secondButton;
    public final LinearLayout layout;
    public final TextView textView;
    public final WebView webView;

    public ScreenBinding(
            ConstraintLayout rootLayout,
            ImageButton button,
            ImageButton secondButton,
            LinearLayout layout,
            TextView textView,
            WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.secondButton = secondButton;
        this.layout = layout;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
