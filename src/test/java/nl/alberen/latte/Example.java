/*
 * Runs a small demo under Robolectric. It builds a layout with two buttons and runs two
 * ClickActions on it, each only when its constraints match the layout. It then loads the data.csv
 * asset into TestData through CsvParser and prints one row's property.
 */
package nl.alberen.latte;

import android.content.Context;
import android.support.test.espresso.ViewAction;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;

import nl.alberen.latte.actions.ClickAction;
import nl.alberen.latte.data.TestData;
import nl.alberen.latte.data.parser.CsvParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * latte's example: it does Espresso's part (checks an action's constraints, then performs it) and
 * prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout layout = new LinearLayout(context);
        for (String text : new String[] {"Order espresso", "Order latte"}) {
            Button button = new Button(context);
            // The id is taken before the button is added, so the buttons get ids 1 and 2.
            button.setId(layout.getChildCount() + 1);
            button.setText(text);
            // Each pass of the loop captures its own text, so the listener prints the label of the
            // button that was clicked.
            button.setOnClickListener(view -> System.out.println("Clicked: " + text));
            layout.addView(button);
        }

        // Id 1 is the espresso button; "LATTE" finds "Order latte" because text matching ignores
        // case.
        for (ViewAction action : new ViewAction[] {ClickAction.clickEmbeddedId(1), ClickAction.clickEmbeddedText("LATTE")}) {
            if (action.getConstraints().matches(layout)) {
                // The action is called directly on the layout, with no UiController.
                action.perform(null, layout);
            }
        }

        TestData data = new TestData();
        data.loadDataFromFile(InstrumentationRegistry.getInstrumentation(), "data.csv", new CsvParser());
        // The key lookup ignores case, so "LATTE" finds the row keyed latte.
        System.out.println("Latte is " + data.findRowByKey("LATTE").getProperty("Name"));
    }
}
