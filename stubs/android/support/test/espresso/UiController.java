// Stands in for Espresso's UiController, which no registry here serves.
package android.support.test.espresso;

public interface UiController {
}
