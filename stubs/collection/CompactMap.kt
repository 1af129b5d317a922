// Stand-in for a library's small array map under another name; hands on to the JDK's HashMap.
package collection

class CompactMap<K, V>(capacity: Int) : HashMap<K, V>(capacity)
