// Stand-in for kotlin.Unit under the decompiled code's invented name, the same object as o_2.a.
package V2;

public final class Unit extends base.Unit {
    Unit() {
    }
}
