/*
 * Tests that TestData loads the data.csv asset through CsvParser and finds rows by key regardless
 * of case. A second test checks CsvParser's separator handling and the lowercasing of keys and
 * header names.
 */
package nl.alberen.latte.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.List;

import nl.alberen.latte.data.parser.CsvParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestDataTest {
    @Test
    public void loadsTheAssetFileAndFindsRowsIgnoringCase() throws Exception {
        TestData data = new TestData();
        data.loadDataFromFile(InstrumentationRegistry.getInstrumentation(), "data.csv", new CsvParser());

        // An upper-case key still finds the row, and a mixed-case name finds the stored property.
        assertEquals("Short", data.findRowByKey("ESPRESSO").getProperty("Name"));
        // The trailing empty cell sets no property.
        assertNull(data.findRowByKey("latte").getProperty("color"));

        try {
            // A missing key throws a RuntimeException whose message lists the loaded rows in their
            // toString form, one per line, with espresso before latte.
            data.findRowByKey("tea");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains(data.findRowByKey("espresso") + "\n" + data.findRowByKey("latte")));
        }
    }

    @Test
    public void csvParserTakesAGivenSeparatorLiterally() {
        // The '|' is treated as a plain character, so "Key|Name" splits into two headers.
        List<DataRow> rows = new CsvParser('|').parse(new String[] {"Key|Name", "Mocha|Sweet"});

        // The parser lowercases keys, so "Mocha" is stored as "mocha".
        assertEquals("mocha", rows.get(0).getKey());
        // The header "Name" is stored as "name".
        assertEquals("Sweet", rows.get(0).getProperty("name"));
    }
}
