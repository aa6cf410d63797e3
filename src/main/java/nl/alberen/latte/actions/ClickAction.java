package nl.alberen.latte.actions;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.support.test.espresso.PerformException;
import android.support.test.espresso.UiController;
import android.support.test.espresso.ViewAction;
import android.view.View;

import java.util.ArrayList;

import nl.alberen.latte.matchers.TypeMatcher;

import org.hamcrest.Matcher;

public class ClickAction {
    /**
     * Clicks on an element that is embedded in another.
     * @param id R.id.{id} of the embedded element.
     * @return The newly generated ViewAction.
     */
    public static ViewAction clickEmbeddedId(final int id) {
        return new ViewAction() {
            @Override
            public Matcher<View> getConstraints() {
                // Espresso checks this before perform, so the action fails on any view that is not
                // a ViewGroup.
                return TypeMatcher.<View>isViewGroup();
            }

            @Override
            public String getDescription() {
                return "Click an embedded element.";
            }

            @Override
            public void perform(UiController uiController, View view) {
                view.findViewById(id).performClick();
            }
        };
    }

    /**
     * Clicks on an element that is embedded in another.
     * @param text The text of the embedded element.
     * @return The newly generated ViewAction.
     */
    public static ViewAction clickEmbeddedText(final String text) {
        return new ViewAction() {
            @Override
            public Matcher<View> getConstraints() {
                return TypeMatcher.<View>isViewGroup();
            }

            @Override
            public String getDescription() {
                return "Click an embedded element.";
            }

            // findViewsWithText needs API level 14 or higher.
            @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            @Override
            public void perform(UiController uiController, View view) {
                ArrayList<View> results = new ArrayList<>();
                // This finds the view itself or descendants whose text contains the given text,
                // ignoring case.
                view.findViewsWithText(results, text, View.FIND_VIEWS_WITH_TEXT);

                // Only the first match in traversal order is clicked; any others are ignored.
                if (results.size() > 0) {
                    results.get(0).performClick();
                } else {
                    // No match fails the action with a PerformException caused by
                    // NotFoundException.
                    throw new PerformException.Builder().withCause(new Resources.NotFoundException()).build();
                }
            }
        };
    }
}
