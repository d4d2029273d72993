// Stand-in for androidx.glance.layout's PaddingModifier (G1.n_2) under the invented name
// padding.PaddingModifier: the same padding on every side.
package padding

class PaddingModifier(all: K1.c_2) : G1.n_2(all.a, all.a, all.a, all.a)
