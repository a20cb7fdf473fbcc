// Alias decision: rmh is rx.functions.Action0 (obfuscated). Only rmh -> Action0 flows, so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Action0;

public interface rmh extends Action0 {
}
