// Stands in for kotlinx.coroutines.internal.Segment (internal, R8-renamed). Type only, as pa.a_2 uses it.
package ma

abstract class s_2<S : s_2<S>>
