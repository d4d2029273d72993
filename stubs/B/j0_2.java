// Stand-in for the R8-outlined string and hash helpers of the Kotlin compiler's generated code (string
// templates, data-class hashCode and toString), under their obfuscated name and the invented names of
// the decompiled code (KeyBuilder, ComposeHelpers, HashHelpers, HashUtils extend this class), and the
// Compose compiler's outlined groups: a layout node's compound key hash set through its setter, a
// step from one replace group to the next with the new group's remembered value (i, keyOf), and the end of
// DrawScope.withTransform (restore).
package B;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class j0_2 {
    protected j0_2() {
    }

    // hashCode steps: (result + hash of the next field) * multiplier.

    public static int c(int result, int multiplier, String value) {
        return (result + Objects.hashCode(value)) * multiplier;
    }

    public static int hashString(int result, int multiplier, String value) {
        return c(result, multiplier, value);
    }

    public static int combine(int result, int multiplier, String value) {
        return c(result, multiplier, value);
    }

    public static int combineHash(int result, int multiplier, String value) {
        return c(result, multiplier, value);
    }

    public static int mixHash(int result, int multiplier, String value) {
        return c(result, multiplier, value);
    }

    public static int addString(int result, int multiplier, String value) {
        return c(result, multiplier, value);
    }

    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashDouble(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    public static int combineDoubleHash(double value, int result, int multiplier) {
        return hashDouble(value, result, multiplier);
    }

    public static int hashLong(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    public static int addInt(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    // toString and string templates.

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }

    public static String appendTo(StringBuilder builder, Object value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }

    public static String m(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinPair(String first, String second) {
        return first + second;
    }

    public static String build(String first, String second) {
        return first + second;
    }

    public static String s(String first, String second) {
        return first + second;
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third) {
        return n(first, second, third);
    }

    public static String concat3(String first, String second, String third) {
        return n(first, second, third);
    }

    public static String join(String first, String second, String third) {
        return n(first, second, third);
    }

    public static String joinWith(String first, String second, String third) {
        return n(first, second, third);
    }

    public static String join3(String first, String second, String third) {
        return n(first, second, third);
    }

    public static String concatParts(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String k(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return k(value, prefix);
    }

    public static String labelWithPrefix(int value, String prefix) {
        return k(value, prefix);
    }

    public static String l(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix, String suffix) {
        return l(value, prefix, suffix);
    }

    public static String join(int value, String prefix, String suffix) {
        return l(value, prefix, suffix);
    }

    public static String surround(int value, String prefix, String suffix) {
        return l(value, prefix, suffix);
    }

    public static String j(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    // Compose: remember the hash and apply the node's setter with it.

    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void setKeyHash(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void ensureKey(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    public static void applyHash(int hash, Composer composer, int value, Function2 setter) {
        b2.q_2.l(hash, composer, value, setter);
    }

    /** As i: the caller's open group ends first (ScreenLambda2 opens one just before), then the next starts. */
    public static Object keyOf(int key, Composer composer, boolean isNode) {
        return i(key, composer, isNode);
    }

    /** The end of DrawScope.withTransform: the canvas is restored and the draw context gets its size back. */
    public static void restore(app.work.store.WorkStateHolder drawContext, long size) {
        drawContext.getListener().restore();
        drawContext.setDuration(size);
    }

    /** Ends the open group, starts the replace group of key and gives its remembered value. */
    public static Object i(int key, Composer composer, boolean isNode) {
        ((N.q_2) composer).q(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
