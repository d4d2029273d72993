// Stand-in for kotlin.Unit under an invented name; see V2.o_2 (INSTANCE is inherited).
package base;

public class Unit extends core.Unit {
    protected Unit() {
    }
}
