// Stand-in for kotlin.Unit under an invented name; see V2.o_2 (INSTANCE is inherited).
package core;

public class UnitValue extends V2.o_2 {
    protected UnitValue() {
    }
}
