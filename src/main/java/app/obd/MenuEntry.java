/*
 * Immutable value object describing one menu item, including a callback from a list of integers to
 * a Double. The nine-argument constructor applies bitmask defaults and delegates to the main
 * constructor, which holds all field assignments.
 */
package app.obd;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEntry {
    public final int code;

    public final String name;

    public final String subtitle;

    public final int iconRes;

    public final int order;

    public final boolean enabled;

    public final String category;

    public final Function1<List<Integer>, Double> onClick;

    public MenuEntry(int code, String name, String subtitle, int iconRes, int order, boolean enabled, String category, Function1<List<Integer>, Double> onClick) {
        // name and category are checked and rejected when null; subtitle and onClick are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        this.code = code;
        this.name = name;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.order = order;
        this.enabled = enabled;
        this.category = category;
        this.onClick = onClick;
    }

    // Bits in defaults select the default order (0) and enabled (false) values.
    public MenuEntry(int code, String name, String subtitle, int iconRes, int order, boolean enabled, String category, Function1<List<Integer>, Double> onClick, int defaults) {
        // Bit 0x10 forces order to 0 and bit 0x20 forces enabled to false; this constructor
        // ignores all other bits. Example: defaults 0x30 with order 4 and enabled true stores
        // order 0 and enabled false, while defaults 0 keeps both as passed.
        this(code, name, subtitle, iconRes, (defaults & 0x10) != 0 ? 0 : order, (defaults & 0x20) != 0 ? false : enabled, category, onClick);
    }

}
