package nl.alberen.latte.matchers;

import android.view.ViewGroup;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;

public class TypeMatcher {
    /**
     * @return A matcher for views that are a ViewGroup.
     */
    public static <T> Matcher<T> isViewGroup() {
        return CoreMatchers.instanceOf(ViewGroup.class);
    }
}
