// Stand-in for kotlin.enums.EnumEntries under its obfuscated name: the list of an enum's constants.
package c3;

public class a_2 extends W2.f_2 {
    private final Object[] values;

    public a_2(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
