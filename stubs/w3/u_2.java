// Stands in for the flow collector that the shrinker named w3.u_2; its continuations call only emit.
package w3;

public interface u_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {}
