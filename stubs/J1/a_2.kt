// Stand-in for androidx.glance.text.EmittableText under its obfuscated name J1.a_2: a text with its style
// and line limit.
package J1

class a_2 : z1.g_2 {
    override var modifier: z1.l_2 = z1.l_2
    var text: String = ""
    var style: g_2? = null
    var maxLines: Int = Int.MAX_VALUE
}
