/*
 * Declares only the callback through which a clicked row's RandomRange is reported.
 */
package com.lorlaren.randomnumbergenerator;

public class RandomRangeFragment {

    /**
     * Told when a row is clicked; MainActivity passes none.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(RandomRange item);
    }
}
