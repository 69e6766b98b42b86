/*
 * Starts the app under Robolectric and prints the visible view tree of the home screen, then that
 * of the top dialog if one is showing, as lines naming text and image views.
 */
package com.yx.zjzpld;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.zjzpld.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not a test: starts the app in its host, Robolectric, through its own
 * Application class, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("screen: " + main.getClass().getSimpleName());
        // android.R.id.content holds only the activity's own layout, which leaves out the system
        // decor.
        print(main.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // isShowing skips a dialog that was shown and then dismissed during setup.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * A depth-first walk that stops at any view that is not VISIBLE, together with its children.
     * Every line uses the same indent, so nesting is not shown.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The TextView check comes first, so a Button or EditText prints its text and is not
        // walked as a container.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView) {
            Object drawable = ((ImageView) view).getDrawable();
            // An ImageView that has no drawable yet prints "(loading)".
            System.out.println(indent + "ImageView " + (drawable == null ? "(loading)" : drawable.getClass().getSimpleName()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
