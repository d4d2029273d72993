// Stand-in for androidx.activity.ComponentActivity under its obfuscated name d.o_2 (the concrete class is
// androidx.activity.ComponentActivity).
package d

abstract class o_2 : android.app.Activity()
