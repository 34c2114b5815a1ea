// Stands in for transport-runtime's TransportContext under the shrinker's short name p6.j_2.
package p6;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class j_2 extends TransportContext {
}
