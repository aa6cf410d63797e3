/*
 * Loads test data rows from an asset file through a pluggable DataParser and looks them up by key.
 * loadDataFromFile reads the asset into lines, hands them to the parser and keeps the returned
 * rows; findRowByKey then scans those rows in order. Before any load the table is empty, so every
 * lookup throws.
 */
package nl.alberen.latte.data;

import android.app.Instrumentation;
import android.support.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import nl.alberen.latte.data.parser.DataParser;

public class TestData {
    private List<DataRow> dataTable = new ArrayList<>();

    public DataRow findRowByKey(String key) {
        // Only the query is lowercased, so lookup ignores case only when parsers store lowercased
        // keys, as CsvParser does.
        String query = key.toLowerCase();

        for (DataRow row : dataTable) {
            if (row.getKey().equals(query)) {
                return row;
            }
        }

        // The message lists every loaded row, which helps spot a misspelled key.
        throw new RuntimeException("No resource found with key '" + key + "'.\n" + getDataListing());
    }

    public void loadDataFromFile(Instrumentation instrumentation, String filename, DataParser parser) throws IOException {
        List<String> fileLines = getLinesFromStream(instrumentation.getContext().getResources().getAssets().open(filename));
        // Replaces the whole table rather than adding to it.
        this.dataTable = parser.parse(fileLines.toArray(new String[fileLines.size()]));
    }

    @NonNull
    private List<String> getLinesFromStream(InputStream inputStream) throws IOException {
        // Try-with-resources closes the reader, and with it the asset stream, even when reading
        // fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            List<String> result = new ArrayList<>();

            String line;
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }

            return result;
        }
    }

    private String getDataListing() {
        StringBuilder sb = new StringBuilder();
        sb.append(dataTable.size() + " dataTable items:\n");
        for (DataRow row : dataTable) {
            sb.append(row.toString());
            sb.append("\n");
        }

        return sb.toString();
    }
}
