// Stand-in for a selector over Long values (the function of a compareBy) under an invented name.
package mapping;

public interface LongMapper {
    Comparable map(long value);
}
