/*
 * Splits separated-value lines into DataRows. The first line holds column headers; each later line
 * becomes a row keyed by its lowercased first field, with the other fields stored under lowercased
 * headers.
 */
package nl.alberen.latte.data.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import nl.alberen.latte.data.DataRow;

public class CsvParser implements DataParser {
    private char separator;

    public CsvParser() {
        this.separator = ';';
    }

    public CsvParser(char separator) {
        this.separator = separator;
    }

    @Override
    public List<DataRow> parse(String[] fileContents) {
        // LITERAL makes separators such as '|' or '.' match as plain characters.
        Pattern separatorPattern = Pattern.compile(this.separator + "", Pattern.LITERAL);
        String[] columnHeaders = separatorPattern.split(fileContents[0]);
        List<DataRow> resources = new ArrayList<>();

        for (int row = 1; row < fileContents.length; row++) {
            // Pattern.split drops trailing empty fields, so "k;a;" yields two fields and the third
            // property is never set.
            String[] columns = separatorPattern.split(fileContents[row]);

            DataRow dataRow = new DataRow(columns[0].toLowerCase());

            for (int column = 1; column < columns.length; column++) {
                dataRow.setProperty(columnHeaders[column].toLowerCase(), columns[column]);
            }

            resources.add(dataRow);
        }

        return resources;
    }
}
