// Stands in for Espresso's ViewAction, which no registry here serves.
package android.support.test.espresso;

import android.view.View;

import org.hamcrest.Matcher;

public interface ViewAction {
    Matcher<View> getConstraints();

    String getDescription();

    void perform(UiController uiController, View view);
}
