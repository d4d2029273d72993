// Stand-in for kotlin.Unit under its obfuscated name; a is the instance. The one Unit object is a V2.Unit,
// the bottom of the chain of Unit names (o_2, core.UnitValue, core.Unit, base.Unit, V2.Unit); INSTANCE
// lives here so that every name reaches the same object and no class reads it before it exists.
package V2;

public class o_2 {
    public static final Unit INSTANCE = new Unit();
    public static final o_2 a = INSTANCE;

    protected o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
