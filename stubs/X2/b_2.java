// Stand-in for kotlin.enums.EnumEntries under a second obfuscated name, joined to c3.a_2.
package X2;

public final class b_2 extends c3.a_2 {
    public b_2(Object[] values) {
        super(values);
    }
}
