package app.obd;

import java.util.Collections;
import java.util.List;

/** The names of the user's own dashboard layouts, which the style pickers list after the built-in ones. */
public final class CustomStyles {
    public static final List names = Collections.emptyList();
}
