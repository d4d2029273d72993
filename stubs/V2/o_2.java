// Stand-in for kotlin.Unit under its obfuscated name; a is the instance.
package V2;

public class o_2 {
    public static final o_2 a = Unit.INSTANCE;

    o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
