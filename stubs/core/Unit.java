// Stand-in for kotlin.Unit under an invented name; see V2.o_2 (INSTANCE is inherited).
package core;

public class Unit extends UnitValue {
    protected Unit() {
    }
}
