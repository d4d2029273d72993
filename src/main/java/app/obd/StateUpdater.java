/*
 * Works as an input callback that writes a processed value into one shared N.d0_2 state, with kind
 * choosing the processing. Most kinds store the string unchanged. Others strip it to digits, or to
 * digits and dots, upper-case it, map an index to a fuel label, or store an Integer or Boolean.
 * Kind 11 sets the state to true and calls AppState.startBleScan. Every branch casts or checks its
 * input before setValue, so wrong-typed or null input throws and leaves the state unchanged.
 */
package app.obd;

import java.util.Locale;
import java.util.Map;

public final class StateUpdater
implements functions.CarDetailsCallback {
    public final int kind;
    public final N.d0_2 state;

    public StateUpdater(N.d0_2 mutableTextState, int kind) {
        this.kind = kind;
        this.state = mutableTextState;
    }

    @Override
    public final Object invoke(Object input) {
        V2.Unit unit = V2.Unit.INSTANCE;
        N.d0_2 mutableTextState = this.state;
        switch (this.kind) {
            // Default is reached only when kind matches no case, so negative kinds and kinds above
            // 16 store the text unchanged, like kinds 0, 2, 3, 4, 6, 9, 12 and 13.
            default: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            // Keeps only digits and dots, so "12.5 L" becomes "12.5". Several dots are all kept,
            // so "1.2.3" stays as it is, and the result may be empty.
            case 16: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    char c = text.charAt(index);
                    // Character.isDigit also accepts digits from other scripts, not only 0 to 9,
                    // so those pass the filter too.
                    if (Character.isDigit(c) || c == '.') {
                        builder.append(c);
                    }
                    ++index;
                }
                String filtered = builder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                mutableTextState.setValue(filtered);
                return unit;
            }
            case 15: {
                // The intValue call only forces unboxing, so a null input fails here; the boxed
                // Integer itself is what gets stored.
                Integer number = (Integer)input;
                number.intValue();
                mutableTextState.setValue(number);
                return unit;
            }
            // Digits only: "1,234 km" becomes "1234", and any "." is dropped, unlike in kinds 7
            // and 16.
            case 14: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    char c = text.charAt(index);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                    ++index;
                }
                String filtered = builder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                mutableTextState.setValue(filtered);
                return unit;
            }
            case 13: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            case 12: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Map)input, "it");
                // The map argument is checked for null, but its contents are never read. The state
                // is set to true before the scan is started.
                mutableTextState.setValue(Boolean.TRUE);
                AppState.startBleScan();
                return unit;
            }
            // Uses the same digit-only filter as kind 14.
            case 10: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    char c = text.charAt(index);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                    ++index;
                }
                String filtered = builder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                mutableTextState.setValue(filtered);
                return unit;
            }
            case 9: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            case 8: {
                // The Boolean is unboxed, so null throws before setValue; the primitive is boxed
                // again on the way in.
                mutableTextState.setValue(((Boolean)input).booleanValue());
                return unit;
            }
            // Uses the same digit-and-dot filter as kind 16.
            case 7: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    char c = text.charAt(index);
                    if (Character.isDigit(c) || c == '.') {
                        builder.append(c);
                    }
                    ++index;
                }
                String filtered = builder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                mutableTextState.setValue(filtered);
                return unit;
            }
            case 6: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            case 5: {
                int selected = (Integer)input;
                // Index 0 stores "E20", 1 stores "E10" and 2 stores "E0". Any other index has no
                // entry in the three-item list.
                mutableTextState.setValue(W2.o_2.P(new String[]{"E20", "E10", "E0"}).get(selected));
                return unit;
            }
            case 4: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
            case 1: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                // Locale.ROOT keeps case mapping independent of the device locale, so "i" always
                // becomes "I" and never a dotted capital. For example, "abc" becomes "ABC" before
                // it goes to r3.k.t0 with 14.
                String upper = text.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                mutableTextState.setValue(r3.k.t0(14, upper));
                return unit;
            }
            case 0: {
                String text = (String)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableTextState.setValue(text);
                return unit;
            }
        }
    }
}
