// Stand-in for kotlin.enums.EnumEntries under its obfuscated name: the list of an enum's constants.
package c3;

public class a_2<E> extends W2.f_2<E> {
    private final Object[] values;

    public a_2(Object[] values) {
        this.values = values.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
