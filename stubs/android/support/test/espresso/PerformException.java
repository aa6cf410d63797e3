// Stands in for Espresso's PerformException, which no registry here serves.
package android.support.test.espresso;

public class PerformException extends RuntimeException {
    private PerformException(Throwable cause) {
        super(cause);
    }

    public static class Builder {
        private Throwable cause;

        public Builder withCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public PerformException build() {
            return new PerformException(cause);
        }
    }
}
