/*
 * Immutable markdown heading block whose only state is its text. Equality and hash code depend on
 * the text alone, and toString prints it as Head(t=...).
 */
package app.obd;

public final class Head extends MarkdownBlock {
  public final String text;

  public Head(String t) {
    super();
    // A null heading text is rejected here.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
    this.text = t;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Head)) return false;
    Head that = (Head) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(text, that.text)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return text.hashCode();
  }

  @Override
  public final String toString() {
    return helpers.ComposeHelpers.concat(new StringBuilder("Head(t="), text, ")");
  }
}
