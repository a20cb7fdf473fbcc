// Alias decision: MapFunction is rx.functions.Func1 (readable alias, as rmp). Only MapFunction -> Func1 flows
// (implementors are handed to map/flatMap), so a sub-interface; implementors define call.
package unnamed;

public interface MapFunction<T, R> extends rmp<T, R> {
}
