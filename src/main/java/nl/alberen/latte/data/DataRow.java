/*
 * Holds one row of test data: a key plus named string properties, kept in insertion order so
 * printing shows them in the order they were set.
 */
package nl.alberen.latte.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataRow {
    private String key;
    private Map<String, String> properties = new LinkedHashMap<>();

    public DataRow(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getProperty(String name) {
        // Names are stored lowercased, as CsvParser stores them.
        return properties.get(name.toLowerCase());
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    @Override
    public String toString() {
        // Gives the key, a space, then the map's own form, for example "k {a=b}".
        return key + " " + properties;
    }
}
