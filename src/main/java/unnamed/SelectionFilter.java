/*
 * Tests a list of selection entries against a list of Boolean selection flags.
 */
package unnamed;

import java.util.ArrayList;

interface SelectionFilter
{
    
    boolean matches( ArrayList<SelectionEntry> allValues, ArrayList<Boolean> selectedValues );
}
