/*
 * Turns a data file's lines into the rows TestData searches.
 */
package nl.alberen.latte.data.parser;

import java.util.List;

import nl.alberen.latte.data.DataRow;

public interface DataParser {
    List<DataRow> parse(String[] fileContents);
}
