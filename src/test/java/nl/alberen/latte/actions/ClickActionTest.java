/*
 * Checks both ClickAction factories against a LinearLayout of buttons, with no UiController
 * passed. Each button's click listener adds its text to a shared list, so each test asserts which
 * buttons were clicked and in what order.
 */
package nl.alberen.latte.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import android.support.test.espresso.PerformException;
import android.support.test.espresso.ViewAction;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickActionTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty layout
     * and an empty clicked list.
     */
    private final LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
    private final List<String> clicked = new ArrayList<>();

    private void addButtons(String... texts) {
        for (String text : texts) {
            Button button = new Button(layout.getContext());
            // Ids follow the child count, so the first button gets 1, the second 2, and so on.
            button.setId(layout.getChildCount() + 1);
            button.setText(text);
            button.setOnClickListener(view -> clicked.add(text));
            layout.addView(button);
        }
    }

    @Test
    public void clickEmbeddedIdClicksThatDescendantOfAViewGroupOnly() {
        addButtons("One", "Two");
        ViewAction action = ClickAction.clickEmbeddedId(2);

        // The constraint accepts the ViewGroup but rejects a Button child of it.
        assertTrue(action.getConstraints().matches(layout));
        assertFalse(action.getConstraints().matches(layout.getChildAt(0)));
        action.perform(null, layout);
        // Only the button with id 2 was clicked; button One was never touched.
        assertEquals(List.of("Two"), clicked);
    }

    @Test
    public void clickEmbeddedTextClicksTheFirstMatchIgnoringCase() {
        // Both "Order Latte" and "Latte too" contain "latte" when case is ignored; the first in
        // child order should win.
        addButtons("Tea", "Order Latte", "Latte too");
        ClickAction.clickEmbeddedText("latte").perform(null, layout);
        assertEquals(List.of("Order Latte"), clicked);

        try {
            // When no child's text matches, perform throws a PerformException whose cause is a
            // Resources.NotFoundException.
            ClickAction.clickEmbeddedText("coffee").perform(null, layout);
            fail();
        } catch (PerformException e) {
            assertTrue(e.getCause() instanceof Resources.NotFoundException);
        }
    }
}
