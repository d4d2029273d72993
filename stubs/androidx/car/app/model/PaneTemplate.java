// Stand-in for androidx.car.app.model.PaneTemplate (Car App library, not served): a header (action
// and title) over a pane, printed as text.
package androidx.car.app.model;

public final class PaneTemplate implements Template {
    private final Pane pane;
    private final CharSequence title;
    private final Action headerAction;

    private PaneTemplate(Builder builder) {
        pane = builder.pane;
        title = builder.title;
        headerAction = builder.headerAction;
    }

    @Override
    public String toString() {
        return (headerAction == null ? "" : headerAction + " ") + title + "\n" + pane;
    }

    public static final class Builder {
        private final Pane pane;
        private CharSequence title = "";
        private Action headerAction;

        public Builder(Pane pane) {
            this.pane = pane;
        }

        /**
         * Takes null; the library throws.
         */
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setHeaderAction(Action headerAction) {
            this.headerAction = headerAction;
            return this;
        }

        /**
         * Builds with neither title nor header action set; the library throws
         * IllegalStateException then.
         */
        public PaneTemplate build() {
            return new PaneTemplate(this);
        }
    }
}
